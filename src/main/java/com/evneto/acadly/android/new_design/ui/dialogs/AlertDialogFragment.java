/*
 * Shows a confirmation or notice sheet whose content and buttons are fixed by a Builder before
 * display. Builder setters fill plain fields, and build copies them into the fragment through
 * Builder's private static accessors. The lifecycle then turns those fields into views:
 * onCreateView only looks up the child views, and onViewCreated, which runs after it, fills in the
 * text and picks which button group is visible from actionType and style. Each click handler
 * dismisses the sheet first and then calls the matching listener if one was set. updateMsg relies
 * on the views stored by onCreateView, so it only works once the view exists.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Bottom sheet with a title, an optional message and zero, one or two action buttons. It is
 * created through Builder, and every setting is copied from the builder once. When the framework
 * recreates the sheet, all settings except the click listeners are restored.
 */
public class AlertDialogFragment extends BottomSheetDialogFragment {

    public @interface Style {
        int STYLE_WARNING = 0, STYLE_NORMAL = 1;
    }

    /**
     * Lets lint flag any int outside the four ACTION_ constants that is passed to setActionType or
     * stored in actionType.
     */
    @IntDef({ACTION_POSITIVE, ACTION_NEGATIVE, ACTION_POSITIVE_NEGATIVE, ACTION_NONE})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActionType {
    }

    /**
     * onViewCreated compares against these values one by one; any other int reaches the final else
     * and throws there.
     */
    public static final int ACTION_POSITIVE = 0,
            ACTION_NEGATIVE = 1,
            ACTION_POSITIVE_NEGATIVE = 2,
            ACTION_NONE = 3;

    /**
     * Holds 0, which is ACTION_POSITIVE, when setActionType was never called, so a bare builder
     * yields a single OK button.
     */
    private @ActionType
    int actionType;
    private String title;
    private String message;
    /**
     * The listeners are held only in memory; after the framework recreates the sheet through the
     * no-arg constructor they stay null, and the click handlers then only dismiss.
     */
    private ClickListener positiveClickListener;
    private ClickListener negativeClickListener;
    private String positiveActionText;
    private String negativeActionText;
    /**
     * Read only in the ACTION_POSITIVE_NEGATIVE branch; the other branches ignore it.
     */
    private @Style int style;

    /**
     * Used by the framework when it recreates the fragment; onCreate restores the saved settings.
     */
    public AlertDialogFragment() {
    }

    /**
     * Set in onCreateView and read in onViewCreated and updateMsg; they are null until the view is
     * inflated.
     */
    private TextView titleView;
    private TextView messageView;

    private LinearLayout actionsLayout;
    private AppCompatTextView negativeActionView;
    private AppCompatButton positiveActionButton;
    private AppCompatButton generalActionButton;

