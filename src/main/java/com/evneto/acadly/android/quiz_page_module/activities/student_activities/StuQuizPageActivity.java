/*
 * Runs a student's attempt at one quiz: it reads the quiz JSON from the launching intent, caches
 * its questions in Realm, and builds one answer view per pager page. Those views are kept in
 * questionViews in page order, and most methods read answers back from them by index to count
 * attempts, autosave single answers on page change, save all progress, or submit. A countdown
 * driven by the server clock tracks the due time; when it runs out during a live session, an
 * auto-submission dialog and a five-second timer decide whether to submit or close. Event-bus
 * messages about published edits or a stopped activity update Realm and may end the attempt. Each
 * way out sets result code 81 with a status string under "quizSubmitOrSaveResponseIntentKey"
 * before finishing, and the realm field is opened in onCreate and onRestart and closed in onStop.
 */
package com.evneto.acadly.android.quiz_page_module.activities.student_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.AcadlyInterfaces;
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
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.AutoSubmissionActivityDialog;
import com.evneto.acadly.android.new_design.ui.dialogs.StuSubmissionDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.student.StuQuestionNavigationView;
import com.evneto.acadly.android.new_design.ui.views.student.StuSortingOptionsAdapter;
import com.evneto.acadly.android.new_design.ui.views.student.StuTakeMCQuestionView;
import com.evneto.acadly.android.new_design.ui.views.student.StuTakeSortingQuestionView;
import com.evneto.acadly.android.new_design.ui.views.student.StuTakeTFQuestionView;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models.QuizDataResponse;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models.QuizQuestion;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionOption;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.save_quiz_models.SaveQuizModel;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.save_quiz_models.StudentQuizSaveQuestionResponseModel;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.save_quiz_models.Submission;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models.AnswerKeys;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models.StuSubmitQuizRequestModel;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models.StuSubmitQuizResponseModel;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.services.ZoomVideoPipService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.horizontal_pager.CustomHorizontalPager;
import com.evneto.acadly.horizontal_pager.CustomViewPagerFragment;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.PusherModels.PublishedActivityEditModel.PusherActivityUpdatedModel;
import com.evneto.acadly.models.PusherModels.PusherStopActivityModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides the activity itself, it answers notification-dialog yes/no callbacks, builds each pager
 * page's content in performFragmentViewOps, and hears page changes through onQuizPageChange.
 */
