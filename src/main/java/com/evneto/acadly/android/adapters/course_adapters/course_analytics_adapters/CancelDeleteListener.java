/*
 * Closes the delete-confirmation dialog without removing anything, as the handler for that
 * dialog's negative button.
 */
package com.evneto.acadly.android.adapters.course_adapters.course_analytics_adapters;

import android.app.Dialog;
import android.view.View;

class CancelDeleteListener implements View.OnClickListener{

    DeleteClickListener listener;
    Dialog dialog;

    public CancelDeleteListener(DeleteClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismiss only while the dialog exists and is showing, so a repeated tap does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
