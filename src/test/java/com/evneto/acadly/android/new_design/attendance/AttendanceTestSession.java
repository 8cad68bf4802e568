package com.evneto.acadly.android.new_design.attendance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.stubserver.P02Routes;
import com.evneto.acadly.stubserver.P05Routes;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A course on the stand-in server with a signed-in member (stored the way sign-in stores it, the
 * course and a class chosen as current, the class stored the way the class page stores it) and
 * the students the attendance jobs mark.
 */
public final class AttendanceTestSession {
    private static final Gson GSON = new Gson();
    public final StubServer server;
    public final State.User user;
    public final State.Course course;
    public String classId;

    public AttendanceTestSession(String role) throws IOException {
        // A device starts the libraries' content providers with the app (merged manifest); the
        // host here starts the one the screens need: Picasso's, which gives Picasso its context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = StubServer.shared();
        synchronized (server.state) {
            String n = server.state.newId().substring(16);
            user = server.state.addUser(role + n + "@uni.edu", "secret", "Member " + n, "uni");
            course = server.state.addCourse("AT" + n.substring(0, 3), "Course " + n, "uni");
            server.state.enrol(course, user, role);
        }
        UserMainData data = new UserMainData();
        data.userId = user.userId;
        data.token = server.state.issueToken(user);
        data.name = user.name;
        data.emailId = user.emailId;
        data.univSlug = user.univSlug;
        CurrentStateUtil.putServerUrl(server.url());
        CurrentStateUtil.putCurrentUserMainData(data);
        CurrentStateUtil.putCurrentUserRole(role.equals("student") ? User_Type.Student : User_Type.Instructor);
        CurrentStateUtil.putIsArchiveCourse("0");
        CurrentStateUtil.putCurrentCourseId(course._id);
        CurrentStateUtil.putCurrentCourseCodeNew(course.code);
        PreferenceService.putString("pusherAuthUrl", server.url() + "/pusher/auth");
        API_KEYS.setPusherApiKey(server.state.pusherKey);
        API_KEYS.setPusherCluster(server.state.pusherCluster);
    }

    /** Another user of the course with the role. */
    public State.User enrol(String name, String role) {
        synchronized (server.state) {
            State.User u = server.state.addUser(name.toLowerCase() + server.state.newId().substring(16) + "@uni.edu", "secret", name, "uni");
            server.state.enrol(course, u, role);
            return u;
        }
    }

    /** A class on the server from startOffset to endOffset seconds from now, stored and made current. */
    public String addClass(long startOffset, long endOffset) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject cls = P02Routes.addClass(server.state, course, "lecture", now + startOffset, now + endOffset, "Room 1", false);
        classId = cls.get("_id").getAsString();
        CourseLiveActivityDataRealm stored = GSON.fromJson(cls, CourseLiveActivityDataRealm.class);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(stored));
        }
        CurrentStateUtil.putCurrentClassId(classId);
        return classId;
    }

    /** The server's attendance status of the user for the current class, or null. */
    public String statusOf(State.User u) {
        synchronized (server.state) {
            JsonObject statuses = P05Routes.record(server.state, course, classId).getAsJsonObject("statuses");
            return statuses.has(u.userId) ? statuses.get(u.userId).getAsString() : null;
        }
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
