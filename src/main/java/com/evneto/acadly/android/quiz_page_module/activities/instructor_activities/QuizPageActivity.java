/*
 * Runs the instructor screen for one quiz. It reads the quiz id from the intent and looks up the
 * quiz record in the local Realm database. It then swaps in a published or an unpublished
 * fragment, depending on whether details.published is "1" or "0". When the quiz has a number, the
 * view model fetches its questions, and a 200 response replaces the stored questions for this quiz
 * in one transaction before the page is redrawn. Results from child screens arrive in
 * onActivityResult, keyed by request and result code, and they patch stored questions or quiz data
 * and mostly end in showPage; a publish result also raises the published-quiz counters on the
 * course and on the class timeline. The realm field is opened in onCreate, closed in onStop and
 * reopened in onRestart, and most methods share the quizActivity field, which is queried again
 * after writes that change it.
 */
package com.evneto.acadly.android.quiz_page_module.activities.instructor_activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityPublishDefaultsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UserSubmissionRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.comments_module.activities.ChatActivity;
import com.evneto.acadly.android.events.QuizActivityEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.activities.QuizAnalyticsActivityNew;
import com.evneto.acadly.android.new_design.ui.views.ChatIconView;
import com.evneto.acadly.android.quiz_page_module.fragments.InsQuizPubFragment;
import com.evneto.acadly.android.quiz_page_module.fragments.QuizUnpubFragment;
import com.evneto.acadly.android.quiz_page_module.models.publish_models.PublishQuizResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models.QuizDataResponse;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models.QuizQuestion;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * instructor page of a quiz: shows the published or unpublished quiz fragment.
 */
