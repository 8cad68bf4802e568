package com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments;

import android.os.Bundle;
import android.widget.TextView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.stubserver.P05Routes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** J50: a student's attendance tab shows the status the server holds for the class. */
@RunWith(RobolectricTestRunner.class)
public class StudentAttendanceFragmentTest {

    /** The class page's role for the tab: a screen of the app holding it. */
    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.ll_match_match);
        }
    }

    @Test
    public void showsTheStudentsOwnStatus() throws Exception {
        AttendanceTestSession session = new AttendanceTestSession("student");
        session.addClass(-3000, -600);
        synchronized (session.server.state) {
            P05Routes.record(session.server.state, session.course, session.classId).addProperty("attendanceTime", String.valueOf(System.currentTimeMillis() / 1000 - 1200));
            P05Routes.record(session.server.state, session.course, session.classId).getAsJsonObject("statuses").addProperty(session.user.userId, "late");
        }

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        StudentAttendanceFragment tab = new StudentAttendanceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The class page's tabs tell the fragment when it is shown.
        tab.setUserVisibleHint(true);

        TextView status = tab.requireView().findViewById(R.id.tvStudentAttendanceStatus);
        String late = host.getString(R.string.attendance_stu_status_att_late);
        EntryScreens.until("the student's status", () -> late.contentEquals(status.getText()));
        assertEquals(late, status.getText().toString());
    }
}
