/*
 * Renders archived, published quizzes as rows in a RecyclerView list, one row per element of the
 * list handed to the constructor. The constructor captures the fragment's context, the per-user
 * activity data and the current user role once, and every bind reads them. For each row,
 * onBindViewHolder looks up the user's entry in userData.quizzes by the quiz's _id. It then sets
 * the published date, the student's star and edited markers, a status chip and avatar chosen from
 * a colour string, the quiz number, the unseen-comment count and the title. A tap on the row
 * builds a GetArchivesIndividualClassData with the quiz's class, id and toBeDone value and the
 * owning fragment. ViewHolder looks up the row's child views once so that later binds only read
 * fields.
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
import com.evneto.acadly.android.filter_activities_module.fragments.ArchiveQuizFragment;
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

public class ArchiveQuizPubAdapter extends RecyclerView.Adapter<ArchiveQuizPubAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's own list object, so later changes
     * made through that reference are what getItemCount and onBindViewHolder see.
     */
    private List<GetArchiveActivityData>items=new ArrayList();
    private Context context;
    private ArchiveQuizFragment fragment;
    private GetArchiveUserData userData;
    /**
     * The role is read only once, at construction, so every row bound by this adapter uses the
     * role current when it was created.
     */
    private User_Type userRole;

    public ArchiveQuizPubAdapter(ArchiveQuizFragment fragment, List<GetArchiveActivityData>items,GetArchiveUserData userData){
        this.items=items;
        // This context inflates the rows and resolves every string, colour and drawable used while
        // binding.
        this.context=fragment.getContext();
        this.fragment=fragment;
        this.userData=userData;
        this.userRole = CurrentStateUtil.getCurrentUserRole();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the layout params are resolved.
        View view= LayoutInflater.from(context).inflate(R.layout.cell_activity_published,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GetArchiveActivityData item=items.get(position);
        GetArchivesIndividualClassData.getClassDetails(item.identifiers.classId);

        // The else branch sets empty text so that a recycled holder does not keep the date of the
        // quiz it showed before.
        if(item.details.publishedOn !=null)
            holder.getSubmissionsText().setText(context.getResources().getString(R.string.archive_cell_published, DateTimeExt.getFormattedDate(item.details.publishedOn, AcadlyDateTimeFormat.DATE_STANDARD)));
        else
            holder.getSubmissionsText().setText("");

        GetArchiveUserActivity userActivity=null;

        // userActivity stays null when the user has no quizzes map or no entry for this quiz, and
        // every later check treats null as no recorded activity.
        if(userData.quizzes!=null && userData.quizzes.get(item._id)!=null)
            userActivity = userData.quizzes.get(item._id);
        // Reset before the role branches so that a recycled row does not keep an edited marker
        // from an earlier quiz.
        holder.getEditedLayout().setVisibility(View.GONE);
        String submittedOn = null;
        if(userActivity !=null && userActivity.submittedOn !=null)
            submittedOn = userActivity.submittedOn;
        // Students see the status chip. The star shows only while the quiz has never been opened
        // (no firstAccessedOn). Once it has been opened, the edited marker shows if the quiz was
        // edited after the last access, or if it was edited and no last access is recorded.
        if(userRole.equals(User_Type.Student)) {
            holder.getStatusText().setVisibility(View.VISIBLE);
            if (userActivity != null && userActivity.firstAccessedOn != null) {
                holder.getStarLayout().setVisibility(View.GONE);
                if (item.details.lastEditedOn != null) {
                    if (userActivity.lastAccessedOn != null) {
                        // Both values are compared as ints; for example lastEditedOn "1700" and
                        // lastAccessedOn "1650" show the marker, while equal values hide it. A
                        // value that does not parse as an int throws NumberFormatException here.
                        if (Integer.parseInt(item.details.lastEditedOn) > Integer.parseInt(userActivity.lastAccessedOn))
                            holder.getEditedLayout().setVisibility(View.VISIBLE);
                        else
                            holder.getEditedLayout().setVisibility(View.GONE);
                    } else
                        holder.getEditedLayout().setVisibility(View.VISIBLE);
                }
                else
                    holder.getEditedLayout().setVisibility(View.GONE);
            } else {
                holder.getStarLayout().setVisibility(View.VISIBLE);
                holder.getEditedLayout().setVisibility(View.GONE);
            }
        } else {
            // Other roles never see the chip, star or edited marker, whatever the colour switch
            // below sets.
            holder.getStatusText().setVisibility(View.GONE);
            holder.getStarLayout().setVisibility(View.GONE);
            holder.getEditedLayout().setVisibility(View.GONE);
        }
        // "blue" is the colour used when dueDateTime is "-1", because the helper is then not
        // called at all.
        String icon = "blue";
        if(!item.details.dueDateTime.equals("-1")) {
            // toBeDone "preClass" maps to PreClass and any other value maps to InClass. The
            // helper's returned colour string selects a case below, and submittedOn is null when
            // the user has no submission.
            icon = ActivitiesColorUtill.getColorClassIconsByTaskStatusHelper(this.userRole, "", item.details.dueDateTime, item.details.toBeDone.equals("preClass") ? Class_Type.PreClass : Class_Type.InClass, submittedOn, Task_Name.QUIZ_POLLS);
        }
        // A null or empty colour only greys the avatar and leaves the chip's text and style as
        // they were.
        if(icon == null || icon.equals(""))
        {
            holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
            holder.getAvatarImage().setImageResource(R.drawable.ic_quiz_gray);
        }
        else
            switch (icon){
                // green and blue share the due chip and differ only in the avatar's background and
                // icon.
                case "green":
                    holder.getStatusText().setText(R.string.due_label);
                    holder.getStatusText().setTextColor(context.getResources().getColor(R.color.warning_500));
                    holder.getStatusText().setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                    holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
                    holder.getAvatarImage().setImageResource(R.drawable.ic_quiz_green);
                    break;
                case "blue":
                    holder.getStatusText().setText(R.string.due_label);
                    holder.getStatusText().setTextColor(context.getResources().getColor(R.color.warning_500));
                    holder.getStatusText().setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                    holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_primary));
                    holder.getAvatarImage().setImageResource(R.drawable.ic_quiz_blue);
                    break;
                case "pink":
                    holder.getStatusText().setText(R.string.urgent_label);
                    holder.getStatusText().setTextColor(context.getResources().getColor(R.color.white));
                    holder.getStatusText().setBackground(context.getResources().getDrawable(R.drawable.chip_urgent));
                    holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                    holder.getAvatarImage().setImageResource(R.drawable.ic_quiz_red);
                    break;
                case "red":
                    // allowLate "1" shows the past-due title; null or any other value shows
                    // closed.
                    String allowLate = item.details.allowLate;
                    if(allowLate != null && allowLate.equals("1"))
                        holder.getStatusText().setText(R.string.past_due_title);
                    else
                        holder.getStatusText().setText(R.string.closed);
                    holder.getStatusText().setTextColor(context.getResources().getColor(R.color.danger_500));
                    holder.getStatusText().setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
                    holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                    holder.getAvatarImage().setImageResource(R.drawable.ic_quiz_red);
                    break;
                // Only grey hides the chip inside the switch; the other cases do not set
                // visibility, so the chip stays visible for students as set above.
                case "grey":
                    holder.getStatusText().setVisibility(View.GONE);
                    holder.getStatusText().setBackground(context.getResources().getDrawable(R.drawable.red_round_corner));
                    holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                    holder.getAvatarImage().setImageResource(R.drawable.ic_quiz_gray);
                    break;
            }

        // trueNum null, "0" or "-1" gives the generic quiz label; for example "4" is formatted
        // into quiz_num with 4.
        if(item.details.trueNum!=null && !item.details.trueNum.equals("0") && !item.details.trueNum.equals("-1"))
            holder.getActivityNumText().setText(context.getString(R.string.quiz_num, item.details.trueNum));
        else
            holder.getActivityNumText().setText(R.string.quiz_label);
        // Runs after the switch so that a submitted or late student entry hides the chip even when
        // a colour case filled it in.
        if(this.userRole.equals(User_Type.Student) &&
                userActivity != null &&
                userActivity.status != null &&
                (userActivity.status.equals("submitted") || userActivity.status.equals("late")))
            holder.getStatusText().setVisibility(View.GONE);

        // When every comment has been seen (total <= seen, for example 3 total and 3 seen), both
        // the count and its icon are hidden.
        if(item.activities.numCommentsTotal!=null && userData.quizzes!=null && userData.quizzes.get(item._id)!=null && userData.quizzes.get(item._id).numCommentsSeen != null && Integer.parseInt(item.activities.numCommentsTotal) <= Integer.parseInt(userData.quizzes.get(item._id).numCommentsSeen)){
            holder.getCommentsText().setVisibility(View.GONE);
            holder.getCommentsImage().setVisibility(View.GONE);
        }
        else {
            if(item.activities.numCommentsTotal!=null && userData.quizzes!=null && userData.quizzes.get(item._id)!=null && userData.quizzes.get(item._id).numCommentsSeen != null) {
                // Unseen count is total minus seen; for example 5 total and 2 seen displays "3".
                int comments = Integer.parseInt(item.activities.numCommentsTotal) - Integer.parseInt(userData.quizzes.get(item._id).numCommentsSeen);
                holder.getCommentsText().setVisibility(View.VISIBLE);
                holder.getCommentsImage().setVisibility(View.VISIBLE);
                holder.getCommentsText().setText("" + comments);
            }
            else if(item.activities.numCommentsTotal!=null && Integer.parseInt(item.activities.numCommentsTotal)>0){
                holder.getCommentsText().setVisibility(View.VISIBLE);
                holder.getCommentsImage().setVisibility(View.VISIBLE);
                holder.getCommentsText().setText("" + item.activities.numCommentsTotal);
            }
            else {
                // A null total, or a total of 0 with no seen record, hides the comment count.
                holder.getCommentsText().setVisibility(View.GONE);
                holder.getCommentsImage().setVisibility(View.GONE);
            }
        }
        // A null or empty title falls back to the untitled label.
        if(item.details.title!=null && !item.details.title.equals(""))
            holder.getTitleText().setText(item.details.title);
        else
            holder.getTitleText().setText(context.getResources().getString(R.string.untitled_label));

        // The listener is set again on every bind and captures the final item, so a recycled row
        // opens the quiz it currently shows rather than an earlier one.
        holder.getCellView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // opens the archived class for this quiz
                new GetArchivesIndividualClassData(
                        context,
                        item.identifiers.classId,
                        125,
                        item._id,
                        item.details.toBeDone,
                        fragment
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it changes whenever that list changes.
        return items.size();
    }

    /**
     * Holds direct references to the row's child views so that each bind reads fields instead of
     * searching the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{


        private TextView activityNumText,titleText,commentsText,statusText,submissionsText;
        private ImageView avatarImage,commentsImage;
        private View cellView;
        private LinearLayout starLayout,editedLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // cellView is the whole inflated row, so the click listener set during binding covers
            // the entire cell.
            cellView=itemView;
         bindViews(itemView);
        }
        /**
         * Every lookup uses an id from the cell_activity_published layout; an id missing from that
         * layout would leave its field null.
         */
        private void bindViews(View view){
            activityNumText=view.findViewById(R.id.tvActivityNum);
            commentsText=view.findViewById(R.id.tvComments);
            statusText=view.findViewById(R.id.tvActivityStatus);
            avatarImage = view.findViewById(R.id.ivAvatar);
            commentsImage = view.findViewById(R.id.ivComments);
            submissionsText=view.findViewById(R.id.tvSubmissions);
            titleText=view.findViewById(R.id.tvActivityTitle);
            starLayout = view.findViewById(R.id.llStar);
            editedLayout = view.findViewById(R.id.llEdited);
        }
        public TextView getActivityNumText() {
            return activityNumText;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public ImageView getCommentsImage() {
            return commentsImage;
        }

        public ImageView getAvatarImage() {
            return avatarImage;
        }

        public View getCellView() {
            return cellView;
        }

        public TextView getCommentsText() {
            return commentsText;
        }

        public TextView getSubmissionsText() {
            return submissionsText;
        }

        public TextView getStatusText() {
            return statusText;
        }

        public LinearLayout getStarLayout() {
            return starLayout;
        }

        public LinearLayout getEditedLayout() {
            return editedLayout;
        }
    }
}
