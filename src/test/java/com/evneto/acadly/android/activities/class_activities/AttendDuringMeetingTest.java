package com.evneto.acadly.android.activities.class_activities;

import android.app.Dialog;
import android.view.View;

import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.models.class_models.RequestAttendanceStart;
import com.evneto.acadly.stubserver.AttendanceRoutes;
import com.evneto.acadly.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.activities.EntryScreens.withText;

/** Attendance starts while the student is in the class's meeting, joined from the class page. */
@RunWith(RobolectricTestRunner.class)
public class AttendDuringMeetingTest {

    /** Attendance starts while the student is in the class's meeting; the student stays and reports attending remotely. */
    @Test
    public void studentInTheMeetingReportsAttendingRemotely() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("student", -600, 3000, "inSession", false);
        ClassMeetingTest.joinFromClassPage(c);
        State.User teacher = c.s.teacher();
        // The instructor opens an attendance window from the instructor's device.
        RequestAttendanceStart start = new RequestAttendanceStart();
        start.classId = c.classId;
        new JSONService().startAttendance(start, c.s.bearer(teacher), teacher.univSlug, c.s.course._id).execute();

        // The student taps the dialog's button that reads "Attend remotely".
        View[] attendRemotely = new View[1];
        until("the attendance dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && (attendRemotely[0] = withText(d.getWindow().getDecorView(), "Attend remotely")) != null;
        });
        attendRemotely[0].performClick();
        until("the remote report on the server", () -> {
            synchronized (c.s.server.state) {
                return AttendanceRoutes.record(c.s.server.state, c.s.course, c.classId).getAsJsonArray("remote").toString().contains(c.s.user.userId);
            }
        });
    }
}