public class StuQuizPageActivity extends BaseActivity implements NotificationDialogs.NotificationCallbacks,
        CustomViewPagerFragment.CustomViewPagerFragmentHolder, AcadlyInterfaces.viewPagerPageChangeCallBack {

    /**
     * Signed-in user taken from CurrentStateUtil in setData; its token, university slug and user
     * id are used for requests and for ignoring events sent by this user.
     */
    private UserMainData userData;
    private String courseId;
    private String classId;
    private String quizId;
    /**
     * Class type from CurrentStateUtil; "preClass" and "inClass" choose the analytics event and
     * which per-class quiz counters are updated.
     */
    private String classType;
    /**
     * Realm instance on the UI thread, replaced in onRestart and handleActivityStopped and closed
     * in onStop, so it is only valid between those points.
     */
    private Realm realm;
    private QuizPageViewModel viewModel;
    /**
     * Class record whose quiz counters and "inSession" status are read and written by this screen.
     */
    private CourseLiveActivityDataRealm courseLiveActivity;
    /**
     * Realm record for this quiz (node type "quiz"); holds the due date, late-submission flag and
     * the student's status, which every deadline check reads.
     */
    private CustomActivityDataRealm activityData;
    /**
     * Parsed quiz questions and any earlier submission, from the intent; questions are indexed by
     * the same page numbers as questionViews.
     */
    private QuizDataResponse quizData;
    private Context context;
    /**
     * Reset to 0 before a full save and passed back as text in the result extra when the save
     * completes.
     */
    private int savedCount = 0;
    /**
     * "1" marks the student's first opening of this quiz, which makes loadQuizPages record first
     * access instead of only updating the last access time.
     */
    private String firstAccessFlag = "0";
    private StuQuestionNavigationView navigationView;
    private CustomHorizontalPager pager;
    /**
     * Current auto-submission dialog; kept so it can be dismissed before a new one is shown, when
     * the five-second timer ends, and in onDestroy.
     */
    private AutoSubmissionActivityDialog autoSubmissionDialog;

    /**
     * Counts down to the due time and updates the footer timer every second.
     */
    private CountDownTimer dueCountdownTimer;
    /**
     * Five-second timer that starts once the due time has passed, after which the quiz is
     * auto-submitted or the screen is closed.
     */
    private CountDownTimer deadlineCountdownTimer;
    private TipsModel tipsModel;
    private TourGuide tourGuide;
    /**
     * Set to false once a published edit to this quiz arrives, so the back key no longer leaves
     * without the required acknowledgement.
     */
    private boolean backPressAllowed = true;
    /**
     * True only when the quiz's due date is "-1"; it hides the timer and skips the server-time
     * fetch in onResume.
     */
    private boolean noDueDate = false;

    /**
     * One answer view per page, appended in performFragmentViewOps; the code reads it by page
     * number, so it relies on pages being built in order 0 to n-1.
     */
    private final List questionViews = new ArrayList<>();
    /**
     * Maps question id to the last answer string loaded from the server or sent for it, so
     * recordQuestionAnswer only sends answers that changed.
     */
    public Map<String, String> initialAnswerString = new HashMap<>();



    /**
     * "Next" on a tooltip clears the current one and shows the next unseen tip, if any; a failure
     * is printed and ignored.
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
     * Closing a tooltip hands the tour guide to the inherited tip-update handling.
     */
    private View.OnClickListener tipCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setTipsUpdate(tourGuide);
        }
    };



    /**
     * Turning tips off clears the inherited showing flag first, so paging and back navigation work
     * again, then removes the tooltip and records the setting.
     */
    private View.OnClickListener tipOffListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                isTipShowing = false;
                tourGuide.cleanUp();
                setTipsTurnOffUpdate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };



    /**
     * Clears the showing flag, then shows the highest-ranked unseen tip and marks it seen ("1") in
     * the stored tips data, so it is not offered again; when buildTourTip returns null nothing is
     * shown and the flag stays false.
     */
    private void showNextTip() {
        isTipShowing = false;
        TourGuideViewModel tourGuideData = buildTourTip();
        if (tourGuideData != null) {
            showTip(tourGuideData.tip, tourGuideData.gravity, tourGuideData.style, tourGuideData.highlightView, tourGuideData.toShowNext);
            tipsModel.status.get(tourGuideData.tipKey).seen = "1";
            CurrentStateUtil.setTipsData(tipsModel);
        }
    }


    /**
     * Multiple-choice and true/false views give an answer key and sorting views give an answer
     * string; any other view type throws IllegalArgumentException.
     */
    private String getViewAnswer(View viewToCheck) {
        if (viewToCheck instanceof StuTakeMCQuestionView) {
            StuTakeMCQuestionView mcView = (StuTakeMCQuestionView) viewToCheck;
            return mcView.getAnswerKey();
        } else if (viewToCheck instanceof StuTakeTFQuestionView) {
            StuTakeTFQuestionView tfView = (StuTakeTFQuestionView) viewToCheck;
            return tfView.getAnswerKey();
        } else if (viewToCheck instanceof StuTakeSortingQuestionView) {
            StuTakeSortingQuestionView sortingView = (StuTakeSortingQuestionView) viewToCheck;
            return sortingView.getAnswerString();
        } else {
            throw new IllegalArgumentException("Invalid view type passed");
        }
    }



    /**
     * Builds one attempted flag per question view, in page order, for the pager's number strip and
     * the submission dialog.
     */
    private boolean[] getAttemptedFlags() {
        boolean[] result = new boolean[questionViews.size()];
        for (int i = 0; i < questionViews.size(); i++) {
            if (isViewAttempted((View) questionViews.get(i))) {
                result[i] = true;
            } else {
                result[i] = false;
            }
        }
        return result;
    }

    
    /**
     * When the intent has no extras, quizId and quizData stay null and firstAccessFlag keeps its
     * default "0".
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            quizId = getIntent().getStringExtra("quizIdintentkey");

            String rawData = getIntent().getStringExtra("quizQuestionDataintentkey");
            firstAccessFlag = getIntent().getStringExtra("quizFirstAccessintentkey");
            quizData = gson.fromJson(rawData, QuizDataResponse.class);
        }
    }

    /**
     * Counts views whose question is attempted; with no views built yet the result is 0, which
     * keeps the done action disabled.
     */
    private int countAttemptedQuestions() {
        int total = 0;
        for (View view : (List<View>) questionViews) {
            if (isViewAttempted(view)) {
                total += 1;
            }
        }
        return total;
    }

    /**
     * Fetches the server clock, stores it in CurrentStateUtil and only then starts the due
     * countdown, so remaining time is measured against server time; on failure or a missing
     * timestamp no countdown is started.
     */
    private void fetchServerTime() {
        showLoader();
        String authToken = generateBearerToken(userData.token);
        jsonService.getServerTime(authToken, userData.univSlug).enqueue(new Callback <SuccessResponseObject>() {
            @Override
            public void onFailure(Call <SuccessResponseObject> call, Throwable t) {
                dismissLoader();
            }

            @Override
            public void onResponse(Call <SuccessResponseObject> call, Response <SuccessResponseObject> response) {
                dismissLoader();
                if (response != null && response.body() != null) {
                    if (response.body().unixTimeStamp != null) {
                        CurrentStateUtil.updateServerTime(response.body().unixTimeStamp);
                        startDueCountdown();
                    }
                }
            }
        });
    }

    /**
     * Returns 0 when the quiz data or its question list is missing.
     */
    private int getQuestionCount() {
        if (this.quizData != null && this.quizData.questions != null) {
            return this.quizData.questions.size();
        } else {
            return 0;
        }
    }

    /**
     * Collects unseen tips only when tips are not turned off (turnOff equals "0"). The scroll tip
     * needs the pager's number strip, the navigation tip needs the footer's next button to be
     * visible, and the submit tip targets the done menu item. It returns null when none qualify.
     */
    private TourGuideViewModel buildTourTip() {
        List tipsList = new ArrayList<>();
        tipsModel = CurrentStateUtil.getTipsData();
        if (tipsModel != null && tipsModel.turnOff != null && tipsModel.turnOff.equals("0")) {
            Iterator < Map.Entry <String, TipsKeyStatusModel>> iterator = tipsModel.status.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry <String, TipsKeyStatusModel> tipEntry = iterator.next();
                // Each key is matched exactly and counts only while its seen value is "0".
                if (tipEntry.getKey().equals("quizQuestionNumberScrollTip") && tipEntry.getValue().seen.equals("0") && pager.hsPageNumbers != null) {
                    TourGuideViewModel tipViewModel = new TourGuideViewModel();
                    tipViewModel.tipKey = tipEntry.getKey();
                    tipViewModel.priority = tipEntry.getValue().priority;
                    tipViewModel.tip = context.getResources().getString(R.string.tip_quiz_questions_scroll_navigation);
                    tipViewModel.highlightView = pager.hsPageNumbers;
                    tipViewModel.gravity = Gravity.BOTTOM;
                    tipViewModel.style = Overlay.Style.RECTANGLE;
                    tipsList.add(tipViewModel);
                } else if (tipEntry.getKey().equals("quizAttemptNavigation") && tipEntry.getValue().seen.equals("0") && navigationView.getNextView().getVisibility() == View.VISIBLE) {
                    TourGuideViewModel tipViewModel = new TourGuideViewModel();
                    tipViewModel.tipKey = tipEntry.getKey();
                    tipViewModel.priority = tipEntry.getValue().priority;
                    tipViewModel.tip = context.getResources().getString(R.string.tip_quiz_questions_previous_next);
                    tipViewModel.highlightView = navigationView.getNextView();
                    tipViewModel.gravity = Gravity.TOP;
                    tipViewModel.style = Overlay.Style.RECTANGLE;
                    tipsList.add(tipViewModel);
                } else if (tipEntry.getKey().equals("quizAttemptSubmit") && tipEntry.getValue().seen.equals("0")) {
                    TourGuideViewModel tipViewModel = new TourGuideViewModel();
                    tipViewModel.tipKey = tipEntry.getKey();
                    tipViewModel.priority = tipEntry.getValue().priority;
                    tipViewModel.tip = context.getResources().getString(R.string.tip_quiz_questions_submit);
                    tipViewModel.highlightView = findViewById(R.id.done_action);
                    tipViewModel.gravity = Gravity.BOTTOM;
                    tipViewModel.style = Overlay.Style.RECTANGLE;
                    tipsList.add(tipViewModel);
                }
            }
        }
        // When several tips qualify, the first after sorting gets toShowNext set so its tooltip
        // offers a next step; a single tip gets false.
        if (tipsList.size() > 0) {
            if (tipsList.size() > 1) {
                // Tips with the lowest priority value come first
                Collections.sort(tipsList, new Comparator() {
                    public int compareTips(TourGuideViewModel a, TourGuideViewModel b) {
                        // Priorities are compared as strings, case-insensitively and in lexical
                        // order.
                        return a.priority.compareToIgnoreCase(b.priority);
                    }

                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareTips((TourGuideViewModel) o1, (TourGuideViewModel) o2);
                    }
                });
                ((TourGuideViewModel) tipsList.get(0)).toShowNext = true;
                return (TourGuideViewModel) tipsList.get(0);
            } else {
                ((TourGuideViewModel) tipsList.get(0)).toShowNext = false;
                return (TourGuideViewModel) tipsList.get(0);
            }
        } else {
            return null;
        }
    }


    /**
     * Besides the toolbar, it looks up the footer navigation view and the pager that later steps
     * use, sets up the click-driven tour guide, and schedules the first tip one second later.
     */
    private void setupToolbar() {
        navigationView = findViewById(R.id.vNavigationFooter);
        pager = findViewById(R.id.chPager);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Setup stops here with an exception when setSupportActionBar left no action bar, so the
        // calls below never run on null.
        Utils.throwIfNull(getSupportActionBar(), "ActionBar is already initialized");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_gray);
        toolbar.setNavigationOnClickListener(view -> onToolbarNavigationClick(view));
        tourGuide = TourGuide.init(this).with(TourGuide.Technique.CLICK);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextTip();
            }
        }, 1000L);
    }

    /**
     * Parses a published-edit event. When it concerns this course and class and was sent by
     * another user, it applies the edit to Realm (for any activity of the class) and returns true
     * only when the edited activity is this quiz.
     */
    private boolean handleQuizUpdateEvent(String classData) {
        PusherActivityUpdatedModel activityUpdate = gson.fromJson(classData, PusherActivityUpdatedModel.class);
        if (activityUpdate.courseId.equals(this.courseId) && activityUpdate.classId.equals(this.classId) && !activityUpdate.sender.userId.equals(this.userData.userId)) {
            applyPublishedQuizEdit(classData);
            if (activityUpdate.activityId.equals(this.quizId)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Late submission counts as allowed when the quiz record is missing, its allowLate value is
     * null, or that value is anything other than "0".
     */
    private boolean isLateSubmissionAllowed() {
        if (activityData == null || activityData.realmGet$details().realmGet$allowLate() == null || !activityData.realmGet$details().realmGet$allowLate().equals("0")) {
            return true;
        }
        return false;
    }

    /**
     * Recomputes noDueDate: it becomes true only when the record and its details exist and the due
     * date equals "-1"; in every other case it is false.
     */
    private void updateNoDueDateFlag() {
        if (activityData == null || activityData.realmGet$details() == null || !activityData.realmGet$details().realmGet$dueDateTime().equals("-1")) {
            noDueDate = false;
        } else {
            noDueDate = true;
        }
    }

    /**
     * Delegates the attempted check to the concrete question view, and throws
     * IllegalArgumentException for any other view type.
     */
    private boolean isViewAttempted(View viewToCheck) {
        if (viewToCheck instanceof StuTakeMCQuestionView) {
            StuTakeMCQuestionView mcView = (StuTakeMCQuestionView) viewToCheck;
            return mcView.isQuestionAttempted();
        } else if (viewToCheck instanceof StuTakeTFQuestionView) {
            StuTakeTFQuestionView tfView = (StuTakeTFQuestionView) viewToCheck;
            return tfView.isQuestionAttempted();
        } else if (viewToCheck instanceof StuTakeSortingQuestionView) {
            StuTakeSortingQuestionView sortingView = (StuTakeSortingQuestionView) viewToCheck;
            return sortingView.isQuestionAttempted();
        } else {
            throw new IllegalArgumentException("Invalid view type passed");
        }
    }

    private void onToolbarNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Repaints the question-number states and rebuilds the menu, so the done action's enabled
     * state follows the attempt count.
     */
    private void refreshNavigationAfterSave() {
        pager.changeQuestionNumberStates(getAttemptedFlags());
        invalidateMenu();
    }

    /**
     * Called by a multiple-choice view when its answer changes.
     */
    private void onMcqAnswerChanged() {
        invalidateMenu();
        pager.changeQuestionNumberStates(getAttemptedFlags());
    }

    /**
     * Called by a sorting view when its order changes.
     */
    private void onSortingAnswerChanged() {
        pager.changeQuestionNumberStates(getAttemptedFlags());
        invalidateMenu();
    }

    /**
     * Called by a true/false view when its choice changes.
     */
    private void onTfAnswerChanged() {
        pager.changeQuestionNumberStates(getAttemptedFlags());
        invalidateMenu();
    }

    /**
     * The previous button is disabled on page 0 by updatePageNavigationButtons, which keeps the
     * page number from going below zero.
     */
    private void goToPreviousPage() {
        pager.changePageNumber(pager.getCurrentPage() - 1);
        updatePageNavigationButtons();
    }

    /**
     * Ignored while a tooltip is showing, so the tour's target button does not move pages.
     */
    private void goToNextPage() {
        if (!isTipShowing) {
            pager.changePageNumber(pager.getCurrentPage() + 1);
            updatePageNavigationButtons();
        }
    }

    /**
     * Positive action of the auto-submission dialog: stops the five-second timer and, when late
     * submission is not allowed, closes with "DEADLINEMISSED"; when it is allowed, the screen
     * stays open.
     */
    private void finishIfDeadlinePassed() {
        if (deadlineCountdownTimer != null) {
            deadlineCountdownTimer.cancel();
        }
        if (!isLateSubmissionAllowed()) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("quizSubmitOrSaveResponseIntentKey", "DEADLINEMISSED");
            setResult(81, resultIntent);
            finish();
        }
    }

    /**
     * Negative action of the auto-submission dialog: stops the five-second timer and submits at
     * once as an "auto" submission.
     */
    private void submitAutomatically() {
        if (deadlineCountdownTimer != null) {
            deadlineCountdownTimer.cancel();
        }
        submitQuiz("auto");
    }

    /**
     * Closes the screen with result code 81 and the given status under the shared result key.
     */
    private void finishWithResult(String status) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("quizSubmitOrSaveResponseIntentKey", status);
        setResult(81, resultIntent);
        finish();
    }


    /**
     * Runs when the student confirms the submission dialog. The deadline is checked again at that
     * moment, and a missed deadline ends in an error dialog that closes with "DEADLINEMISSED".
     */
    private void submitManually() {
        if (canSubmit()) {
            submitQuiz("manual");
        } else {
            showErrorDialog(getString(R.string.student_quiz_page_activity_deadline_over_submit_error_text), "DEADLINEMISSED", "");
        }
    }

    /**
     * Shows the deadline-over text and the auto-submission dialog, then starts a five-second timer
     * that ticks once a second.
     */
    private void startDeadlineOverCountdown() {
        navigationView.setTimerText(getString(R.string.student_activity_deadline_over_text));
        showAutoSubmissionDialog();
        deadlineCountdownTimer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onFinish() {
                // When the timer ends with at least one attempted question, the quiz is
                // auto-submitted. With none attempted, the screen closes only when late submission
                // is not allowed; otherwise it stays open.
                if (autoSubmissionDialog != null && autoSubmissionDialog.isVisible()) {
                    autoSubmissionDialog.dismiss();
                }
                if (countAttemptedQuestions() > 0) {
                    submitQuiz("auto");
                } else if (!isLateSubmissionAllowed()) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("quizSubmitOrSaveResponseIntentKey", "DEADLINEMISSED");
                    setResult(81, resultIntent);
                    finish();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, e.g. 4200 ms gives 4; the dialog text is updated only when
                // something has been attempted.
                long secondsLeft = millisUntilFinished / 1000L;
                if (countAttemptedQuestions() > 0) {
                    autoSubmissionDialog.setMessage(getString(R.string.dialog_auto_submission_attempted_message, secondsLeft));
                }
            }
        };
        deadlineCountdownTimer.start();
    }


    /**
     * Leaving with no attempted questions finishes without a result; otherwise a warning offers
     * save-and-exit or exit.
     */
    private void onExitRequested() {
        int attemptedCount = countAttemptedQuestions();
        if (attemptedCount > 0) {
            showUnattemptedWarning(attemptedCount);
        } else {
            finish();
        }
    }

    /**
     * Handles a successful full save. In one transaction it marks the quiz "inProgress" and copies
     * each question's saved answer string from the response, keyed by question id, into its cached
     * Realm question for this quiz.
     */
    private void saveQuizResponse(SaveQuizModel response) {
        Realm localRealm = Realm.getDefaultInstance();
        try {
            localRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm innerRealm) {
                    activityData.realmGet$userData().realmSet$status("inProgress");
                    innerRealm.copyToRealmOrUpdate(activityData);
                    for (QuizQuestion question : quizData.questions) {
                        QuestionDataRealm questionRealm = innerRealm.where(QuestionDataRealm.class).equalTo("_id", question._id).equalTo("identifiers.activityId", quizId).findFirst();
                        questionRealm.realmGet$userSubmission().realmSet$answerString(response.submission.get(question._id).answerString);
                        innerRealm.copyToRealmOrUpdate(questionRealm);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The finally block closes the local Realm and finishes with savedCount as the status
            // text even when the transaction threw, so a failed local write still ends the screen.
            localRealm.close();
            Intent resultIntent = new Intent();
            resultIntent.putExtra("quizSubmitOrSaveResponseIntentKey", savedCount + "");
            setResult(81, resultIntent);
            finish();
        }
    }

    /**
     * Autosaves one page's answer. With a non-empty initialAnswerString map, it sends when the
     * question is missing, maps to null or differs; e.g. {q1:"1000"} with current "0100" stores
     * and sends "0100". With an empty map, it sends only when the answer is not "0000", and starts
     * a new map with that entry.
     */
    private void recordQuestionAnswer(int pageNum) {
        String questionId = quizData.questions.get(pageNum)._id;
        String oldAnswer = "0000";
        String currentAnswer = getViewAnswer((View) questionViews.get(pageNum));
        if (this.initialAnswerString != null && this.initialAnswerString.size() > 0) {
            if (!this.initialAnswerString.containsKey(questionId) || this.initialAnswerString.get(questionId) == null || !this.initialAnswerString.get(questionId).equals(currentAnswer)) {
                this.initialAnswerString.put(questionId, currentAnswer);
                saveQuestionAnswer(questionId, currentAnswer);
            }
        } else if (!currentAnswer.equals(oldAnswer)) {
            this.initialAnswerString = new HashMap<>();
            this.initialAnswerString.put(questionId, currentAnswer);
            saveQuestionAnswer(questionId, currentAnswer);
        }
    }

    /**
     * Applies a successful submission: it sends a class-type analytics event, writes status, time,
     * score and answers to Realm, then finishes with "SUBMIT".
     */
    private void saveSubmissionResult(StuSubmitQuizResponseModel response, final String type) {
        if (classType.equals("preClass")) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "SUB", "QZ", "PCLS"));
        } else if (classType.equals("inClass")) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "SUB", "QZ", "ICLS"));
        }

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // A manual submission is "late" when the numeric submittedOn is greater than the
                // due time, e.g. due 1700 and submitted 1705. It is "submitted" when there is no
                // due date ("-1") or either value fails to parse. When either value is null, the
                // status is left unchanged; auto submissions are always "submitted".
                if (type.equalsIgnoreCase("manual")) {
                    if (activityData.realmGet$details().realmGet$dueDateTime() != null && response.submittedOn != null) {
                        try {
                            if (activityData.realmGet$details().realmGet$dueDateTime().equals("-1")) {
                                activityData.realmGet$userData().realmSet$status("submitted");
                            } else {
                                int assignmentDeadline = Integer.parseInt(activityData.realmGet$details().realmGet$dueDateTime());
                                int submittedOnInt = Integer.parseInt(response.submittedOn);
                                if (submittedOnInt > assignmentDeadline) {
                                    activityData.realmGet$userData().realmSet$status("late");
                                } else {
                                    activityData.realmGet$userData().realmSet$status("submitted");
                                }
                            }
                        } catch (Exception ex) {
                            activityData.realmGet$userData().realmSet$status("submitted");
                        }
                    }

                } else {
                    activityData.realmGet$userData().realmSet$status("submitted");
                }

                activityData.realmGet$userData().realmSet$submittedOn(response.submittedOn);
                activityData.realmGet$userData().realmGet$score().realmSet$incentivizing(response.score.incentivizing);
                activityData.realmGet$userData().realmGet$score().realmSet$neutral(response.score.neutral);
                activityData.realmGet$userData().realmGet$score().realmSet$penalizing(response.score.penalizing);
                // Maximum score is four per question, e.g. 5 questions store "20".
                activityData.realmGet$userData().realmGet$score().realmSet$maxScore("" + (quizData.questions.size() * 4));

                realm.copyToRealmOrUpdate(activityData);


                // Bumps the completed-quiz count for this class type: a null count becomes "1",
                // otherwise the text is parsed and incremented, e.g. "2" becomes "3".
                if (classType.equals("preClass")) {
                    if (courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmGet$numCompleted() == null) {
                        courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmSet$numCompleted("1");
                    } else {
                        int pcQuiz = Integer.parseInt(courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmGet$numCompleted()) + 1;
                        courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmSet$numCompleted(pcQuiz + "");
                    }

                } else if (classType.equals("inClass")) {
                    if (courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmGet$numCompleted() == null) {
                        courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmSet$numCompleted("1");
                    } else {
                        int icQuiz = Integer.parseInt(courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmGet$numCompleted()) + 1;
                        courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmSet$numCompleted(icQuiz + "");
                    }
                }

                realm.copyToRealmOrUpdate(courseLiveActivity);


                // Stores the answer key returned for each question on its cached record for this
                // quiz.
                for (AnswerKeys key : response.answerKeys) {

                    QuestionDataRealm questionData = realm.where(QuestionDataRealm.class).equalTo("_id", key._id).equalTo("identifiers.activityId", quizId).findFirst();

                    questionData.realmGet$details().realmSet$answerKey(key.details.answerKey);

                    realm.copyToRealmOrUpdate(questionData);
                }


                // Replaces each question's stored submission with the server's copy, converted to
                // the Realm model through a JSON round trip.
                for (String questionId : response.submission.keySet()) {
                    QuestionDataRealm questionData = realm.where(QuestionDataRealm.class).equalTo("_id", questionId).equalTo("identifiers.activityId", quizId).findFirst();
                    questionData.realmSet$userSubmission(realm.copyToRealm(gson.fromJson(gson.toJson(response.submission.get(questionId)), UserSubmissionRealm.class)));
                    realm.copyToRealmOrUpdate(questionData);
                }

            }
        });
        // This screen finishes after the transaction, so callers read the result status rather
        // than the screen's own state.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("quizSubmitOrSaveResponseIntentKey", "SUBMIT");
        setResult(81, resultIntent);
        finish();
    }

    /**
     * Parses the event again and, for this course and class from another sender, updates the
     * matching activity record if it is already cached; uncached activities are skipped.
     */
    private void applyPublishedQuizEdit(String classData) {
        final PusherActivityUpdatedModel response = gson.fromJson(classData, PusherActivityUpdatedModel.class);

        if (response.courseId.equals(this.courseId) && response.classId.equals(this.classId) && !response.sender.userId.equals(this.userData.userId)) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    CustomActivityDataRealm customActivityData = realm.where(CustomActivityDataRealm.class).equalTo("_id", response.activityId).findFirst();
                    if (customActivityData != null && customActivityData.realmGet$_id() != null) {
                        CustomActivityDataRealm updatedData = realmUpdateOfCourseDataForPublishedQuizEdit(response, customActivityData);
                        realm.copyToRealmOrUpdate(updatedData);

                    }
                }
            });
        }
    }

    private void handleActivityStopped(String classData) {
        // Takes a new default Realm instance, closing the one it replaces, before writing the new
        // due time.
        Realm previousRealm = realm;
        realm = Realm.getDefaultInstance();
        if (previousRealm != null && !previousRealm.isClosed()) {
            previousRealm.close();
        }
        // Only a stop for this quiz with a loaded record has any effect; both timers are cancelled
        // first so none of them fires against the old due time.
        final PusherStopActivityModel stopResponse = gson.fromJson(classData, PusherStopActivityModel.class);
        if (stopResponse.activityId.equals(quizId) && activityData != null) {
            if (dueCountdownTimer != null) {
                dueCountdownTimer.cancel();
            }
            if (deadlineCountdownTimer != null) {
                deadlineCountdownTimer.cancel();
            }
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The new due time is written, then noDueDate and the timer's visibility are
                    // recomputed from it inside the same transaction.
                    activityData.realmGet$details().realmSet$dueDateTime(stopResponse.dueDateTime);
                    activityData.realmGet$details().realmSet$dueDateTimeL(stopResponse.dueDateTimeL);
                    realm.copyToRealmOrUpdate(activityData);
                    updateNoDueDateFlag();
                    updateTimerVisibility();
                    // The deadline-over flow starts only when the class is "inSession" and the
                    // app's foreground flag is "1".
                    if (courseLiveActivity.realmGet$details().realmGet$status().equals("inSession")) {
                        String isInForeground = BaseApplication.isInForeground;
                        if (isInForeground != null && isInForeground.equalsIgnoreCase("1")) {
                            startDeadlineOverCountdown();
                        }
                    }
                }
            });
        }
    }

    /**
     * With quiz data present, it caches the questions (which also fills initialAnswerString), sets
     * up the pager with one page per question, records first or repeat access, and sets the footer
     * buttons; with no data nothing is built.
     */
    private void loadQuizPages() {
        if (this.quizData != null) {
            int total;
            saveQuizQuestions(this.quizData);
            total = this.quizData.questions.size();
            pager.setHighLighter();
            pager.setQuizPager(this, this, total, navigationView);
            if (firstAccessFlag.equals("1")) {
                recordFirstAccess();
            } else {
                updateLastAccessed();
            }
            updatePageNavigationButtons();
        }
    }

    /**
     * Saves every page's answer in one request for save-and-exit; on success saveQuizResponse
     * writes locally and closes, and on failure the screen stays open with an error.
     */
    private void saveQuizProgress() {
        showLoader();
        // Missing token, university slug or course id stops here with an error toast before any
        // request is built.
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId)) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        StuSubmitQuizRequestModel requestData = new StuSubmitQuizRequestModel();
        List<Submission> submissionList = new ArrayList<>();

        requestData.classId = classId;
        requestData.quizId = quizId;
        savedCount = 0;
        int pos = 0;
        // Question i is paired with questionViews[i], so each answer goes with the question on the
        // same page.
        for (QuizQuestion question : quizData.questions) {
            Submission item = new Submission();
            item.questionId = question._id;
            item.answerString = getViewAnswer((View) questionViews.get(pos));
            submissionList.add(item);
            pos += 1;
        }
        requestData.submission = submissionList;

        viewModel.postSaveQuizRequest(requestData).observe(this, new Observer <NetworkDataWrapper <SaveQuizModel>>() {
            @Override
            public void onChanged(NetworkDataWrapper <SaveQuizModel> restResponse) {
                dismissLoader();
                if (restResponse != null && restResponse.getResponse() != null) {
                    if (restResponse.getStatusCode() == 200 && restResponse.getResponse().body() != null) {
                        saveQuizResponse(restResponse.getResponse().body());
                    } else {
                        AppUtil.showError(context, restResponse.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * Sends one question's answer; the observer only dismisses a loader and ignores the outcome,
     * so a failed autosave shows nothing.
     */
    private void saveQuestionAnswer(String questionId, String response) {
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId)) {
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        StudentQuizSaveQuestionResponseModel requestData = new StudentQuizSaveQuestionResponseModel();
        requestData.quizId = quizId;
        requestData.responseKey = response;
        requestData.questionId = questionId;

        viewModel.postSaveQuizQuestionRequest(requestData).observe(this, new Observer <NetworkDataWrapper <SuccessResponseObject>>() {
            @Override
            public void onChanged(NetworkDataWrapper <SuccessResponseObject> restResponse) {
                dismissLoader();
            }
        });
    }

   
    /**
     * Builds a full submission from every page with the local time and submission type ("manual"
     * or "auto"); a 200 response with a body goes to saveSubmissionResult, and anything else shows
     * an error and keeps the screen open.
     */
    private void submitQuiz(String submissionType) {
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId)) {
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }
        showLoader();
        StuSubmitQuizRequestModel requestData = new StuSubmitQuizRequestModel();
        List<Submission> submissionList = new ArrayList<>();

        requestData.classId = classId;
        requestData.quizId = quizId;
        requestData.localTime = TimeUtil.getLocalTime();
        int pos = 0;
        for (QuizQuestion question : quizData.questions) {
            Submission item = new Submission();
            item.questionId = question._id;
            item.answerString = getViewAnswer((View) questionViews.get(pos));
            submissionList.add(item);
            pos += 1;
        }
        requestData.submission = submissionList;
        requestData.submissionType = submissionType;

        viewModel.postSubmitQuizRequest(requestData).observe(this, new Observer <NetworkDataWrapper <StuSubmitQuizResponseModel>>() {
            @Override
            public void onChanged(NetworkDataWrapper <StuSubmitQuizResponseModel> restResponse) {
                dismissLoader();
                if (restResponse != null && restResponse.getResponse() != null) {
                    if (restResponse.getStatusCode() == 200 && restResponse.getResponse().body() != null) {
                        saveSubmissionResult(restResponse.getResponse().body(), submissionType);
                    } else {
                        AppUtil.showError(context, restResponse.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * The footer timer shows only while the quiz has a due date.
     */
    private void updateTimerVisibility() {
        if (noDueDate) {
            navigationView.setTimerVisible(false);
        } else {
            navigationView.setTimerVisible(true);
        }
    }

    private void setupNavigationListeners() {
        navigationView.setPreviousActionListener(() -> goToPreviousPage());
        navigationView.setNextActionListener(() -> goToNextPage());
    }

    /**
     * Any visible dialog is dismissed first so only one is shown; the new one reflects whether
     * anything was attempted and whether late submission is allowed.
     */
    private void showAutoSubmissionDialog() {
        if (autoSubmissionDialog != null && autoSubmissionDialog.isVisible()) {
            autoSubmissionDialog.dismiss();
        }
        autoSubmissionDialog = AutoSubmissionActivityDialog.Builder.newInstance().setActivityType(0).setActivityAttempted(countAttemptedQuestions() > 0).setLateSubmissionsAllowed(isLateSubmissionAllowed()).setPositiveClickListener(() -> finishIfDeadlinePassed()).setNegativeClickListener(() -> submitAutomatically()).build();
        autoSubmissionDialog.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }


    /**
     * The count passed in is the number attempted. The plural text is used when the quiz has more
     * than one question, "Save and exit" saves all answers, and "Exit" finishes without saving.
     */
    private void showUnattemptedWarning(int attemptedCount) {
        String warningMessage = getQuestionCount() > 1
                ? getString(R.string.student_quiz_page_activity_problems_attempted_out_of_text, attemptedCount, getQuestionCount())
                : getString(R.string.student_quiz_page_activity_problem_attempted_out_of_text, attemptedCount, getQuestionCount());

        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.warning_dialog_title))
                .setMessage(warningMessage)
                .setPositiveActionText(getString(R.string.save_and_exit))
                .setNegativeActionText(getString(R.string.exit_button))
                .setActionType(2)
                .setPositiveClickListener(() -> saveQuizProgress())
                .setNegativeClickListener(this::finish)
                .setStyle(1)
                .build()
                .show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    /**
     * An empty title falls back to the default check title; pressing OK always closes the screen
     * with the given status.
     */
    private void showErrorDialog(String message, String actionResult, String title) {
        AlertDialogFragment.Builder.newInstance()
                .setTitle(!Utils.nonEmpty(title) ? getString(R.string.please_check_title) : title)
                .setMessage(message)
                .setActionType(0)
                .setPositiveActionText(getString(R.string.ok_text))
                .setPositiveClickListener(() -> finishWithResult(actionResult))
                .build()
                .show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }


    /**
     * Remaining time is (due - now) * 1000, with both read as seconds, e.g. due 1000 and now 940
     * gives 60000 ms. More than one second left starts a per-second countdown; otherwise the
     * deadline text is shown, and during a live session the screen closes with "DEADLINEMISSED"
     * unless late submission is allowed. Parse errors are printed and leave the timer unchanged.
     */
    private void startDueCountdown() {
        try {
            // Cancelling any earlier timer keeps repeated onResume calls from running two
            // countdowns.
            if (dueCountdownTimer != null) {
                dueCountdownTimer.cancel();
            }
            if (quizData != null) {
                long timeLeft = (Long.parseLong(activityData.realmGet$details().realmGet$dueDateTime()) - CurrentStateUtil.getCurrentTime()) * 1000L;
                if (timeLeft > 1000L) {
                    try {
                        navigationView.setTimerText(getString(R.string.stu_activity_due_in_text, TimeUtil.getTimerText(timeLeft)));
                        dueCountdownTimer = new CountDownTimer(timeLeft, 1000L) {
                            @Override
                            public void onFinish() {
                                // Reaching the due time triggers the deadline-over flow only while
                                // the class is "inSession".
                                if (courseLiveActivity.realmGet$details().realmGet$status().equals("inSession")) {
                                    startDeadlineOverCountdown();
                                }
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {
                                navigationView.setTimerText(getString(R.string.stu_activity_due_in_text, TimeUtil.getTimerText(millisUntilFinished)));
                            }
                        };
                        dueCountdownTimer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    navigationView.setTimerText(getString(R.string.student_activity_deadline_over_text));
                    if (courseLiveActivity.realmGet$details().realmGet$status().equals("inSession")) {
                        if (!isLateSubmissionAllowed()) {
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("quizSubmitOrSaveResponseIntentKey", "DEADLINEMISSED");
                            setResult(81, resultIntent);
                            finish();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Needs the realm field already opened, because it reads the class record and this quiz's
     * record from it; the quiz record is looked up only by this quiz's id with node type "quiz".
     */
    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        classId = CurrentStateUtil.getCurrentClassId();
        classType = CurrentStateUtil.getCurrentClassType();
        viewModel = new ViewModelProvider(this).get(QuizPageViewModel.class);
        viewModel.init();
        if (classId != null) {
            courseLiveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        }

        if (quizId != null) {
            activityData = realm.where(CustomActivityDataRealm.class).equalTo("_id", quizId).equalTo("nodeType", "quiz").findFirst();
        }

        if (activityData != null) {
            updateNoDueDateFlag();
        }
    }

    /**
     * Creates or updates a cached question for each quiz question. It replaces details and stats,
     * copies any earlier submission, remembers its answer string in initialAnswerString, and tags
     * the question with course, class and activity ids so later lookups by activity id find it.
     */
    private void saveQuizQuestions(final QuizDataResponse dataResponse) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (QuizQuestion question : dataResponse.questions) {
                    QuestionDataRealm questionData = realm.where(QuestionDataRealm.class).equalTo("_id", question._id).findFirst();
                    if (questionData == null) {
                        questionData = new QuestionDataRealm();
                        questionData.realmSet$_id(question._id);
                    }
                    questionData.realmSet$nodeType(question.nodeType);

                    questionData.realmSet$details(realm.copyToRealm(gson.fromJson(gson.toJson(question.details), QuestionDetailsRealm.class)));

                    questionData.realmSet$stats(realm.copyToRealm(gson.fromJson(gson.toJson(question.stats), QuestionStatsRealm.class)));

                    if (dataResponse.submission != null && dataResponse.submission.get(question._id) != null) {

                        questionData.realmSet$userSubmission(realm.copyToRealm(gson.fromJson(gson.toJson(dataResponse.submission.get(question._id)), UserSubmissionRealm.class)));

                        try {
                            if (dataResponse.submission.get(question._id).answerString != null) {
                                initialAnswerString.put(question._id, dataResponse.submission.get(question._id).answerString);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    questionData.realmGet$identifiers().realmSet$classId(CurrentStateUtil.getCurrentClassId());

                    questionData.realmGet$identifiers().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());

                    questionData.realmGet$identifiers().realmSet$activityId(quizId);

                    questionData.realmGet$identifiers().realmSet$activityType("quiz");

                    realm.copyToRealmOrUpdate(questionData);

                }
            }
        });
    }

    
    /**
     * Starts the video picture-in-picture service with a flag telling it whether to hide its
     * video.
     */
    private void setPipVideoHidden(boolean stop) {
        Intent intent = new Intent(context, ZoomVideoPipService.class);
        intent.putExtra("hidePipVideo", stop);
        context.startService(intent);
    }

    /**
     * Shows the confirmation dialog with the message and per-question attempted flags; confirming
     * calls submitManually.
     */
    private void showSubmissionDialog(String message) {
        StuSubmissionDialogFragment dialogFragment = new StuSubmissionDialogFragment(0, message, getAttemptedFlags(), () -> submitManually());
        dialogFragment.show(getSupportFragmentManager(), StuSubmissionDialogFragment.class.getSimpleName());
    }

    /**
     * Page 0 is checked first, so a single-question quiz disables both buttons; with 3 questions,
     * page 2 enables only previous and page 1 enables both.
     */
    private void updatePageNavigationButtons() {
        if (pager.getCurrentPage() == 0) {
            navigationView.setPreviousEnabled(false);
            navigationView.setNextEnabled(quizData.questions.size() > 1);
        } else if (pager.getCurrentPage() == quizData.questions.size() - 1) {
            navigationView.setPreviousEnabled(true);
            navigationView.setNextEnabled(false);
        } else {
            navigationView.setPreviousEnabled(true);
            navigationView.setNextEnabled(true);
        }
    }


    /**
     * Plays the tooltip over the given view and sets the inherited showing flag, which blocks back
     * navigation, next-page moves and submission until the tip is cleared.
     */
    private void showTip(String tip, int gravity, Overlay.Style style, View highlightView, boolean toShowNext) {
        ToolTip toolTip = new ToolTip()
                .setDescription(tip)
                .setShadow(false)
                .setOnNextListener(tipNextListener)
                .setOnCloseListener(tipCloseListener)
                .setOnTipOffListener(tipOffListener)
                .toShowNext(toShowNext)
                .setGravity(gravity);
        tourGuide.setOverlay(new Overlay(style))
                .setToolTip(toolTip)
                .playOn(highlightView);
        isTipShowing = true;
    }


    /**
     * Stores the current time as the last access on this quiz's record.
     */
    private void updateLastAccessed() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                activityData.realmGet$userData().realmSet$lastAccessedOn(TimeUtil.getExactCurrentTimeStamp() + "");
                realm.copyToRealmOrUpdate(activityData);
            }
        });
    }

    /**
     * Rebuilds the options menu so onCreateOptionsMenu re-evaluates the done action.
     */
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    /**
     * On first access, it raises the course's seen-activities count and the class's seen-quiz
     * count for preClass (or, for any other type, inClass), each from null to "1" or by one. It
     * also sets status to "inProgress" only when it has none, and sets first and last access
     * times.
     */
    private void recordFirstAccess() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseDataRealm courseData = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
                if (courseData.realmGet$userStatsData().realmGet$activitiesSeen() != null) {
                    int activitiesSeen = Integer.parseInt(courseData.realmGet$userStatsData().realmGet$activitiesSeen());
                    activitiesSeen += 1;
                    courseData.realmGet$userStatsData().realmSet$activitiesSeen(activitiesSeen + "");
                } else {
                    courseData.realmGet$userStatsData().realmSet$activitiesSeen("1");
                }
                if (classType.equals("preClass")) {
                    if (courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmGet$numSeen() != null) {

                        int activitiesSeenLca = Integer.parseInt(courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmGet$numSeen());
                        activitiesSeenLca += 1;
                        courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmSet$numSeen(activitiesSeenLca + "");
                    } else {
                        courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmSet$numSeen("1");
                    }
                } else {
                    if (courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmGet$numSeen() != null) {
                        int activitiesSeenLca = Integer.parseInt(courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmGet$numSeen());
                        activitiesSeenLca += 1;
                        courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmSet$numSeen(activitiesSeenLca + "");
                    } else {
                        courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmSet$numSeen("1");
                    }
                }
                if (activityData.realmGet$userData().realmGet$status() == null) {
                    activityData.realmGet$userData().realmSet$status("inProgress");
                }
                activityData.realmGet$userData().realmSet$firstAccessedOn(TimeUtil.getExactCurrentTimeStamp() + "");
                activityData.realmGet$userData().realmSet$lastAccessedOn(TimeUtil.getExactCurrentTimeStamp() + "");
                realm.copyToRealmOrUpdate(activityData);
                realm.copyToRealmOrUpdate(courseData);
                realm.copyToRealmOrUpdate(courseLiveActivity);
            }
        });
    }

    /**
     * Submission is allowed when late submission is allowed, when there is no due date ("-1"), or
     * when the due time has not passed yet.
     */
    private boolean canSubmit() {
        if (isLateSubmissionAllowed()) {
            return true;
        } else if (activityData.realmGet$details().realmGet$dueDateTime().equals("-1")) {
            return true;
        } else if (TimeUtil.isSmallerThanNowTime(activityData.realmGet$details().realmGet$dueDateTime())) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void onBackPressed() {
        // The back key does nothing while a tip is showing or after a published edit disabled it.
        if (!isTipShowing && backPressAllowed) {
            onExitRequested();
        }
    }

    /**
     * Delivered on the main thread; a published edit of this quiz forces an acknowledgement dialog
     * that closes with "QUESTIONUPDATED", and a stop message updates the due time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassActivitiesEvent(ClassActivitiesEvent event) {
        if (event.getClassEventName().equals("quizPublishedUpdated")) {
            if (handleQuizUpdateEvent(event.getClassData())) {
                backPressAllowed = false;
                showErrorDialog(getString(R.string.alert_student_quiz_submission_edit_activity_message), "QUESTIONUPDATED",
                        getString(R.string.alert_student_quiz_submission_edit_activity_title));
            }
        } else if (event.getClassEventName().equalsIgnoreCase("activityStopped")) {
            handleActivityStopped(event.getClassData());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the saved-state flag is set, it marks the screen destroyed and finishes without
        // setup, which is also why onDestroy then skips unsubscribing.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            // The order matters: Realm must be open before setData, setData must load the records
            // before the pages are built, and setupToolbar finds the pager and footer that later
            // steps use.
            context = this;
            realm = Realm.getDefaultInstance();
            subscribeBus(this);
            setContentView(R.layout.activity_stu_quiz_page);
            readIntentExtras();
            setData();
            setupToolbar();
            loadQuizPages();
            setupNavigationListeners();
            updateTimerVisibility();
            invalidateMenu();
        }
    }

    /**
     * The done action is enabled only once at least one question is attempted.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        MenuItem item = menu.findItem(R.id.done_action);
        item.setIcon(R.drawable.ic_tick_selector);
        item.setEnabled(countAttemptedQuestions() > 0);
        return true;
    }

    /**
     * Stops both timers and closes a showing auto-submission dialog, so nothing fires after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (dueCountdownTimer != null) {
            dueCountdownTimer.cancel();
        }
        if (deadlineCountdownTimer != null) {
            deadlineCountdownTimer.cancel();
        }
        if (autoSubmissionDialog != null) {
            if (autoSubmissionDialog.isVisible()) {
                autoSubmissionDialog.dismiss();
            }
        }
        if (!isDestroyed) {
            unSubscribeBus(this);
        }
        super.onDestroy();
    }

    /**
     * The done action first clears a showing tip, then either offers the submission dialog (when
     * something is attempted and the deadline allows it) or shows an error; the method always
     * returns false.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.done_action) {

            if (isTipShowing) {
                setTipsUpdate(tourGuide);
            }

            if (canSubmit()) {
                int attemptedCount = countAttemptedQuestions();
                if (attemptedCount > 0) {
                    showSubmissionDialog(getString(R.string.student_assignment_submission_dialog_unattempted_questions_msg, attemptedCount, getQuestionCount()));
                } else {
                    showErrorSnackbar(R.string.student_quiz_page_activity_no_question_attempted_submit_action_error_msg);
                }
            } else {
                showErrorDialog(getString(R.string.student_quiz_page_activity_deadline_over_submit_error_text), "DEADLINEMISSED", "");
            }
        }
        return false;
    }


    /**
     * Pager callback: autosaves the answer on the page the pager reports.
     */
    @Override
    public void onQuizPageChange(int pageNum) {
        recordQuestionAnswer(pageNum);
    }


    /**
     * Reopens the Realm that onStop closed.
     */
    @Override
    protected void onRestart() {
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    /**
     * Refreshes the server clock and restarts the countdown on each resume when there is a due
     * date, and hides picture-in-picture video if that service is running.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!noDueDate) {
            fetchServerTime();
        }
        if (AppUtil.isMyServiceRunning(context, ZoomVideoPipService.class)) {
            setPipVideoHidden(true);
        }
    }

    /**
     * Closing here pairs with the reopen in onRestart; a failure to close is only printed.
     */
    @Override
    protected void onStop() {
        try {
            realm.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Confirmation from a notification dialog submits as a manual submission.
     */
    @Override
    public void onYesPressed() {
        submitQuiz("manual");
    }

    /**
     * Builds the view for one page. An earlier answer is read from the quiz's submission, and any
     * failure leaves it null. "mcq" gets a multiple-choice view, "reorder" a sorting view, and
     * every other type a true/false view. The view is appended to questionViews and added to the
     * page container.
     */
    @Override
    public void performFragmentViewOps(CustomViewPagerFragment fragmentObj, ViewGroup strikeout, int pageNum, int questionCount) {
        String answerKey = null;
        try {
            answerKey = quizData.submission.get(quizData.questions.get(pageNum)._id).answerString;
        } catch (Exception ex) {
        }
        LinearLayout inflateQuestionView = null;
        if (quizData != null && quizData.questions != null && quizData.questions.size() > 0) {
            if (quizData.questions.get(pageNum).details.type.equals("mcq")) {
                // The option text and numbers go into four-slot arrays in the order the options
                // arrive.
                String[] options = new String[4];
                int[] optionsNum = new int[4];
                int optionIter = 0;
                for (QuizQuestionOption option : quizData.questions.get(pageNum).details.options) {
                    options[optionIter] = option.text;
                    optionsNum[optionIter] = option.num;
                    optionIter += 1;
                }
                inflateQuestionView = StuTakeMCQuestionView.Builder.newInstance(context)
                        .setQuestionNum(pageNum + 1)
                        .setTotalQuestions(questionCount)
                        .setQuestionStatement(quizData.questions.get(pageNum).details.description.text)
                        .setOptions(options)
                        .setOptionsNum(optionsNum)
                        .setAnswerKey(answerKey)
                        .setListener(() -> onMcqAnswerChanged())
                        .build();

            } else if (quizData.questions.get(pageNum).details.type.equals("reorder")) {
                // Sorting options are numbered by position, starting at 0, and carry their order
                // keys; this view is not given the earlier answer.
                List <StuSortingOptionsAdapter.OptionDataModel> optionsSorting = new ArrayList <>();
                int iter = 0;
                for (QuizQuestionOption option : quizData.questions.get(pageNum).details.options) {
                    StuSortingOptionsAdapter.OptionDataModel modelOption = new StuSortingOptionsAdapter.OptionDataModel()
                            .setOptionText(option.text)
                            .setOrderKey(option.orderKey)
                            .setOptionNum(iter);
                    optionsSorting.add(modelOption);
                    iter += 1;
                }
                inflateQuestionView = StuTakeSortingQuestionView.Builder.newInstance(context)
                        .setQuestionNum(pageNum + 1)
                        .setTotalQuestions(questionCount)
                        .setQuestionStatement(quizData.questions.get(pageNum).details.description.text)
                        .setOptions(optionsSorting)
                        .setListener(() -> onSortingAnswerChanged())
                        .build();
            } else {
                inflateQuestionView = StuTakeTFQuestionView.Builder.newInstance(context)
                        .setQuestionNum(pageNum + 1)
                        .setTotalQuestions(questionCount)
                        .setQuestionStatement(quizData.questions.get(pageNum).details.description.text)
                        .setSavedAnswerKey(Utils.getTFOptionsFromAnswerkey(answerKey))
                        .setListener(() -> onTfAnswerChanged())
                        .build();
            }
        } else {
            // Pages cannot be built without quiz data and at least one question.
            throw new IllegalStateException("Quiz data not found");
        }
        questionViews.add(inflateQuestionView);
        strikeout.addView(inflateQuestionView);
        // When an earlier answer was filled in, the number strip and menu are refreshed half a
        // second later so they reflect it.
        if (answerKey != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshNavigationAfterSave();
                }
            }, 500L);
        }
    }

    @Override
    public void performOnActivityResultOps(ViewGroup strikeout, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNoPressed() {

    }

    /**
     * Changes the given record in place and returns it. Title and instructions are overwritten,
     * and attachments are replaced only when the update lists at least one, so a null or empty
     * list keeps the old ones. The edit time is also stored.
     */
    public CustomActivityDataRealm realmUpdateOfCourseDataForPublishedQuizEdit(PusherActivityUpdatedModel liveQuizUpdatedData, CustomActivityDataRealm activityData) {
        activityData.realmGet$details().realmSet$instructions(liveQuizUpdatedData.quiz.instructions);
        activityData.realmGet$details().realmSet$title(liveQuizUpdatedData.quiz.title);
        if (liveQuizUpdatedData.quiz.attachments != null && liveQuizUpdatedData.quiz.attachments.size() > 0) {
            activityData.realmGet$details().realmGet$attachments().clear();
            for (AttachmentData attachmentData : liveQuizUpdatedData.quiz.attachments) {
                AttachmentDataRealm attachmentDataRealm = new AttachmentDataRealm();
                attachmentDataRealm.realmSet$name(attachmentData.name);
                attachmentDataRealm.realmSet$originalName(attachmentData.originalName);
                attachmentDataRealm.realmSet$extension(attachmentData.extension);
                activityData.realmGet$details().realmGet$attachments().add(attachmentDataRealm);
            }
        }
        activityData.realmGet$details().realmSet$lastEditedOn(liveQuizUpdatedData.editedOn);
        return activityData;
    }
}
