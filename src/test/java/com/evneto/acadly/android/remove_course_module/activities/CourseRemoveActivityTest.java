/*
 * One Robolectric test of removing a course. It signs in a session, joins a second course as
 * admin, grants course creation, then goes from home to settings to the remove-courses screen. The
 * test checks that only the administered course is listed, deletes it through the row's two taps,
 * and waits for both the server and the list to drop it.
 */
package com.evneto.acadly.android.remove_course_module.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.settings_activities.AppSettings;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From home's settings, the courses I administer are listed; confirming a removal deletes the course on the server. */
@RunWith(RobolectricTestRunner.class)
public class CourseRemoveActivityTest {

    @Test
    public void adminRemovesACourseAfterConfirming() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        State.Course mine = session.join("ADM", "Mine", "admin");

        // Changed under the server state's lock; it is set before home opens, so the app loads it
        // from the server.
        synchronized (session.server.state) { session.user.canCreateCourses = "1"; }
        EntryScreens.homeFromLauncher(session.course.code).findViewById(R.id.llSetting).performClick();
        FromLauncher.opened(AppSettings.class).findViewById(R.id.tvSettingsRemoveCourses).performClick();
        CourseRemoveActivity screen = FromLauncher.opened(CourseRemoveActivity.class);
        View root = screen.getWindow().getDecorView();
        EntryScreens.until("my course", () -> EntryScreens.withText(root, mine.code) != null);
        assertNull("a course I only take is not offered", EntryScreens.withText(root, session.course.code));

        // The delete actions are looked up in the parent of the text showing the course code.
        ViewGroup row = (ViewGroup) EntryScreens.withText(root, mine.code).getParent();
        row.findViewById(R.id.tvDelete).performClick();
        row.findViewById(R.id.tvDeleteYes).performClick();
        // The server's course table loses the course's id once the removal request is handled.
        EntryScreens.until("the course to go", () -> !session.server.state.courses.containsKey(mine._id));
        // The row disappears only after the server's reply, so it is polled separately.
        EntryScreens.until("the row to go", () -> EntryScreens.withText(root, mine.code) == null);
        assertFalse(session.server.state.courses.containsKey(mine._id));
    }
}
