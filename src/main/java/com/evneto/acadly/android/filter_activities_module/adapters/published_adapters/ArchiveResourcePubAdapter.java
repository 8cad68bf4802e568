/*
 * Binds archived, published resource items to list cells for the resource fragment. For each
 * position, onBindViewHolder looks up the current user's record in userData.resources by the
 * item's _id. That record drives the student-only new and edited markers, the status chip, the
 * avatar colour and the unread-comment badge. The user role is read once in the constructor, so an
 * existing adapter does not see a later role change. Tapping a cell passes the item's class id, id
 * and toBeDone value, together with the owning fragment, to GetArchivesIndividualClassData.
 */
package com.evneto.acadly.android.filter_activities_module.adapters.published_adapters;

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
import com.evneto.acadly.android.enums.Class_Type;
import com.evneto.acadly.android.enums.Task_Name;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.filter_activities_module.fragments.ArchiveResourceFragment;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveUserActivity;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveUserData;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.ActivitiesColorUtill;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.GetArchivesIndividualClassData;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import java.util.ArrayList;
import java.util.List;

public class ArchiveResourcePubAdapter extends RecyclerView.Adapter<ArchiveResourcePubAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the caller's list by reference, so changes the caller makes become visible once the
     * adapter is notified.
     */
    private List<GetArchiveActivityData> items;
    private User_Type userRole;
    /**
     * Per-user access data; its resources map is keyed by item _id and may be null or lack an
     * entry.
     */
    private GetArchiveUserData userData;
    private ArchiveResourceFragment fragment;

    public ArchiveResourcePubAdapter(ArchiveResourceFragment fragment, List<GetArchiveActivityData> items, GetArchiveUserData userData) {
        this.items = new ArrayList<>();
        this.items = items;
        // The context is captured once and reused for inflation and for every resource lookup
        // during binding.
        this.context = fragment.getContext();
        this.fragment = fragment;
        this.userData = userData;
        // Read once here; onBindViewHolder calls equals on it, so it must be non-null before any
        // cell is bound.
        userRole = CurrentStateUtil.getCurrentUserRole();

    }

    @NonNull
    @Override
    public ArchiveResourcePubAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the view to the parent to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_activity_published, parent, false);
        return new ArchiveResourcePubAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stays null when the user has no record for this item, which the checks below treat as
        // never opened.
        GetArchiveUserActivity userVal = null;
        GetArchiveActivityData singleItem = items.get(position);

        // Both checks are needed because the map itself may be null or may have no entry for this
        // id.
        if (userData.resources!=null
                && userData.resources.get(singleItem._id)!=null){
            userVal = userData.resources.get(singleItem._id);
        }

        // Reset first because holders are recycled and may still show the previous item's marker.
        holder.editedLayout.setVisibility(View.GONE);
        // Null means never opened; the colour helper uses this value to pick the status colour.
        String accessedOn = null;
        if (userVal!=null && userVal.firstAccessedOn!=null){
            accessedOn = userVal.firstAccessedOn;
        }
        // Only students see the status chip, the star and the edited dot.
        if (userRole.equals(User_Type.Student)){
            holder.activityStatus.setVisibility(View.VISIBLE);
            // Student has already opened this item
            if (userVal!=null && userVal.firstAccessedOn!=null){
                holder.starLayout.setVisibility(View.GONE);
                String edited = singleItem.details.lastEditedOn;
                if (edited!=null) {
                    if (userVal.lastAccessedOn!= null){
                        // Values are numeric strings compared as ints: for example, lastEditedOn
                        // "500" against lastAccessedOn "400" shows the dot, while equal values
                        // hide it.
                        if (Integer.parseInt(edited)>Integer.parseInt(userVal.lastAccessedOn)) {
                            holder.editedLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.editedLayout.setVisibility(View.GONE);
                        }
                    }else {
                        // The user opened the item but no last access is recorded, so the edit
                        // counts as unseen.
                        holder.editedLayout.setVisibility(View.VISIBLE);

                    }

                } else {
                    // If teacher doesn't edit the activity we do not show the dot
                    holder.editedLayout.setVisibility(View.GONE);
                }
            }else {
                // Never opened: the star marks the item as new, and no edited dot is shown.
                holder.starLayout.setVisibility(View.VISIBLE);
                holder.editedLayout.setVisibility(View.GONE);
            }

        }else {
            // Teachers and other roles see none of the student markers.
            holder.activityStatus.setVisibility(View.GONE);
            holder.starLayout.setVisibility(View.GONE);
            holder.editedLayout.setVisibility(View.GONE);
        }


        // Shows the publish date in the standard date format only when one is present.
        if (singleItem.details.publishedOn!=null){
            holder.submissions.setText(context.getResources().getString(R.string.archive_cell_published,
                    DateTimeExt.getFormattedDate(singleItem.details.publishedOn, AcadlyDateTimeFormat.DATE_STANDARD)));
        }

        // A toBeDone of "preClass" maps to PreClass and any other value to InClass; toBeDone must
        // be non-null because equals is called on it.
        String statusColor = ActivitiesColorUtill.getColorClassIconsByTaskStatusHelper(userRole,"",singleItem.details.dueDateTime,
                singleItem.details.toBeDone.equals("preClass")?Class_Type.PreClass:Class_Type.InClass, accessedOn, Task_Name.DISCUSSION_RESOURCES_QUERIES);
        String resourceType = singleItem.details.resourceType;
        // A non-empty colour sets both the avatar tint and the chip. A null or empty colour only
        // tints the avatar grey and leaves the chip as the role branch set it.
        if (statusColor!=null && !statusColor.equals("")) {
            AppUtil.setResourceAvatarIconColor(holder.avatar, resourceType, statusColor);
            switch (statusColor) {
                // Grey hides the chip entirely.
                case "grey":
                    holder.activityStatus.setVisibility(View.GONE);
                    holder.activityStatus.setBackground(context.getResources().getDrawable(R.drawable.red_round_corner));

                    break;
                case "red":
                    holder.activityStatus.setText(context.getResources().getString(R.string.past_due_title));
                    holder.activityStatus.setTextColor(context.getResources().getColor(R.color.danger_500));
                    holder.activityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
                    break;
                // Blue and green both get the same due label with warning styling.
                case "blue":
                    holder.activityStatus.setText(context.getResources().getString(R.string.due_label));
                    holder.activityStatus.setTextColor(context.getResources().getColor(R.color.warning_500));
                    holder.activityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                    break;

                case "green":
                    holder.activityStatus.setText(context.getResources().getString(R.string.due_label));
                    holder.activityStatus.setTextColor(context.getResources().getColor(R.color.warning_500));
                    holder.activityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                    break;

                // Pink shows the urgent chip with white text.
                case "pink":
                    holder.activityStatus.setText(context.getResources().getString(R.string.urgent_label));
                    holder.activityStatus.setTextColor(context.getResources().getColor(R.color.white));
                    holder.activityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_urgent));
                    break;

            }
        }else {
            AppUtil.setResourceAvatarIconColor(holder.avatar, resourceType, "grey");
        }

        // Null, "0" and "-1" fall back to the generic resource label; for example, "3" is
        // formatted into the numbered header instead.
        if (singleItem.details.trueNum!=null &&
                !singleItem.details.trueNum.equals("0")
                && !singleItem.details.trueNum.equals("-1")){
            holder.activityNum.setText(
                    context.getString(R.string.header_resource_num, singleItem.details.trueNum));
        } else {
            holder.activityNum.setText(R.string.resource_label);
        }
        if (singleItem.details.title!=null && !singleItem.details.title.equals("")){
            holder.activityTitle.setText(singleItem.details.title);
        }else {
            holder.activityTitle.setText(context.getResources().getString(R.string.untitled_label));
        }

        // Counts are numeric strings. When total is at most seen, the badge hides. With total "5"
        // and seen "3", the next branch shows 2.
        if (singleItem.activities.numCommentsTotal!=null && userVal!=null && userVal.numCommentsSeen!=null
                && Integer.parseInt(singleItem.activities.numCommentsTotal)<=Integer.parseInt(userVal.numCommentsSeen)){
            holder.comments.setVisibility(View.GONE);
            holder.commentsIcon.setVisibility(View.GONE);
        } else if (singleItem.activities.numCommentsTotal!=null && userVal!=null && userVal.numCommentsSeen!=null){
            int num = Integer.parseInt(singleItem.activities.numCommentsTotal)-Integer.parseInt(userVal.numCommentsSeen);
            holder.comments.setVisibility(View.VISIBLE);
            holder.commentsIcon.setVisibility(View.VISIBLE);
            holder.comments.setText(num+"");
        }else if (singleItem.activities.numCommentsTotal!=null && Integer.parseInt(singleItem.activities.numCommentsTotal)>0){
            holder.comments.setVisibility(View.VISIBLE);
            holder.commentsIcon.setVisibility(View.VISIBLE);
            holder.comments.setText(singleItem.activities.numCommentsTotal+"");
        } else {
            holder.comments.setVisibility(View.GONE);
            holder.commentsIcon.setVisibility(View.GONE);
        }

        // The listener captures this position's item, so a rebind replaces it with a listener for
        // the new item.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The created object is not kept, so its constructor is what acts on the tap; 139
                // is passed through as given.
                new GetArchivesIndividualClassData(getContext(), singleItem.identifiers.classId,
                        139, singleItem._id,singleItem.details.toBeDone, getFragment());
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the cell's child views once per inflated cell, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private View rootView;
        private TextView activityNum;
        private TextView activityStatus;
        private ImageView avatar;
        private TextView activityTitle;
        private LinearLayout starLayout;
        private TextView submissions;
        private ImageView  commentsIcon;
        private TextView comments;

        private LinearLayout editedLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            bindViews(itemView);
        }

        /**
         * Each id must exist in cell_activity_published, or the matching field stays null.
         */
        private void bindViews(View view){

            this.activityNum = view.findViewById(R.id.tvActivityNum);
            this.comments = view.findViewById(R.id.tvComments);
            this.activityStatus = view.findViewById(R.id.tvActivityStatus);
            this.commentsIcon = view.findViewById(R.id.ivComments);
            this.avatar = view.findViewById(R.id.ivAvatar);
            this.activityTitle = view.findViewById(R.id.tvActivityTitle);
            this.starLayout = view.findViewById(R.id.llStar);
            this.editedLayout = view.findViewById(R.id.llEdited);
            this.submissions = view.findViewById(R.id.tvSubmissions);

        }
    }

    /**
     * Used by the click listener to reach the adapter's context and fragment.
     */
    private Context getContext() {
        return this.context;
    }
    private ArchiveResourceFragment getFragment() {
        return this.fragment;
    }
}
