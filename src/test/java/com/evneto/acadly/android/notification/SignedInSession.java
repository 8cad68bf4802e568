package com.evneto.acadly.android.notification;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;

import java.io.IOException;

import io.realm.Realm;
import io.realm.RealmModel;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A member signed in against the stand-in server with one course, stored the way the sign-in
 * screens store it (server URL, user data, role, live-update auth URL and keys); the sessions of
 * the course and class screens build on it.
 */
public class SignedInSession {
    public final StubServer server;
    public final State.User user;
    public final State.Course course;

    /** A student, signed in at an earlier start of the app. */
    public SignedInSession() throws IOException {
        this("student", "CS");
    }

    /** A member with the role ("admin", "instructor" or "student") of a new course whose code starts with the prefix. */
    public SignedInSession(String role, String codePrefix) throws IOException {
        server = StubServer.shared();
        synchronized (server.state) {
            String n = server.state.newId().substring(16);
            user = server.state.addUser(role + n + "@uni.edu", "secret", "Member " + n, "uni");
            course = server.state.addCourse(codePrefix + n.substring(0, 3), "Course " + n, "uni");
            server.state.enrol(course, user, role);
        }
        signIn(server, user, role.equals("admin") ? User_Type.Admin : role.equals("instructor") ? User_Type.Instructor : User_Type.Student);
    }

    /**
     * Stores the user signed in with the role, as the sign-in screens store it, at an earlier start
     * of the app (whose home marked the sign-in then); the user's new token.
     */
    public static String signIn(StubServer server, State.User u, User_Type role) {
        UserMainData data = new UserMainData();
        data.userId = u.userId;
        data.token = server.state.issueToken(u);
        data.name = u.name;
        data.emailId = u.emailId;
        data.univSlug = u.univSlug;
        CurrentStateUtil.putServerUrl(server.url());
        CurrentStateUtil.putCurrentUserMainData(data);
        CurrentStateUtil.putCurrentUserRole(role);
        PreferenceService.putString("pusherAuthUrl", server.url() + "/pusher/auth");
        API_KEYS.setPusherApiKey(server.state.pusherKey);
        API_KEYS.setPusherCluster(server.state.pusherCluster);
        PreferenceService.putString("globalLogOut", "success");
        return data.token;
    }

    /** Makes the course the current one, as its card on the home screen does. */
    public static void enterCourse(State.Course c) {
        CurrentStateUtil.putIsArchiveCourse("0");
        CurrentStateUtil.putCurrentCourseId(c._id);
        CurrentStateUtil.putCurrentCourseCodeNew(c.code);
    }

    /** Stores the object in the app's Realm, replacing the stored one with its id. */
    public static void store(RealmModel o) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(o));
        }
    }

    /** Another user of the course with the role. */
    public State.User enrol(String name, String role) {
        synchronized (server.state) {
            State.User u = server.state.addUser(name.toLowerCase() + server.state.newId().substring(16) + "@uni.edu", "secret", name, "uni");
            server.state.enrol(course, u, role);
            return u;
        }
    }

    /** Another course of the university, its code the prefix and three characters, with the member in it with the role. */
    public State.Course join(String codePrefix, String title, String role) {
        synchronized (server.state) {
            State.Course c = server.state.addCourse(codePrefix + server.state.newId().substring(21), title, "uni");
            server.state.enrol(c, user, role);
            return c;
        }
    }

    /** The app's Retrofit API of this kind, sent to the stand-in server. */
    public <A> A api(Class<A> type) {
        return new Retrofit.Builder().baseUrl(server.url()).addConverterFactory(GsonConverterFactory.create()).build().create(type);
    }

    /** The "Bearer" header of a new token of the user, as a request of the user's own app sends it. */
    public String bearer(State.User u) {
        synchronized (server.state) { return "Bearer " + server.state.issueToken(u); }
    }
}
