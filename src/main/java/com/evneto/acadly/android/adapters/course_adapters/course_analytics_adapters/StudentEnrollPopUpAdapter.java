/*
 * Lists enrolled students' emails for a pop-up and shows a placeholder row when there are none.
 * getItemCount always reports at least one row. onBindViewHolder checks the list size to decide
 * whether a position is a real email on white or the single "no email" row on grey.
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

public class StudentEnrollPopUpAdapter extends RecyclerView.Adapter<StudentEnrollPopUpAdapter.ViewHolder> {

    List items = new ArrayList<>();
    Context context;

    public StudentEnrollPopUpAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row for the placeholder; e.g. 0 items give 1 row, and 3
        // items give 3.
        if (items.size() > 0)
            return items.size();
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With an empty list the only position bound is 0, and it falls into the else branch.
        if (items != null && items.size() > 0) {
            final String email = (String) items.get(position);
            holder.emailText.setText(email);
            // The background is set in both branches so a recycled view does not keep the other
            // state's color.
            holder.emailText.setBackgroundColor(context.getResources().getColor(R.color.textcolor_white));
        } else {
            holder.emailText.setBackgroundColor(context.getResources().getColor(R.color.background_grey_color));
            holder.emailText.setText(context.getResources().getString(R.string.no_email_id));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.enrolled_student_pop_up_item, parent, false);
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
            deleteButton = (ImageView) itemView.findViewById(R.id.ivDelete);
        }

    }
}
