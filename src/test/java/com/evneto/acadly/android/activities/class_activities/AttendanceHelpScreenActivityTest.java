package com.evneto.acadly.android.activities.class_activities;

import android.content.Intent;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J53: the attendance help screen, opened as the attendance tab's help button opens it. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceHelpScreenActivityTest {

    /** J53: its link opens the help page outside the app. */
    @Test
    public void linkOpensHelpPage() throws Exception {
        new AttendanceTestSession("instructor");
        AttendanceHelpScreenActivity screen = Robolectric.buildActivity(AttendanceHelpScreenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AttendanceHelpScreenActivity.class)).setup().get();
        screen.findViewById(R.id.tvAttendanceHelpWebPage).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().endsWith(screen.getString(R.string.activity_attendance_help_screen_section_url_address)));
    }
}
