/*
 * Checks that the in-charge can change a class's times from the class page. The class is set three
 * days ahead, 3 * 86400 = 259200 seconds from now, and lasts an hour. Tapping the time opens
 * ClassTimingActivity, where 14:00 and 15:30 are picked and saved. After confirming, the server's
 * scheduled start and end, stored as seconds and formatted through the course, must read those
 * times. After each test the live-update connection is closed.
 */
package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.evneto.acadly.stubserver.CoursePageRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The in-charge taps the class's time on its class page; the new times picked reach the server. */
@RunWith(RobolectricTestRunner.class)
public class ClassTimingActivityTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void changesTheClassTimesFromTheClassPage() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 3 * 86400, 3 * 86400 + 3600, "open", true);
        ClassPageActivity page = c.open();
        EntryScreens.until("the class time", () -> page.findViewById(R.id.tvClassTime).hasOnClickListeners());
        page.findViewById(R.id.tvClassTime).performClick();

        // awaitStart returns the intent that started ClassTimingActivity, and the screen is then
        // built from it.
        ClassTimingActivity screen = Robolectric.buildActivity(ClassTimingActivity.class, EntryScreens.awaitStart(ClassTimingActivity.class)).setup().get();
        CourseTeamSession.pickTime(screen, R.id.llStartTime, "14:00");
        CourseTeamSession.pickTime(screen, R.id.llEndTime, "15:30");
        screen.findViewById(R.id.ivToolbarSave).performClick();
        CourseTeamSession.confirmDialog();
        EntryScreens.until("the change to be saved", screen::isFinishing);
        // scheStartTime is held as a string of seconds, so it is parsed before formatting as
        // "HH:mm".
        assertEquals("14:00", CoursePageRoutes.format(c.s.course, Long.parseLong(c.detail("scheStartTime")), "HH:mm"));
        assertEquals("15:30", CoursePageRoutes.format(c.s.course, Long.parseLong(c.detail("scheEndTime")), "HH:mm"));
    }
}
