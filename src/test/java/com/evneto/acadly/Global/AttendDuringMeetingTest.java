package com.evneto.acadly.Global;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.stubserver.P05Routes;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static com.evneto.acadly.android.activities.EntryScreens.until;

/** J51: attendance starts while the student is in the class's meeting. */
@RunWith(RobolectricTestRunner.class)
public class AttendDuringMeetingTest {

    @After
    public void leaveMeeting() { BaseApplication.meetingJoined = false; }

    /** J51: the student stays in the meeting and reports attending remotely; the server records it. */
    @Test
    public void reportsAttendingRemotely() throws Exception {
        AttendanceTestSession s = new AttendanceTestSession("student");
        s.addClass(-600, 3000);
        BaseApplication.meetingJoined = true;
        String started = new Gson().toJson(Map.of("courseId", s.course._id, "classId", s.classId, "sender", Map.of("name", "Prof")));
        ((BaseApplication) RuntimeEnvironment.getApplication()).onStartAttendancePusher(new CourseTimelineEvent(started, "attendanceStarted"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNegativeButton).performClick();
        until("the remote report on the server", () -> {
            synchronized (s.server.state) {
                return P05Routes.record(s.server.state, s.course, s.classId).getAsJsonArray("remote").toString().contains(s.user.userId);
            }
        });
    }
}
