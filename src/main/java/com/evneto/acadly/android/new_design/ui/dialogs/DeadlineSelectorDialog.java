/*
 * Builds and shows a bottom-sheet dialog that lists durations in a RecyclerView and reports the
 * chosen one through a callback. The Builder collects the title, callback, request type, current
 * selection and total span. Its show() checks the title and callback, then the private constructor
 * inflates the layout, wires the adapter and action buttons, and shows the dialog at once. When
 * the sheet appears it is sized to 90% of the screen, and the actions view is placed at the peek
 * edge. While the sheet slides open, the actions view's top margin is moved toward the sheet
 * bottom, using static fields that the show and slide handlers share.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.adapters.DeadlinesListAdapter;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.new_design.utils.annotations.PreferenceRequestType;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public class DeadlineSelectorDialog {
    /**
     * Unset ints stay 0 and unset strings stay null. The finished Builder is handed to the dialog,
     * which keeps reading its context and callback after construction.
     */
    public static class Builder {
        private final Context context;
        private Callback callback;
        private int requestType;
        private int selectedDeadline;
        private String title;
        private int totalDurationSpan;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setRequestType(@PreferenceRequestType int requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setSelectedDeadline(int selectedDeadline) {
            this.selectedDeadline = selectedDeadline;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTotalDurationSpan(int totalDurationSpan) {
            this.totalDurationSpan = totalDurationSpan;
            return this;
        }

        /**
         * Validation happens here rather than in the setters, so the setters can be called in any
         * order. No dialog is returned, because the constructor shows it itself.
         */
        public void show() {
            Utils.throwIfEmpty(this.title, "Title is empty");
            Utils.throwIfNull(this.callback, "Callback is null");
            new DeadlineSelectorDialog(this);
        }
    }

    public interface Callback {
        void onDeadlineSelect(int deadline);
    }

    /**
     * These are static, so every instance shares them. setupBottomSheet writes them when a sheet
     * is shown, and the slide callback reads them.
     */
    private static int actionsHeight;
    private static int initialTopMargin;
    private static int sheetHeight;
    private final Builder builder;
    private final DeadlinesListAdapter adapter;
    private final FadingNegativePositiveView actionsView;
    /**
     * Assigned in setupBottomSheet when the dialog is shown, then reused by the slide callback so
     * it changes the same params object.
     */
    private ConstraintLayout.LayoutParams actionsLayoutParams;

    /**
     * Integer math: a 2000 px screen gives 2000 * 90 / 100 = 1800 px.
     */
    private int getMaxSheetHeight() {
        return (getScreenHeight() * 90) / 100;
    }

    /**
     * The builder's context is cast to Activity, so a non-Activity context throws
     * ClassCastException here.
     */
    private int getScreenHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) this.builder.context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.heightPixels;
    }

    /**
     * For request type 1 a selection is required, and -1 from the adapter means none, so a toast
     * is shown and the dialog stays open. Any other type passes the value on, even -1, and closes
     * the dialog.
     */
    private void submitSelection(Builder builder, BottomSheetDialog dialog) {
        if (builder.requestType != 1 || this.adapter.getSelectedDuration() != -1) {
            builder.callback.onDeadlineSelect(this.adapter.getSelectedDuration());
            dialog.dismiss();
            return;
        }
        Utils.showToast(builder.context, builder.context.getString(R.string.deadline_not_selected_error_message));
    }

    private void onDialogShow(DialogInterface dialog) {
        setupBottomSheet((BottomSheetDialog) dialog);
    }

    /**
     * All sizing is skipped if the sheet container is not found.
     */
    private void setupBottomSheet(BottomSheetDialog dialog) {
        View v = dialog.findViewById(R.id.design_bottom_sheet);
        if (v != null) {
            FrameLayout bottomSheet = (FrameLayout) v;
            this.actionsLayoutParams = (ConstraintLayout.LayoutParams) this.actionsView.getLayoutParams();
            // Collapsed, so the sheet opens at peek height rather than fully expanded.
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = getMaxSheetHeight();
            sheetHeight = layoutParams.height;
            // With an 1800 px sheet, 1800 / 1.3 = 1384.6, which truncates to a 1384 px peek.
            int peekHeight = (int) (layoutParams.height / 1.3d);
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(peekHeight);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
            // Reads the actions view's current laid-out height, at show time.
            actionsHeight = this.actionsView.getHeight();
            // With a 1384 px peek and 150 px actions, the margin is 1234, peek height minus the
            // view height.
            initialTopMargin = peekHeight - actionsHeight;
            ViewGroup.MarginLayoutParams marginLayoutParams = this.actionsLayoutParams;
            marginLayoutParams.topMargin = initialTopMargin;
            this.actionsView.setLayoutParams(marginLayoutParams);
        }
    }

    private DeadlineSelectorDialog(Builder builder) {
        this.builder = builder;
        // The listeners below capture this dialog, so the actions view can close the sheet
        // directly.
        final BottomSheetDialog dialog = new BottomSheetDialog(builder.context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.dialog_warning_publish_duration);
        dialog.setDismissWithAnimation(true);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        RecyclerView rvDurations = (RecyclerView) dialog.findViewById(R.id.rvDurations);
        this.actionsView = (FadingNegativePositiveView) dialog.findViewById(R.id.vNegativePositiveActions);
        // Fails fast with NullPointerException if the layout lacks the title, list or actions
        // view.
        Objects.requireNonNull(tvTitle);
        tvTitle.setText(builder.title);
        Objects.requireNonNull(rvDurations);
        rvDurations.setLayoutManager(new LinearLayoutManager(builder.context));
        // The adapter gets the builder's span, current selection and request type, and it holds
        // the selection state that submitSelection later reads.
        this.adapter = DeadlinesListAdapter.Builder.newInstance().setTotalDurationSpan(builder.totalDurationSpan).setSelectedDeadline(builder.selectedDeadline).setRequestType(builder.requestType).build();
        rvDurations.setAdapter(this.adapter);
        rvDurations.setHasFixedSize(true);
        Objects.requireNonNull(this.actionsView);
        this.actionsView.setPositiveListener(() -> DeadlineSelectorDialog.this.submitSelection(builder, dialog));
        this.actionsView.setNegativeListener(dialog::dismiss);
        // Sizing waits for the show listener, which calls setupBottomSheet.
        dialog.setOnShowListener(dialogInterface -> {
            DeadlineSelectorDialog.this.onDialogShow(dialogInterface);
        });
        dialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // slideOffset is 0 at collapsed and 1 at expanded, and goes below 0 while hiding.
                // Hiding therefore keeps the margin at its collapsed value. With sheet 1800,
                // actions 150 and initial 1234, an offset of 0.5 gives 416 * 0.5 + 1234 = 1442,
                // and 1.0 gives 1650.
                if (slideOffset > 0.0f) {
                    ConstraintLayout.LayoutParams layoutParams = actionsLayoutParams;
                    // Moves the actions view from its collapsed position toward the bottom of the expanded sheet
                    layoutParams.topMargin = (int) ((sheetHeight - actionsHeight - initialTopMargin) * slideOffset + initialTopMargin);
                } else {
                    actionsLayoutParams.topMargin = initialTopMargin;
                }
                actionsView.setLayoutParams(actionsLayoutParams);
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }
        });
        // The dialog becomes visible as soon as it is constructed.
        dialog.show();
    }
}
