package com.evneto.acadly.Global.attendance_scheduler_flow;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.attendance_scheduler_models.GetAttendanceScheduleResModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.stubserver.P05Routes;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J52: the day's scheduled attendances become WorkManager checks (as the home screen sets them);
 * the check finds the attendance running and, with the app in the background, tells the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceScheduleWorkerTest {

    @Test
    public void notifiesWhenTheScheduledAttendanceHasStarted() throws Exception {
        AttendanceTestSession session = new AttendanceTestSession("instructor");
        session.addClass(-600, 3000);
        long at = System.currentTimeMillis() / 1000 + 2;
        synchronized (session.server.state) {
            JsonObject schedule = new JsonObject();
            schedule.addProperty("attendanceId", session.server.state.newId());
            schedule.addProperty("isScheduled", "1");
            schedule.addProperty("scheduleRule", "timeSet");
            schedule.addProperty("scheduledAt", String.valueOf(at));
            P05Routes.record(session.server.state, session.course, session.classId).add("autoSchedule", schedule);
        }
        Context context = RuntimeEnvironment.getApplication();
        // WorkManager runs each due check at once, on one background thread.
        Executor background = Executors.newSingleThreadExecutor();
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(background).setTaskExecutor(background).build());
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(Collections.emptyList());

        UserMainData me = CurrentStateUtil.getCurrentUserMainData();
        GetAttendanceScheduleResModel day = new JSONService().getScheduledAttendanceSessions("Bearer " + me.token, me.univSlug).execute().body();
        assertEquals(1, day.reminders.size());
        while (System.currentTimeMillis() / 1000 < at) Thread.sleep(100);
        AppUtil.scheduleAttendanceWorker(context, day.reminders);

        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        EntryScreens.until("the notification", () -> shadowOf(notifications).size() == 1);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(session.course.code + ": " + session.course.title, shadowOf(shown).getContentTitle().toString());
    }
}
