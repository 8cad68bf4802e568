/*
 * Feeds a RecyclerView with archived assignment rows, one for each GetArchiveActivityData in the
 * list given to the constructor. Each bind first runs bindDueDateInfo, which writes the date
 * badge, the name and the due or created line, then colours the row through setTextColors and
 * applyTimelineStyle. It then runs bindAssignmentStatus, which writes the title, the
 * unseen-comment badge and the status line, and may colour the status view again. Students see
 * their own submission state, read from the entry for the row in userData, while other roles see
 * submission and grading counts. Tapping a row stores the assignment id and number in
 * CurrentStateUtil and opens the student or instructor assignment screen for a result.
 */
package com.evneto.acadly.android.filter_activities_module.adapters.published_adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AssignmentPageActivity;
import com.evneto.acadly.android.assignment_page_module.activities.student_activities.StuAssgnMainActivity;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.filter_activities_module.fragments.ArchiveAssignmentFragment;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveUserActivity;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveUserData;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.ColorUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView reuses holders across positions, so any view that a bind branch does not set keeps
 * the text, colour or visibility from the row it showed last.
 */
public class ArchiveAssignmentPubAdapter extends RecyclerView.Adapter<ArchiveAssignmentPubAdapter
        .ViewHolder> {

    /**
     * Raw-typed reference to the caller's list, not a copy. Items are cast to
     * GetArchiveActivityData on bind, and its size is the item count, so changes to the caller's
     * list show only after the adapter is notified.
     */
    private List activityDataList;
    private List<GetArchiveActivityData> assgnList = new ArrayList<>();
    /**
     * May be null. Every lookup below checks it, its assignments map and the entry for the row's
     * _id before use.
     */
    private GetArchiveUserData userData;
    private Context context;
    private ArchiveAssignmentFragment fragment;
    /**
     * Read once in the constructor, so a role change after construction is not seen by this
     * adapter.
     */
    private User_Type userRole;


    /**
     * Caches the row's views once per inflated layout, so binds do not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private View itemView;

        private TextView dayText, dateText, monthText, createdOnText, statusText, scoreText, commentsText, unpubText;
        private TextView startNewAssgnText, nameText, titleText, gradedText, editedText;
        private LinearLayout unpubLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            setIdsForAssignmentView(itemView);
        }

        /**
         * setTextColors skips null views, but the setText and visibility calls in the bind methods
         * assume these ids exist in cell_archive_assignment_published.
         */
        public void setIdsForAssignmentView(View itemView) {
            dayText = (TextView) itemView.findViewById(R.id.tvDay);
            dateText = (TextView) itemView.findViewById(R.id.tvDate);
            monthText = (TextView) itemView.findViewById(R.id.tvMonth);
            statusText = (TextView) itemView.findViewById(R.id.tvStatusText);
            createdOnText = (TextView) itemView.findViewById(R.id.tvCreatedOn);
            scoreText = (TextView) itemView.findViewById(R.id.tvScore);
            commentsText = (TextView) itemView.findViewById(R.id.tvComments);
            startNewAssgnText = (TextView) itemView.findViewById(R.id.txtStartNewAssgn);
            nameText = (TextView) itemView.findViewById(R.id.tvAssignmentName);
            gradedText = (TextView) itemView.findViewById(R.id.tvGraded);
            titleText = (TextView) itemView.findViewById(R.id.tvAssignmentTitle);
            unpubLayout = (LinearLayout) itemView.findViewById(R.id.llUnpubAssgnView);
            unpubText = (TextView) itemView.findViewById(R.id.tvUnpubAssignment);
            editedText = (TextView) itemView.findViewById(R.id.txtEditedAssgn);

        }
    }

    /**
     * The context is taken from the fragment here, so the fragment must be attached when the
     * adapter is built. The fragment is also kept so that launched screens return their results to
     * it.
     */
    public ArchiveAssignmentPubAdapter(ArchiveAssignmentFragment fragment, List<GetArchiveActivityData> activityDataList,
                                       GetArchiveUserData userData) {
        this.activityDataList = activityDataList;
        this.userData = userData;
        this.context = fragment.getContext();
        this.fragment = fragment;
        userRole = CurrentStateUtil.getCurrentUserRole();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View itemView = inflater.inflate(R.layout.cell_archive_assignment_published, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ArchiveAssignmentPubAdapter.ViewHolder viewHolder, int position) {

        // The cast is needed because the field is a raw List.
        final GetArchiveActivityData activityData = (GetArchiveActivityData) activityDataList.get(position);

        // Order matters here. bindDueDateInfo colours scoreText, gradedText and the other text
        // views by due state, then bindAssignmentStatus may set scoreText's colour again for its
        // status message, so the later call wins on that view.
        bindDueDateInfo(viewHolder.scoreText, viewHolder.gradedText, viewHolder.dayText, viewHolder.monthText, viewHolder.dateText,
                viewHolder.statusText, viewHolder.nameText, viewHolder.createdOnText, viewHolder.titleText, activityData);

        // scoreText is passed in the statusText slot, so the status message is written into
        // tvScore. The holder's own statusText view only gets its colour from bindDueDateInfo.
        bindAssignmentStatus(viewHolder.scoreText, viewHolder.gradedText, viewHolder.commentsText, viewHolder.startNewAssgnText,
                viewHolder.editedText, viewHolder.titleText, activityData);


        // The listener is replaced on each bind and captures this row's activityData, so a
        // recycled holder opens the assignment it now shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id and number are put into shared state before launching, so the opened
                // screen can read them there as well as from the intent extra.
                CurrentStateUtil.putCurrentAssgnId(activityData._id);
                CurrentStateUtil.putCurrentAssgnNum(activityData.details.num);
                // Students open StuAssgnMainActivity with request code 132 and all other roles
                // open AssignmentPageActivity with 147, so the fragment's onActivityResult can
                // tell which screen returned.
                if (userRole.equals(User_Type.Student)) {
                    Intent intent = new Intent(context, StuAssgnMainActivity.class);
                    intent.putExtra("assignmentIdIntentKey", activityData._id);
                    fragment.startActivityForResult(intent, 132);
                } else {
                    Intent intent = new Intent(context, AssignmentPageActivity.class);
                    intent.putExtra("assignmentIdIntentKey", activityData._id);
                    fragment.startActivityForResult(intent, 147);
                }
            }
        });

    }

    /**
     * Fills the title, the unseen-comment badge and the status line. For students the status comes
     * from their entry in userData.assignments, keyed by the assignment _id. For other roles it
     * comes from activityData.stats. The statusText parameter receives the holder's tvScore view.
     */
    private void bindAssignmentStatus(TextView statusText, TextView gradedText, TextView commentsText,
                                      TextView startNewAssgnText, TextView editedText, TextView titleText,
                                      GetArchiveActivityData activityData) {

        // Only the first character is upper-cased, so "lab report" becomes "Lab report". A null or
        // empty title falls back to the untitled label.
        if (activityData.details.title != null && !activityData.details.title.equals("")) {
            String titleStr = activityData.details.title.substring(0, 1).toUpperCase() + activityData.details.title.substring(1);
            titleText.setText(titleStr);
        } else {
            titleText.setText(context.getResources().getString(R.string.untitled_label));
        }

        if (userRole.equals(User_Type.Student)) {

            // Hidden first so a recycled row does not keep the edited marker. It is shown again
            // below only when the assignment was edited after the student last opened it.
            editedText.setVisibility(View.GONE);

            // An entry with a non-null status means the student has started this assignment, so
            // the start prompt is hidden. Otherwise the start prompt is shown and the comment
            // badge is hidden.
            if (userData != null && userData.assignments != null
                    && userData.assignments.get(activityData._id) != null
                    && userData.assignments.get(activityData._id).status != null) {
                startNewAssgnText.setVisibility(View.GONE);

                if (activityData.details.lastEditedOn != null) {
                    if (userData.assignments.get(activityData._id).lastAccessedOn != null) {
                        // Both values must be integer strings, because Integer.parseInt throws
                        // NumberFormatException otherwise. They are compared as numbers:
                        // lastEditedOn 500 against lastAccessedOn 400 shows the marker, while 400
                        // against 500 leaves it hidden. With no lastAccessedOn recorded, any
                        // recorded edit shows it.
                        if (Integer.parseInt(activityData.details.lastEditedOn) >
                                Integer.parseInt(userData.assignments.get(activityData._id).lastAccessedOn)) {
                            editedText.setVisibility(View.VISIBLE);
                        }
                    } else if (activityData.details.lastEditedOn != null) {
                        editedText.setVisibility(View.VISIBLE);
                    }
                }

                if (activityData.activities != null) {
                    // A missing count is read as 0. For example, 150 total and 20 seen gives 130
                    // unseen and the badge reads "99+", while 5 total and 5 seen hides the badge.
                    // If seen exceeds total, the difference is negative and the badge is also
                    // hidden.
                    int count = activityData.activities.numCommentsTotal != null ?
                            Integer.parseInt(activityData.activities.numCommentsTotal) : 0;
                    int seenComments = userData.assignments.get(activityData._id).numCommentsSeen != null ?
                            Integer.parseInt(userData.assignments.get(activityData._id).numCommentsSeen) : 0;
                    int unseenComments = count - seenComments;
                    if (unseenComments > 0) {
                        commentsText.setVisibility(View.VISIBLE);
                        commentsText.setText(unseenComments > 99 ? "99+" : unseenComments + "");
                    } else {
                        commentsText.setVisibility(View.GONE);
                    }
                }

            } else {
                commentsText.setVisibility(View.GONE);
                startNewAssgnText.setVisibility(View.VISIBLE);
            }

            // The same entry is looked up again. In the nested checks below, every case other than
            // a "submitted" or "late" status ends in the same unsubmitted message, coloured by due
            // time.
            GetArchiveUserActivity getUserAssignment = userData != null && userData.assignments != null ?
                    userData.assignments.get(activityData._id) : null;

            if (userData != null) {
                if (userData.assignments != null) {
                    if (userData.assignments.get(activityData._id) != null) {
                        if (Utils.nonNull(getUserAssignment)) {
                            if (getUserAssignment.status != null) {
                                // "submitted" and "late" both count as handed in and turn the
                                // status grey.
                                if (getUserAssignment.status.equals("submitted") ||
                                        getUserAssignment.status.equals("late")) {
                                    statusText.setTextColor(ContextCompat.getColor(context, R.color.normalGreyColor));

                                    /*
                                     * If the assignment is submitted by the student, display the grading score out of
                                     * maximum marks, if available. Else display 'Submitted'.
                                     */

                                    String maxMarks = activityData.details.maxMarks;
                                    String score = getUserAssignment.graded != null && getUserAssignment.graded.score != null ?
                                            getUserAssignment.graded.score : null;

                                    // The score line needs maxMarks, a graded block and a score.
                                    // For example, score "8" with maxMarks "10" fills the score
                                    // placeholder, and if any of these is missing the plain
                                    // submitted text is used.
                                    if (maxMarks != null && getUserAssignment.graded != null && score != null)
                                        statusText.setText(context.getString(R.string
                                                .assignment_score_placeholder_text, score, maxMarks));
                                    else
                                        statusText.setText(context.getResources().getString(R.string.submitted_text));

                                } else {
                                    // dueDateTime must be a decimal string, because Long.parseLong
                                    // throws otherwise. It is compared in epoch seconds with the
                                    // current time: blue while the due second is still ahead, red
                                    // from the due second onward. Unlike bindDueDateInfo, there is
                                    // no one-day pink band here.
                                    statusText.setText(context.getResources().getString(R.string.unsubmitted_text));

                                    long intendedDueDateEpoch = Long.parseLong(activityData.details.dueDateTime);
                                    long currentDateEpoch = System.currentTimeMillis() / 1000;

                                    if (currentDateEpoch < intendedDueDateEpoch) {
                                        statusText.setTextColor(ContextCompat.getColor(context, R.color.blueColor));

                                    } else {
                                        statusText.setTextColor(ContextCompat.getColor(context, R.color.textcolor_red));
                                    }

                                }

                            } else {
                                // The entry exists but has no status yet, so it gets the same
                                // unsubmitted text and due-time colour as above.
                                statusText.setText(context.getResources().getString(R.string.unsubmitted_text));

                                long intendedDueDateEpoch = Long.parseLong(activityData.details.dueDateTime);
                                long currentDateEpoch = System.currentTimeMillis() / 1000;

                                if (currentDateEpoch < intendedDueDateEpoch) {
                                    statusText.setTextColor(ContextCompat.getColor(context, R.color.blueColor));

                                } else {
                                    statusText.setTextColor(ContextCompat.getColor(context, R.color.textcolor_red));
                                }
                            }

                        } else {
                            statusText.setText(context.getResources().getString(R.string.unsubmitted_text));

                            long intendedDueDateEpoch = Long.parseLong(activityData.details.dueDateTime);
                            long currentDateEpoch = System.currentTimeMillis() / 1000;

                            if (currentDateEpoch < intendedDueDateEpoch) {
                                statusText.setTextColor(ContextCompat.getColor(context, R.color.blueColor));

                            } else {
                                statusText.setTextColor(ContextCompat.getColor(context, R.color.textcolor_red));
                            }
                        }

                    } else {
                        // No entry for this _id means the student has not started it, so it gets
                        // the same unsubmitted handling.
                        statusText.setText(context.getResources().getString(R.string.unsubmitted_text));

                        long intendedDueDateEpoch = Long.parseLong(activityData.details.dueDateTime);
                        long currentDateEpoch = System.currentTimeMillis() / 1000;

                        if (currentDateEpoch < intendedDueDateEpoch) {
                            statusText.setTextColor(ContextCompat.getColor(context, R.color.blueColor));

                        } else {
                            statusText.setTextColor(ContextCompat.getColor(context, R.color.textcolor_red));
                        }
                    }

                } else {
                    statusText.setText(context.getResources().getString(R.string.unsubmitted_text));

                    long intendedDueDateEpoch = Long.parseLong(activityData.details.dueDateTime);
                    long currentDateEpoch = System.currentTimeMillis() / 1000;

                    if (currentDateEpoch < intendedDueDateEpoch) {
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.blueColor));

                    } else {
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.textcolor_red));
                    }
                }
            } else {
                // Null userData is treated like no submission: unsubmitted text, blue before the
                // due time and red after it.
                statusText.setText(context.getResources().getString(R.string.unsubmitted_text));

                long intendedDueDateEpoch = Long.parseLong(activityData.details.dueDateTime);
                long currentDateEpoch = System.currentTimeMillis() / 1000;

                if (currentDateEpoch < intendedDueDateEpoch) {
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.blueColor));

                } else {
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.textcolor_red));
                }
            }

        } else {

            // For other roles the seen count comes from the nested ternary. It is 0 when userData,
            // its assignments map, the row's entry or numCommentsSeen is missing, and otherwise it
            // is the parsed numCommentsSeen.
            if (activityData.activities != null) {
                int count = activityData.activities.numCommentsTotal != null ?
                        Integer.parseInt(activityData.activities.numCommentsTotal) : 0;
                int seenComments = userData != null ? userData.assignments != null ? userData.assignments.get(activityData._id) != null ?
                        userData.assignments.get(activityData._id).numCommentsSeen != null ?
                                Integer.parseInt(userData.assignments.get(activityData._id).numCommentsSeen) : 0 : 0 : 0 : 0;
                int unseenComments = count - seenComments;
                if (unseenComments > 0) {
                    commentsText.setVisibility(View.VISIBLE);
                    commentsText.setText(unseenComments > 99 ? "99+" : unseenComments + "");
                } else {
                    commentsText.setVisibility(View.GONE);
                }
            }

            // When stats is null, this bind does not set the status or graded views at all.
            if (activityData.stats != null) {
                int totalSubmissions = activityData.stats.numSubmitted != null ? Integer.parseInt(activityData.stats.numSubmitted) : 0;
                int gradedSubmissions = activityData.stats.numGraded != null ? Integer.parseInt(activityData.stats.numGraded) : 0;


                // One submission uses the singular string, and more use the count placeholder, so
                // 3 gives the plural text with 3. With none, a published assignment ("1") shows
                // the grey no-submissions text, and any other value shows the red unpublished
                // label.
                if (totalSubmissions >= 1) {
                    if (totalSubmissions > 1)
                        statusText.setText(context.getString(R.string.assignment_num_submissions_placeholder_text, totalSubmissions));
                    else
                        statusText.setText(R.string.assignment_one_submission_text);
                } else if (activityData.details.published.equals("1")) {
                    statusText.setText(context.getResources().getString(R.string.no_submissions_text));
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.textcolor_grey));
                } else {
                    statusText.setText(context.getResources().getString(R.string.unpublished_label));
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.textcolor_red));
                }

                // Ungraded work replaces the status line. For example, 3 submitted and 1 graded
                // gives 2, so statusText is hidden and gradedText shows 2 in red. With none
                // ungraded, the status line is shown again and gradedText is cleared, which undoes
                // the previous row's state on a recycled holder.
                int ungradedSubmissions = totalSubmissions - gradedSubmissions;

                if (ungradedSubmissions > 0) {
                    statusText.setVisibility(View.GONE);
                    gradedText.setVisibility(View.VISIBLE);
                    gradedText.setText(context.getString(R.string.assignment_ungraded_submissions_placeholder_text, ungradedSubmissions));
                    gradedText.setTextColor(ContextCompat.getColor(context, R.color.textcolor_red));
                } else {
                    statusText.setVisibility(View.VISIBLE);
                    gradedText.setVisibility(View.GONE);
                    gradedText.setText("");
                    gradedText.setTextColor(ContextCompat.getColor(context, R.color.textcolor_grey));
                }

            }

        }

    }

    /**
     * Fills the date badge, the assignment name and the due or created line, and picks one colour
     * name for the row's text views. details.published must be non-null because equals is called
     * on it. Published rows ("1") are dated by dueDateTime and named by their formatted number.
     * Other rows are dated by createdOn, use the generic label and are always red.
     */
    private void bindDueDateInfo(TextView scoreText, TextView gradedText, TextView dayText, TextView monthText,
                                 TextView dateText, TextView statusText, TextView nameText, TextView createdOnText,
                                 TextView titleText, GetArchiveActivityData activityData) {

        if (activityData.details.published.equals("1")) {

            // The formatted number is inserted into the assignment_num string.
            String formattedAssgnNumStr = AppUtil.getTwoDigitString(activityData.details.num);
            nameText.setText(context.getString(R.string.assignment_num, formattedAssgnNumStr));

            dayText.setText(DateTimeExt.getFormattedDate(activityData.details.dueDateTime, AcadlyDateTimeFormat.DAY_NAME_SHORT));
            monthText.setText(DateTimeExt.getFormattedDate(activityData.details.dueDateTime, AcadlyDateTimeFormat.MONTH_NAME_SHORT));
            dateText.setText(DateTimeExt.getFormattedDate(activityData.details.dueDateTime, AcadlyDateTimeFormat.DAY_IN_MONTH));
            createdOnText.setText(context.getString(R.string.assignment_due_on_placeholder_text, DateTimeExt.getFormattedDate(activityData.details.dueDateTime, AcadlyDateTimeFormat.DATE_STANDARD)));

            // For students who have not handed in, times are epoch seconds and the window is 86400
            // seconds, one day. The row is red once the due time is past, blue when it is more
            // than a day away, and pink otherwise. Due in 10 hours gives pink and due in 3 days
            // gives blue. At the exact due second neither test holds, so the row is still pink.
            long intendedDueDateEpoch, currentDateEpoch, resolutionEpochSecs;

            if (userRole.equals(User_Type.Student)) {


                if (userData != null) {
                    if (userData.assignments != null) {
                        if (userData.assignments.get(activityData._id) != null) {
                            if (userData.assignments.get(activityData._id).status != null) {
                                // A "submitted" or "late" entry makes the row grey whatever the
                                // due date. An entry with no status, no entry, no map or null
                                // userData all use the three-way due-date colouring.
                                if (!userData.assignments.get(activityData._id).status.equals("submitted") &&
                                        !userData.assignments.get(activityData._id).status.equals("late")) {

                                    intendedDueDateEpoch = Long.parseLong(activityData.details.dueDateTime);
                                    currentDateEpoch = System.currentTimeMillis() / 1000;
                                    resolutionEpochSecs = 24 * 60 * 60;

                                    if (intendedDueDateEpoch < currentDateEpoch) {
                                        setTextColors("red", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                                        applyTimelineStyle("red", monthText, dateText, dayText);
                                    } else if ((currentDateEpoch + resolutionEpochSecs) < intendedDueDateEpoch) {
                                        setTextColors("blue", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                                        applyTimelineStyle("blue", monthText, dateText, dayText);
                                    } else {
                                        setTextColors("pink", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                                        applyTimelineStyle("pink", monthText, dateText, dayText);
                                    }
                                } else {
                                    setTextColors("normalGreyColor", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                                    applyTimelineStyle("normalGreyColor", monthText, dateText, dayText);
                                }
                            } else {
                                intendedDueDateEpoch = Long.parseLong(activityData.details.dueDateTime);
                                currentDateEpoch = System.currentTimeMillis() / 1000;
                                resolutionEpochSecs = 24 * 60 * 60;

                                if (intendedDueDateEpoch < currentDateEpoch) {
                                    setTextColors("red", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                                    applyTimelineStyle("red", monthText, dateText, dayText);
                                } else if ((currentDateEpoch + resolutionEpochSecs) < intendedDueDateEpoch) {
                                    setTextColors("blue", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                                    applyTimelineStyle("blue", monthText, dateText, dayText);
                                } else {
                                    setTextColors("pink", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                                    applyTimelineStyle("pink", monthText, dateText, dayText);
                                }
                            }
                        } else {
                            intendedDueDateEpoch = Long.parseLong(activityData.details.dueDateTime);
                            currentDateEpoch = System.currentTimeMillis() / 1000;
                            resolutionEpochSecs = 24 * 60 * 60;

                            if (intendedDueDateEpoch < currentDateEpoch) {
                                setTextColors("red", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                                applyTimelineStyle("red", monthText, dateText, dayText);
                            } else if ((currentDateEpoch + resolutionEpochSecs) < intendedDueDateEpoch) {
                                setTextColors("blue", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                                applyTimelineStyle("blue", monthText, dateText, dayText);
                            } else {
                                setTextColors("pink", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                                applyTimelineStyle("pink", monthText, dateText, dayText);
                            }
                        }
                    } else {
                        intendedDueDateEpoch = Long.parseLong(activityData.details.dueDateTime);
                        currentDateEpoch = System.currentTimeMillis() / 1000;
                        resolutionEpochSecs = 24 * 60 * 60;

                        if (intendedDueDateEpoch < currentDateEpoch) {
                            setTextColors("red", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                            applyTimelineStyle("red", monthText, dateText, dayText);
                        } else if ((currentDateEpoch + resolutionEpochSecs) < intendedDueDateEpoch) {
                            setTextColors("blue", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                            applyTimelineStyle("blue", monthText, dateText, dayText);
                        } else {
                            setTextColors("pink", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                            applyTimelineStyle("pink", monthText, dateText, dayText);
                        }
                    }
                } else {
                    intendedDueDateEpoch = Long.parseLong(activityData.details.dueDateTime);
                    currentDateEpoch = System.currentTimeMillis() / 1000;
                    resolutionEpochSecs = 24 * 60 * 60;

                    if (intendedDueDateEpoch < currentDateEpoch) {
                        setTextColors("red", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                        applyTimelineStyle("red", monthText, dateText, dayText);
                    } else if ((currentDateEpoch + resolutionEpochSecs) < intendedDueDateEpoch) {
                        setTextColors("blue", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                        applyTimelineStyle("blue", monthText, dateText, dayText);
                    } else {
                        setTextColors("pink", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                        applyTimelineStyle("pink", monthText, dateText, dayText);
                    }
                }
            } else {
                // All roles other than student get the grey style on published rows.
                setTextColors("normalGreyColor", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
                applyTimelineStyle("normalGreyColor", monthText, dateText, dayText);
            }

        } else {
            // Unpublished rows show the generic label and are dated by createdOn instead of
            // dueDateTime.
            nameText.setText(R.string.assignment_label);
            createdOnText.setText(context.getString(R.string.assignment_created_on_placeholder_text, DateTimeExt.getFormattedDate(activityData.details.createdOn, AcadlyDateTimeFormat.DATE_STANDARD)));

            dayText.setText(DateTimeExt.getFormattedDate(activityData.details.createdOn, AcadlyDateTimeFormat.DAY_NAME_SHORT));
            monthText.setText(DateTimeExt.getFormattedDate(activityData.details.createdOn, AcadlyDateTimeFormat.MONTH_NAME_SHORT));
            dateText.setText(DateTimeExt.getFormattedDate(activityData.details.createdOn, AcadlyDateTimeFormat.DAY_IN_MONTH));
            setTextColors("red", scoreText, gradedText, dayText, dateText, statusText, nameText, createdOnText, titleText);
            applyTimelineStyle("red", monthText, dateText, dayText);
        }

    }

    /**
     * First resets the month, date and day views to neutral defaults, then overrides them for the
     * given colour, so a recycled badge never keeps an earlier colour. A name that matches no case
     * keeps the defaults.
     */
    private void applyTimelineStyle(String color, TextView monthText, TextView dateText, TextView dayText) {
        monthText.setTextColor(context.getResources().getColor(R.color.white));
        dateText.setTextColor(context.getResources().getColor(R.color.gray_900));
        dayText.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_day_gray_bg));
        dayText.setTextColor(context.getResources().getColor(R.color.gray_500));

        switch (color) {
            case "normalGreyColor":
                monthText.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_month_gray_bg));
                monthText.setTextColor(context.getResources().getColor(R.color.gray_400));
                dateText.setTextColor(context.getResources().getColor(R.color.gray_400));
                dayText.setTextColor(context.getResources().getColor(R.color.gray_400));
                break;
            // Pink keeps the default text colours and only changes the month background.
            case "pink":
                monthText.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_month_primary_bg));
                break;
            case "blue":
                monthText.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_month_gray_bg));
                monthText.setTextColor(context.getResources().getColor(R.color.primary_700));
                break;
            case "red":
                monthText.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_month_danger_bg));
                dayText.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_day_gray_bg));
                dayText.setTextColor(context.getResources().getColor(R.color.danger_900));
                break;
            case "green":
                monthText.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_month_success_bg));
                break;
        }
    }

    /**
     * Resolves the colour name through ColorUtil for each non-null view, so callers may pass views
     * that are absent from the layout. The same name is passed to applyTimelineStyle so that the
     * text and the badge agree.
     */
    private void setTextColors(String color, TextView ...textViews){
        for(TextView textView: textViews) {
            if(textView != null) {
                textView.setTextColor(ColorUtil.getColorIdFromString(context, color));
            }
        }
    }

    /**
     * The count follows the list passed to the constructor, so rows appear or vanish only when
     * that list changes and the adapter is notified.
     */
    @Override
    public int getItemCount() {
        return activityDataList.size();
    }
}
