/*
 * Shows a list of email addresses as email_item rows, one TextView per string, in the order the
 * given list holds them.
 */
package com.evneto.acadly.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;

import java.util.ArrayList;
import java.util.List;

public class EmailWarningAdapter extends RecyclerView.Adapter<EmailWarningAdapter.ViewHolder> {

    Context context;

    /**
     * Replaced by the constructor's list. Because the type is raw, each element is cast to
     * CharSequence when it is bound, so the list must hold strings or other CharSequences.
     */
    List emails = new ArrayList();

    public EmailWarningAdapter(Context context, List<String> emails) {
        this.emails = emails;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return emails.size();
    }

    @Override
    public void onBindViewHolder(EmailWarningAdapter.ViewHolder holder, int position) {
        holder.emailText.setText((CharSequence) emails.get(position));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.email_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView emailText;
        public ViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(View v) {
            emailText = v.findViewById(R.id.tvEmail);
        }
    }
}
