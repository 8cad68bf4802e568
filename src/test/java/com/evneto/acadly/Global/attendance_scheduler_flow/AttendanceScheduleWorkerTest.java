package com.evneto.acadly.Global.attendance_scheduler_flow;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;

import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.stubserver.P05Routes;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J52: the check a scheduled attendance leaves behind finds it running and, with the app in the
 * background, tells the instructor.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceScheduleWorkerTest {

    @Test
    public void notifiesWhenTheScheduledAttendanceHasStarted() throws Exception {
        AttendanceTestSession session = new AttendanceTestSession("instructor");
        session.addClass(-600, 3000);
        String attendanceId;
        synchronized (session.server.state) {
            JsonObject schedule = new JsonObject();
            attendanceId = session.server.state.newId();
            schedule.addProperty("attendanceId", attendanceId);
            schedule.addProperty("isScheduled", "1");
            schedule.addProperty("scheduleRule", "first10");
            schedule.addProperty("scheduledAt", String.valueOf(System.currentTimeMillis() / 1000 - 30));
            P05Routes.record(session.server.state, session.course, session.classId).add("autoSchedule", schedule);
        }
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(Collections.emptyList());

        AttendanceScheduleWorker worker = TestWorkerBuilder.from(context, AttendanceScheduleWorker.class, Executors.newSingleThreadExecutor())
                .setInputData(new Data.Builder().putString("acadly.scheduledAttendanceId", attendanceId)
                        .putString("acadly.scheduledCourseId", session.course._id).build())
                .build();
        assertEquals(ListenableWorker.Result.success(), worker.doWork());

        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        AttendanceTestSession.until("the notification", () -> shadowOf(notifications).size() == 1);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(session.course.code + ": " + session.course.title, shadowOf(shown).getContentTitle().toString());
    }
}
