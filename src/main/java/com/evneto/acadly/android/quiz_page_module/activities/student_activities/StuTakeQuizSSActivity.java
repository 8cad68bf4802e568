/*
 * Shows a student one quiz inside a class: title, instructions, attachments, scoring scheme,
 * deadline, late-submission rule and creator, followed by either a start/resume control or the
 * graded answers. onCreate loads the quiz record from the local Realm using the id in the intent,
 * then derives the scoring scheme and quiz state, and refreshViews picks the "new" or "completed"
 * layout from them. Starting the quiz fetches the questions, clears this quiz's cached questions
 * and launches StuQuizPageActivity with request code 131; its result code 81 is handled in
 * onActivityResult. Event-bus handlers react to edits, stops and new comments, and onResume
 * fetches server time to drive the countdown. The Realm field is closed in onStop and reopened in
 * onRestart.
 */
package com.evneto.acadly.android.quiz_page_module.activities.student_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UserSubmissionRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.comments_module.activities.ChatActivity;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.QuizActivityEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.ChatIconView;
import com.evneto.acadly.android.new_design.ui.views.student.submitted.StuSubmittedMCQuestionView;
import com.evneto.acadly.android.new_design.ui.views.student.submitted.StuSubmittedSortingQuestionView;
import com.evneto.acadly.android.new_design.ui.views.student.submitted.StuSubmittedTFQuestionView;
import com.evneto.acadly.android.new_design.utils.StudentExt;
import com.evneto.acadly.android.quiz_page_module.enums.QuizState;
import com.evneto.acadly.android.quiz_page_module.enums.ScoringScheme;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models.QuizDataResponse;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models.QuizQuestion;
import com.evneto.acadly.android.quiz_page_module.models.quiz_attachments_models.QuizAttachmentRequestDownload;
import com.evneto.acadly.android.quiz_page_module.models.quiz_attachments_models.QuizAttachmentResponseDownload;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.services.ZoomVideoPipService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.PusherModels.PublishedActivityEditModel.PusherActivityUpdatedModel;
import com.evneto.acadly.models.PusherModels.PusherStopActivityModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses members it does not declare here, such as gson, jsonService, isTipShowing, isDestroyed,
 * showLoader, dismissLoader and the tip helpers, so they must come from BaseActivity or one of its
 * ancestors.
 */
public class StuTakeQuizSSActivity extends BaseActivity {


    private Toolbar toolbar;
    private TextView submittedOnView;
    private TextView deadlineInfoView;
    private TextView titleView, endTimeKeyView, endTimeView, instructionsView;
    private LinearLayout attachmentsLayout;
    private LinearLayout submitLayout;
    private LinearLayout questionsLayout;
    private FrameLayout fragmentContainer;
    private View scoreDividerView;
    private MaterialButton startButton;
    private ChatIconView chatIcon;
    private TextView scoreKeyView, scoreView, correctOptionView, incorrectOptionView;
    private TextView questionHeaderView;
    private ConstraintLayout scoringSchemeLayout;
    private ActivityTimestampCard timestampCard;

    /**
     * Keeps this default unless resolveScoringAndState finds a scoring string of "incentivizing",
     * "neutral" or "penalizing".
     */
    private ScoringScheme scoringScheme = ScoringScheme.Incentivizing;
    /**
     * Stays null until resolveScoringAndState runs, which needs a quiz record. refreshViews,
     * performComments and loadAnswersAndScore call equals on it, so they rely on that record
     * having been found.
     */
    private QuizState quizState;
    /**
     * True when the quiz due time is the "-1" sentinel. In that case onResume skips the
     * server-time fetch and fetchServerTime does not start a countdown.
     */
    boolean noDeadline = false;
    private CountDownTimer deadlineTimer;
    /**
     * Number of comments already seen. It is sent to ChatActivity as TO_SKIP and stays "0" when
     * the record has no count.
     */
    private String commentsSeen = "0";
    /**
     * Set once a SUBMIT result comes back from the quiz page, so later onResume calls no longer
     * fetch server time for the countdown.
     */
    boolean submitted = false;
    /**
     * Raised just before the quiz page is launched and cleared in onResume. While it is raised,
     * activityStopped events are ignored.
     */
    boolean launchingQuizPage = false;
    private CustomActivityDataRealm quizActivity = null;
    private String quizId;
    private QuizPageViewModel viewModel;
    /**
     * Recomputed by updateDeadlinePassed. It gates score display in loadAnswersAndScore and
     * populateQuestionViews.
     */
    private boolean deadlinePassed = false;
    private UserMainData userMainData;
    private String courseId, classId;
    /**
     * True when refreshViews or onSubmitted decides the quiz is over for this student. Only then
     * does loadAnswersAndScore show scores and questions.
     */
    private boolean quizCompleted = false;
    private Realm realm;
    private TourGuide tourGuide;

    /**
     * Set only by canAttempt, when late submission is off, the quiz is not complete and the due
     * time has passed. Nothing here sets it back to false. It switches the screen to the past-due
     * banner and hides per-question scores.
     */
    private boolean pastDue = false;
    private boolean openedFromChat = false;
    private String classType;
    private CourseLiveActivityDataRealm classActivity;
    private Context context;
    private TipsModel tipsModel;
    /**
     * Mirrors the countdown text so it can be applied as the deadline view's content description.
     */
    private String deadlineText = "";

