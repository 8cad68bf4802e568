/*
 * Turns the fragment's prepared timeline list into RecyclerView rows, with an optional header row
 * at position 0 whose presence moves every item index by one. swap replaces the data and works out
 * the header state; the count and view-type methods read that state, and binding fills date,
 * heading, time and status text for each node type. Taps on the header call back into the fragment
 * to load or hide past items. Taps on items start a page through the fragment, so its result
 * handling runs on return.
 */
package com.evneto.acadly.android.adapters.course_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.announcement_page_module.activities.InsAnncmntPageActivity;
import com.evneto.acadly.android.announcement_page_module.activities.StuAnncmntPageActivity;
import com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AssignmentPageActivity;
import com.evneto.acadly.android.assignment_page_module.activities.student_activities.StuAssgnMainActivity;
import com.evneto.acadly.android.course_timeline_page_module.fragments.CourseTimelineFragment;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.StatusTypes;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;

/**
 * Rows of the course timeline: a first row that shows or hides the past items when there are
 * any, then one dated row per class, assignment or announcement. A row tap opens the class page,
 * the assignment page or the announcement page for the user's role.
 */
public class CourseTimelineAdapter extends RecyclerView.Adapter<CourseTimelineAdapter.ViewHolder> {

    /**
     * Header row and ordinary dated row; onCreateViewHolder picks the layout from this type.
     */
    private static final int TYPE_OLDER = 0, TYPE_ITEM = 1;

    private final CourseTimelineFragment fragment;
    private final Context context;
    /**
     * The adapter's own list: swap clears it and copies the given items in, so the RealmList
     * passed in is not kept.
     */
    private final List<CourseLiveActivityDataRealm> items = new ArrayList<>();
    /**
     * Past-item counts from the last swap; they are summed and shown on the header only while
     * showOlderClasses is set.
     */
    private int remainingActivities, unseenComments, pendingQueries, unseenQueries;
    /**
     * showOlderClasses: past items exist and are hidden, so the first row offers to load them.
     * pastShown: past items are in the list, so the first row offers to hide them.
     */
    private boolean showOlderClasses, pastShown;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both layouts use this holder; bindOlderRow touches only headingText and titleText.
         */
        TextView dateText, monthText, headingText, titleText, timeText, statusText;

        ViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tvTimelineDate);
            monthText = itemView.findViewById(R.id.tvTimelineMonth);
            headingText = itemView.findViewById(R.id.tvTimelineHeading);
            titleText = itemView.findViewById(R.id.tvTimelineTitle);
            timeText = itemView.findViewById(R.id.tvTimelineTime);
            statusText = itemView.findViewById(R.id.tvTimelineStatus);
        }
    }

    public CourseTimelineAdapter(CourseTimelineFragment fragment) {
        this.fragment = fragment;
        // Taken once here; getContext is null for a fragment that is not attached, and every
        // inflation and string lookup uses this context.
        this.context = fragment.getContext();
    }

    /**
     * Replaces the rows with the given items (already sorted by the fragment). The counts are those
     * of the past items and are shown on the first row while those items are hidden.
     */
    public void swap(RealmList<CourseLiveActivityDataRealm> displayItems, int remainingActivities, int unseenComments,
                     int pendingQueries, int unseenQueries, boolean showOlderClasses) {
        items.clear();
        items.addAll(displayItems);
        this.remainingActivities = remainingActivities;
        this.unseenComments = unseenComments;
        this.pendingQueries = pendingQueries;
        this.unseenQueries = unseenQueries;
        this.showOlderClasses = showOlderClasses;
        // Recomputed on each swap: reset, then set only when past items are not hidden and at
        // least one non-announcement item sorts at or before the start of today.
        pastShown = false;
        if (!showOlderClasses) {
            // Times are compared as ints parsed from strings. For example, with startOfDay 1000, a
            // class with sortTime 900 or 1000 counts as past and one with 1001 does not;
            // announcements never count.
            int startOfDay = Integer.parseInt(TimeUtil.getStartOfDayTimeStamp());
            for (CourseLiveActivityDataRealm item : items) {
                if (!item.realmGet$nodeType().equals("announcement") && Integer.parseInt(item.realmGet$sortTime()) <= startOfDay) {
                    pastShown = true;
                    break;
                }
            }
        }
        // Full refresh, since the header itself may appear or vanish along with the rows.
        notifyDataSetChanged();
    }

    private int headerCount() {
        // At most one header. It is present when there is something to load or to hide, and absent
        // when there are no past items at all.
        return (showOlderClasses || pastShown) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // For example, 5 items with a header give 6 rows: row 0 is the header and row 3 shows
        // items.get(2).
        return items.size() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_OLDER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_OLDER ? R.layout.cellitem_timeline_older_items : R.layout.cellitem_course_timeline;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_OLDER) {
            bindOlderRow(holder);
            return;
        }
        // Removes the header offset, so row 1 maps to items.get(0) when there is a header, and row
        // 0 does when there is not.
        final CourseLiveActivityDataRealm item = items.get(position - headerCount());
        final CourseLiveActivityDetailsRealm details = item.realmGet$details();
        holder.dateText.setText(DateTimeExt.getFormattedDate(item.realmGet$sortTime(), AcadlyDateTimeFormat.DAY_IN_MONTH));
        holder.monthText.setText(DateTimeExt.getFormattedDate(item.realmGet$sortTime(), AcadlyDateTimeFormat.MONTH_NAME_SHORT));
        String title = details.realmGet$title();
        // A null or empty title shows the untitled label.
        holder.titleText.setText(title == null || title.isEmpty() ? context.getString(R.string.untitled_label) : title);
        // Holders are recycled, so the status is cleared first; only the cases that have a status
        // write one again.
        holder.statusText.setText("");

        // Each branch sets both heading and time. Any nodeType other than class or assignment is
        // bound as an announcement.
        switch (item.realmGet$nodeType()) {
            case "class":
                bindClass(holder, details);
                break;
            case "assignment":
                holder.headingText.setText(context.getString(R.string.timeline_assignment_heading, details.realmGet$num()));
                holder.timeText.setText(context.getString(R.string.timeline_due_on,
                        DateTimeExt.getFormattedDate(item.realmGet$sortTime(), AcadlyDateTimeFormat.DATE_TIME)));
                if (!"1".equals(details.realmGet$published())) {
                    holder.statusText.setText(R.string.timeline_unpublished);
                }
                break;
            default:
                holder.headingText.setText(R.string.announcement);
                holder.timeText.setText(DateTimeExt.getFormattedDate(item.realmGet$sortTime(), AcadlyDateTimeFormat.DATE_TIME));
                break;
        }
        // The listener is replaced on each bind, so a recycled holder never opens the item it
        // showed before.
        holder.itemView.setOnClickListener(v -> openItem(item));
    }

    private void bindOlderRow(ViewHolder holder) {
        if (showOlderClasses) {
            holder.headingText.setText(R.string.timeline_show_older_items);
            // The summary shows only when some count is above zero. For example, counts 2, 0, 1, 0
            // give a total of 3 and show it, while all zeros hide it.
            int total = remainingActivities + unseenComments + pendingQueries + unseenQueries;
            holder.titleText.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
            holder.titleText.setText(context.getString(R.string.timeline_older_items_summary,
                    remainingActivities, unseenComments, pendingQueries, unseenQueries));
            // The fragment handles the tap; this row's text changes only after the next swap.
            holder.itemView.setOnClickListener(v -> fragment.clickOnLoadOlderClass());
        } else {
            holder.headingText.setText(R.string.timeline_hide_older_items);
            holder.titleText.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> fragment.clickOnHideOlderClass());
        }
    }

    private void bindClass(ViewHolder holder, CourseLiveActivityDetailsRealm details) {
        holder.headingText.setText(context.getString(R.string.timeline_class_heading,
                AppUtil.getClassNameForTitle(details.realmGet$subType()), details.realmGet$typeNum()));
        // An online meeting shows the online label instead of a venue, and a missing venue shows
        // nothing.
        String place = "1".equals(details.realmGet$isOnlineMeeting()) ? context.getString(R.string.timeline_class_online)
                : details.realmGet$venue() == null ? "" : details.realmGet$venue();
        holder.timeText.setText(context.getString(R.string.timeline_class_time,
                DateTimeExt.getFormattedDate(details.realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H),
                DateTimeExt.getFormattedDate(details.realmGet$scheEndTime(), AcadlyDateTimeFormat.TIME_12H), place));
        String status = details.realmGet$status();
        // A null status, like any status not listed below, leaves the status line empty, because
        // it was cleared in onBindViewHolder.
        if (status == null) return;
        switch (status) {
            case StatusTypes.CLASS_STATUS_INSESSION:
                holder.statusText.setText(R.string.timeline_class_in_session);
                break;
            case StatusTypes.CLASS_STATUS_CANCELED:
                holder.statusText.setText(R.string.timeline_class_canceled);
                break;
            case StatusTypes.CLASS_STATUS_HOLIDAY:
                holder.statusText.setText(R.string.timeline_class_holiday);
                break;
            case StatusTypes.CLASS_STATUS_CLOSED:
                holder.statusText.setText(R.string.timeline_class_ended);
                break;
            case StatusTypes.CLASS_STATUS_NORECORD:
                holder.statusText.setText(R.string.timeline_class_no_record);
                break;
        }
    }

    /**
     * Opens the page of the tapped item. Each page is started by the fragment, whose
     * onActivityResult refreshes the rows on return (132) or reloads the timeline (147).
     */
    private void openItem(CourseLiveActivityDataRealm item) {
        // The role picks between the student and instructor pages for assignments and
        // announcements; classes open the same page for both.
        boolean student = User_Type.Student.equals(CurrentStateUtil.getCurrentUserRole());
        CourseLiveActivityDetailsRealm details = item.realmGet$details();
        String id = item.realmGet$_id();
        Intent intent;
        // Every page uses 132 except the instructor assignment page.
        int requestCode = 132;
        switch (item.realmGet$nodeType()) {
            case "class":
                intent = new Intent(context, ClassPageActivity.class);
                intent.putExtra("classIdKey", id);
                intent.putExtra("classNumINtentKey", details.realmGet$typeNum());
                intent.putExtra("classTrueNumIntentKey", details.realmGet$trueNum());
                intent.putExtra("classSubTypeINtentKey", AppUtil.getClassNameForTitle(details.realmGet$subType()));
                // Kept in shared state as well as in the extra; ChatActivity, for one, reads the
                // current class id from CurrentStateUtil.
                CurrentStateUtil.putCurrentClassId(id);
                break;
            case "assignment":
                // Assignment id and number go into shared state for both roles, before the page is
                // chosen.
                CurrentStateUtil.putCurrentAssgnId(id);
                CurrentStateUtil.putCurrentAssgnNum(details.realmGet$num());
                intent = new Intent(context, student ? StuAssgnMainActivity.class : AssignmentPageActivity.class);
                intent.putExtra("assignmentIdIntentKey", id);
                if (!student) requestCode = 147;
                break;
            case "announcement":
                intent = new Intent(context, student ? StuAnncmntPageActivity.class : InsAnncmntPageActivity.class);
                intent.putExtra("announcementIdIntentKey", id);
                break;
            default:
                // An unknown node type opens nothing, so the tap is ignored.
                return;
        }
        // Started from the fragment, not from the context, so the result comes back to the
        // fragment's onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
    }
}
