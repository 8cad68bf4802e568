/*
 * Shows one student's submitted quiz answers. onCreate reads the student id, quiz id, submission
 * time and score from the intent, sets up a QuizPageViewModel and observes its request for that
 * student's analytics. A 200 response with a body fills the header with the student's name, an
 * initials avatar and a remotely fetched picture. The quiz record and its questions are then read
 * from the local Realm, and each question is drawn next to the student's matching submission. The
 * Realm instance is opened in onCreate and onRestart and closed in onStop, and bindViews runs
 * before the fetch because the response handler writes into those views.
 */
package com.evneto.acadly.android.quiz_page_module.activities.analytics_activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.new_design.ui.views.student.submitted.StuSubmittedMCQuestionView;
import com.evneto.acadly.android.new_design.ui.views.student.submitted.StuSubmittedSortingQuestionView;
import com.evneto.acadly.android.new_design.ui.views.student.submitted.StuSubmittedTFQuestionView;
import com.evneto.acadly.android.new_design.utils.StudentExt;
import com.evneto.acadly.android.quiz_page_module.enums.ScoringScheme;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.student_analytics_response_models.StudentQuizAnalyticsIdentifiers;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.student_analytics_response_models.StudentQuizAnalyticsSubmission;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models.SubmitedQuizAnalyticsIndividualStuModel;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Map;

public class QuizSubmittedAnswersActivity extends BaseActivity {

    private TextView userInitialsView;
    private TextView nameTextView;
    private TextView submittedOnTextView;
    private TextView scoreValueTextView;
    private ImageView userImageView;
    private LinearLayout questionsContainer;
    //data
    private String studentId;
    private String quizId;
    private String submittedOn;
    private String scoreValue;
    private ScoringScheme scoringScheme;
    /**
     * Questions of this quiz in the order Realm returns them. loadQuestions appends to this list,
     * and addQuestionViews walks it, so this order also sets the question numbers.
     */
    private final RealmList questions = new RealmList();

