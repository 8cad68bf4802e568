/*
 * Turns a list of in-class activity records stored in Realm into RecyclerView rows, one row per
 * record, by inflating a layout specific to each kind of activity into the blank container of a
 * generic row holder. onBindViewHolder reads the record at the position, and bindActivityByType
 * dispatches on its nodeType string to one of seven binders: quiz, poll, discussion, resource,
 * query, check-in or class start time. The binders share the current user role, the adapter's
 * Realm instance and the class's live-activity record, which supplies the class status and the due
 * or end time used to colour each cell. A click stores the activity's toBeDone value in
 * CurrentStateUtil and opens a student or instructor page through the owning fragment's
 * startActivityForResult, so results come back to that fragment.
 */
package com.evneto.acadly.android.adapters.class_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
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
 * One view type serves every activity. Each row starts as an empty container, and the binder for
 * the record's nodeType fills it with a cell layout. Several binders read the class-level
 * live-activity record as well as the activity record, so the colour and status of a row depend on
 * both.
 */
public class InClassActivitiesAdapter extends RecyclerView.Adapter<InClassActivitiesAdapter.ViewHolder> {
    /**
     * Wraps the blank row layout. Binders append the inflated cell to cellContainer and do not
     * remove children that are already there. They also set the container's click listener and,
     * for students, its content description, so the whole row acts as one touch and accessibility
     * target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View root;
        LinearLayout cellContainer;
        public ViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            // cellContainer is the view with id blankCell inside blank_class_cellitem. Every
            // binder attaches its cell here with addView. Poll, quiz and resource binders also
            // zero its padding when they hide a row.
            cellContainer = (LinearLayout)itemView.findViewById(R.id.blankCell);
        }
    }

    /**
     * The constructor replaces this initial empty list with the list it receives. The adapter
     * therefore reads the caller's list object, and swap changes that same object. The list is
     * raw, so onBindViewHolder casts each element to CustomActivityDataRealm.
     */
    RealmList activities = new RealmList();
    Context context;
    /**
     * The owning fragment starts every detail page, so results arrive in its onActivityResult. The
     * quiz click handlers also set its isOnQuizPage flag.
     */
    ClassActivityPageFragment classFragment;
    /**
     * Read once at construction from CurrentStateUtil. A role change after the adapter is built
     * does not reach the rows it binds. Every binder branches on whether this equals
     * User_Type.Student.
     */
    User_Type userRole;
    String classNum;
    Gson gson;
    /**
     * Default Realm instance opened in the constructor. It is used to re-query the live-activity
     * record and, in poll and quiz click handlers, to delete stored QuestionDataRealm objects
     * inside a write transaction.
     */
    Realm realm;
    /**
     * Class-level record whose _id equals the current class id. Its details give the class status,
     * dueDateTime and scheEndTime passed to the colour helper. Its userData holds the attendance
     * shown by the check-in cell.
     */
    CourseLiveActivityDataRealm liveActivity;

