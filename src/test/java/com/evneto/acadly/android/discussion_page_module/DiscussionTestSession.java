package com.evneto.acadly.android.discussion_page_module;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.comments_module.models.submit_comments_models.SubmitContextCommentRequestObject;
import com.evneto.acadly.android.comments_module.network.CommentsApi;
import com.evneto.acadly.android.discussion_page_module.models.add_discussion_models.AddDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.create_discussion_models.create_discussion_request_models.CreateDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.publish_models.PublishDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.network.DiscussionPageApi;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.stubserver.P02Routes;
import com.evneto.acadly.stubserver.P03Routes;
import com.evneto.acadly.stubserver.P08Routes;
import com.evneto.acadly.stubserver.State;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import io.realm.Realm;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A signed-in course member (AttendanceTestSession) in a class two hours ahead, stored the way
 * the class page stores it, with the course's instructor in charge; discussions made through the
 * app's DiscussionPageApi as that instructor and stored the way the class page stores activities.
 */
public final class DiscussionTestSession {
    private static final Gson GSON = new Gson();
    public final AttendanceTestSession s;
    public final State.User teacher;
    public final String classId;
    private final DiscussionPageApi api;
    private final String teacherBearer;
    private JsonObject cls;

    public DiscussionTestSession(String role) throws Exception {
        s = new AttendanceTestSession(role);
        teacher = "student".equals(role) ? s.enrol("Teacher", "instructor") : s.user;
        long now = System.currentTimeMillis() / 1000;
        JsonObject cls = P02Routes.addClass(s.server.state, s.course, "lecture", now + 7200, now + 10800, "Room 1", false);
        classId = cls.get("_id").getAsString();
        synchronized (s.server.state) {
            s.user.avatar = "av" + s.user.userId;
            teacher.avatar = "av" + teacher.userId;
            cls.getAsJsonObject("info").getAsJsonObject("teamMembers").getAsJsonArray("inCharges")
                    .add(GSON.toJsonTree(Map.of("userId", teacher.userId, "name", teacher.name, "role", "instructor")));
            teacherBearer = "Bearer " + s.server.state.issueToken(teacher);
        }
        UserMainData me = CurrentStateUtil.getCurrentUserMainData();
        JsonObject course = GSON.toJsonTree(new JSONService().getCourseList("Bearer " + me.token, me.univSlug).execute().body())
                .getAsJsonObject().getAsJsonArray("courseData").get(0).getAsJsonObject();
        store(GSON.fromJson(course, CourseDataRealm.class));
        this.cls = cls;
        storeClass();
        CurrentStateUtil.putCurrentClassId(classId);
        CurrentStateUtil.putCurrentClassType("preClass");
        api = new Retrofit.Builder().baseUrl(s.server.url()).addConverterFactory(GsonConverterFactory.create()).build().create(DiscussionPageApi.class);
    }

    /** Stores the class as the course timeline sends it, with its activity counts. */
    public void storeClass() {
        store(GSON.fromJson(P03Routes.withCounts(s.server.state, cls), CourseLiveActivityDataRealm.class));
    }

    static void store(io.realm.RealmModel o) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(o));
        }
    }

    /** A pre-class discussion made by the instructor, titled when title is not null, published when asked, and stored. */
    public String discussion(String title, boolean publish) throws Exception {
        CreateDiscussionRequestObject create = new CreateDiscussionRequestObject();
        create.classId = classId;
        create.toBeDone = "preClass";
        String id = api.createDiscussion(teacherBearer, s.user.univSlug, s.course._id, create).execute().body()._id;
        if (title != null) {
            AddDiscussionRequestObject edit = new AddDiscussionRequestObject();
            edit.discussionId = id;
            edit.classId = classId;
            edit.title = title;
            edit.description = "";
            api.addDiscussionDetails(teacherBearer, s.user.univSlug, s.course._id, edit).execute();
        }
        if (publish) {
            PublishDiscussionRequestObject pub = new PublishDiscussionRequestObject();
            pub.discussionId = id;
            pub.classId = classId;
            pub.toBeDone = "preClass";
            if (!api.publishDiscussion(teacherBearer, s.user.univSlug, s.course._id, pub).execute().isSuccessful())
                throw new AssertionError("publish refused");
        }
        storeRecord("discussions", id);
        storeClass();
        return id;
    }

    /** Another member of the course with the role, with an avatar as every account has. */
    public State.User enrol(String name, String role) {
        State.User u = s.enrol(name, role);
        synchronized (s.server.state) { u.avatar = "av" + u.userId; }
        return u;
    }

    /** The server's record from the table, stored as the class page stores its activities (with the member's empty user data). */
    public void storeRecord(String table, String id) {
        JsonObject o = record(table, id);
        if (!o.has("userData")) o.add("userData", GSON.toJsonTree(Map.of("userRole", List.of(), "numCommentsSeen", "0", "subscribed", "0")));
        store(GSON.fromJson(o, CustomActivityDataRealm.class));
    }

    /** A copy of the server's record. */
    public JsonObject record(String table, String id) {
        synchronized (s.server.state) { return s.server.state.table(table).get(id).deepCopy(); }
    }

    /** A field of the record's details, or null. */
    public String detail(String table, String id, String field) {
        JsonObject d = record(table, id).getAsJsonObject("details");
        return d.has(field) && !d.get(field).isJsonNull() ? d.get(field).getAsString() : null;
    }

    /** Copies of the server's comments of a thread, oldest first. */
    public List<JsonObject> comments(String context, String contextId) {
        synchronized (s.server.state) {
            List<JsonObject> l = P08Routes.comments(s.server.state, context, contextId, null);
            l.replaceAll(JsonObject::deepCopy);
            return l;
        }
    }

    /** A comment posted to the thread through the app's CommentsApi as the given member: its id. */
    public String comment(State.User as, String context, String contextId, String message) throws Exception {
        String bearer;
        synchronized (s.server.state) { bearer = "Bearer " + s.server.state.issueToken(as); }
        SubmitContextCommentRequestObject req = new SubmitContextCommentRequestObject();
        req.context = context;
        req.contextId = contextId;
        req.classId = classId;
        req.subContext = "preClass";
        req.message = message;
        req.hasAttachment = "0";
        CommentsApi comments = new Retrofit.Builder().baseUrl(s.server.url()).addConverterFactory(GsonConverterFactory.create()).build().create(CommentsApi.class);
        return comments.addNewComments(bearer, s.user.univSlug, s.course._id, req).execute().body()._id;
    }

    /** The message of the server's comment. */
    public static String message(JsonObject comment) {
        return comment.getAsJsonObject("details").get("message").getAsString();
    }
}
