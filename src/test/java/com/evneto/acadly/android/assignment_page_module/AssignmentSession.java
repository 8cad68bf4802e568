package com.evneto.acadly.android.assignment_page_module;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseData;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.MyCourses;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An instructor and a student of one course on the stand-in server. {@link #signIn} stores one of
 * them the way the sign-in and home screens do (user data, role, current course, course cards);
 * {@link #call} sends a request as the signed-in user, the way the screens of other jobs would
 * have set things up; {@link #store} keeps an assignment in Realm the way the timeline does.
 */
public final class AssignmentSession {
    private static final Gson GSON = new Gson();
    public final StubServer server;
    public final State.User instructor, student;
    public final State.Course course;
    private String token;

    public AssignmentSession() throws IOException {
        server = StubServer.shared();
        synchronized (server.state) {
            String n = server.state.newId().substring(16);
            instructor = server.state.addUser("ins" + n + "@uni.edu", "secret", "Ina Teach", "uni");
            student = server.state.addUser("stu" + n + "@uni.edu", "secret", "Sam Learner", "uni");
            course = server.state.addCourse("AS" + n.substring(0, 3), "Course " + n, "uni");
            instructor.avatar = "ins" + n;
            student.avatar = "stu" + n;
            server.state.enrol(course, instructor, "instructor");
            server.state.enrol(course, student, "student");
        }
        // Picasso's provider, which the merged manifest of a device build declares.
        Robolectric.setupContentProvider(PicassoProvider.class);
        CurrentStateUtil.putServerUrl(server.url());
        PreferenceService.putString("pusherAuthUrl", server.url() + "/pusher/auth");
        API_KEYS.setPusherApiKey(server.state.pusherKey);
        API_KEYS.setPusherCluster(server.state.pusherCluster);
    }

    /** Signs this member in with the course as the current one, its cards stored as the home screen stores them. */
    public AssignmentSession signIn(State.User u) throws IOException {
        UserMainData data = new UserMainData();
        data.userId = u.userId;
        data.token = token = server.state.issueToken(u);
        data.name = u.name;
        data.emailId = u.emailId;
        data.univSlug = u.univSlug;
        CurrentStateUtil.putCurrentUserMainData(data);
        CurrentStateUtil.putCurrentUserRole(u == student ? User_Type.Student : User_Type.Instructor);
        CurrentStateUtil.putIsArchiveCourse("0");
        CurrentStateUtil.putCurrentCourseId(course._id);
        CurrentStateUtil.putCurrentCourseCodeNew(course.code);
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
        String json = held(id).toString();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(GSON.fromJson(json, CourseLiveActivityDataRealm.class)));
        }
        CurrentStateUtil.putCurrentAssgnId(id);
    }

    /** Runs the main thread, letting time pass, until the condition holds (replies arrive on other threads). */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000; // ample for a loaded CI machine; a condition met returns at once
        while (true) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** The first visible view under root showing exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
