package com.evneto.acadly.android.notification;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A student signed in against the stand-in server with one course, stored the way the sign-in
 * screens store it (server URL, user data, live-update auth URL and keys).
 */
public final class SignedInSession {
    public final StubServer server;
    public final State.User user;
    public final State.Course course;

    public SignedInSession() throws IOException {
        server = StubServer.shared();
        synchronized (server.state) {
            String n = server.state.newId().substring(16);
            user = server.state.addUser("student" + n + "@uni.edu", "secret", "Student " + n, "uni");
            course = server.state.addCourse("CS" + n.substring(0, 3), "Course " + n, "uni");
            server.state.enrol(course, user, "student");
        }
        UserMainData data = new UserMainData();
        data.userId = user.userId;
        data.token = server.state.issueToken(user);
        data.name = user.name;
        data.emailId = user.emailId;
        data.univSlug = user.univSlug;
        CurrentStateUtil.putServerUrl(server.url());
        CurrentStateUtil.putCurrentUserMainData(data);
        CurrentStateUtil.putCurrentUserRole(User_Type.Student);
        PreferenceService.putString("pusherAuthUrl", server.url() + "/pusher/auth");
        PreferenceService.putString("globalLogOut", "success");
        API_KEYS.setPusherApiKey(server.state.pusherKey);
        API_KEYS.setPusherCluster(server.state.pusherCluster);
    }

    /**
     * Lets the main thread run, its clock moving on as on a device, until the condition holds
     * (network and socket replies arrive on other threads).
     */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000; // ample for a loaded CI machine; a condition met returns at once
        while (true) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Another member of the course, as the sender of live events. */
    public State.User teacher() {
        synchronized (server.state) {
            State.User t = server.state.addUser("teacher" + server.state.newId().substring(18) + "@uni.edu", "secret", "Teacher", "uni");
            server.state.enrol(course, t, "instructor");
            return t;
        }
    }
}
