package com.evneto.acadly.android.poll_page_module;

import com.evneto.acadly.android.activities.class_activities.ClassActivitySession;
import com.evneto.acadly.android.poll_page_module.models.create_poll_models.CreatePollRequestObject;
import com.evneto.acadly.android.poll_page_module.models.poll_publish_models.CreatePollPublishRequestObject;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollSaveQuestion;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollSaveQuestionOptions;
import com.evneto.acadly.android.poll_page_module.models.poll_submit_models.submit_request_models.PollSubmitDetails;
import com.evneto.acadly.android.poll_page_module.models.poll_submit_models.submit_request_models.PollSubmitList;
import com.evneto.acadly.android.poll_page_module.network.PollPageApi;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.stubserver.State;
import com.google.gson.JsonObject;

import retrofit2.Response;

/**
 * A signed-in course member (ClassActivitySession) in a class on the stand-in server, with the
 * course's instructor in charge of it, and the poll calls of the app's PollPageApi sent to the
 * stand-in server as the instructor or a given student.
 */
public final class PollTestSession extends ClassActivitySession<PollPageApi> {
    /** The member's class runs from startOffset to endOffset seconds from now. */
    public PollTestSession(String role, long startOffset, long endOffset) throws Exception {
        super(role, startOffset, endOffset, PollPageApi.class);
        // A class whose time has come, started on the server (a student checks in on opening it).
        if (startOffset < 0) synchronized (s.server.state) { cls.getAsJsonObject("details").addProperty("status", "inSession"); }
        // Chosen at first sign-in; the home screen stores it (the results page reads it).
        PreferenceService.putString("sortStudentNameKey", "sortAscFirstName");
    }

    /** A draft poll of the class ("preClass" or "inClass"), as the class page creates it. */
    public String createPoll(String toBeDone) throws Exception {
        CreatePollRequestObject req = new CreatePollRequestObject();
        req.classId = classId;
        req.toBeDone = toBeDone;
        return api.createPollRequest(teacherBearer, s.user.univSlug, s.course._id, req).execute().body()._id;
    }

    /** Adds the poll's question with these options; the question's id. */
    public String addQuestion(String pollId, String statement, String... options) throws Exception {
        PollSaveQuestion req = new PollSaveQuestion();
        req.classId = classId;
        req.activityType = "polls";
        req.activityId = pollId;
        req.description.text = statement;
        for (String t : options) {
            PollSaveQuestionOptions o = new PollSaveQuestionOptions();
            o.text = t;
            o.type = "text";
            req.options.add(o);
        }
        return api.postPollAddQuestion(teacherBearer, s.user.univSlug, s.course._id, req).execute().body()._id;
    }

    /** Publishes an in-class poll that stays open until stopped. */
    public void publishManual(String pollId) throws Exception {
        CreatePollPublishRequestObject req = new CreatePollPublishRequestObject();
        req.classId = classId;
        req.pollId = pollId;
        req.toBeDone = "inClass";
        req.duration = "-1";
        req.dueDateType = "manual";
        req.isAnon = "0";
        req.allowLate = "0";
        if (!api.postPollPublish(teacherBearer, s.user.univSlug, s.course._id, req).execute().isSuccessful())
            throw new AssertionError("publish refused");
    }

    /** The user answers the question with an option number (1-based) through the app's API. */
    public Response<?> submitAs(State.User student, String pollId, String questionId, String option) throws Exception {
        PollSubmitDetails req = new PollSubmitDetails();
        req.classId = classId;
        req.pollId = pollId;
        req.submissionType = "manual";
        PollSubmitList a = new PollSubmitList();
        a.questionId = questionId;
        a.optionSelected = option;
        req.submission.add(a);
        return api.postPollSubmit(s.bearer(student), s.user.univSlug, s.course._id, req).execute();
    }

    /** A copy of the server's poll record. */
    public JsonObject poll(String pollId) { return record("polls", pollId); }

    /** A field of the server's poll details, or null. */
    public String detail(String pollId, String field) { return detail("polls", pollId, field); }

    /** A copy of the server's question of the poll, or null. */
    public JsonObject question(String pollId) {
        synchronized (s.server.state) {
            for (JsonObject q : s.server.state.table("pollQuestions").values())
                if (pollId.equals(q.get("pollId").getAsString())) return q.deepCopy();
            return null;
        }
    }

    /** A copy of the server's record of the user's answer, or null. */
    public JsonObject submission(String pollId, State.User u) { return record("pollSubmissions", pollId + "/" + u.userId); }
}