    /**
     * Uses the quiz's trueNum when it is present and not "0". For example, trueNum "3" yields the
     * quiz_num string formatted with 3. Otherwise it falls back to the generic quiz label.
     */
    public String getQuizCode() {
        if(quizActivity != null && quizActivity.realmGet$details() != null && quizActivity.realmGet$details().realmGet$trueNum() != null && !quizActivity.realmGet$details().realmGet$trueNum().equals("0")) {
            return getString(R.string.quiz_num, quizActivity.realmGet$details().realmGet$trueNum());
        }
        return getString(R.string.quiz_label);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassActivitiesEvent(ClassActivitiesEvent event) {
        if (event.getClassEventName().equals("quizPublishedUpdated")) {
            onQuizPublishedUpdated(event.getClassData());
        } else if (event.getClassEventName().equalsIgnoreCase("activityStopped")) {
            if (!launchingQuizPage) {
                onActivityStopped(event.getClassData());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuizActivityEvent(QuizActivityEvent event) {
        if (event.getQuizActivityEventName().equals("commentAdded")) {
            if (!userMainData.userId.equals(event.getQuizActivityData())) {
                if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
                    checkForCommentBadge();
                } else {
                    chatIcon.setLabel(0);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 131) && resultCode == 81) {
            if (data.getExtras() != null) {
                String quizSubmitOrSaveResponseIntentKey = data.getStringExtra("quizSubmitOrSaveResponseIntentKey");
                if (quizSubmitOrSaveResponseIntentKey.equals("SUBMIT")) {
                    submitted = true;
                    onSubmitted();
                } else if (quizSubmitOrSaveResponseIntentKey.equals("DEADLINEMISSED")) {
                    refreshViews();
                } else if (quizSubmitOrSaveResponseIntentKey.equals("QUESTIONUPDATED")) {
                    // Re-queried because the quiz page may have changed this record, and the
                    // title, instructions and attachments are rebuilt from it.
                    quizActivity = findQuizActivity();
                    bindInstructionsAndTitle();
                    refreshViews();
                } else {
                    setScoreVisibility(false);

                    startButton.setText(getString(R.string.resume));
                }
            }

            // Runs for every handled result so the screen flips to its post-deadline state once
            // the due time passes.
            scheduleDeadlineRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            this.finish();
        } else {
            setContentView(R.layout.activity_stu_take_quiz_ss);
            context = this;
            realm = Realm.getDefaultInstance();
            Bundle dataBundle = getIntent().getExtras();
            setData();
            readIntentExtras();
            bindToolbar();
            initTourGuide();
            findViews();
            // finish() does not end onCreate, so the remaining setup still runs after the comments
            // screen opens.
            finishIfFromChat();
            refreshViews();
            bindClickListeners();
            bindScoringScheme(scoringScheme);
            if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
                checkForCommentBadge();
            } else {
                chatIcon.setLabel(0);
            }
            loadCreatorInfo();
            bindDueInfo();
            bindLateSubmission();
            showNextTip();
            scheduleDeadlineRefresh();
        }
    }

    private void setData() {
        // Clears the shared list of rich-text image URLs left over from an earlier screen.
        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        classId = CurrentStateUtil.getCurrentClassId();
        classType = CurrentStateUtil.getCurrentClassType();
        // May be null when no class record matches. bindDueInfo checks for that, but
        // recordQuizView and onBackPressed dereference it.
        classActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();

        viewModel = new ViewModelProvider(this).get(QuizPageViewModel.class);
        viewModel.init();
    }

    private void readIntentExtras() {
        // The quiz id comes from the "quizIdintentkey" extra. If no record matches, scoring keeps
        // its default and quizState stays null.
        if (getIntent().getExtras() != null) {
            quizId = getIntent().getStringExtra("quizIdintentkey");
            quizActivity = findQuizActivity();
            openedFromChat = getIntent().getBooleanExtra("fromChatNotification", false);
        }

        if (quizActivity != null) {
            updateNoDeadlineFlag();
            resolveScoringAndState();
        }
    }

    private CustomActivityDataRealm findQuizActivity() {
        // Matches both the id and nodeType "quiz" and returns null when nothing matches. Event
        // handlers call it again after writes so the field holds the current record.
        return realm.where(CustomActivityDataRealm.class).equalTo("_id", quizId).equalTo("nodeType", "quiz").findFirst();
    }

    private void bindToolbar() {
        // The title depends on quizActivity, so this must run after readIntentExtras.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getQuizCode());
        toolbar.setContentDescription(getToolbarDescription());
    }

    private void initTourGuide() {
        tourGuide = TourGuide.init(this).with(TourGuide.Technique.CLICK);
    }

    private void findViews() {
        // Also installs the toolbar as the support action bar. Utils.throwIfNull fails fast if
        // that did not produce an ActionBar, before the back-arrow setup uses it.
        submittedOnView = findViewById(R.id.tvQuizSubmitedOn);
        submitLayout = findViewById(R.id.llQuizSubmit);
        deadlineInfoView = findViewById(R.id.tvSubmitDeadlineInfo);
        startButton = findViewById(R.id.bStartQuiz);
        scoreDividerView = findViewById(R.id.vDividerScore);
        scoreKeyView = findViewById(R.id.tvScoreKey);
        scoreView = findViewById(R.id.tvScore);
        correctOptionView = findViewById(R.id.tvScoringSchemeCorrectOption);
        incorrectOptionView = findViewById(R.id.tvScoringSchemeIncorrectOption);
        questionHeaderView = findViewById(R.id.tvQuestionHeader);
        questionsLayout = findViewById(R.id.llQuestions);
        timestampCard = findViewById(R.id.vTimestampCard);
        titleView = findViewById(R.id.tvQuizTitle);
        endTimeKeyView = findViewById(R.id.tvQuizEndTimeKey);
        endTimeView = findViewById(R.id.tvQuizEndTime);
        instructionsView = findViewById(R.id.tvQuizInstructions);
        chatIcon = findViewById(R.id.vChatIcon);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Utils.throwIfNull(actionBar, "ActionBar should be initialized already");
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_gray);
        scoringSchemeLayout = findViewById(R.id.clScoringScheme);
        attachmentsLayout = findViewById(R.id.llAttachments);
        fragmentContainer = findViewById(R.id.fragment_container);
        if (quizState != null && quizState.equals(QuizState.Resume)) {
            startButton.setText(getString(R.string.resume));
        }
    }

    private void updateNoDeadlineFlag() {
        // "-1" is the no-deadline sentinel that the other deadline checks here also test for.
        if (quizActivity.realmGet$details().realmGet$dueDateTime().equals("-1")) {
            noDeadline = true;
        } else {
            noDeadline = false;
        }
    }

    private void bindClickListeners() {
        startButton.setOnClickListener(this::onStartQuizClick);
        chatIcon.setOnClickListener(this::onChatClick);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onStartQuizClick(View view) {
        // An open tip is closed first so a tap both dismisses it and acts.
        if (isTipShowing) {
            setTipsUpdate(tourGuide);
        }
        // When canSubmitLate is false the tap does nothing.
        if (canSubmitLate()) {
            startQuizPage();
        }
    }

    private void onChatClick(View view) {
        if (isTipShowing) {
            setTipsUpdate(tourGuide);
        }
        performComments();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void finishIfFromChat() {
        // Opening from a chat notification goes straight to the comments and closes this screen
        // behind them.
        if (openedFromChat) {
            performComments();
            finish();
        }
    }

    private void refreshViews() {
        // Maps state to layout. For New or Resume, canAttempt(false) returns true only when the
        // due time has passed without late submission. For example, a new quiz with allowLate "0"
        // and a past due time shows the completed layout with the past-due banner. For Completed,
        // canAttempt(true) returns true in every branch, so a submitted quiz always shows the
        // completed layout.
        updateDeadlinePassed();
        if (quizState.equals(QuizState.New) || quizState.equals(QuizState.Resume)) {
            if (canAttempt(false)) {
                quizCompleted = true;
                showCompletedViews();
            } else {
                quizCompleted = false;
                showNewQuizViews();
            }
        } else if (quizState.equals(QuizState.Completed)) {
            if (canAttempt(true)) {
                quizCompleted = true;
                showCompletedViews();
            } else {
                quizCompleted = false;
                showNewQuizViews();
            }
        }
        updateDeadlineViews();
    }

    private void updateDeadlineViews() {
        // With no deadline there is no countdown to show, so the "due in" line is removed from the
        // layout.
        if (noDeadline) {
            deadlineInfoView.setVisibility(View.GONE);

        } else {
            deadlineInfoView.setVisibility(View.VISIBLE);

        }
        bindDeadlineText();
    }

    private void bindDeadlineText() {
        // The end-time text is formatted inside a try, so a bad timestamp leaves the view
        // unchanged instead of crashing the refresh.
        try {
            if (quizActivity.realmGet$details().realmGet$dueDateTime().equalsIgnoreCase("-1")) {
                endTimeView.setText(getString(R.string.txt_instructor_closes));
            } else {
                endTimeView.setText(DateTimeExt.getFormattedDate(quizActivity.realmGet$details().realmGet$dueDateTime(), AcadlyDateTimeFormat.DATE_TIME));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bindEndTimeText();
        String deadlineDescription = getString(R.string.student_quiz_take_activity_deadline_description_info_text, DateTimeExt.getFormattedDate(quizActivity.realmGet$details().realmGet$dueDateTime(), AcadlyDateTimeFormat.DATE_TIME));
        setContentDescriptionText(endTimeView, deadlineDescription);
        // Runs on every refresh, so the title, instructions and attachments are rebuilt each time
        // the deadline view updates.
        bindInstructionsAndTitle();
    }

    private void bindEndTimeText() {
        // Labels the end time as closed only when a real due time lies before now. A "-1" due time
        // always reads as closing.
        if (quizActivity.realmGet$details().realmGet$dueDateTime().equalsIgnoreCase("-1")) {
            endTimeKeyView.setText(getString(R.string.txt_quiz_closes));
        } else {
            if (TimeUtil.isSmallerThanNowTime(quizActivity.realmGet$details().realmGet$dueDateTime())) {
                endTimeKeyView.setText(getString(R.string.txt_quiz_closed));
            } else {
                endTimeKeyView.setText(getString(R.string.txt_quiz_closes));
            }
        }
    }

    private void setContentDescriptionText(View view, String description) {
        view.setContentDescription(description);
    }

    private void bindScoringScheme(ScoringScheme scheme) {
        // Each scheme sets its own messages for correct and incorrect options. Penalizing reuses
        // the neutral correct-option message and changes only the incorrect one. The combined
        // description goes on the whole scheme layout for accessibility.
        String schemeDesc = "";
        if (scheme.equals(ScoringScheme.Incentivizing)) {
            schemeDesc = getString(R.string.student_take_quiz_activity_scoring_scheme_incentivizing_placeholder_description_text, getResources().getString(R.string.incentive_quiz_description_stu));
            correctOptionView.setText(R.string.incentivizing_correct_option_msg);
            incorrectOptionView.setText(R.string.incentivizing_incorrect_option_msg);
        } else if (scheme.equals(ScoringScheme.Neutral)) {
            schemeDesc = getString(R.string.student_take_quiz_activity_scoring_scheme_neutral_placeholder_description_text, getResources().getString(R.string.neutral_quiz_description_stu));
            correctOptionView.setText(R.string.neutral_correct_option_msg);
            incorrectOptionView.setText(R.string.neutral_incorrect_option_msg);
        } else if (scheme.equals(ScoringScheme.Penalizing)) {
            schemeDesc = getString(R.string.student_take_quiz_activity_scoring_scheme_penalizing_placeholder_description_text, getResources().getString(R.string.penalizing_quiz_description_stu));
            correctOptionView.setText(R.string.neutral_correct_option_msg);
            incorrectOptionView.setText(R.string.penalizing_incorrect_option_msg);
        }
        setContentDescriptionText(scoringSchemeLayout, schemeDesc);
    }

    private boolean canSubmitLate() {
        // Allows starting when late submission is "1", when there is no deadline ("-1"), or when
        // the due time is not yet before now. For example, with allowLate null and the due time
        // 100 seconds ahead the result is true, and at 100 seconds past it is false.
        return (quizActivity.realmGet$details().realmGet$allowLate() != null && quizActivity.realmGet$details().realmGet$allowLate().equals("1")) || quizActivity.realmGet$details().realmGet$dueDateTime().equalsIgnoreCase("-1") || !TimeUtil.isSmallerThanNowTime(quizActivity.realmGet$details().realmGet$dueDateTime());
    }

    private void bindDueInfo() {
        // Shows the class start date and 12-hour time labelled as pre-class when classType is
        // "preClass", and as in-class for any other type. When the class or its scheduled start
        // time is missing, the text is left alone and only an empty content description is set.
        TextView dueInfoView = findViewById(R.id.tvDueInfo);
        String infoDescription = "";
        if ((classActivity != null && classActivity.realmGet$details() != null && classActivity.realmGet$details().realmGet$scheStartTime() != null) && (classType != null && classType.equals("preClass"))) {
            infoDescription = getString(R.string.student_take_quiz_activity_pre_class_due_info_description_text, DateTimeExt.getFormattedDate(classActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD), DateTimeExt.getFormattedDate(classActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H));
            dueInfoView.setText(getString(R.string.activity_scheduled_info_msg, getString(R.string.preClassText), getString(R.string.quiz_label), DateTimeExt.getFormattedDate(classActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD), DateTimeExt.getFormattedDate(classActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H)));
        } else if ((classActivity != null && classActivity.realmGet$details() != null && classActivity.realmGet$details().realmGet$scheStartTime() != null)) {
            infoDescription = getString(R.string.student_take_quiz_activity_in_class_due_info_description_text, DateTimeExt.getFormattedDate(classActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD), DateTimeExt.getFormattedDate(classActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H));
            dueInfoView.setText(getString(R.string.activity_scheduled_info_msg, getString(R.string.inClassText), getString(R.string.quiz_label), DateTimeExt.getFormattedDate(classActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD), DateTimeExt.getFormattedDate(classActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H)));
        }
        setContentDescriptionText(dueInfoView, infoDescription);
    }

    private void bindLateSubmission() {
        // Only the exact value "1" counts as allowed. Null or anything else shows not allowed.
        TextView lateSubmissionView = findViewById(R.id.tvLateSubmissions);
        String lateSubDescription = "";
        if (quizActivity.realmGet$details().realmGet$allowLate() != null && quizActivity.realmGet$details().realmGet$allowLate().equals("1")) {
            lateSubDescription = getString(R.string.student_take_quiz_activity_late_submission_allowed_text);
            lateSubmissionView.setText(context.getResources().getString(R.string.allowed_text));
        } else {
            lateSubDescription = getString(R.string.student_take_quiz_activity_late_submission_not_allowed_text);
            lateSubmissionView.setText(context.getResources().getString(R.string.not_allowed_text));
        }
        setContentDescriptionText(lateSubmissionView, lateSubDescription);
    }

    private void bindInstructionsAndTitle() {
        // Instructions are converted to HTML and rendered with a Picasso image getter. Surrounding
        // whitespace is trimmed and links are made tappable. The plain-text version becomes the
        // content description. Empty or missing instructions show a fixed placeholder.
        String instructionsContentDescription = "";
        if (quizActivity != null && quizActivity.realmGet$details() != null && quizActivity.realmGet$details().realmGet$instructions() != null && !quizActivity.realmGet$details().realmGet$instructions().equals("")) {
            String htmlText = AppUtil.convertRawToHtmlString(quizActivity.realmGet$details().realmGet$instructions());
            PicassoImagePlaceHolder imageHandler = new PicassoImagePlaceHolder(context, instructionsView, getResources(), Picasso.get());
            SpannableStringBuilder htmlContent = (SpannableStringBuilder) Html.fromHtml(htmlText, imageHandler, null);
            SpannableStringBuilder trimmedHtml = AppUtil.trimSpannable(htmlContent);
            instructionsView.setMovementMethod(LinkMovementMethod.getInstance());
            instructionsView.setText(trimmedHtml, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(context, instructionsView, htmlText, true);
            instructionsContentDescription = getString(R.string.student_take_quiz_activity_instructions_description_text, AppUtil.stripHtmlForAccessibility(quizActivity.realmGet$details().realmGet$instructions()));
            setContentDescriptionText(instructionsView, instructionsContentDescription);
        } else {
            instructionsView.setText(R.string.blank_string_quiz_main_instructor_instructions);
        }
        String titleContentDescription = "";
        // An empty or missing title shows the untitled label and a matching description.
        if (quizActivity.realmGet$details() != null && quizActivity.realmGet$details().realmGet$title() != null && !quizActivity.realmGet$details().realmGet$title().equals("")) {
            titleView.setText(quizActivity.realmGet$details().realmGet$title());
            titleContentDescription = getString(R.string.student_take_quiz_activity_title_description_text, quizActivity.realmGet$details().realmGet$title());
        } else {
            titleContentDescription = getString(R.string.student_take_quiz_activity_untitled_quiz_title_description_text);
            titleView.setText(context.getResources().getString(R.string.untitled_label));
        }
        setContentDescriptionText(titleView, titleContentDescription);
        // Cleared first because this runs on every refresh. Without it, each refresh would append
        // a second copy of every attachment row.
        attachmentsLayout.removeAllViews();
        if (quizActivity.realmGet$details().realmGet$attachments() != null && !quizActivity.realmGet$details().realmGet$attachments().isEmpty()) {
            for (AttachmentDataRealm attachmentData : quizActivity.realmGet$details().realmGet$attachments()) {
                CellFileAttachmentView attachmentView = new CellFileAttachmentView(context);
                // Each row's click captures its own attachment, so tapping a row downloads that
                // file.
                attachmentView.init(new CellFileAttachmentView.Builder().setFileName(attachmentData.realmGet$originalName()).setFileExtension(attachmentData.realmGet$extension()).setAttachmentOp(1).setOpClickListener(() -> downloadAttachmentWithLoader(attachmentData)));
                attachmentsLayout.addView(attachmentView);
            }
        }
    }

    private void downloadAttachmentWithLoader(AttachmentDataRealm data) {
        // The loader stays up until the link request answers or fails its precheck.
        showLoader();
        fetchAttachmentLink(data);
    }

    private void fetchAttachmentLink(AttachmentDataRealm attachment) {
        // Refuses to call the server when the token, university slug, course id or quiz id is
        // blank, and shows an error toast instead.
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        UserMainData currentUserMainData = CurrentStateUtil.getCurrentUserMainData();
        if (!AppUtil.checkStringsNotBlank(currentUserMainData.token, currentUserMainData.univSlug, currentCourseId, quizId)) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }
        QuizAttachmentRequestDownload downloadRequest = new QuizAttachmentRequestDownload();
        downloadRequest.quizId = quizId;
        // The server looks the file up by its stored name, but the download is saved under
        // originalName.
        downloadRequest.fileName = attachment.realmGet$name();
        // The observer is bound to this activity's lifecycle, so a response that arrives after
        // destruction is not delivered here. A 200 with a body yields the link, any other response
        // goes to AppUtil.showError, and a null result is reported as a network problem.
        viewModel.downloadQuizFile(downloadRequest).observe(this, networkData -> {
            dismissLoader();
            if (networkData != null && networkData.getResponse() != null) {
                if (networkData.getStatusCode() == 200 && networkData.getResponse().body() != null) {
                    downloadFile(networkData.getResponse().body().link, attachment.realmGet$originalName());
                } else {
                    AppUtil.showError(context, networkData.getResponse());
                }
            } else {
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    private void downloadFile(String link, String fileName) {
        new DownloadFile().assgnFileDownload(context, link, fileName);
    }

    private void showSubmittedOn() {
        // "late" shows the submission date and time in the danger colour, and "submitted" uses the
        // success colour. Any other status switches the rows but leaves the text unchanged.
        if (quizActivity.realmGet$userData() != null && quizActivity.realmGet$userData().realmGet$status() != null) {
            setViewVisibility(R.id.llPastDue, View.GONE);
            setViewVisibility(R.id.llSubmittedOn, View.VISIBLE);
            if (quizActivity.realmGet$userData().realmGet$status().equals("late")) {
                submittedOnView.setText(getString(R.string.student_quiz_submitted_on_late_text, DateTimeExt.getFormattedDate(quizActivity.realmGet$userData().realmGet$submittedOn(), AcadlyDateTimeFormat.DATE_STANDARD), DateTimeExt.getFormattedDate(quizActivity.realmGet$userData().realmGet$submittedOn(), AcadlyDateTimeFormat.TIME_12H)));
                submittedOnView.setTextColor(Utils.getColor(getResources(), R.color.danger_600));
            } else if (quizActivity.realmGet$userData().realmGet$status().equals("submitted")) {
                submittedOnView.setText(getString(R.string.student_quiz_submitted_on_text, DateTimeExt.getFormattedDate(quizActivity.realmGet$userData().realmGet$submittedOn(), AcadlyDateTimeFormat.DATE_STANDARD), DateTimeExt.getFormattedDate(quizActivity.realmGet$userData().realmGet$submittedOn(), AcadlyDateTimeFormat.TIME_12H)));
                submittedOnView.setTextColor(Utils.getColor(getResources(), R.color.success_500));
            }
        }
    }

    private void loadQuestions() {
        // Fetches questions for the graded view. On a 200 with at least one question, it clears
        // the question views and deletes this quiz's cached questions. One second later it saves
        // the response, which also renders the answers, and records either the first view or the
        // last access.
        showLoader();
        if (!AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, courseId)) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }
        // "1" marks a first access, meaning no status has been stored yet. Any existing status,
        // such as "inProgress", gives "0".
        String firstAccess = quizActivity.realmGet$userData().realmGet$status() != null ? "0" : "1";
        viewModel.getQuizQuestions(quizId, firstAccess).observe(this, networkData -> {

            if (networkData != null && networkData.getResponse() != null) {
                if (networkData.getStatusCode() == 200 && networkData.getResponse().body() != null) {
                    QuizDataResponse quizDataResponse = networkData.getResponse().body();
                    List<QuizQuestion> questions = quizDataResponse.questions;
                    if (questions != null && questions.size() > 0) {
                        clearQuestionViews();
                        // onStop closes the Realm, and this callback can arrive after that, so the
                        // instance is reopened before writing.
                        if (realm == null || realm.isClosed()) {
                            realm = Realm.getDefaultInstance();
                        }
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                                realm.where(QuestionDataRealm.class).equalTo("identifiers.activityId", quizId).equalTo("identifiers.activityType", "quiz").findAll().deleteAllFromRealm();
                            }
                        });
                        // A Handler built without a looper uses the calling thread's looper, which
                        // is the main thread for LiveData observers. The saved data is applied one
                        // second after the deletion, and the loader stays up until then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoader();
                                saveQuizResponse(quizDataResponse);
                                if (firstAccess.equals("1")) {
                                    recordQuizView();
                                } else {
                                    markLastAccessed();
                                }
                            }
                        }, 1000);
                    } else {
                        // A 200 response with an empty or missing question list is still handed to
                        // AppUtil.showError.
                        dismissLoader();
                        AppUtil.showError(context, networkData.getResponse());
                    }
                } else {
                    dismissLoader();
                    AppUtil.showError(context, networkData.getResponse());
                }
            } else {
                dismissLoader();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    private void startQuizPage() {
        // Same fetch and cache purge as loadQuestions, but nothing is saved here. The response
        // travels to the quiz page as JSON instead.
        showLoader(R.string.fetching_quiz_data);
        if (!AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, courseId)) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }
        String firstAccess = quizActivity.realmGet$userData().realmGet$status() != null ? "0" : "1";

        viewModel.getQuizQuestions(quizId, firstAccess).observe(this, networkData -> {
            if (networkData != null && networkData.getResponse() != null) {
                if (networkData.getStatusCode() == 200 && networkData.getResponse().body() != null) {
                    QuizDataResponse quizDataResponse = networkData.getResponse().body();
                    List<QuizQuestion> questions = quizDataResponse.questions;
                    if (questions != null && questions.size() > 0) {
                        if (realm == null || realm.isClosed()) {
                            realm = Realm.getDefaultInstance();
                        }
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                                realm.where(QuestionDataRealm.class).equalTo("identifiers.activityId", quizId).equalTo("identifiers.activityType", "quiz").findAll().deleteAllFromRealm();
                            }
                        });
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoader();
                                // Raised before the launch so activityStopped events are ignored
                                // until onResume clears it.
                                launchingQuizPage = true;
                                String quizJson = StuTakeQuizSSActivity.this.gson.toJson(quizDataResponse);
                                Intent quizIntent = new Intent(StuTakeQuizSSActivity.this, StuQuizPageActivity.class);
                                quizIntent.putExtra("quizIdintentkey", quizId);
                                quizIntent.putExtra("quizQuestionDataintentkey", quizJson);
                                quizIntent.putExtra("quizFirstAccessintentkey", firstAccess);
                                // Request code 131 is what onActivityResult checks for.
                                StuTakeQuizSSActivity.this.startActivityForResult(quizIntent, 131);
                            }
                        }, 1000);
                    } else {
                        dismissLoader();
                        AppUtil.showError(context, networkData.getResponse());
                    }
                } else {
                    dismissLoader();
                    AppUtil.showError(context, networkData.getResponse());
                }
            } else {
                dismissLoader();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    private void recordQuizView() {
        // Counters are stored as strings and incremented by parsing. For example, "4" becomes "5",
        // and a null counter becomes "1". The course's activitiesSeen always increases. The class
        // counter used is the preClass quizzes one when classType is "preClass", and the inClass
        // one for any other value.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realmm) {
                CourseDataRealm courseData = realmm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
                if (courseData.realmGet$userStatsData().realmGet$activitiesSeen() != null) {
                    int numseen = Integer.parseInt(courseData.realmGet$userStatsData().realmGet$activitiesSeen());
                    numseen++;
                    courseData.realmGet$userStatsData().realmSet$activitiesSeen(numseen + "");
                } else {
                    courseData.realmGet$userStatsData().realmSet$activitiesSeen("1");
                }
                if (classType.equals("preClass")) {
                    if (classActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmGet$numSeen() != null) {
                        int numSeen = Integer.parseInt(classActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmGet$numSeen());
                        numSeen++;
                        classActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmSet$numSeen(numSeen + "");
                    } else {
                        classActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmSet$numSeen("1");
                    }
                } else {
                    if (classActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmGet$numSeen() != null) {
                        int numSeen = Integer.parseInt(classActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmGet$numSeen());
                        numSeen++;
                        classActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmSet$numSeen(numSeen + "");
                    } else {
                        classActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmSet$numSeen("1");
                    }
                }
                // A first view moves a quiz with no status to "inProgress", which
                // resolveScoringAndState later maps to Resume.
                if (quizActivity.realmGet$userData().realmGet$status() == null) {
                    quizActivity.realmGet$userData().realmSet$status("inProgress");
                }
                // First and last access are stored as Unix seconds taken from the device clock.
                quizActivity.realmGet$userData().realmSet$firstAccessedOn(System.currentTimeMillis() / 1000 + "");
                quizActivity.realmGet$userData().realmSet$lastAccessedOn(System.currentTimeMillis() / 1000 + "");
                realmm.copyToRealmOrUpdate(quizActivity);
                realmm.copyToRealmOrUpdate(courseData);
                realmm.copyToRealmOrUpdate(classActivity);
            }
        });

    }

    private void markLastAccessed() {
        // Only the last-access time changes here. The first access was recorded when the status
        // was set.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                quizActivity.realmGet$userData().realmSet$lastAccessedOn("" + TimeUtil.getExactCurrentTimeStamp());
                realm.copyToRealmOrUpdate(quizActivity);
            }
        });
    }

    private void clearQuestionViews() {
        questionsLayout.removeAllViews();
    }

    private void checkForCommentBadge() {
        // Unread comments are the total minus the seen count. For example, total "7" and seen "3"
        // gives a badge of 4. A total of "0" or "" shows nothing, and a seen count of "0" or ""
        // shows the full total.
        CustomActivityDataRealm finalCustomcd = realm.where(CustomActivityDataRealm.class).equalTo("_id", quizId).findFirst();
        String activityNumComments = "0";
        if (finalCustomcd != null && finalCustomcd.realmGet$activities() != null && finalCustomcd.realmGet$activities().realmGet$numCommentsTotal() != null) {
            activityNumComments = finalCustomcd.realmGet$activities().realmGet$numCommentsTotal();
        }

        String numCommentsSeen = "0";
        if (finalCustomcd.realmGet$userData() != null && finalCustomcd.realmGet$userData() != null && finalCustomcd.realmGet$userData().realmGet$numCommentsSeen() != null) {
            numCommentsSeen = finalCustomcd.realmGet$userData().realmGet$numCommentsSeen();
        }

        if ((activityNumComments.equals("0") || activityNumComments.equals(""))) {
            chatIcon.setLabel(0);
        } else if ((numCommentsSeen.equals("0") || numCommentsSeen.equals(""))) {
            int count = Integer.parseInt(activityNumComments);
            chatIcon.setLabel(count);
        } else {
            int count = Integer.parseInt(activityNumComments) - Integer.parseInt(numCommentsSeen);
            chatIcon.setLabel(count);
        }
    }

    private void loadCreatorInfo() {
        // Asks the user repository for the creator using the stored id and avatar. On success the
        // creator's name, avatar and course role are written into the quiz record. Either way the
        // timestamp card is built from whatever the record then holds, together with the publish
        // time.
        UserRepository repository = new UserRepository();
        repository.getUser(courseId, quizActivity.realmGet$details().realmGet$createdBy().realmGet$userId(), quizActivity.realmGet$details().realmGet$createdBy().realmGet$avatar(), false, false, new ResultCallback() {

            private void updateCreatorInfo(User user, Realm realmm) {
                quizActivity.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                quizActivity.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());

                if (user.getCourseInfo() != null) {
                    quizActivity.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());
                }

                timestampCard.init(ActivityTimeStampModel.Builder.newInstance().setName(quizActivity.realmGet$details().realmGet$createdBy().realmGet$name()).setAvatarUrl(quizActivity.realmGet$details().realmGet$createdBy().realmGet$url()).setTimeStamp(quizActivity.realmGet$details().realmGet$publishedOn()).build(), true);

            }

            public void onUserLoaded(User user) {
                // The write happens inside a transaction because quizActivity is a managed Realm
                // object. The timestamp card is initialised inside the same block.
                realm.executeTransaction(realm -> updateCreatorInfo(user, realm));
            }

            @Override
            public void onFailure(Throwable err) {
                timestampCard.init(ActivityTimeStampModel.Builder.newInstance().setName(quizActivity.realmGet$details().realmGet$createdBy().realmGet$name()).setAvatarUrl(quizActivity.realmGet$details().realmGet$createdBy().realmGet$url()).setTimeStamp(quizActivity.realmGet$details().realmGet$publishedOn()).build(), true);
            }

            @Override
            public void onSuccess(Object result) {
                onUserLoaded((User) result);
            }
        });
    }

    private String getToolbarDescription() {
        String desciption = "";

        return desciption;
    }

    private void fetchServerTime() {
        // On success, it stores the server's Unix time in CurrentStateUtil and restarts the
        // countdown unless there is no deadline. On failure it only hides the loader, so no
        // countdown runs.
        showLoader();
        String bearerToken = generateBearerToken(userMainData.token);
        jsonService.getServerTime(bearerToken, userMainData.univSlug).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                dismissLoader();
            }

            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                dismissLoader();
                if (response != null && response.body() != null) {
                    if (response.body().unixTimeStamp != null) {
                        CurrentStateUtil.updateServerTime(response.body().unixTimeStamp);
                        if (!noDeadline) {
                            startDeadlineTimer();
                        }
                    }
                }
            }
        });
    }

    private void startDeadlineTimer() {
        // Converts the remaining time to milliseconds, treating both the due time and the server
        // time as seconds. For example, a due time 600 seconds after the server time gives 600000
        // ms, which starts a ten-minute countdown that ticks every second. A remaining time of
        // 1000 ms or less shows the deadline-over text at once. Completed quizzes get no
        // countdown.
        deadlineText = "";
        long maxtime = 0;
        try {
            // Cancelled first because each onResume can start a new timer, and two running timers
            // would both write to the same view.
            if (deadlineTimer != null) {
                deadlineTimer.cancel();
            }
            if (quizActivity != null && quizState != QuizState.Completed) {
                long deadTime = Long.parseLong(quizActivity.realmGet$details().realmGet$dueDateTime());
                long servertime = CurrentStateUtil.getCurrentTime();
                long difference = deadTime - servertime;
                difference = difference * 1000;
                maxtime = difference;
                if (maxtime > 1000) {
                    try {
                        deadlineText = getString(R.string.student_take_quiz_deadline_description_text, TimeUtil.getTimerText(maxtime));
                        deadlineInfoView.setText(getString(R.string.stu_activity_due_in_text, TimeUtil.getTimerText(maxtime)));
                        deadlineTimer = new CountDownTimer(maxtime, 1000) {
                            public void onTick(long millisUntilFinished) {
                                deadlineText = getString(R.string.student_take_quiz_deadline_description_text, TimeUtil.getTimerText(millisUntilFinished));
                                deadlineInfoView.setText(getString(R.string.stu_activity_due_in_text, TimeUtil.getTimerText(millisUntilFinished)));
                            }

                            public void onFinish() {
                                deadlineText = getString(R.string.student_activity_deadline_over_text);
                                deadlineInfoView.setText(R.string.student_activity_deadline_over_text);
                            }
                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    //No need to keep the timer, since already the deadline is over.

                    deadlineText = getString(R.string.student_activity_deadline_over_text);
                    deadlineInfoView.setText(R.string.student_activity_deadline_over_text);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Applied after every branch, so the description ends up empty when the quiz is completed
        // or the due time cannot be parsed.
        setContentDescriptionText(deadlineInfoView, deadlineText);
    }

    private void performComments() {
        // Re-reads the record and does nothing if the quiz is gone. Chat is "active" only for a
        // Completed quiz, which also clears the badge. The seen count and subscription flag
        // default to "0" when they are missing.
        quizActivity = findQuizActivity();
        if (quizActivity != null) {
            String chatStatus = quizState.equals(QuizState.Completed) ? "active" : "inActive";
            if (chatStatus.equals("active")) {
                chatIcon.setLabel(0);
            }
            if (quizActivity.realmGet$userData() != null && quizActivity.realmGet$userData().realmGet$numCommentsSeen() != null) {
                commentsSeen = quizActivity.realmGet$userData().realmGet$numCommentsSeen();
            }
            String subscribe = "0";
            if (quizActivity.realmGet$userData() != null && quizActivity.realmGet$userData().realmGet$subscribed() != null) {
                subscribe = quizActivity.realmGet$userData().realmGet$subscribed();
            }
            // Overwrites the shared classType field with the quiz's toBeDone value. recordQuizView
            // and bindDueInfo also read that field.
            classType = quizActivity.realmGet$details().realmGet$toBeDone();
            AppUtil.setCommentContexts("quizzes", quizId);
            Intent commentsIntent = new Intent(this, ChatActivity.class);
            commentsIntent.putExtra("CONTEXT", "quizzes");
            commentsIntent.putExtra("CONTEXT_ID", quizId);
            commentsIntent.putExtra("TO_SKIP", commentsSeen);
            commentsIntent.putExtra("CLASS_TYPE", classType);
            commentsIntent.putExtra("SUB_CONTEXT", "");
            commentsIntent.putExtra("SUBSCRIBE", subscribe);
            commentsIntent.putExtra("NUMCOMMENTS_TOTAL", quizActivity.realmGet$activities().realmGet$numCommentsTotal());
            commentsIntent.putExtra("COMMENT_STATUS", chatStatus);
            startActivity(commentsIntent);
        }
    }

    private void updateDeadlinePassed() {
        // An explicit deadlineFirst of "0" counts as passed whatever the due time is. Otherwise
        // "-1" means not passed, and any other due time is compared with now.
        if (quizActivity.realmGet$details().realmGet$deadlineFirst() != null && quizActivity.realmGet$details().realmGet$deadlineFirst().equals("0")) {
            deadlinePassed = true;
        } else if (quizActivity.realmGet$details().realmGet$dueDateTime().equalsIgnoreCase("-1")) {
            deadlinePassed = false;
        } else if (TimeUtil.isSmallerThanNowTime(quizActivity.realmGet$details().realmGet$dueDateTime())) {
            deadlinePassed = true;
        } else {
            deadlinePassed = false;
        }

    }

    private void onQuizPublishedUpdated(String data) {
        // Only applies edits for this course and class that were sent by another user. The record
        // named by the event gets the new title, instructions, attachments and edit time. Then the
        // screen re-reads its own quiz and redraws.
        PusherActivityUpdatedModel updatedModel = gson.fromJson(data, PusherActivityUpdatedModel.class);
        if (updatedModel.courseId.equals(courseId) && updatedModel.classId.equals(classId) && !updatedModel.sender.userId.equals(userMainData.userId)) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    CustomActivityDataRealm activityData = realm.where(CustomActivityDataRealm.class).equalTo("_id", updatedModel.activityId).findFirst();
                    if (activityData != null && activityData.realmGet$_id() != null) {
                        realm.copyToRealmOrUpdate(realmUpdateOfCourseDataForPublishedQuizEdit(updatedModel, activityData));
                    }
                }
            });
            quizActivity = findQuizActivity();
            bindInstructionsAndTitle();
            refreshViews();
        }
    }

    private void onActivityStopped(String data) {
        // Only stops for this quiz are handled. A non-empty message is shown in a snackbar. The
        // new due times are written to the record, and two seconds later the no-deadline flag and
        // layout are recomputed. Errors during that refresh are caught and printed.
        PusherStopActivityModel stopModel = gson.fromJson(data, PusherStopActivityModel.class);
        if (stopModel.activityId.equalsIgnoreCase(quizId)) {
            String message = stopModel.message;
            if (message != null && !message.equals("")) {
                showSnackbar(this, "" + stopModel.message, stopModel.courseId, stopModel.activityId);
            }
            if (realm == null || realm.isClosed()) {
                realm = Realm.getDefaultInstance();
            }
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    quizActivity.realmGet$details().realmSet$dueDateTime(stopModel.dueDateTime);
                    quizActivity.realmGet$details().realmSet$dueDateTimeL(stopModel.dueDateTimeL);
                    realm.copyToRealmOrUpdate(quizActivity);
                    // The posted refresh runs on a later main-thread turn, after this transaction
                    // has committed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                updateNoDeadlineFlag();
                                refreshViews();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 2000);
                }
            });
        }
    }

    private void saveQuizResponse(QuizDataResponse quizDataResponse) {

        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for (QuizQuestion questionData : quizDataResponse.questions) {
                    QuestionDataRealm questionRealmData = realm.where(QuestionDataRealm.class).equalTo("_id", questionData._id).findFirst();
                    if (questionRealmData == null) {
                        questionRealmData = new QuestionDataRealm();
                        questionRealmData.realmSet$_id(questionData._id);
                    }
                    questionRealmData.realmSet$nodeType(questionData.nodeType);
                    questionRealmData.realmSet$details(realm.copyToRealm(gson.fromJson(gson.toJson(questionData.details), QuestionDetailsRealm.class)));
                    questionRealmData.realmSet$stats(realm.copyToRealm(gson.fromJson(gson.toJson(questionData.stats), QuestionStatsRealm.class)));
                    if (quizDataResponse.submission != null && quizDataResponse.submission.get(questionData._id) != null) {
                        questionRealmData.realmSet$userSubmission(realm.copyToRealm(gson.fromJson(gson.toJson(quizDataResponse.submission.get(questionData._id)), UserSubmissionRealm.class)));
                    }
                    questionRealmData.realmGet$identifiers().realmSet$classId(CurrentStateUtil.getCurrentClassId());
                    questionRealmData.realmGet$identifiers().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                    questionRealmData.realmGet$identifiers().realmSet$activityId(quizId);
                    questionRealmData.realmGet$identifiers().realmSet$activityType("quiz");
                    realm.copyToRealmOrUpdate(questionRealmData);
                }
            }
        });
        // Runs after the transaction, so the saved questions are already queryable.
        loadAnswersAndScore();
    }

    private double calculateTotalScore(RealmResults<QuestionDataRealm> dataList) {
        // Adds up the per-question score strings for the active scheme. Blank values are skipped,
        // and a value that fails to parse is caught and skipped for that question only. For
        // example, "4" and "2.5" give 6.5.
        double totalscore = 0.0;

        for (QuestionDataRealm questData : dataList) {
            if (questData.realmGet$userSubmission() != null && questData.realmGet$userSubmission().realmGet$score() != null) {
                try {
                    if (scoringScheme.equals(ScoringScheme.Incentivizing)) {
                        if (questData.realmGet$userSubmission().realmGet$score().realmGet$incentivizing() != null && !questData.realmGet$userSubmission().realmGet$score().realmGet$incentivizing().equals("")) {
                            totalscore = totalscore + Double.parseDouble(questData.realmGet$userSubmission().realmGet$score().realmGet$incentivizing());
                        }
                    } else if (scoringScheme.equals(ScoringScheme.Neutral)) {
                        if (questData.realmGet$userSubmission().realmGet$score().realmGet$neutral() != null && !questData.realmGet$userSubmission().realmGet$score().realmGet$neutral().equals("")) {
                            totalscore = totalscore + Double.parseDouble(questData.realmGet$userSubmission().realmGet$score().realmGet$neutral());
                        }

                    } else if (scoringScheme.equals(ScoringScheme.Penalizing)) {
                        if (questData.realmGet$userSubmission().realmGet$score().realmGet$penalizing() != null && !questData.realmGet$userSubmission().realmGet$score().realmGet$penalizing().equals("")) {
                            totalscore = totalscore + Double.parseDouble(questData.realmGet$userSubmission().realmGet$score().realmGet$penalizing());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return totalscore;
    }

    private void loadAnswersAndScore() {
        // Each question counts as 4 points toward the maximum, so 5 questions give 20. Scores and
        // questions are rendered only when quizCompleted is true.
        RealmResults<QuestionDataRealm> dataList = realm.where(QuestionDataRealm.class).equalTo("identifiers.activityId", quizId).equalTo("identifiers.activityType", "quiz").findAll();
        int maxscore = dataList.size() * 4;
        String subtitle = "";
        if (quizState.equals(QuizState.Resume) && !quizCompleted) {
            for (QuestionDataRealm questData : dataList) {

                if (questData.realmGet$userSubmission() != null) {
                    if (questData.realmGet$userSubmission().realmGet$answerString() != null) {
                        if (!questData.realmGet$userSubmission().realmGet$answerString().equals("0000")) {

                        }

                    }
                }
            }
        } else if (quizCompleted) {
            if (quizState.equals(QuizState.Completed)) {
                // For a submitted quiz, the submission time is shown when one is stored. The score
                // itself appears only once the deadline has passed. Before that, a "score after
                // deadline" message stands in.
                if (quizActivity.realmGet$userData().realmGet$submittedOn() != null) {
                    showSubmittedOn();
                }
                if (deadlinePassed) {
                    if (quizActivity.realmGet$userData() != null && quizActivity.realmGet$userData().realmGet$score() != null) {
                        // Starts at -1 as a "not found" marker. A stored value v becomes v + (-1)
                        // + 1 = v. For example, "7" gives 7. If no stored value is found or
                        // parsing fails, it stays -1 and the sum of per-question scores is used
                        // instead.
                        double finalscore = -1;
                        try {
                            if (scoringScheme.equals(ScoringScheme.Incentivizing)) {
                                if (quizActivity.realmGet$userData().realmGet$score().realmGet$incentivizing() != null) {
                                    finalscore = Double.parseDouble(quizActivity.realmGet$userData().realmGet$score().realmGet$incentivizing()) + finalscore + 1;
                                }
                            } else if (scoringScheme.equals(ScoringScheme.Neutral)) {
                                if (quizActivity.realmGet$userData().realmGet$score().realmGet$neutral() != null) {
                                    finalscore = Double.parseDouble(quizActivity.realmGet$userData().realmGet$score().realmGet$neutral()) + finalscore + 1;
                                }
                            } else if (scoringScheme.equals(ScoringScheme.Penalizing)) {
                                if (quizActivity.realmGet$userData().realmGet$score().realmGet$penalizing() != null) {
                                    finalscore = Double.parseDouble(quizActivity.realmGet$userData().realmGet$score().realmGet$penalizing()) + finalscore + 1;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (finalscore == -1) {
                            finalscore = calculateTotalScore(dataList);
                        }
                        // The cast truncates toward zero, so a score of 6.5 out of 20 is shown as
                        // 6/20.
                        subtitle = getString(R.string.student_take_quiz_activity_score_description_text, (int) finalscore, maxscore);
                        scoreView.setText(getString(R.string.numerical_fraction_text, (int) finalscore, maxscore));
                    }
                } else {
                    subtitle = getString(R.string.student_take_quiz_activity_score_after_deadline_description_text);
                    scoreView.setText(R.string.student_take_quiz_activity_score_after_deadline_over_text);
                }
            } else {
                // A quiz that was never submitted but has passed its deadline is shown as zero out
                // of the maximum.
                if (deadlinePassed) {
                    scoreView.setText(getString(R.string.numerical_fraction_text, 0, maxscore));
                }
            }
            // Left empty in the branches that do not set a subtitle.
            setContentDescriptionText(scoreView, subtitle);

            reloadQuestionViews(dataList);
        }
    }

    private void reloadQuestionViews(RealmResults<QuestionDataRealm> dataList) {
        // Reopened in case onStop closed it before this ran.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }

        // Sorting changes the order of a managed Realm list, which requires a write transaction.
        realm.executeTransaction(realm -> sortOptionsAndShow(dataList, realm));
    }

    private void sortOptionsAndShow(RealmResults<QuestionDataRealm> dataList, Realm realm) {
        // MCQ options are sorted by their num string, ignoring case, so the fixed indexes 0 to 3
        // used later follow that order. A failed sort is caught per question and printed.
        for (QuestionDataRealm questData : dataList) {
            if (questData.realmGet$details().realmGet$type().equals("mcq")) {
                try {
                    Collections.sort(questData.realmGet$details().realmGet$options(), (p1, p2) -> p1.realmGet$num().compareToIgnoreCase(p2.realmGet$num()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs immediately when already on the UI thread, and is otherwise queued there.
        runOnUiThread(() -> showQuestions(dataList));
    }

    private void showQuestions(RealmResults<QuestionDataRealm> dataList) {
        populateQuestionViews(dataList);

    }

    private void populateQuestionViews(RealmResults<QuestionDataRealm> dataList) {

        questionHeaderView.setVisibility(View.VISIBLE);
        questionsLayout.removeAllViews();
        int questNum = 1;
        for (QuestionDataRealm questData : dataList) {
            String qScorePlaceholderText = "";
            // The submission object is dereferenced here, so every question is expected to have
            // one.
            if (!Utils.nonEmpty(questData.realmGet$details().realmGet$answerKey()) || !deadlinePassed || pastDue || !Utils.nonNull(questData.realmGet$userSubmission().realmGet$score())) {
                qScorePlaceholderText = getString(R.string.activity_score_placeholder_text, String.valueOf(0));
            } else {
                qScorePlaceholderText = StudentExt.getScoreFromScheme(this, scoringScheme, questData.realmGet$userSubmission().realmGet$score());
            }
            int TFcorrectAnswer = 0;
            int TFuserAnswer = 0;
            int tfAnswerCode = 0;
            switch (questData.realmGet$details().realmGet$type()) {

                case "tf":

                    // Answer codes are 1 for true, 2 for false and 0 for no key or no attempt. The
                    // key "t" maps to 1 and any other non-empty key maps to 2.
                    if (Utils.nonEmpty(questData.realmGet$details().realmGet$answerKey())) {
                        tfAnswerCode = 1;
                        if (questData.realmGet$details().realmGet$answerKey().equals("t")) {
                            tfAnswerCode = 1;
                        } else {
                            tfAnswerCode = 2;
                        }
                    }
                    TFcorrectAnswer = tfAnswerCode;
                    tfAnswerCode = 0;
                    // An attempted answer must be "t" or "f". Any other value throws
                    // IllegalArgumentException and stops rendering.
                    if (StudentExt.isQuestionAttempted(questData.realmGet$userSubmission().realmGet$answerString())) {
                        if (questData.realmGet$userSubmission().realmGet$answerString().equals("t")) {
                            tfAnswerCode = 1;
                        } else if (questData.realmGet$userSubmission().realmGet$answerString().equals("f")) {
                            tfAnswerCode = 2;
                        } else {
                            throw new IllegalArgumentException("Invalid user submitted answer string, viz. not in ['t', 'f']");
                        }
                    } else {
                        tfAnswerCode = 0;
                    }
                    TFuserAnswer = tfAnswerCode;
                    StuSubmittedTFQuestionView tfQuestionView = StuSubmittedTFQuestionView.Builder.newInstance(context).setQuestionNum(questNum).setQuestionStatement(questData.realmGet$details().realmGet$description().realmGet$text()).setScoreText(qScorePlaceholderText).setActualAnswer(TFcorrectAnswer).setSubmittedAnswer(TFuserAnswer).build();
                    questionsLayout.addView(tfQuestionView);
                    break;

                case "mcq":
                    // Reads option indexes 0 to 3, so an mcq question is expected to have at least
                    // four options. The submitted answer is replaced with null only when the
                    // answer is empty and the quiz is past due.
                    StuSubmittedMCQuestionView mcQuestionView = StuSubmittedMCQuestionView.Builder.newInstance(context).setQuestionNum(questNum).setQuestionStatement(questData.realmGet$details().realmGet$description().realmGet$text())
                            .setScoreText(qScorePlaceholderText)
                            .setOptions(
                                    questData.realmGet$details().realmGet$options().get(0).realmGet$text(),
                                    questData.realmGet$details().realmGet$options().get(1).realmGet$text(),
                                    questData.realmGet$details().realmGet$options().get(2).realmGet$text(),
                                    questData.realmGet$details().realmGet$options().get(3).realmGet$text()
                            )
                            .setActualAnswer(questData.realmGet$details().realmGet$answerKey())
                            .setSubmittedAnswer((Utils.nonEmpty(questData.realmGet$userSubmission().realmGet$answerString()) || !pastDue) ? questData.realmGet$userSubmission().realmGet$answerString() : null)
                            .build();
                    questionsLayout.addView(mcQuestionView);
                    break;

                case "reorder":
                    // The third options argument is !deadlinePassed. The score is shown only after
                    // the deadline and only for attempted questions.
                    StuSubmittedSortingQuestionView sortingQuestionView =
                            StuSubmittedSortingQuestionView.Builder.newInstance(context)
                                    .setQuestionNum(questNum)
                                    .setQuestionStatement(questData.realmGet$details().realmGet$description().realmGet$text())
                                    .setScoreText(qScorePlaceholderText)
                                    .setOptions(
                                            questData.realmGet$details().realmGet$options(),
                                            questData.realmGet$userSubmission().realmGet$answerString(),
                                            !deadlinePassed
                                    )
                                    .setShowScore(deadlinePassed && (StudentExt.isQuestionAttempted(questData.realmGet$userSubmission().realmGet$answerString())))
                                    .setAttempted(StudentExt.isQuestionAttempted(questData.realmGet$userSubmission().realmGet$answerString()))
                                    .build();
                    questionsLayout.addView(sortingQuestionView);
                    break;

            }

            questNum++;
        }
    }

    private void hideSubmitControls() {
        // Switches to the post-submit layout by hiding the scheme, the start controls and the
        // fragment container and showing the score row.
        scoringSchemeLayout.setVisibility(View.GONE);
        submitLayout.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.GONE);
        setScoreVisibility(true);
    }

    private void setScoreVisibility(boolean visiblescore) {
        // When hiding, the divider becomes INVISIBLE and keeps its space, while the score key and
        // value become GONE and collapse.
        if (visiblescore) {
            scoreDividerView.setVisibility(View.VISIBLE);
            scoreKeyView.setVisibility(View.VISIBLE);
            scoreView.setVisibility(View.VISIBLE);
        } else {
            scoreDividerView.setVisibility(View.INVISIBLE);
            scoreKeyView.setVisibility(View.GONE);
            scoreView.setVisibility(View.GONE);

        }
    }

    private void onSubmitted() {
        // Order matters. The record is re-read so it carries the new submission status, which
        // resolveScoringAndState turns into Completed. The immediate loadAnswersAndScore draws
        // from cached questions, and loadQuestions redraws from the server a second after its
        // response arrives.
        quizCompleted = true;
        quizActivity = findQuizActivity();
        hideSubmitControls();
        updateDeadlinePassed();
        resolveScoringAndState();
        loadQuestions();
        loadAnswersAndScore();
    }

    private void scheduleDeadlineRefresh() {


        if ((quizActivity.realmGet$details().realmGet$dueDateTime() != null && !quizActivity.realmGet$details().realmGet$dueDateTime().equals("-1")) && Utils.equalsString1(quizActivity.realmGet$details().realmGet$deadlineFirst())){

            int dueTime = Integer.parseInt(quizActivity.realmGet$details().realmGet$dueDateTime());
            if(dueTime > TimeUtil.getExactCurrentTimeStampInLong()){
                long delta = (dueTime - TimeUtil.getExactCurrentTimeStampInLong()) + 5;
                toolbar.postDelayed(this::refreshDeadlineState, delta * 1000);
            }
        }

    }

    private void refreshDeadlineState() {
        // Recomputes the no-deadline flag before the layout, since the due time may have changed
        // since the last refresh.
        updateNoDeadlineFlag();
        refreshViews();
    }

    private void resolveScoringAndState() {
        // Scoring strings other than the three known ones leave the current scheme unchanged.
        if (quizActivity.realmGet$details().realmGet$scoring().equals("incentivizing")) {
            scoringScheme = ScoringScheme.Incentivizing;
        } else if (quizActivity.realmGet$details().realmGet$scoring().equals("neutral")) {
            scoringScheme = ScoringScheme.Neutral;
        } else if (quizActivity.realmGet$details().realmGet$scoring().equals("penalizing")) {
            scoringScheme = ScoringScheme.Penalizing;
        }

        // No status means New, "inProgress" means Resume, and "submitted" or "late" means
        // Completed. Any other status keeps the previous quizState.
        if (quizActivity.realmGet$userData() != null && quizActivity.realmGet$userData().realmGet$status() != null) {
            if (quizActivity.realmGet$userData().realmGet$status().equals("inProgress")) {
                quizState = QuizState.Resume;
            } else if (quizActivity.realmGet$userData().realmGet$status().equals("submitted") || quizActivity.realmGet$userData().realmGet$status().equals("late")) {
                quizState = QuizState.Completed;
            }
        } else {
            quizState = QuizState.New;
        }

    }

    private void showCompletedViews() {
        // Hides the start controls and shows the score row. It also fetches the questions from the
        // server, which triggers a render once they are saved. The past-due banner replaces the
        // submitted-on row when pastDue is set.
        submitLayout.setVisibility(View.GONE);
        scoringSchemeLayout.setVisibility(View.GONE);
        setViewsVisibility(View.GONE, R.id.fragment_container);
        setScoreVisibility(true);
        loadQuestions();
        if (pastDue) {
            setViewVisibility(R.id.llSubmittedOn, View.GONE);
            setViewVisibility(R.id.llPastDue, View.VISIBLE);
        } else {
            setViewVisibility(R.id.llSubmittedOn, View.VISIBLE);
            setViewVisibility(R.id.llPastDue, View.GONE);
        }
    }

    private boolean canAttempt(boolean quizComplete) {
        // Returns true when the quiz should be shown as finished. A complete quiz always returns
        // true. An incomplete one returns true only when late submission is off and a real due
        // time has passed, and that case also sets pastDue. With late submission on, or with no
        // deadline, an incomplete quiz stays open.
        if ((quizActivity.realmGet$details().realmGet$allowLate() != null && quizActivity.realmGet$details().realmGet$allowLate().equals("1"))) {
            if (quizComplete) {
                return true;
            } else {
                return false;
            }
        } else if (quizComplete) {
            return true;
        } else {
            if (quizActivity.realmGet$details().realmGet$dueDateTime().equalsIgnoreCase("-1")) {
                return false;
            } else {

                if (TimeUtil.isSmallerThanNowTime(quizActivity.realmGet$details().realmGet$dueDateTime())) {
                    pastDue = true;
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    private void showNewQuizViews() {
        // Shows the start layout: scheme and start button visible, submitted-on row, fragment
        // container and score hidden.
        setViewsVisibility(View.GONE, R.id.llSubmittedOn, R.id.fragment_container);
        setScoreVisibility(false);
        scoringSchemeLayout.setVisibility(View.VISIBLE);
        submitLayout.setVisibility(View.VISIBLE);
    }


    private void setZoomPipHidden(boolean hidePipVideo) {
        // Sends the hide flag to the running video picture-in-picture service as a start command.
        Intent pipZoomIntent = new Intent(context, ZoomVideoPipService.class);
        pipZoomIntent.putExtra("hidePipVideo", hidePipVideo);
        context.startService(pipZoomIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseApplication.activityPageOpened = true;
        launchingQuizPage = false;
        if (!noDeadline && !submitted) {
            fetchServerTime();
        }
        if (AppUtil.isMyServiceRunning(context, ZoomVideoPipService.class)) {
            setZoomPipHidden(false);
        }
    }

    @Override
    protected void onRestart() {
        // Reopened before super because onStop closed it and later callbacks query it.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    public void onStop() {
        // Closing is wrapped so an already-closed instance does not abort onStop. The countdown is
        // cancelled so it stops writing to the view while the screen is hidden.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
        if (deadlineTimer != null) {
            deadlineTimer.cancel();
        }

    }

    @Override
    protected void onDestroy() {
        // Skips unsubscribing on the early-finish path in onCreate, which set isDestroyed.
        BaseApplication.activityPageOpened = false;
        super.onDestroy();
        if (!isDestroyed) {
            unSubscribeBus(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (RegisterActivityForRemove.isActivityPresentForStu() || BaseApplication.classPageOpened) {
            if (CurrentStateUtil.getIsNotification().equals("1") && !BaseApplication.classPageOpened) {
                String classSubTypeName = AppUtil.getClassNameForTitle(classActivity.realmGet$details().realmGet$subType());
                Intent backIntent = new Intent(context, ClassPageActivity.class);
                backIntent.putExtra("classIdKey", classId);
                backIntent.putExtra("classNumINtentKey", classActivity.realmGet$details().realmGet$typeNum());
                backIntent.putExtra("classSubTypeINtentKey", classSubTypeName);
                CurrentStateUtil.putCurrentClassId(classId);
                startActivity(backIntent);
                finish();
            } else {
                super.onBackPressed();
            }
        } else {
            String classSubTypeName = AppUtil.getClassNameForTitle(classActivity.realmGet$details().realmGet$subType());
            Intent backIntent = new Intent(context, ClassPageActivity.class);
            backIntent.putExtra("classIdKey", classId);
            backIntent.putExtra("classNumINtentKey", classActivity.realmGet$details().realmGet$typeNum());
            backIntent.putExtra("classSubTypeINtentKey", classSubTypeName);
            CurrentStateUtil.putCurrentClassId(classId);
            startActivity(backIntent);
            finish();
        }
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataActivityStopped(PusherStopActivityModel model, CustomActivityDataRealm activityData) {
        // Copies the new due times onto the given record and returns it. The record is a managed
        // object, so the caller must already be in a write transaction.
        activityData.realmGet$details().realmSet$dueDateTime(model.dueDateTime);
        activityData.realmGet$details().realmSet$dueDateTimeL(model.dueDateTimeL);
        return activityData;
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataForPublishedQuizEdit(PusherActivityUpdatedModel model, CustomActivityDataRealm activityData) {
        // Title, instructions and edit time are always overwritten. Attachments are replaced only
        // when the event carries a non-empty list, so a null or empty list keeps the existing
        // attachments. Must run inside a write transaction, as it does in onQuizPublishedUpdated.
        activityData.realmGet$details().realmSet$instructions(model.quiz.instructions);
        activityData.realmGet$details().realmSet$title(model.quiz.title);
        List<AttachmentData> attachments = model.quiz.attachments;
        if (attachments != null && attachments.size() > 0) {
            activityData.realmGet$details().realmGet$attachments().clear();
            for (AttachmentData attachment : model.quiz.attachments) {
                AttachmentDataRealm attachmentRealm = new AttachmentDataRealm();
                attachmentRealm.realmSet$name(attachment.name);
                attachmentRealm.realmSet$originalName(attachment.originalName);
                attachmentRealm.realmSet$extension(attachment.extension);
                activityData.realmGet$details().realmGet$attachments().add(attachmentRealm);
            }
        }
        activityData.realmGet$details().realmSet$lastEditedOn(model.editedOn);
        return activityData;
    }

    /**
     * Closes the current tip and shows the next unseen one, if any remains. Errors are printed,
     * not propagated.
     */
    private View.OnClickListener tipNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                showNextTip();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Closes the tip through the base helper that records the tips update.
     */
    private View.OnClickListener tipCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setTipsUpdate(tourGuide);
        }
    };
    /**
     * Closes the tip and turns tips off through the base helper.
     */
    private View.OnClickListener tipOffListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                setTipsTurnOffUpdate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void showNextTip() {
        // Cleared first so a run that finds no tip leaves no tip marked as showing. A shown tip is
        // marked seen ("1") and the updated tips data is saved right away, so it will not appear
        // again.
        isTipShowing = false;
        TourGuideViewModel nextTour = findNextTour();
        if (nextTour != null) {
            showTip(nextTour.tip, nextTour.gravity, nextTour.style, nextTour.highlightView, nextTour.toShowNext);
            TipsKeyStatusModel currentObj = tipsModel.status.get(nextTour.tipKey);
            currentObj.seen = "1";
            CurrentStateUtil.setTipsData(tipsModel);
        }
    }

    private void showTip(String tip, int gravity, Overlay.Style style, View targetView, boolean toShowNext) {
        // Builds the tooltip with the next, close and turn-off handlers, then plays it over the
        // target view with the chosen overlay style.
        ToolTip toolTip = new ToolTip()
                .setDescription(tip)
                .setShadow(false)
                .setOnNextListener(tipNextListener)
                .setOnCloseListener(tipCloseListener)
                .setOnTipOffListener(tipOffListener)
                .toShowNext(toShowNext)
                .setGravity(gravity);

        tourGuide.setOverlay(new Overlay(style))
                .setToolTip(toolTip).playOn(targetView);
        isTipShowing = true;
    }

    private TourGuideViewModel findNextTour() {
        // Candidates exist only when tips are not turned off ("0"). The attempt tip needs the
        // start controls to be visible, and the chat tip needs the chat icon to be visible. Both
        // also need their key to be unseen.
        List<TourGuideViewModel> tourGuideViewModelList = new ArrayList<>();
        tipsModel = CurrentStateUtil.getTipsData();
        if (tipsModel != null && tipsModel.turnOff != null && tipsModel.turnOff.equals("0")) {
            for (Map.Entry<String, TipsKeyStatusModel> entry : tipsModel.status.entrySet()) {
                if (entry.getKey().equals("quizMainAttempt") && entry.getValue().seen.equals("0") && submitLayout.getVisibility() == View.VISIBLE) { /*make sure that the quiz can be attempted*/
                    TourGuideViewModel model = new TourGuideViewModel();
                    model.tipKey = entry.getKey();
                    model.priority = entry.getValue().priority;
                    model.tip = context.getResources().getString(R.string.tip_quiz_questions_attempt);
                    model.highlightView = startButton;
                    model.gravity = Gravity.TOP;
                    model.style = Overlay.Style.RECTANGLE;
                    tourGuideViewModelList.add(model);
                } else if (entry.getKey().equals("quizMainChat") && entry.getValue().seen.equals("0") && (chatIcon != null && chatIcon.getVisibility() == View.VISIBLE)) {
                    TourGuideViewModel model = new TourGuideViewModel();
                    model.tipKey = entry.getKey();
                    model.priority = entry.getValue().priority;
                    model.tip = context.getResources().getString(R.string.tip_quiz_chat_student);
                    model.highlightView = chatIcon;
                    model.gravity = Gravity.BOTTOM;
                    model.style = Overlay.Style.RECTANGLE;
                    tourGuideViewModelList.add(model);
                }
            }
        }
        // Priorities are compared as strings ignoring case, so "1" sorts before "2", but "10" also
        // sorts before "2". toShowNext is true only when more than one candidate was found, which
        // lets the tooltip offer a next step.
        if (tourGuideViewModelList.size() > 0) {
            if (tourGuideViewModelList.size() > 1) {
                Collections.sort(tourGuideViewModelList, new Comparator<TourGuideViewModel>() {
                    public int compareByPriority(TourGuideViewModel ml1, TourGuideViewModel ml2) {
                        return ml1.priority.compareToIgnoreCase(ml2.priority);
                    }

                    @Override
                    public int compare(TourGuideViewModel o1, TourGuideViewModel o2) {
                        return compareByPriority(o1, o2);
                    }
                });
                tourGuideViewModelList.get(0).toShowNext = true;
                return tourGuideViewModelList.get(0);
            } else {
                tourGuideViewModelList.get(0).toShowNext = false;
                return tourGuideViewModelList.get(0);
            }
        }
        return null;
    }
}
