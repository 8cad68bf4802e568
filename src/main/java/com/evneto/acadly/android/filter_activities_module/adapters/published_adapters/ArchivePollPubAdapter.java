/*
 * Binds archived poll records into rows of the published-activity cell for a RecyclerView. Each
 * GetArchiveActivityData item is paired with the current user's record, which GetArchiveUserData
 * keeps in its polls map under the activity's _id. The user role is read once in the constructor
 * and decides whether the status chip, the new-star and the edited badge can appear.
 * onBindViewHolder derives a colour status from the due date and the submission time, then maps it
 * to chip text and avatar art. Tapping a row passes the class id, the activity id and the fragment
 * to a new GetArchivesIndividualClassData.
 */
package com.evneto.acadly.android.filter_activities_module.adapters.published_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.enums.Class_Type;
import com.evneto.acadly.android.enums.Task_Name;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.filter_activities_module.fragments.ArchivePollFragment;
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

public class ArchivePollPubAdapter extends RecyclerView.Adapter<ArchivePollPubAdapter.ViewHolder> {
    /**
     * The constructor replaces this list with the caller's own list reference, and each bind casts
     * its elements to GetArchiveActivityData.
     */
    private List items = new ArrayList();
    private Context context;
    private ArchivePollFragment fragment;
    /**
     * Captured once, so a role change after construction does not reach this adapter until it is
     * rebuilt.
     */
    private User_Type userRole;
    private GetArchiveUserData userData;

