/*
 * Runs the course page against the test server's state. A CourseTeamSession signs in, adds
 * lectures some days from now and opens the course, waiting until its timeline has rows. The first
 * test checks that upcoming classes are listed as numbered lectures and that tapping a row starts
 * ClassPageActivity with that class's id and number. The second checks that a past class stays
 * hidden until the show-older row is tapped.
 */
package com.evneto.acadly.android.activities.course_activities;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A course's page lists its classes from the server, and a class row opens the class page. */
@RunWith(RobolectricTestRunner.class)
public class CoursePageActivityTest {

    @Rule
    public final TestRule host = FromLauncher.freshHostEachTest();

    @After
    public void closeLiveUpdates() {
        // CourseTeamSession's constructor opens the live-update connection, so it is closed after
        // each test instead of being left for the next one.
        BaseApplication.disconnectPusher();
    }

    @Test
    public void timelineListsTheCourseClassesAndOpensOne() throws Exception {
        CourseTeamSession session = new CourseTeamSession("instructor");
        // Keeps the id of the class two days out, which is listed first and is the one the click
        // below opens.
        String first = session.addClass(2, "Room 101");
        session.addClass(5, "Room 202");

        CoursePageActivity page = session.openCourse();

        RecyclerView rows = CourseTeamSession.timeline(page);
        // Two classes were added and there are two rows. Lectures are numbered in date order, so
        // the class in 2 days is Lecture 1 and the class in 5 days is Lecture 2.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertNotNull(EntryScreens.withText(rows, "Lecture 1"));
        assertNotNull(EntryScreens.withText(rows, "Lecture 2"));

        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClassPageActivity.class.getName(), opened.getComponent().getClassName());
        // The class page receives the tapped class's id and its lecture number as string extras
        // under these keys.
        assertEquals(first, opened.getStringExtra("classIdKey"));
        assertEquals("1", opened.getStringExtra("classNumINtentKey"));
    }

    @Test
    public void pastClassesShowOnlyWhenAsked() throws Exception {
        CourseTeamSession session = new CourseTeamSession("student");
        session.addClass(-3, "Old room");
        session.addClass(2, "Room 101");

        CoursePageActivity page = session.openCourse();
        RecyclerView rows = CourseTeamSession.timeline(page);
        // The class 3 days ago takes Lecture 1, so the two rows are the upcoming Lecture 2 and the
        // row with the show-older toggle.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertNull(EntryScreens.withText(rows, "Lecture 1"));

        ((View) EntryScreens.withText(rows, "Show older items").getParent()).performClick();
        // The older classes appear only after the tap has been handled, so the test waits for
        // Lecture 1 before it counts rows again.
        EntryScreens.until("the older classes", () -> EntryScreens.withText(rows, "Lecture 1") != null);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertNotNull(EntryScreens.withText(rows, "Hide older items"));
    }
}