public class QuizPageActivity extends BaseActivity
  implements InsQuizPubFragment.OnInsQuizPubListener {
    /**
     * the realm handle for this activity, a reference to the default
     * instance sufficies.
     */
    private Realm realm;
    /**
     * Chat icon in the toolbar. Its label holds the unread comment count set by
     * checkForCommentBadge, and it is forced to 0 by performComments and for archived courses. It
     * is hidden while the quiz is unpublished.
     */
    public ChatIconView vChatAction;
    /**
     * the quiz activity shown on this page.
     */
    private CustomActivityDataRealm quizActivity = null;
    /**
     * number of comments already seen
     */
    private String commentsSeen = "0";
    /**
     * our very identifier, pulled from the intent
     */
    private String quizId = null;
    /**
     * from chat notification
     */
    private boolean fromChatNotification = false;
    /**
     * the current user's data
     */
    private UserMainData userMainData;
    /**
     * the App Toolbar
     */
    private Toolbar toolbar;
    /**
     * the instructor side shows the quiz code at the top, make
     * provisions for that.
     */
    private TextView quizCodeView;
    /**
     * describes current context
     */
    private Context context;
    /**
     * current class ID
     */
    private String classId;
    /**
     * course timeline data object
     */
    private CourseLiveActivityDataRealm courseTimeline;
    /**
     * view model for this activity
     */
    private QuizPageViewModel viewModel;

    /**
     * Required by InsQuizPubFragment.OnInsQuizPubListener; the uri is ignored and nothing happens
     * here.
     */
    @Override
    public void onInsQuizPubInteraction(Uri uri) {
    }

    /**
     * opens the comments if the entry point is a chat notification.
     */
    private void handleChatNotification() {
        // Called from onCreate after initViews, because performComments writes the label on
        // vChatAction. finish then closes this page behind the chat screen. If performComments
        // finds no quiz record, it starts nothing, but the page still finishes.
        if (fromChatNotification) {
            performComments();
            finish();
        }
    }

    /**
     * reads quiz id and other extras.
     */
    private void readIntentExtras() {
        // With no extras, quizId and quizActivity stay null, so onCreate skips loading content and
        // the comment badge.
        if (getIntent().getExtras() == null) {
            return;
        }
        // The same "quizIdintentkey" key is used when launching analytics and when reading ids
        // back from results.
        quizId = getIntent().getStringExtra("quizIdintentkey");
        fromChatNotification = getIntent().getBooleanExtra(
          "fromChatNotification", false);
        // Needs the realm field to be open already; onCreate opens it before calling this method.
        if (quizId != null) {
            CurrentStateUtil.putCurrentQuizId(quizId);
            // Stores the id in shared state for other screens and loads the quiz record;
            // quizActivity stays null if no record exists.
            quizActivity = queryQuizActivity();
        }
    }

    /**
     * queries the quiz activity associated with this
     * instance and returns the same.
     *
     * @return the quiz activity, or null if not stored
     */
    private CustomActivityDataRealm queryQuizActivity() {
        // Matches on both _id and nodeType "quiz" and returns null when nothing is stored. The
        // result is a managed object of this activity's realm, so it reflects later committed
        // transactions while that realm stays open.
        return realm.where(CustomActivityDataRealm.class)
          .equalTo("_id", quizId)
          .equalTo("nodeType",
            "quiz") // node type
          .findFirst();
    }

    /**
     * checks for the number of new comments-we remove the ones
     * that have already been seen.
     */
    private void checkForCommentBadge() {
        // Unlike queryQuizActivity, this lookup does not filter on nodeType.
        CustomActivityDataRealm quizActivityRealm = realm
          .where(CustomActivityDataRealm.class)
          .equalTo("_id", quizId)
          .findFirst();
        // Both counts default to "0" when the record, its activities/userData, or the field itself
        // is missing.
        String numCommentsTotal = "0";
        if (quizActivityRealm != null && quizActivityRealm.realmGet$activities() != null &&
          quizActivityRealm.realmGet$activities().realmGet$numCommentsTotal() != null) {
            numCommentsTotal = quizActivityRealm
              .realmGet$activities()
              .realmGet$numCommentsTotal();
        }
        String numCommentsSeen = "0";
        if (Utils.nonNull(quizActivityRealm) &&
          Utils.nonNull(quizActivityRealm.realmGet$userData()) &&
          quizActivityRealm.realmGet$userData().realmGet$numCommentsSeen() != null) {
            numCommentsSeen = quizActivityRealm.realmGet$userData().realmGet$numCommentsSeen();
        }
        // Worked cases: total "0" or "" gives label 0; total "7" with seen "" or "0" gives 7;
        // total "7" with seen "3" gives 7 - 3 = 4. The counts are parsed with Integer.parseInt, so
        // non-numeric text throws NumberFormatException.
        if (numCommentsTotal.equals("0") || numCommentsTotal.equals("")) {
            vChatAction.setLabel(0);
        } else if (Utils.isEmpty(numCommentsSeen) || Utils.equalsString0(numCommentsSeen)) {
            vChatAction.setLabel(Integer.parseInt(numCommentsTotal));
        } else {
            vChatAction.setLabel(Integer.parseInt(numCommentsTotal)
              - Integer.parseInt(numCommentsSeen));
        }
    }

    /**
     * class-specific view initializations
     */
    private void initViews() {
        // Must run after readIntentExtras, because getQuizCode reads quizActivity. setListeners
        // must come after this, because it uses the toolbar found here.
        toolbar = findViewById(R.id.toolbar);
        quizCodeView = findViewById(R.id.tvQuizCode);
        vChatAction = findViewById(R.id.vChatAction);
        // Shows the numbered quiz label when trueNum is usable, and the generic label otherwise.
        quizCodeView.setText(getQuizCode());
        setToolbar(toolbar, true, "");

    }

    /**
     * opens the analytics if the quiz has submissions.
     */
    private void onAnalyticsClick(View view) {
        // numSubmitted must be non-null and not "0" for analytics to open; for example, "5" opens
        // analytics, while null or "0" shows the no-submissions toast. This needs quizActivity and
        // its stats to be present.
        if (Utils.nonNull(quizActivity.realmGet$stats().realmGet$numSubmitted()) &&
          !Utils.equalsString0(quizActivity.realmGet$stats().realmGet$numSubmitted())) {
            openAnalytics();
        } else {
            showToast(R.string.no_submissions_text);
        }
    }

    /**
     * save the server response synchronously as a single transaction.
     *
     * @param questionsDataResponse the server response object
     * @param currentCourseId       the course ID, cached
     * @param realm                 the transaction instance
     */
    private void saveQuizResponse(QuizDataResponse questionsDataResponse, String currentCourseId,
                                  Realm realm) {
        // FIRST save publish defaults if present
        if (questionsDataResponse.publishDefaults != null &&
          questionsDataResponse.publishDefaults.saved != null) {
            // Publish defaults are stored once per course, keyed by the course id. An existing
            // record is reused; otherwise an unmanaged one is created with that id. Every field is
            // then overwritten from the response.
            ActivityPublishDefaultsRealm defaultsRealm = realm
              .where(ActivityPublishDefaultsRealm.class)
              .equalTo("_id", currentCourseId)
              .findFirst();
            if (defaultsRealm == null) {
                defaultsRealm = new ActivityPublishDefaultsRealm();
                defaultsRealm.realmSet$_id(currentCourseId);
            }
            defaultsRealm.realmSet$saved(questionsDataResponse.publishDefaults.saved);
            defaultsRealm.realmSet$dueDateType(questionsDataResponse.publishDefaults.dueDateType);
            defaultsRealm
              .realmSet$deadlineFirst(questionsDataResponse.publishDefaults.deadlineFirst);
            defaultsRealm.realmSet$allowLate(questionsDataResponse.publishDefaults.allowLate);
            defaultsRealm.realmSet$randomOpt(questionsDataResponse.publishDefaults.randomOpt);
            defaultsRealm.realmSet$randomQues(questionsDataResponse.publishDefaults.randomQues);
            defaultsRealm.realmSet$duration(questionsDataResponse.publishDefaults.duration);
            defaultsRealm.realmSet$subscribeToComments(
              questionsDataResponse.publishDefaults.subscribeToComments);
            defaultsRealm.realmSet$isAnon(questionsDataResponse.publishDefaults.isAnon);
            defaultsRealm.realmSet$scoring(questionsDataResponse.publishDefaults.scoring);
            // Inserts the new unmanaged record or updates the existing managed one within the same
            // transaction.
            realm.copyToRealmOrUpdate(defaultsRealm);
        }
        // THEN clear out existing questions for this quiz
        RealmResults<QuestionDataRealm> outdatedQuestionList = realm
          .where(QuestionDataRealm.class)
          .equalTo("identifiers.activityId",
            quizId)
          .equalTo("identifiers.activityType",
            "quiz")
          .findAll();
        // Stored questions are deleted before the response is written back, so questions the
        // server no longer returns are gone. If the response has no questions, the quiz ends up
        // with none stored.
        outdatedQuestionList.deleteAllFromRealm();
        // FINALLY save questions to DB
        if (questionsDataResponse.questions != null && questionsDataResponse.questions.size() > 0) {
            // Writes each returned question and then updates quizActivity, so quizActivity must be
            // non-null here.
            saveQuizQuestions(realm, questionsDataResponse);
        }
        // Runs inside the write transaction started in onQuizQuestionsLoaded, before it commits.
        // commitAllowingStateLoss in showFragment schedules the fragment swap rather than running
        // it at once.
        showPage();
    }

    /**
     * processes the server response for quiz questions
     *
     * @param currentCourseId the current course ID
     * @param response        the server response
     */
    private void onQuizQuestionsLoaded(String currentCourseId, final NetworkDataWrapper response) {
        // The loader shown by loadQuizContent is dismissed first, whatever the outcome.
        dismissLoader();
        // A missing wrapper or missing inner response counts as a network failure and only shows a
        // toast.
        if (response == null || response.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        } else if (response.getStatusCode() == 200 &&
          response.getResponse().body() != null) {
            // save this data in DB
            QuizDataResponse questionsDataResponse = (QuizDataResponse) response.getResponse()
              .body();
            // Deleting and saving happen in one executeTransaction, so they commit together or not
            // at all. The lambda's realm parameter is the transaction's instance and shadows the
            // field.
            realm.executeTransaction(realm -> saveQuizResponse(questionsDataResponse,
              currentCourseId, realm));
        } else {
            // Covers a non-200 status or an empty body; AppUtil.showError gets the raw response to
            // report the error.
            AppUtil.showError(context, response.getResponse());
        }
    }

    /**
     * class-specific click listeners
     */
    private final View.OnClickListener analyticsClickListener = this::onAnalyticsClick;

    /**
     * navigates back when the toolbar navigation is clicked.
     *
     * @param view the close action affordance
     */
    private void onNavigationClick(View view) {
        // Sends the toolbar's back arrow through the same routing as the system back button in
        // onBackPressed.
        onBackPressed();
    }

    /**
     * parse all server questions to include in cache, save
     * to current realm instance.
     *
     * @param realm        the transaction instance
     * @param quizActRealm the server response with the questions
     */
    private void saveQuizQuestions(Realm realm,
                             QuizDataResponse quizActRealm) {
        // Each question is upserted by _id: a stored record is updated in place, and otherwise a
        // new unmanaged record is built and copied in at the end of the loop body.
        for (QuizQuestion question : quizActRealm.questions) {
            QuestionDataRealm questionDataRealm = realm.where(QuestionDataRealm.class)
              .equalTo("_id", question._id)
              .findFirst();
            if (questionDataRealm == null) {
                questionDataRealm = new QuestionDataRealm();
                questionDataRealm.realmSet$_id(question._id);
            }
            questionDataRealm.realmSet$nodeType(question.nodeType);
            // details and stats are converted by a gson round trip: the response object is
            // serialised to JSON and parsed into the Realm model class. copyToRealm then adds
            // those as new managed child objects on every save.
            questionDataRealm.realmSet$details(realm.copyToRealm(
              gson.fromJson(gson.toJson(question.details), QuestionDetailsRealm.class)));
            questionDataRealm.realmSet$stats(realm.copyToRealm(
              gson.fromJson(gson.toJson(question.stats), QuestionStatsRealm.class)));
            // The submission map is keyed by question id, and userSubmission is only written when
            // this question has an entry.
            if (quizActRealm.submission != null && quizActRealm.submission.get(question._id) != null) {
                questionDataRealm.realmSet$userSubmission(realm.copyToRealm(gson
                  .fromJson(gson.toJson(quizActRealm.submission.get(question._id)),
                    UserSubmissionRealm.class)));
            }
            // The identifiers use the class and course ids from shared state, plus this quizId and
            // type "quiz". These are the fields the delete query in saveQuizResponse filters on,
            // so the next refresh finds these rows.
            questionDataRealm.realmGet$identifiers()
              .realmSet$classId(CurrentStateUtil.getCurrentClassId());
            questionDataRealm.realmGet$identifiers()
              .realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
            questionDataRealm.realmGet$identifiers().realmSet$activityId(quizId);
            questionDataRealm.realmGet$identifiers().realmSet$activityType("quiz");
            realm.copyToRealmOrUpdate(questionDataRealm);
        }
        // Records the local access time in whole seconds as a string, for example 1234567 ms gives
        // "1234". This needs quizActivity to be non-null and is skipped when it has no userData,
        // and it runs once per save, not once per question.
        if (quizActivity.realmGet$userData() != null) {
            quizActivity.realmGet$userData().realmSet$firstAccessedOn(
              System.currentTimeMillis() / 1000 + "");
        }
        // Writes the quiz record, including the possibly updated firstAccessedOn, in the same
        // transaction as the questions.
        realm.copyToRealmOrUpdate(quizActivity);
    }

    /**
     * launches the analytics activity
     */
    private void openAnalytics() {
        // A thin wrapper around openQuizAnalytics.
        openQuizAnalytics();
    }

    /**
     * loads the quiz questions and updates the actions
     */
    private void loadQuizContent() {
        // Questions are fetched only when the quiz details carry a num. showPage runs straight
        // away from stored data and runs again when the response is saved.
        if (quizActivity != null && quizActivity.realmGet$details() != null &&
          quizActivity.realmGet$details().realmGet$num() != null) {
            showLoader(R.string.populating_questions);
            fetchQuizQuestions();
            showPage();
        }
        // Runs even when no fetch happens, so quizActivity and its details.published must be
        // non-null; onCreate calls this method only after finding the quiz.
        updateActionVisibility();
    }

    /**
     * requests the server for questions of this quiz.
     */
    private void fetchQuizQuestions() {
        // The course id is read once here and captured for the response callback, so a later
        // change in shared state does not affect this save.
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        // The token, univSlug and course id must all be non-blank; otherwise the loader is
        // dismissed, a toast is shown and no request is made.
        if (!AppUtil
          .checkStringsNotBlank(userMainData.token, userMainData.univSlug, currentCourseId)) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }
        // The flag is "0" when the quiz has userData and "1" when it has none; it is passed as the
        // second argument of getQuizQuestions.
        String userQuizCreator = quizActivity.realmGet$userData() != null ? "0" : "1";
        // The result is observed against this activity's lifecycle, and each emission is handled
        // by onQuizQuestionsLoaded.
        viewModel.getQuizQuestions(quizId, userQuizCreator).observe(this,
          response -> QuizPageActivity.this.onQuizQuestionsLoaded(currentCourseId, response));
    }

    /**
     * updates visibility of the analytics and chat actions and the status label
     */
    private void updateActionVisibility() {
        // Exactly "0" hides the analytics and chat icons and shows the status label; any other
        // value does the reverse. published must be non-null, because equals is called on it.
        String published = quizActivity.realmGet$details().realmGet$published();
        if (published.equals("0")) {
            setViewVisibility(R.id.ivAnalyticsAction, View.GONE);
            vChatAction.setVisibility(View.GONE);
            setViewVisibility(R.id.tvToolbarActivityStatus, View.VISIBLE);
        } else {
            setViewVisibility(R.id.ivAnalyticsAction, View.VISIBLE);
            vChatAction.setVisibility(View.VISIBLE);
            setViewVisibility(R.id.tvToolbarActivityStatus, View.GONE);
        }
    }

    /**
     * loads the current user, the class timeline and the view model.
     */
    private void setData() {
        // When it exists, the shared list of rich-text image urls in CurrentStateUtil is emptied
        // before this page loads.
        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        classId = CurrentStateUtil.getCurrentClassId();
        // The class timeline is looked up only when a class id is set. onBackPressed reads its
        // details when it opens ClassPageActivity, and quizPublishedOps updates its counters.
        if (classId != null) {
            courseTimeline = realm.where(CourseLiveActivityDataRealm.class)
              .equalTo("_id", classId).findFirst();
        }
        // The view model is scoped to this activity and survives configuration changes. init()
        // runs here, before loadQuizContent can call getQuizQuestions.
        viewModel = new ViewModelProvider(this).get(QuizPageViewModel.class);
        viewModel.init();
    }

    /**
     * helper method that attaches various event listeners to this screen
     */
    private void setListeners() {
        // The analytics click is wired even while the icon is hidden for an unpublished quiz.
        setViewOnClick(R.id.ivAnalyticsAction, analyticsClickListener);
        // navigation
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    /**
     * these methods show the published or unpublished fragment
     */
    private void showPublishedFragment() {
        // The tag must match a case in showFragment; a tag that matches no case falls to default,
        // and an empty transaction is committed.
        String uniqueQuizPublishedTag = "uniqueQuizPublishedFragmentTag";
        showFragment(uniqueQuizPublishedTag);
    }

    private void showUnpublishedFragment() {
        String uniqueQuizUnpublishedTag = "uniqueQuizUnpublishedFragmentTag";
        showFragment(uniqueQuizUnpublishedTag);
    }

    /**
     * open activity to display quiz analytics
     */
    private void openQuizAnalytics() {
        // Passes the quiz id under the same key this activity reads, so the analytics screen gets
        // this quiz.
        Intent intent = new Intent(this, QuizAnalyticsActivityNew.class);
        intent.putExtra("quizIdintentkey", quizId);
        startActivity(intent);
    }

    /**
     * replaces the fragment container with the fragment for the given tag.
     *
     * @param className a string for the fragment tag
     */
    private void showFragment(String className) {
        // For an unpublished quiz, the analytics and chat icons are hidden again each time a
        // fragment is shown.
        if (quizActivity.realmGet$details().realmGet$published().equals("0")) {
            setViewVisibility(R.id.ivAnalyticsAction, View.GONE);
            vChatAction.setVisibility(View.GONE);
        }
        // replace swaps out whatever is in fragment_container and tags the new fragment; each
        // fragment is built from quizId alone.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (className) {
            case "uniqueQuizPublishedFragmentTag":
                transaction.replace(R.id.fragment_container, InsQuizPubFragment.newInstance(quizId),
                  className);
                break;
            case "uniqueQuizUnpublishedFragmentTag":
                transaction.replace(R.id.fragment_container, QuizUnpubFragment.newInstance(quizId),
                  className);
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets this run after state has been saved, for example from
        // onActivityResult or the delayed handler, without an IllegalStateException. The swap can
        // be lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * returns a quiz's label
     *
     * @return the quiz number label, or the generic quiz label
     */
    public String getQuizCode() {
        // Starts from the generic label. A trueNum that is non-null and neither "0" nor "-1" gives
        // the numbered form; for example, trueNum "3" formats quiz_num with "3".
        String code = getString(R.string.quiz_label);
        if (quizActivity != null && quizActivity.realmGet$details() != null &&
          quizActivity.realmGet$details().realmGet$trueNum() != null &&
          !quizActivity.realmGet$details().realmGet$trueNum().equals("0") &&
          !quizActivity.realmGet$details().realmGet$trueNum().equals("-1")) {
            code = getString(R.string.quiz_num, quizActivity.realmGet$details().realmGet$trueNum());
        }
        return code;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The realm that onStop closed is already reopened: onRestart runs before this.
        switch (requestCode) {
            // Request 115 with RESULT_OK: the returned scoring string is written to the quiz found
            // by the id in the result intent, and the page is redrawn. That quiz record must
            // exist.
            case 115:
                if (resultCode == RESULT_OK) {
                    final String quizScoring = data
                      .getStringExtra("quizScoringIntentKey");
                    // This local quizId shadows the field and holds the id returned in the result.
                    final String quizId = data.getStringExtra("quizIdintentkey");
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            CustomActivityDataRealm quizActivityRealm = realm
                              .where(CustomActivityDataRealm.class)
                              .equalTo("_id", quizId)
                              .equalTo("nodeType", "quiz")
                              .findFirst();
                            quizActivityRealm.realmGet$details().realmSet$scoring(quizScoring);
                            realm.copyToRealmOrUpdate(quizActivityRealm);
                        }
                    });
                    // update the UI
                    showPage();
                }
                break;
            // Requests 199, 185, 41 and 0 only redraw the page, and only on RESULT_OK.
            case 199:
                if (resultCode == RESULT_OK) {
                    showPage();
                }
                break;
            case 185:
                if (resultCode == RESULT_OK) {
                    showPage();
                }
                break;
            case 41:
                if (resultCode == RESULT_OK) {
                    showPage();
                }
                break;
            case 0:
                if (resultCode == RESULT_OK) {
                    showPage();
                }
                break;
            // Request 1 redraws on either RESULT_OK or result code 54.
            case 1:
                if (resultCode == RESULT_OK
                  || resultCode == 54) {
                    showPage();
                }
                break;
            // Request 118 with result 52: the returned JSON is parsed straight into a
            // QuestionDataRealm. It is tagged with classId, quizId and "quiz" so that this quiz's
            // queries find it, then upserted.
            case 118:
                if (resultCode == 52) {
                    /*new question*/
                    final String quizQuestionIntentResult = data
                      .getStringExtra("quizQuestionObjectIntentKey");
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            QuestionDataRealm questionDataRealmInput = gson
                              .fromJson(quizQuestionIntentResult, QuestionDataRealm.class);
                            questionDataRealmInput.realmGet$identifiers()
                              .realmSet$classId(classId);
                            questionDataRealmInput.realmGet$identifiers()
                              .realmSet$activityId(quizId);
                            questionDataRealmInput.realmGet$identifiers()
                              .realmSet$activityType("quiz");
                            realm.copyToRealmOrUpdate(questionDataRealmInput);
                        }
                    });
                    showPage();
                }
                break;
            // Request 140 with result 51: the edited question is parsed as a QuizQuestion and
            // matched by both its _id and this quiz's id. If no stored row matches, nothing is
            // written, but the page is still redrawn.
            case 140:
                if (resultCode == 51) {
                    /*newly edited question*/
                    final String quizEditQuestionIntentResult = data
                      .getStringExtra("quizQuestionObjectIntentKey");
                    // find the question in current realm to update
                    final QuizQuestion questionObjectResult = gson
                      .fromJson(quizEditQuestionIntentResult, QuizQuestion.class);
                    final QuestionDataRealm questionData = realm.where(QuestionDataRealm.class)
                      .equalTo("_id", questionObjectResult._id)
                      .equalTo("identifiers.activityId",
                        quizId)
                      .findFirst();
                    if (questionData != null) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                questionData.realmSet$nodeType(questionObjectResult.nodeType);
                                questionData
                                  .realmSet$details(
                                    realm.copyToRealm(
                                      gson.fromJson(
                                        gson.toJson(questionObjectResult.details),
                                        QuestionDetailsRealm.class
                                      )
                                    )
                                  );
                                questionData
                                  .realmSet$stats(
                                    realm.copyToRealm(
                                      gson.fromJson(
                                        gson.toJson(questionObjectResult.stats),
                                        QuestionStatsRealm.class
                                      )
                                    )
                                  );
                                realm.copyToRealmOrUpdate(questionData);
                            }
                        });
                    }
                    showPage();
                } else if (resultCode == 54) {
                    final String quizPublishIntentResult = data
                      .getStringExtra("quizQuestionId");
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.where(QuestionDataRealm.class)
                              .equalTo("_id", quizPublishIntentResult)
                              .findAll()
                              .deleteAllFromRealm();
                        }
                    });
                    // wait as UI updates
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showPage();
                        }
                    }, 1000L);
                }
                break;
            // Request 141 with result 55: the returned publish response and quiz id go to
            // quizPublishedOps, which updates the stored data and redraws.
            case 141:
                if (resultCode == 55) {
                    /*ins quiz publish*/
                    final String publishIntentKey = data
                      .getStringExtra("quizIdintentkey");
                    final String quizPublishIntentResult = data
                      .getStringExtra("quizPublishResponseIntentKey");
                    quizPublishedOps(quizPublishIntentResult, publishIntentKey);
                }
                break;
            // Request 550: RESULT_OK fetches the questions again through loadQuizContent, while
            // result 56 only redraws.
            case 550:
                if (resultCode == RESULT_OK) {
                    loadQuizContent();
                } else if (resultCode == 56) {
                    showPage();
                }
                break;
            // Request 1441 redraws only on RESULT_OK.
            case 1441:
                if (resultCode == RESULT_OK) {
                    showPage();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back routing. When the instructor activity registry has entries or the class page is
        // marked open, a notification entry ("1") without an open class page starts
        // ClassPageActivity; every other case in this branch uses the default back. When neither
        // holds, ClassPageActivity is always started. Both launches read courseTimeline's details,
        // so the timeline must have been found in setData.
        if (RegisterActivityForRemove.isActivityPresentForIns() ||
          BaseApplication.classPageOpened) {
            if (CurrentStateUtil.getIsNotification().equals("1") && !BaseApplication.classPageOpened) {
                String classSubType = AppUtil
                  .getClassNameForTitle(courseTimeline.realmGet$details().realmGet$subType());
                Intent intent = new Intent(context, ClassPageActivity.class);
                intent.putExtra("classIdKey", classId);
                intent.putExtra("classNumINtentKey",
                  courseTimeline.realmGet$details().realmGet$typeNum());
                intent.putExtra("classSubTypeINtentKey", classSubType);
                // The class id is stored in shared state before the class page starts, so it
                // matches the classIdKey extra.
                CurrentStateUtil.putCurrentClassId(classId);
                startActivity(intent);
                finish();
            } else {
                /*closing this activity goes back to class activity*/
                super.onBackPressed();
            }
        } else {
            String classSubType = AppUtil
              .getClassNameForTitle(courseTimeline.realmGet$details().realmGet$subType());
            Intent intent = new Intent(context, ClassPageActivity.class);
            intent.putExtra("classIdKey", classId);
            intent.putExtra("classNumINtentKey",
              courseTimeline.realmGet$details().realmGet$typeNum());
            intent.putExtra("classSubTypeINtentKey", classSubType);
            CurrentStateUtil.putCurrentClassId(classId);
            startActivity(intent);
            finish();
        }
    }

    /**
     * sets up the page
     *
     * @param savedInstanceState last known state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the shared bundle-instance flag is set, isDestroyed is set to true and the activity
        // finishes without a layout. onDestroy then skips the bus unsubscribe and the registry
        // removal.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_quiz_page);
            RegisterActivityForRemove.register(this);
            context = this;
            // The order matters: the realm must be open before readIntentExtras and setData query
            // it. quizActivity must be loaded before initViews sets the quiz code, vChatAction
            // must exist before handleChatNotification, and the toolbar must exist before
            // setListeners.
            realm = Realm.getDefaultInstance();
            readIntentExtras();
            setData();
            initViews();
            handleChatNotification();
            setListeners();
            // Content and the badge load only when a quiz record was found, because
            // loadQuizContent reads its details.
            if (quizActivity != null) {
                loadQuizContent();
                String isArchiveCourse = CurrentStateUtil.getIsArchiveCourse();
                // For an archived course (flag "1"), the badge is forced to 0 instead of being
                // computed.
                if (!isArchiveCourse.equals("1")) {
                    checkForCommentBadge();
                } else {
                    vChatAction.setLabel(0);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the flag that onResume sets, so other code sees that no activity page is in
        // front.
        BaseApplication.activityPageOpened = false;
        // Cleanup runs only for a normally created page; the early-finish path in onCreate leaves
        // isDestroyed set and skips it.
        if (!isDestroyed) {
            unSubscribeBus(this);
            if (RegisterActivityForRemove.isActivityPresentForIns()) {
                RegisterActivityForRemove.removeLastActivity();
            }
        }
        finish();
        super.onDestroy();
    }

    /**
     * Delivered on the main thread by EventBus. Only "commentAdded" events whose data differs from
     * the current user's id recount the badge, so the user's own comments do not raise it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuizActivityEvent(QuizActivityEvent quizActivityEvent) {
        if (quizActivityEvent.getQuizActivityEventName().equals("commentAdded") &&
          !userMainData.userId.equals(quizActivityEvent.getQuizActivityData())) {
            String isArchiveCourse = CurrentStateUtil.getIsArchiveCourse();
            if (!isArchiveCourse.equals("1")) {
                checkForCommentBadge();
            } else {
                vChatAction.setLabel(0);
            }
        }
    }

    @Override
    protected void onRestart() {
        // The field is reassigned before super.onRestart, pairing with the close in onStop.
        // Objects read from the closed instance become invalid; the timeline update checks isValid
        // and queries the timeline again, and performComments and quizPublishedOps query
        // quizActivity again.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks an activity page as in front until onDestroy clears the flag.
        BaseApplication.activityPageOpened = true;
    }

    @Override
    protected void onStop() {
        try {
            // This close pairs with the reopen in onRestart. Any exception from closing is only
            // printed, so the activity still stops.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * showing comments space is an act of destroying a badge.
     */
    public void performComments() {
        // The badge is reset first, and the quiz is queried again so the comment counts are
        // current.
        vChatAction.setLabel(0);
        quizActivity = queryQuizActivity();
        if (quizActivity != null) {
            if (quizActivity.realmGet$userData() != null &&
              quizActivity.realmGet$userData().realmGet$numCommentsSeen() != null) {
                // commentsSeen is passed as TO_SKIP; when userData or its count is missing, it
                // keeps its earlier value, starting at "0".
                commentsSeen = quizActivity.realmGet$userData().realmGet$numCommentsSeen();
            }
            // details.toBeDone is passed to the chat screen as CLASS_TYPE; quizPublishedOps uses
            // the same field as the timeline section tag.
            String classType = quizActivity.realmGet$details().realmGet$toBeDone();
            String subscribed = "0";
            if (quizActivity.realmGet$userData() != null &&
              quizActivity.realmGet$userData().realmGet$subscribed() != null) {
                subscribed = quizActivity.realmGet$userData().realmGet$subscribed();
            }
            // The comment context is recorded in shared state with the same "quizzes" context and
            // quiz id as the intent extras.
            AppUtil.setCommentContexts("quizzes", quizId);
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("CONTEXT", "quizzes");
            intent.putExtra("CONTEXT_ID", quizId);
            intent.putExtra("TO_SKIP", commentsSeen);
            intent.putExtra("CLASS_TYPE", classType);
            intent.putExtra("SUB_CONTEXT", "");
            intent.putExtra("SUBSCRIBE", subscribed);
            // This reads activities without a null check, so the quiz record must carry
            // activities.
            intent.putExtra(
              "NUMCOMMENTS_TOTAL",
              quizActivity.realmGet$activities().realmGet$numCommentsTotal()
            );
            // An unpublished quiz ("0") opens the chat as "inActive"; any other value opens it as
            // "active".
            if (quizActivity.realmGet$details().realmGet$published().equals("0")) {
                intent.putExtra(
                      "COMMENT_STATUS",
                      "inActive"
                    );
            } else {
                intent.putExtra(
                      "COMMENT_STATUS",
                      "active"
                    );
            }
            startActivity(intent);
        }
    }

    /**
     * course data is updated after a quiz publish
     *
     * Called post quiz publish
     * Updates:
     *  1. Course data
     *  2. Course timeline
     *  3. Quiz data
     * UI not concerned. Pure data ops
     *
     * @param courseRealm course data realm instance
     * @return new instance
     */
    public CourseDataRealm performQuizPublishLocalUpdateCourseDataRealm(CourseDataRealm courseRealm) {
        /*1*/
        String numPublishedQuizzes = "";
        // Counters are stored as decimal strings: null becomes "1", and otherwise the value is
        // parsed and incremented, so "4" becomes "5". The caller runs this inside a transaction,
        // and courseRealm with its activities.quizzes must be non-null.
        if (courseRealm.realmGet$activities().realmGet$quizzes().realmGet$numPublished() != null) {
            numPublishedQuizzes = "" + (
              Integer.parseInt(
                    courseRealm
                      .realmGet$activities()
                      .realmGet$quizzes()
                      .realmGet$numPublished()
                  ) + 1
            );
        } else {
            numPublishedQuizzes = "1";
        }
        courseRealm.realmGet$activities().realmGet$quizzes().realmSet$numPublished(numPublishedQuizzes);
        String totalActivities = "";
        if (courseRealm.realmGet$totalActivities() != null) {
            // The course's total activity count is raised the same way: null becomes "1", and "12"
            // becomes "13".
            totalActivities = "" + (Integer.parseInt(courseRealm.realmGet$totalActivities()) + 1);
        } else {
            totalActivities = "1";
        }
        courseRealm.realmSet$totalActivities(totalActivities);
        return courseRealm;
    }

    /**
     * course timeline is updated after a quiz publish
     *
     * @param sectionTag name of the updated section
     * @return new instance
     */
    public CourseLiveActivityDataRealm performQuizPublishLocalUpdateCourseTimelineDataRealm(String sectionTag) {
        /*2*/
        if (Utils.isNull(courseTimeline) || !courseTimeline.isValid()) {
            // refresh from realm
            courseTimeline = realm
              .where(CourseLiveActivityDataRealm.class)
              .equalTo("_id", classId)
              .findFirst();
        }
        // Only the "preClass" and "inClass" sections are incremented, with the same null-to-"1"
        // rule as the course counters. Any other tag returns the timeline unchanged, and null is
        // returned when no timeline is stored for classId.
        if (Utils.nonNull(courseTimeline)) {
            if (sectionTag.equals("preClass")) {
                String numPublishedQuizzes = "";
                if (courseTimeline.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numPublished() != null) {
                    numPublishedQuizzes = "" + (
                        Integer.parseInt(
                          courseTimeline.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numPublished()
                        ) + 1
                      );
                } else {
                    numPublishedQuizzes = "1";
                }
                courseTimeline
                  .realmGet$activities()
                  .realmGet$preClass()
                  .realmGet$quizzes()
                  .realmSet$numPublished(numPublishedQuizzes);
            } else if (sectionTag.equals("inClass")) {
                String numPublishedQuizzes = "";
                if (courseTimeline.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numPublished() != null) {
                    numPublishedQuizzes = "" + (
                      Integer.parseInt(
                            courseTimeline.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numPublished()
                          ) + 1
                    );
                } else {
                    numPublishedQuizzes = "1";
                }
                courseTimeline
                  .realmGet$activities()
                  .realmGet$inClass()
                  .realmGet$quizzes()
                  .realmSet$numPublished(numPublishedQuizzes);
            }
        }
        return courseTimeline;
    }

    /**
     * quiz data is updated after a quiz publish
     *
     * @param quizResponse server response object
     * @param realmQueryResult the quiz activity to update
     * @return new instance
     */
    public CustomActivityDataRealm performQuizPublishLocalUpdateCustomActivityDataRealm(PublishQuizResponseObject quizResponse,
                                                                                        CustomActivityDataRealm realmQueryResult) {
        /*3*/
        if (realmQueryResult.realmGet$details() == null) {
            // A details object is created when missing, so the writes below always have a target.
            realmQueryResult.realmSet$details(new ActivityDetailRealm());
        }
        // Copies the publish fields from the server response and sets published to "1", which
        // makes showPage switch to the published fragment.
        realmQueryResult.realmGet$details().realmSet$publishedOn(quizResponse.publishedOn);
        realmQueryResult.realmGet$details().realmSet$published("1");
        realmQueryResult.realmGet$details().realmSet$num(quizResponse.quizNum);
        realmQueryResult.realmGet$details().realmSet$allowLate(quizResponse.allowLate);
        realmQueryResult.realmGet$details().realmSet$deadlineFirst(quizResponse.deadlineFirst);
        realmQueryResult.realmGet$details().realmSet$randomOpt(quizResponse.randomOpt);
        realmQueryResult.realmGet$details().realmSet$randomQues(quizResponse.randomQues);
        realmQueryResult.realmGet$details().realmSet$trueNum(quizResponse.trueNum);
        // A dueDateTime of "-1" marks a manual due date with an empty dueDateTimeL; any other
        // non-null value is stored with its dueDateTimeL as "auto". A null dueDateTime leaves the
        // due date fields untouched.
        if (quizResponse.dueDateTime != null) {
            if (quizResponse.dueDateTime.equals("-1")) {
                realmQueryResult.realmGet$details().realmSet$dueDateTime("-1");
                realmQueryResult.realmGet$details().realmSet$dueDateTimeL("");
                realmQueryResult.realmGet$details().realmSet$dueDateType("manual");
            } else {
                realmQueryResult.realmGet$details().realmSet$dueDateTime(quizResponse.dueDateTime);
                realmQueryResult.realmGet$details().realmSet$dueDateTimeL(quizResponse.dueDateTimeL);
                realmQueryResult.realmGet$details().realmSet$dueDateType("auto");
            }
        }
        return realmQueryResult;
    }

    /**
     * quiz, course timeline and course data are updated after a quiz publish
     *
     * @param quizResponse current server response
     * @param quizId quiz id
     */
    public void quizPublishedOps(final String quizResponse, final String quizId) {
        /*record keeping*/
        realm.executeTransaction(new Realm.Transaction() {
            // All three updates (quiz, class timeline, course counters) run in one transaction.
            // quizActivity is queried again between them, so the timeline section comes from the
            // freshly written details.
            @Override
            public void execute(Realm realm) {
                // The publish response arrives as a JSON string from the result intent and is
                // parsed inside the transaction.
                PublishQuizResponseObject quizPublishResult = gson
                  .fromJson(quizResponse, PublishQuizResponseObject.class);
                // The quiz must already be stored under this id with nodeType "quiz"; it is then
                // updated in place.
                CustomActivityDataRealm realmQueryResult = realm.where(CustomActivityDataRealm.class)
                  .equalTo("_id", quizId)
                  .equalTo("nodeType", "quiz")
                  .findFirst();
                // sync current realm activity data with current data
                realm.copyToRealmOrUpdate(
                  performQuizPublishLocalUpdateCustomActivityDataRealm(
                    quizPublishResult, // from server response
                    realmQueryResult
                  )
                );
                // sync current quiz activity instance with current data object
                quizActivity = queryQuizActivity();
                // update COURSE timeline
                realm.copyToRealmOrUpdate(
                  performQuizPublishLocalUpdateCourseTimelineDataRealm(
                    quizActivity.realmGet$details().realmGet$toBeDone()
                  )
                );
                // update COURSE counters
                CourseDataRealm courseRealmResult = realm.where(CourseDataRealm.class)
                  .equalTo("_id", CurrentStateUtil.getCurrentCourseId())
                  .findFirst();
                // The course is found by the current course id from shared state, and its
                // published-quiz and total-activity counters are raised.
                realm.copyToRealmOrUpdate(performQuizPublishLocalUpdateCourseDataRealm(courseRealmResult));
            }
        });
        // Update quiz code
        quizCodeView.setText(getQuizCode());
        // update action visibility
        updateActionVisibility();
        // show updated data as required
        showPage();
    }

    /**
     * Chooses the fragment from details.published: "0" shows the unpublished fragment, "1" shows
     * the published one, and anything else throws a RuntimeException, including a missing quiz or
     * missing details. Comparing with "0".equals keeps a null value from throwing before that
     * check.
     */
    public void showPage() {
        // check quiz published tag
        String quizPublished = quizActivity != null && quizActivity.realmGet$details() != null
          ? quizActivity.realmGet$details().realmGet$published() : null;
        if ("0".equals(quizPublished)) {
            showUnpublishedFragment();
        } else if ("1".equals(quizPublished)) {
            showPublishedFragment();
        } else {
            throw new RuntimeException("quiz published tag unavailable/unknown");
        }
    }
}