    /**
     * The context is read from the fragment at this point, so the fragment should already be
     * attached. userData must be non-null because every bind reads its polls map.
     */
    public ArchivePollPubAdapter(ArchivePollFragment fragment, List<GetArchiveActivityData> items, GetArchiveUserData userData) {
        this.items = items;
        this.context = fragment.getContext();
        this.fragment = fragment;
        this.userData = userData;
        userRole = CurrentStateUtil.getCurrentUserRole();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.cell_activity_published, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GetArchiveActivityData activityData = (GetArchiveActivityData) items.get(position);

        // Called with this row's class id on each bind before any view is touched; its result is
        // not used here.
        GetArchivesIndividualClassData.getClassDetails(activityData.identifiers.classId);

        GetArchiveUserActivity userActivity = null;

        // The per-user record stays null when there is no polls map or no entry for this id; the
        // star logic below treats that as a poll never opened.
        if (userData.polls != null && userData.polls.get(activityData._id) != null) {
            userActivity = userData.polls.get(activityData._id);
        }

        String userSubmissionDate = null;

        // When there is no submission time, null is passed to the colour helper unchanged.
        if (userActivity != null && userActivity.submittedOn != null) {
            userSubmissionDate = userActivity.submittedOn;
        }

        // Reset first so a recycled holder cannot keep the edited badge from an earlier row; only
        // the student branch below can show it again.
        holder.getEditedLayout().setVisibility(View.GONE);

        // Only students see the status chip and the star. For other roles both are hidden, and the
        // status text is still filled in below but stays out of view.
        if (userRole.equals(User_Type.Student)) {
            holder.getStatusText().setVisibility(View.VISIBLE);

            // A firstAccessedOn value means the poll was opened before, so the star is hidden and
            // the edited badge is decided from the timestamps instead.
            if (userActivity != null && userActivity.firstAccessedOn != null) {
                holder.getStarLayout().setVisibility(View.GONE);

                if (activityData.details.lastEditedOn != null) {
                    if (userActivity.lastAccessedOn != null) {
                        // Both timestamps are parsed as int, so non-numeric text throws
                        // NumberFormatException. Example: lastEditedOn 500 with lastAccessedOn 400
                        // shows the badge, while 400 against 500 hides it; an edit with no
                        // recorded last access always shows it.
                        if (Integer.parseInt(activityData.details.lastEditedOn) > Integer.parseInt(userActivity.lastAccessedOn)) {
                            holder.getEditedLayout().setVisibility(View.VISIBLE);
                        } else {
                            holder.getEditedLayout().setVisibility(View.GONE);
                        }
                    } else {
                        holder.getEditedLayout().setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.getEditedLayout().setVisibility(View.GONE);
                }
            } else {
                holder.getStarLayout().setVisibility(View.VISIBLE);
            }

        } else {
            holder.getStatusText().setVisibility(View.GONE);
            holder.getStarLayout().setVisibility(View.GONE);
        }

        // Kept when dueDateTime is "-1", the no-due-date marker; dueDateTime must be non-null
        // because equals is called on it.
        String colorStatus = "blue";

        if (!activityData.details.dueDateTime.equals("-1")) {
            // A toBeDone of "preClass" selects PreClass and every other value selects InClass. The
            // helper's result picks a case in the switch below.
            colorStatus = ActivitiesColorUtill.getColorClassIconsByTaskStatusHelper(userRole, "", activityData.details.dueDateTime, activityData.details.toBeDone.equals("preClass") ? Class_Type.PreClass : Class_Type.InClass, userSubmissionDate, Task_Name.QUIZ_POLLS);
        }

        if(colorStatus!=null && !colorStatus.equals("")){
            // A non-empty value outside these five cases matches nothing, so this step leaves the
            // status text and the avatar untouched.
            switch (colorStatus) {
                case "red":
                    // An allowLate of "1" turns the closed label into past due; the chip and the
                    // avatar stay danger-coloured either way.
                    if (activityData.details.allowLate != null && activityData.details.allowLate.equals("1")) {
                        holder.getStatusText().setText(context.getResources().getString(R.string.past_due_title));
                    } else {
                        holder.getStatusText().setText(context.getResources().getString(R.string.closed));
                    }
                    holder.getStatusText().setTextColor(context.getResources().getColor(R.color.danger_500));
                    holder.getStatusText().setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
                    holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                    holder.getAvatarImage().setImageResource(R.drawable.ic_poll_red);
                    break;
                case "green":
                    holder.getStatusText().setText(context.getResources().getString(R.string.due_label));
                    holder.getStatusText().setTextColor(context.getResources().getColor(R.color.warning_500));
                    holder.getStatusText().setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                    holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
                    holder.getAvatarImage().setImageResource(R.drawable.ic_poll_green);
                    break;
                case "blue":
                    holder.getStatusText().setText(context.getResources().getString(R.string.due_label));
                    holder.getStatusText().setTextColor(context.getResources().getColor(R.color.warning_500));
                    holder.getStatusText().setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                    holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_primary));
                    holder.getAvatarImage().setImageResource(R.drawable.ic_poll_blue);
                    break;
                case "grey":
                    // Grey hides the chip even for students; the next bind of this holder makes it
                    // visible again in the student branch.
                    holder.getStatusText().setVisibility(View.GONE);
                    holder.getStatusText().setBackground(context.getResources().getDrawable(R.drawable.red_round_corner));
                    holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                    holder.getAvatarImage().setImageResource(R.drawable.ic_poll_gray);
                    break;
                // Pink reuses the red poll icon and the danger avatar background and differs only
                // in the urgent chip.
                case "pink":
                    holder.getStatusText().setText(context.getResources().getString(R.string.urgent_label));
                    holder.getStatusText().setTextColor(context.getResources().getColor(R.color.white));
                    holder.getStatusText().setBackground(context.getResources().getDrawable(R.drawable.chip_urgent));
                    holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                    holder.getAvatarImage().setImageResource(R.drawable.ic_poll_red);
                    break;
            }
        }
        else{
            // A null or empty status gets the gray avatar but leaves the status text as it was.
            holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
            holder.getAvatarImage().setImageResource(R.drawable.ic_poll_gray);
        }


        // Null, "0" and "-1" all count as no number. For example, "3" fills the poll_num format
        // with 3, while "-1" shows the plain poll label.
        if (activityData.details.trueNum != null && !activityData.details.trueNum.equals("0") && !activityData.details.trueNum.equals("-1")) {
            holder.getActivityNumText().setText(context.getString(R.string.poll_num, activityData.details.trueNum));
        } else {
            holder.getActivityNumText().setText(R.string.poll_label);
        }


