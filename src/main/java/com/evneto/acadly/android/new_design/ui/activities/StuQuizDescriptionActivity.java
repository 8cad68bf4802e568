package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.comments_module.activities.ChatActivity;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.FadingTextActionView;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

/**
 * Student quiz page. onCreate sets quizState, scoringType and noDueDate from the stored quiz
 * record, and can hand off straight to the comments screen.
 */
public class StuQuizDescriptionActivity extends BaseActivity {
    //this is the quiz page for the student
    //the realm instance
    private Realm realm;

    //the context object
    private final Context context = this;

    //the view model
    private QuizPageViewModel viewModel;

    //current user main data, current course id, current class id, and current class live activity data
    private UserMainData userMainData;
    private String courseId, classId;
    private CourseLiveActivityDataRealm liveActivityData;
    /**
     * Stays 0 unless onCreate finds a class type other than "preClass".
     */
    private int classType; //0 for pre class, 1 otherwise

    //quiz specific data
    private String quizId;
    /**
     * Read from the "fromChatNotification" extra, and false when that extra is absent.
     */
    private boolean fromChatNotification;

    //the views
    private TourGuide tourGuide;
    private Toolbar toolbar;
    private ImageView chatMenuIcon; //the chat icon in the toolbar

    private TextView
            newMessagesText,
            dueInfo,
            quizEndTime,
            lateSubmissions,
            score,
            quizTitle,
            quizInstructions;
    private LinearLayout attachments;
    private ConstraintLayout scoringSchemeLayout;
    private TextView correctOptionText, incorrectOptionText;
    private LinearLayout questions;
    private ActivityTimestampCard timestampCard;
    private FadingTextActionView footer;

    //quiz specific data
    private int quizState; //0 for not started, 1 for in progress, 2 for submitted or late
    /**
     * Set to 1 only when the due date string is exactly "-1".
     */
    private int noDueDate; //0 if there is a due date, else 1
    /**
     * A scoring string other than these three makes onCreate throw, so the value always stays in
     * 0..2.
     */
    private int scoringType; //0 incentivizing, 1 neutral, 2 penalizing

    //methods to load objects
    @SuppressWarnings("ConstantConditions")
    private CustomActivityDataRealm loadQuiz() {
        // Both the id and nodeType "quiz" must match. It returns null when there is no such
        // record, so callers check the result before use.
        return realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", quizId)
                .equalTo("nodeType", "quiz")
                .findFirst();
    }

    //ui events
    private void performComments() {
        //get the current quiz
        CustomActivityDataRealm quizData = loadQuiz();

        // Builds the extras ChatActivity reads and starts it for this quiz. A missing quiz record
        // stops it before any extra is built.
        Utils.throwIfNull(quizData, "Quiz data not present in lcldb");

        //the comment state depends on the quiz state
        String commentState;
        // Comments are active only after submission. Both "submitted" and "late" map to state 2.
        if (quizState == 2) {
            commentState = "active";
        } else {
            commentState = "inActive";
        }

        //the subscribe and to skip
        String subscribe = (quizData.realmGet$userData() != null && Utils.nonNull(quizData.realmGet$userData().realmGet$subscribed()))
                ?
                quizData.realmGet$userData().realmGet$subscribed()
                :
                "0";

        // Subscribed and numCommentsSeen each fall back to "0" when the user data or the field is
        // null. Both go out as strings.
        String toSkip = (quizData.realmGet$userData() != null && Utils.nonNull(quizData.realmGet$userData().realmGet$numCommentsSeen()))
                ?
                quizData.realmGet$userData().realmGet$numCommentsSeen()
                :
                "0";

        // Registers the same ("quizzes", quizId) pair that is passed below as CONTEXT and
        // CONTEXT_ID.
        AppUtil.setCommentContexts("quizzes", quizId);

        //to launch the comment Activity
        Intent chatIntent = new Intent(StuQuizDescriptionActivity.this, ChatActivity.class);

        //sending messages passed in as context
        chatIntent.putExtra("CONTEXT", "quizzes");
        chatIntent.putExtra("CONTEXT_ID", quizId);
        chatIntent.putExtra("TO_SKIP", toSkip);
        // classType 0 is sent as "preClass", and any other value as "inClass".
        if (classType == 0) {
            chatIntent.putExtra("CLASS_TYPE", "preClass");
        } else {
            chatIntent.putExtra("CLASS_TYPE", "inClass");
        }
        //sending the subcontext as just ""
        chatIntent.putExtra("SUB_CONTEXT", "");

        chatIntent.putExtra("SUBSCRIBE", subscribe);
        chatIntent.putExtra("NUMCOMMENTS_TOTAL", quizData.realmGet$activities().realmGet$numCommentsTotal());
        chatIntent.putExtra("COMMENT_STATUS", commentState);

        startActivity(chatIntent);
    }

    //overrides
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //to call the parent activity's method
        super.onCreate(savedInstanceState);

        //to inflate the content view
        setContentView(R.layout.activity_stu_quiz_description);

        //to get the realm instance
        realm = Realm.getDefaultInstance();

        //to get the current user main data, current course id, current class id, and the live activity data
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        // The current user, course id and class id must all be present, or onCreate throws.
        Utils.throwIfNull(userMainData, "UserMainData not present");
        courseId = CurrentStateUtil.getCurrentCourseId();
        Utils.throwIfEmpty(courseId, "Course id not present");
        classId = CurrentStateUtil.getCurrentClassId();
        Utils.throwIfEmpty(classId, "Class id not present");

