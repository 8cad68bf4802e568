/*
 * Tells the user that a quiz or poll was submitted automatically, with wording that depends on
 * whether they attempted it and whether late submissions are allowed. A Builder collects the type,
 * two flags and two listeners, and build copies them into the fragment. onViewCreated then turns
 * the flags into the title, message and button labels. The positive button is always wired, while
 * the negative one is shown and wired only for an attempted activity. Nothing is written to a
 * saved-state bundle, so a recreated sheet starts from default field values.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AutoSubmissionActivityDialog extends BottomSheetDialogFragment {

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActivityType {
        /**
         * onViewCreated tests only for QUIZ; any other value, POLL included, gets the poll
         * messages.
         */
        int QUIZ = 0, POLL = 1;
    }

    private @ActivityType
    int activityType;
    /**
     * Both flags default to false, which selects the not-attempted branch with the message for no
     * late submissions.
     */
    private boolean activityAttempted;
    private boolean lateSubmissionsAllowed;
    /**
     * Neither listener is saved, so both are null after the sheet is recreated.
     */
    private ClickListener positiveClickListener, negativeClickListener;

    private TextView titleView;
    private TextView messageView;
    private TextView negativeActionView;
    private TextView positiveActionView;

    /**
     * Used by the framework on restore. The quiz and poll pages that show this sheet close
     * themselves when restored, so it is never shown without its listeners.
     */
    public AutoSubmissionActivityDialog() {
    }

    /**
     * Copies the builder once, so later builder changes do not reach this instance.
     */
    private AutoSubmissionActivityDialog(Builder builder) {
        this.activityType = Builder.getActivityType(builder);
        this.activityAttempted = Builder.isActivityAttempted(builder);
        this.lateSubmissionsAllowed = Builder.isLateSubmissionsAllowed(builder);
        this.positiveClickListener = Builder.getPositiveClickListener(builder);
        this.negativeClickListener = Builder.getNegativeClickListener(builder);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.auto_submission_activity_dialog, container, false);
        titleView = view.findViewById(R.id.tvTitle);
        messageView = view.findViewById(R.id.tvMessage);
        negativeActionView = view.findViewById(R.id.tvNegativeAction);
        positiveActionView = view.findViewById(R.id.tvPositiveAction);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An attempted activity gets two buttons with fixed labels, and the layout's message stays
        // unless setMessage replaces it. A not-attempted activity gets one Okay button and a
        // message picked from four strings.
        if (activityAttempted) {
            titleView.setText(R.string.dialog_auto_submission_attempted_title);
            // The size is set after the text appearance, so the 18sp value wins over any size the
            // appearance carries.
            TextViewCompat.setTextAppearance(messageView, R.style.TextAppearance_font_ExtraBold_800);
            messageView.setTextSize(18);
            // Example: an attempted activity that allows late submissions labels the positive
            // button with submit_later_text and the negative button with submit_now_text.
            positiveActionView.setText(lateSubmissionsAllowed ? R.string.submit_later_text : R.string.dont_submit);
            negativeActionView.setText(R.string.submit_now_text);
            // The negative listener is required only in this branch, because only here is the
            // negative button visible and clickable.
            Utils.throwIfNull(negativeClickListener, "Negative click listener not provided");
            negativeActionView.setOnClickListener(v -> {
                dismiss();
                negativeClickListener.onClick();
            });
        } else {
            titleView.setText(R.string.dialog_auto_submission_not_attempted_title);
            int msgId;
            // Example: a poll that was not attempted, with late submissions off, shows
            // dialog_poll_auto_submission_not_allow_late_not_attempted_message.
            if (activityType == ActivityType.QUIZ) {
                msgId = lateSubmissionsAllowed ? R.string.dialog_quiz_auto_submission_allow_late_not_attempted_message : R.string.dialog_quiz_auto_submission_not_allow_late_not_attempted_message;
            } else {
                msgId = lateSubmissionsAllowed ? R.string.dialog_poll_auto_submission_allow_late_not_attempted_message : R.string.dialog_poll_auto_submission_not_allow_late_not_attempted_message;
            }
            messageView.setText(msgId);
            positiveActionView.setText(R.string.okay_label);
            negativeActionView.setVisibility(View.GONE);
        }
        // Checked after both branches because both need the positive listener; without one the
        // sheet fails here instead of on the first tap.
        Utils.throwIfNull(positiveClickListener, "Positive click listener not provided");
        positiveActionView.setOnClickListener(v -> {
            // Dismisses before the callback, so the listener runs while this sheet is already
            // closing.
            dismiss();
            positiveClickListener.onClick();
        });
    }

    /**
     * Needs a non-empty string and an inflated view; before onCreateView, messageView is null.
     */
    public void setMessage(String msg) {
        Utils.throwIfEmpty(msg, "Provide a non-empty msg");
        messageView.setText(msg);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    /**
     * Starts from Java defaults: QUIZ, not attempted, no late submissions and no listeners.
     */
    public static class Builder {
        private @ActivityType
        int activityType;
        private boolean activityAttempted;
        private boolean lateSubmissionsAllowed;
        private ClickListener positiveClickListener;
        private ClickListener negativeClickListener;

        /**
         * Private, so newInstance is the entry point.
         */
        private Builder() {

        }

        public static Builder newInstance() {
            return new Builder();
        }

        /**
         * Each call builds a fresh sheet from the builder's current values.
         */
        public AutoSubmissionActivityDialog build() {
            return new AutoSubmissionActivityDialog(this);
        }

        public Builder setActivityType(@ActivityType int activityType) {
            this.activityType = activityType;
            return this;
        }

        public Builder setActivityAttempted(boolean activityAttempted) {
            this.activityAttempted = activityAttempted;
            return this;
        }

        public Builder setLateSubmissionsAllowed(boolean lateSubmissionsAllowed) {
            this.lateSubmissionsAllowed = lateSubmissionsAllowed;
            return this;
        }

        public Builder setPositiveClickListener(ClickListener clickListener) {
            this.positiveClickListener = clickListener;
            return this;
        }

        public Builder setNegativeClickListener(ClickListener clickListener) {
            this.negativeClickListener = clickListener;
            return this;
        }

        /**
         * Read by the outer constructor; each accessor returns the field's current value.
         */
        private static int getActivityType(Builder builder) {
            return builder.activityType;
        }

        private static boolean isActivityAttempted(Builder builder) {
            return builder.activityAttempted;
        }

        private static boolean isLateSubmissionsAllowed(Builder builder) {
            return builder.lateSubmissionsAllowed;
        }

        private static ClickListener getPositiveClickListener(Builder builder) {
            return builder.positiveClickListener;
        }

        private static ClickListener getNegativeClickListener(Builder builder) {
            return builder.negativeClickListener;
        }
    }
}
