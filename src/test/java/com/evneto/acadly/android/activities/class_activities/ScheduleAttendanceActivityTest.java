/*
 * Schedules automatic attendance through the UI as an instructor. The test opens the class page,
 * switches to the attendance tab and taps its schedule button, then picks the last-ten-minutes
 * rule and saves through the similar-classes sheet. It checks the result in three places: the
 * activity's result code, the stub server's attendance record for the class, and the class record
 * kept in the local Realm database.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments.InClassAttendanceFragment;
import com.evneto.acadly.stubserver.AttendanceRoutes;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the class's attendance tab, scheduling automatic attendance for the last ten minutes of the class. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleAttendanceActivityTest {

    @Test
    public void schedulesAttendanceInTheLastTenMinutes() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 600, 4200, "open", true);
        // Changes the course under the server state's lock, the same lock each read of that state
        // in this file takes.
        synchronized (c.s.server.state) {
            c.s.course.canProxy = true;
        }
        ClassPageActivity page = c.open();
        View tabs = page.findViewById(R.id.tabs);
        ((View) EntryScreens.withText(tabs, page.pager.getAdapter().getPageTitle(2).toString()).getParent()).performClick();
        View tab = attendanceTab(page);
        View button = tab.findViewById(R.id.btnScheduleAttendance);
        // Waits for the click listener as well as visibility, since a tap on a shown button with
        // no listener yet would do nothing.
        EntryScreens.until("the schedule button", () -> button.isShown() && button.hasOnClickListeners());
        button.performClick();

        // Builds the schedule screen from the intent the page started; setup runs its lifecycle up
        // to resumed, since Robolectric does not launch started activities itself.
        ScheduleAttendanceActivity screen = Robolectric.buildActivity(ScheduleAttendanceActivity.class,
                EntryScreens.awaitStart(ScheduleAttendanceActivity.class)).setup().get();
        screen.findViewById(R.id.llLast10Minutes).performClick();
        screen.findViewById(R.id.btnSave).performClick();
        EntryScreens.until("the similar classes sheet",
                () -> screen.getSupportFragmentManager().findFragmentByTag("dialog_schedule_similar") != null);
        Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("dialog_schedule_similar");
        sheet.requireView().findViewById(R.id.tvContinue).performClick();
        EntryScreens.until("the schedule to be saved", screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject schedule;
        synchronized (c.s.server.state) {
            // Copies the record while the lock is held, so the asserts below read a snapshot that
            // later server changes cannot alter.
            schedule = AttendanceRoutes.record(c.s.server.state, c.s.course, c.classId).getAsJsonObject("autoSchedule").deepCopy();
        }
        assertEquals("last10", schedule.get("scheduleRule").getAsString());
        long at = schedule.get("scheduledAt").getAsLong(), end = Long.parseLong(c.detail("scheEndTime"));
        // Accepts any time from 605 below the end up to the end: 600 is ten minutes when times are
        // in seconds, plus 5 of slack. With an end of 5000, that is 4395 to 5000.
        assertTrue(at >= end - 600 - 5 && at <= end);
        CourseLiveActivityDataRealm stored = Realm.getDefaultInstance().where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", c.classId).findFirst();
        assertEquals("1", stored.realmGet$autoSchedule().realmGet$isScheduled());
    }

    /** The attendance tab's view once it exists. */
    private static View attendanceTab(ClassPageActivity page) {
        // A one-slot array, because the lambda can only capture effectively final locals yet has
        // to hand the fragment back.
        Fragment[] found = new Fragment[1];
        EntryScreens.until("the attendance tab", () -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments())
                if (f instanceof InClassAttendanceFragment && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return found[0].getView();
    }
}
