/*
 * Binds a list of class activity records to RecyclerView rows for the pre-class section of a class
 * page. onBindViewHolder marks each holder non-recyclable and hands the record to bindActivity,
 * which routes it by nodeType to a binder for quizzes, polls, discussions, resources or queries.
 * Each binder inflates a cell layout (unpublished or published) and fills in the title, number,
 * status chip, avatar colour, new and edited flags and the unread-comment badge. It then adds the
 * cell to the holder's blank container and sets a click listener that opens the student or
 * instructor page for that record through the owning fragment, with a request code for each type.
 * The constructor captures the state the binders share: the user role, the default Realm instance
 * and the current class record, whose status and start time feed the colour helper. For students,
 * each cell also gets an accessibility description built from flags gathered during binding.
 */
package com.evneto.acadly.android.adapters.class_adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.discussion_page_module.activities.instructor_activities.InsDiscussionPageActivity;
import com.evneto.acadly.android.discussion_page_module.activities.student_activities.StuDiscussionPageActivity;
import com.evneto.acadly.android.enums.Class_Type;
import com.evneto.acadly.android.enums.Task_Name;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.fragments.class_fragments.ClassActivityPageFragment;
import com.evneto.acadly.android.poll_page_module.activities.instructor_activities.InsPollPageActivity;
import com.evneto.acadly.android.poll_page_module.activities.student_activities.StuPollActivity;
import com.evneto.acadly.android.query_page_module.activities.instructor_activities.InsQueryPageActivity;
import com.evneto.acadly.android.query_page_module.activities.student_activities.StuQueryPageActivity;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizPageActivity;
import com.evneto.acadly.android.quiz_page_module.activities.student_activities.StuTakeQuizSSActivity;
import com.evneto.acadly.android.resource_page_module.activities.instructor_activities.InsResourcePageActivity;
import com.evneto.acadly.android.resource_page_module.activities.student_activities.StuResourcePageActivity;
import com.evneto.acadly.android.util.ActivitiesColorUtill;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * There is one view type: every row starts as the generic blank cell, and the layout for each
 * activity type is nested inside it at bind time.
 */
public class PreClassActivitiesAdapter extends RecyclerView.Adapter<PreClassActivitiesAdapter.ViewHolder> {

    /**
     * Raw-typed list whose reference is replaced by the caller's list in the constructor.
     * getItemCount and onBindViewHolder read whatever that Realm list holds when they run, not a
     * snapshot.
     */
    RealmList activities = new RealmList<CustomActivityDataRealm>();
    /**
     * Taken from the fragment at construction. Every inflate, string, colour and drawable lookup
     * goes through it, so the fragment must be attached when the adapter is built.
     */
    Context context;
    /**
     * Owning fragment. Every page is launched through its startActivityForResult, so results come
     * back to this fragment and not to the host activity.
     */
    ClassActivityPageFragment fragment;
    /**
     * Role read once at construction. It decides layouts, flags, score and count text, the
     * accessibility description and which page a click opens. A role change after construction is
     * not seen until a new adapter is built.
     */
    User_Type userRole;
    /**
     * Current class record, found by class id. Its details status and scheduled start time are
     * inputs to the colour helper for every published discussion, quiz, poll and resource cell.
     */
    CourseLiveActivityDataRealm courseLiveActivity;
    String classNumber;
    Gson gson;
    /**
     * Default Realm instance opened here. It is used for the class lookup and for the transactions
     * that delete stored QuestionDataRealm rows when a quiz or poll is opened.
     */
    Realm realm;
    Typeface webFontTypeface;


    /**
     * Needs an attached fragment and a CourseLiveActivityDataRealm stored under CurrentStateUtil's
     * current class id. findFirst returns null when nothing matches, and the binders dereference
     * courseLiveActivity without a null check, so a missing class record fails at the first
     * published cell.
     */
    public PreClassActivitiesAdapter(ClassActivityPageFragment fragment, RealmList<CustomActivityDataRealm> activities) {
        this.activities = activities;
        this.context = fragment.getContext();
        this.fragment = fragment;
        this.userRole = CurrentStateUtil.getCurrentUserRole();
        this.classNumber = CurrentStateUtil.getCurrentClassNum();
        gson = new Gson();
        realm = Realm.getDefaultInstance();
        this.courseLiveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",CurrentStateUtil.getCurrentClassId()).findFirst();
        webFontTypeface = Typeface.createFromAsset(context.getResources().getAssets(), "acadly-webfont.ttf");

    }

