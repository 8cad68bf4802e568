package com.evneto.acadly.android.activities.course_activities;

import androidx.fragment.app.Fragment;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The admin archives a course that has ended from its timeline's archive bar; the server refuses while it has not. */
@RunWith(RobolectricTestRunner.class)
public class CourseArchiveActivityTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void adminArchivesAnEndedCourse() throws Exception {
        EntryScreens.host();
        CourseTeamSession session = new CourseTeamSession("admin");
        String ends;
        synchronized (session.server.state) {
            ends = session.course.endDate;
            session.course.endDate = String.valueOf(System.currentTimeMillis() / 1000 - 86400);
        }
        CoursePageActivity page = FromLauncher.course(session.course);

        // Meanwhile the course's end is moved back on the server (from another device): it has not ended there.
        synchronized (session.server.state) { session.course.endDate = ends; }
        CourseArchiveActivity early = archive(page);
        EntryScreens.until("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertFalse(early.isFinishing());
        assertFalse(session.course.archived);

        synchronized (session.server.state) {
            session.course.endDate = String.valueOf(System.currentTimeMillis() / 1000 - 86400);
        }
        CourseArchiveActivity screen = archive(page);
        EntryScreens.until("the course to be archived", screen::isFinishing);
        assertTrue(session.course.archived);
    }

    /** Opens the archive screen from the timeline's archive bar (shown once the course has ended) and confirms archiving. */
    private static CourseArchiveActivity archive(CoursePageActivity page) {
        EntryScreens.until("the archive bar", () -> page.findViewById(R.id.tvArchiveOptions) != null && page.findViewById(R.id.tvArchiveOptions).isShown());
        page.findViewById(R.id.tvArchiveOptions).performClick();
        CourseArchiveActivity screen = FromLauncher.opened(CourseArchiveActivity.class);
        screen.findViewById(R.id.btnArchive).performClick();
        EntryScreens.until("the warning", () -> screen.getSupportFragmentManager().findFragmentByTag("warning_dialog_archive_course") != null);
        Fragment warning = screen.getSupportFragmentManager().findFragmentByTag("warning_dialog_archive_course");
        warning.requireView().findViewById(R.id.btnContinue).performClick();
        return screen;
    }
}
