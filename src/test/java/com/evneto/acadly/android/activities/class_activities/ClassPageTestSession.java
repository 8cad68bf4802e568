package com.evneto.acadly.android.activities.class_activities;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.stubserver.P03Routes;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.EnumSet;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.notification.SignedInSession.store;

/**
 * A signed-in member of a course on the stand-in server (AttendanceTestSession) with one class,
 * stored the way the home list and the course timeline store them, and the class page opened from
 * the launcher (or, for a notification tap or an activity page, by the intent those build).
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
        store(GSON.fromJson(P03Routes.withCounts(s.server.state, cls), CourseLiveActivityDataRealm.class));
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

    /** The page of the server's class record, opened as the notification tap and the activity pages open it. */
    static ClassPageActivity open(JsonObject cls) {
        JsonObject d = cls.getAsJsonObject("details");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ClassPageActivity.class)
                .putExtra("classIdKey", cls.get("_id").getAsString())
                .putExtra("classNumINtentKey", d.get("typeNum").getAsString())
                .putExtra("classSubTypeINtentKey", AppUtil.getClassNameForTitle(d.get("subType").getAsString()));
        ClassPageActivity page = Robolectric.buildActivity(ClassPageActivity.class, i).setup().get();
        until("the class page", () -> page.pager != null);
        return page;
    }

    /** A field of the server's class record details. */
    public String detail(String field) {
        synchronized (s.server.state) {
            return cls.getAsJsonObject("details").has(field) ? cls.getAsJsonObject("details").get(field).getAsString() : null;
        }
    }

    /**
     * Closes the screens the test left open, as leaving the app closes them: the host keeps one
     * in-memory database for the tests of a class, and a screen still open would go on listening
     * to it in the next test (home's new course list replaces the course it watches).
     */
    public static void closeScreens() {
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor screens = ActivityLifecycleMonitorRegistry.getInstance();
        for (Stage stage : EnumSet.of(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED)) {
            for (Activity a : screens.getActivitiesInStage(stage)) {
                if (stage == Stage.RESUMED) host.callActivityOnPause(a);
                if (stage != Stage.STOPPED && stage != Stage.CREATED) host.callActivityOnStop(a);
                host.callActivityOnDestroy(a);
            }
        }
    }
}
