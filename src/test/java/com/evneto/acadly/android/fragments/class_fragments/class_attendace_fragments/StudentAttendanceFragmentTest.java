/*
 * Marks the signed-in student "late" in the class's attendance record on the server, then opens
 * the class page's attendance tab. The tab's status text must show the late string resource.
 */
package com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments;

import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.class_activities.ClassPageTestSession;
import com.evneto.acadly.stubserver.AttendanceRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A student's attendance tab on the class page shows the status the server holds for the class. */
@RunWith(RobolectricTestRunner.class)
public class StudentAttendanceFragmentTest {

    @Test
    public void showsTheStudentsOwnStatus() throws Exception {
        EntryScreens.host();
        ClassPageTestSession c = new ClassPageTestSession("student", -3000, -600, "closed", false);
        synchronized (c.s.server.state) {
            // The attendance time is in epoch seconds, 1200 seconds (20 minutes) before now, since
            // currentTimeMillis is divided by 1000.
            AttendanceRoutes.record(c.s.server.state, c.s.course, c.classId).addProperty("attendanceTime", String.valueOf(System.currentTimeMillis() / 1000 - 1200));
            // The status is keyed by the student's user id in the record's statuses object.
            AttendanceRoutes.record(c.s.server.state, c.s.course, c.classId).getAsJsonObject("statuses").addProperty(c.s.user.userId, "late");
        }

        // Tab index 2 of the class page is expected to be the StudentAttendanceFragment.
        StudentAttendanceFragment tab = FromLauncher.classTab(FromLauncher.classPage(c.s.course, "Lecture 1"), 2, StudentAttendanceFragment.class);
        TextView status = tab.requireView().findViewById(R.id.tvStudentAttendanceStatus);
        String late = tab.getString(R.string.attendance_stu_status_att_late);
        // Waits until the text equals the late string, since the status is filled in after the
        // server replies.
        EntryScreens.until("the student's status", () -> late.contentEquals(status.getText()));
        assertEquals(late, status.getText().toString());
    }
}
