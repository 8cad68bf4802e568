package com.evneto.acadly.android.assignment_page_module;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseData;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.MyCourses;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.stubserver.State;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.IOException;

import io.realm.Realm;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;

/**
 * An instructor and a student of one course on the stand-in server, the instructor signed in.
 * {@link #signIn} stores one of them the way the sign-in and home screens do (user data, role,
 * current course, course cards); {@link #call} sends a request as the signed-in user, the way the
 * screens of other jobs would have set things up; {@link #store} keeps an assignment in Realm the
 * way the timeline does.
 */
public final class AssignmentSession extends SignedInSession {
    private static final Gson GSON = new Gson();
    public final State.User instructor, student;
    private String token;

    public AssignmentSession() throws IOException {
        super("instructor", "AS");
        instructor = user;
        student = enrol("Sam Learner", "student");
        // Picasso's provider, which the merged manifest of a device build declares.
        Robolectric.setupContentProvider(PicassoProvider.class);
        signIn(instructor);
    }

    /** Signs this member in with the course as the current one, its cards stored as the home screen stores them. */
    public AssignmentSession signIn(State.User u) throws IOException {
        token = signIn(server, u, u == student ? User_Type.Student : User_Type.Instructor);
        enterCourse(course);
        // The student-name order the user chose, which the home screen stores from the server.
        PreferenceService.putString("sortStudentNameKey", "sortAscFirstName");
        MyCourses list = GSON.fromJson(call("GET", "/courses/v2/mycourses", null).toString(), MyCourses.class);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                for (LandingPageCourseData card : list.courseData) {
                    CourseDataRealm stored = GSON.fromJson(GSON.toJson(card), CourseDataRealm.class);
                    stored.realmGet$userStatsData().realmSet$role(list.userData.courses.get(card._id).role);
                    stored.realmSet$courseDates(GSON.fromJson(GSON.toJson(card.dates), CourseDatesRealm.class));
                    r.copyToRealmOrUpdate(stored);
                }
            });
        }
        return this;
    }

    /** One request as the signed-in user; the reply must be 200. */
    public JsonObject call(String method, String path, String json) throws IOException {
        return call(course, method, path, json);
    }

    private JsonObject call(State.Course in, String method, String path, String json) throws IOException {
        Request.Builder b = new Request.Builder().url(server.url() + path).header("Authorization", "Bearer " + token)
                .header("univSlug", "uni").header("courseid", in._id);
        b.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        try (Response response = new OkHttpClient().newCall(b.build()).execute()) {
            String body = response.body().string();
            assertEquals(path + ": " + body, 200, response.code());
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /** A draft with this title and one question worth the marks, submitted as the given kind ("file" or "url"). */
    public String draft(String title, int marks, String submission) throws IOException {
        String id = call("POST", "/assignments/v2/create", "{\"isNewFromScratch\":\"1\"}").getAsJsonObject("newAssignment").get("_id").getAsString();
        call("POST", "/assignments/edit", "{\"assignmentId\":\"" + id + "\",\"title\":\"" + title + "\",\"instructions\":\"Read chapter 1\"}");
        call("POST", "/assignments/v2/questions/add", "{\"activityId\":\"" + id + "\",\"activityType\":\"assignments\",\"description\":{\"text\":\"Summarise it\"},\"marks\":"
                + marks + ",\"submission\":\"" + submission + "\",\"submitExt\":[\"pdf\"]}");
        return id;
    }

    /** Another course of the signed-in instructor, holding a published assignment with this title. */
    public void publishedElsewhere(String title) throws IOException {
        State.Course other;
        synchronized (server.state) {
            other = server.state.addCourse(course.code + "B", "Earlier " + course.title, "uni");
            server.state.enrol(other, instructor, "instructor");
        }
        String id = call(other, "POST", "/assignments/v2/create", "{\"isNewFromScratch\":\"1\"}").getAsJsonObject("newAssignment").get("_id").getAsString();
        call(other, "POST", "/assignments/edit", "{\"assignmentId\":\"" + id + "\",\"title\":\"" + title + "\"}");
        call(other, "POST", "/assignments/v2/questions/add", "{\"activityId\":\"" + id + "\",\"description\":{\"text\":\"Q\"},\"marks\":5,\"submission\":\"url\"}");
        call(other, "POST", "/assignments/v2/publish", "{\"assignmentId\":\"" + id + "\",\"dueDateTime\":\"20301231T10:00\",\"allowLate\":\"0\"}");
    }

    public void publish(String id) throws IOException {
        call("POST", "/assignments/v2/publish", "{\"assignmentId\":\"" + id + "\",\"dueDateTime\":\"20301231T10:00\",\"allowLate\":\"0\",\"subscribeToComments\":\"1\"}");
    }

    /** The assignment as the server now holds it. */
    public JsonObject held(String id) {
        synchronized (server.state) { return server.state.table("assignments").get(id).deepCopy(); }
    }

    /** Stores the server's record of the assignment in Realm, as the timeline does, and makes it the current one. */
    public void store(String id) {
        store(GSON.fromJson(held(id), CourseLiveActivityDataRealm.class));
        CurrentStateUtil.putCurrentAssgnId(id);
    }
}
