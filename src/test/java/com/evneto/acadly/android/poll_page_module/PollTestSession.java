package com.evneto.acadly.android.poll_page_module;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.android.poll_page_module.models.create_poll_models.CreatePollRequestObject;
import com.evneto.acadly.android.poll_page_module.models.poll_publish_models.CreatePollPublishRequestObject;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollSaveQuestion;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollSaveQuestionOptions;
import com.evneto.acadly.android.poll_page_module.models.poll_submit_models.submit_request_models.PollSubmitDetails;
import com.evneto.acadly.android.poll_page_module.models.poll_submit_models.submit_request_models.PollSubmitList;
import com.evneto.acadly.android.poll_page_module.network.PollPageApi;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.stubserver.P02Routes;
import com.evneto.acadly.stubserver.P03Routes;
import com.evneto.acadly.stubserver.State;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

import io.realm.Realm;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A signed-in course member (AttendanceTestSession) in a class stored as the class page stores it
 * (P03's counts), with the course's instructor in charge of it, and the poll calls of the app's
 * PollPageApi sent to the stand-in server as the instructor or a given student.
 */
public final class PollTestSession {
    private static final Gson GSON = new Gson();
    public final AttendanceTestSession s;
    public final State.User teacher;
    public final String classId;
    public final PollPageApi api;
    private final JsonObject cls;
    private final String teacherBearer;

    /** The member's class runs from startOffset to endOffset seconds from now. */
    public PollTestSession(String role, long startOffset, long endOffset) throws Exception {
        s = new AttendanceTestSession(role);
        // Chosen at first sign-in; the home screen stores it (the results page reads it).
        PreferenceService.putString("sortStudentNameKey", "sortAscFirstName");
        teacher = "student".equals(role) ? s.enrol("Teacher", "instructor") : s.user;
        long now = System.currentTimeMillis() / 1000;
        cls = P02Routes.addClass(s.server.state, s.course, "lecture", now + startOffset, now + endOffset, "Room 1", false);
        classId = cls.get("_id").getAsString();
        synchronized (s.server.state) {
            for (State.User u : new State.User[]{s.user, teacher}) if (u.avatar == null) u.avatar = "av" + u.userId;
            cls.getAsJsonObject("info").getAsJsonObject("teamMembers").getAsJsonArray("inCharges")
                    .add(GSON.toJsonTree(Map.of("userId", teacher.userId, "name", teacher.name, "role", "instructor")));
            teacherBearer = "Bearer " + s.server.state.issueToken(teacher);
        }
        UserMainData me = CurrentStateUtil.getCurrentUserMainData();
        JsonObject course = GSON.toJsonTree(new JSONService().getCourseList("Bearer " + me.token, me.univSlug).execute().body())
                .getAsJsonObject().getAsJsonArray("courseData").get(0).getAsJsonObject();
        store(GSON.fromJson(course, CourseDataRealm.class));
        CurrentStateUtil.putCurrentClassId(classId);
        api = new Retrofit.Builder().baseUrl(s.server.url()).addConverterFactory(GsonConverterFactory.create()).build().create(PollPageApi.class);
    }

    static void store(io.realm.RealmModel o) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(o));
        }
    }

    /** A draft poll of the class ("preClass" or "inClass"), as the class page creates it; stored and made current. */
    public String createPoll(String toBeDone) throws Exception {
        CreatePollRequestObject req = new CreatePollRequestObject();
        req.classId = classId;
        req.toBeDone = toBeDone;
        String pollId = api.createPollRequest(teacherBearer, s.user.univSlug, s.course._id, req).execute().body()._id;
        storePoll(pollId);
        return pollId;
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
        storePoll(pollId);
    }

    /** The server's poll record and the class, stored as the class page stores them; the poll's kind made current. */
    public void storePoll(String pollId) {
        JsonObject poll = poll(pollId);
        store(GSON.fromJson(poll, CustomActivityDataRealm.class));
        store(GSON.fromJson(P03Routes.withCounts(s.server.state, cls), CourseLiveActivityDataRealm.class));
        CurrentStateUtil.putCurrentClassType(poll.getAsJsonObject("details").get("toBeDone").getAsString());
    }

    /** The user answers the question with an option number (1-based) through the app's API. */
    public Response<?> submitAs(State.User student, String pollId, String questionId, String option) throws Exception {
        String bearer;
        synchronized (s.server.state) { bearer = "Bearer " + s.server.state.issueToken(student); }
        PollSubmitDetails req = new PollSubmitDetails();
        req.classId = classId;
        req.pollId = pollId;
        req.submissionType = "manual";
        PollSubmitList a = new PollSubmitList();
        a.questionId = questionId;
        a.optionSelected = option;
        req.submission.add(a);
        return api.postPollSubmit(bearer, s.user.univSlug, s.course._id, req).execute();
    }

    public String teacherBearer() { return teacherBearer; }

    /** A copy of the server's poll record. */
    public JsonObject poll(String pollId) {
        synchronized (s.server.state) { return s.server.state.table("polls").get(pollId).deepCopy(); }
    }

    /** A field of the server's poll details, or null. */
    public String detail(String pollId, String field) {
        JsonObject d = poll(pollId).getAsJsonObject("details");
        return d.has(field) && !d.get(field).isJsonNull() ? d.get(field).getAsString() : null;
    }

    /** A copy of the server's question of the poll, or null. */
    public JsonObject question(String pollId) {
        synchronized (s.server.state) {
            for (JsonObject q : s.server.state.table("pollQuestions").values())
                if (pollId.equals(q.get("pollId").getAsString())) return q.deepCopy();
            return null;
        }
    }

    /** A copy of the server's record of the user's answer, or null. */
    public JsonObject submission(String pollId, State.User u) {
        synchronized (s.server.state) {
            JsonObject sub = s.server.state.table("pollSubmissions").get(pollId + "/" + u.userId);
            return sub == null ? null : sub.deepCopy();
        }
    }
}