    /**
     * One layout for every position. The binders, not this method, decide the content of a row.
     */
    @Override
    public PreClassActivitiesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches item views itself. Passing the
        // parent still lets the blank cell's layout attributes become LayoutParams.
        View view = LayoutInflater.from(this.context).inflate(R.layout.blank_class_cellitem,parent,false);
        ViewHolder vh  = new ViewHolder(view);
        return vh;
    }


    private void configureResourceCell(ViewHolder holder,LinearLayout cellContainer){
    }

    private void configureDiscussionCell(ViewHolder holder,LinearLayout cellContainer){
    }

    private void configurePollCell(ViewHolder holder,LinearLayout cellContainer){
    }

    /**
     * Builds a discussion row. Unpublished discussions get a minimal red cell with only the label
     * and title, and this applies to both roles. Published ones get the title, student new and
     * edited flags, a status chip and avatar picked by the colour helper, a posts count and the
     * unread-comment badge. Every path ends by adding the cell, setting the student accessibility
     * description and attaching a click listener that opens the discussion page with request code
     * 136.
     */
    private void bindDiscussionCell(final ViewHolder holder, final CustomActivityDataRealm activity){

        LinearLayout cellContainer = null;

        // These flags and strings only feed the student accessibility description at the end. Each
        // branch has to set them alongside the views it changes, or the spoken text will not match
        // what is drawn.
        boolean isCellNew = false;
        boolean isCellEdited = false;
        boolean isCellSubmitted = false;
        String cellSubjectName = "";
        String cellSubjectNumber = "";
        String cellSubjectStatus = "";
        int cellSubjectCommentCount = 0;


        // published is a numeric string. "0" selects the unpublished layout and any other integer
        // selects the published one. A null or non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        if( Integer.parseInt(activity.realmGet$details().realmGet$published()) == 0){
            // Inflated with no parent, so the cell's own root layout attributes are not turned
            // into LayoutParams. addView later gives it the container's defaults.
            cellContainer = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.cell_activity_unpublished,null);
            ImageView avatarStatus = (ImageView) cellContainer.findViewById(R.id.ivAvatar);
            avatarStatus.setImageResource(R.drawable.ic_discussion_red);
            avatarStatus.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
            TextView subjectNumber = (TextView) cellContainer.findViewById(R.id.tvActivityNum);
            TextView subjectType = (TextView) cellContainer.findViewById(R.id.tvActivityTitle);
            String type = this.context.getResources().getString(R.string.discussion);
            subjectNumber.setText(type);
            String name;
            // A null or empty title falls back to the untitled label. The same rule is repeated in
            // every binder.
            if(activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")){
                name = activity.realmGet$details().realmGet$title();
                subjectType.setText(name);
            }else{
                name = this.context.getResources().getString(R.string.untitled_label);
                subjectType.setText(name);
            }
        }
        else{
            int commentsCount = 0;
            cellContainer = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.cell_activity_published,null);
            ImageView avatarStatus = (ImageView) cellContainer.findViewById(R.id.ivAvatar);
            LinearLayout iconStar = (LinearLayout) cellContainer.findViewById(R.id.llStar);
            LinearLayout iconEdit = (LinearLayout) cellContainer.findViewById(R.id.llEdited);
            TextView subjectComment = (TextView) cellContainer.findViewById(R.id.tvComments);
            TextView subjectSubmissionOrPosts = (TextView) cellContainer.findViewById(R.id.tvSubmissions);
            TextView subjectNumber = (TextView) cellContainer.findViewById(R.id.tvActivityNum);
            TextView subjectType = (TextView) cellContainer.findViewById(R.id.tvActivityTitle);
            TextView tvActivityStatus = (TextView) cellContainer.findViewById(R.id.tvActivityStatus);
            ImageView ivComments = (ImageView) cellContainer.findViewById(R.id.ivComments);

            // The published branch keeps the chosen title in cellSubjectName so the accessibility
            // description can read it.
            if(activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")){
                cellSubjectName = activity.realmGet$details().realmGet$title();
                subjectType.setText(cellSubjectName);
            }else{
                cellSubjectName = this.context.getResources().getString(R.string.untitled_label);
                subjectType.setText(cellSubjectName);
            }

            // The status chip, new star and edited marker are student-only. For instructors, the
            // else branch hides all three.
            if(userRole.equals(User_Type.Student)){
                // A student whose status is "submitted" gets no status chip. Any other or missing
                // status shows it for now.
                if(activity.realmGet$userData() != null &&
                        activity.realmGet$userData().realmGet$status() != null &&
                        activity.realmGet$userData().realmGet$status().equals("submitted"))
                    tvActivityStatus.setVisibility(View.GONE);
                else
                    tvActivityStatus.setVisibility(View.VISIBLE);

                // firstAccessedOn present means the student has opened the record before: the new
                // star is hidden and the edited check runs. When it is absent the record counts as
                // new, and the edited marker is never shown next to the star.
                if(activity.realmGet$userData() != null &&
                        activity.realmGet$userData().realmGet$firstAccessedOn() != null)
                {
                    isCellNew = false;
                    iconStar.setVisibility(View.GONE);
                    if(activity.realmGet$details().realmGet$lastEditedOn() != null) {
                        if (activity.realmGet$userData().realmGet$lastAccessedOn() != null) {
                            // Both timestamps are parsed as int, so they must be numeric and fit
                            // in an int. For example, lastEditedOn "1500" and lastAccessedOn
                            // "1200" give 1500 > 1200, so the edited marker shows; equal values
                            // hide it. An edit with no recorded last access also counts as edited.
                            if (Integer.parseInt(activity.realmGet$details().realmGet$lastEditedOn()) >  Integer.parseInt(activity.realmGet$userData().realmGet$lastAccessedOn())) {
                                iconEdit.setVisibility(View.VISIBLE);
                                isCellEdited = true;
                            } else {
                                iconEdit.setVisibility(View.GONE);
                            }
                        } else {
                            iconEdit.setVisibility(View.VISIBLE);
                            isCellEdited = true;
                        }
                    }
                    else{
                        iconEdit.setVisibility(View.GONE);
                    }

                }
                else{
                    iconStar.setVisibility(View.VISIBLE);
                    iconEdit.setVisibility(View.GONE);
                    isCellNew = true;
                }

            }
            else {
                iconStar.setVisibility(View.GONE);
                tvActivityStatus.setVisibility(View.GONE);
                iconEdit.setVisibility(View.GONE);
            }

            // Holds the value passed as the colour helper's fifth argument. Its meaning depends on
            // submitFirst, as chosen below.
            String lastAccessedOn = null;

            // With submitFirst "1", the student's submitted value is passed to the helper.
            // Otherwise the count of comments seen is passed. Either stays null when userData or
            // the field is missing.
            if(activity.realmGet$details().realmGet$submitFirst() != null &&
                    activity.realmGet$details().realmGet$submitFirst().equals("1")){

                if(activity.realmGet$userData() != null && activity.realmGet$userData().realmGet$submitted() != null)
                    lastAccessedOn = activity.realmGet$userData().realmGet$submitted();
            }
            else{
                if(activity.realmGet$userData() != null && activity.realmGet$userData().realmGet$numCommentsSeen() != null)
                    lastAccessedOn = activity.realmGet$userData().realmGet$numCommentsSeen();
            }


            // Discussions are coloured against the class's status and scheduled start time, not a
            // due date of their own, using Task_Name.DISCUSSION_RESOURCES_QUERIES.
            String status = ActivitiesColorUtill.getColorClassIconsByTaskStatusHelper(userRole, courseLiveActivity.realmGet$details().realmGet$status(),
                    courseLiveActivity.realmGet$details().realmGet$scheStartTime(),
                    Class_Type.PreClass, lastAccessedOn, Task_Name.DISCUSSION_RESOURCES_QUERIES);
            // Each colour sets the chip text, the chip colours and a matching avatar. A value
            // outside the five cases leaves the layout's defaults. A null or empty value only
            // greys the avatar and leaves the chip as inflated.
            if (status != null && !status.equals("")) {
                switch (status) {
                    // "red" reads as past due, with a danger chip and a red avatar.
                    case "red":
                        cellSubjectStatus = this.context.getResources().getString(R.string.past_due_title);
                        tvActivityStatus.setText(cellSubjectStatus);
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.danger_500));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_danger));
                        avatarStatus.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                        avatarStatus.setImageResource(R.drawable.ic_discussion_red);
                        break;
                    // "blue" shows the due label on a warning chip with the primary avatar.
                    case "blue":
                        cellSubjectStatus = this.context.getResources().getString(R.string.due_label);
                        tvActivityStatus.setText(cellSubjectStatus);
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.warning_500));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_warning));
                        avatarStatus.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_primary));
                        avatarStatus.setImageResource(R.drawable.ic_discussion_blue);
                        break;
                    // "green" shows the due label but does not assign cellSubjectStatus, so the
                    // accessibility description carries no status in this case.
                    case "green":
                        tvActivityStatus.setText(this.context.getResources().getString(R.string.due_label));
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.warning_500));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_warning));
                        avatarStatus.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
                        avatarStatus.setImageResource(R.drawable.ic_discussion_green);
                        break;
                    // "grey" hides the chip and greys the avatar. cellSubjectStatus stays empty.
                    case "grey":
                        tvActivityStatus.setVisibility(View.GONE);
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.grey_round_corner));
                        avatarStatus.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                        avatarStatus.setImageResource(R.drawable.ic_discussion_gray);
                        break;
                    // "pink" shows the urgent label in white on the urgent chip with a red avatar.
                    case "pink":
                        cellSubjectStatus = this.context.getResources().getString(R.string.urgent_label);
                        tvActivityStatus.setText(cellSubjectStatus);
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.white));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_urgent));
                        avatarStatus.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                        avatarStatus.setImageResource(R.drawable.ic_discussion_red);
                        break;
                }

            }else{
                // With no colour from the helper, the avatar falls back to grey.
                avatarStatus.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                avatarStatus.setImageResource(R.drawable.ic_discussion_gray);
            }

            // This runs after the colour switch, so a submitted value of "1" hides the chip
            // whatever colour was chosen. It also marks the cell as submitted for the
            // accessibility description.
            if(activity.realmGet$userData() != null &&
                    activity.realmGet$userData().realmGet$submitted() != null &&
                    activity.realmGet$userData().realmGet$submitted().equals("1")) {

                tvActivityStatus.setVisibility(View.GONE);
                isCellSubmitted = true;
            }

            // A trueNum of null, "0" or "-1" shows the plain type label. Any other value is
            // formatted into the numbered string; for example, "4" goes into the discussion_num
            // pattern.
            if (activity.realmGet$details().realmGet$trueNum() != null && !activity.realmGet$details().realmGet$trueNum().equals("0") && ! activity.realmGet$details().realmGet$trueNum().equals("-1")) {
                cellSubjectNumber = context.getString(R.string.discussion_num,activity.realmGet$details().realmGet$trueNum());
                subjectNumber.setText(cellSubjectNumber);
            }
            else{
                cellSubjectNumber = context.getString(R.string.discussion);
                subjectNumber.setText(cellSubjectNumber);
            }

            // The posts count shows numCommentsTotal as it is, for both roles. A null or empty
            // total shows 0.
            if (activity.realmGet$activities().realmGet$numCommentsTotal() != null && !activity.realmGet$activities().realmGet$numCommentsTotal().equals("")) {
                subjectSubmissionOrPosts.setText(context.getString(R.string.posts_num,activity.realmGet$activities().realmGet$numCommentsTotal()));
            }
            else{
                subjectSubmissionOrPosts.setText(context.getString(R.string.posts_num,String.valueOf(0)));
            }

            // The unread badge is computed only when the new star is hidden, so a record the
            // student never opened shows no badge. For instructors the star is always hidden, so
            // the badge logic always runs. A null or "0" total skips to the else branch.
            if (activity.realmGet$activities().realmGet$numCommentsTotal() != null && !activity.realmGet$activities().realmGet$numCommentsTotal().equals("0") && iconStar.getVisibility() != View.VISIBLE ) {
                commentsCount = Integer.parseInt(activity.realmGet$activities().realmGet$numCommentsTotal());
                if(activity.realmGet$userData() != null &&
                        activity.realmGet$userData().realmGet$numCommentsSeen() != null &&
                        !activity.realmGet$userData().realmGet$numCommentsSeen().equals("0") &&
                        !activity.realmGet$userData().realmGet$numCommentsSeen().equals("")) {

                    // Unread is total minus seen. For example, total 12 and seen 5 show 7; total
                    // 150 and seen 20 give 130, shown as "99+"; total 5 and seen 8 give -3, which
                    // hides the badge and is counted as 0.
                    int tempCommentsCount = commentsCount - Integer.parseInt(activity.realmGet$userData().realmGet$numCommentsSeen());
                    if (tempCommentsCount > 0) {

                        ivComments.setVisibility(View.VISIBLE);
                        subjectComment.setVisibility(View.VISIBLE);
                        subjectComment.setText(tempCommentsCount > 99 ? "99+" : tempCommentsCount + "");
                    }
                    else{
                        ivComments.setVisibility(View.GONE);
                        subjectComment.setVisibility(View.GONE);
                        subjectComment.setText(commentsCount+"");
                        tempCommentsCount = 0;
                    }

                    // Only the clamped unread figure reaches the accessibility description, never
                    // a negative number.
                    cellSubjectCommentCount = tempCommentsCount;
                }
                else{
                    // A seen count of null, "0" or "" is treated as nothing seen, so the whole
                    // total is unread. For example, a total of "150" shows "99+".
                    subjectComment.setVisibility(View.VISIBLE);
                    ivComments.setVisibility(View.VISIBLE);
                    subjectComment.setText(commentsCount > 99 ? "99+" : commentsCount + "");
                    cellSubjectCommentCount = commentsCount;
                }
            } else{
                // Reached when the total is null or "0", or when the new star is showing.
                subjectComment.setVisibility(View.GONE);
                ivComments.setVisibility(View.GONE);
                subjectComment.setText("0");
            }
        }

        configureDiscussionCell(holder,cellContainer);

        // Adds the cell without clearing the container first, which is why onBindViewHolder marks
        // holders non-recyclable.
        holder.cellContainer.addView(cellContainer);
        // The accessibility description is set only for students. Instructor rows keep whatever
        // the layout provides.
        if(userRole.equals(User_Type.Student)) {
            holder.cellContainer.setContentDescription(AppUtil.getAccessibilityStringForDiscussionCell(isCellNew, isCellEdited, isCellSubmitted, cellSubjectNumber, cellSubjectName, cellSubjectStatus, cellSubjectCommentCount));
        }
        holder.cellContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the record's toBeDone value in CurrentStateUtil before the page starts,
                // so it is already set when the page is created.
                CurrentStateUtil.putCurrentClassType(activity.realmGet$details().realmGet$toBeDone());
                Intent discussionActivityRef;
                // The role picks the student or the instructor discussion page. Both receive the
                // same id extra.
                if(userRole.equals(User_Type.Student)) {
                    discussionActivityRef = new Intent(context,StuDiscussionPageActivity.class);
                }
                else{
                    discussionActivityRef = new Intent(context, InsDiscussionPageActivity.class);
                }
                // Extra keys differ from page to page in spelling and case, so the receiving page
                // must read exactly this key.
                discussionActivityRef.putExtra("discussionIdintentkey",activity.realmGet$_id());

                // Launched through the fragment with request code 136, so the result is delivered
                // to the fragment's onActivityResult.
                fragment.startActivityForResult(discussionActivityRef,136);
            }
        });
    }

    /**
     * Builds a quiz row. Unpublished quizzes are hidden from students and shown to instructors as
     * a red cell. Published quizzes get the title, number and student flags, plus a status chip
     * from the colour helper based on the quiz's own due date and the student's submission time.
     * Students then see a score line, instructors a submission count, and both get the unread
     * badge. A click deletes the stored QuestionDataRealm rows and opens the student or instructor
     * quiz page with request code 125.
     */
    private void bindQuizCell(final ViewHolder holder, final CustomActivityDataRealm activity){

        LinearLayout cellContainer;
        // Set only for students whose status is submitted or late. It tells whether the score may
        // be shown yet and is passed to the accessibility description.
        boolean isQuizPastDue = false;

        boolean isCellNew = false;
        boolean isCellEdited = false;
        boolean isCellSubmitted = false;
        String cellSubjectName = "";
        String cellSubjectNumber = "";
        String cellSubjectStatus = "";
        String cellSubjectScore = "";
        int cellSubjectCommentCount = 0;

        // Same numeric rule for published as in the discussion binder: "0" means unpublished.
        if(Integer.parseInt(activity.realmGet$details().realmGet$published()) == 0){

            cellContainer = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.cell_activity_unpublished,null);
            TextView subjectType = (TextView) cellContainer.findViewById(R.id.tvActivityTitle);
            TextView subjectNumber = (TextView) cellContainer.findViewById(R.id.tvActivityNum);
            subjectNumber.setText(this.context.getResources().getString(R.string.quiz_label));
            String name = null;
            if(activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")){
                name = activity.realmGet$details().realmGet$title();
                subjectType.setText(name);
            }else{
                name = this.context.getResources().getString(R.string.untitled_label);
                subjectType.setText(name);
            }
            ImageView avatarImgView = (ImageView) cellContainer.findViewById(R.id.ivAvatar);
            avatarImgView.setImageResource(R.drawable.ic_quiz_red);
            avatarImgView.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));

            // Students do not see unpublished quizzes
            if(userRole.equals(User_Type.Student)) {
                holder.cellContainer.setPadding(0,0,0,0);
                // The row is hidden rather than removed, so it still counts in getItemCount. With
                // the padding zeroed and the root GONE, it takes no visible space.
                holder.rootView.setVisibility(View.GONE);
                // Returns before the cell is added and before any click listener or description is
                // set, so the hidden row stays empty and ignores taps.
                return;
            }
        }
        else {
            // The published layout carries the extra views (star, edited marker, chip, counts,
            // comment badge) that the unpublished one lacks.
            cellContainer = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.cell_activity_published, null);
            ImageView avatarImgView = (ImageView) cellContainer.findViewById(R.id.ivAvatar);
            LinearLayout iconStar = (LinearLayout) cellContainer.findViewById(R.id.llStar);
            LinearLayout iconEdit = (LinearLayout) cellContainer.findViewById(R.id.llEdited);
            TextView subjectNumber = (TextView) cellContainer.findViewById(R.id.tvActivityNum);
            TextView subjectSubmissionAndDueDate = (TextView) cellContainer.findViewById(R.id.tvSubmissions);
            TextView subjectComment = (TextView) cellContainer.findViewById(R.id.tvComments);
            TextView subjectType = (TextView) cellContainer.findViewById(R.id.tvActivityTitle);
            TextView tvActivityStatus = (TextView) cellContainer.findViewById(R.id.tvActivityStatus);
            ImageView ivComments = (ImageView) cellContainer.findViewById(R.id.ivComments);
            String name = null;
            if (activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")) {

                name = activity.realmGet$details().realmGet$title();
                subjectType.setText(name);
            } else {
                name = this.context.getResources().getString(R.string.untitled_label);
                subjectType.setText(name);
            }
            // The chosen title is copied into cellSubjectName for the accessibility description.
            cellSubjectName = name;

            if(userRole.equals(User_Type.Student)){
                // For students the chip starts visible. Later steps hide it for a grey status or
                // after a submitted or late result.
                tvActivityStatus.setVisibility(View.VISIBLE);
                if(activity.realmGet$userData() != null  &&
                        activity.realmGet$userData().realmGet$firstAccessedOn() != null){
                    iconStar.setVisibility(View.GONE);
                    isCellNew = false;
                    if(activity.realmGet$details().realmGet$lastEditedOn() != null) {
                        if(activity.realmGet$userData().realmGet$lastAccessedOn() != null) {
                            // The same int comparison as in the discussion cell: the quiz counts
                            // as edited only when lastEditedOn is strictly greater than
                            // lastAccessedOn.
                            if (Integer.parseInt(activity.realmGet$details().realmGet$lastEditedOn())
                                    > Integer.parseInt(activity.realmGet$userData().realmGet$lastAccessedOn())) {
                                iconEdit.setVisibility(View.VISIBLE);
                                isCellEdited = true;
                            } else {
                                iconEdit.setVisibility(View.GONE);
                                isCellEdited = false;
                            }
                        }
                        else{
                            iconEdit.setVisibility(View.VISIBLE);
                            isCellEdited = true;
                        }
                    }else{
                        iconEdit.setVisibility(View.GONE);
                        isCellEdited = false;
                    }
                }
                else{
                    iconStar.setVisibility(View.VISIBLE);
                    iconEdit.setVisibility(View.GONE);
                    isCellNew = true;
                    isCellEdited = false;
                }
            }
            else{
                // Instructors get no chip, star or edited marker, and both flags stay false.
                tvActivityStatus.setVisibility(View.GONE);
                iconStar.setVisibility(View.GONE);
                iconEdit.setVisibility(View.GONE);
                isCellNew = false;
                isCellEdited = false;
            }

            String submittedOn = null;
            // Any non-null submittedOn counts as submitted. The same value is also what the colour
            // helper receives.
            if(activity.realmGet$userData() != null && activity.realmGet$userData().realmGet$submittedOn() != null){
                submittedOn = activity.realmGet$userData().realmGet$submittedOn();
                isCellSubmitted = true;
            }

            // Unlike discussions, quizzes are coloured against their own dueDateTime and the
            // submission time, using Task_Name.QUIZ_POLLS.
            String assignmentStatusColor = ActivitiesColorUtill.getColorClassIconsByTaskStatusHelper(this.userRole, courseLiveActivity.realmGet$details().realmGet$status(), activity.realmGet$details().realmGet$dueDateTime(), Class_Type.PreClass, submittedOn,Task_Name.QUIZ_POLLS);
            // A trueNum of null, "0" or "-1" shows the plain quiz label. Otherwise the number goes
            // into the quiz_num pattern.
            if(activity.realmGet$details().realmGet$trueNum() != null && !activity.realmGet$details().realmGet$trueNum().equals("0") && !activity.realmGet$details().realmGet$trueNum().equals("-1")){
                cellSubjectNumber = context.getString(R.string.quiz_num, activity.realmGet$details().realmGet$trueNum());
                subjectNumber.setText(cellSubjectNumber);
            }
            else{
                cellSubjectNumber = context.getString(R.string.quiz_label);
                subjectNumber.setText(cellSubjectNumber);
            }
            // The same five colour names as for discussions, with quiz icons. A null or empty
            // colour greys the avatar only.
            if (assignmentStatusColor != null && !assignmentStatusColor.equals("")) {
                switch (assignmentStatusColor) {
                    case "red":
                        // For "red", the chip reads past due when late submissions are allowed
                        // (allowLate "1") and closed otherwise. This text is also the spoken
                        // status.
                        if(activity.realmGet$details().realmGet$allowLate() != null && activity.realmGet$details().realmGet$allowLate().equals("1")){
                            cellSubjectStatus = context.getResources().getString(R.string.past_due_title);
                        }else{
                            cellSubjectStatus = context.getResources().getString(R.string.closed);
                        }
                        tvActivityStatus.setText(cellSubjectStatus);
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.danger_500));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_danger));
                        avatarImgView.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                        avatarImgView.setImageResource(R.drawable.ic_quiz_red);
                        break;
                    case "blue":
                        cellSubjectStatus = context.getResources().getString(R.string.due_label);
                        tvActivityStatus.setText(cellSubjectStatus);
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.warning_500));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_warning));
                        avatarImgView.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_primary));
                        avatarImgView.setImageResource(R.drawable.ic_quiz_blue);
                        break;
                    // "grey" empties and hides the chip and leaves cellSubjectStatus empty.
                    case "grey":
                        tvActivityStatus.setText("");
                        tvActivityStatus.setVisibility(View.GONE);
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.red_round_corner));
                        avatarImgView.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                        avatarImgView.setImageResource(R.drawable.ic_quiz_gray);
                        break;
                    case "pink":
                        cellSubjectStatus = context.getResources().getString(R.string.urgent_label);
                        tvActivityStatus.setText(cellSubjectStatus);
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.white));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_urgent));
                        avatarImgView.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                        avatarImgView.setImageResource(R.drawable.ic_quiz_red);
                        break;
                    // "green" shows the due label without assigning cellSubjectStatus, so nothing
                    // is spoken as the status.
                    case "green":
                        tvActivityStatus.setText(context.getResources().getString(R.string.due_label));
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.warning_500));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_warning));
                        avatarImgView.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
                        avatarImgView.setImageResource(R.drawable.ic_quiz_green);
                        break;
                }

            }
            else{
                avatarImgView.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                avatarImgView.setImageResource(R.drawable.ic_quiz_gray);
            }
            // Cleared first, then set by role: instructors start from a submission count of zero
            // and students from empty text.
            subjectSubmissionAndDueDate.setText("");

            if (!this.userRole.equals(User_Type.Student)) {
                subjectSubmissionAndDueDate.setText(context.getString(R.string.submissions_num,String.valueOf(0)));
            }else
                subjectSubmissionAndDueDate.setText("");


            // Students see a score line only when their status is "submitted" or "late". Any other
            // or missing status leaves the line empty and keeps the status chip.
            if(this.userRole.equals(User_Type.Student) ){
                if(activity.realmGet$userData() == null || activity.realmGet$userData().realmGet$status() == null ||
                        !(activity.realmGet$userData().realmGet$status().equals("submitted") ||
                                activity.realmGet$userData().realmGet$status().equals("late"))){

                    subjectSubmissionAndDueDate.setText("");
                }
                else{

                    // With deadlineFirst the score is only shown once the due time has passed
                    if(activity.realmGet$details().realmGet$deadlineFirst() != null &&
                            activity.realmGet$details().realmGet$deadlineFirst().equals("1")){

                        // isSmallerThanNowTime is given the due time; its result decides whether
                        // the score line is filled in below.
                        isQuizPastDue = TimeUtil.isSmallerThanNowTime(activity.realmGet$details().realmGet$dueDateTime());


                    }
                    else{
                        // Without deadlineFirst, a submitted or late quiz may show its score
                        // straight away.
                        isQuizPastDue = true;
                    }


                    // Once the quiz is submitted or late, the status chip is hidden whether or not
                    // the score is shown yet.
                    tvActivityStatus.setVisibility(View.GONE);

                    if(isQuizPastDue){
                        String max = "";
                        // A missing maxScore leaves max empty, so the score text still formats but
                        // shows no maximum. The score object itself is dereferenced without a
                        // check, so it must be present once the status is submitted or late.
                        if (activity.realmGet$userData().realmGet$score().realmGet$maxScore() != null) {
                            max = activity.realmGet$userData().realmGet$score().realmGet$maxScore();
                        }

                        // scoring names the score field to show: incentivizing, neutral or
                        // penalizing. Any other value shows no score, and a missing field leaves
                        // both score texts unchanged. The chosen value is parsed as a double and
                        // formatted with "##.##"; for example, "7.5" gives "7.5" and "3.14159"
                        // gives "3.14". A non-numeric value makes parseDouble throw.
                        if(activity.realmGet$details().realmGet$scoring().equals("incentivizing")){
                            if(activity.realmGet$userData().realmGet$score().realmGet$incentivizing() != null) {

                                // The same formatted score goes into two strings: the descriptive
                                // one for the accessibility text and the shorter placeholder shown
                                // on the cell.
                                cellSubjectScore = context.getString( R.string.in_class_activities_score_description_text,AppUtil.getDecimalFormat("##.##").format(Double.parseDouble(activity.realmGet$userData().realmGet$score().realmGet$incentivizing())),max);
                                subjectSubmissionAndDueDate.setText(context.getString(R.string.assignment_score_placeholder_text,AppUtil.getDecimalFormat("##.##").format(Double.parseDouble(activity.realmGet$userData().realmGet$score().realmGet$incentivizing())),max));
                            }
                        }
                        else if (activity.realmGet$details().realmGet$scoring().equals("neutral")) {
                            if (activity.realmGet$userData().realmGet$score().realmGet$neutral() != null) {

                                cellSubjectScore = context.getString( R.string.in_class_activities_score_description_text,AppUtil.getDecimalFormat("##.##").format(Double.parseDouble(activity.realmGet$userData().realmGet$score().realmGet$neutral())),max);
                                subjectSubmissionAndDueDate.setText(context.getString(R.string.assignment_score_placeholder_text,AppUtil.getDecimalFormat("##.##").format(Double.parseDouble(activity.realmGet$userData().realmGet$score().realmGet$neutral())),max));
                            }
                        }
                        else if (activity.realmGet$details().realmGet$scoring().equals("penalizing")) {
                            if (activity.realmGet$userData().realmGet$score().realmGet$penalizing() != null) {

                                cellSubjectScore = context.getString( R.string.in_class_activities_score_description_text,AppUtil.getDecimalFormat("##.##").format(Double.parseDouble(activity.realmGet$userData().realmGet$score().realmGet$penalizing())),max);
                                subjectSubmissionAndDueDate.setText(context.getString(R.string.assignment_score_placeholder_text,AppUtil.getDecimalFormat("##.##").format(Double.parseDouble(activity.realmGet$userData().realmGet$score().realmGet$penalizing())),max));
                            }
                        }
                    }
                    else{
                        // Submitted, but deadlineFirst is set and the due time is not yet past:
                        // the score stays hidden and the line empty.
                        subjectSubmissionAndDueDate.setText("");
                    }
                }
            }
            else if(activity.realmGet$stats().realmGet$numSubmitted() != null && !activity.realmGet$stats().realmGet$numSubmitted().equals("0"))
            {
                if (!this.userRole.equals(User_Type.Student))
                    subjectSubmissionAndDueDate.setText(context.getString(R.string.submissions_num,activity.realmGet$stats().realmGet$numSubmitted()));
            }


            int commentsCount = 0;
            // The same unread-badge rule as for discussions. For example, total 30 and seen 30
            // hide the badge and count 0, while seen "0" shows all 30.
            if (activity.realmGet$activities().realmGet$numCommentsTotal() != null && !activity.realmGet$activities().realmGet$numCommentsTotal().equals("0") && iconStar.getVisibility() != View.VISIBLE) {
                commentsCount = Integer.parseInt(activity.realmGet$activities().realmGet$numCommentsTotal());
                if (activity.realmGet$userData() != null &&
                        activity.realmGet$userData().realmGet$numCommentsSeen() != null &&
                        !activity.realmGet$userData().realmGet$numCommentsSeen().equals("0") &&
                        !activity.realmGet$userData().realmGet$numCommentsSeen().equals("")) {

                    int tempCommentsCount = commentsCount - Integer.parseInt(activity.realmGet$userData().realmGet$numCommentsSeen());
                    if (tempCommentsCount > 0) {

                        subjectComment.setVisibility(View.VISIBLE);
                        ivComments.setVisibility(View.VISIBLE);
                        subjectComment.setText(tempCommentsCount > 99 ? "99+" : tempCommentsCount + "");
                    }
                    else{
                        ivComments.setVisibility(View.GONE);
                        subjectComment.setVisibility(View.GONE);
                        subjectComment.setText(commentsCount+"");
                        tempCommentsCount = 0;
                    }
                    cellSubjectCommentCount = tempCommentsCount;
                }
                else{
                    subjectComment.setVisibility(View.VISIBLE);
                    ivComments.setVisibility(View.VISIBLE);
                    subjectComment.setText(commentsCount > 99 ? "99+" : commentsCount + "");
                    cellSubjectCommentCount = commentsCount;
                }
            } else{
                subjectComment.setVisibility(View.GONE);
                ivComments.setVisibility(View.GONE);
                subjectComment.setText("0");
            }
        }

        holder.cellContainer.addView(cellContainer);
        if(userRole.equals(User_Type.Student)) {
            // Unlike the other cells, the quiz description also carries the past-due flag and the
            // score text, so a student hears the score only when it is visible.
            holder.cellContainer.setContentDescription(AppUtil.getAccessibilityStringForQuizCell(isCellNew,isCellEdited,isCellSubmitted,isQuizPastDue,cellSubjectNumber,cellSubjectName,cellSubjectStatus,cellSubjectScore, cellSubjectCommentCount));
        }
        // The click target depends on published being exactly "1": students get the quiz-taking
        // page and instructors the quiz page. Otherwise the instructor quiz page opens for any
        // role; for a "0" value only instructors get here, because students returned earlier.
        if(activity.realmGet$details().realmGet$published().equals("1")) {
            holder.cellContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CurrentStateUtil.putCurrentClassType(activity.realmGet$details().realmGet$toBeDone());
                    // Deletes every QuestionDataRealm row in a synchronous transaction on this
                    // adapter's Realm before the page starts, so the opened page begins with none
                    // stored.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.where(QuestionDataRealm.class).findAll().deleteAllFromRealm();
                        }
                    });
                    Intent quizActivityRef;
                    if (userRole.equals(User_Type.Student)) {
                        quizActivityRef = new Intent(context, StuTakeQuizSSActivity.class);
                    }
                    else{
                        quizActivityRef = new Intent(context, QuizPageActivity.class);
                    }
                    // Both listeners pass the id under the same key, so the quiz page reads it in
                    // one way whichever listener started it.
                    quizActivityRef.putExtra("quizIdintentkey",activity.realmGet$_id());

                    // Request code 125 lets the fragment tell quiz results apart from the other
                    // pages' results.
                    fragment.startActivityForResult(quizActivityRef,125);
                }
            });
        }else{
            holder.cellContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CurrentStateUtil.putCurrentClassType(activity.realmGet$details().realmGet$toBeDone());
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.where(QuestionDataRealm.class).findAll().deleteAllFromRealm();
                        }
                    });
                    Intent quizActivityRef;
                    quizActivityRef = new Intent(context, QuizPageActivity.class);
                    quizActivityRef.putExtra("quizIdintentkey",activity.realmGet$_id());

                    fragment.startActivityForResult(quizActivityRef,125);
                }
            });
        }
    }

    /**
     * Builds a poll row with the same structure as the quiz binder, using poll icons. Unpublished
     * polls are hidden from students. Published ones get flags, a colour chip based on the poll's
     * due date and submission time, a response count for instructors or a submitted note for
     * students, and the unread badge. A click clears the QuestionDataRealm rows and opens the poll
     * page with request code 124.
     */
    private void bindPollCell(final ViewHolder holder, final CustomActivityDataRealm activity){
        LinearLayout cellContainer = null;

        boolean isCellNew = false;
        boolean isCellEdited = false;
        boolean isCellSubmitted = false;
        String cellSubjectName = "";
        String cellSubjectNumber = "";
        String cellSubjectStatus = "";
        int cellSubjectCommentCount = 0;

        if(Integer.parseInt(activity.realmGet$details().realmGet$published()) == 0){
            cellContainer = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.cell_activity_unpublished,null);

            ImageView avatarImgView = (ImageView) cellContainer.findViewById(R.id.ivAvatar);
            // Students do not see unpublished polls
            if(userRole.equals(User_Type.Student)){
                holder.cellContainer.setPadding(0,0,0,0);
                // Same hiding as for unpublished quizzes: the row keeps its list position but has
                // no content and no click listener.
                holder.rootView.setVisibility(View.GONE);
                return;
            }
            else {
                // Instructors see unpublished polls with a red icon, the plain poll label and the
                // title.
                avatarImgView.setImageResource(R.drawable.ic_poll_red);
                avatarImgView.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
            }

            TextView subjectNumber = (TextView) cellContainer.findViewById(R.id.tvActivityNum);
            TextView subjectType = (TextView) cellContainer.findViewById(R.id.tvActivityTitle);
            String type = this.context.getResources().getString(R.string.poll_label);
            subjectNumber.setText(type);
            String name = null;

            if(activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")){
                name = activity.realmGet$details().realmGet$title();
                subjectType.setText(name);
            }else{
                name = this.context.getResources().getString(R.string.untitled_label);
                subjectType.setText(name);
            }

        }
        else{
            cellContainer = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.cell_activity_published,null);
            ImageView avatarStatus = (ImageView) cellContainer.findViewById(R.id.ivAvatar);
            TextView subjectNumber = (TextView) cellContainer.findViewById(R.id.tvActivityNum);
            TextView subjectSubmissionOrPosts = (TextView) cellContainer.findViewById(R.id.tvSubmissions);
            LinearLayout iconStar = (LinearLayout) cellContainer.findViewById(R.id.llStar);
            LinearLayout iconEdit = (LinearLayout) cellContainer.findViewById(R.id.llEdited);
            TextView subjectComment = (TextView) cellContainer.findViewById(R.id.tvComments);
            TextView subjectType = (TextView) cellContainer.findViewById(R.id.tvActivityTitle);
            TextView tvActivityStatus = (TextView) cellContainer.findViewById(R.id.tvActivityStatus);
            ImageView ivComments = (ImageView) cellContainer.findViewById(R.id.ivComments);
            String name = null;
            if(activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")){
                name = activity.realmGet$details().realmGet$title();
                subjectType.setText(name);
            }else{
                name = this.context.getResources().getString(R.string.untitled_label);
                subjectType.setText(name);
            }
            // The chosen title is kept for the accessibility description.
            cellSubjectName = name;

            // The same student-only star and edited logic as the quiz cell, with the same int
            // comparison of edit and access times.
            if (userRole.equals(User_Type.Student)) {
                tvActivityStatus.setVisibility(View.VISIBLE);
                if(activity.realmGet$userData() != null  &&
                        activity.realmGet$userData().realmGet$firstAccessedOn() != null){
                    iconStar.setVisibility(View.GONE);
                    isCellNew = false;
                    if(activity.realmGet$details().realmGet$lastEditedOn() != null) {
                        if(activity.realmGet$userData().realmGet$lastAccessedOn() != null) {
                            if (Integer.parseInt(activity.realmGet$details().realmGet$lastEditedOn())
                                    > Integer.parseInt(activity.realmGet$userData().realmGet$lastAccessedOn())) {
                                iconEdit.setVisibility(View.VISIBLE);
                                isCellEdited = true;
                            } else {
                                iconEdit.setVisibility(View.GONE);
                                isCellEdited = false;
                            }
                        }
                        else{
                            iconEdit.setVisibility(View.VISIBLE);
                            isCellEdited = true;
                        }
                    }else{
                        iconEdit.setVisibility(View.GONE);
                        isCellEdited = false;
                    }
                }
                else{
                    iconStar.setVisibility(View.VISIBLE);
                    iconEdit.setVisibility(View.GONE);
                    isCellNew = true;
                    isCellEdited = false;
                }
            }
            else{
                tvActivityStatus.setVisibility(View.GONE);
                iconStar.setVisibility(View.GONE);
                iconEdit.setVisibility(View.GONE);
                isCellNew = false;
                isCellEdited = false;
            }

            // A non-null submittedOn marks the poll as submitted and is passed to the colour
            // helper.
            String submittedOn = null;
            if(activity.realmGet$userData() != null && activity.realmGet$userData().realmGet$submittedOn() != null){
                submittedOn = activity.realmGet$userData().realmGet$submittedOn();
                isCellSubmitted = true;
            }
            // The same inputs as the quiz colour call: the class status, this poll's dueDateTime
            // and the student's submittedOn.
            String status = ActivitiesColorUtill.getColorClassIconsByTaskStatusHelper(userRole, courseLiveActivity.realmGet$details().realmGet$status(), activity.realmGet$details().realmGet$dueDateTime(), Class_Type.PreClass, submittedOn,Task_Name.QUIZ_POLLS);
            if (status != null && !status.equals("")) {
                switch (status) {
                    case "red":

                        // As with quizzes, "red" reads as past due only when allowLate is "1" and
                        // as closed otherwise.
                        if(activity.realmGet$details().realmGet$allowLate() != null && activity.realmGet$details().realmGet$allowLate().equals("1")){
                            cellSubjectStatus = context.getResources().getString(R.string.past_due_title);
                        }else{
                            cellSubjectStatus = context.getResources().getString(R.string.closed);
                        }
                        tvActivityStatus.setText(cellSubjectStatus);
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.danger_500));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_danger));
                        avatarStatus.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                        avatarStatus.setImageResource(R.drawable.ic_poll_red);
                        break;
                    case "blue":
                        cellSubjectStatus = context.getResources().getString(R.string.due_label);
                        tvActivityStatus.setText(cellSubjectStatus);
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.warning_500));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_warning));
                        avatarStatus.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_primary));
                        avatarStatus.setImageResource(R.drawable.ic_poll_blue);
                        break;
                    case "pink":
                        cellSubjectStatus = context.getResources().getString(R.string.urgent_label);
                        tvActivityStatus.setText(cellSubjectStatus);
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.white));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_urgent));
                        avatarStatus.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                        avatarStatus.setImageResource(R.drawable.ic_poll_red);
                        break;
                    // "green" leaves cellSubjectStatus empty, so no status is spoken.
                    case "green":
                        tvActivityStatus.setText(context.getResources().getString(R.string.due_label));
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.warning_500));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_warning));
                        avatarStatus.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
                        avatarStatus.setImageResource(R.drawable.ic_poll_green);
                        break;

                    // "grey" hides the chip and greys the avatar.
                    case "grey":
                        tvActivityStatus.setVisibility(View.GONE);
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.red_round_corner));
                        avatarStatus.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                        avatarStatus.setImageResource(R.drawable.ic_poll_gray);
                        break;
                }

            }
            else{
                avatarStatus.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                avatarStatus.setImageResource(R.drawable.ic_poll_gray);
            }

            // The response count is set here for all roles. For students it is overwritten by the
            // block at the end.
            if(activity.realmGet$stats().realmGet$numSubmitted() != null && !activity.realmGet$stats().realmGet$numSubmitted().equals("0")){
                subjectSubmissionOrPosts.setText(context.getString(R.string.responses_num,activity.realmGet$stats().realmGet$numSubmitted()));
            } else{
                subjectSubmissionOrPosts.setText(context.getString(R.string.responses_num,String.valueOf(0)));
            }

            // A trueNum of null, "0" or "-1" shows the plain poll label; any other value is
            // numbered.
            if (activity.realmGet$details().realmGet$trueNum() != null && !activity.realmGet$details().realmGet$trueNum().equals("0") && ! activity.realmGet$details().realmGet$trueNum().equals("-1")) {
                cellSubjectNumber = context.getString(R.string.poll_num,activity.realmGet$details().realmGet$trueNum());
                subjectNumber.setText(cellSubjectNumber);
            }
            else{
                cellSubjectNumber = context.getString(R.string.poll_label);
                subjectNumber.setText(cellSubjectNumber);
            }


            // The same unread-badge rule. Here commentsCount itself becomes the unread figure
            // before it is stored.
            if(activity.realmGet$activities().realmGet$numCommentsTotal() != null && !activity.realmGet$activities().realmGet$numCommentsTotal().equals("0") && iconStar.getVisibility() != View.VISIBLE ){
                int commentsCount = Integer.parseInt(activity.realmGet$activities().realmGet$numCommentsTotal());
                if(activity.realmGet$userData() != null &&
                        activity.realmGet$userData().realmGet$numCommentsSeen() != null &&
                        !activity.realmGet$userData().realmGet$numCommentsSeen().equals("0") &&
                        !activity.realmGet$userData().realmGet$numCommentsSeen().equals("")) {
                    commentsCount = commentsCount - Integer.parseInt(activity.realmGet$userData().realmGet$numCommentsSeen());
                    if (commentsCount > 0) {
                        subjectComment.setVisibility(View.VISIBLE);
                        ivComments.setVisibility(View.VISIBLE);
                        subjectComment.setText(commentsCount > 99 ? "99+" : commentsCount + "");
                    }
                    else{
                        subjectComment.setVisibility(View.GONE);
                        ivComments.setVisibility(View.GONE);
                        // The hidden text is set to the total rather than the unread figure; only
                        // the badge's visibility matters on this path.
                        subjectComment.setText(Integer.parseInt(activity.realmGet$activities().realmGet$numCommentsTotal())+"");
                        commentsCount = 0;
                    }
                }
                else{
                    subjectComment.setVisibility(View.VISIBLE);
                    ivComments.setVisibility(View.VISIBLE);
                    subjectComment.setText(commentsCount > 99 ? "99+" : commentsCount + "");
                }
                // Stored after both branches, so when there is no usable seen count the full total
                // is reported.
                cellSubjectCommentCount = commentsCount;
            } else{
                subjectComment.setVisibility(View.GONE);
                ivComments.setVisibility(View.GONE);
                subjectComment.setText("0");
            }

            // Students never see the response count. A submitted or late status shows the
            // submitted label and hides the chip; anything else clears the text and leaves the
            // chip.
            if(this.userRole.equals(User_Type.Student)){
                if(activity.realmGet$userData() != null &&
                        activity.realmGet$userData().realmGet$status() != null &&
                        (activity.realmGet$userData().realmGet$status().equals("submitted") ||
                                activity.realmGet$userData().realmGet$status().equals("late"))){
                    tvActivityStatus.setVisibility(View.GONE);
                    subjectSubmissionOrPosts.setText(context.getResources().getString(R.string.submitted));
                }
                else{
                    subjectSubmissionOrPosts.setText("");
                }
        }
        }
        configurePollCell(holder,cellContainer);

        holder.cellContainer.addView(cellContainer);
        if(userRole.equals(User_Type.Student)) {
            holder.cellContainer.setContentDescription(AppUtil.getAccessibilityStringForPollCell(isCellNew, isCellEdited, isCellSubmitted, cellSubjectNumber, cellSubjectName, cellSubjectStatus, cellSubjectCommentCount));
        }
        // Opens the student or instructor poll page when published is "1", and otherwise the
        // instructor poll page for any role. Both listeners first delete every QuestionDataRealm
        // row in a transaction.
        if(activity.realmGet$details().realmGet$published().equals("1")) {
            holder.cellContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CurrentStateUtil.putCurrentClassType(activity.realmGet$details().realmGet$toBeDone());
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.where(QuestionDataRealm.class).findAll().deleteAllFromRealm();
                        }
                    });
                    Intent pollActivityRef;
                    if (userRole.equals(User_Type.Student)) {
                        pollActivityRef = new Intent(context,StuPollActivity.class);
                    }
                    else{
                        pollActivityRef = new Intent(context,InsPollPageActivity.class);
                    }
                    // This key's casing differs from the quiz and discussion extras.
                    pollActivityRef.putExtra("pollIdIntentKey",activity.realmGet$_id());
                    // Request code 124 identifies poll results in the fragment.
                    fragment.startActivityForResult(pollActivityRef,124);
                }
            });
        }else{
            holder.cellContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CurrentStateUtil.putCurrentClassType(activity.realmGet$details().realmGet$toBeDone());
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.where(QuestionDataRealm.class).findAll().deleteAllFromRealm();
                        }
                    });


                    Intent pollActivityRef;

                    pollActivityRef = new Intent(context,InsPollPageActivity.class);

                    pollActivityRef.putExtra("pollIdIntentKey",activity.realmGet$_id());
                    fragment.startActivityForResult(pollActivityRef,124);
                }
            });
        }


    }

    /**
     * Builds a query row. Queries have one layout whether or not they are published, and their
     * look is driven by details.status: open, hidden, closed or pending. An open query with
     * isHidden "1" is drawn as hidden. The row shows a bubble with the asker count, a responses
     * count and the unread badge; a click opens the student or instructor query page with the
     * hidden flag and request code 143.
     */
    private void bindQueryCell(final ViewHolder holder, final CustomActivityDataRealm activity){

        LinearLayout cellContainer = null;

        // Starts true and is reset by the firstAccessedOn check below.
        boolean isCellNew = true;
        String cellSubjectStatus = "";
        int cellSubjectCommentCount = 0;
        int cellSubjectUpvotes = 0;

        cellContainer = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.cellitem_query_published,null);
        LinearLayout iconStar = (LinearLayout) cellContainer.findViewById(R.id.llStar);
        TextView queryTitleName = (TextView) cellContainer.findViewById(R.id.tvQueryTitle);
        TextView queryTitleText = (TextView) cellContainer.findViewById(R.id.tvQueryText);
        TextView subjectComment = (TextView) cellContainer.findViewById(R.id.tvComments);
        TextView subjectSubmissionOrPosts = (TextView) cellContainer.findViewById(R.id.tvNumAsker);
        ImageView avatar = (ImageView) cellContainer.findViewById(R.id.ivAvatar);
        TextView statusText = (TextView) cellContainer.findViewById(R.id.tvActivityStatus);
        TextView cellUpvoteCount = (TextView) cellContainer.findViewById(R.id.ivUpvotes);
        ImageView ivComments = (ImageView) cellContainer.findViewById(R.id.ivComments);
        // Stays empty when the query is hidden, so the accessibility description then has no
        // title.
        String queryHeaderTitle = "";

        queryTitleText.setText(R.string.query_label);

        // Unlike the other cells, the new star here does not depend on role: instructors see it
        // too when firstAccessedOn is missing, and it then suppresses the unread badge for them as
        // well.
        if(activity.realmGet$userData() != null  && activity.realmGet$userData().realmGet$firstAccessedOn() != null){
            iconStar.setVisibility(View.GONE);
            isCellNew = false;
        }
        else{
            iconStar.setVisibility(View.VISIBLE);
            isCellNew = true;
        }

        // numAskers drives the bubble. Values above 9 show "9+" (for example, "12" gives "9+" and
        // "3" gives "3"), while the full parsed number goes to the accessibility description. A
        // null stats object or count hides the bubble; a non-numeric count makes parseInt throw.
        if(activity.realmGet$stats() != null && activity.realmGet$stats().realmGet$numAskers() != null ) {
            int upvotes = Integer.parseInt(activity.realmGet$stats().realmGet$numAskers());
            if (upvotes > 9) {
                cellUpvoteCount.setText("9+");
            } else{
                cellUpvoteCount.setText(activity.realmGet$stats().realmGet$numAskers() + "");
            }
            cellSubjectUpvotes = upvotes;
            cellUpvoteCount.setVisibility(View.VISIBLE);
        }else{
            cellUpvoteCount.setVisibility(View.GONE);
        }

        // The responses line and the chip start visible; the hidden cases below turn them off
        // again.
        subjectSubmissionOrPosts.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        // White is only a default. Each matched status replaces it, and any other status keeps
        // white text on the layout's chip background.
        statusText.setTextColor(this.context.getResources().getColor(R.color.textcolor_white));

        // status must be non-null, since it is compared directly here, in the branches below and
        // again for the title.
        if(activity.realmGet$details().realmGet$status().equals("open")){

            // An open query with isHidden "1" looks exactly like a hidden one: grey chip and icon,
            // with the bubble and responses line hidden. It is reported as "hidden".
            if(activity.realmGet$details().realmGet$isHidden() != null && activity.realmGet$details().realmGet$isHidden().equals("1")) {
                statusText.setText(R.string.cell_item_suggested_activity_hidden_txt);
                statusText.setTextColor(this.context.getResources().getColor(R.color.gray_500));
                statusText.setBackground(this.context.getResources().getDrawable(R.drawable.chip_gray));
                avatar.setImageResource(R.drawable.ic_query_gray);
                avatar.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                cellUpvoteCount.setBackground(this.context.getResources().getDrawable(R.drawable.query_upvote_circle_grey));
                cellUpvoteCount.setVisibility(View.GONE);
                subjectSubmissionOrPosts.setVisibility(View.GONE);
                cellSubjectStatus = "hidden";
            }
            else {
                // A visible open query gets the open label and primary colours for the chip,
                // avatar and bubble. cellSubjectStatus stays empty.
                statusText.setText(R.string.class_activity_status_open);
                statusText.setTextColor(this.context.getResources().getColor(R.color.primary_500));
                statusText.setBackground(this.context.getResources().getDrawable(R.drawable.chip_primary));
                avatar.setImageResource(R.drawable.ic_query_blue);
                avatar.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_primary));
                cellUpvoteCount.setBackground(this.context.getResources().getDrawable(R.drawable.query_upvote_circle_blue));
            }

        }
        else if (activity.realmGet$details().realmGet$status().equals("hidden")) {
            // A hidden status hides the bubble and the responses line that were made visible
            // above.
            cellSubjectStatus = "hidden";
            statusText.setText(R.string.cell_item_suggested_activity_hidden_txt);
            statusText.setTextColor(this.context.getResources().getColor(R.color.gray_500));
            statusText.setBackground(this.context.getResources().getDrawable(R.drawable.chip_gray));
            avatar.setImageResource(R.drawable.ic_query_gray);
            avatar.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
            cellUpvoteCount.setBackground(this.context.getResources().getDrawable(R.drawable.query_upvote_circle_grey));
            cellUpvoteCount.setVisibility(View.GONE);
            subjectSubmissionOrPosts.setVisibility(View.GONE);

        }
        else if(activity.realmGet$details().realmGet$status().equals("closed")){
            // A closed query keeps the bubble and responses visible but greys the avatar and
            // bubble.
            cellSubjectStatus = "closed";
            statusText.setText(R.string.closed);
            statusText.setTextColor(this.context.getResources().getColor(R.color.danger_500));
            statusText.setBackground(this.context.getResources().getDrawable(R.drawable.chip_danger));
            avatar.setBackground(this.context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
            cellUpvoteCount.setBackground(this.context.getResources().getDrawable(R.drawable.query_upvote_circle_grey));
            avatar.setImageResource(R.drawable.ic_query_gray);
        }
        else if(activity.realmGet$details().realmGet$status().equals("pending")){
            // Pending recolours the icon and bubble orange but leaves the avatar background as the
            // layout sets it.
            cellSubjectStatus = "pending";
            statusText.setText(R.string.pending);
            statusText.setTextColor(this.context.getResources().getColor(R.color.warning_500));
            statusText.setBackground(this.context.getResources().getDrawable(R.drawable.chip_warning));
            avatar.setImageResource(R.drawable.ic_query_orange);
            cellUpvoteCount.setBackground(this.context.getResources().getDrawable(R.drawable.query_upvote_circle_orange));

        }

        // The asker name is used only in the student accessibility description. A missing or empty
        // name leaves it empty.
        String askerText = "";
        if (activity.realmGet$details().realmGet$createdBy() != null && activity.realmGet$details().realmGet$createdBy().realmGet$name() != null) {
            if(!activity.realmGet$details().realmGet$createdBy().realmGet$name().equals("")) {
                askerText = activity.realmGet$details().realmGet$createdBy().realmGet$name();
            }
        }


        // A hidden status replaces the title with fixed text and leaves queryHeaderTitle empty.
        // This check looks only at status, so an open query with isHidden "1" still shows its real
        // title.
        if(activity.realmGet$details().realmGet$status().equals("hidden")){

            queryTitleName.setText(context.getResources().getString(R.string.query_hidden_text));
        }
        else if (activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")) {
            queryHeaderTitle = activity.realmGet$details().realmGet$title();
            queryTitleName.setText(queryHeaderTitle);
        } else {
            queryHeaderTitle = context.getResources().getString(R.string.untitled_label);
            queryTitleName.setText(queryHeaderTitle);
        }



        // The responses count uses numCommentsTotal; a null or empty total shows 0.
        if(activity.realmGet$activities().realmGet$numCommentsTotal() != null && !activity.realmGet$activities().realmGet$numCommentsTotal().equals("")) {
            subjectSubmissionOrPosts.setText(context.getString(R.string.responses_num,activity.realmGet$activities().realmGet$numCommentsTotal()));
        }
        else
            subjectSubmissionOrPosts.setText( context.getString(R.string.responses_num,String.valueOf(0)));

        int commentsCount = 0;
        // The same unread-badge rule as the other cells. Here it is gated by a star that can show
        // for instructors too.
        if(activity.realmGet$activities().realmGet$numCommentsTotal() != null && !activity.realmGet$activities().realmGet$numCommentsTotal().equals("0") && iconStar.getVisibility() != View.VISIBLE ){
            commentsCount = Integer.parseInt(activity.realmGet$activities().realmGet$numCommentsTotal());
            if(activity.realmGet$userData() != null &&
                    activity.realmGet$userData().realmGet$numCommentsSeen() != null &&
                    !activity.realmGet$userData().realmGet$numCommentsSeen().equals("0") &&
                    !activity.realmGet$userData().realmGet$numCommentsSeen().equals(""))
            {
                commentsCount = commentsCount - Integer.parseInt(activity.realmGet$userData().realmGet$numCommentsSeen());
                if(commentsCount > 0)
                {
                    subjectComment.setVisibility(View.VISIBLE);
                    ivComments.setVisibility(View.VISIBLE);
                    subjectComment.setText(commentsCount > 99 ? "99+": commentsCount + "");
                }
                else{
                    subjectComment.setVisibility(View.GONE);
                    ivComments.setVisibility(View.GONE);
                    subjectComment.setText(Integer.parseInt(activity.realmGet$activities().realmGet$numCommentsTotal())+"");
                    commentsCount = 0;
                }
            }
            else{
                subjectComment.setVisibility(View.VISIBLE);
                ivComments.setVisibility(View.VISIBLE);
                subjectComment.setText(commentsCount > 99 ? "99+": commentsCount + "");
            }
            // Holds the clamped unread figure, or the full total when no usable seen count exists.
            cellSubjectCommentCount = commentsCount;
        }
        else{
            subjectComment.setVisibility(View.GONE);
            ivComments.setVisibility(View.GONE);
            subjectComment.setText("0");
        }


        holder.cellContainer.addView(cellContainer);
        // As in the other cells, only students get a description. It includes the asker and upvote
        // count, which the other cells do not.
        if(userRole.equals(User_Type.Student))
            holder.cellContainer.setContentDescription(AppUtil.getAccessibilityStringForQueryCell(isCellNew,askerText,queryHeaderTitle,cellSubjectStatus,cellSubjectCommentCount,cellSubjectUpvotes));
        holder.cellContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrentStateUtil.putCurrentClassType(activity.realmGet$details().realmGet$toBeDone());
                Intent queryActivityRef;
                // The role picks the student or the instructor query page.
                if(userRole.equals(User_Type.Student)) {
                    queryActivityRef = new Intent(context,StuQueryPageActivity.class);
                }
                else{
                    queryActivityRef = new Intent(context,InsQueryPageActivity.class);
                }
                // Only an exact "1" counts as hidden. Null and other values pass false, and
                // calling equals on the literal avoids a null dereference.
                if(!"1".equals(activity.realmGet$details().realmGet$isHidden()))
                    queryActivityRef.putExtra("isHidden",false);
                else
                    queryActivityRef.putExtra("isHidden",true);

                queryActivityRef.putExtra("queryIdIntentKey",activity.realmGet$_id());
                // Request code 143 identifies query results in the fragment.
                fragment.startActivityForResult(queryActivityRef,143);

            }
        });
    }

    /**
     * Builds a resource row. Unpublished resources get a red cell, shown to both roles. Published
     * ones get the title, number, student flags and a chip based on the class status and start
     * time, plus an avatar icon picked by resource type and colour. They also get an accessed-by
     * count for instructors and the unread badge. A click opens the student or instructor resource
     * page with request code 139.
     */
    private void bindResourceCell(final ViewHolder holder, final CustomActivityDataRealm activity){

        LinearLayout cellContainer = null;

        boolean isCellNew = false;
        boolean isCellEdited = false;
        String cellSubjectName = "";
        String cellSubjectNumber = "";
        String cellSubjectStatus = "";
        int cellSubjectCommentCount = 0;

        if( Integer.parseInt(activity.realmGet$details().realmGet$published()) == 0){
            cellContainer = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.cell_activity_unpublished,null);
            ImageView avatarStatus = (ImageView) cellContainer.findViewById(R.id.ivAvatar);
            // The avatar icon comes from AppUtil, based on the resource type and the colour name
            // "red". The same call is used below with the helper's colour.
            AppUtil.setResourceAvatarIconColor(avatarStatus,activity.realmGet$details().realmGet$resourceType(),"red");
            TextView subjectNumber = (TextView) cellContainer.findViewById(R.id.tvActivityNum);
            TextView subjectType = (TextView) cellContainer.findViewById(R.id.tvActivityTitle);
            String type = this.context.getResources().getString(R.string.resource_label);
            subjectNumber.setText(type);
            String name = null;
            if(activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")){
                name = activity.realmGet$details().realmGet$title();
                subjectType.setText(name);
            }else{
                name = this.context.getResources().getString(R.string.untitled_label);
                subjectType.setText(name);
            }
        }
        else{
            cellContainer = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.cell_activity_published,null);
            ImageView avatarStatus = (ImageView) cellContainer.findViewById(R.id.ivAvatar);
            TextView subjectNumber = (TextView) cellContainer.findViewById(R.id.tvActivityNum);
            TextView subjectSubmissionOrPosts = (TextView) cellContainer.findViewById(R.id.tvSubmissions);
            TextView subjectComment = (TextView) cellContainer.findViewById(R.id.tvComments);
            LinearLayout iconStar = (LinearLayout) cellContainer.findViewById(R.id.llStar);
            LinearLayout iconEdit = (LinearLayout) cellContainer.findViewById(R.id.llEdited);
            TextView subjectType = (TextView) cellContainer.findViewById(R.id.tvActivityTitle);
            ImageView ivComments = (ImageView) cellContainer.findViewById(R.id.ivComments);
            TextView tvActivityStatus = (TextView) cellContainer.findViewById(R.id.tvActivityStatus);
            // The separator is looked up so it can be hidden together with the accessed-by line
            // for students.
            View vwSeperator = cellContainer.findViewById(R.id.vwSeperator);

            String name = null;

            if(activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")){
                name = activity.realmGet$details().realmGet$title();
                subjectType.setText(name);
            }else{
                name = this.context.getResources().getString(R.string.untitled_label);
                subjectType.setText(name);
            }
            cellSubjectName = name;

            // The same student-only star and edited logic as the other published cells. For
            // instructors, the else branch hides all three views.
            if(userRole.equals(User_Type.Student)) {
                tvActivityStatus.setVisibility(View.VISIBLE);
                if (activity.realmGet$userData() != null &&
                        activity.realmGet$userData().realmGet$firstAccessedOn() != null) {
                    isCellNew = false;
                    iconStar.setVisibility(View.GONE);
                    if (activity.realmGet$details().realmGet$lastEditedOn() != null) {
                        if (activity.realmGet$userData().realmGet$lastAccessedOn() != null) {
                            if (Integer.parseInt(activity.realmGet$details().realmGet$lastEditedOn()) > Integer.parseInt(activity.realmGet$userData().realmGet$lastAccessedOn())) {
                                iconEdit.setVisibility(View.VISIBLE);
                                isCellEdited = true;
                            } else {
                                iconEdit.setVisibility(View.GONE);
                                isCellEdited = false;
                            }
                        } else {
                            iconEdit.setVisibility(View.VISIBLE);
                            isCellEdited = true;
                        }
                    } else {
                        iconEdit.setVisibility(View.GONE);
                        isCellEdited = false;
                    }
                } else {
                    iconStar.setVisibility(View.VISIBLE);
                    iconEdit.setVisibility(View.GONE);
                    isCellNew = true;
                }
            }
            else{
                iconStar.setVisibility(View.GONE);
                tvActivityStatus.setVisibility(View.GONE);
                iconEdit.setVisibility(View.GONE);
            }

            // Read once and used for both the coloured and the grey avatar calls.
            String resourceType = activity.realmGet$details().realmGet$resourceType();

            // The value handed to the colour helper: firstAccessedOn if present, otherwise the
            // seen comment count, and null when both are missing. A non-null value also hides the
            // chip further down.
            String lastAccessedOn = null;
            if(activity.realmGet$userData() != null && activity.realmGet$userData().realmGet$firstAccessedOn() != null){

                lastAccessedOn = activity.realmGet$userData().realmGet$firstAccessedOn();
            }
            else if(activity.realmGet$userData() != null && activity.realmGet$userData().realmGet$numCommentsSeen() != null)
                lastAccessedOn = activity.realmGet$userData().realmGet$numCommentsSeen();

            // Re-query the class if the cached Realm object is no longer valid
            if(!courseLiveActivity.isValid())
            {
                // Realm's isValid is false once the object is deleted or its Realm is closed. This
                // binder is the only one that refreshes the cached class record before using it.
                courseLiveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",CurrentStateUtil.getCurrentClassId()).findFirst();
            }
            // Like discussions, resources are coloured against the class status and scheduled
            // start time with Task_Name.DISCUSSION_RESOURCES_QUERIES.
            String status = ActivitiesColorUtill.getColorClassIconsByTaskStatusHelper(userRole, courseLiveActivity.realmGet$details().realmGet$status(),
                    courseLiveActivity.realmGet$details().realmGet$scheStartTime(), Class_Type.PreClass, lastAccessedOn,Task_Name.DISCUSSION_RESOURCES_QUERIES);
            if (status != null && !status.equals("")) {
                // The same colour name picks the avatar icon. The switch below styles only the
                // chip.
                AppUtil.setResourceAvatarIconColor(avatarStatus,resourceType,status);
                switch (status) {
                    case "red":
                        cellSubjectStatus = this.context.getResources().getString(R.string.past_due_title);
                        tvActivityStatus.setText(cellSubjectStatus);
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.danger_500));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_danger));
                        break;
                    case "blue":
                        cellSubjectStatus = this.context.getResources().getString(R.string.due_label);
                        tvActivityStatus.setText(cellSubjectStatus);
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.warning_500));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_warning));
                        break;
                    case "green":
                        tvActivityStatus.setText(this.context.getResources().getString(R.string.due_label));
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.warning_500));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_warning));
                        break;
                    // "grey" hides the chip; cellSubjectStatus stays empty.
                    case "grey":
                        tvActivityStatus.setVisibility(View.GONE);
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.red_round_corner));
                        break;
                    case "pink":
                        cellSubjectStatus = context.getResources().getString(R.string.urgent_label);
                        tvActivityStatus.setText(cellSubjectStatus);
                        tvActivityStatus.setTextColor(this.context.getResources().getColor(R.color.white));
                        tvActivityStatus.setBackground(this.context.getResources().getDrawable(R.drawable.chip_urgent));
                        break;
                }
            }
            else{
                // With no colour from the helper, the avatar is drawn with the grey variant and
                // the chip is left as inflated.
                AppUtil.setResourceAvatarIconColor(avatarStatus,resourceType,"grey");
            }

            // Any access or seen-comment value hides the chip whatever its colour, so a student
            // who has opened the resource sees no due or past-due label.
            if (lastAccessedOn != null) {
                tvActivityStatus.setVisibility(View.GONE);
            }

            // A trueNum of null, "0" or "-1" shows the plain resource label; otherwise the number
            // goes into the header_resource_num pattern.
            if(activity.realmGet$details().realmGet$trueNum() != null && !activity.realmGet$details().realmGet$trueNum().equals("0") && !activity.realmGet$details().realmGet$trueNum().equals("-1")){
                cellSubjectNumber = this.context.getString(R.string.header_resource_num,activity.realmGet$details().realmGet$trueNum());
                subjectNumber.setText(cellSubjectNumber);
            }
            else{
                cellSubjectNumber = context.getString(R.string.resource_label);
                subjectNumber.setText(cellSubjectNumber);
            }

            // The accessed-by line shows numClicks, or 0 when it is null or empty. stats is
            // dereferenced without a check, so published resources must carry it.
            if(activity.realmGet$stats().realmGet$numClicks() != null && !activity.realmGet$stats().realmGet$numClicks().equals("")){
                subjectSubmissionOrPosts.setText(context.getString(R.string.accessed_by_num,activity.realmGet$stats().realmGet$numClicks()));
            }else{
                subjectSubmissionOrPosts.setText(context.getString(R.string.accessed_by_num,String.valueOf(0)));
            }

            int commentsCount = 0;
            // The same unread-badge rule. For example, total 8 and seen 3 show 5 and report 5.
            if(activity.realmGet$activities().realmGet$numCommentsTotal() != null && !activity.realmGet$activities().realmGet$numCommentsTotal().equals("0") && iconStar.getVisibility() != View.VISIBLE ){
                commentsCount = Integer.parseInt(activity.realmGet$activities().realmGet$numCommentsTotal());
                if(activity.realmGet$userData() != null && activity.realmGet$userData().realmGet$numCommentsSeen() != null &&
                        !activity.realmGet$userData().realmGet$numCommentsSeen().equals("0") &&
                        !activity.realmGet$userData().realmGet$numCommentsSeen().equals(""))
                {
                    commentsCount = commentsCount - Integer.parseInt(activity.realmGet$userData().realmGet$numCommentsSeen());
                    if(commentsCount > 0)
                    {
                        ivComments.setVisibility(View.VISIBLE);
                        subjectComment.setVisibility(View.VISIBLE);
                        subjectComment.setText(commentsCount > 99 ? "99+": commentsCount + "");
                    }
                    else{
                        subjectComment.setVisibility(View.GONE);
                        ivComments.setVisibility(View.GONE);
                        subjectComment.setText(Integer.parseInt(activity.realmGet$activities().realmGet$numCommentsTotal())+"");
                        commentsCount = 0;
                    }
                }
                else{
                    subjectComment.setVisibility(View.VISIBLE);
                    ivComments.setVisibility(View.VISIBLE);
                    subjectComment.setText((commentsCount > 99 ? "99+": commentsCount + ""));
                }
                cellSubjectCommentCount = commentsCount;
            } else{
                subjectComment.setVisibility(View.GONE);
                ivComments.setVisibility(View.GONE);
                subjectComment.setText("0");
            }

            // Students do not see the accessed-by count, and the separator next to it is hidden
            // with it.
            if(userRole.equals(User_Type.Student)){
                subjectSubmissionOrPosts.setVisibility(View.GONE);
                vwSeperator.setVisibility(View.GONE);
            }

        }

        configureResourceCell(holder,cellContainer);

        // Adds the cell without clearing the container, which relies on holders being
        // non-recyclable.
        holder.cellContainer.addView(cellContainer);
        if(userRole.equals(User_Type.Student)) {
            // Unlike the discussion, quiz and poll cells, the resource description has no
            // submitted flag.
            holder.cellContainer.setContentDescription(AppUtil.getAccessibilityStringForResourceCell(isCellNew, isCellEdited, cellSubjectNumber, cellSubjectName, cellSubjectStatus,cellSubjectCommentCount));
        }
        holder.cellContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrentStateUtil.putCurrentClassType(activity.realmGet$details().realmGet$toBeDone());
                Intent resourceActivityRef;
                if(userRole.equals(User_Type.Student)) {
                    resourceActivityRef = new Intent(context,StuResourcePageActivity.class);
                }
                else{
                    resourceActivityRef = new Intent(context,InsResourcePageActivity.class);

                }

                resourceActivityRef.putExtra("resourceIdintentkey",activity.realmGet$_id());

                // Request code 139 identifies resource results in the fragment.
                fragment.startActivityForResult(resourceActivityRef,139);
            }
        });
    }

    /**
     * Dispatches on nodeType: quiz, poll, discussion, resource or query. Any other value binds
     * nothing, leaving the blank cell empty with no click listener. The caller has already checked
     * nodeType for null.
     */
    private void bindActivity(PreClassActivitiesAdapter.ViewHolder holder, CustomActivityDataRealm activity){
        if(activity.realmGet$nodeType().equals("quiz")){
            bindQuizCell(holder,activity);
        }
        else if(activity.realmGet$nodeType().equals("poll")){
            bindPollCell(holder,activity);
        }
        else if(activity.realmGet$nodeType().equals("discussion")){
            bindDiscussionCell(holder,activity);
        }
        else if(activity.realmGet$nodeType().equals("resource")){
            bindResourceCell(holder,activity);
        }
        else if(activity.realmGet$nodeType().equals("query")){
            bindQueryCell(holder,activity);
        }
    }




    /**
     * Binds the record at position. Every binder adds a new cell to the container without clearing
     * it, which is why holders are made non-recyclable before binding. A null nodeType binds
     * nothing.
     */
    @Override
    public void onBindViewHolder(PreClassActivitiesAdapter.ViewHolder holder, int position) {

        // The raw list needs a cast; a record of any other type would throw ClassCastException
        // here.
        CustomActivityDataRealm activity = (CustomActivityDataRealm) activities.get(position);

        if(activity.realmGet$nodeType() != null)
        {
            // Non-recyclable holders stay out of the recycled pool, so a container that already
            // holds a cell is not handed to another position to receive a second one.
            holder.setIsRecyclable(false);
            bindActivity(holder,activity);
        }
        else if(activities.size() > 0)
        {
            // A record without nodeType gets no cell and no listener; the call to
            // RegisterActivityForRemove.removeAll() is all this path does.
            RegisterActivityForRemove.removeAll();
        }

    }


    /**
     * Counts every record, including unpublished quizzes and polls hidden from students and
     * records with no nodeType; these occupy a row with no visible cell.
     */
    @Override
    public int getItemCount() {
        return this.activities.size();
    }

    /**
     * Holds the generic row. rootView is hidden for rows that students must not see, and
     * cellContainer receives the type-specific cell inflated by a binder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout cellContainer;
        View rootView;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            // blankCell is the container that every binder adds its inflated cell to, and the one
            // that gets the click listener and the accessibility description.
            cellContainer = (LinearLayout) view.findViewById(R.id.blankCell);
        }
    }
}
