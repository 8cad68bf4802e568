/*
 * Shows a dialog that lists email addresses in a vertical RecyclerView, together with a message
 * and an OK button. The constructor stores the callback, context, list and message, then
 * immediately builds and shows the dialog, so creating the object is enough to display it.
 * Pressing OK calls the supplied onOkPressed callback.
 */
package com.evneto.acadly.android.customviews;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.adapters.EmailWarningAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomEmailCheckerDialog {

    Context context;

    String message;

    /**
     * Starts as an empty raw list and is replaced by the constructor's argument.
     */
    List emails=new ArrayList();

    RecyclerView.LayoutManager layoutManager;

    RecyclerView.Adapter adapter;

    RecyclerView recyclerView;

    public interface NotificationCallbacks {
        void onOkPressed();
    }

    public NotificationCallbacks notificationCallbacks;

    public CustomEmailCheckerDialog(NotificationCallbacks notificationCallbacks, Context context, List<String> emails, String message) {

        this.notificationCallbacks = notificationCallbacks;
        this.context = context;
        // Clears only the initial empty list, before the field is pointed at the caller's list, so
        // the caller's entries are untouched.
        this.emails.clear();
        // The caller's list is kept by reference, so the adapter shows that same list object.
        this.emails=emails;
        this.message=message;



        // Runs last because building the dialog reads the context, emails and message set above.
        showChangeLangDialog();
    }

    public void showChangeLangDialog() {

        final androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
        // Inflated with no parent so the layout is not attached here; setView below hands it to
        // the dialog.
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.email_check_dialog, null);

            recyclerView = dialogView.findViewById(R.id.rvEmails);
            layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);


            adapter = new EmailWarningAdapter(context,emails);
            recyclerView.setAdapter(adapter);

            dialogBuilder.setView(dialogView);

        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // notificationCallbacks must be non-null, or pressing OK throws a
                // NullPointerException; the AlertDialog also dismisses itself after a button
                // click.
                notificationCallbacks.onOkPressed();
            }
        });

        androidx.appcompat.app.AlertDialog b = dialogBuilder.create();
        b.show();
    }
}
