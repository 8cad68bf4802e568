/*
 * Shows analytics for one quiz. It reads the quiz id from the launching intent, asks
 * QuizPageViewModel for the submitted-answers analytics, and fills the summary texts and a list of
 * student rows once the LiveData delivers. submittedList, scoreSum and scoringScheme are the
 * shared state: onAnalyticsLoaded rebuilds them, quizSubmitted events append to them, and the
 * search, sort and user-lookup callbacks re-render from them. The first submitter's scoring scheme
 * picks which score field is summed and shown for every row. A coach-mark tip for the export
 * button is offered one second after start and is marked seen in the stored tips data as soon as
 * it is shown.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.events.QuizEvent;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.SortNameDialog;
import com.evneto.acadly.android.new_design.ui.views.StudentActivityAccessView;
import com.evneto.acadly.android.new_design.utils.AnalyticsExt;
import com.evneto.acadly.android.quiz_page_module.activities.analytics_activities.QuizSubmittedAnswersActivity;
import com.evneto.acadly.android.quiz_page_module.enums.ScoringScheme;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models.SubmittedBy;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models.SubmittedQuizAnalyticsIdentifiers;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models.SubmittedQuizAnalyticsResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models.SubmittedQuizAnalyticsScore;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.keyboard_utils.KeyboardUtils;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.PusherModels.PusherQuizSubmittedModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuizAnalyticsActivityNew extends BaseActivity {
    private Context context;
    private String quizId;

    private TextView exportDataText;
    private TextView totalSubmissionsText;
    private TextView schemeText;
    private TextView averageScoreText;

    private LinearLayout studentsView;
    private EditText searchEdit;
    private ImageView sortIcon;
    private LinearLayout studentsContainer;
    private TextView notSubmittedInfo;

    /**
     * Name sort mode used by compareByName: 0 is first name ascending, 1 first name descending, 2
     * last name ascending and 3 last name descending; onCreate loads it from the stored
     * preference.
     */
    private int sortOrder;
    /**
     * Raw list of SubmittedBy objects; every reader casts each element to SubmittedBy, so nothing
     * else may be added.
     */
    private List submittedList;
    /**
     * Stays null until the first successful load, and live submission events are dropped while it
     * is null.
     */
    private ScoringScheme scoringScheme;
    /**
     * Running total of each submitter's scheme score; dividing it by the list size gives the
     * average shown in averageScoreText.
     */
    private double scoreSum;

    private TourGuide tourGuide;
    private TipsModel tipsModel;


    // listeners for coach mark overlay
    private final View.OnClickListener nextTipListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try{
                getTourGuide().cleanUp();
                showTipIfAvailable();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };
    private final View.OnClickListener closeTipListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Close passes the tour guide to setTipsUpdate, the same call onExportClicked makes
            // while a tip is showing.
            setTipsUpdate(getTourGuide());

        }
    };
    private final View.OnClickListener tipOffListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tip-off removes the overlay first, then records that tips are turned off.
            try{
                getTourGuide().cleanUp();
                setTipsTurnOffUpdate();

            }catch (Exception e){
                e.printStackTrace();
            }

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_analytics_new);
        // Registers with the event bus so that onQuizEvent receives live submissions.
        subscribeBus(this);

        context = QuizAnalyticsActivityNew.this;

        if(Utils.nonNull(getIntent().getExtras())){
            quizId = getIntent().getStringExtra("quizIdintentkey");
        }

        // Throws when the intent carried no quiz id, because both the fetch and the answers screen
        // need it.
        Utils.throwIfNull(quizId, "Quiz id not present in the arguments");

        String storedSortStudentName = PreferenceService.getString("sortStudentNameKey");
        // Turns the stored preference string into the 0 to 3 index that compareByName switches on.
        sortOrder = AnalyticsExt.getSortOrder(storedSortStudentName);

        submittedList = new ArrayList();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);

        exportDataText = findViewById(R.id.tvExportData);
        totalSubmissionsText = findViewById(R.id.tvTotalSubmissions);
        schemeText = findViewById(R.id.tvNumGradedSubmission);
        averageScoreText = findViewById(R.id.tvAverageScore);
        TextView accessedAsOfText = findViewById(R.id.tvAccessedAsOn);
        studentsView = findViewById(R.id.llStudentsView);
        searchEdit = findViewById(R.id.etSearchStudents);
        sortIcon = findViewById(R.id.ivSortStudents);
        studentsContainer = findViewById(R.id.llStudents);
        notSubmittedInfo = findViewById(R.id.tvNotSubmittedInfo);

        // Stamps today's date, in the standard format, as the moment the data was viewed.
        final String accessedOn = getString(R.string.assignment_analytics_activity_accessed_on_timestamp_text,
                DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.DATE_STANDARD));
        accessedAsOfText.setText(accessedOn);

        exportDataText.setOnClickListener(this::onExportClicked);
        sortIcon.setOnClickListener(this::onSortClicked);
        KeyboardUtils.addKeyboardToggleListener(this, this::onKeyboardToggled);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching is a case-insensitive substring test on the trimmed query, so "ann"
                // matches "Joanne Smith".
                String searchStudent = s.toString().trim();

                if(Utils.nonEmpty(searchStudent)){
                    List filteredStudents = new ArrayList();

                    for(Object item : submittedList){
                        SubmittedBy submittedByStudent = (SubmittedBy) item;
                        boolean isEmptyStudent = submittedByStudent == null;
                        boolean isEmptyStudentName = !isEmptyStudent && submittedByStudent.identifiers.name == null;
                        // Null entries and entries without a name are skipped before toLowerCase
                        // is called.
                        if(isEmptyStudent || isEmptyStudentName) continue;

                        if(submittedByStudent.identifiers.name
                                .toLowerCase()
                                .contains(searchStudent.toLowerCase())){
                            filteredStudents.add(item);
                        }
                    }

                    // When no name matches, the container is not cleared, so the rows from the
                    // previous render stay on screen.
                    if(Utils.nonEmpty(filteredStudents)){
                        getStudentsContainer().removeAllViews();

                        renderStudentList(filteredStudents);
                    }
                }else{
                    // An empty or blank query restores the full list in its current sort order.
                    getStudentsContainer().removeAllViews();

                    renderStudentList(getSubmittedList());
                }
            }
        });

       tourGuide = TourGuide.init(this).with(TourGuide.Technique.CLICK);


        fetchAnalyticsData();
        // The tip check runs one second after the fetch starts; getTourGuideModel offers the
        // export tip only if exportDataText is visible by then.
        new Handler().postDelayed(() -> {
            showTipIfAvailable();

        },1000);

    }

    List getSubmittedList() {
        return submittedList;
    }

    private LinearLayout getStudentsContainer() {
        return studentsContainer;
    }

    /**
     * Package-level entry that the user lookup callbacks use to redraw the rows after names and
     * avatars change.
     */
    void renderStudentList(List submitters) {
        renderStudents(submitters);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuizEvent(QuizEvent quizEvent){
        final String eventName = quizEvent.getQuizEventName();

        // Only quizSubmitted events are handled; any other quiz event name is ignored.
        if(eventName.equals("quizSubmitted")){
            final PusherQuizSubmittedModel quizSubmittedModel = gson.fromJson(quizEvent.getQuizData(), PusherQuizSubmittedModel.class);

            // The event must be for the open course, class and quiz, and must not have been sent
            // by the current user.
            if(quizSubmittedModel.courseId.equals(CurrentStateUtil.getCurrentCourseId())
                    && quizSubmittedModel.classId.equals(CurrentStateUtil.getCurrentClassId())
                    && quizSubmittedModel.quizId.equals(quizId)
                    && !quizSubmittedModel.sender.userId.equals(CurrentStateUtil.getCurrentUserMainData().userId)){
                // Without a scheme from an initial load there is no score field to pick, so the
                // event is dropped.
                if(scoringScheme == null) return;
                final SubmittedBy newSubmitter = new SubmittedBy();
                newSubmitter.identifiers.userId = quizSubmittedModel.sender.userId;
                newSubmitter.identifiers.name = quizSubmittedModel.sender.name;
                newSubmitter.identifiers.role = quizSubmittedModel.sender.role;
                newSubmitter.identifiers.avatar = quizSubmittedModel.sender.avatar;
                newSubmitter.status.status = "submitted";
                newSubmitter.status.submittedOn = quizSubmittedModel.submittedOn;
                newSubmitter.status.score.maxScore = quizSubmittedModel.score.maxScore;
                newSubmitter.status.score.incentivizing = quizSubmittedModel.score.incentivizing;
                newSubmitter.status.score.penalizing = quizSubmittedModel.score.penalizing;
                newSubmitter.status.score.neutral = quizSubmittedModel.score.neutral;

                // Adds the new score to the running total before the list grows, so the average
                // below includes the new submitter.
                scoreSum += Double.parseDouble(getScoreForScheme(newSubmitter.status.score, scoringScheme));

                submittedList.add(newSubmitter);
                totalSubmissionsText.setText(String.valueOf(submittedList.size()));

                // The first submitter's maxScore stands for the whole quiz; a missing value is set
                // to "0" so the parse below succeeds and the average shows 0.
                if((((SubmittedBy) submittedList.get(0)).status.score.maxScore ==  null) || (((SubmittedBy) submittedList.get(0)).status.score.maxScore.equals("0"))){
                    (((SubmittedBy) submittedList.get(0)).status.score.maxScore) = "0";
                }

                // Example: a scoreSum of 15 over 2 submitters with maxScore "10" gives 7.5 / 10 *
                // 100 = 75, formatted by the ##.## pattern as 75.
                double rawAverageQuizScore = scoreSum / submittedList.size();
                double quizMaxScore = Double.parseDouble((((SubmittedBy) submittedList.get(0)).status.score.maxScore));
                if (quizMaxScore > 0) {
                    Double averageQuizScorePercentage = (rawAverageQuizScore / quizMaxScore) * 100;
                    averageScoreText.setText(getString(R.string.course_students_analytics_average_quiz_submission_text, AppUtil.getDecimalFormat("##.##").format(averageQuizScorePercentage)));
                } else {
                    averageScoreText.setText(getString(R.string.course_students_analytics_average_quiz_submission_text, String.valueOf(0)));
                }

                // The new row is appended at the end after a divider, with no re-sort and no
                // search filter applied; the next full render puts it in order.
                final StudentActivityAccessView studentActivityAccessView = createStudentView(newSubmitter);

                addDivider();
                studentsContainer.addView(studentActivityAccessView);
            }
        }
    }

    /**
     * Reads the session data the request needs; a blank token, university slug or course id stops
     * here with a toast and no loader.
     */
    private void fetchAnalyticsData(){
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        String courseId = CurrentStateUtil.getCurrentCourseId();

        Utils.throwIfNull(userMainData, "UserMainData not present in lcldb");

        if(!AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, courseId)){
            Utils.showToast(context, getString(R.string.error_toast_auth_missing));
            return;
        }

        // The view model is scoped to this activity, and init runs before the request is made.
        final QuizPageViewModel quizPageViewModel = new ViewModelProvider(this).get(QuizPageViewModel.class);
        quizPageViewModel.init();
        showLoader(R.string.loader_msg_fetching_data);

        final LiveData<NetworkDataWrapper<SubmittedQuizAnalyticsResponseObject>> responseData = quizPageViewModel.getAllStuAnalyticsData(quizId);
        // Results arrive in onAnalyticsLoaded, which also dismisses the loader shown above.
        responseData.observe(this, this::onAnalyticsLoaded);
    }

    /**
     * A null wrapper or response means the request did not complete; any non-200 status or empty
     * body is passed to AppUtil.showError instead.
     */
    private void onAnalyticsLoaded(NetworkDataWrapper networkDataWrapper){
        dismissLoader();

        if(networkDataWrapper == null || networkDataWrapper.getResponse() == null){
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
            return;
        }

        if(networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null){
            final Object rawResponse = networkDataWrapper.getResponse().body();
            final SubmittedQuizAnalyticsResponseObject quizAnalyticsResponseObject = (SubmittedQuizAnalyticsResponseObject) rawResponse;

            Utils.throwIfNull(quizAnalyticsResponseObject, "Response object is null");

            // Clears old entries so that a second delivery from the LiveData does not double the
            // list.
            submittedList.clear();
            // An empty submitter list shows the empty state here. Every step below reads submittedBy.get(0).
            if(!Utils.nonEmpty(quizAnalyticsResponseObject.submittedBy)){
                studentsView.setVisibility(View.GONE);
                notSubmittedInfo.setVisibility(View.GONE);
                return;
            }

            totalSubmissionsText.setText(String.valueOf(quizAnalyticsResponseObject.submittedBy.size()));
            // The scheme is taken from the first submitter and applied to all of them; an unknown
            // scheme string throws in parseScoringScheme.
            scoringScheme = parseScoringScheme(quizAnalyticsResponseObject.submittedBy.get(0).status.score.scoring);

            final String scheme = AppUtil.getStringFromScoringScheme(scoringScheme);
            schemeText.setText(scheme);

            // scoreSum is reset before accumulation; accumulateSubmitter adds to it and also fills
            // submittedList and the avatar map.
            scoreSum = 0;
            // Keyed by avatar, so submitters that share one avatar value keep only the last
            // userId.
            final Map<String, String> avatarUserIdMap = new HashMap<>();

            quizAnalyticsResponseObject.submittedBy.forEach(submitter -> accumulateSubmitter(avatarUserIdMap, submitter));

            double averageQuizScore = scoreSum / quizAnalyticsResponseObject.submittedBy.size();
            double quizMaxScore = Double.parseDouble((quizAnalyticsResponseObject.submittedBy.get(0).status.score.maxScore));

            // A maxScore of 0 or less shows 0 percent instead of a computed percentage.
            if (quizMaxScore > 0) {

                Double averageQuizScorePercentage = (averageQuizScore / quizMaxScore) * 100;
                averageScoreText.setText(getString(R.string.course_students_analytics_average_quiz_submission_text, AppUtil.getDecimalFormat("##.##").format(averageQuizScorePercentage)));

            } else {
                averageScoreText.setText(getString(R.string.course_students_analytics_average_quiz_submission_text, String.valueOf(0)));
            }

            // submittedList mirrors submittedBy at this point, so this branch runs whenever the
            // response had submitters.
            if(Utils.nonEmpty(submittedList)){
                sortSubmittedList();

                renderStudents(submittedList);
                notSubmittedInfo.setVisibility(View.VISIBLE);

                // The lookup callback redraws the list when it succeeds; on failure the rows keep
                // the names from the analytics response.
                if(!avatarUserIdMap.isEmpty()){
                    String courseId = CurrentStateUtil.getCurrentCourseId();
                    UserRepository userRepository = new UserRepository();

                    userRepository.getUsers(courseId, avatarUserIdMap, true, false, new StudentUsersCallback(QuizAnalyticsActivityNew.this));
                }
            }else{
                studentsView.setVisibility(View.GONE);
                notSubmittedInfo.setVisibility(View.GONE);
            }
        }else{
            AppUtil.showError(this, networkDataWrapper.getResponse());
        }
    }

    /**
     * Maps the server's lowercase scheme name to the enum; any other value, including a different
     * case, throws IllegalArgumentException, and a null string throws NullPointerException from
     * the switch.
     */
    private ScoringScheme parseScoringScheme(String rawScheme){
        switch (rawScheme){
            case "neutral":
                return ScoringScheme.Neutral;
            case "penalizing":
                return ScoringScheme.Penalizing;
            case "incentivizing":
                return ScoringScheme.Incentivizing;
            default:
                throw new IllegalArgumentException("Invalid scoring scheme provided");
        }
    }

    /**
     * Rebuilds the container from scratch; dividers go only between rows, so n submitters give n
     * rows and n minus 1 dividers.
     */
    private void renderStudents(List submitters){
        studentsContainer.removeAllViews();

        int index = 0;
        for (Object item : submitters){
            SubmittedBy submittedBy = (SubmittedBy) item;

            final StudentActivityAccessView studentActivityAccessView = createStudentView(submittedBy);

            studentsContainer.addView(studentActivityAccessView);

            if(index < submitters.size() - 1){
                addDivider();
            }

            index++;
        }
    }

    /**
     * Sorts in place using the current sortOrder, so later full renders and the cleared-search
     * redraw show this order.
     */
    private void sortSubmittedList(){
        Collections.sort(submittedList, this::compareByName);
    }

    /**
     * Static wrapper that forwards to accumulateSubmitter, adding the submitter to the list, the
     * score total and the avatar map.
     */
    static void addSubmitter(QuizAnalyticsActivityNew activity, Map avatarUserIdMap, SubmittedBy submitter){
        activity.accumulateSubmitter(avatarUserIdMap, submitter);
    }

    /**
     * Receives the users fetched for the submitters' avatars, copies each one's name and avatar URL
     * onto the submitters with that userId, and re-renders the list.
     */
    static class StudentUsersCallback implements ResultCallback<List<User>> {
        private final QuizAnalyticsActivityNew activity;

        StudentUsersCallback(QuizAnalyticsActivityNew activity) {
            this.activity = activity;
        }

        /**
         * Every submitter entry with this user's id gets the user's name and avatar url; the
         * avatar field itself is left unchanged.
         */
        static void updateStudentFromUser(StudentUsersCallback callback, User user) {
            for (Object item : callback.activity.getSubmittedList()) {
                final SubmittedBy submitter = (SubmittedBy) item;
                if (user.getUserId().equals(submitter.identifiers.userId)) {
                    submitter.identifiers.url = user.getAvatarUrl();
                    submitter.identifiers.name = user.getName();
                }
            }
        }

        @Override
        public void onSuccess(List<User> users) {
            // Each user is passed to QuizUserConsumer, then the full list is redrawn in its
            // current order.
            users.forEach(new QuizUserConsumer(this));
            activity.renderStudentList(activity.getSubmittedList());
        }

        /**
         * Failures are ignored, and the rows keep the names and avatar urls from the analytics
         * response.
         */
        @Override
        public void onFailure(Throwable err) {
        }
    }

    /**
     * Runs once per submitter during a load; the score string is parsed as a double, so a null or
     * non-numeric score for the active scheme throws.
     */
    private void accumulateSubmitter(Map avatarUserIdMap, SubmittedBy submitter){
        SubmittedQuizAnalyticsIdentifiers identifiers = submitter.identifiers;
        avatarUserIdMap.put(identifiers.avatar, identifiers.userId);
        double score = Double.parseDouble(getScoreForScheme(submitter.status.score, scoringScheme));
        scoreSum+=score;
        submittedList.add(submitter);
    }

    /**
     * Splits each trimmed name at its first and last spaces: "Ana Maria Cruz" gives first name
     * "Ana" and last name "Cruz", and the middle part is ignored. A one-word name has an empty
     * last name, which sorts before all others in ascending last-name order.
     */
    private int compareByName(Object first, Object second){
        SubmittedBy submitted1 = (SubmittedBy) first;
        SubmittedBy submitted2 = (SubmittedBy) second;

        String name1 = submitted1.identifiers.name.trim();
        String name2 = submitted2.identifiers.name.trim();

        String firstName1 = name1;
        String lastName1 = "";

        String firstName2 = name2;
        String lastName2 = "";

        final boolean has1Space = name1.contains(" ");

        if(has1Space){
            firstName1 = name1.substring(0, name1.indexOf(" "));
            lastName1 = name1.substring(name1.lastIndexOf(" ") + 1);
        }

        final boolean has2Space = name2.contains(" ");

        if(has2Space){
            firstName2 = name2.substring(0, name2.indexOf(" "));
            lastName2 = name2.substring(name2.lastIndexOf(" ") + 1);
        }

        // Orders 1 and 3 swap the operands to sort descending; any value outside 0 to 3 throws.
        switch (sortOrder){
            case 0:
                return firstName1.compareToIgnoreCase(firstName2);
            case 1:
                return firstName2.compareToIgnoreCase(firstName1);
            case 2:
                return lastName1.compareToIgnoreCase(lastName2);
            case 3:
                return lastName2.compareToIgnoreCase(lastName1);
            default:
                throw new IllegalArgumentException("Invalid sort order provided");
        }
    }

    /**
     * Returns the score string for the chosen scheme, or "0" when the score object is null.
     */
    private String getScoreForScheme(SubmittedQuizAnalyticsScore submitterScore, ScoringScheme scoringScheme){
        if(submitterScore != null){
            switch (scoringScheme){
                case Neutral:
                    return submitterScore.neutral;
                case Penalizing:
                    return submitterScore.penalizing;
                case Incentivizing:
                    return submitterScore.incentivizing;
                default:
                    return submitterScore.neutral;
            }
        }

        return "0";
    }

    /**
     * Each row's subtitle places the scheme score and maxScore into the placeholder string, using
     * the late-submission text when the status is "late"; a null maxScore shows as 0.
     */
    private StudentActivityAccessView createStudentView(SubmittedBy submittedBy){
        final StudentActivityAccessView studentActivityAccessView = StudentActivityAccessView.Builder
                .newInstance(this)
                .setName(submittedBy.identifiers.name)
                .setAvatarUrl(submittedBy.identifiers.url)
                .setActivityType(0)
                .setSubtitle(getString("late".equals(submittedBy.status.status) ? R.string.assignment_score_placeholder_late_submission_text : R.string.assignment_score_placeholder_text,
                        getScoreForScheme(submittedBy.status.score, scoringScheme), Utils.nonNull(submittedBy.status.score.maxScore) ? submittedBy.status.score.maxScore : String.valueOf(0)))
                .build();

        // Tapping a row opens that student's submitted answers.
        studentActivityAccessView.setOnClickListener(view -> openSubmittedAnswers(submittedBy, view));

        return studentActivityAccessView;
    }
    /**
     * Collects pending tips from the stored tips data only when tips are not turned off ("0");
     * only the export tip qualifies, and only when it is unseen and its button is visible.
     */
    private TourGuideViewModel getTourGuideModel(){

        //higher priority value = lower priority
        List tourGuideList=new ArrayList();
        tipsModel= CurrentStateUtil.getTipsData();
        if(Objects.nonNull(tipsModel)){
            if(Objects.nonNull(tipsModel.turnOff) && tipsModel.turnOff.equals("0")){
                for(Map.Entry tip: tipsModel.status.entrySet()
                ){

                    if(tip.getKey().equals("activityAnalyticsExport") && ((TipsKeyStatusModel)tip.getValue()).seen.equals("0")){
                        //add this tip to pending list
                        if(Objects.nonNull(exportDataText) && exportDataText.getVisibility()==View.VISIBLE){
                            TourGuideViewModel tourGuideViewModel = new TourGuideViewModel();
                            tourGuideViewModel.tipKey = (String) tip.getKey();
                            tourGuideViewModel.priority = ((TipsKeyStatusModel) tip.getValue()).priority;
                            tourGuideViewModel.tip = getString(R.string.tip_activities_analytics_export_data);
                            tourGuideViewModel.highlightView = exportDataText;
                            tourGuideViewModel.gravity=Gravity.BOTTOM;
                            tourGuideViewModel.style= Overlay.Style.RECTANGLE;
                            tourGuideList.add(tourGuideViewModel);
                        }
                    }

                }
            }
        }
        // With several tips, the one with the lowest priority string is shown and toShowNext is
        // set so the overlay offers a next step; a single tip gets no next step.
        if(Utils.nonEmpty(tourGuideList)) {
            if (tourGuideList.size() > 1) {
                //sort the list by priority, the first one is shown
                Collections.sort(tourGuideList, (tourGuideViewModel, t1) -> compareTipPriority((TourGuideViewModel) tourGuideViewModel, (TourGuideViewModel) t1));
                ((TourGuideViewModel) tourGuideList.get(0)).toShowNext = true;
                return ((TourGuideViewModel) tourGuideList.get(0));

            } else {
                //the only value present is to be shown
                ((TourGuideViewModel) tourGuideList.get(0)).toShowNext = false;
                return (TourGuideViewModel) tourGuideList.get(0);
            }
        }else{
            return null;
        }

    }

    /**
     * Priorities compare as text, not numbers, so "10" sorts before "2".
     */
    private static int compareTipPriority(TourGuideViewModel e1, TourGuideViewModel e2){

        return e1.priority.compareToIgnoreCase(e2.priority);
    }

    /**
     * Adds a full-width line, 1 dp high, to the student container.
     */
    private void addDivider(){
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Utils.getPixelsOffDp(context, 1.0F));

        final View student2TopDivider = Utils.getHorizontalLine(context);
        studentsContainer.addView(student2TopDivider, layoutParams);
    }

    private TourGuide getTourGuide() {
        return tourGuide;
    }
    /**
     * Resets isTipShowing before looking for a tip; the tip that is shown is marked seen and saved
     * at once, before the user reacts to it.
     */
    private void showTipIfAvailable(){
        isTipShowing=false;
        final TourGuideViewModel tourGuideViewModel = getTourGuideModel();
        if(Objects.nonNull(tourGuideViewModel)){
            showTip(tourGuideViewModel.tip,tourGuideViewModel.gravity,tourGuideViewModel.style,tourGuideViewModel.highlightView,tourGuideViewModel.toShowNext);
            Objects.requireNonNull(tipsModel.status.get(tourGuideViewModel.tipKey)).seen="1";
            //store the tips
            CurrentStateUtil.setTipsData(tipsModel);
        }

    }

    private void showTip(String tip,int gravity,Overlay.Style style,View highlightView,boolean toShowNext){
        ToolTip toolTip=new ToolTip()
                .setDescription(tip)
                .setShadow(false)
                .setOnNextListener(nextTipListener)
                .setOnCloseListener(closeTipListener)
                .setOnTipOffListener(tipOffListener)
                .toShowNext(toShowNext)
                .setGravity(gravity);
        //shows coach mark
        tourGuide.setOverlay(new Overlay(style)).
                setToolTip(toolTip)
                .playOn(highlightView);
        // Tells onExportClicked that an overlay is on screen and must be closed through
        // setTipsUpdate.
        isTipShowing=true;
    }
    private void openSubmittedAnswers(SubmittedBy submitter, View sourceView){
        // Rows without a userId do nothing when tapped.
        if(submitter.identifiers.userId == null) return;

        final Intent intent = new Intent(context, QuizSubmittedAnswersActivity.class);

        intent.putExtra("studentIdIntentKey", submitter.identifiers.userId);
        intent.putExtra("quizIdintentkey", quizId);
        intent.putExtra("quizSubmitedOnIntentKey", submitter.status.submittedOn);
        // Passes the score as "score/max", for example "7/10".
        intent.putExtra("quizScoreIntentKey", getScoreForScheme(submitter.status.score, scoringScheme) + "/" + submitter.status.score.maxScore);

        startActivity(intent);
    }

    private void onExportClicked(View view){
        // A visible coach mark is closed first, then the export dialog opens for this quiz under
        // the "quizzes" type.
        if(isTipShowing){
            setTipsUpdate(tourGuide);
        }
        showDialogOfExportAnalytics("quizzes",quizId);
    }

    private void onSortClicked(View view){
        showSortDialog();
    }

    /**
     * The sort icon is hidden while the keyboard is open, and it stays hidden after the keyboard
     * closes if the search field still holds text.
     */
    private void onKeyboardToggled(boolean isOpen){
        if(isOpen){
            sortIcon.setVisibility(View.GONE);
        }else{
            final String searchStudent = searchEdit.getText().toString().trim();

            if(Utils.nonEmpty(searchStudent)){
                sortIcon.setVisibility(View.GONE);
            }else{
                sortIcon.setVisibility(View.VISIBLE);
            }
        }

    }

    private void showSortDialog(){
        SortNameDialog.Builder
                .newInstance(this)
                .setSelectedSortOrder(sortOrder)
                .setCallback(this::onSortOrderChanged)
                .show();
    }

    /**
     * The new order is saved only when the dialog asks for it. The list is then re-sorted and
     * redrawn in full, so the rows no longer reflect any search text.
     */
    private void onSortOrderChanged(int sortOrder, boolean shouldSavePreference){
        if(shouldSavePreference){
            final String sortStudentNameValue = AnalyticsExt.getSortOrder(sortOrder);
            setSortPreference(context, sortStudentNameValue);
        }

        this.sortOrder = sortOrder;

        sortSubmittedList();
        renderStudents(submittedList);
    }
}
