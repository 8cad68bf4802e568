/*
 * Carries out a confirmed delete by closing the confirmation dialog and then asking the enrollment
 * screen to remove the student at the row position stored in the DeleteClickListener.
 */
package com.evneto.acadly.android.adapters.course_adapters.course_analytics_adapters;

import android.app.Dialog;
import android.view.View;

import com.evneto.acadly.android.activities.course_activities.CourseEnrollStudentActivity;

class ConfirmDeleteListener implements View.OnClickListener{
    DeleteClickListener listener;
    Dialog dialog;

    public ConfirmDeleteListener(DeleteClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before removeStudent runs, so it is gone before the list changes.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ((CourseEnrollStudentActivity) listener.adapter.context).removeStudent(listener.position);
    }

}
