/*
 * Shows weekly class slots read-only. It reuses the weekly_class_schedule_item row layout of the
 * editable schedule list, but hides its remove icon and attaches no click handling. Each row shows
 * the day with its start and end times, then the venue, in the order the list holds them.
 */
package com.evneto.acadly.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseScheduleRealm;

import io.realm.RealmList;

public class WeeklyScheduleDialogAdapter extends RecyclerView.Adapter<WeeklyScheduleDialogAdapter.ViewHolder> {

    RealmList<CourseScheduleRealm> scheduleItems = new RealmList<>();

    Context context;

    public WeeklyScheduleDialogAdapter(Context context, RealmList<CourseScheduleRealm> scheduleItems) {
        this.context = context;
        // Keeps the caller's list itself rather than a copy, so changes to that list reach the
        // rows only after the caller notifies this adapter.
        this.scheduleItems = scheduleItems;
    }

    @Override
    public int getItemCount() {
        return scheduleItems.size();
    }

    @Override
    public void onBindViewHolder(WeeklyScheduleDialogAdapter.ViewHolder holder, int position) {

        CourseScheduleRealm item = scheduleItems.get(position);

        // Example: day Mon, start 10:00 and end 11:00 give "Mon, 10:00 - 11:00".
        String timeText = item.realmGet$day() + ", " + item.realmGet$startTime() + " - " + item.realmGet$endTime();

        holder.timeText.setText(timeText);

        holder.typeText.setText("at " + item.realmGet$venue());

        // Hidden on every bind, so no row in this list shows a removal control.
        holder.removeIcon.setVisibility(View.GONE);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.weekly_class_schedule_item, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView typeText, timeText;
        ImageView removeIcon;
        View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            setIdsToViews(itemView);
        }

        private void setIdsToViews(View v) {
            typeText = v.findViewById(R.id.tvclassType);
            timeText = v.findViewById(R.id.tvclassTime);
            removeIcon = v.findViewById(R.id.ivRemoveClass);
        }

    }
}
