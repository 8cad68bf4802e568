/*
 * Drives the app under Robolectric: a signed-in student joins a second course, which is then
 * flagged archived directly in the server's state. The test goes from home to settings to the
 * archived-courses list, taps that course's row, and checks what the app's current-state store
 * records. Writes to the server state are made while holding the lock on it, as elsewhere in these
 * tests.
 */
package com.evneto.acadly.android.archived_page_module.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.activities.settings_activities.AppSettings;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From home's settings, courses archived earlier are listed from the server; one opens read-only. */
@RunWith(RobolectricTestRunner.class)
public class ArchivedCoursesActivityTest {

    @Test
    public void archivedCourseIsListedAndOpensReadOnly() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        State.Course old = session.join("OLD", "Old course", "student");
        // The flag is set after joining, so this is an ordinary enrolment whose only difference is
        // its archived state.
        synchronized (session.server.state) { old.archived = true; }

        EntryScreens.homeFromLauncher(session.course.code).findViewById(R.id.llSetting).performClick();
        FromLauncher.opened(AppSettings.class).findViewById(R.id.tvSettingsArchivedCourses).performClick();
        ArchivedCoursesActivity screen = FromLauncher.opened(ArchivedCoursesActivity.class);
        View root = screen.getWindow().getDecorView();
        // The list is filled from a server reply, so the test polls until some view shows the
        // course code instead of asserting at once.
        EntryScreens.until("the archived course", () -> EntryScreens.withText(root, old.code) != null);

        // The matching view is only the row's text; walking up the parents to the view with the
        // row's id reaches the row that takes the click.
        View row = EntryScreens.withText(root, old.code);
        while (row.getId() != R.id.llMainView) row = (View) row.getParent();
        row.performClick();
        EntryScreens.awaitStart(CoursePageActivity.class);
        assertEquals(old._id, CurrentStateUtil.getCurrentCourseId());
        // Archive mode is stored as the string "1" for the opened course, not as a boolean.
        assertEquals("1", CurrentStateUtil.getIsArchiveCourse());
    }
}
