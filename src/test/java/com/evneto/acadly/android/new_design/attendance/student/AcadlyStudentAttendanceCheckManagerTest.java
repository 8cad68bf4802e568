package com.evneto.acadly.android.new_design.attendance.student;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.android.new_design.ui.service.AttendanceStudentService;
import com.evneto.acadly.models.class_models.NetworkModel;
import com.evneto.acadly.models.class_models.RequestAttendanceStart;
import com.evneto.acadly.models.InternalReportModels.InternalReportModel;
import com.evneto.acadly.stubserver.AttendanceRoutes;
import com.evneto.acadly.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * An instructor opens an attendance window; the student's home screen finds it, the services
 * the app starts register the student and scan Wi-Fi, and the instructor's access point heard in
 * the scan marks the student present.
 */
@RunWith(RobolectricTestRunner.class)
public class AcadlyStudentAttendanceCheckManagerTest {

    @Test
    public void studentIsMarkedPresentInTheInstructorsWindow() throws Exception {
        markedPresent(false);
    }

    /** The reply to the student's first register request comes back cut off, so the request fails; the app sends it again and the student is marked. */
    @Test
    public void registersAgainAfterALostRequest() throws Exception {
        markedPresent(true);
    }

    private static void markedPresent(boolean loseFirstRegister) throws Exception {
        EntryScreens.host();
        AttendanceTestSession session = new AttendanceTestSession("student");
        State.User instructor = session.teacher();
        session.addClass(-600, 3000);
        // The instructor's device opens the window and reports the access point it sees.
        RequestAttendanceStart start = new RequestAttendanceStart();
        start.classId = session.classId;
        NetworkModel campus = new NetworkModel();
        campus.id = "aa:bb:cc:dd:ee:ff";
        campus.level = -40;
        start.nwd = List.of(campus);
        assertEquals(200, new JSONService().startAttendance(start, session.bearer(instructor), instructor.univSlug, session.course._id).execute().code());
        if (loseFirstRegister) AttendanceRoutes.dropNextRegister(session.server.state, session.course, session.classId);
        Application app = AttendanceTestSession.devicesReady();
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(List.of(ShadowScanResult.newInstance("Campus", campus.id, "", -50, 2412)));

        EntryScreens.homeFromLauncher(session.course.code);
        // The system creates each service the app starts (here once home has stored the course list).
        Robolectric.buildService(AttendanceProcessingService.class, started(AttendanceProcessingService.class)).create().startCommand(0, 1);
        Robolectric.buildService(AttendanceStudentService.class, started(AttendanceStudentService.class)).create().startCommand(0, 1);

        EntryScreens.until("the student to be marked", () -> "present".equals(session.statusOf(session.user)));
    }

    /**
     * Two reports kept from earlier failed sends go out when the app opens; the one the server
     * refuses (its class is unknown there) stays kept for the next try, the one it took is dropped.
     */
    @Test
    public void keepsAReportTheServerRefuses() throws Exception {
        EntryScreens.host();
        AttendanceTestSession session = new AttendanceTestSession("student");
        session.addClass(-600, 3000);
        AttendanceRoutes.record(session.server.state, session.course, session.classId);
        AttendanceTestSession.devicesReady();
        for (String classId : new String[]{session.classId, "gone-class"}) {
            InternalReportModel report = new InternalReportModel();
            report.courseId = session.course._id;
            report.classId = classId;
            report.reportTime = "1700000000" + classId;
            AttendanceReportSync.saveToSharedPreferences(report);
        }

        EntryScreens.homeFromLauncher(session.course.code);
        EntryScreens.until("the taken report dropped", () -> !AttendanceReportSync.getAllReports().containsKey("1700000000" + session.classId));
        assertEquals(true, AttendanceReportSync.getAllReports().containsKey("1700000000gone-class"));
    }

    /** The intent of the service of this class that the app started. */
    private static Intent started(Class<?> service) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        EntryScreens.until("the start of " + service.getSimpleName(), () -> {
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedService()) != null; )
                if (service.getName().equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        assertNotNull(found[0]);
        return found[0];
    }
}
