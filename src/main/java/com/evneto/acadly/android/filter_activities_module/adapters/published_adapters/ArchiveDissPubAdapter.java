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
import com.evneto.acadly.android.filter_activities_module.fragments.ArchiveDiscussionFragment;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveUserActivity;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveUserData;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.ActivitiesColorUtill;
import com.evneto.acadly.android.util.GetArchivesIndividualClassData;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import java.util.ArrayList;
import java.util.List;

public class ArchiveDissPubAdapter extends RecyclerView.Adapter<ArchiveDissPubAdapter.ViewHolder> {
    /**
     * Each element is cast to GetArchiveActivityData in onBindViewHolder, so the list must hold
     * only that type.
     */
    private List activityList = new ArrayList();
    private Context context;
    private ArchiveDiscussionFragment fragment;
    private GetArchiveUserData userData;
    private User_Type userRole;


    /**
     * The fragment's context is read once here, so the fragment must be attached when the adapter
     * is built. The list is kept as passed.
     */
    public ArchiveDissPubAdapter(ArchiveDiscussionFragment context, List<GetArchiveActivityData> activityList, GetArchiveUserData user_data) {
        this.activityList = activityList;
        this.context = context.getContext();
        this.fragment = context;
        this.userData = user_data;
        // The role is read once, so rows keep the role that was current when the adapter was
        // created.
        userRole= CurrentStateUtil.getCurrentUserRole();
    }


