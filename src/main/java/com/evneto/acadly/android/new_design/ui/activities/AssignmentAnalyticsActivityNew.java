/*
 * Shows a teacher-side analytics screen for one assignment: submission and graded counts, an
 * average score percentage, and a searchable, sortable list of the students who submitted.
 * Submission data comes back through onActivityResult as JSON kept in preferences, and the counts
 * and maximum marks come from the assignment's Realm record. The shared submissions list is filled
 * by applySubmission, sorted in place by sortSubmissions and drawn by renderStudents. Event bus
 * pushes then add or remove entries live, and a user lookup later overwrites names and avatar URLs
 * before redrawing.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.CommentUserKeyMapper;
import com.evneto.acadly.android.activities.class_activities.EntryValueFunction;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsSubmission;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsSubmitted;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.AssgnSubmitedEvent;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.SortNameDialog;
import com.evneto.acadly.android.new_design.ui.views.CustomToolbar;
import com.evneto.acadly.android.new_design.ui.views.StudentActivityAccessView;
import com.evneto.acadly.android.new_design.utils.AnalyticsExt;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.keyboard_utils.KeyboardUtils;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.PusherModels.PusherAssgnSubmittedModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.common.collect.Iterables;

import io.realm.Realm;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssignmentAnalyticsActivityNew extends BaseActivity {

    /**
     * Taken from the launching intent in onCreate; it keys the Realm lookup, the export dialog and
     * the filtering of pushed events.
     */
    private String assignmentId;
    /**
     * Name ordering used by compareSubmitters: 0 and 1 sort by first name ascending and
     * descending, 2 and 3 by last name; any other value makes sorting throw.
     */
    private int sortOrder;

    private final Context context = this;

    private CustomToolbar toolbar;
    private TextView totalSubmissionsView;
    private TextView gradedCountView;
    private TextView averageScoreView;
    private TextView accessedOnView;

    private LinearLayout studentsContainer;
    private EditText searchStudentsInput;
    private ImageView sortStudentsIcon;
    private LinearLayout studentsListLayout;

    private TourGuide tourGuide;

    /**
     * Raw list whose elements are all cast to AssgnAnalyticsSubmitted. The same object is kept for
     * the activity's lifetime, since the search watcher, the sort, the pushed-event handlers and
     * the user lookup all read or change it in place.
     */
    private List submissions;

    /**
     * Compared with the sender of pushed events so the user's own submit or retract is ignored.
     */
    private UserMainData currentUser;

    /**
     * Returns a detached copy of the assignment's live-activity record, or null when no row has
     * this id. copyFromRealm is needed because the Realm instance closes at the end of the try
     * block, and a managed object could not be read after that.
     */
    private CourseLiveActivityDataRealm getCourseLiveActivityData() {
        try (Realm realm = Realm.getDefaultInstance()) {
            final CourseLiveActivityDataRealm found = realm
                    .where(CourseLiveActivityDataRealm.class)
                    .equalTo("_id", assignmentId)
                    .findFirst();
            return found == null ? null : realm.copyFromRealm(found);
        }
    }

    private void showExportDialog() {
        // A tour tip still on screen is passed to setTipsUpdate before the export dialog opens.
        if (isTipShowing) setTipsUpdate(tourGuide);
        showDialogOfExportAnalytics("assignments", assignmentId);
    }

    /**
     * When persist is true, the int order is converted by AnalyticsExt.getSortOrder into the
     * stored preference form, which onCreate reads back through the String overload. The full list
     * is then re-sorted and redrawn, so any active search filter is dropped from the view.
     */
    private void applySortOrder(final boolean persist, final int sortOrder) {
        if (persist) {
            setSortPreference(context, AnalyticsExt.getSortOrder(sortOrder));
        }

        this.sortOrder = sortOrder;
        sortSubmissions();
        renderStudents(submissions);
    }

    private void postSortOrderChange(final int sortOrder, final boolean persist) {
        // The dialog callback delivers (sortOrder, persist) while applySortOrder takes (persist,
        // sortOrder); the lambda swaps them. Posting to the main looper makes the re-sort and
        // redraw run on the UI thread after the dialog callback returns.
        new Handler(Looper.getMainLooper()).post(() -> this.applySortOrder(persist, sortOrder));
    }

    private void showSortDialog(View v) {
        SortNameDialog
                .Builder
                .newInstance(context)
                .setSelectedSortOrder(this.sortOrder)
                .setCallback(this::postSortOrderChange)
                .show();
    }

    /**
     * The sort icon shows only when the keyboard is hidden and the search box is blank after
     * trimming. Typing, or leaving a search term in place, keeps it hidden.
     */
    private void updateSortIconVisibility(final boolean keyboardVisible) {
        if (keyboardVisible) {
            sortStudentsIcon.setVisibility(View.GONE);
        } else {
            if (Utils.nonEmpty(searchStudentsInput.getText().toString().trim())) {
                sortStudentsIcon.setVisibility(View.GONE);
            } else {
                sortStudentsIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_analytics_new);

        // View bindings
        toolbar = findViewById(R.id.vToolbar);
        totalSubmissionsView = findViewById(R.id.tvTotalSubmissions);
        gradedCountView = findViewById(R.id.tvSubmissionsGraded);
        averageScoreView = findViewById(R.id.tvAverageScore);
        accessedOnView = findViewById(R.id.tvAccessedAsOn);
        studentsContainer = findViewById(R.id.llStudentsView);
        searchStudentsInput = findViewById(R.id.etSearchStudents);
        sortStudentsIcon = findViewById(R.id.ivSortStudents);
        studentsListLayout = findViewById(R.id.llStudents);

        // Event bus subscription
        subscribeBus(this);

        // Get data from the args
        Utils.throwIfNull(getIntent().getExtras(), "AssignmentId not present in the arguments");
        // Both checks throw, so the screen cannot open without extras and a non-empty assignment
        // id.
        assignmentId = getIntent().getStringExtra("assignmentIdIntentKey");
        Utils.throwIfEmpty(this.assignmentId, "AssignmentId not present in the arguments");
        // Restores the last saved sort order; this must be set before any data arrives, because
        // compareSubmitters reads it.
        this.sortOrder = AnalyticsExt.getSortOrder(PreferenceService.getString("sortStudentNameKey"));
        currentUser = CurrentStateUtil.getCurrentUserMainData();

        // Starts empty, so searching before data loads renders nothing.
        this.submissions = new ArrayList<AssgnAnalyticsSubmitted>();

        // Configure the toolbar
        toolbar.setBackClickListener(this::onBackPressed);
        // Menu item id 32 opens the export dialog.
        toolbar.setMenuItemListener(32, this::showExportDialog);

        // Fill in the content
        accessedOnView.setText(getString(
                R.string.assignment_analytics_activity_accessed_on_timestamp_text,
                DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.DATE_STANDARD))
        );

        // Initiate the tour guide
        tourGuide = TourGuide.init(this).with(TourGuide.Technique.CLICK);

        // Used only by the check at the end of onCreate; applySubmission reads the record again
        // when data arrives.
        CourseLiveActivityDataRealm course = getCourseLiveActivityData();

        sortStudentsIcon.setOnClickListener(this::showSortDialog);

        KeyboardUtils.addKeyboardToggleListener(AssignmentAnalyticsActivityNew.this, isShown -> this.updateSortIconVisibility(isShown));
        searchStudentsInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching is a case-insensitive substring test on the trimmed term, so "ann"
                // matches "Joanne Smith".
                final String searchTerm = s.toString().trim();

                if (Utils.nonEmpty(searchTerm)) {
                    final List matches = new ArrayList<AssgnAnalyticsSubmitted>();
                    for (var submission : AssignmentAnalyticsActivityNew.this.submissions) {
                        // A submission joins the results only when Utils.nonNull accepts both the
                        // entry and its name, and the lowercased name contains the lowercased
                        // term.
                        if (Utils.nonNull(submission, ((AssgnAnalyticsSubmitted) submission).identifiers.name) && ((AssgnAnalyticsSubmitted) submission).identifiers.name.toLowerCase().contains(searchTerm.toLowerCase())) {
                            matches.add(submission);
                        }
                    }

                    // When nothing matches, renderStudents is not called, so the rows from the
                    // previous render stay on screen.
                    if (Utils.nonEmpty(matches)) {
                        AssignmentAnalyticsActivityNew.this.renderStudents(matches);
                    }

                } else {
                    // A blank term restores the whole list in its current sorted order.
                    AssignmentAnalyticsActivityNew.this.renderStudents(AssignmentAnalyticsActivityNew.this.submissions);
                }
            }
        });

        if (course != null && Utils.nonNull(course.realmGet$stats().realmGet$numSubmitted())) {
            Utils.equalsString0(course.realmGet$stats().realmGet$numSubmitted());
        }
    }

    /**
     * Any failure to read or parse the graded score, such as a missing graded block or non-numeric
     * text, counts as 0 rather than stopping the total.
     */
    private static double parseScore(final AssgnAnalyticsSubmitted submitted) {
        var score = 0d;
        try {
            score = Double.parseDouble(submitted.status.graded.score);
        } catch (Throwable ignore) { }

        return score;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 133 with result code 87 means fresh analytics JSON has been stored under
        // the preference key; other results are ignored.
        if (requestCode == 133 && resultCode == 87) {
            applySubmission(gson.fromJson(
                    PreferenceService.getString("globalAssgnAnalyticsData"),
                    AssgnAnalyticsSubmission.class)
            );
        }
    }

    private void applySubmission(final AssgnAnalyticsSubmission data) {
        // Writes the data back to the same preference key so the stored copy matches what is
        // shown.
        PreferenceService.putString("globalAssgnAnalyticsData", gson.toJson(data));

        // Sums every submission's graded score; ungraded entries add 0 through parseScore.
        var totalScore = data.submitted.stream().mapToDouble(AssignmentAnalyticsActivityNew::parseScore).sum();

        // The contents are replaced rather than the list reassigned, because the search watcher
        // and the user lookup hold on to this same object.
        this.submissions.clear();
        this.submissions.addAll(data.submitted);

        CourseLiveActivityDataRealm course = getCourseLiveActivityData();
        // Throws when the assignment has no local record, since the counts and maximum marks below
        // come from it.
        Utils.throwIfNull(course);

        totalSubmissionsView.setText(course.realmGet$stats().realmGet$numSubmitted());
        gradedCountView.setText(course.realmGet$stats().realmGet$numGraded());

        // Both values must be numeric text or parseDouble throws NumberFormatException.
        var gradedCount = Double.parseDouble(course.realmGet$stats().realmGet$numGraded());
        var courseMaxScore = Double.parseDouble(course.realmGet$details().realmGet$maxMarks());
        // With graded entries the mean score is scaled to a percentage of max marks: total 45 over
        // 3 graded with max 20 gives 15 × 100 / 20 = "75 %". With none graded, the raw total is
        // used instead. The pattern shows at most two decimals.
        averageScoreView.setText(
                gradedCount > 0d
                        ? AppUtil.getDecimalFormat("##.##").format((totalScore / gradedCount) * 100d / courseMaxScore) + " %"
                        : AppUtil.getDecimalFormat("##.##").format(totalScore * 100d / courseMaxScore) + " %"
        );

        if (Utils.nonEmpty(this.submissions)) {
            studentsContainer.setVisibility(View.VISIBLE);
            this.sortSubmissions();
            renderStudents(this.submissions);

            // Each submission becomes an (avatar, userId) entry. selectFirstString is the merge
            // function, so when two entries map to the same key the earlier value is kept instead
            // of toMap throwing on the duplicate.
            final Map userIds = data
                    .submitted
                    .stream()
                    .map(AssignmentAnalyticsActivityNew::toSubmitterEntry)
                    .collect(java.util.stream.Collectors.toMap(new CommentUserKeyMapper(), new EntryValueFunction(), AssignmentAnalyticsActivityNew::selectFirstString));

            if (!userIds.isEmpty()) {
                final var repository = new UserRepository();
                // The lookup fills in current names and avatars; its callback redraws the list
                // once users arrive.
                repository.getUsers(CurrentStateUtil.getCurrentCourseId(), userIds, true, false, new UserLookupCallback());
            }
        } else {
            studentsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread because it changes views; event names other than the two handled
     * here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAssignmentSubmissionChange(AssgnSubmitedEvent event) {
        if (event.getAssgnSubEventName().equals("assignmentSubmitted")) {
            onSubmissionPushed(gson.fromJson(event.getAssgnSubData(),PusherAssgnSubmittedModel.class));
        } else if (event.getAssgnSubEventName().equals("submissionRetracted")) {
            updateAssignmentRetracted(gson.fromJson(event.getAssgnSubData(),PusherAssgnSubmittedModel.class));
        }
    }

    private static AbstractMap.SimpleEntry<String, String> toSubmitterEntry(final AssgnAnalyticsSubmitted submitted) {
        return new AbstractMap.SimpleEntry<String, String>(submitted.identifiers.avatar, submitted.identifiers.userId);
    }

    /**
     * The first name is the text before the first space and the last name is the text after the
     * last space. For "Ana Maria Lopez" that gives "Ana" and "Lopez", and the middle part is
     * ignored. A one-word name has an empty last name, so it sorts first in last-name ascending
     * order.
     */
    private int compareSubmitters(final AssgnAnalyticsSubmitted first, final AssgnAnalyticsSubmitted second) {
        String firstFirst = first.identifiers.name.trim();
        String firstLast = "";
        String secondFirst = second.identifiers.name.trim();
        String secondLast = "";

        if (firstFirst.contains(" ")) {
            firstLast = firstFirst.substring(firstFirst.lastIndexOf(" ") + 1);
            firstFirst = (firstFirst.substring(0, firstFirst.indexOf(" ")));
        }

        if (secondFirst.contains(" ")) {
            secondLast = secondFirst.substring(secondFirst.lastIndexOf(" ") + 1);
            secondFirst = (secondFirst.substring(0, secondFirst.indexOf(" ")));
        }

        // 0/1: first name ascending/descending, 2/3: last name ascending/descending
        return switch (this.sortOrder) {
            case 0 -> firstFirst.compareToIgnoreCase(secondFirst);
            case 1 -> secondFirst.compareToIgnoreCase(firstFirst);
            case 2 -> firstLast.compareToIgnoreCase(secondLast);
            case 3 -> secondLast.compareToIgnoreCase(firstLast);
            default -> throw new IllegalArgumentException("Invalid sort order provided");
        };
    }

    private static boolean isSameSubmitter(final PusherAssgnSubmittedModel pushed, final AssgnAnalyticsSubmitted submitted) {
        return pushed.sender.userId.equals(submitted.identifiers.userId);
    }

    /**
     * Used as the toMap merge function: the first value is kept and the second dropped.
     */
    static String selectFirstString(final String first, final String second) {
        return first;
    }

    class UserLookupCallback implements ResultCallback<List<User>> {

        @Override
        public void onSuccess(final List<User> user) {
            // onFailure leaves the list untouched, so rows keep the names from the submission
            // data.
            onUsersResult(user);
        }

        @Override
        public void onFailure(final Throwable throwable) {

        }

        public void onUsersResult(final List<User> users) {
            try (var realm = Realm.getDefaultInstance()) {
                // The updates run inside a Realm transaction, although they change only the
                // in-memory submissions before redrawing.
                realm.executeTransaction((realm1) -> applyUsersInTransaction(users, realm1));
            }
        }

        static boolean isSubmittedBy(final User user, final AssgnAnalyticsSubmitted submitted) {
            return submitted.identifiers.userId.equals(user.getUserId());
        }

        /**
         * Overwrites the entry's url and name, which renderStudents passes to the row view.
         */
        static void copyUserDetails(final User user, final AssgnAnalyticsSubmitted submitted) {
            submitted.identifiers.url = user.getAvatarUrl();
            submitted.identifiers.name = user.getName();
        }
        void applyUserToSubmissions(final User user) {
            // Matching is by userId, so every entry from the same user gets the details.
            AssignmentAnalyticsActivityNew.this.submissions.stream()
                    .filter(submitted -> isSubmittedBy(user, (AssgnAnalyticsSubmitted) submitted))
                    .forEach(submitted -> copyUserDetails(user, (AssgnAnalyticsSubmitted) submitted));
        }

        private void applyUsersInTransaction(final List<User> users, final Realm realm) {
            users.forEach(user -> applyUserToSubmissions(user));
            AssignmentAnalyticsActivityNew.this.renderStudents(AssignmentAnalyticsActivityNew.this.submissions);
        }
    }

    /**
     * Rebuilds the row views from scratch on each call. The container is visible only when at
     * least one row was added, so an empty list hides the whole section.
     */
    private void renderStudents(final List studentActivityList) {
        studentsListLayout.removeAllViews();
        for (var submission : studentActivityList) {
            final var view = StudentActivityAccessView
                    .Builder
                    .newInstance(context)
                    .setName(((AssgnAnalyticsSubmitted) submission).identifiers.name)
                    .setAvatarUrl(((AssgnAnalyticsSubmitted) submission).identifiers.url)
                    .setActivityType(3)
                    .build();
            studentsListLayout.addView(view);
        }

        if (studentsListLayout.getChildCount() > 0) {
            studentsContainer.setVisibility(View.VISIBLE);
        } else {
            studentsContainer.setVisibility(View.GONE);
        }
    }

    private void sortSubmissions() {
        // Sorts the shared list in place, which is why each caller redraws afterwards.
        Collections.sort(
                submissions,
                (submitted, t1) -> compareSubmitters((AssgnAnalyticsSubmitted) submitted, (AssgnAnalyticsSubmitted) t1)
        );
    }

    private void onSubmissionPushed(final PusherAssgnSubmittedModel pushed) {
        Utils.throwIfNull(pushed);

        // Ignores pushes for another course or assignment, the user's own submission, and any push
        // when the current role is Student.
        if (!pushed.courseId.equals(CurrentStateUtil.getCurrentCourseId())) return;
        if (!pushed.assignmentId.equals(assignmentId)) return;
        if (pushed.sender.userId.equals(currentUser.userId)) return;
        if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) return;

        // Builds an entry from the sender's identity, with status "submitted" and the current time
        // as the submission time, since the push carries no analytics record.
        final AssgnAnalyticsSubmitted submitted = new AssgnAnalyticsSubmitted();
        submitted.identifiers.userId = pushed.sender.userId;
        submitted.identifiers.name = pushed.sender.name;
        submitted.identifiers.avatar = pushed.sender.avatar;
        submitted.identifiers.role = pushed.sender.role;
        submitted.status.status = "submitted";
        submitted.status.submittedOn = TimeUtil.getCurrentTimeStamp();

        // The new entry is sorted into place by name and the full list is redrawn, which drops any
        // active search filter.
        this.submissions.add(submitted);
        this.sortSubmissions();
        this.renderStudents(this.submissions);
    }

    public void updateAssignmentRetracted(PusherAssgnSubmittedModel pushed){
        Utils.throwIfNull(pushed);

        // Uses the same four filters as onSubmissionPushed before changing the list.
        if (!pushed.courseId.equals(CurrentStateUtil.getCurrentCourseId())) return;
        if (!pushed.assignmentId.equals(assignmentId)) return;
        if (pushed.sender.userId.equals(currentUser.userId)) return;
        if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) return;

        // Removes every entry whose userId matches the sender, then redraws the full list.
        Iterables.removeIf(
                this.submissions,
                submitted -> isSameSubmitter(pushed, (AssgnAnalyticsSubmitted) submitted)
        );

        renderStudents(this.submissions);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes before the base teardown so no bus event reaches views that are being
        // destroyed.
        unSubscribeBus(this);
        super.onDestroy();
    }
}
