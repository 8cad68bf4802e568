package com.evneto.acadly.android.new_design.attendance.student;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseUserStatDataRealm;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.android.new_design.ui.service.AttendanceStudentService;
import com.evneto.acadly.stubserver.P05Routes;
import com.evneto.acadly.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J49: the app-start check finds the instructor's attendance running; the services register the
 * student, listen for the instructor's code on the local network, and send it back, which marks
 * the student present.
 */
@RunWith(RobolectricTestRunner.class)
public class AcadlyStudentAttendanceCheckManagerTest {

    @Test
    public void studentIsMarkedPresentFromTheCodeHeardNearby() throws Exception {
        AttendanceTestSession session = new AttendanceTestSession("student");
        State.User instructor = session.enrol("Prof", "instructor");
        session.addClass(-600, 3000);
        storeCourseAsStudent(session);
        String code;
        synchronized (session.server.state) {
            code = P05Routes.seedOpenWindow(session.server.state, session.course, session.classId, instructor, System.currentTimeMillis() / 1000);
        }
        Application app = devicesReady();

        new AcadlyStudentAttendanceCheckManager(app).handleAttendanceServerCheck();
        Intent processing = started(AttendanceProcessingService.class);
        Robolectric.buildService(AttendanceProcessingService.class, processing).create().startCommand(0, 1);
        Intent attendance = started(AttendanceStudentService.class);
        Robolectric.buildService(AttendanceStudentService.class, attendance).create().startCommand(0, 1);

        // The instructor's device offers the code on the local network under its user id's first six characters.
        NsdManager nsd = app.getSystemService(NsdManager.class);
        EntryScreens.until("the nearby search", () -> !shadowOf(nsd).getDiscoveryListeners("_acadlynsd._tcp.").isEmpty());
        NsdServiceInfo offered = new NsdServiceInfo();
        offered.setServiceName(instructor.userId.substring(0, 6) + code);
        offered.setServiceType("_acadlynsd._tcp.");
        shadowOf(nsd).getDiscoveryListeners("_acadlynsd._tcp.").get(0).onServiceFound(offered);

        EntryScreens.until("the student to be marked", () -> "present".equals(session.statusOf(session.user)));
        assertEquals("present", session.statusOf(session.user));
    }

    /** The next service the app started, which must be of this class. */
    private static Intent started(Class<?> service) {
        Application app = RuntimeEnvironment.getApplication();
        EntryScreens.until("the start of " + service.getSimpleName(), () -> shadowOf(app).peekNextStartedService() != null);
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull(intent);
        assertEquals(service.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The home screen stores the course list with the user's role in each course. */
    private static void storeCourseAsStudent(AttendanceTestSession session) {
        CourseDataRealm course = new CourseDataRealm();
        course.realmSet$_id(session.course._id);
        CourseUserStatDataRealm stats = new CourseUserStatDataRealm();
        stats.realmSet$role("student");
        course.realmSet$userStatsData(stats);
        AttendanceTestSession.store(course);
    }

    /** The devices ready for attendance, online over Wi-Fi, the app in front. */
    private static Application devicesReady() {
        Application app = AttendanceTestSession.devicesReady();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        ActivityManager.RunningAppProcessInfo front = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        front.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(front));
        return app;
    }
}
