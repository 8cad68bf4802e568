/*
 * Shows a read-only list of email strings in the instructor row layout, one per row. No click
 * handling is attached, and the row count is exactly the list size, so an empty list shows no
 * rows.
 */
package com.evneto.acadly.android.adapters.course_adapters.course_analytics_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;

import java.util.ArrayList;
import java.util.List;

public class SetClassInstructorAdapter extends RecyclerView.Adapter<SetClassInstructorAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's list, which is kept by reference; elements are cast to String
     * on bind.
     */
    List items = new ArrayList<>();
    Context context;

    public SetClassInstructorAdapter(Context context, List<String> items){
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

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed so
        // the item layout's layout params apply.
        View item = LayoutInflater.from(context).inflate(R.layout.instructor_item, parent, false);
        return new ViewHolder(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView emailText;
        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            initViews(itemView);

        }

        private void initViews(View itemView) {
            emailText = (TextView) itemView.findViewById(R.id.tvUserEmail);
        }

    }
}