        // Only "preClass" leaves classType at its default of 0.
        if (!CurrentStateUtil.getCurrentClassType().equals("preClass")) {
            classType = 1;
        }

        liveActivityData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", classId)
                .findFirst();

        //the view model
        viewModel = new ViewModelProvider(this).get(QuizPageViewModel.class);
        viewModel.init();

        //to read the intent values
        Utils.throwIfNull(getIntent().getExtras(), "Intent extra arguments not found");
        // The key is "quizIdintentkey" with exactly this casing, and callers must use the same
        // string.
        quizId = getIntent().getStringExtra("quizIdintentkey");
        Utils.throwIfEmpty(quizId, "Quiz id not present in the intent extras");
        //this indicates whether this activity was launched from a chat notification or not
        fromChatNotification = getIntent().getBooleanExtra("fromChatNotification", false);

        //to get the views
        toolbar = findViewById(R.id.toolbar);
        chatMenuIcon = findViewById(R.id.ivChatMenuItem);
        newMessagesText = findViewById(R.id.tvChatNewMessages);
        dueInfo = findViewById(R.id.tvDueInfo);
        quizEndTime = findViewById(R.id.tvQuizEndTime);
        lateSubmissions = findViewById(R.id.tvLateSubmissions);
        score = findViewById(R.id.tvScore);
        quizTitle = findViewById(R.id.tvQuizTitle);
        quizInstructions = findViewById(R.id.tvQuizInstructions);
        attachments = findViewById(R.id.llAttachments);
        scoringSchemeLayout = findViewById(R.id.clScoringScheme);
        correctOptionText = findViewById(R.id.tvScoringSchemeCorrectOption);
        incorrectOptionText = findViewById(R.id.tvScoringSchemeIncorrectOption);
        questions = findViewById(R.id.llQuestions);
        timestampCard = findViewById(R.id.vTimestampCard);
        footer = findViewById(R.id.vFooter);

        //to set the activity's title
        CustomActivityDataRealm quiz = loadQuiz();
        Utils.throwIfNull(quiz, "Quiz data not present in lcldb");
        // The title shows the quiz number only when trueNum is set and is not "0". Otherwise the
        // toolbar keeps its default title.
        if (Utils.nonNull(quiz.realmGet$details().realmGet$trueNum()) && !quiz.realmGet$details().realmGet$trueNum().equals("0")) {
            toolbar.setTitle(getString(R.string.quiz_num, quiz.realmGet$details().realmGet$trueNum()));
        }
        setBackButton(toolbar);

        //the tour guide object
        tourGuide = TourGuide.init(this).with(TourGuide.Technique.CLICK);

        //now, there are certain changes we have to do according to the data
        if (quiz.realmGet$userData() == null || !Utils.nonNull(quiz.realmGet$userData().realmGet$status())) {
            // No user data, or no status, means the student has not started the quiz.
            quizState = 0;
        } else if (quiz.realmGet$userData().realmGet$status().equals("inProgress")) {
            quizState = 1;
        } else if (quiz.realmGet$userData().realmGet$status().equals("submitted") ||
                quiz.realmGet$userData().realmGet$status().equals("late")) {
            // Late submissions are treated the same as on-time ones.
            quizState = 2;
        } else { //this is an invalid scenario
            // Any other status string is rejected, so quizState is always 0, 1 or 2.
            throw new IllegalArgumentException("Invalid quiz state found in lcldb");
        }
        String scoring = quiz.realmGet$details().realmGet$scoring();
        // A null scoring value throws NullPointerException from the switch. An unknown value
        // throws below.
        switch (scoring) {
            case "incentivizing":
                scoringType = 0;
                break;
            case "neutral":
                scoringType = 1;
                break;
            case "penalizing":
                scoringType = 2;
                break;

            default: //this is also an invalid scenario
                throw new IllegalArgumentException("Invalid scoring scheme found in quiz data lcldb");
        }

        //if this was launched from a chat notification, then we first have to launch the comments and finish this activity itself
        if (fromChatNotification) {
            // This has to come after quizState is set, because performComments derives the comment
            // status from it.
            performComments(); //this will launch the commentActivity
            finish();
        }

        //to record whether the quiz has a due date
        if (quiz.realmGet$details().realmGet$dueDateTime().equals("-1")) {
            // "-1" marks a quiz that has no due date.
            noDueDate = 1;
        } else {
            noDueDate = 0;
        }

        //if the quiz is in progress as yet, then we have to change the footer's action text
        if (quizState == 1) {
            // For a quiz in progress, the footer switches to view type 2 with a "resume" action.
            footer.setViewType(2);
            footer.setActionText(getString(R.string.resume));
        }

        //checks the due date against the current time when the quiz has a due date
        if ((!Utils.nonNull(quiz.realmGet$details().realmGet$deadlineFirst()) || !Utils.equalsString0(quiz.realmGet$details().realmGet$deadlineFirst())) && !quiz.realmGet$details().realmGet$dueDateTime().equals("-1")) {
            TimeUtil.isSmallerThanNowTime(quiz.realmGet$details().realmGet$dueDateTime());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //to close the realm instance
        realm.close();
    }
}
