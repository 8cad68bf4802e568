/*
 * Shows a list of email strings, one per row, each with a delete icon. Binding a row attaches a
 * DeleteClickListener that remembers the email and position. That listener and its confirm and
 * cancel helpers read this adapter's context and deleteMessage fields directly. The confirm path
 * casts the context to CourseEnrollStudentActivity.
 */
package com.evneto.acadly.android.adapters.course_adapters.course_analytics_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;

import java.util.ArrayList;
import java.util.List;

public class EmailParserAdapter extends RecyclerView.Adapter<EmailParserAdapter.ViewHolder> {

    /**
     * The constructor replaces this initial empty list with the caller's list, which is kept by
     * reference; each element is cast to String when bound.
     */
    List items = new ArrayList<>();
    Context context;
    /**
     * Overwritten by DeleteClickListener each time a delete dialog opens.
     */
    String deleteMessage="";

    public EmailParserAdapter(Context context, List<String> items){
        this.items = items;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String email = (String) items.get(position);
        holder.emailText.setText(email);
        // A new listener is created on every bind, so a recycled row drops the previous row's
        // email and position.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this,email,position));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