    /**
     * Builds everything from the fragment, so the fragment must already be attached:
     * Fragment.getContext returns null otherwise, and every later inflate uses this context.
     * Realm's findFirst returns null when no CourseLiveActivityDataRealm has the current class id,
     * and liveActivity then stays null until a later bind re-queries it.
     */
    public InClassActivitiesAdapter(ClassActivityPageFragment fragment, RealmList<CustomActivityDataRealm> activities) {
        this.activities = activities;
        this.context = fragment.getContext();
        classFragment = fragment;
        userRole = CurrentStateUtil.getCurrentUserRole();
        classNum = CurrentStateUtil.getCurrentClassNum();
        gson = new Gson();
        realm = Realm.getDefaultInstance();
        liveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentClassId()).findFirst();

    }

    /**
     * Called from onBindViewHolder only for records whose nodeType is non-null. The value is
     * compared with exact, case-sensitive strings. A nodeType matching none of the seven branches
     * adds nothing, so the row keeps its blank container with no cell and no click listener.
     */
    private void bindActivityByType(final InClassActivitiesAdapter.ViewHolder vh,final CustomActivityDataRealm activity) {
        // A Realm object reports isValid false once it has been deleted or its Realm closed.
        // Re-running the same query before any binder reads liveActivity lets a row bind against a
        // record re-created under the same class id instead of a dead one.
        if (!liveActivity.isValid()) {
            liveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentClassId()).findFirst();
        }
        if (activity.realmGet$nodeType().equals("quiz")) {
            bindQuizCell(vh, activity);
        } else if (activity.realmGet$nodeType().equals("poll")) {
            bindPollCell(vh, activity);
        } else if (activity.realmGet$nodeType().equals("discussion")) {
            bindDiscussionCell(vh, activity);
        } else if (activity.realmGet$nodeType().equals("resource")) {
            bindResourceCell(vh, activity);
        } else if (activity.realmGet$nodeType().equals("query")) {
            bindQueryCell(vh, activity);
        } else if(activity.realmGet$nodeType().equals("checkIn")){
            bindCheckInCell(vh, activity);
        } else if(activity.realmGet$nodeType().equals("startAt")){
            bindClassStartedAtCell(vh, activity);
        }
    }

    /**
     * Shows one line of text: the record's details.dueDateTime, formatted by DateTimeExt as
     * 12-hour time and inserted into the lecture-started string resource. The cell has no click
     * listener and no content description.
     */
    private void bindClassStartedAtCell(final InClassActivitiesAdapter.ViewHolder vh, CustomActivityDataRealm activity) {
        // Inflating with a null parent means the layout_ attributes on the root of
        // cellitem_class_startedat are not applied. The cell takes the default LinearLayout params
        // of cellContainer when it is added. The other binders inflate their cells the same way.
        LinearLayout cell = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cellitem_class_startedat, null);
        TextView tvStartedAt_header = cell.findViewById(R.id.tvClassStartedAt);
        tvStartedAt_header.setText(context.getResources().getString(R.string.class_activity_page_fragment_lecture_started_text, DateTimeExt.getFormattedDate(activity.realmGet$details().realmGet$dueDateTime(), AcadlyDateTimeFormat.TIME_12H)));

        vh.cellContainer.addView(cell);

    }

    /**
     * Shows the current user's attendance for the class. It reads attendance from liveActivity,
     * not from the activity record passed in, so every check-in row in the list shows the same
     * status.
     */
    private void bindCheckInCell(final InClassActivitiesAdapter.ViewHolder vh, CustomActivityDataRealm activity) {
        LinearLayout cell = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cellitem_checkidat, null);
        TextView tvCheckedInAt = (TextView) cell.findViewById(R.id.tvStuCheckedIn);
        ImageView ivCheckedIn = (ImageView) cell.findViewById(R.id.ivCheckedInIcon);
        LinearLayout llCheckedInAt = (LinearLayout) cell.findViewById(R.id.llStuClassStartedAt);

        // The row is made visible first, so the branches below only ever need to hide it. When
        // attendance itself is null, no branch runs and the row stays visible with whatever icon
        // and text the layout defines.
        llCheckedInAt.setVisibility(View.VISIBLE);
        if (liveActivity.realmGet$userData().realmGet$classUserData().realmGet$attendance() != null) {
            if (liveActivity.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$visibleStatus() != null) {
                // One icon serves every known status, and only the tint and label differ.
                // "present" and "late" use success_500, while "excused" and "absent" use
                // danger_500 for both icon and text.
                ivCheckedIn.setImageResource(R.drawable.ic_marked_present);
                if (liveActivity.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$visibleStatus().equals("present")) {
                    Utils.applyTint(context.getResources(), R.color.success_500, ivCheckedIn);
                    tvCheckedInAt.setText(context.getResources().getString(R.string.present_text));
                    tvCheckedInAt.setTextColor(ContextCompat.getColor(context, R.color.success_500));
                } else if (liveActivity.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$visibleStatus().equals("late")) {
                    Utils.applyTint(context.getResources(), R.color.success_500, ivCheckedIn);
                    tvCheckedInAt.setText(context.getResources().getString(R.string.late_text));
                    tvCheckedInAt.setTextColor(ContextCompat.getColor(context, R.color.success_500));
                } else if (liveActivity.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$visibleStatus().equals("excused")) {
                    Utils.applyTint(context.getResources(), R.color.danger_500, ivCheckedIn);
                    tvCheckedInAt.setText(context.getResources().getString(R.string.excused_text));
                    tvCheckedInAt.setTextColor(ContextCompat.getColor(context, R.color.danger_500));
                } else if (liveActivity.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$visibleStatus().equals("absent")) {
                    Utils.applyTint(context.getResources(), R.color.danger_500, ivCheckedIn);
                    tvCheckedInAt.setText(context.getResources().getString(R.string.absent_text));
                    tvCheckedInAt.setTextColor(ContextCompat.getColor(context, R.color.danger_500));

                }else{
                    // A non-null visibleStatus other than the four exact strings hides the row
                    // instead of showing an unknown label.
                    llCheckedInAt.setVisibility(View.GONE);
                }
            }else{
                // A null visibleStatus hides the row even though attendance exists.
                llCheckedInAt.setVisibility(View.GONE);
            }

        }

        vh.cellContainer.addView(cell);

    }

    /**
     * Builds a discussion cell in one of two layouts, chosen by the numeric value of
     * details.published. Unlike the poll, quiz and resource binders, the unpublished branch here
     * does not hide the row from students; it shows the red unpublished cell to any role.
     * Integer.parseInt throws NumberFormatException for a null or non-numeric value, and
     * onBindViewHolder's catch then leaves the row without a cell.
     */
    private void bindDiscussionCell(final InClassActivitiesAdapter.ViewHolder vh, final CustomActivityDataRealm activity) {
        // These locals gather the values that AppUtil turns into the student accessibility
        // description after the cell is attached. They keep their initial values in the
        // unpublished branch, apart from title.
        String title = "";
        String num = "";
        String status = "";
        int numComments = 0;
        boolean isNew = false;
        boolean isEdited = false;
        boolean isSubmitted = false;
        LinearLayout cell;
        // "0" parses to 0 and selects the unpublished layout. Any other integer, for example "1"
        // or "2", selects the published layout.
        if(Integer.parseInt(activity.realmGet$details().realmGet$published()) == 0){
            cell = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cell_activity_unpublished, null);
            ImageView ivAvatar = cell.findViewById(R.id.ivAvatar);
            // Unpublished discussions always get the red icon on the danger background and the
            // plain discussion label, with no number, counts or badges.
            ivAvatar.setImageResource(R.drawable.ic_discussion_red);
            ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
            TextView tvActivityTitle = cell.findViewById(R.id.tvActivityTitle);
            TextView tvTypeAndNum = cell.findViewById(R.id.tvActivityNum);
            tvTypeAndNum.setText(context.getResources().getString(R.string.discussion));
            // A null or empty title falls back to the untitled label. The chosen text is also kept
            // in title, which feeds the accessibility description.
            if (activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")) {
                title = activity.realmGet$details().realmGet$title();
                tvActivityTitle.setText(title);
            } else {
                title = context.getResources().getString(R.string.untitled_label);
                tvActivityTitle.setText(title);
            }
        }else{
            cell = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cell_activity_published, null);
            ImageView ivAvatar = (ImageView) cell.findViewById(R.id.ivAvatar);
            LinearLayout llStar = (LinearLayout) cell.findViewById(R.id.llStar);
            LinearLayout llEdited = cell.findViewById(R.id.llEdited);
            TextView tvComments = cell.findViewById(R.id.tvComments);
            ImageView ivComments = cell.findViewById(R.id.ivComments);
            TextView tvSubmissions = (TextView) cell.findViewById(R.id.tvSubmissions);
            TextView tvTypeAndNum = (TextView) cell.findViewById(R.id.tvActivityNum);
            TextView tvActivityTitle = (TextView) cell.findViewById(R.id.tvActivityTitle);
            TextView tvActivityStatus = cell.findViewById(R.id.tvActivityStatus);

            if (activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")) {
                title = activity.realmGet$details().realmGet$title();
                tvActivityTitle.setText(title);
            } else {
                title = context.getResources().getString(R.string.untitled_label);
                tvActivityTitle.setText(title);
            }
            // Only students see the status chip and the new or edited badges. The instructor
            // branch below hides all three.
            if (userRole.equals(User_Type.Student)) {
                // A userData status of exactly "submitted" hides the chip. Any other status, or
                // missing userData, shows it, and the colour switch below fills its text.
                if (activity.realmGet$userData() != null && activity.realmGet$userData().realmGet$status() != null && activity.realmGet$userData().realmGet$status().equals("submitted")) {
                    tvActivityStatus.setVisibility(View.GONE);
                } else {
                    tvActivityStatus.setVisibility(View.VISIBLE);
                }
                // A discussion counts as new when there is no userData or it has no
                // firstAccessedOn. The star then shows, the edited badge is hidden, and isNew is
                // set for the accessibility text. A visible star also suppresses the
                // unseen-comments badge further down.
                if (activity.realmGet$userData() == null || activity.realmGet$userData().realmGet$firstAccessedOn() == null) {
                    llStar.setVisibility(View.VISIBLE);
                    llEdited.setVisibility(View.GONE);
                    isNew = true;
                } else {
                    llStar.setVisibility(View.GONE);
                    // The edited badge needs a lastEditedOn value. It shows when the user has
                    // never had a lastAccessedOn, or when the edit time is later than the last
                    // access. For example, lastEditedOn "1000" and lastAccessedOn "900" gives 1000
                    // > 900, so the badge shows. Both values go through Integer.parseInt, so each
                    // must be a decimal that fits in an int.
                    if (activity.realmGet$details().realmGet$lastEditedOn() != null) {
                        if (activity.realmGet$userData().realmGet$lastAccessedOn() == null) {
                            llEdited.setVisibility(View.VISIBLE);
                            isEdited = true;
                        } else {
                            if (Integer.parseInt(activity.realmGet$details().realmGet$lastEditedOn()) > Integer.parseInt(activity.realmGet$userData().realmGet$lastAccessedOn())) {
                                llEdited.setVisibility(View.VISIBLE);
                                isEdited = true;
                            } else {
                                llEdited.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        llEdited.setVisibility(View.GONE);
                    }

                }
            } else {
                tvActivityStatus.setVisibility(View.GONE);
                llStar.setVisibility(View.GONE);
                llEdited.setVisibility(View.GONE);
            }
            // BINDING COLOR TO ICONS AND STATUS//
            String time = null;
            // Picks the value handed to the colour helper as its completion input. When
            // submitFirst is exactly "1" it is userData.submitted; otherwise it is
            // userData.numCommentsSeen. It stays null when userData or the chosen field is
            // missing.
            if((activity.realmGet$details().realmGet$submitFirst() != null) && (activity.realmGet$details().realmGet$submitFirst().equals("1"))){
                if(activity.realmGet$userData() != null && activity.realmGet$userData().realmGet$submitted() != null){
                    time = activity.realmGet$userData().realmGet$submitted();
                }
            }else{
                if(activity.realmGet$userData() != null && activity.realmGet$userData().realmGet$numCommentsSeen() != null){
                    time = activity.realmGet$userData().realmGet$numCommentsSeen();
                }
            }

            // The deadline and class status come from liveActivity, so every discussion in the
            // class gets its colour from the class's dueDateTime, not from a date of its own. The
            // helper's string result is matched against five names below. A non-empty result
            // outside those names changes nothing, and the layout defaults remain.
            String color = ActivitiesColorUtill.getColorClassIconsByTaskStatusHelper(
                    userRole,
                    liveActivity.realmGet$details().realmGet$status(),
                    liveActivity.realmGet$details().realmGet$dueDateTime(),
                    Class_Type.InClass,
                    time,
                    Task_Name.DISCUSSION_RESOURCES_QUERIES);
            if (color != null && !color.equals("")) {
                // Each case sets the chip text, text colour and chip background together with the
                // avatar icon and its background. Only the red, blue and pink cases assign the
                // status local. In the green case the chip shows the due label while the
                // accessibility text gets an empty status.
                switch (color) {
                    case "grey":
                        // The grey case hides the chip and does not set its text. The background
                        // it assigns only matters if a later step shows the chip again.
                        tvActivityStatus.setVisibility(View.GONE);
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.grey_round_corner));
                        ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                        ivAvatar.setImageResource(R.drawable.ic_discussion_gray);
                        break;
                    case "green":
                        tvActivityStatus.setText(context.getResources().getString(R.string.due_label));
                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.warning_500));
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                        ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
                        ivAvatar.setImageResource(R.drawable.ic_discussion_green);

                        break;
                    case "red":
                        status = context.getResources().getString(R.string.past_due_title);
                        tvActivityStatus.setText(status);
                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.danger_500));
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
                        ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                        ivAvatar.setImageResource(R.drawable.ic_discussion_red);
                        break;
                    case "blue":
                        status = context.getResources().getString(R.string.due_label);
                        tvActivityStatus.setText(status);
                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.warning_500));
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                        ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_primary));
                        ivAvatar.setImageResource(R.drawable.ic_discussion_blue);
                        break;
                    case "pink":
                        status = context.getResources().getString(R.string.urgent_label);
                        tvActivityStatus.setText(status);
                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.white));
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_urgent));
                        ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                        ivAvatar.setImageResource(R.drawable.ic_discussion_red);
                        break;
                }
            } else {
                // With a null or empty colour only the avatar changes to grey. The chip keeps the
                // visibility chosen by the role checks above.
                ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                ivAvatar.setImageResource(R.drawable.ic_discussion_gray);
            }

            // This runs after the colour switch, so a userData.submitted value of exactly "1"
            // hides the chip whatever colour was chosen, and records isSubmitted for the
            // accessibility text.
            if (activity.realmGet$userData() != null && activity.realmGet$userData().realmGet$submitted() != null && activity.realmGet$userData().realmGet$submitted().equals("1")) {
                tvActivityStatus.setVisibility(View.GONE);
                isSubmitted = true;
            }

            // trueNum values null, "0" and "-1" give the bare discussion label. Any other value is
            // inserted into discussion_num; for example "3" becomes the formatted label carrying
            // 3. The chosen label is kept in num for the accessibility text.
            if ((activity.realmGet$details().realmGet$trueNum() == null) || activity.realmGet$details().realmGet$trueNum().equals("0") || activity.realmGet$details().realmGet$trueNum().equals("-1")) {
                num = context.getString(R.string.discussion);
                tvTypeAndNum.setText(num);
            } else {
                num = context.getString(R.string.discussion_num, activity.realmGet$details().realmGet$trueNum());
                tvTypeAndNum.setText(num);
            }
            // The posts count comes from activities.numCommentsTotal. A null or empty value shows
            // 0, and any other string is inserted as it stands.
            if (activity.realmGet$activities().realmGet$numCommentsTotal() == null || activity.realmGet$activities().realmGet$numCommentsTotal().equals("")) {
                tvSubmissions.setText(context.getString(R.string.posts_num, String.valueOf(0)));
            } else {
                tvSubmissions.setText(context.getString(R.string.posts_num, activity.realmGet$activities().realmGet$numCommentsTotal()));
            }

            // The unseen-comments badge is skipped when numCommentsTotal is null or "0", or when
            // the star is visible because the item is new. Otherwise the total is parsed as an
            // int.
            if (activity.realmGet$activities().realmGet$numCommentsTotal() != null && !(activity.realmGet$activities().realmGet$numCommentsTotal().equals("0") || llStar.getVisibility() == View.VISIBLE)) {
                int total = Integer.parseInt(activity.realmGet$activities().realmGet$numCommentsTotal());
                // When the user has a non-zero seen count, the badge shows total minus seen. For
                // example, 120 total and 15 seen gives 105, shown as "99+". With 10 total and 10
                // seen the difference is 0 and the badge hides. A missing, "0" or empty seen count
                // shows the whole total instead, also capped at "99+".
                if (activity.realmGet$userData() != null && !(activity.realmGet$userData().realmGet$numCommentsSeen() == null || activity.realmGet$userData().realmGet$numCommentsSeen().equals("0") || activity.realmGet$userData().realmGet$numCommentsSeen().equals(""))) {
                    int unseen = total - Integer.parseInt(activity.realmGet$userData().realmGet$numCommentsSeen());
                    if (unseen > 0) {
                        tvComments.setVisibility(View.VISIBLE);
                        ivComments.setVisibility(View.VISIBLE);
                        tvComments.setText(unseen > 99 ? "99+" : "" + unseen);
                    } else {
                        tvComments.setVisibility(View.GONE);
                        ivComments.setVisibility(View.GONE);
                        // The hidden badge still receives the total as text, while numComments
                        // becomes 0. A negative difference, from seen exceeding total, is also
                        // clamped to 0 here.
                        tvComments.setText("" + total);
                        unseen = 0;
                    }
                    numComments = unseen;
                } else {
                    tvComments.setVisibility(View.VISIBLE);
                    ivComments.setVisibility(View.VISIBLE);
                    tvComments.setText(total > 99 ? "99+" : "" + total);
                    numComments = total;
                }
            } else {
                tvComments.setVisibility(View.GONE);
                ivComments.setVisibility(View.GONE);
                tvComments.setText("0");
                numComments = 0;
            }

        }

        // Both branches reach this point, so the cell is attached whether the discussion is
        // published or not.
        vh.cellContainer.addView(cell);

        // Only students get a spoken description. For instructors the container keeps its existing
        // content description.
        if (userRole.equals(User_Type.Student))
            vh.cellContainer.setContentDescription(AppUtil.getAccessibilityStringForDiscussionCell(isNew, isEdited, isSubmitted, num, title, status, numComments));
        // The listener is set for unpublished discussions too. It stores toBeDone in
        // CurrentStateUtil before building the intent, then passes the record _id under
        // "discussionIdintentkey". The fragment starts the page with request code 136, so the
        // result comes back to the fragment and not to the hosting activity.
        vh.cellContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrentStateUtil.putCurrentClassType(activity.realmGet$details().realmGet$toBeDone());
                Intent intent;
                if (userRole.equals(User_Type.Student)) {
                    intent = new Intent(context, StuDiscussionPageActivity.class);
                } else {
                    intent = new Intent(context, InsDiscussionPageActivity.class);
                }
                intent.putExtra("discussionIdintentkey", activity.realmGet$_id());
                classFragment.startActivityForResult(intent, 136);
            }
        });

    }

    /**
     * Builds a poll cell. Its colour uses the poll's own due time when one is set, unlike
     * discussions. Unpublished polls are hidden from students entirely, and students see a
     * submitted label in place of the response count.
     */
    private void bindPollCell(final InClassActivitiesAdapter.ViewHolder vh, final CustomActivityDataRealm activity) {

        String title = "", tagNum = "", votesStatus = "";
        int numComments = 0;
        boolean isNew = false, isEdited = false, isSubmitted = false;
        LinearLayout cell;

        // Same published test as the other binders. A null or non-numeric value throws and leaves
        // the row without a cell.
        if(Integer.parseInt(activity.realmGet$details().realmGet$published()) == 0){
            cell = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cell_activity_unpublished, null);
            ImageView ivAvatar = cell.findViewById(R.id.ivAvatar);
            if (userRole.equals(User_Type.Student)) {
                // For students the row is collapsed: padding removed, root set to GONE, and the
                // method returns before addView and before any click listener is set. The cell
                // inflated above is discarded.
                vh.cellContainer.setPadding(0,0,0,0);
                vh.root.setVisibility(View.GONE);
                return;
            }else{
                // Instructors see an unpublished poll as a red icon, a title with the untitled
                // fallback, and the plain poll label. The title local stays empty in this branch.
                ivAvatar.setImageResource(R.drawable.ic_poll_red);
                ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                TextView tvActivityTitle = cell.findViewById(R.id.tvActivityTitle);
                if (activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")) {
                    tvActivityTitle.setText(activity.realmGet$details().realmGet$title());
                }else{
                    tvActivityTitle.setText(context.getResources().getString(R.string.untitled_label));
                }
                TextView tvTypeAndNum = cell.findViewById(R.id.tvActivityNum);
                tvTypeAndNum.setText(context.getResources().getString(R.string.poll_label));
            }
        }else{
            cell = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cell_activity_published, null);
            ImageView ivAvatar = (ImageView) cell.findViewById(R.id.ivAvatar);
            TextView tvActivityNum = (TextView) cell.findViewById(R.id.tvActivityNum);
            TextView tvSubmissions = (TextView) cell.findViewById(R.id.tvSubmissions);
            LinearLayout llStar = (LinearLayout) cell.findViewById(R.id.llStar);
            LinearLayout llEdited = cell.findViewById(R.id.llEdited);
            TextView tvComments = cell.findViewById(R.id.tvComments);
            ImageView ivComments = cell.findViewById(R.id.ivComments);
            TextView tvActivityTitle = (TextView) cell.findViewById(R.id.tvActivityTitle);
            TextView tvActivityStatus = cell.findViewById(R.id.tvActivityStatus);

            if (activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")) {
                title = activity.realmGet$details().realmGet$title();
                tvActivityTitle.setText(title);
            } else {
                title = context.getResources().getString(R.string.untitled_label);
                tvActivityTitle.setText(title);
            }
            // Student-only badges follow the same new and edited rules as discussions: new when
            // there is no userData or no firstAccessedOn, and edited when lastEditedOn is later
            // than lastAccessedOn or there is no last access. Here the chip starts visible for
            // every student.
            if (userRole.equals(User_Type.Student)) {
                tvActivityStatus.setVisibility(View.VISIBLE);
                if (activity.realmGet$userData() == null || activity.realmGet$userData().realmGet$firstAccessedOn() == null) {
                    llStar.setVisibility(View.VISIBLE);
                    llEdited.setVisibility(View.GONE);
                    isNew = true;
                } else {
                    llStar.setVisibility(View.GONE);
                    if (activity.realmGet$details().realmGet$lastEditedOn() != null) {
                        if (activity.realmGet$userData().realmGet$lastAccessedOn() == null) {
                            llEdited.setVisibility(View.VISIBLE);
                            isEdited = true;
                        } else {
                            if (Integer.parseInt(activity.realmGet$details().realmGet$lastEditedOn()) > Integer.parseInt(activity.realmGet$userData().realmGet$lastAccessedOn())) {
                                llEdited.setVisibility(View.VISIBLE);
                                isEdited = true;
                            } else {
                                llEdited.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        llEdited.setVisibility(View.GONE);
                    }

                }
            } else {
                tvActivityStatus.setVisibility(View.GONE);
                llStar.setVisibility(View.GONE);
                llEdited.setVisibility(View.GONE);
            }
            // BINDING COLOR TO ICONS AND STATUS//
            String time = null;
            // Any non-null submittedOn both feeds the colour helper and marks isSubmitted,
            // whatever its value, including "0".
            if(activity.realmGet$userData() != null && activity.realmGet$userData().realmGet$submittedOn() != null){
                time = activity.realmGet$userData().realmGet$submittedOn();
                isSubmitted = true;
            }
            // When the poll has no dueDateTime the helper is not called and the blue case applies:
            // a due chip with the primary avatar.
            String votesActiveColor = "blue";
            if(activity.realmGet$details().realmGet$dueDateTime() != null){
                // A dueDateTime of "-1" makes the class's scheduled end time the deadline. Any
                // other value is passed as the poll's own deadline. The class status always comes
                // from liveActivity.
                if(activity.realmGet$details().realmGet$dueDateTime().equals("-1")){
                    votesActiveColor = ActivitiesColorUtill.getColorClassIconsByTaskStatusHelper(
                            userRole,
                            liveActivity.realmGet$details().realmGet$status(),
                            liveActivity.realmGet$details().realmGet$scheEndTime(),
                            Class_Type.InClass,
                            time,
                            Task_Name.QUIZ_POLLS);
                }else{
                    votesActiveColor = ActivitiesColorUtill.getColorClassIconsByTaskStatusHelper(
                            userRole,
                            liveActivity.realmGet$details().realmGet$status(),
                            activity.realmGet$details().realmGet$dueDateTime(),
                            Class_Type.InClass,
                            time,
                            Task_Name.QUIZ_POLLS);
                }
            }

            if (votesActiveColor != null && !votesActiveColor.equals("")) {
                switch (votesActiveColor) {
                    // Grey hides the chip. The red_round_corner background only matters if the
                    // chip is shown again later.
                    case "grey":
                        tvActivityStatus.setVisibility(View.GONE);
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.red_round_corner));
                        ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                        ivAvatar.setImageResource(R.drawable.ic_poll_gray);
                        break;
                    // Green depends on whether the poll was submitted, since time holds
                    // submittedOn. Not submitted with dueDateTime "-1" shows due. Otherwise the
                    // deadline, in epoch seconds, is compared with the current time in seconds;
                    // for example, a deadline of 1000 against a current 2000 is past. Past shows
                    // past due when allowLate is exactly "1" and closed otherwise, both in red. A
                    // future deadline shows due in green.
                    case "green":
                        votesStatus = "";
                        // Green is only reached when dueDateTime is non-null, because a null value
                        // keeps the default blue, so the equals call is safe. The try covers
                        // Integer.parseInt; on a non-numeric deadline the exception is printed and
                        // the views keep whatever was set before the failure.
                        try {
                            if ((time == null) || time.equals("0")) {
                                if (activity.realmGet$details().realmGet$dueDateTime().equals("-1")) {
                                    votesStatus = context.getString(R.string.due_label);
                                    tvActivityStatus.setText(votesStatus);
                                    tvActivityStatus.setTextColor(context.getResources().getColor(R.color.warning_500));
                                    tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                                    ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
                                    ivAvatar.setImageResource(R.drawable.ic_poll_green);
                                } else {
                                    if (Integer.parseInt(activity.realmGet$details().realmGet$dueDateTime()) < (System.currentTimeMillis() / 1000)) {
                                        if (activity.realmGet$details().realmGet$allowLate() != null && activity.realmGet$details().realmGet$allowLate().equals("1"))
                                            votesStatus = context.getString(R.string.past_due_title);
                                         else
                                            votesStatus = context.getString(R.string.closed);

                                        tvActivityStatus.setText(votesStatus);
                                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.danger_500));
                                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
                                        ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                                        ivAvatar.setImageResource(R.drawable.ic_poll_red);
                                    } else {
                                        votesStatus = context.getString(R.string.due_label);
                                        tvActivityStatus.setText(votesStatus);
                                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.warning_500));
                                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                                        ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
                                        ivAvatar.setImageResource(R.drawable.ic_poll_green);

                                    }
                                }
                            } else {
                                // A submitted poll keeps green colours but its chip text is not
                                // set here. It shows the layout default until the student check at
                                // the end of this branch hides the chip for a "submitted" or
                                // "late" status.
                                tvActivityStatus.setTextColor(context.getResources().getColor(R.color.success_500));
                                tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_success));
                                ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
                                ivAvatar.setImageResource(R.drawable.ic_poll_green);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case "red":
                        // Red shows past due when allowLate is exactly "1" and closed otherwise.
                        // Any other allowLate value, including null, gives closed.
                        if ((activity.realmGet$details().realmGet$allowLate() != null) && (activity.realmGet$details().realmGet$allowLate().equals("1"))) {
                            votesStatus = context.getResources().getString(R.string.past_due_title);
                        } else {
                            votesStatus = context.getResources().getString(R.string.closed);
                        }
                        tvActivityStatus.setText(votesStatus);
                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.danger_500));
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
                        ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                        ivAvatar.setImageResource(R.drawable.ic_poll_red);
                        break;
                    case "blue":
                        votesStatus = context.getResources().getString(R.string.due_label);
                        tvActivityStatus.setText(votesStatus);
                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.warning_500));
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                        ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_primary));
                        ivAvatar.setImageResource(R.drawable.ic_poll_blue);
                        break;
                    case "pink":
                        votesStatus = context.getResources().getString(R.string.urgent_label);
                        tvActivityStatus.setText(votesStatus);
                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.white));
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_urgent));
                        ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                        ivAvatar.setImageResource(R.drawable.ic_poll_red);
                        break;
                }
            } else {
                // A null or empty colour changes only the icon, to a mipmap resource, and leaves
                // the avatar background as inflated.
                ivAvatar.setImageResource(R.mipmap.poll_grey);
            }

            // BINDING NUM SUBMITTED TO POLL CELL//
            if (activity.realmGet$stats().realmGet$numSubmitted() == null || activity.realmGet$stats().realmGet$numSubmitted().equals("0")) {
                // A null or "0" numSubmitted shows a response count of 0. Students never keep this
                // text, because the role check further down overwrites it.
                tvSubmissions.setText(context.getString(R.string.responses_num, String.valueOf(0)));
            } else {
                tvSubmissions.setText(context.getString(R.string.responses_num, activity.realmGet$stats().realmGet$numSubmitted()));
            }

            // Same numbering rule as discussions: null, "0" and "-1" give the bare poll label, and
            // other values are inserted into poll_num. The result is kept in tagNum for the
            // accessibility text.
            if ((activity.realmGet$details().realmGet$trueNum() == null) || activity.realmGet$details().realmGet$trueNum().equals("0") || activity.realmGet$details().realmGet$trueNum().equals("-1")) {
                tagNum = context.getString(R.string.poll_label);
                tvActivityNum.setText(tagNum);
            } else {
                tagNum = context.getString(R.string.poll_num, activity.realmGet$details().realmGet$trueNum());
                tvActivityNum.setText(tagNum);
            }

            // BINDING UNEXPLORED TASK COUNT TO POLL CELL //
            if (activity.realmGet$activities().realmGet$numCommentsTotal() != null && !(activity.realmGet$activities().realmGet$numCommentsTotal().equals("0") || llStar.getVisibility() == View.VISIBLE)) {
                // The badge is skipped for a null or "0" total, or while the new star shows. A
                // missing, "0" or empty seen count shows the full total capped at "99+". Otherwise
                // the badge shows total minus seen, hidden when that is zero or negative. For
                // example, 5 total and 2 seen shows "3".
                int total = Integer.parseInt(activity.realmGet$activities().realmGet$numCommentsTotal());
                if (activity.realmGet$userData() == null || activity.realmGet$userData().realmGet$numCommentsSeen() == null || activity.realmGet$userData().realmGet$numCommentsSeen().equals("0") || activity.realmGet$userData().realmGet$numCommentsSeen().equals("")) {
                    ivComments.setVisibility(View.VISIBLE);
                    tvComments.setVisibility(View.VISIBLE);
                    tvComments.setText(total > 99 ? "99+" : "" + total);
                    numComments = total;
                } else {
                    int unseen = total - Integer.parseInt(activity.realmGet$userData().realmGet$numCommentsSeen());
                    if (unseen > 0) {
                        ivComments.setVisibility(View.VISIBLE);
                        tvComments.setVisibility(View.VISIBLE);
                        tvComments.setText(unseen > 99 ? "99+" : "" + unseen);

                    } else {
                        ivComments.setVisibility(View.GONE);
                        tvComments.setVisibility(View.GONE);
                        tvComments.setText("" + total);
                        unseen = 0;
                    }
                    numComments = unseen;
                }
            } else {
                ivComments.setVisibility(View.GONE);
                tvComments.setVisibility(View.GONE);
                tvComments.setText("0");
            }
            // This runs after the colour switch and so overrides it for students. A userData
            // status of "submitted" or "late" hides the chip and replaces the count with the
            // submitted label; any other status blanks the count. Students therefore never see the
            // number of responses.
            if (userRole.equals(User_Type.Student)) {
                if (activity.realmGet$userData() != null && activity.realmGet$userData().realmGet$status() != null && (activity.realmGet$userData().realmGet$status().equals("submitted") || activity.realmGet$userData().realmGet$status().equals("late"))) {
                    tvActivityStatus.setVisibility(View.GONE);
                    tvSubmissions.setText(context.getResources().getString(R.string.submitted_text));
                } else {
                    tvSubmissions.setText("");
                }
            }

        }

        vh.cellContainer.addView(cell);

        // The description uses votesStatus, which stays empty for grey, for submitted green polls,
        // and for instructors.
        if (userRole.equals(User_Type.Student))
            vh.cellContainer.setContentDescription(AppUtil.getAccessibilityStringForPollCell(isNew, isEdited, isSubmitted, tagNum, title, votesStatus, numComments));
        // Only the exact string "1" takes the role-based route. Any other published value,
        // including a non-zero one such as "2" that still used the published layout, opens the
        // instructor poll page for every role.
        if(activity.realmGet$details().realmGet$published().equals("1")){
            vh.cellContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CurrentStateUtil.putCurrentClassType(activity.realmGet$details().realmGet$toBeDone());
                    // executeTransaction runs synchronously on the calling thread, here the UI
                    // thread. It deletes every QuestionDataRealm object in the Realm, not only
                    // those tied to this poll, before the page is started, so the opened page
                    // finds no stored questions.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.where(QuestionDataRealm.class).findAll().deleteAllFromRealm();
                        }
                    });
                    Intent intent;
                    if (userRole.equals(User_Type.Student)) {
                        intent = new Intent(context, StuPollActivity.class);
                    } else {
                        intent = new Intent(context, InsPollPageActivity.class);
                    }

                    // The poll _id travels under "pollIdIntentKey", and request code 124 routes
                    // the result to the fragment. Both listeners use the same key and code.
                    intent.putExtra("pollIdIntentKey", activity.realmGet$_id());
                    classFragment.startActivityForResult(intent, 124);

                }
            });
        }else{
            vh.cellContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CurrentStateUtil.putCurrentClassType(activity.realmGet$details().realmGet$toBeDone());
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.where(QuestionDataRealm.class).findAll().deleteAllFromRealm();
                        }
                    });
                    Intent intent = new Intent(context, InsPollPageActivity.class);
                    intent.putExtra("pollIdIntentKey", activity.realmGet$_id());
                    classFragment.startActivityForResult(intent, 124);
                }
            });
        }

    }
    /**
     * Builds a query cell from a single published layout, with no published check and no hiding
     * for students. The new star shows for every role. The status chip and its colours come from
     * details.status, not from the colour helper.
     */
    private void bindQueryCell(final InClassActivitiesAdapter.ViewHolder vh,final CustomActivityDataRealm activity) {

        String title = "", askerStatus = "";
        boolean isNew = false;
        int numAskers = 0;
        int numComments = 0;
        // Queries use their own layout, cellitem_query_published, so the view ids below differ
        // from the shared activity cell layouts.
        LinearLayout cell = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cellitem_query_published, null);
        LinearLayout llStar = (LinearLayout) cell.findViewById(R.id.llStar);
        ImageView ivAvatar = (ImageView) cell.findViewById(R.id.ivAvatar);
        TextView tvActivityTitle = (TextView) cell.findViewById(R.id.tvQueryTitle);
        TextView tvComments = cell.findViewById(R.id.tvComments);
        ImageView ivComments = cell.findViewById(R.id.ivComments);
        TextView tvAskers = cell.findViewById(R.id.tvNumAsker);
        TextView tvActivityNum = cell.findViewById(R.id.tvQueryText);
        TextView tvActivityStatus = cell.findViewById(R.id.tvActivityStatus);
        TextView tvNumAskers = cell.findViewById(R.id.ivUpvotes);

        tvActivityNum.setText(R.string.query_label);
        // There is no role check, so instructors also see the star on a query they have not
        // opened. A visible star also suppresses the comment badge later.
        if (activity.realmGet$userData() == null || activity.realmGet$userData().realmGet$firstAccessedOn() == null) {
            llStar.setVisibility(View.VISIBLE);
            isNew = true;
        } else {
            llStar.setVisibility(View.GONE);
        }

        // The asker count is parsed as an int. Values above 9 show "9+", for example "12". Others
        // show the original string, for example "4". A non-numeric value throws and leaves the row
        // without a cell. Without stats or a count, the count view is hidden and numAskers stays
        // 0.
        if (activity.realmGet$stats() != null && activity.realmGet$stats().realmGet$numAskers() != null) {
            numAskers = Integer.parseInt(activity.realmGet$stats().realmGet$numAskers());
            if (numAskers > 9) {
                tvNumAskers.setText("9+");
            } else {
                tvNumAskers.setText("" + activity.realmGet$stats().realmGet$numAskers());
            }
            tvNumAskers.setVisibility(View.VISIBLE);
        } else {
            tvNumAskers.setVisibility(View.GONE);
        }
        // The response text and chip are made visible with white text before the status branches.
        // The hidden cases turn the counts off again, and a status matching no branch keeps this
        // white text on the layout's default chip.
        tvAskers.setVisibility(View.VISIBLE);
        tvActivityStatus.setVisibility(View.VISIBLE);
        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.textcolor_white));

        // details.status is compared with four exact strings. An open query flagged isHidden "1"
        // is shown the same way as a hidden one, greyed and with both counts hidden, but it keeps
        // its real title.
        if (activity.realmGet$details().realmGet$status().equals("open")) {
            if (activity.realmGet$details().realmGet$isHidden() != null && activity.realmGet$details().realmGet$isHidden().equals("1")) {
                askerStatus = context.getString(R.string.cell_item_suggested_activity_hidden_txt);
                tvActivityStatus.setText(askerStatus);
                tvActivityStatus.setTextColor(context.getResources().getColor(R.color.gray_500));
                tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_gray));
                ivAvatar.setImageResource(R.drawable.ic_query_gray);
                tvNumAskers.setBackground(context.getResources().getDrawable(R.drawable.query_upvote_circle_grey));
                tvNumAskers.setVisibility(View.GONE);
                tvAskers.setVisibility(View.GONE);
            } else {
                // The open chip text is the literal "open", not a string resource, and askerStatus
                // stays empty, so the accessibility text has no status for open queries.
                tvActivityStatus.setText("open");
                tvActivityStatus.setTextColor(context.getResources().getColor(R.color.primary_500));
                tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_primary));
                tvNumAskers.setBackground(context.getResources().getDrawable(R.drawable.query_upvote_circle_blue));
                ivAvatar.setImageResource(R.drawable.ic_query_blue);
            }

        } else if (activity.realmGet$details().realmGet$status().equals("closed")) {
            // Closed likewise uses the literal word for both the chip and the accessibility
            // status.
            askerStatus = "closed";
            tvActivityStatus.setText(askerStatus);
            tvActivityStatus.setTextColor(context.getResources().getColor(R.color.danger_500));
            tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
            tvNumAskers.setBackground(context.getResources().getDrawable(R.drawable.query_upvote_circle_grey));
            ivAvatar.setImageResource(R.drawable.ic_query_gray);
        } else if (activity.realmGet$details().realmGet$status().equals("pending")) {
            askerStatus = context.getString(R.string.pending);
            tvActivityStatus.setText(askerStatus);
            tvActivityStatus.setTextColor(context.getResources().getColor(R.color.warning_500));
            tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
            ivAvatar.setImageResource(R.drawable.ic_query_orange);
            tvNumAskers.setBackground(context.getResources().getDrawable(R.drawable.query_upvote_circle_orange));
        } else if (activity.realmGet$details().realmGet$status().equals("hidden")) {
            askerStatus = context.getString(R.string.cell_item_suggested_activity_hidden_txt);
            tvActivityStatus.setText(askerStatus);
            tvActivityStatus.setTextColor(context.getResources().getColor(R.color.gray_500));
            tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_gray));
            tvNumAskers.setBackground(context.getResources().getDrawable(R.drawable.query_upvote_circle_grey));
            ivAvatar.setImageResource(R.drawable.ic_query_gray);
            tvNumAskers.setVisibility(View.GONE);
            tvAskers.setVisibility(View.GONE);
        }
        // The creator's name is used only for the accessibility text. It becomes empty when there
        // is no creator or the name is missing or empty.
        String askerName;
        if ((activity.realmGet$details().realmGet$createdBy() == null) || activity.realmGet$details().realmGet$createdBy().realmGet$name() == null || activity.realmGet$details().realmGet$createdBy().realmGet$name().equals("")) {
            askerName = "";
        } else {
            askerName = activity.realmGet$details().realmGet$createdBy().realmGet$name();
        }

        // A status of "hidden" replaces the title with query_hidden_text and leaves the title
        // local empty, so the spoken description carries no title for hidden queries.
        if (activity.realmGet$details().realmGet$status().equals("hidden")) {
            tvActivityTitle.setText(context.getResources().getString(R.string.query_hidden_text));
        } else if (activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")) {
            title = activity.realmGet$details().realmGet$title();
            tvActivityTitle.setText(title);
        } else {
            title = context.getResources().getString(R.string.untitled_label);
            tvActivityTitle.setText(title);
        }

        // tvAskers shows responses_num filled from numCommentsTotal, with null or empty shown as
        // 0. The asker count itself goes to tvNumAskers, set above.
        if (activity.realmGet$activities().realmGet$numCommentsTotal() == null || activity.realmGet$activities().realmGet$numCommentsTotal().equals("")) {
            tvAskers.setText(context.getString(R.string.responses_num, String.valueOf(0)));

        } else {
            tvAskers.setText(context.getString(R.string.responses_num, activity.realmGet$activities().realmGet$numCommentsTotal()));
        }

        // Same unseen-comments rule as discussions: no badge for a null or "0" total or a new
        // item; total minus a non-zero seen count when one exists; otherwise the full total. Both
        // are capped at "99+". numComments keeps 0 when no badge shows.
        if ((activity.realmGet$activities().realmGet$numCommentsTotal() != null) && !(activity.realmGet$activities().realmGet$numCommentsTotal().equals("0") || llStar.getVisibility() == View.VISIBLE)) {
            int total = Integer.parseInt(activity.realmGet$activities().realmGet$numCommentsTotal());
            if (!(activity.realmGet$userData() == null || activity.realmGet$userData().realmGet$numCommentsSeen() == null || activity.realmGet$userData().realmGet$numCommentsSeen().equals("0") || activity.realmGet$userData().realmGet$numCommentsSeen().equals(""))) {
                int unseen = total - Integer.parseInt(activity.realmGet$userData().realmGet$numCommentsSeen());
                if (unseen > 0) {
                    tvComments.setVisibility(View.VISIBLE);
                    ivComments.setVisibility(View.VISIBLE);
                    tvComments.setText(unseen > 99 ? "99+" : "" + unseen);
                } else {
                    tvComments.setVisibility(View.GONE);
                    ivComments.setVisibility(View.GONE);
                    tvComments.setText("" + total);
                    unseen = 0;
                }
                numComments = unseen;
            } else {
                tvComments.setVisibility(View.VISIBLE);
                ivComments.setVisibility(View.VISIBLE);
                tvComments.setText(total > 99 ? "99+" : "" + total);
                numComments = total;
            }
        } else {
            tvComments.setVisibility(View.GONE);
            ivComments.setVisibility(View.GONE);
            tvComments.setText("0");
        }

        vh.cellContainer.addView(cell);

        // The query description also receives the creator's name and the asker count, which the
        // other cell types do not.
        if (userRole.equals(User_Type.Student))
            vh.cellContainer.setContentDescription(AppUtil.getAccessibilityStringForQueryCell(isNew, askerName, title, askerStatus, numComments, numAskers));

        // Clicks open a query page for any status, including hidden ones. The hidden flag travels
        // as a boolean extra alongside the _id under "queryIdIntentKey", and request code 143
        // returns the result to the fragment.
        vh.cellContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrentStateUtil.putCurrentClassType(activity.realmGet$details().realmGet$toBeDone());
                Intent intent;
                if (userRole.equals(User_Type.Student)) {
                    intent = new Intent(context, StuQueryPageActivity.class);
                } else {
                    intent = new Intent(context, InsQueryPageActivity.class);
                }
                // A null isHidden passes false. Only the exact string "1" passes
                // true.
                if (activity.realmGet$details().realmGet$isHidden() == null || !activity.realmGet$details().realmGet$isHidden().equals("1")) {
                    intent.putExtra("isHidden", false);
                } else {
                    intent.putExtra("isHidden", true);
                }
                intent.putExtra("queryIdIntentKey", activity.realmGet$_id());
                classFragment.startActivityForResult(intent, 143);
            }
        });
    }
    /**
     * Builds a quiz cell. It follows the poll binder for hiding, badges and colour, and adds score
     * display for students whose submission counts as properly submitted. Clicks also set the
     * fragment's isOnQuizPage flag.
     */
    private void bindQuizCell(final InClassActivitiesAdapter.ViewHolder vh,final CustomActivityDataRealm activity) {
        String title = "", tagNum = "", scoreTitle = "", submittedTitle = "";
        // isProperlySubmitted decides whether a student sees a score. scoreTitle and
        // submittedTitle carry the score and status text into the accessibility description built
        // after the cell is attached.
        boolean isProperlySubmitted = false, isNew = false, isEdited = false, isSubmitted = false;
        int numComments = 0;
        LinearLayout cell;
        // Unpublished quizzes follow the poll rule: students get a collapsed, empty row and no
        // click listener, and instructors get a red icon, the title and the plain quiz label.
        if(Integer.parseInt(activity.realmGet$details().realmGet$published()) == 0){
            cell = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cell_activity_unpublished, null);
            ImageView ivAvatar = (ImageView) cell.findViewById(R.id.ivAvatar);
            if (userRole.equals(User_Type.Student)) {
                vh.cellContainer.setPadding(0,0,0,0);
                vh.root.setVisibility(View.GONE);
                return;
            }else{
                ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                ivAvatar.setImageResource(R.drawable.ic_quiz_red);
                TextView tvActivityTitle = cell.findViewById(R.id.tvActivityTitle);
                if (activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")) {
                    tvActivityTitle.setText(activity.realmGet$details().realmGet$title());
                }else{
                    tvActivityTitle.setText(context.getResources().getString(R.string.untitled_label));
                }
                TextView tvTypeAndNum = cell.findViewById(R.id.tvActivityNum);
                tvTypeAndNum.setText(context.getResources().getString(R.string.quiz_label));
            }
        }else{
            cell = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cell_activity_published, null);
            ImageView ivAvatar = (ImageView) cell.findViewById(R.id.ivAvatar);
            LinearLayout llStar = (LinearLayout) cell.findViewById(R.id.llStar);
            LinearLayout llEdited = cell.findViewById(R.id.llEdited);
            TextView tvTypeAndNum = (TextView) cell.findViewById(R.id.tvActivityNum);
            TextView tvActivityStatus = (TextView) cell.findViewById(R.id.tvActivityStatus);
            TextView tvSubmissions = (TextView) cell.findViewById(R.id.tvSubmissions);
            TextView tvComments = cell.findViewById(R.id.tvComments);
            ImageView ivComments = cell.findViewById(R.id.ivComments);
            TextView tvActivityTitle = (TextView) cell.findViewById(R.id.tvActivityTitle);
            if (activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")) {
                title = activity.realmGet$details().realmGet$title();
                tvActivityTitle.setText(title);
            } else {
                title = context.getResources().getString(R.string.untitled_label);
                tvActivityTitle.setText(title);
            }

            // Students start with the chip visible, and the new and edited rules match the poll
            // binder.
            if (userRole.equals(User_Type.Student)) {
                tvActivityStatus.setVisibility(View.VISIBLE);
                if (activity.realmGet$userData() == null || activity.realmGet$userData().realmGet$firstAccessedOn() == null) {
                    llStar.setVisibility(View.VISIBLE);
                    llEdited.setVisibility(View.GONE);
                    isNew = true;
                } else {
                    llStar.setVisibility(View.GONE);
                    if (activity.realmGet$details().realmGet$lastEditedOn() != null) {
                        if (activity.realmGet$userData().realmGet$lastAccessedOn() == null) {
                            llEdited.setVisibility(View.VISIBLE);
                            isEdited = true;
                        } else {
                            if (Integer.parseInt(activity.realmGet$details().realmGet$lastEditedOn()) > Integer.parseInt(activity.realmGet$userData().realmGet$lastAccessedOn())) {
                                llEdited.setVisibility(View.VISIBLE);
                                isEdited = true;
                            } else {
                                llEdited.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        llEdited.setVisibility(View.GONE);
                    }
                }
            } else {
                // Unlike the poll binder, the instructor branch does not hide the chip.
                // Instructors see the chip that the colour switch below sets.
                llEdited.setVisibility(View.GONE);
                llStar.setVisibility(View.GONE);
            }
            String time = null;
            // time holds submittedOn, and any non-null value marks isSubmitted for the
            // accessibility text.
            if((activity.realmGet$userData() != null) && (activity.realmGet$userData().realmGet$submittedOn() != null)){
                time = activity.realmGet$userData().realmGet$submittedOn();
                isSubmitted = true;
            }
            // With no dueDateTime the helper is skipped and the blue case applies.
            String quizActiveColor = "blue";
            if(activity.realmGet$details().realmGet$dueDateTime() != null){
                // As with polls, "-1" substitutes the class's scheduled end time as the deadline.
                // The class status always comes from liveActivity.
                if(activity.realmGet$details().realmGet$dueDateTime().equals("-1")){
                    quizActiveColor = ActivitiesColorUtill.getColorClassIconsByTaskStatusHelper(
                            userRole,
                            liveActivity.realmGet$details().realmGet$status(),
                            liveActivity.realmGet$details().realmGet$scheEndTime(),
                            Class_Type.InClass,
                            time,
                            Task_Name.QUIZ_POLLS);
                }else{
                    quizActiveColor = ActivitiesColorUtill.getColorClassIconsByTaskStatusHelper(
                            userRole,
                            liveActivity.realmGet$details().realmGet$status(),
                            activity.realmGet$details().realmGet$dueDateTime(),
                            Class_Type.InClass,
                            time,
                            Task_Name.QUIZ_POLLS);
                }

            }

            if (quizActiveColor != null && !quizActiveColor.equals("")) {
                switch (quizActiveColor) {
                    // Grey clears the chip text as well as hiding it, so submittedTitle stays
                    // empty.
                    case "grey":
                        tvActivityStatus.setText("");
                        tvActivityStatus.setVisibility(View.GONE);
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.red_round_corner));
                        ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                        ivAvatar.setImageResource(R.drawable.ic_quiz_gray);

                        break;
                    // Green splits as for polls. Not submitted with dueDateTime "-1" gives due. A
                    // deadline earlier than the current epoch second gives past due when allowLate
                    // is exactly "1", otherwise closed. A later deadline gives due. Parse failures
                    // are printed and skipped.
                    case "green":
                        try {
                            if ((time == null) || time.equals("0")) {
                                if (activity.realmGet$details().realmGet$dueDateTime().equals("-1")) {
                                    submittedTitle = context.getString(R.string.due_label);
                                    tvActivityStatus.setText(submittedTitle);
                                    tvActivityStatus.setTextColor(context.getResources().getColor(R.color.warning_500));
                                    tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                                    ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
                                    ivAvatar.setImageResource(R.drawable.ic_quiz_green);
                                } else if (Integer.parseInt(activity.realmGet$details().realmGet$dueDateTime()) < (System.currentTimeMillis() / 1000)) {
                                    if ((activity.realmGet$details().realmGet$allowLate() != null) && (activity.realmGet$details().realmGet$allowLate().equals("1")))
                                        submittedTitle = context.getString(R.string.past_due_title);

                                    else
                                        submittedTitle = context.getString(R.string.closed);
                                    tvActivityStatus.setText(submittedTitle);
                                    tvActivityStatus.setTextColor(context.getResources().getColor(R.color.danger_500));
                                    tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
                                    ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                                    ivAvatar.setImageResource(R.drawable.ic_quiz_red);
                                } else {
                                    submittedTitle = context.getString(R.string.due_label);
                                    tvActivityStatus.setText(submittedTitle);
                                    tvActivityStatus.setTextColor(context.getResources().getColor(R.color.warning_500));
                                    tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                                    ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
                                    ivAvatar.setImageResource(R.drawable.ic_quiz_green);
                                }
                            } else {
                                // A submitted quiz in the green state gets success colours but no
                                // text. For students with a "submitted" or "late" status the chip
                                // is hidden just below.
                                tvActivityStatus.setTextColor(context.getResources().getColor(R.color.success_500));
                                tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_success));
                                ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
                                ivAvatar.setImageResource(R.drawable.ic_quiz_green);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case "red":
                        // Same allowLate rule as the poll red case: exactly "1" gives past due,
                        // and anything else, including null, gives closed.
                        submittedTitle = (activity.realmGet$details().realmGet$allowLate() != null) && (activity.realmGet$details().realmGet$allowLate().equals("1")) ? context.getResources().getString(R.string.past_due_title) : context.getResources().getString(R.string.closed);
                        tvActivityStatus.setText(submittedTitle);
                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.danger_500));
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
                        ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                        ivAvatar.setImageResource(R.drawable.ic_quiz_red);
                        break;
                    case "blue":
                        submittedTitle = context.getResources().getString(R.string.due_label);
                        tvActivityStatus.setText(submittedTitle);
                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.warning_500));
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                        ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_primary));
                        ivAvatar.setImageResource(R.drawable.ic_quiz_blue);
                        break;
                    case "pink":
                        submittedTitle = context.getResources().getString(R.string.urgent_label);
                        tvActivityStatus.setText(submittedTitle);
                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.white));
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_urgent));
                        ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
                        ivAvatar.setImageResource(R.drawable.ic_quiz_red);

                        break;
                }

            } else {
                // A null or empty colour gives the grey avatar and leaves the chip as the role
                // checks set it.
                ivAvatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                ivAvatar.setImageResource(R.drawable.ic_quiz_gray);
            }

            // Numbering follows the other binders: null, "0" and "-1" give the bare quiz label.
            if ((activity.realmGet$details().realmGet$trueNum() == null) || activity.realmGet$details().realmGet$trueNum().equals("0") || activity.realmGet$details().realmGet$trueNum().equals("-1")) {
                tagNum = context.getString(R.string.quiz_label);
                tvTypeAndNum.setText(tagNum);
            } else {
                tagNum = context.getString(R.string.quiz_num, activity.realmGet$details().realmGet$trueNum());
                tvTypeAndNum.setText(tagNum);
            }

            // Starting text for the count: instructors see 0 submissions and students see nothing.
            // The branches below may replace it.
            if (!userRole.equals(User_Type.Student)) {
                tvSubmissions.setText(context.getString(R.string.submissions_num, String.valueOf(0)));
            } else {
                tvSubmissions.setText("");
            }

            // A student whose userData status is "submitted" or "late" counts as properly
            // submitted unless deadlineFirst is exactly "1" and TimeUtil.isSmallerThanNowTime
            // returns false for dueDateTime. In that case the chip is still hidden, but the score
            // and count stay blank.
            if (userRole.equals(User_Type.Student) && (activity.realmGet$userData() != null) && (activity.realmGet$userData().realmGet$status() != null) && (activity.realmGet$userData().realmGet$status().equals("submitted") || activity.realmGet$userData().realmGet$status().equals("late"))) {
                if ((activity.realmGet$details().realmGet$deadlineFirst() == null) || !activity.realmGet$details().realmGet$deadlineFirst().equals("1") || TimeUtil.isSmallerThanNowTime(activity.realmGet$details().realmGet$dueDateTime())) {
                    isProperlySubmitted = true;
                }
                tvActivityStatus.setVisibility(View.GONE);
                if (isProperlySubmitted) {
                    // score() is read without a null check, and a null maxScore becomes an empty
                    // string in the formatted text.
                    String maxScore = (activity.realmGet$userData().realmGet$score().realmGet$maxScore() == null) ? "" : activity.realmGet$userData().realmGet$score().realmGet$maxScore();
                    // scoring selects which score field to show: "incentivizing", "neutral" or
                    // "penalizing". Each is parsed as a double and formatted with the pattern
                    // "##.##" into both the visible text and scoreTitle. A null score, or any
                    // other scoring value, leaves the count blank and scoreTitle empty.
                    if (activity.realmGet$details().realmGet$scoring().equals("incentivizing")) {
                        String score = activity.realmGet$userData().realmGet$score().realmGet$incentivizing();
                        if (score != null) {
                            scoreTitle = context.getString(R.string.in_class_activities_score_description_text,
                                    AppUtil.getDecimalFormat("##.##").format(Double.parseDouble(score))
                                    , maxScore);
                            tvSubmissions.setText(context.getString(R.string.assignment_score_placeholder_text, AppUtil.getDecimalFormat("##.##").format(Double.parseDouble(score)), maxScore));
                        }

                    } else if (activity.realmGet$details().realmGet$scoring().equals("neutral")) {
                        String score = activity.realmGet$userData().realmGet$score().realmGet$neutral();
                        if (score != null) {
                            scoreTitle = context.getString(R.string.in_class_activities_score_description_text,
                                    AppUtil.getDecimalFormat("##.##").format(Double.parseDouble(score)),
                                    maxScore);
                            tvSubmissions.setText(context.getString(R.string.assignment_score_placeholder_text, AppUtil.getDecimalFormat("##.##").format(Double.parseDouble(score)), maxScore));
                        }

                    } else if (activity.realmGet$details().realmGet$scoring().equals("penalizing")) {
                        String score = activity.realmGet$userData().realmGet$score().realmGet$penalizing();
                        if (score != null) {
                            scoreTitle = context.getString(R.string.in_class_activities_score_description_text,
                                    AppUtil.getDecimalFormat("##.##").format(Double.parseDouble(score)),
                                    maxScore);
                            tvSubmissions.setText(context.getString(R.string.assignment_score_placeholder_text, AppUtil.getDecimalFormat("##.##").format(Double.parseDouble(score)), maxScore));
                        }

                    }
                } else {
                    scoreTitle = "";
                    tvSubmissions.setText("");
                }
            } else {
                // Everyone else, meaning instructors and students who have not submitted, reaches
                // here. Only instructors with a numSubmitted other than null or "0" get the real
                // count, replacing the 0 set above. isProperlySubmitted is reset to false.
                if ((activity.realmGet$stats().realmGet$numSubmitted() != null) && !activity.realmGet$stats().realmGet$numSubmitted().equals("0") && !userRole.equals(User_Type.Student)) {
                    tvSubmissions.setText(context.getString(R.string.submissions_num, activity.realmGet$stats().realmGet$numSubmitted()));
                }
                isProperlySubmitted = false;
            }

            // Comment badge rules match the poll binder: skipped for a null or "0" total or a new
            // item, full total when nothing has been seen, and otherwise total minus seen, hidden
            // at zero or below.
            if (activity.realmGet$activities().realmGet$numCommentsTotal() != null && !(activity.realmGet$activities().realmGet$numCommentsTotal().equals("0") || llStar.getVisibility() == View.VISIBLE)) {
                int total = Integer.parseInt(activity.realmGet$activities().realmGet$numCommentsTotal());
                if (activity.realmGet$userData() == null || activity.realmGet$userData().realmGet$numCommentsSeen() == null || activity.realmGet$userData().realmGet$numCommentsSeen().equals("0") || activity.realmGet$userData().realmGet$numCommentsSeen().equals("")) {
                    ivComments.setVisibility(View.VISIBLE);
                    tvComments.setVisibility(View.VISIBLE);
                    tvComments.setText(total > 99 ? "99+" : "" + total);
                    numComments = total;
                } else {
                    int unseen = total - Integer.parseInt(activity.realmGet$userData().realmGet$numCommentsSeen());
                    if (unseen > 0) {
                        ivComments.setVisibility(View.VISIBLE);
                        tvComments.setVisibility(View.VISIBLE);
                        tvComments.setText(unseen > 99 ? "99+" : "" + unseen);
                    } else {
                        ivComments.setVisibility(View.GONE);
                        tvComments.setVisibility(View.GONE);
                        tvComments.setText("" + total);
                        unseen = 0;
                    }
                    numComments = unseen;
                }
            } else {
                tvComments.setVisibility(View.GONE);
                ivComments.setVisibility(View.GONE);
                tvComments.setText("0");
            }

        }
        vh.cellContainer.addView(cell);

        // Only the quiz description receives both the submitted flags and the score text.
        if (userRole.equals(User_Type.Student))
            vh.cellContainer.setContentDescription(AppUtil.getAccessibilityStringForQuizCell(isNew, isEdited, isSubmitted, isProperlySubmitted, tagNum, title, submittedTitle, scoreTitle, numComments));

        // As with polls, only the exact published value "1" routes by role; any other value opens
        // the instructor quiz page. Both listeners clear every stored QuestionDataRealm object and
        // set classFragment.isOnQuizPage before starting the page.
        if(activity.realmGet$details().realmGet$published().equals("1")){
            vh.cellContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CurrentStateUtil.putCurrentClassType(activity.realmGet$details().realmGet$toBeDone());
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.where(QuestionDataRealm.class).findAll().deleteAllFromRealm();
                        }
                    });
                    classFragment.isOnQuizPage = true;
                    Intent intent;
                    if (userRole.equals(User_Type.Student)) {
                        intent = new Intent(context, StuTakeQuizSSActivity.class);
                    } else {
                        intent = new Intent(context, QuizPageActivity.class);
                    }
                    // The quiz _id goes under "quizIdintentkey", and request code 125 returns the
                    // result to the fragment.
                    intent.putExtra("quizIdintentkey", activity.realmGet$_id());
                    classFragment.startActivityForResult(intent, 125);
                }
            });
        }else{
            vh.cellContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CurrentStateUtil.putCurrentClassType(activity.realmGet$details().realmGet$toBeDone());
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.where(QuestionDataRealm.class).findAll().deleteAllFromRealm();
                        }
                    });
                    classFragment.isOnQuizPage = true;
                    Intent intent = new Intent(context, QuizPageActivity.class);
                    intent.putExtra("quizIdintentkey", activity.realmGet$_id());
                    classFragment.startActivityForResult(intent, 125);
                }
            });
        }


    }
    /**
     * Builds a resource cell. AppUtil chooses the avatar icon and colour from the resource type
     * and a colour name. Students do not see unpublished resources, the access count, or the chip
     * once they have opened the resource.
     */
    private void bindResourceCell(final InClassActivitiesAdapter.ViewHolder vh, final CustomActivityDataRealm activity) {
        String title = "";
        String num = "";
        String status = "";
        int numComments = 0;
        boolean isNew = false;
        boolean isEdited = false;
        LinearLayout cell;
        if(Integer.parseInt(activity.realmGet$details().realmGet$published()) == 0){
            cell = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cell_activity_unpublished, null);
            ImageView ivAvatar = (ImageView) cell.findViewById(R.id.ivAvatar);
            // The red avatar is applied before the role check, so for students it is set on a cell
            // that is then discarded.
            AppUtil.setResourceAvatarIconColor(ivAvatar, activity.realmGet$details().realmGet$resourceType(), "red");
            // Students get a collapsed row with no cell and no click listener, as with unpublished
            // polls and quizzes.
            if (userRole.equals(User_Type.Student)) {
                vh.cellContainer.setPadding(0,0,0,0);
                vh.root.setVisibility(View.GONE);
                return;
            }else{
                TextView tvActivityTitle = cell.findViewById(R.id.tvActivityTitle);
                if (activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")) {
                    title = activity.realmGet$details().realmGet$title();
                    tvActivityTitle.setText(title);
                }else{
                    title = context.getResources().getString(R.string.untitled_label);
                    tvActivityTitle.setText(title);
                }
                TextView tvTypeAndNum = cell.findViewById(R.id.tvActivityNum);
                tvTypeAndNum.setText(context.getResources().getString(R.string.resource_label));
            }
        }else{
            cell = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cell_activity_published, null);
            ImageView ivAvatar = (ImageView) cell.findViewById(R.id.ivAvatar);
            TextView tvTypeAndNum = (TextView) cell.findViewById(R.id.tvActivityNum);
            TextView tvSubmissions = (TextView) cell.findViewById(R.id.tvSubmissions);
            LinearLayout llStar = (LinearLayout) cell.findViewById(R.id.llStar);
            LinearLayout llEdited = cell.findViewById(R.id.llEdited);
            TextView tvComments = cell.findViewById(R.id.tvComments);
            ImageView ivComments = cell.findViewById(R.id.ivComments);
            View vwSeperator = cell.findViewById(R.id.vwSeperator);
            // Read once here and passed to AppUtil together with the colour name, so the icon
            // reflects both the resource type and its state.
            String resourceType = activity.realmGet$details().realmGet$resourceType();
            TextView tvActivityTitle = (TextView) cell.findViewById(R.id.tvActivityTitle);
            TextView tvActivityStatus = (TextView) cell.findViewById(R.id.tvActivityStatus);
            if (activity.realmGet$details().realmGet$title() != null && !activity.realmGet$details().realmGet$title().equals("")) {
                title = activity.realmGet$details().realmGet$title();
                tvActivityTitle.setText(title);
            } else {
                title = context.getResources().getString(R.string.untitled_label);
                tvActivityTitle.setText(title);
            }

            // New and edited badges follow the same rules as the other published cells. Unlike
            // polls and quizzes, the chip's visibility is not changed here, so it starts as the
            // layout defines it.
            if (userRole.equals(User_Type.Student)) {
                if (activity.realmGet$userData() == null || activity.realmGet$userData().realmGet$firstAccessedOn() == null) {
                    llStar.setVisibility(View.VISIBLE);
                    llEdited.setVisibility(View.GONE);
                    isNew = true;
                } else {
                    llStar.setVisibility(View.GONE);
                    if (activity.realmGet$details().realmGet$lastEditedOn() != null) {
                        if (activity.realmGet$userData().realmGet$lastAccessedOn() == null) {
                            llEdited.setVisibility(View.VISIBLE);
                            isEdited = true;
                        } else {
                            if (Integer.parseInt(activity.realmGet$details().realmGet$lastEditedOn()) > Integer.parseInt(activity.realmGet$userData().realmGet$lastAccessedOn())) {
                                llEdited.setVisibility(View.VISIBLE);
                                isEdited = true;
                            } else {
                                llEdited.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        llEdited.setVisibility(View.GONE);
                    }
                }
            } else {
                llStar.setVisibility(View.GONE);
                llEdited.setVisibility(View.GONE);
            }

            // BINDING COLOR TO ICONS AND STATUS//
            String time = null;
            // The colour helper receives firstAccessedOn when the user has opened the resource,
            // otherwise numCommentsSeen. It gets null when there is no userData.
            if((activity.realmGet$userData() != null) && (activity.realmGet$userData().realmGet$firstAccessedOn() != null)){
                time = activity.realmGet$userData().realmGet$firstAccessedOn();
            }else{
                if((activity.realmGet$userData() != null) && (activity.realmGet$userData().realmGet$numCommentsSeen() != null)){
                    time = activity.realmGet$userData().realmGet$numCommentsSeen();}
            }
            // As with discussions, the deadline is the class's dueDateTime from liveActivity, and
            // the task category is the shared discussions, resources and queries one.
            String color = ActivitiesColorUtill.getColorClassIconsByTaskStatusHelper(
                    userRole,
                    liveActivity.realmGet$details().realmGet$status(),
                    liveActivity.realmGet$details().realmGet$dueDateTime(),
                    Class_Type.InClass,
                    time,
                    Task_Name.DISCUSSION_RESOURCES_QUERIES);
            if (color != null && !color.equals("")) {
                // The avatar gets the colour name as returned, even a name the switch below does
                // not handle. The switch only styles the chip.
                AppUtil.setResourceAvatarIconColor(ivAvatar, resourceType, color);
                switch (color) {
                    case "grey":
                        // Grey hides the chip, and its background only matters if the chip is
                        // shown again.
                        tvActivityStatus.setVisibility(View.GONE);
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.red_round_corner));
                        break;
                    case "green":
                        // Green shows the due label but leaves the status local empty, so the
                        // accessibility text has no status in this case.
                        tvActivityStatus.setText(context.getResources().getString(R.string.due_label));
                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.warning_500));
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));

                        break;
                    case "red":
                        status = context.getResources().getString(R.string.past_due_title);
                        tvActivityStatus.setText(status);
                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.danger_500));
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));

                        break;
                    case "blue":
                        status = context.getResources().getString(R.string.due_label);
                        tvActivityStatus.setText(status);
                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.warning_500));
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
                        break;
                    case "pink":
                        status = context.getResources().getString(R.string.urgent_label);
                        tvActivityStatus.setText(status);
                        tvActivityStatus.setTextColor(context.getResources().getColor(R.color.white));
                        tvActivityStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_urgent));


                        break;
                }

            } else {
                // A null or empty colour gives the grey avatar. The chip keeps its layout
                // visibility.
                AppUtil.setResourceAvatarIconColor(ivAvatar, resourceType, "grey");
            }

            // This runs after the switch, so once firstAccessedOn exists the chip is hidden
            // whatever colour was chosen. That covers instructors who have opened the resource as
            // well as students.
            if (((activity.realmGet$userData() != null) && (activity.realmGet$userData().realmGet$firstAccessedOn() != null))) {
                tvActivityStatus.setVisibility(View.GONE);
            }

            // Numbering uses header_resource_num, unlike the other binders. null, "0" and "-1"
            // still give the bare resource label.
            if ((activity.realmGet$details().realmGet$trueNum() == null) || activity.realmGet$details().realmGet$trueNum().equals("0") || activity.realmGet$details().realmGet$trueNum().equals("-1")) {
                num = context.getString(R.string.resource_label);
                tvTypeAndNum.setText(num);
            } else {
                num = context.getString(R.string.header_resource_num, activity.realmGet$details().realmGet$trueNum());
                tvTypeAndNum.setText(num);
            }

            // The access count comes from stats.numClicks, with null or empty shown as 0. Students
            // never see it, because the count is hidden at the end of this branch.
            if ((activity.realmGet$stats().realmGet$numClicks() == null) || activity.realmGet$stats().realmGet$numClicks().equals("")) {
                tvSubmissions.setText(context.getString(R.string.accessed_by_num, String.valueOf(0)));
            } else {
                tvSubmissions.setText(context.getString(R.string.accessed_by_num, activity.realmGet$stats().realmGet$numClicks()));

            }

            // BINDING UNEXPLORED TASK COUNT TO Resource CELL //
            if (activity.realmGet$activities().realmGet$numCommentsTotal() != null && !(activity.realmGet$activities().realmGet$numCommentsTotal().equals("0") || llStar.getVisibility() == View.VISIBLE)) {
                // Same unseen-comments rule as polls and quizzes: skipped for a null or "0" total
                // or a new item, and capped at "99+" when shown.
                int total = Integer.parseInt(activity.realmGet$activities().realmGet$numCommentsTotal());
                if (activity.realmGet$userData() == null || activity.realmGet$userData().realmGet$numCommentsSeen() == null || activity.realmGet$userData().realmGet$numCommentsSeen().equals("0") || activity.realmGet$userData().realmGet$numCommentsSeen().equals("")) {
                    ivComments.setVisibility(View.VISIBLE);
                    tvComments.setVisibility(View.VISIBLE);
                    tvComments.setText(total > 99 ? "99+" : "" + total);
                    numComments = total;
                } else {
                    int unseen = total - Integer.parseInt(activity.realmGet$userData().realmGet$numCommentsSeen());
                    if (unseen > 0) {
                        ivComments.setVisibility(View.VISIBLE);
                        tvComments.setVisibility(View.VISIBLE);
                        tvComments.setText(unseen > 99 ? "99+" : "" + unseen);
                    } else {
                        ivComments.setVisibility(View.GONE);
                        tvComments.setVisibility(View.GONE);
                        tvComments.setText("" + total);
                        unseen = 0;
                    }
                    numComments = unseen;
                }
            } else {
                ivComments.setVisibility(View.GONE);
                tvComments.setVisibility(View.GONE);
                tvComments.setText("0");
            }

            // For students, the count text and the separator beside it are both removed.
            if (userRole.equals(User_Type.Student)) {
                tvSubmissions.setVisibility(View.GONE) ;
                vwSeperator.setVisibility(View.GONE);
            }

        }

        vh.cellContainer.addView(cell);

        if (userRole.equals(User_Type.Student))
            vh.cellContainer.setContentDescription(AppUtil.getAccessibilityStringForResourceCell(isNew, isEdited, num, title, status, numComments));

        // The listener is set for unpublished resources too, which only instructors reach. The _id
        // goes under "resourceIdintentkey", and request code 139 returns the result to the
        // fragment.
        vh.cellContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrentStateUtil.putCurrentClassType(activity.realmGet$details().realmGet$toBeDone());
                Intent intent;
                if (userRole.equals(User_Type.Student)) {
                    intent = new Intent(context, StuResourcePageActivity.class);
                } else {
                    intent = new Intent(context, InsResourcePageActivity.class);
                }
                intent.putExtra("resourceIdintentkey", activity.realmGet$_id());
                classFragment.startActivityForResult(intent, 139);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Every record counts as a row, including ones whose nodeType is null or unrecognised;
        // those rows show an empty container.
        return activities.size();
    }
    /**
     * Empties and refills the list the adapter already holds, which is the same object the
     * constructor received, and then rebinds every row. If data is that same list, clear empties
     * it first and addAll then adds nothing, leaving zero rows. When the list is managed by Realm,
     * clear and addAll must run inside a write transaction.
     */
    public void swap (RealmList<CustomActivityDataRealm> data) {
        activities.clear();
        activities.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(InClassActivitiesAdapter.ViewHolder viewHolder, int position) {

        // Any exception while binding, such as a NumberFormatException from a parsed field or a
        // null field dereference, is printed and swallowed. The row keeps whatever was added
        // before the failure, or stays an empty container.
        try {
            // The raw list needs this cast. An out-of-range position throws and ends in the catch
            // below.
            CustomActivityDataRealm activity = (CustomActivityDataRealm)activities.get(position);
            if (activity.realmGet$nodeType() != null) {
                // The holder is marked not recyclable before its container gets a child. Binding
                // only adds views and never clears them, so this keeps the RecyclerView from
                // handing a filled container to another position.
                viewHolder.setIsRecyclable(false);
                bindActivityByType(viewHolder, activity);
            } else {
                // get(position) has just succeeded, so the list is non-empty at this point and
                // RegisterActivityForRemove.removeAll always runs for a record without a nodeType.
                // No cell is bound for that row.
                if (activities.size() > 0)
                    RegisterActivityForRemove.removeAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the blank row the RecyclerView's
        // layout params. viewType is ignored because every row starts from this same blank layout
        // and differs only in the cell added during binding.
        View v = LayoutInflater.from(context).inflate(R.layout.blank_class_cellitem, parent,false);
        ViewHolder vh = new ViewHolder(v);

        return vh;

    }
}
