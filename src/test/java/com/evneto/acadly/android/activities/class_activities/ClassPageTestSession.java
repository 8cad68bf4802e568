package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.stubserver.ClassPageRoutes;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import static com.evneto.acadly.android.notification.SignedInSession.store;

/**
 * A signed-in member of a course on the stand-in server (AttendanceTestSession) with one class,
 * stored the way the home list and the course timeline store them, and the class page opened from
 * the launcher.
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
        cls = s.lecture(startOffset, endOffset, inCharge ? s.user : null);
        classId = cls.get("_id").getAsString();
        synchronized (s.server.state) {
            cls.getAsJsonObject("details").addProperty("status", status);
        }
        s.storeCourse();
        storeClass();
    }

    /** Stores the class as the course timeline sends it. */
    public void storeClass() {
        store(GSON.fromJson(ClassPageRoutes.withCounts(s.server.state, cls), CourseLiveActivityDataRealm.class));
    }

    /** The class page, opened from the launcher: home, the course's card, the class's row on the course page. */
    public ClassPageActivity open() {
        return FromLauncher.classPage(s.course, rowText());
    }

    /** The text of the class's row on the course timeline. */
    public String rowText() {
        JsonObject d = cls.getAsJsonObject("details");
        return AppUtil.getClassNameForTitle(d.get("subType").getAsString()) + " " + d.get("typeNum").getAsString();
    }

    /** A field of the server's class record details. */
    public String detail(String field) {
        synchronized (s.server.state) {
            return cls.getAsJsonObject("details").has(field) ? cls.getAsJsonObject("details").get(field).getAsString() : null;
        }
    }
}
