package com.evneto.acadly.android.assignment_page_module;

import android.app.Activity;

import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.stubserver.State;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;

/**
 * An instructor and a student of one course on the stand-in server, the instructor signed in at an
 * earlier start of a freshly installed app. {@link #signIn} stores one of them the way the sign-in
 * screens do; {@link #call} sends a request as the signed-in user, the way other screens would
 * have set things up; {@link #open} reaches an assignment's page from the launcher.
 */
public final class AssignmentSession extends SignedInSession {
    public final State.User instructor, student;
    private String token;

    public AssignmentSession() throws IOException {
        super("instructor", "AS");
        EntryScreens.host();
        instructor = user;
        student = enrol("Sam Learner", "student");
        signIn(instructor);
    }

    /** Signs this member in, as the sign-in screens store it. */
    public AssignmentSession signIn(State.User u) {
        token = signIn(server, u, u == student ? User_Type.Student : User_Type.Instructor);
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
    public String publishedElsewhere(String title) throws IOException {
        return publishedElsewhere(title, "", "Q");
    }

    /**
     * Another course of the signed-in instructor, holding a published assignment with this title,
     * these instructions and one question (5 marks, a URL submission) with this text; its id.
     */
    public String publishedElsewhere(String title, String instructions, String question) throws IOException {
        State.Course other;
        synchronized (server.state) {
            other = server.state.addCourse(course.code + "B", "Earlier " + course.title, "uni");
            server.state.enrol(other, instructor, "instructor");
        }
        String id = call(other, "POST", "/assignments/v2/create", "{\"isNewFromScratch\":\"1\"}").getAsJsonObject("newAssignment").get("_id").getAsString();
        call(other, "POST", "/assignments/edit", "{\"assignmentId\":\"" + id + "\",\"title\":\"" + title + "\",\"instructions\":\"" + instructions + "\"}");
        call(other, "POST", "/assignments/v2/questions/add", "{\"activityId\":\"" + id + "\",\"description\":{\"text\":\"" + question + "\"},\"marks\":5,\"submission\":\"url\"}");
        call(other, "POST", "/assignments/v2/publish", "{\"assignmentId\":\"" + id + "\",\"dueDateTime\":\"20301231T10:00\",\"allowLate\":\"0\"}");
        return id;
    }

    public void publish(String id) throws IOException {
        call("POST", "/assignments/v2/publish", "{\"assignmentId\":\"" + id + "\",\"dueDateTime\":\"20301231T10:00\",\"allowLate\":\"0\",\"subscribeToComments\":\"1\"}");
    }

    /** The assignment as the server now holds it. */
    public JsonObject held(String id) {
        synchronized (server.state) { return server.state.table("assignments").get(id).deepCopy(); }
    }

    /**
     * The page that the course page's timeline row showing the text opens for the signed-in
     * member, the course page opened from home as the launcher opens it.
     */
    public <T extends Activity> T open(String rowText, Class<T> page) {
        FromLauncher.timelineRow(FromLauncher.course(course), rowText).performClick();
        return FromLauncher.opened(page);
    }
}