        if (activityData.details.publishedOn != null) {

            holder.getSubmissionsText().setText(context.getResources().getString(R.string.archive_cell_published, DateTimeExt.getFormattedDate(activityData.details.publishedOn,
                    AcadlyDateTimeFormat.DATE_STANDARD)));
        } else {
            // Cleared so a recycled row does not keep another poll's date.
            holder.getSubmissionsText().setText("");
        }

        String commentToShow = null;

        // There are three cases. If every comment has been seen, the counter is hidden. If a seen
        // count is known, only the unseen comments are shown: a total of 7 with 4 seen shows 3. If
        // no seen count is known, the full total is shown when it is above zero.
        if (activityData.activities.numCommentsTotal != null && userActivity != null && userActivity.numCommentsSeen != null && Integer.parseInt(activityData.activities.numCommentsTotal) <= Integer.parseInt(userActivity.numCommentsSeen)) {
            holder.getCommentsText().setVisibility(View.GONE);
            holder.getCommentsIcon().setVisibility(View.GONE);
        } else if (activityData.activities.numCommentsTotal != null && userActivity != null && userActivity.numCommentsSeen != null) {
            commentToShow = "" + (Integer.parseInt(activityData.activities.numCommentsTotal) - Integer.parseInt(userActivity.numCommentsSeen));
            holder.getCommentsText().setVisibility(View.VISIBLE);
            holder.getCommentsIcon().setVisibility(View.VISIBLE);
            holder.getCommentsText().setText(commentToShow);
        } else {
            if (activityData.activities.numCommentsTotal != null && Integer.parseInt(activityData.activities.numCommentsTotal) > 0) {
                holder.getCommentsText().setVisibility(View.VISIBLE);
                holder.getCommentsIcon().setVisibility(View.VISIBLE);
                holder.getCommentsText().setText(activityData.activities.numCommentsTotal + "");
            } else {
                holder.getCommentsText().setVisibility(View.GONE);
                holder.getCommentsIcon().setVisibility(View.GONE);
            }
        }

        if (activityData.details.title != null && !activityData.details.title.equals("")) {
            holder.getTitleText().setText(activityData.details.title);
        } else {
            holder.getTitleText().setText(context.getResources().getString(R.string.untitled_label));
        }

        // The listener captures this bind's activityData, so each rebind replaces it with the
        // current row's data.
        holder.getRootView().setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Passes the fixed code 124 with the class id, the activity id and the toBeDone
                // value; the new instance is not stored.
                new GetArchivesIndividualClassData(context, activityData.identifiers.classId, 124, activityData._id, activityData.details.toBeDone, fragment);
            }
        });

    }

    /**
     * Looks up the cell's child views once when the row is inflated, so binds use these cached
     * references through the getters.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView activityNumText, submissionsText, commentsText, statusText, titleText;
        private ImageView avatarImage, commentsIcon;
        private LinearLayout starLayout, editedLayout;
        private View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;

            bindViews(itemView);
        }

        private void bindViews(View view) {
            activityNumText = view.findViewById(R.id.tvActivityNum);
            submissionsText = view.findViewById(R.id.tvSubmissions);
            commentsText = view.findViewById(R.id.tvComments);
            statusText = view.findViewById(R.id.tvActivityStatus);
            titleText = view.findViewById(R.id.tvActivityTitle);
            avatarImage = view.findViewById(R.id.ivAvatar);
            commentsIcon = view.findViewById(R.id.ivComments);
            starLayout = view.findViewById(R.id.llStar);
            editedLayout = view.findViewById(R.id.llEdited);
        }

        public ImageView getAvatarImage() {
            return avatarImage;
        }

        public ImageView getCommentsIcon() {
            return commentsIcon;
        }

        public LinearLayout getEditedLayout() {
            return editedLayout;
        }

        public LinearLayout getStarLayout() {
            return starLayout;
        }

        public View getRootView() {
            return rootView;
        }

        public TextView getActivityNumText() {
            return activityNumText;
        }

        public TextView getStatusText() {
            return statusText;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getCommentsText() {
            return commentsText;
        }

        public TextView getSubmissionsText() {
            return submissionsText;
        }
    }

}
