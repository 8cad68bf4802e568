/*
 * Checks the attendance help screen's link: the test reaches the screen from the attendance tab's
 * help button and confirms that tapping the link asks Android to view a web page.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.content.Intent;
import android.view.View;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments.InClassAttendanceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The attendance help screen, opened by the help button of the class page's attendance tab. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceHelpScreenActivityTest {

    /** Its link opens the help page outside the app. */
    @Test
    public void linkOpensHelpPage() throws Exception {
        EntryScreens.host();
        ClassPageTestSession c = new ClassPageTestSession("instructor", -600, 3000, "inSession", true);
        // Index 2 is the attendance tab.
        View tab = FromLauncher.classTab(FromLauncher.classPage(c.s.course, "Lecture 1"), 2, InClassAttendanceFragment.class).requireView();
        EntryScreens.until("the help button", () -> tab.findViewById(R.id.btnHelpAttendance).isShown());
        tab.findViewById(R.id.btnHelpAttendance).performClick();
        AttendanceHelpScreenActivity screen = FromLauncher.opened(AttendanceHelpScreenActivity.class);
        screen.findViewById(R.id.tvAttendanceHelpWebPage).performClick();
        // Robolectric records the started intent instead of opening a browser, so the test
        // inspects that intent directly.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the end of the address is compared with the string resource, so any prefix the
        // screen puts before it does not matter.
        assertTrue(page.getDataString().endsWith(screen.getString(R.string.activity_attendance_help_screen_section_url_address)));
    }
}