    /**
     * Reads each value once, at build time, so later calls on the same Builder do not change a
     * fragment that was already built.
     */
    private AlertDialogFragment(Builder builder) {
        this.actionType = Builder.getActionType(builder);
        this.title = Builder.getTitle(builder);
        this.message = Builder.getMessage(builder);
        this.positiveClickListener = Builder.getPositiveClickListener(builder);
        this.negativeClickListener = Builder.getNegativeClickListener(builder);
        this.positiveActionText = Builder.getPositiveActionText(builder);
        this.negativeActionText = Builder.getNegativeActionText(builder);
        this.style = Builder.getStyle(builder);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh sheet whose fields already came from the Builder; each
        // getter falls back to the current field value, so a key missing from the bundle leaves
        // that field as it was.
        if (savedInstanceState != null) {
            actionType = savedInstanceState.getInt("actionType", actionType);
            title = savedInstanceState.getString("title", title);
            message = savedInstanceState.getString("message", message);
            positiveActionText = savedInstanceState.getString("positiveActionText", positiveActionText);
            negativeActionText = savedInstanceState.getString("negativeActionText", negativeActionText);
            style = savedInstanceState.getInt("style", style);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate; a renamed key would silently fall back
        // to the field's current value on restore instead of failing.
        outState.putInt("actionType", actionType);
        outState.putString("title", title);
        outState.putString("message", message);
        outState.putString("positiveActionText", positiveActionText);
        outState.putString("negativeActionText", negativeActionText);
        outState.putInt("style", style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false because the dialog places the returned view in its
        // window, not this call.
        View view = inflater.inflate(R.layout.confirm_action_view, container, false);
        titleView = view.findViewById(R.id.tvTitle);
        messageView = view.findViewById(R.id.tvMessage);
        actionsLayout = view.findViewById(R.id.llPositiveNegativeActions);
        negativeActionView = view.findViewById(R.id.tvNegativeAction);
        positiveActionButton = view.findViewById(R.id.btnPositiveAction);
        generalActionButton = view.findViewById(R.id.btnActionGeneral);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null or empty title is rejected here, before any view is filled.
        Utils.throwIfEmpty(title, "Provide a nonempty title");
        titleView.setText(title);
        // When the message is empty the text view keeps whatever the layout gives it; it is not
        // cleared.
        if (Utils.nonEmpty(message)) messageView.setText(message);

        // All three action views shrink their text between 12sp and 18sp in 1sp steps, so long
        // labels fit within their bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(positiveActionButton, 12, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(negativeActionView, 12, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(generalActionButton, 12, 18, 1, TypedValue.COMPLEX_UNIT_SP);

        // Each action type has one branch, and each branch shows either the two-button row or the
        // single general button, never both. Example: ACTION_NEGATIVE with no negativeActionText
        // shows one button labelled with dismiss_text that calls negativeClickListener.
        if (actionType == ACTION_POSITIVE) {
            actionsLayout.setVisibility(View.GONE);
            generalActionButton.setText(Utils.nonEmpty(positiveActionText) ? positiveActionText : getString(R.string.ok_text));
            generalActionButton.setTextColor(Color.WHITE);
            // Only the single-positive case recolours the general button; the single-negative case
            // keeps the layout's own look.
            generalActionButton.setBackgroundDrawable(Utils.getDrawable(getResources(), R.drawable.footer_positive_action_bg));
            generalActionButton.setOnClickListener(this::onOkClicked);
            generalActionButton.setVisibility(View.VISIBLE);
        } else if (actionType == ACTION_NEGATIVE) {
            actionsLayout.setVisibility(View.GONE);
            generalActionButton.setText(Utils.nonEmpty(negativeActionText) ? negativeActionText : getString(R.string.dismiss_text));
            generalActionButton.setOnClickListener(this::onDismissClicked);
            generalActionButton.setVisibility(View.VISIBLE);
        } else if (actionType == ACTION_POSITIVE_NEGATIVE) {
            generalActionButton.setVisibility(View.GONE);
            actionsLayout.setVisibility(View.VISIBLE);
            positiveActionButton.setText(Utils.nonEmpty(positiveActionText) ? positiveActionText : getString(R.string.yes_label));
            negativeActionView.setText(Utils.nonEmpty(negativeActionText) ? negativeActionText : getString(R.string.no_label));
            positiveActionButton.setOnClickListener(this::onPositiveButtonClicked);
            negativeActionView.setOnClickListener(this::onNegativeButtonClicked);
            // STYLE_WARNING keeps the positive button as the layout defines it, while STYLE_NORMAL
            // swaps in the positive background and white text.
            switch (style) {
                case Style.STYLE_WARNING:
                    break;
                case Style.STYLE_NORMAL:
                    positiveActionButton.setBackgroundDrawable(Utils.getDrawable(getResources(), R.drawable.footer_positive_action_bg));
                    positiveActionButton.setTextColor(Color.WHITE);
                    break;
                default:
                    // Reached only for a style other than 0 or 1, for example setStyle(5), and
                    // only in the two-button case.
                    throw new IllegalArgumentException("Invalid style argument provided, Please refer {@link AlertDialogFragment.Style}");
            }
        } else if (actionType == ACTION_NONE) {
            // Both groups are hidden, so the sheet offers no buttons and none of the listeners can
            // run from it.
            actionsLayout.setVisibility(View.GONE);
            generalActionButton.setVisibility(View.GONE);
        } else {
            throw new IllegalArgumentException("Invalid action type provided");
        }
    }

    /**
     * Dismisses before calling the listener, so a listener that opens another dialog does so after
     * this sheet has been asked to close.
     */
    private void onOkClicked(View v) {
        dismiss();
        if (Utils.nonNull(positiveClickListener)) positiveClickListener.onClick();
    }

    private void onDismissClicked(View v) {
        dismiss();
        if (Utils.nonNull(negativeClickListener)) negativeClickListener.onClick();
    }

    private void onPositiveButtonClicked(View v) {
        dismiss();
        if (Utils.nonNull(positiveClickListener)) positiveClickListener.onClick();
    }

    private void onNegativeButtonClicked(View v) {
        dismiss();
        // Follows the same order as the other handlers: close first, then run the optional
        // listener.
        if (negativeClickListener != null) negativeClickListener.onClick();
    }

    /**
     * Must run after onCreateView, because messageView is null before then. The new text does not
     * touch the stored message field, so a restored sheet shows the builder's message again.
     */
    public void updateMsg(String msg) {
        messageView.setText(msg);
    }

    /**
     * Mutable holder for the settings; any field that is not set keeps its Java default, except
     * style, which starts as STYLE_WARNING.
     */
    public static class Builder {
        private @ActionType
        int actionType;
        private String title;
        private String message;
        private ClickListener positiveClickListener;
        private ClickListener negativeClickListener;
        private String positiveActionText;
        private String negativeActionText;
        private @Style
        int style = Style.STYLE_WARNING;

        /**
         * Private, so newInstance is the only way to get a builder.
         */
        private Builder() {
            // private constructor
        }

        private static int getActionType(Builder builder) {
            return builder.actionType;
        }

        private static String getTitle(Builder builder) {
            return builder.title;
        }

        private static String getMessage(Builder builder) {
            return builder.message;
        }

        private static ClickListener getPositiveClickListener(Builder builder) {
            return builder.positiveClickListener;
        }

        private static ClickListener getNegativeClickListener(Builder builder) {
            return builder.negativeClickListener;
        }

        private static String getPositiveActionText(Builder builder) {
            return builder.positiveActionText;
        }

        private static String getNegativeActionText(Builder builder) {
            return builder.negativeActionText;
        }

        private static int getStyle(Builder builder) {
            return builder.style;
        }

        public static Builder newInstance() {
            return new Builder();
        }

        /**
         * Each call makes a new fragment from the builder's current values, so one builder can
         * produce several sheets.
         */
        public AlertDialogFragment build() {
            return new AlertDialogFragment(this);
        }

        /**
         * Every setter returns the same builder so calls can be chained before build.
         */
        public Builder setActionType(@ActionType int actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveClickListener(ClickListener positiveClickListener) {
            this.positiveClickListener = positiveClickListener;
            return this;
        }

        public Builder setNegativeClickListener(ClickListener negativeClickListener) {
            this.negativeClickListener = negativeClickListener;
            return this;
        }

        public Builder setPositiveActionText(String positiveActionText) {
            this.positiveActionText = positiveActionText;
            return this;
        }

        public Builder setNegativeActionText(String negativeActionText) {
            this.negativeActionText = negativeActionText;
            return this;
        }

        public Builder setStyle(@Style int style) {
            this.style = style;
            return this;
        }
    }

    /**
     * Gives the sheet the BottomSheetDialog style, which the framework reads when it creates the
     * dialog.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }
}
