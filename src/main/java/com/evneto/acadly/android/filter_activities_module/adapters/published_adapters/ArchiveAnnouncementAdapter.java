/*
 * Shows archived announcements as rows in a RecyclerView, each with a headline, the announcement
 * title, a month/date/day timeline, and the creator's avatar and name, and opens the announcement
 * page when a row is tapped. The fragment supplies the Context used for inflating and coloring,
 * and it receives the page's result under request code 203. The user role, read once when the
 * adapter is built, picks the page to open (student or instructor) and decides the row colors. For
 * students, userData's per-announcement fetch count marks a row as seen or unseen. bindData fills
 * the row, then applyTimelineColors styles the three timeline views from a status string.
 */
package com.evneto.acadly.android.filter_activities_module.adapters.published_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.announcement_page_module.activities.InsAnncmntPageActivity;
import com.evneto.acadly.android.announcement_page_module.activities.StuAnncmntPageActivity;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.filter_activities_module.fragments.ArchiveAnnouncementFragment;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveCreatedBy;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveUserData;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import java.util.ArrayList;
import java.util.List;

public class ArchiveAnnouncementAdapter
        extends RecyclerView.Adapter<ArchiveAnnouncementAdapter.ViewHolder> {
    private Context context;
    private User_Type userRole;
    private ArchiveAnnouncementFragment fragment;
    private GetArchiveUserData userData;
    /**
     * Raw list; the constructor replaces this empty default with the caller's list reference, so
     * later changes to that list appear only after the adapter is notified.
     */
    private List activities = new ArrayList<>();


    public ArchiveAnnouncementAdapter(ArchiveAnnouncementFragment archiveAnnouncementFragment,
                                      List<GetArchiveActivityData> activities,
                                      GetArchiveUserData userData) {
        this.activities = activities;
        // The Context is read once here and reused for every inflate, string and color lookup, so
        // the fragment must be attached when the adapter is built; Fragment.getContext returns
        // null otherwise.
        this.context = archiveAnnouncementFragment.getContext();
        this.fragment = archiveAnnouncementFragment;
        this.userData = userData;
        // Captured once; a role change after construction is not seen by this adapter, and the
        // role must be non-null because onBindViewHolder and bindData call equals on it.
        this.userRole = CurrentStateUtil.getCurrentUserRole();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve.
        View itemView = LayoutInflater.from(this.context).inflate(
                R.layout.cellitem_archive_announcement, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(
            @NonNull ArchiveAnnouncementAdapter.ViewHolder holder, int position) {
        // The cast is needed because the list field is raw; any element that is not a
        // GetArchiveActivityData throws ClassCastException here.
        GetArchiveActivityData data = (GetArchiveActivityData) this.activities.get(position);
        bindData(holder, data);
        if (this.userRole.equals(User_Type.Student)) {
            // The listener is set again on every bind because holders are recycled, so it must
            // capture this position's data. Both branches send the same id extra and request code
            // 203; only the target activity differs.
            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                public void onClick(View param1View) {
                    Intent intent = new Intent(context, StuAnncmntPageActivity.class);
                    intent.putExtra("announcementIdIntentKey", data._id);
                    fragment.startActivityForResult(intent, 203);
                }
            });
        } else {
            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                public void onClick(View param1View) {
                    Intent intent = new Intent(context, InsAnncmntPageActivity.class);
                    intent.putExtra("announcementIdIntentKey", data._id);
                    fragment.startActivityForResult(intent, 203);
                }
            });
        }
    }

    /**
     * Every view gets an explicit text and color on each bind so that a recycled row never keeps
     * values from the announcement it showed before; data.details must be non-null.
     */
    private void bindData(ArchiveAnnouncementAdapter.ViewHolder holder, GetArchiveActivityData data) {
        // Announcement
        holder.getHeadline().setText(R.string.announcement);
        holder.getBody().setText(data.details.title);

        // Timeline
        holder.getMonth().setText(DateTimeExt.getFormattedDate(data.details.dueDateTime, AcadlyDateTimeFormat.MONTH_NAME_SHORT));
        // The same dueDateTime is formatted three times, giving the short month name, the day
        // number and the short weekday shown in the timeline column.
        holder.getDate().setText(DateTimeExt.getFormattedDate(data.details.dueDateTime, AcadlyDateTimeFormat.DAY_IN_MONTH));
        holder.getDay().setText(DateTimeExt.getFormattedDate(data.details.dueDateTime, AcadlyDateTimeFormat.DAY_NAME_SHORT));

        // Profile Image
        GetArchiveCreatedBy creator = data.details.createdBy;
        // The placeholder is set explicitly, not left alone, so a recycled row does not keep the
        // previous creator's image when this creator or their avatar is missing.
        if (creator == null || creator.avatar == null) {
            holder.getAvatar().setImageResource(R.drawable.placeholder);
        } else {
            // The remote URL is built from creator.url, and AcadlyImageHelper loads it into the
            // avatar view.
            AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(creator.url), holder.getAvatar());
        }

        // Profile Name
        creator = data.details.createdBy;
        // A null creator, a null name or an empty name all fall back to the anonymous string.
        if (creator == null || creator.name == null || creator.name.equals("")) {
            holder.getName().setText(this.context.getResources().getString(R.string.anonymous));
        } else {
            holder.getName().setText(data.details.createdBy.name);
        }

        // Coloring the announcement according to having been viewed
        if (this.userRole.equals(User_Type.Student)) {
            // The checks short-circuit left to right, each null test guarding the lookup after it.
            // A student row counts as seen only when timesFetched equals the digit_1 string
            // resource; no userData, no entry for this _id, or a null or different count all take
            // the bright unseen branch with "blue" timeline colors.
            if (this.userData == null || this.userData.announcements == null ||
                    this.userData.announcements.get(data._id) == null ||
                    this.userData.announcements.get(data._id).timesFetched == null ||
                    !this.userData.announcements.get(data._id).timesFetched.equals(this.context.getString(R.string.digit_1))) {
                holder.getHeadline().setTextColor(ContextCompat.getColor(this.context, R.color.primary_900));
                holder.getBody().setTextColor(ContextCompat.getColor(this.context, R.color.gray_900));
                holder.getName().setTextColor(ContextCompat.getColor(this.context, R.color.gray_700));
                this.applyTimelineColors("blue", holder.getMonth(), holder.getDate(), holder.getDay());
            } else {
                holder.getHeadline().setTextColor(ContextCompat.getColor(this.context, R.color.gray_600));
                holder.getBody().setTextColor(ContextCompat.getColor(this.context, R.color.gray_600));
                holder.getName().setTextColor(ContextCompat.getColor(this.context, R.color.gray_500));
                this.applyTimelineColors("normalGreyColor", holder.getMonth(), holder.getDate(), holder.getDay());
            }
        } else {
            // Non-students always get the muted grey style, whatever userData holds.
            holder.getHeadline().setTextColor(ContextCompat.getColor(this.context, R.color.gray_600));
            holder.getBody().setTextColor(ContextCompat.getColor(this.context, R.color.gray_600));
            holder.getName().setTextColor(ContextCompat.getColor(this.context, R.color.gray_500));
            this.applyTimelineColors("normalGreyColor", holder.getMonth(), holder.getDate(), holder.getDay());
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so the list must be non-null.
        return this.activities.size();
    }


    /**
     * The four default lines reset every timeline view before the switch, so a recycled row loses
     * colors set for an earlier status. Each case then overrides only what differs; a status that
     * matches no case leaves the defaults and keeps the month background from the previous bind.
     * bindData passes only "blue" and "normalGreyColor".
     */
    private void applyTimelineColors(final String status, TextView tvMonth, TextView tvDate, TextView tvDay) {
        tvMonth.setTextColor(context.getResources().getColor(R.color.white));
        tvDate.setTextColor(context.getResources().getColor(R.color.gray_900));
        tvDay.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_day_gray_bg));
        tvDay.setTextColor(context.getResources().getColor(R.color.gray_500));

        switch (status) {
            case "green":
                tvMonth.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_month_success_bg));
                break;
            case "red":
                tvMonth.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_month_danger_bg));
                tvDay.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_day_gray_bg));
                tvDay.setTextColor(context.getResources().getColor(R.color.danger_900));
                break;
            case "pink":
                tvMonth.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_month_primary_bg));
                break;
            case "blue":
                tvMonth.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_month_gray_bg));
                tvMonth.setTextColor(context.getResources().getColor(R.color.primary_700));
                break;
            // Greys out all three timeline texts, including the date, which otherwise stays
            // gray_900.
            case "normalGreyColor":
                tvMonth.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_month_gray_bg));
                tvMonth.setTextColor(context.getResources().getColor(R.color.gray_400));
                tvDate.setTextColor(context.getResources().getColor(R.color.gray_400));
                tvDay.setTextColor(context.getResources().getColor(R.color.gray_400));
                break;
        }
    }


    /**
     * Looks up the child views once when the row is created, so binding reuses them instead of
     * searching the layout on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private ImageView avatarView;
        private TextView headlineView;
        private TextView bodyView;
        private TextView dateView;
        private TextView dayView;
        private TextView monthView;
        private TextView nameView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This private field holds the same View as the inherited itemView field, which it
            // hides inside this class.
            this.itemView = itemView;
            this.bindViews(this.itemView);
        }

        /**
         * Each id must exist in cellitem_archive_announcement; a missing one leaves its field null
         * and the first setText or load on it throws.
         */
        private void bindViews(@NonNull View itemView) {
            this.headlineView = itemView.findViewById(R.id.tvAnncmentHead);
            this.bodyView = itemView.findViewById(R.id.tvAnncmentText);
            this.monthView = itemView.findViewById(R.id.tvMonth);
            this.dateView = itemView.findViewById(R.id.tvDate);
            this.dayView = itemView.findViewById(R.id.tvDay);
            this.nameView = itemView.findViewById(R.id.tvName);
            this.avatarView = itemView.findViewById(R.id.ivAvatar);
        }

        public View getItemView() {
            return this.itemView;
        }

        public TextView getBody() {
            return this.bodyView;
        }

        public TextView getDate() {
            return this.dateView;
        }

        public TextView getDay() {
            return this.dayView;
        }

        public TextView getHeadline() {
            return this.headlineView;
        }

        public TextView getMonth() {
            return this.monthView;
        }

        public TextView getName() {
            return this.nameView;
        }

        public ImageView getAvatar() {
            return this.avatarView;
        }
    }
}
