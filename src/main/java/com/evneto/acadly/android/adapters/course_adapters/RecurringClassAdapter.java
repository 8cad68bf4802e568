/*
 * Lists the dates of a recurring class, one row per string, and hands delete taps to the hosting
 * AddClassActivity. The first entry is never shown: position 0 collapses its row, so only later
 * dates can be seen or removed.
 */
package com.evneto.acadly.android.adapters.course_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.course_activities.AddClassActivity;

import java.util.ArrayList;
import java.util.List;

public class RecurringClassAdapter extends RecyclerView.Adapter<RecurringClassAdapter.ViewHolder> {
    private Context context;
    /**
     * Set to the caller's list in the constructor, not to a copy, so the adapter and its owner
     * share one list; swap clears and refills that same instance.
     */
    private List dates = new ArrayList();

    public RecurringClassAdapter(Context context, List<String> dates)
    {
        this.context = context;
        this.dates = dates;
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public void swap(List<String> newDateItems)
    {

        dates.clear();
        dates.addAll(newDateItems);
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        // Example: with dates ["Mon", "Tue", "Wed"], only "Tue" and "Wed" appear, though the
        // hidden row at 0 still counts in getItemCount.
        if (position > 0){

            viewHolder.dateLayout.setVisibility(View.VISIBLE);

            viewHolder.dateNameText.setText((String)dates.get(position));

            // The listener captures this bind's position and date and passes both to
            // sendRemoveClassRequest. The context must be an AddClassActivity, or the tap throws
            // ClassCastException.
            viewHolder.deleteImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    ((AddClassActivity)context).sendRemoveClassRequest(position, (String) dates.get(position));

                }
            });

        } else {

            viewHolder.dateLayout.setVisibility(View.GONE);

        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.cell_item_recurring_dates, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.dateNameText = (TextView)view.findViewById(R.id.tvRecurringDateName);
        viewHolder.deleteImage = (ImageView)view.findViewById(R.id.ivRecurringDateDeleteImage);
        viewHolder.dateLayout = (LinearLayout)view.findViewById(R.id.llRecurringDate);

        return viewHolder;

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        View rootView;
        TextView dateNameText;
        ImageView deleteImage;
        LinearLayout dateLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
        }
    }

}
