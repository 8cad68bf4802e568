/*
 * Lists email addresses being added while creating a course and lets the user remove one after
 * confirming. Each bound row gets a click handler on its delete icon that builds a warning dialog.
 * The positive button dismisses the dialog and calls the fragment's removeStudent with the row's
 * position, while the negative button only dismisses. The context is taken from the fragment once
 * in the constructor and is used for inflation, strings and the dialog.
 */
package com.evneto.acadly.android.adapters.create_course_adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.fragments.course_fragments.create_course_fragments.CreateCourseStudentEnrolEmailAddFragment;
import com.evneto.acadly.android.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentAddEmailParseAdapter extends RecyclerView.Adapter<StudentAddEmailParseAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's list, which is kept by reference; elements are cast to String
     * when bound.
     */
    private List items = new ArrayList<>();
    private Context context;
    /**
     * Rebuilt on every delete tap and read only by the dialog that the same tap opens.
     */
    private String deleteMessage="";
    private  CreateCourseStudentEnrolEmailAddFragment fragment;

    public StudentAddEmailParseAdapter(CreateCourseStudentEnrolEmailAddFragment fragment, List<String> items){
        this.fragment = fragment;
        this.items = items;
        this.context = fragment.getContext();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final String email = (String) items.get(position);
        holder.emailText.setText(email);
        // A fresh handler is set on every bind, replacing whatever a recycled row held before.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteMessage  = context.getResources()
                        .getString(R.string.alert_message_delete_enrone_student_id)+ email + "?";
                // Each tap creates a new dialog with the app's custom theme; being cancelable, the
                // back key also closes it without deleting.
                final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
                dialog.setContentView(R.layout.dialog_warning_global);
                dialog.setCancelable(true);
                TextView apply = (TextView) dialog.findViewById
                        (R.id.btnPositive);
                TextView reset = (TextView) dialog.findViewById(R.id.btnNegative);
                TextView message = (TextView) dialog.findViewById(R.id.tvMessage);
                TextView title = (TextView) dialog.findViewById(R.id.tvTitle);

                apply.setText(context.getString(R.string.yes_label));
                message.setText(deleteMessage);
                title.setText(context.getString(R.string.alert_title_delete_enrole_student_id));

                // The dialog is dismissed before removeStudent so it is closed before the fragment
                // changes the list.
                apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        fragment.removeStudent(position);
                    }
                });
                // Cancel only closes the dialog and leaves the list untouched.
                reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as EmailParserAdapter, with the tvUserEmail text and ivDelete
        // icon looked up in the ViewHolder.
        View item = LayoutInflater.from(context).inflate(R.layout.enroll_email_item, parent, false);
        return new ViewHolder(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView emailText;
        ImageView deleteButton;
        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            initViews(itemView);

        }

        private void initViews(View itemView) {
            emailText = (TextView) itemView.findViewById(R.id.tvUserEmail);
            deleteButton = (ImageView)itemView.findViewById(R.id.ivDelete);
        }

    }
}
