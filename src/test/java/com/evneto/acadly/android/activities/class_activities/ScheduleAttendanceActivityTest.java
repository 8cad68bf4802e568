package com.evneto.acadly.android.activities.class_activities;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.stubserver.P05Routes;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J48: scheduling automatic attendance for the last ten minutes of a class. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleAttendanceActivityTest {

    @Test
    public void schedulesAttendanceInTheLastTenMinutes() throws Exception {
        AttendanceTestSession session = new AttendanceTestSession("instructor");
        session.addClass(600, 4200);

        ScheduleAttendanceActivity screen = Robolectric.buildActivity(ScheduleAttendanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScheduleAttendanceActivity.class)).setup().get();
        screen.findViewById(R.id.llLast10Minutes).performClick();
        screen.findViewById(R.id.btnSave).performClick();
        EntryScreens.until("the similar classes sheet",
                () -> screen.getSupportFragmentManager().findFragmentByTag("dialog_schedule_similar") != null);
        Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("dialog_schedule_similar");
        sheet.requireView().findViewById(R.id.tvContinue).performClick();
        EntryScreens.until("the schedule to be saved", screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject schedule;
        synchronized (session.server.state) {
            schedule = P05Routes.record(session.server.state, session.course, session.classId).getAsJsonObject("autoSchedule").deepCopy();
        }
        assertEquals("last10", schedule.get("scheduleRule").getAsString());
        long at = schedule.get("scheduledAt").getAsLong(), end = System.currentTimeMillis() / 1000 + 4200;
        assertTrue(at >= end - 600 - 5 && at <= end);
        CourseLiveActivityDataRealm stored = Realm.getDefaultInstance().where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", session.classId).findFirst();
        assertEquals("1", stored.realmGet$autoSchedule().realmGet$isScheduled());
    }
}