    /**
     * Holds the cell's looked-up views so each bind avoids repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView activityNumView, commentsView, titleView, statusView, submissionsView;
        private ImageView avatarView, commentsIconView;
        private LinearLayout starLayout, editedLayout;
        private View itemView;

        public View getItemView() {
            return itemView;
        }

        public TextView getActivityNumView() {
            return activityNumView;
        }

        public TextView getStatusView() {
            return statusView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getCommentsView() {
            return commentsView;
        }

        public ImageView getAvatarView() {
            return avatarView;
        }

        public ImageView getCommentsIconView() {
            return commentsIconView;
        }



        public LinearLayout getStarLayout() {
            return starLayout;
        }

        public LinearLayout getEditedLayout() {
            return editedLayout;
        }

        public TextView getSubmissionsView() {
            return submissionsView;
        }

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            bindViews(view);
        }

        private void bindViews(View view) {
            submissionsView = view.findViewById(R.id.tvSubmissions);
            activityNumView = view.findViewById(R.id.tvActivityNum);
            titleView = view.findViewById(R.id.tvActivityTitle);
            commentsView = view.findViewById(R.id.tvComments);
            statusView = view.findViewById(R.id.tvActivityStatus);
            avatarView =  view.findViewById(R.id.ivAvatar);
            commentsIconView = view.findViewById(R.id.ivComments);

            starLayout =  view.findViewById(R.id.llStar);
            editedLayout =  view.findViewById(R.id.llEdited);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated view is not attached to the parent here because RecyclerView attaches it
        // itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.cell_activity_published, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return activityList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final GetArchiveActivityData activityData = (GetArchiveActivityData) activityList.get(position);
        // Holders are recycled, so the edited marker is reset before the branches below decide it
        // again.
        holder.getEditedLayout().setVisibility(View.GONE);

        GetArchiveUserActivity userActivity = null;
        // Per-user records are keyed by activity id. A missing entry leaves userActivity null,
        // which every later check treats as "not opened".
        if (userData.discussions!= null&& userData.discussions.get(activityData._id) != null)
            userActivity = userData.discussions.get(activityData._id);

        String lastAccessedOn = null;
        // When submitFirst is "1", only a submission counts as access. Otherwise the first access
        // time is used, then numCommentsSeen, then null. This value only feeds the status colour
        // below.
        if (activityData.details.submitFirst!= null&& activityData.details.submitFirst.equals("1"))
            lastAccessedOn = (userActivity == null || userActivity.submitted == null) ? null : userActivity.submitted;
        else
            lastAccessedOn = (userActivity == null || userActivity.firstAccessedOn == null) ? (userActivity == null || userActivity.numCommentsSeen == null )? null : userActivity.numCommentsSeen : userActivity.firstAccessedOn;


        // With no publishedOn, the submissions text is not set during this bind.
        if (activityData.details.publishedOn != null)
            holder.getSubmissionsView().setText(context.getResources().getString(R.string.archive_cell_published,
                    DateTimeExt.getFormattedDate(activityData.details.publishedOn, AcadlyDateTimeFormat.DATE_STANDARD)));


        // Only students see the status chip, the star and the edited marker. Every other role
        // hides all three.
        if(userRole.equals(User_Type.Student)){
            holder.getStatusView().setVisibility(View.VISIBLE);
            // The star marks an activity the student has never opened. It disappears once
            // firstAccessedOn exists.
            if (userActivity != null && userActivity.firstAccessedOn != null) {
                holder.getStarLayout().setVisibility(View.GONE);
                if (activityData.details.lastEditedOn != null) {
                    if (userActivity.lastAccessedOn != null) {
                        // Both values must be integer text, or parseInt throws. For example,
                        // lastEditedOn "1700" against lastAccessedOn "1600" shows the edited
                        // marker. With no lastAccessedOn at all, the marker is always shown.
                        if (Integer.parseInt(activityData.details.lastEditedOn) > Integer.parseInt(userActivity.lastAccessedOn))
                            holder.getEditedLayout().setVisibility(View.VISIBLE);
                        else
                            holder.getEditedLayout().setVisibility(View.GONE);
                    } else holder.getEditedLayout().setVisibility(View.VISIBLE);

                } else holder.getEditedLayout().setVisibility(View.GONE);
            } else {
                holder.getStarLayout().setVisibility(View.VISIBLE);
                holder.getEditedLayout().setVisibility(View.GONE);
            }
        }
        else {
            holder.getStatusView().setVisibility(View.GONE);
            holder.getStarLayout().setVisibility(View.GONE);
            holder.getEditedLayout().setVisibility(View.GONE);
        }

        // Any toBeDone other than "preClass" is treated as in-class. toBeDone must be non-null
        // because equals is called on it.
        String statusColor = ActivitiesColorUtill.getColorClassIconsByTaskStatusHelper(userRole,"",activityData.details.dueDateTime,
                activityData.details.toBeDone.equals("preClass")? Class_Type.PreClass:Class_Type.InClass,lastAccessedOn, Task_Name.DISCUSSION_RESOURCES_QUERIES);

        // A null or empty colour leaves the status chip as it is and falls back to the grey
        // avatar.
        if (statusColor != null && !statusColor.equals("")) {
            switch (statusColor) {

                case "red":
                    holder.getStatusView().setText(context.getResources().getString(R.string.past_due_title));
                    holder.getStatusView().setTextColor(context.getResources().getColor(R.color.danger_500));
                    holder.getStatusView().setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
                    holder.getAvatarView().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                    holder.getAvatarView().setImageResource(R.drawable.ic_discussion_red);
                    break;

                // Blue and green share the same "due" chip and differ only in the avatar
                // background and icon.
                case "blue":
                    holder.getStatusView().setText(context.getResources().getString(R.string.due_label));
                    holder.getStatusView().setTextColor(context.getResources().getColor(R.color.warning_500));
                    holder.getStatusView().setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                    holder.getAvatarView().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_primary));
                    holder.getAvatarView().setImageResource(R.drawable.ic_discussion_blue);
                    break;

                case "green":
                    holder.getStatusView().setText(context.getResources().getString(R.string.due_label));
                    holder.getStatusView().setTextColor(context.getResources().getColor(R.color.warning_500));
                    holder.getStatusView().setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                    holder.getAvatarView().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
                    holder.getAvatarView().setImageResource(R.drawable.ic_discussion_green);
                    break;

                // Grey hides the status chip even for students, whose chip was made visible above.
                case "grey":
                    holder.getStatusView().setVisibility(View.GONE);
                    holder.getStatusView().setBackground(context.getResources().getDrawable(R.drawable.grey_round_corner));
                    holder.getAvatarView().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                    holder.getAvatarView().setImageResource(R.drawable.ic_discussion_gray);
                    break;

                case "pink":
                    holder.getStatusView().setText(context.getResources().getString(R.string.urgent_label));
                    holder.getStatusView().setTextColor(context.getResources().getColor(R.color.white));
                    holder.getStatusView().setBackground(context.getResources().getDrawable(R.drawable.chip_urgent));
                    holder.getAvatarView().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                    holder.getAvatarView().setImageResource(R.drawable.ic_discussion_red);
                    break;

                default:
                    break;
            }
        } else {
            holder.getAvatarView().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
            holder.getAvatarView().setImageResource(R.drawable.ic_discussion_gray);
        }

        // A trueNum of "0" or "-1" shows the plain discussion label with no number.
        if (activityData.details.trueNum != null && !activityData.details.trueNum.equals("0") && !activityData.details.trueNum.equals("-1"))
            holder.getActivityNumView().setText(context.getString(R.string.discussion_num,activityData.details.trueNum));
        else
            holder.getActivityNumView().setText(R.string.discussion);


        if (activityData.details.title != null && !activityData.details.title.equals("")){
            holder.getTitleView().setText(activityData.details.title);
        }else {
            holder.getTitleView().setText(context.getResources().getString(R.string.untitled_label));
        }

        // The badge shows unread comments. Both counts must be integer text for parseInt. When
        // every comment has been seen, the badge and icon are hidden.
        if (activityData.activities.numCommentsTotal != null && userActivity!= null && userActivity.numCommentsSeen != null && Integer.parseInt(activityData.activities.numCommentsTotal) <= Integer.parseInt(userActivity.numCommentsSeen)) {
                holder.getCommentsView().setVisibility(View.GONE);
                holder.getCommentsIconView().setVisibility(View.GONE);
            }
        else {
                if (activityData.activities.numCommentsTotal != null && userActivity!= null && userActivity.numCommentsSeen != null) {
                    // For example, 12 total comments with 9 seen gives a badge of "3".
                    int threads = Integer.parseInt(activityData.activities.numCommentsTotal) - Integer.parseInt(userActivity.numCommentsSeen);
                    holder.getCommentsView().setVisibility(View.VISIBLE);
                    holder.getCommentsIconView().setVisibility(View.VISIBLE);
                    holder.getCommentsView().setText(threads + "");
                } else if (activityData.activities.numCommentsTotal != null && Integer.parseInt(activityData.activities.numCommentsTotal) > 0) {
                        holder.getCommentsView().setVisibility(View.VISIBLE);
                        holder.getCommentsView().setText(activityData.activities.numCommentsTotal + "");
                        holder.getCommentsIconView().setVisibility(View.VISIBLE);
                } else {
                        holder.getCommentsView().setVisibility(View.GONE);
                        holder.getCommentsIconView().setVisibility(View.GONE);
                    }
            }


        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening a row loads that activity's class data, with the hosting fragment passed
                // along.
                new GetArchivesIndividualClassData(getContext(), activityData.identifiers.classId, 136, activityData._id, activityData.details.toBeDone, getFragment());
            }
        });
    }

    public ArchiveDiscussionFragment getFragment() {
        return fragment;
    }

    public Context getContext() {
        return context;
    }
}
