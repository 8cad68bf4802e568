/*
 * Builds and immediately shows a plain Dialog with a title, a message and up to two text buttons,
 * configured through a Builder that writes into a Params holder. Every Params accessor is a
 * private static method, so only this class reads or writes it. Creating the dialog binds the
 * text, wires or hides each button depending on whether its text is set, and hides the action row
 * when neither button remains. A button tap dismisses the dialog before calling its optional
 * listener. The public setters update both Params and the visible views.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.util.DialogUtils;

public class AcadlyAlertDialog {

    /**
     * This is the same object the Builder holds, so Builder calls made after show() change the
     * stored values but not the views already bound.
     */
    private final Params params;

    private final Dialog dialog;
    /**
     * View references are filled in by createDialog, which the constructor runs before any public
     * method can be reached.
     */
    private TextView titleView;
    private TextView messageView;
    private LinearLayout actionsLayout;
    private TextView negativeButton;
    private TextView positiveButton;

    private Dialog createDialog() {
        final Dialog dialog = new Dialog(Params.getContext(params));
        // Removes the platform title bar so only the layout's own title view appears.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.acadly_alert_dialog);
        DialogUtils.setCustomDialogWindowLayout(dialog.getWindow());
        // The flag starts false, so the back key does not close the dialog unless
        // setCancelable(true) was called.
        dialog.setCancelable(Params.isCancelable(params));

        titleView = (TextView) dialog.findViewById(R.id.tvTitle);
        messageView = (TextView) dialog.findViewById(R.id.tvMessage);
        actionsLayout = (LinearLayout) dialog.findViewById(R.id.llActions);
        negativeButton = (TextView) dialog.findViewById(R.id.tvNegativeButton);
        positiveButton = (TextView) dialog.findViewById(R.id.tvPositiveButton);

        //Bind data
        titleView.setText(Params.getTitle(params));
        messageView.setText(Params.getMessage(params));

        //Update actions
        if (Utils.nonNull(Params.getPositiveText(params))) {
            positiveButton.setText(Params.getPositiveText(params));
            // The click handler captures the local dialog rather than the field, because the field
            // is assigned only after createDialog returns.
            positiveButton.setOnClickListener(view -> onPositiveClick(dialog, view));
        } else {
            // Null text, for example when setPositiveButton was never called, takes the button out
            // of the layout entirely. Text without a listener keeps the button, which then only
            // dismisses.
            positiveButton.setVisibility(View.GONE);
        }

        if (Utils.nonNull(Params.getNegativeText(params))) {
            negativeButton.setText(Params.getNegativeText(params));
            negativeButton.setOnClickListener(view -> onNegativeClick(dialog, view));
        } else {
            negativeButton.setVisibility(View.GONE);
        }

        // When both buttons are GONE, the action row is hidden too, so no empty strip is left
        // below the message.
        if (positiveButton.getVisibility() != View.VISIBLE &&
                negativeButton.getVisibility() != View.VISIBLE) {
            actionsLayout.setVisibility(View.GONE);
        }

        return dialog;
    }

    private void onPositiveClick(Dialog dialog, View view) {
        // Dismiss is requested before the listener runs, so a listener that opens another dialog
        // does so with this one already closing.
        dialog.dismiss();
        if (Utils.nonNull(Params.getPositiveListener(params))) {
            Params.getPositiveListener(params).onClick();
        }
    }

    private void onNegativeClick(Dialog dialog, View view) {
        dialog.dismiss();
        if (Utils.nonNull(Params.getNegativeListener(params))) {
            Params.getNegativeListener(params).onClick();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCancelable(boolean cancelable) {
        Params.setCancelable(params, cancelable);
        // Updates the stored flag and the live dialog together, so the two never disagree.
        dialog.setCancelable(Params.isCancelable(params));
    }

    public void setMessage(@StringRes int messageId) {
        // Resolves the string resource through the stored context; getText keeps any styled spans
        // in the resource.
        Params.setMessage(params, Params.getContext(params).getText(messageId));
        messageView.setText(Params.getMessage(params));
    }

    public void setTitle(@StringRes int messageId) {
        Params.setTitle(params, Params.getContext(params).getText(messageId));
        titleView.setText(Params.getTitle(params));
    }

    private AcadlyAlertDialog(Params params) {
        this.params = params;

        // Fails before createDialog dereferences params.
        Utils.throwIfNull(params);

        dialog = createDialog();
        // The constructor shows the dialog, so each instance is visible from the moment it exists
        // and has no separate show step.
        dialog.show();
    }

    public static class Params {

        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private boolean cancelable;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private ClickListener positiveListener;
        private ClickListener negativeListener;

        /**
         * Private, so only the Builder creates Params. Both button texts start null, which means
         * no buttons until one is set.
         */
        private Params(Context context) {
            this.context = context;
            Utils.throwIfNull(context, "Provide a non-null context.");

            positiveText = null;
            negativeText = null;
        }

        private static boolean isCancelable(Params params) {
            return params.cancelable;
        }

        private static Context getContext(Params params) {
            return params.context;
        }

        private static CharSequence getMessage(Params params) {
            return params.message;
        }

        private static ClickListener getNegativeListener(Params params) {
            return params.negativeListener;
        }

        private static CharSequence getNegativeText(Params params) {
            return params.negativeText;
        }

        private static ClickListener getPositiveListener(Params params) {
            return params.positiveListener;
        }

        private static CharSequence getPositiveText(Params params) {
            return params.positiveText;
        }

        private static CharSequence getTitle(Params params) {
            return params.title;
        }

        private static void setCancelable(Params params, boolean cancelable) {
            params.cancelable = cancelable;
        }

        private static void setMessage(Params params, CharSequence message) {
            params.message = message;
        }

        private static void setNegativeListener(Params params,
                                                ClickListener negativeListener) {
            params.negativeListener = negativeListener;
        }

        private static void setNegativeText(Params params, CharSequence negativeText) {
            params.negativeText = negativeText;
        }

        private static void setPositiveListener(Params params,
                                                ClickListener positiveListener) {
            params.positiveListener = positiveListener;
        }

        private static void setPositiveText(Params params, CharSequence positiveText) {
            params.positiveText = positiveText;
        }

        private static void setTitle(Params params, CharSequence title) {
            params.title = title;
        }
    }

    /**
     * Each Builder owns one Params. Calling show() twice makes two dialogs that share it.
     */
    public static class Builder {
        private final Params params;

        public Builder(Context context) {
            params = new Params(context);
        }

        public Builder setCancelable(boolean cancelable) {
            Params.setCancelable(params, cancelable);
            return this;
        }

        /**
         * Resource overloads resolve their text immediately, using the context passed to the
         * Builder.
         */
        public Builder setMessage(@StringRes int messageId) {
            Params.setMessage(params, Params.getContext(params).getText(messageId));
            return this;
        }

        /**
         * Sets text with no listener, so tapping this button only dismisses the dialog.
         */
        public Builder setNegativeButton(@StringRes int negativeTextId) {
            Params.setNegativeText(params, Params.getContext(params).getText(negativeTextId));
            return this;
        }

        public Builder setPositiveButton(@StringRes int positiveTextId) {
            Params.setPositiveText(params, Params.getContext(params).getText(positiveTextId));
            return this;
        }

        public Builder setTitle(@StringRes int titleId) {
            Params.setTitle(params, Params.getContext(params).getText(titleId));
            return this;
        }

        public AcadlyAlertDialog show() {
            return new AcadlyAlertDialog(params);
        }

        /**
         * The String overload stores the text as given; null leaves the message view empty.
         */
        public Builder setMessage(String message) {
            Params.setMessage(this.params, message);
            return this;
        }

        public Builder setNegativeButton(@StringRes int negativeTextId, ClickListener negativeListener) {
            Params.setNegativeText(params, Params.getContext(params).getText(negativeTextId));
            Params.setNegativeListener(this.params, negativeListener);
            return this;
        }

        public Builder setPositiveButton(@StringRes int positiveTextId, ClickListener positiveListener) {
            Params.setPositiveText(params, Params.getContext(params).getText(positiveTextId));
            Params.setPositiveListener(this.params, positiveListener);
            return this;
        }

        public Builder setTitle(String title) {
            Params.setTitle(this.params, title);
            return this;
        }
    }
}
