/*
 * Opens a confirmation dialog for removing one email row of an EmailParserAdapter. It fills the
 * shared warning layout with a message built from the row's email. It then hands itself to
 * ConfirmDeleteListener and CancelDeleteListener, which read its adapter and position when a
 * button is tapped.
 */
package com.evneto.acadly.android.adapters.course_adapters.course_analytics_adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.util.AppUtil;

class DeleteClickListener implements View.OnClickListener {

    String email;
    /**
     * Row index captured when the row was bound; ConfirmDeleteListener passes it to removeStudent.
     */
    int position;
    EmailParserAdapter adapter;
    DeleteClickListener(EmailParserAdapter adapter, String email, int position){
        this.adapter = adapter;
        this.email = email;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        adapter.deleteMessage  = adapter.context.getResources()
                .getString(R.string.alert_message_delete_enrone_student_id)+ email + "?";

        final Dialog dialog = new Dialog(adapter.context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_global);
        dialog.setCancelable(true);
        TextView apply = (TextView) dialog.findViewById
                (R.id.btnPositive);
        TextView reset = (TextView) dialog.findViewById(R.id.btnNegative);
        TextView message = (TextView) dialog.findViewById(R.id.tvMessage);
        TextView title = (TextView) dialog.findViewById(R.id.tvTitle);

        apply.setText(adapter.context.getString(R.string.yes_label));
        message.setText(adapter.deleteMessage);
        title.setText(adapter.context.getString(R.string.alert_title_delete_enrole_student_id));

        // Each tap builds a new dialog, and both buttons get fresh listeners holding that dialog
        // so either one can dismiss it.
        apply.setOnClickListener(new ConfirmDeleteListener(this, dialog));
        reset.setOnClickListener(new CancelDeleteListener(this, dialog));
        dialog.show();
    }

}
