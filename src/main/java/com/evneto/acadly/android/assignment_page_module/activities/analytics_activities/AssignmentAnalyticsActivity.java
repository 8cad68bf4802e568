/*
 * Shows submission analytics for one assignment: it reads the assignment's course activity from
 * Realm, fetches per-student submissions through the view model, and renders the total, graded
 * count, average score and a searchable, sortable list of submitters. The fetched payload is kept
 * as JSON under "globalAssgnAnalyticsData". Live event-bus messages for new or retracted
 * submissions edit that JSON and the in-memory submittedMap, which every list render reads.
 * SubmittedUserCallback then refreshes names and avatars and redraws the list. Realm is closed in
 * onStop, so updates that arrive while it is closed set refreshOnRestart and are drawn in
 * onRestart.
 */
package com.evneto.acadly.android.assignment_page_module.activities.analytics_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.CommentUserKeyMapper;
import com.evneto.acadly.android.activities.class_activities.EntryValueFunction;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsSubmission;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsSubmitted;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentAnalyticsPageViewModel;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.AssgnSubmitedEvent;
import com.evneto.acadly.android.fragments.bottom_sheets.global.SortUserNameDialogFragment;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.views.CustomToolbar;
import com.evneto.acadly.android.new_design.ui.views.InfoCard;
import com.evneto.acadly.android.new_design.ui.views.StudentActivityAccessView;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.new_design.utils.AnalyticsExt;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.keyboard_utils.KeyboardUtils;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.PusherModels.PusherAssgnSubmittedModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.net.HttpURLConnection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the sorting callback so the sort dialog can report a chosen order back through
 * onSetSortingStudentList.
 */
