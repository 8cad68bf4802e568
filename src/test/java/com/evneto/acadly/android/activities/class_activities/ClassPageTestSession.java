package com.evneto.acadly.android.activities.class_activities;

import android.content.Intent;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.stubserver.P02Routes;
import com.evneto.acadly.stubserver.P03Routes;
import com.evneto.acadly.stubserver.State;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

/**
 * A signed-in member of a course on the stand-in server (AttendanceTestSession) with one class,
 * stored the way the home list and the course timeline store them, and the class page opened by
 * the intent the app's own callers build.
 */
public final class ClassPageTestSession {
    private static final Gson GSON = new Gson();
    public final AttendanceTestSession s;
    public final JsonObject cls;
    public final String classId;

    /** A lecture from startOffset to endOffset seconds from now with the given status; inCharge puts the member in charge. */
    public ClassPageTestSession(String role, long startOffset, long endOffset, String status, boolean inCharge) throws Exception {
        s = new AttendanceTestSession(role);
        // Chosen at first sign-in; the home screen stores it (the attendance tab reads it).
        PreferenceService.putString("sortStudentNameKey", "sortAscFirstName");
        long now = System.currentTimeMillis() / 1000;
        cls = P02Routes.addClass(s.server.state, s.course, "lecture", now + startOffset, now + endOffset, "Room 1", false);
        classId = cls.get("_id").getAsString();
        synchronized (s.server.state) {
            cls.getAsJsonObject("details").addProperty("status", status);
            if (inCharge) {
                JsonArray inCharges = cls.getAsJsonObject("info").getAsJsonObject("teamMembers").getAsJsonArray("inCharges");
                inCharges.add(GSON.toJsonTree(member(s.user, "instructor")));
            }
        }
        UserMainData me = CurrentStateUtil.getCurrentUserMainData();
        JsonObject course = GSON.toJsonTree(new JSONService().getCourseList("Bearer " + me.token, me.univSlug).execute().body())
                .getAsJsonObject().getAsJsonArray("courseData").get(0).getAsJsonObject();
        store(GSON.fromJson(course, CourseDataRealm.class));
        storeClass();
    }

    /** Stores the class as the course timeline sends it. */
    public void storeClass() {
        store(GSON.fromJson(P03Routes.withCounts(s.server.state, cls), CourseLiveActivityDataRealm.class));
    }

    private static java.util.Map<String, String> member(State.User u, String role) {
        return java.util.Map.of("userId", u.userId, "name", u.name, "role", role);
    }

    public static void store(io.realm.RealmModel o) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(o));
        }
    }

    /** The class page, opened as the notification tap and the activity pages open it. */
    public ClassPageActivity open() {
        JsonObject d = cls.getAsJsonObject("details");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ClassPageActivity.class)
                .putExtra("classIdKey", classId)
                .putExtra("classNumINtentKey", d.get("typeNum").getAsString())
                .putExtra("classSubTypeINtentKey", AppUtil.getClassNameForTitle(d.get("subType").getAsString()));
        ClassPageActivity page = Robolectric.buildActivity(ClassPageActivity.class, i).setup().get();
        AttendanceTestSession.until("the class page", () -> page.pager != null);
        return page;
    }

    /** A field of the server's class record details. */
    public String detail(String field) {
        synchronized (s.server.state) {
            return cls.getAsJsonObject("details").has(field) ? cls.getAsJsonObject("details").get(field).getAsString() : null;
        }
    }
}
