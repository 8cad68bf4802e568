package com.evneto.acadly.android.quiz_page_module;

import com.evneto.acadly.android.activities.class_activities.ClassActivitySession;
import com.evneto.acadly.android.quiz_page_module.models.publish_models.PublishQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddMCQQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddSortingQuestionModel;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddTFQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.CreateQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionOption;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.save_quiz_models.Submission;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models.StuSubmitQuizRequestModel;
import com.evneto.acadly.android.quiz_page_module.network.QuizPageApi;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;
import com.evneto.acadly.stubserver.QuizRoutes;
import com.evneto.acadly.stubserver.State;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A signed-in course member (ClassActivitySession) in a class on the stand-in server, with the
 * course's instructor in charge of it, and the quiz calls the app's QuizPageApi makes, sent to the
 * stand-in server as the instructor (or as a given student).
 */
public final class QuizTestSession extends ClassActivitySession<QuizPageApi> {
    /** The member's class runs from startOffset to endOffset seconds from now. */
    public QuizTestSession(String role, long startOffset, long endOffset) throws Exception {
        super(role, startOffset, endOffset, QuizPageApi.class);
        // A class whose time has come, started on the server (a student checks in on opening it).
        if (startOffset < 0) synchronized (s.server.state) { cls.getAsJsonObject("details").addProperty("status", "inSession"); }
    }

    /** A draft quiz of the class ("preClass" or "inClass"). */
    public String createQuiz(String toBeDone) throws Exception {
        CreateQuizRequestObject req = new CreateQuizRequestObject();
        req.classId = classId;
        req.toBeDone = toBeDone;
        return api.createQuiz(teacherBearer, s.user.univSlug, s.course._id, req).execute().body()._id;
    }

    /** A true/false question added to the quiz; its id. */
    public String addTrueFalse(String quizId, String statement, String answerKey) throws Exception {
        AddTFQuestionRequestObject req = new AddTFQuestionRequestObject();
        req.classId = classId;
        req.activityType = "quizzes";
        req.activityId = quizId;
        req.type = "tf";
        req.description.text = statement;
        req.answerKey = answerKey;
        return api.postAddTFQuestionRequest(teacherBearer, s.user.univSlug, s.course._id, req).execute().body()._id;
    }

    /** A multiple choice question (answerKey such as "1010") or, with a null key, a sorting question whose options are given in their right order; its id. */
    public String addChoices(String quizId, String statement, String answerKey, String... options) throws Exception {
        if (answerKey == null) {
            List<QuestionOptionModel> opts = new ArrayList<>();
            for (String t : options) { QuestionOptionModel o = new QuestionOptionModel(); o.text = t; o.type = "text"; opts.add(o); }
            return api.postReorderQuestionRequest(teacherBearer, s.user.univSlug, s.course._id,
                    new AddSortingQuestionModel(null, classId, "quizzes", quizId, "reorder", statement, opts)).execute().body()._id;
        }
        List<QuizQuestionOption> opts = new ArrayList<>();
        for (String t : options) opts.add(new QuizQuestionOption(t, "text"));
        return api.postAddMCQQuestionRequest(teacherBearer, s.user.univSlug, s.course._id,
                new AddMCQQuestionRequestObject(classId, "quizzes", quizId, "mcq", statement, answerKey, opts)).execute().body()._id;
    }

    /** Publishes the quiz: "manual" stays open until stopped, else it closes after durationMinutes. */
    public void publish(String quizId, String dueDateType, String durationMinutes) throws Exception {
        PublishQuizRequestObject req = new PublishQuizRequestObject();
        req.classId = classId;
        req.quizId = quizId;
        req.dueDateType = dueDateType;
        req.duration = durationMinutes;
        req.allowLate = "0";
        req.scoring = "neutral";
        if (!api.publishQuizRequest(teacherBearer, s.user.univSlug, s.course._id, req).execute().isSuccessful())
            throw new AssertionError("publish refused");
    }

    /** The student submits one answer to the quiz through the app's API. */
    public void submitAs(State.User student, String quizId, String questionId, String answer) throws Exception {
        StuSubmitQuizRequestModel req = new StuSubmitQuizRequestModel();
        req.classId = classId;
        req.quizId = quizId;
        req.submissionType = "manual";
        Submission a = new Submission();
        a.questionId = questionId;
        a.answerString = answer;
        req.submission.add(a);
        if (!api.postSubmitQuizRequest(s.bearer(student), s.user.univSlug, s.course._id, req).execute().isSuccessful())
            throw new AssertionError("submit refused");
    }

    /** A copy of the server's quiz record. */
    public JsonObject quiz(String quizId) { return record("quizzes", quizId); }

    /** A field of the server's quiz details, or null. */
    public String detail(String quizId, String field) { return detail("quizzes", quizId, field); }

    /** Copies of the server's questions of the quiz, in order. */
    public List<JsonObject> questions(String quizId) {
        synchronized (s.server.state) {
            List<JsonObject> l = QuizRoutes.questions(s.server.state, quizId);
            l.replaceAll(JsonObject::deepCopy);
            return l;
        }
    }

    /** A copy of the server's record of the user's answers to the quiz, or null. */
    public JsonObject submission(String quizId, State.User u) { return record("quizSubmissions", quizId + "/" + u.userId); }
}