    /**
     * Shared by loadQuizData and loadQuestions. It is closed in onStop and opened again in
     * onRestart, so reads happen only between those two calls.
     */
    private Realm realm;
    private QuizPageViewModel viewModel;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this flag is set, the activity stores it in isDestroyed and finishes right away. No
        // layout is inflated, no Realm is opened and no other field is set on this path.
        if(CurrentStateUtil.getIsBundleStance()){
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        }else {
            setContentView(R.layout.activity_quiz_submitted_answers);
            context = this;
            realm = Realm.getDefaultInstance();
            // Default scheme. applyQuizDetails replaces it only when the local quiz record has a
            // scoring value.
            scoringScheme = ScoringScheme.Neutral;
            readIntentExtras();
            setData();
            bindViews();
            fetchAnalyticsData();
            setupToolbar();
        }
    }

    @Override
    protected void onRestart() {
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // The exception is printed and ignored so that super.onStop still runs. This also covers
        // the early-finish path, where realm was never assigned.
        try {
            realm.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Extras are read only when the intent carries a bundle; otherwise all four fields stay null.
     * The keys must match the sender's strings exactly, including case.
     */
    private void readIntentExtras(){
        if(getIntent().getExtras() != null){
            studentId = getIntent().getStringExtra("studentIdIntentKey");
            quizId = getIntent().getStringExtra("quizIdintentkey");
            submittedOn = getIntent().getStringExtra("quizSubmitedOnIntentKey");
            scoreValue = getIntent().getStringExtra("quizScoreIntentKey");
        }
    }
    private void bindViews(){
        userInitialsView = findViewById(R.id.tvUserImage);
        nameTextView = findViewById(R.id.tvName);
        submittedOnTextView = findViewById(R.id.tvSubmittedOn);
        scoreValueTextView = findViewById(R.id.tvScoreValue);
        userImageView = findViewById(R.id.ivUserImage);
        questionsContainer = findViewById(R.id.llQuestions);
    }

    private void setData(){
        viewModel = new ViewModelProvider(this).get(QuizPageViewModel.class);
        viewModel.init();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);
    }

    //combines the api response with the quiz data from realm and shows it
    private void populateView(SubmitedQuizAnalyticsIndividualStuModel model){
        StudentQuizAnalyticsIdentifiers identifiers = model.submission.identifiers;
        if(identifiers != null){
            nameTextView.setText(identifiers.name);

            AppUtil.setNameAvatar(model.submission.identifiers.name,userInitialsView);

            UserRepository repository= new UserRepository();
            repository.getUser(CurrentStateUtil.getCurrentCourseId(), model.submission.identifiers.userId,  model.submission.identifiers.avatar,true,false, new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    showUserAvatar((User) result);
                }

                @Override
                public void onFailure(Throwable throwable) {
                }

                public void showUserAvatar(User user){
                    AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(user.getAvatarUrl()), userImageView);

                }
            });



        }
        // submittedOn comes from the intent, not from the response, and is shown as a full date.
        submittedOnTextView.setText(getString(R.string.quiz_submitted_answers_adapter_submitted_on_text, DateTimeExt.getFormattedDate(submittedOn, AcadlyDateTimeFormat.DATE_FULL)));
        scoreValueTextView.setText(scoreValue);
        // This must run before addQuestionViews, because it sets scoringScheme and fills
        // questions, which the question views depend on.
        loadQuizData();
        addQuestionViews(model);
    }

    /**
     * Each question is matched to its entry in the submission map by the question's _id. The
     * method throws if the map is missing, if any question has no entry, or if the scheme gives an
     * empty score.
     */
    private void addQuestionViews(SubmitedQuizAnalyticsIndividualStuModel model){
        Map<String, StudentQuizAnalyticsSubmission> submission = model.submission.submission;
        Utils.throwIfNull(submission,"Submission can't be null");


        int questionNum = 1;
        // Old views are cleared first, so drawing the list again replaces it instead of appending.
        questionsContainer.removeAllViews();

        for(QuestionDataRealm question:(RealmList<QuestionDataRealm>) questions){
            StudentQuizAnalyticsSubmission submittedAnswer = submission.get(question._id);
            Utils.throwIfNull(submittedAnswer,"Submission is not present for the question");

            // The raw score is turned into display text according to the quiz's scoring scheme.
            String score = StudentExt.getScoreFromScheme(scoringScheme, submittedAnswer.score);
            Utils.throwIfEmpty(score,"Score not present in the submission for the question id="+question._id);

            String submittedAnswerString = submittedAnswer.answerString;

            // A type other than these three adds no view, but questionNum still advances, so the
            // numbering skips it.
            switch (question.details.type){
                case "tf":
                    // 0 = not attempted, 1 = true, 2 = false
                    int submittedBoolAnswer = 0;
                    // Any key other than "t" counts as false. For example, "t" gives 1 and "f"
                    // gives 2.
                    int answerKey = question.details.answerKey.equals("t") ? 1 : 2;

                    // The answer stays 0 (not attempted) when the string is empty or StudentExt
                    // reports it as not attempted. Otherwise it must be exactly "t" or "f", or the
                    // method throws; for example, "f" gives 2.
                    if (Utils.nonEmpty(submittedAnswerString) && StudentExt.isQuestionAttempted(submittedAnswerString)) {
                        Utils.throwIfNotTrue(submittedAnswerString.equals("t") || submittedAnswerString.equals("f"), "User submitted answer string is invalid viz. no [t/f]");

                        submittedBoolAnswer = submittedAnswerString.equals("t") ? 1 : 2;
                    }
                    StuSubmittedTFQuestionView tfQuestionView = StuSubmittedTFQuestionView.Builder.newInstance(context)
                            .setQuestionNum(questionNum)
                            .setQuestionStatement(question.details.description.text)
                            .setScoreText(score)
                            .setActualAnswer(answerKey)
                            .setSubmittedAnswer(submittedBoolAnswer)
                            .build();
                    questionsContainer.addView(tfQuestionView);
                    break;
                case "mcq":
                    StuSubmittedMCQuestionView mcqQuestionView = StuSubmittedMCQuestionView.Builder.newInstance(context)
                            .setQuestionNum(questionNum)
                            .setQuestionStatement(question.details.description.text)
                            .setScoreText(score)
                            .setOptions(question.details.options.get(0).text, question.details.options.get(1).text, question.details.options.get(2).text, question.details.options.get(3).text)
                            .setActualAnswer(question.details.answerKey)
                            .setSubmittedAnswer(submittedAnswerString)
                            .build();
                    questionsContainer.addView(mcqQuestionView);
                    break;
                case "reorder":
                    // The score is shown only when the student attempted the question. The raw
                    // answer string is passed along with the options for the view to lay out.
                    boolean showScore = false;

                    if(Utils.nonEmpty(submittedAnswerString) && StudentExt.isQuestionAttempted(submittedAnswerString)){
                        showScore = true;
                    }
                    StuSubmittedSortingQuestionView sortingQuestionView = StuSubmittedSortingQuestionView.Builder.newInstance(context)
                            .setQuestionNum(questionNum)
                            .setQuestionStatement(question.details.description.text)
                            .setScoreText(score)
                            .setOptions(question.details.options, submittedAnswerString, false)
                            .setShowScore(showScore)
                            .build();
                    questionsContainer.addView(sortingQuestionView);
                    break;
            }
            // Numbering starts at 1 and follows the order of the questions list.
            questionNum++;
        }
    }

    /**
     * Matches every QuestionDataRealm whose activityId equals quizId and whose activityType is
     * "quiz". The list grows only when at least one row is found.
     */
    private void loadQuestions(){//load questions from db
        RealmResults result = realm.where(QuestionDataRealm.class)
                .equalTo("identifiers.activityId", quizId)
                .equalTo("identifiers.activityType", "quiz")
                .findAll();
        if(result != null && result.size() > 0){
            questions.addAll(result);
        }
    }

    /**
     * When quizId is null, this is skipped entirely, leaving the Neutral scheme and no questions.
     * A missing local quiz record throws instead.
     */
    private void loadQuizData(){//load quiz data from db
        if(quizId != null){
            CustomActivityDataRealm quiz = realm.where(CustomActivityDataRealm.class).equalTo("_id",  quizId).equalTo("nodeType", "quiz").findFirst();
            Utils.throwIfNull(quiz, "Quiz data not found in lcldb");

            applyQuizDetails(quiz);
        }
    }

    /**
     * The loader is shown before the checks, so every exit path has to dismiss it.
     */
    private void fetchAnalyticsData(){
        showLoader(R.string.loader_msg_fetching_data);

        UserMainData mainData = CurrentStateUtil.getCurrentUserMainData();
        String courseId = CurrentStateUtil.getCurrentCourseId();

        // If the token, university slug or course id is blank, the loader is dismissed, an auth
        // error toast is shown and no request is made.
        if(!AppUtil.checkStringsNotBlank(new String[]{mainData.token, mainData.univSlug, courseId})){
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        // The observer is tied to this activity's lifecycle, and every value the LiveData emits is
        // handled.
        viewModel.getIndividualStuAnalyticsData(quizId,studentId).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper wrapper) {
                handleAnalyticsResponse(wrapper);
            }
        });
    }
    /**
     * The loader is dismissed for every outcome. A null wrapper or response gives a network toast.
     * A 200 with a body is bound; anything else, including a 200 with a null body, goes to
     * AppUtil.showError.
     */
    private void handleAnalyticsResponse(NetworkDataWrapper wrapper){
        dismissLoader();
        if(wrapper == null || wrapper.getResponse() == null){
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
            return;
        }
        if(wrapper.getStatusCode() == 200 && wrapper.getResponse().body() != null){
            bindModel((SubmitedQuizAnalyticsIndividualStuModel) wrapper.getResponse().body());
        }else{
            AppUtil.showError(context,wrapper.getResponse());
        }

    }

    private void bindModel(SubmitedQuizAnalyticsIndividualStuModel model){
        populateView(model);
    }

    /**
     * The scheme changes only when both details and scoring exist. loadQuestions runs either way,
     * and this is the only place that fills the question list.
     */
    private void applyQuizDetails(CustomActivityDataRealm quiz){


        if(quiz.details != null && quiz.details.scoring != null){
            scoringScheme = AppUtil.getScoringSchemeFromString(quiz.details.scoring);
        }

        loadQuestions();
    }
}
