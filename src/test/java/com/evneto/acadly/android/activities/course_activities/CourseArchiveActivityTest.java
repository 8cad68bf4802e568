package com.evneto.acadly.android.activities.course_activities;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J31: the admin archives a course that has ended; the server refuses while it has not. */
@RunWith(RobolectricTestRunner.class)
public class CourseArchiveActivityTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void adminArchivesAnEndedCourse() throws Exception {
        CourseTeamSession session = new CourseTeamSession("admin");
        session.storeCourses();

        CourseArchiveActivity early = archive();
        EntryScreens.until("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertFalse(early.isFinishing());
        assertFalse(session.course.archived);

        synchronized (session.server.state) {
            session.course.endDate = String.valueOf(System.currentTimeMillis() / 1000 - 86400);
        }
        CourseArchiveActivity screen = archive();
        EntryScreens.until("the course to be archived", screen::isFinishing);
        assertTrue(session.course.archived);
    }

    /** Opens the archive screen as the timeline's archive bar does and confirms archiving. */
    private static CourseArchiveActivity archive() {
        CourseArchiveActivity screen = Robolectric.buildActivity(CourseArchiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseArchiveActivity.class)).setup().get();
        screen.findViewById(R.id.btnArchive).performClick();
        EntryScreens.until("the warning", () -> screen.getSupportFragmentManager().findFragmentByTag("warning_dialog_archive_course") != null);
        Fragment warning = screen.getSupportFragmentManager().findFragmentByTag("warning_dialog_archive_course");
        warning.requireView().findViewById(R.id.btnContinue).performClick();
        return screen;
    }
}