public class AssignmentAnalyticsActivity extends BaseActivity implements AcadlyInterfaces.SortingStudentListCallBack {
    private final Context context = this;
    /**
     * Keyed by student userId, so a repeated userId replaces the earlier entry; sortedSubmissions
     * builds every rendered list from it and SubmittedUserCallback edits its entries in place.
     */
    private final Map<String, AssgnAnalyticsSubmitted> submittedMap = new HashMap<>();
    private CourseLiveActivityDataRealm courseActivityData;
    private LinearLayout studentsView;
    private EditText searchView;
    private ImageView sortView;
    private LinearLayout studentsList;
    private TextView totalSubmissionsView, submissionsGradedView, averageScoreView;
    private WarningView warningView;
    private InfoCard noSubmissionsCard;
    private String assignmentId;
    private UserMainData userMainData;
    /**
     * Integer code derived by AnalyticsExt from the saved sort name; compareSubmitted handles
     * codes 0 to 3 only.
     */
    private int sortOrder;
    private CustomToolbar toolbar;
    private AssignmentAnalyticsPageViewModel viewModel;
    private Realm realm;
    private TourGuide tourGuide;
    private TipsModel tipsModel;
    /**
     * Set when a live update arrives while Realm is closed; onRestart clears it after redrawing
     * the total and the list.
     */
    private boolean refreshOnRestart;
    /**
     * Clears the current overlay before showNextTip so a second tooltip is not laid over the
     * first; any exception is only printed.
     */
    private View.OnClickListener nextTipListener = new View.OnClickListener() {
        public void onClick(View view) {
            try {
                tourGuide.cleanUp();
                showNextTip();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Closing hands the guide to setTipsUpdate and, unlike nextTipListener, does not advance to
     * another tip.
     */
    private View.OnClickListener closeTipListener = new View.OnClickListener() {
        public void onClick(View view) {
            setTipsUpdate(tourGuide);
        }
    };
    /**
     * Clears the overlay first and then calls setTipsTurnOffUpdate; failures are printed and
     * swallowed.
     */
    private View.OnClickListener offTipListener = new View.OnClickListener() {
        public void onClick(View view) {
            try {
                tourGuide.cleanUp();
                setTipsTurnOffUpdate();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When CurrentStateUtil reports a bundle instance, no layout, bus subscription or Realm is
        // set up, and onDestroy skips unsubscribing to match.
        if (!CurrentStateUtil.getIsBundleStance()) {
            setContentView(R.layout.fragment_analytics_assgn_main);

            subscribeBus(this);
            realm = Realm.getDefaultInstance();
            // Order matters: the assignment id must be read before setData queries Realm with it,
            // and the views must be bound before the submission check below touches them.
            readIntentExtras();
            setData();
            setupTourGuide();
            setupViews();

            // numSubmitted is a string, so only a non-null value other than exactly "0" starts the
            // fetch. For example "3" fetches, while "0" shows zero placeholders.
            // courseActivityData and its stats must be present here.
            if (courseActivityData.realmGet$stats().realmGet$numSubmitted() != null && !courseActivityData.realmGet$stats().realmGet$numSubmitted().equals("0")) {
                studentsView.setVisibility(View.VISIBLE);
                loadAssignmentDetails();
                setupListeners();
            } else {
                totalSubmissionsView.setText("0");
                submissionsGradedView.setText("0");
                averageScoreView.setText("0%");
                studentsView.setVisibility(View.GONE);
                // With no submissions the export menu is cleared and the cached payload is
                // blanked, so a later live submission starts from a fresh payload and a retraction
                // finds nothing to remove.
                toolbar.clearMenu();
                noSubmissionsCard.setVisibility(View.VISIBLE);
                showToast(getResources().getString(R.string.no_submissions_text));
                PreferenceService.putString("globalAssgnAnalyticsData", "");
            }

            // The tip is offered one second after creation rather than at once; findTip checks the
            // toolbar action view's visibility at that moment.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNextTip();
                }
            }, 1000);
        }
    }

    @Override
    public void onDestroy() {
        // Mirrors onCreate, where subscribeBus runs only outside a bundle instance.
        if (!CurrentStateUtil.getIsBundleStance()) {
            unSubscribeBus(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // onStop closed the previous Realm, so a new instance is opened and the activity row is
        // queried again on it.
        realm = Realm.getDefaultInstance();
        if (assignmentId != null)
            loadCourseActivity();
        // Applies a live update that was deferred while Realm was closed.
        if (refreshOnRestart && courseActivityData != null) {
            refreshOnRestart = false;
            totalSubmissionsView.setText(courseActivityData.realmGet$stats().realmGet$numSubmitted());
            renderSubmissionList(sortedSubmissions());
        }
        super.onRestart();
    }

    /**
     * These static accessors expose private state to SubmittedUserCallback and the anonymous
     * listeners; only submissionsOf does work, returning a freshly sorted list.
     */
    static Context contextOf(AssignmentAnalyticsActivity activity) {
        return activity.context;
    }

    static EditText searchViewOf(AssignmentAnalyticsActivity activity) {
        return activity.searchView;
    }

    static ImageView sortViewOf(AssignmentAnalyticsActivity activity) {
        return activity.sortView;
    }

    static Map<String, AssgnAnalyticsSubmitted> submittedMapOf(AssignmentAnalyticsActivity activity) {
        return activity.submittedMap;
    }

    static Realm realmOf(AssignmentAnalyticsActivity activity) {
        return activity.realm;
    }

    static List<AssgnAnalyticsSubmitted> submissionsOf(AssignmentAnalyticsActivity activity) {
        return activity.sortedSubmissions();
    }

    static void applySubmission(AssignmentAnalyticsActivity activity, AssgnAnalyticsSubmission analytics) {
        activity.saveAndShow(analytics);
    }

    static void showSubmissions(AssignmentAnalyticsActivity activity, List<AssgnAnalyticsSubmitted> subs) {
        activity.renderSubmissionList(subs);
    }

    private void readIntentExtras() {
        // Without extras, assignmentId stays null and setData skips the Realm query.
        if (getIntent().getExtras() != null) {
            assignmentId = getIntent().getStringExtra("assignmentIdIntentKey");
        }
    }

    private void setupTourGuide() {
        tourGuide = TourGuide.init(this).with(TourGuide.Technique.CLICK);
    }

    /**
     * All three tip listeners are attached; toShowNext tells the tooltip whether a further tip
     * follows. isTipShowing is read later by onExportClick.
     */
    private void showTip(String tip, int gravity, Overlay.Style style, View highLightView, boolean toShowNext) {
        ToolTip toolTip = new ToolTip()
                .setDescription(tip)
                .setShadow(false)
                .setOnNextListener(nextTipListener)
                .setOnCloseListener(closeTipListener)
                .setOnTipOffListener(offTipListener)
                .toShowNext(toShowNext)
                .setGravity(gravity);

        tourGuide.setOverlay(new Overlay(style)).setToolTip(toolTip).playOn(highLightView);
        isTipShowing = true;
    }

    /**
     * The tip is marked seen and stored back as soon as it is shown, so it is not offered again
     * even if it is closed without reading.
     */
    private void showNextTip() {
        isTipShowing = false;

        TourGuideViewModel tour = findTip();

        if (tour != null) {
            showTip(tour.tip, tour.gravity, tour.style, tour.highlightView, tour.toShowNext);
            tipsModel.status.get(tour.tipKey).seen = "1";
            CurrentStateUtil.setTipsData(tipsModel);
        }
    }

    // Collects the unseen export tip when tips are on and the toolbar action is visible
    private TourGuideViewModel findTip() {
        List<TourGuideViewModel> tours = new ArrayList<>();
        tipsModel = CurrentStateUtil.getTipsData();

        // Tips are active only when turnOff is exactly "0"; a null model or a null turnOff means
        // no tip.
        if (tipsModel != null && tipsModel.turnOff != null && tipsModel.turnOff.equals("0")) {
            for (Map.Entry<String, TipsKeyStatusModel> entry : tipsModel.status.entrySet()) {
                // Only the "activityAnalyticsExport" key qualifies, and only while the toolbar
                // action view is visible.
                if (entry.getKey().equals("activityAnalyticsExport") && entry.getValue().seen.equals("0")
                        && toolbar.getActionView().getVisibility() == View.VISIBLE) {
                    TourGuideViewModel tour = new TourGuideViewModel();
                    tour.tipKey = entry.getKey();
                    tour.priority = entry.getValue().priority;
                    tour.tip = context.getResources().getString(R.string.tip_activities_analytics_export_data);
                    tour.highlightView = toolbar.getActionView();
                    tour.gravity = Gravity.BOTTOM;
                    tour.style = Overlay.Style.RECTANGLE;
                    tours.add(tour);
                }
            }
        }

        if (tours.size() > 0) {
            // Candidates are ordered by their priority strings case-insensitively, so "10" sorts
            // before "2". The first is flagged to offer a next tip; a lone candidate is shown
            // without one.
            if (tours.size() > 1) {
                Collections.sort(tours, new Comparator<TourGuideViewModel>() {
                    @Override
                    public int compare(TourGuideViewModel first, TourGuideViewModel second) {
                        return first.priority.compareToIgnoreCase(second.priority);
                    }
                });
                tours.get(0).toShowNext = true;
                return tours.get(0);
            }
            tours.get(0).toShowNext = false;
            return tours.get(0);
        }
        return null;
    }

    /**
     * Assigns the field and returns it; findFirst gives null when no row has that _id.
     */
    private CourseLiveActivityDataRealm loadCourseActivity() {
        return courseActivityData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", assignmentId)
                .findFirst();
    }

    private void setupViews() {
        toolbar = findViewById(R.id.vToolbar);
        studentsView = findViewById(R.id.llStudentsView);
        searchView = findViewById(R.id.etSearchStudents);
        sortView = findViewById(R.id.ivSortStudents);
        studentsList = findViewById(R.id.llStudents);
        totalSubmissionsView = findViewById(R.id.tvTotalSubmissions);
        submissionsGradedView = findViewById(R.id.tvSubmissionsGraded);
        averageScoreView = findViewById(R.id.tvAverageScore);
        // The accessed-on label shows the date formatted when the screen is created and is not
        // updated afterwards.
        TextView accessedOnView = findViewById(R.id.tvAccessedAsOn);
        noSubmissionsCard = findViewById(R.id.vNoSubmissions);
        warningView = findViewById(R.id.vNotSubmittedWarning);

        toolbar.setBackClickListener(this::onBackPressed);
        toolbar.setMenuItemListener(32, this::onExportClick);

        accessedOnView.setText(getString(R.string.assignment_analytics_activity_accessed_on_timestamp_text,
                DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.DATE_STANDARD)));
    }

    private void setData() {
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        if (assignmentId != null)
            courseActivityData = loadCourseActivity();

        // The saved sort name under "sortStudentNameKey" is turned into the integer code that
        // compareSubmitted switches on.
        sortOrder = AnalyticsExt.getSortOrder(PreferenceService.getString("sortStudentNameKey"));

        viewModel = new ViewModelProvider(this).get(AssignmentAnalyticsPageViewModel.class);
        // The view model must be initialised here, before loadAssignmentDetails asks it for data.
        viewModel.init();
    }

    private void setupListeners() {
        sortView.setOnClickListener(this::onSortClick);

        // Search and sort listeners are attached only when there are submissions.
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                // The sort icon is hidden while the keyboard is open. When the keyboard closes it
                // comes back only if the trimmed search text is empty, so an active filter keeps
                // it hidden.
                if (isVisible) {
                    sortViewOf(AssignmentAnalyticsActivity.this).setVisibility(View.GONE);
                } else {
                    EditText sv = searchViewOf(AssignmentAnalyticsActivity.this);
                    if (!Utils.nonEmpty(sv.getText().toString().trim())) {
                        sortViewOf(AssignmentAnalyticsActivity.this).setVisibility(View.VISIBLE);
                    } else {
                        sortViewOf(AssignmentAnalyticsActivity.this).setVisibility(View.GONE);
                    }
                }
            }
        });

        this.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke filters a freshly sorted copy of submittedMap, so results keep
                // the current sort order.
                List<AssgnAnalyticsSubmitted> submmaps = submissionsOf(AssignmentAnalyticsActivity.this);
                if (!submmaps.isEmpty()) {
                    String search = s.toString();
                    // The query is not trimmed, so a single space filters for names containing a
                    // space, while an empty query restores the full sorted list.
                    if (!search.isEmpty()) {
                        List<AssgnAnalyticsSubmitted> submitedList = new ArrayList<>();

                        for (AssgnAnalyticsSubmitted temp : submmaps) {
                            // Case-insensitive substring match: "an" matches both "Ana Lee" and
                            // "Dan". Entries with a null name are skipped.
                            if (temp != null && temp.identifiers.name != null && temp.identifiers.name.toLowerCase().contains(search.toLowerCase())) {
                                submitedList.add(temp);
                            }
                        }

                        // When nothing matches, the list keeps whatever was last shown instead of
                        // clearing.
                        if (!submitedList.isEmpty()) {
                            showSubmissions(AssignmentAnalyticsActivity.this, submitedList);
                        }

                    } else {
                        showSubmissions(AssignmentAnalyticsActivity.this, submmaps);
                    }

                } else {
                    // With an empty map, only the search hint is reset and the list is left as it
                    // is.
                    EditText sv = searchViewOf(AssignmentAnalyticsActivity.this);
                    sv.setHint(R.string.search_students_by_name_text);
                }
            }
        });
    }

    private void loadAssignmentDetails() {
        // The loader opens before validation, so every exit must dismiss it. On success it is
        // dismissed later by showSubmissionData or SubmittedUserCallback.
        showLoader(R.string.loader_msg_fetching_data);

        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        // Token, university slug, current course id and assignment id must all be non-blank before
        // a request is made.
        if (!AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, currentCourseId, assignmentId)) {
            dismissLoader();
            showToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        // The observer is bound to this activity's lifecycle. A 200 with a body is cast to
        // AssgnAnalyticsSubmission and cached; other statuses show the response error; a missing
        // wrapper or response shows a network message.
        viewModel.getAssignmentDetails(assignmentId).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    if (networkDataWrapper.getStatusCode() == HttpURLConnection.HTTP_OK && networkDataWrapper.getResponse().body() != null) {
                        applySubmission(AssignmentAnalyticsActivity.this, (AssgnAnalyticsSubmission) networkDataWrapper.getResponse().body());
                    } else {
                        dismissLoader();
                        AppUtil.showError(contextOf(AssignmentAnalyticsActivity.this), networkDataWrapper.getResponse());
                    }
                } else {
                    dismissLoader();
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    private void renderSubmissionList(List<AssgnAnalyticsSubmitted> subs) {
        // Rows are rebuilt from scratch in the order given, so callers pass an already sorted or
        // filtered list.
        studentsList.removeAllViews();
        for (AssgnAnalyticsSubmitted submitted : subs) {
            View studentActView;

            String scoreTitle;
            // The subtitle depends on grading. A score with a status other than "late" uses the
            // graded text, for example score "15" of maxMarks "20". A score with status "late"
            // uses the late text. Otherwise the submission time is shown. graded.status must be
            // non-null whenever a score exists.
            if (submitted.status.graded != null && submitted.status.graded.score != null && !submitted.status.graded.status.equals("late")) {
                scoreTitle = getString(R.string.graded_score_placeholder_text, submitted.status.graded.score, courseActivityData.realmGet$details().realmGet$maxMarks());
            } else if (submitted.status.graded != null && submitted.status.graded.score != null && submitted.status.graded.status.equals("late")) {
                scoreTitle = getString(R.string.graded_score_late_submission_placeholder_text, submitted.status.graded.score, courseActivityData.realmGet$details().realmGet$maxMarks());
            } else {
                scoreTitle = getString(R.string.submitted_placeholder_text, DateTimeExt.getFormattedDate(submitted.status.submittedOn, AcadlyDateTimeFormat.DATE_TIME));
            }

            studentActView = StudentActivityAccessView.Builder.newInstance(context)
                    .setName(submitted.identifiers.name)
                    .setAvatarUrl(submitted.identifiers.url)
                    .setActivityType(3)
                    .setSubtitle(scoreTitle)
                    .build();
            // Each row captures its own submission, so a tap opens the graded screen for that
            // student.
            studentActView.setOnClickListener(view -> openGradedActivity(submitted, view));
            studentsList.addView(studentActView);
        }
    }

    /**
     * Pairs avatar (key) with userId (value) for the user lookup map built in showSubmissionData.
     */
    private static AbstractMap.SimpleEntry<String, String> toAvatarEntry(AssgnAnalyticsSubmitted submitted) {
        return new AbstractMap.SimpleEntry<>(submitted.identifiers.avatar, submitted.identifiers.userId);
    }

    // On duplicate keys the first value is kept
    static String keepFirst(String first, String second) {
        return first;
    }

    private void saveAndShow(AssgnAnalyticsSubmission analytics) {
        // The JSON cache must be written first: live add and remove events and the return from the
        // graded screen rebuild from it.
        PreferenceService.putString("globalAssgnAnalyticsData", gson.toJson(analytics));
        showSubmissionData(analytics);
    }

    private void onExportClick() {
        // If the export tip is up it is closed first, so the overlay does not stay over the export
        // dialog.
        if (isTipShowing)
            setTipsUpdate(tourGuide);

        showDialogOfExportAnalytics("assignments", assignmentId);
    }

    private void showSubmissionData(AssgnAnalyticsSubmission analytics) {
        // submittedMap is rebuilt from this payload alone; entries added earlier by live events
        // are dropped unless the payload contains them.
        submittedMap.clear();
        boolean hasSubmitedValue = false;

        if (analytics != null) {
            studentsView.setVisibility(View.VISIBLE);
            double fullSum = 0;

            for (AssgnAnalyticsSubmitted submitted : analytics.submitted) {
                if (submitted.status.graded != null && submitted.status.graded.score != null) {
                    // Scores are strings parsed with Double.parseDouble, so each graded score must
                    // be numeric.
                    fullSum += Double.parseDouble(submitted.status.graded.score);
                }
                submittedMap.put(submitted.identifiers.userId, submitted);
                hasSubmitedValue = true;
            }

            noSubmissionsCard.setVisibility(View.GONE);
            if (courseActivityData != null) {
                // Blank stats strings show "0"; the values must be non-null because trim is called
                // on them.
                if (Utils.nonEmpty(courseActivityData.realmGet$stats().realmGet$numSubmitted().trim()))
                    totalSubmissionsView.setText(courseActivityData.realmGet$stats().realmGet$numSubmitted());
                else
                    totalSubmissionsView.setText("0");
                if (Utils.nonEmpty(courseActivityData.realmGet$stats().realmGet$numGraded().trim()))
                    submissionsGradedView.setText(courseActivityData.realmGet$stats().realmGet$numGraded());
                else
                    submissionsGradedView.setText("0");

                // Example: fullSum 45, numGraded 3, maxMarks 20 gives 45 / 3 = 15, then 15 * 100 /
                // 20 = "75 %". With numGraded "0", fullSum * 100 / maxMarks is used instead.
                // A non-blank numGraded must parse as an integer.
                averageScoreView.setText(
                        "" + (Utils.nonEmpty(courseActivityData.realmGet$stats().realmGet$numGraded().trim()) && Integer.parseInt(courseActivityData.realmGet$stats().realmGet$numGraded().trim()) > 0
                                ? ("" + AppUtil.getDecimalFormat("##.##").format(fullSum / Double.parseDouble(courseActivityData.realmGet$stats().realmGet$numGraded()) * 100.0 / Double.parseDouble(courseActivityData.realmGet$details().realmGet$maxMarks())))
                                : ("" + AppUtil.getDecimalFormat("##.##").format(fullSum * 100.0 / Double.parseDouble(courseActivityData.realmGet$details().realmGet$maxMarks())))
                        ) + " %"
                );
                if (Utils.isEmpty(averageScoreView.getText().toString().trim()))
                    averageScoreView.setText("0 %");
            }

            // keepFirst is passed as the merge function, so Collectors.toMap does not throw
            // IllegalStateException on a duplicate key.
            Map<String, String> subPairs = analytics.submitted.stream()
                    .map(AssignmentAnalyticsActivity::toAvatarEntry)
                    .collect(Collectors.toMap(new CommentUserKeyMapper(), new EntryValueFunction(), AssignmentAnalyticsActivity::keepFirst));
            // SubmittedUserCallback writes the fetched names and avatars into the submittedMap
            // entries, then renders the list and dismisses the loader.
            new UserRepository().getUsers(CurrentStateUtil.getCurrentCourseId(), subPairs, true, false, new SubmittedUserCallback(this));
            // With at least one submission the method returns here and leaves the loader to the
            // callback. An empty submitted list falls through and dismisses it directly.
            if (hasSubmitedValue)
                return;
        } else {
            // A null payload, such as an empty cache parsed in onActivityResult, shows the
            // no-submissions state.
            studentsView.setVisibility(View.GONE);
            noSubmissionsCard.setVisibility(View.VISIBLE);
        }

        warningView.setVisibility(View.GONE);
        dismissLoader();
    }

    private void openGradedActivity(AssgnAnalyticsSubmitted s, View view) {
        Intent intent = new Intent(context, AssgnGradedActivity.class);
        intent.putExtra("assignmentIdIntentKey", assignmentId);
        intent.putExtra("studentIdIntentKey", s.identifiers.userId);
        intent.putExtra("SUBMITTED_ON", s.status.submittedOn);
        // The graded flag is "graded" only when a score exists; the max marks come from the Realm
        // activity details.
        intent.putExtra("GRADED", s.status.graded != null && s.status.graded.score != null ? "graded" : "not_graded");
        intent.putExtra("ASSGN_MAX_MARKS", courseActivityData.realmGet$details().realmGet$maxMarks());

        // Request code 133 is matched in onActivityResult together with result code 87.
        startActivityForResult(intent, 133);
    }

    private void onSortClick(View view) {
        showSortDialog();
    }

    private void showSortDialog() {
        SortUserNameDialogFragment sortDialog = SortUserNameDialogFragment.newInstance();
        // The dialog gets the current order converted back to its name, plus this activity as the
        // callback.
        sortDialog.setInitials(context, this, AnalyticsExt.getSortOrder(sortOrder));

        sortDialog.show(getSupportFragmentManager(), "sort_student_name");
    }

    @Override
    public void onSetSortingStudentList(String sortOrderName, boolean isUserChange) {
        // Only user-initiated changes are saved as the preference; both kinds re-sort and
        // re-render.
        if (isUserChange)
            setSortPreference(context, sortOrderName);

        sortOrder = AnalyticsExt.getSortOrder(sortOrderName);
        renderSubmissionList(sortedSubmissions());
    }

    private List<AssgnAnalyticsSubmitted> sortedSubmissions() {
        // Returns a new list on each call; the map itself keeps no order.
        return submittedMap.values()
                .stream()
                .sorted((s1, s2) -> compareSubmitted(s1, s2))
                .collect(Collectors.toList());
    }

    // Sort orders: 0 first name asc, 1 first name desc, 2 surname asc, 3 surname desc
    private int compareSubmitted(AssgnAnalyticsSubmitted s1, AssgnAnalyticsSubmitted s2) {
        try {
            // First name is the text before the first space and surname the text after the last
            // space. "Mary Ann Lee" gives "Mary" and "Lee", and the middle word is ignored. A
            // one-word name has an empty surname, so it sorts first in order 2.
            String firstName1 = s1.identifiers.name.trim(), surName1 = "";
            String firstName2 = s2.identifiers.name.trim(), surName2 = "";
            if (firstName1.contains(" ")) {
                surName1 = firstName1.substring(firstName1.lastIndexOf(" ") + 1);
                firstName1 = firstName1.substring(0, firstName1.indexOf(" "));
            }
            if (firstName2.contains(" ")) {
                surName2 = firstName2.substring(firstName2.lastIndexOf(" ") + 1);
                firstName2 = firstName2.substring(0, firstName2.indexOf(" "));
            }

            switch (sortOrder) {
                case 0:
                    return firstName1.compareToIgnoreCase(firstName2);
                case 1:
                    return firstName2.compareToIgnoreCase(firstName1);
                case 2:
                    return surName1.compareToIgnoreCase(surName2);
                case 3:
                    return surName2.compareToIgnoreCase(surName1);
                default:
                    // This exception, like any other thrown above, falls to the catch, which
                    // compares whole names case-insensitively.
                    throw new IllegalArgumentException("Invalid sort order provided");
            }
        } catch (Exception e) {
            return s1.identifiers.name.compareToIgnoreCase(s2.identifiers.name);
        }
    }

    private void addSubmitted(String socketMessage) {
        PusherAssgnSubmittedModel submittedModel = gson.fromJson(socketMessage, PusherAssgnSubmittedModel.class);

        // A message is applied only when its course and assignment match the ones on screen, the
        // sender is not this user, and the viewer is not a student.
        if (submittedModel.courseId.equals(CurrentStateUtil.getCurrentCourseId()) && submittedModel.assignmentId.equals(assignmentId)) {

            // If its own message
            if (submittedModel.sender.userId.equals(userMainData.userId))
                return;

            // User role Check
            if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student))
                return;

            // Save after modification
            String json = PreferenceService.getString("globalAssgnAnalyticsData");
            AssgnAnalyticsSubmission globalAssgnData;

            // An empty string or the literal "defaultValue" counts as no cache, so a fresh payload
            // is started.
            if (json != null && !json.equals("") && !json.equals("defaultValue")) {
                globalAssgnData = gson.fromJson(json, AssgnAnalyticsSubmission.class);
            } else {
                globalAssgnData = new AssgnAnalyticsSubmission();
            }

            if (globalAssgnData.submitted == null)
                globalAssgnData.submitted = new ArrayList<>();

            AssgnAnalyticsSubmitted recentlySubmitted = new AssgnAnalyticsSubmitted();
            recentlySubmitted.identifiers.userId = submittedModel.sender.userId;
            recentlySubmitted.identifiers.name = submittedModel.sender.name;
            recentlySubmitted.identifiers.avatar = submittedModel.sender.avatar;
            recentlySubmitted.identifiers.role = submittedModel.sender.role;
            recentlySubmitted.status.status = "submitted";
            // The local arrival time stands in as the submission time, and the entry carries no
            // graded data, so its row shows the submitted subtitle.
            recentlySubmitted.status.submittedOn = TimeUtil.getCurrentTimeStamp();


            globalAssgnData.submitted.add(recentlySubmitted);

            PreferenceService.putString("globalAssgnAnalyticsData", gson.toJson(globalAssgnData));

            // Putting by userId replaces any existing entry for the same student.
            submittedMap.put(recentlySubmitted.identifiers.userId, recentlySubmitted);
            noSubmissionsCard.setVisibility(View.GONE);
            warningView.setVisibility(View.GONE);
            studentsView.setVisibility(View.VISIBLE);
            // courseActivityData is Realm-backed and needs an open Realm, so while the activity is
            // stopped only the flag is set and onRestart redraws.
            if (realm.isClosed()) {
                refreshOnRestart = true;
                return;
            }
            // The total is read from the Realm stats rather than counted from submittedMap.
            totalSubmissionsView.setText(courseActivityData.realmGet$stats().realmGet$numSubmitted());

            renderSubmissionList(sortedSubmissions());
        }
    }

    private void removeSubmitted(String socketMessage) {
        PusherAssgnSubmittedModel submittedModel = gson.fromJson(socketMessage, PusherAssgnSubmittedModel.class);

        if (submittedModel.courseId.equals(CurrentStateUtil.getCurrentCourseId()) && submittedModel.assignmentId.equals(assignmentId)) {

            // If its own message
            if (submittedModel.sender.userId.equals(userMainData.userId))
                return;

            // User role Check
            if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student))
                return;

            // Save after modification
            String json = PreferenceService.getString("globalAssgnAnalyticsData");
            AssgnAnalyticsSubmission globalAssgnData;

            // Without a cached payload there is nothing to remove, and the map and UI are left
            // unchanged.
            if (json != null && !json.equals("") && !json.equals("defaultValue")) {
                globalAssgnData = gson.fromJson(json, AssgnAnalyticsSubmission.class);
            } else {
                return;
            }

            // If the cached list is empty, the map and UI are also left unchanged.
            if (!globalAssgnData.submitted.isEmpty()) {
                for (AssgnAnalyticsSubmitted temp : globalAssgnData.submitted) {
                    if (temp.identifiers.userId.equals(submittedModel.sender.userId)) {
                        // Breaking right after remove is required, because continuing the for-each
                        // over a modified ArrayList would throw ConcurrentModificationException.
                        globalAssgnData.submitted.remove(temp);
                        break;
                    }
                }

                PreferenceService.putString("globalAssgnAnalyticsData", gson.toJson(globalAssgnData));
                submittedMap.remove(submittedModel.sender.userId);

                // When the last submitter is removed, the list is hidden and both the
                // no-submissions card and the warning are shown.
                if (submittedMap.isEmpty()) {
                    studentsView.setVisibility(View.GONE);
                    noSubmissionsCard.setVisibility(View.VISIBLE);
                    warningView.setVisibility(View.VISIBLE);
                }

                if (realm.isClosed()) {
                    refreshOnRestart = true;
                    return;
                }
                totalSubmissionsView.setText(courseActivityData.realmGet$stats().realmGet$numSubmitted());
                renderSubmissionList(sortedSubmissions());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Realm may be missing or closed here, so it is reopened before loadCourseActivity queries
        // it.
        if (realm == null || realm.isClosed())
            this.realm = Realm.getDefaultInstance();

        // After the graded screen reports result 87, the activity row is reloaded for fresh stats
        // and the screen is rebuilt from the cached JSON.
        if (requestCode == 133 && resultCode == 87) {
            courseActivityData = loadCourseActivity();
            String submissionsJson = PreferenceService.getString("globalAssgnAnalyticsData");
            showSubmissionData(gson.fromJson(submissionsJson, AssgnAnalyticsSubmission.class));
        }
    }

    @Override
    protected void onStop() {
        try {
            // Closing on every stop is what later live updates detect through realm.isClosed(); a
            // failed close is only printed.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Delivered on the main thread, so the handlers can touch views directly. Event names other
     * than the two below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAssgnSubmitedEvent(AssgnSubmitedEvent assgnSubmitedEvent) {
        if (assgnSubmitedEvent.getAssgnSubEventName().equals("assignmentSubmitted")) {
            addSubmitted(assgnSubmitedEvent.getAssgnSubData());
        } else if (assgnSubmitedEvent.getAssgnSubEventName().equals("submissionRetracted")) {
            removeSubmitted(assgnSubmitedEvent.getAssgnSubData());
        }
    }
}
