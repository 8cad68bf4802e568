/*
 * Tests the participation-points screen as the in-charge instructor. Each test builds its own
 * class and students on the stub server and opens the screen from the class page. It then either
 * awards points through a student's bottom sheet or checks the message shown before the class
 * begins. Awards are read back from the class object held for the server, under the server state's
 * lock.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.class_analytics_module.activities.ClassAnalyticsActivity;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.stubserver.State;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.evneto.acadly.android.activities.EntryScreens.settle;
import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Participation points, opened from the class page's analytics icon. */
@RunWith(RobolectricTestRunner.class)
public class ClassAnalyticsActivityTest {

    /**
     * A fresh host for each test keeps one test's screens and server state from reaching the next.
     */
    @Rule
    public final TestRule host = FromLauncher.freshHostEachTest();

    /** The in-charge gives a student 4 points labelled "Good answer"; the server holds the award. */
    @Test
    public void awardsPoints() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", -600, 3000, "inSession", true);
        State.User sam = c.s.enrol("Sam", "student");
        // The seek bar is then set to progress 8 and the server is expected to hold 4.0 points, so
        // in this test each step of the bar counts as half a point.
        Dialog sheet = awardSheet(c);
        ((SeekBar) sheet.findViewById(R.id.sbAwardPoints)).setProgress(8);
        ((EditText) sheet.findViewById(R.id.etTag)).setText("Good answer");
        sheet.findViewById(R.id.tvDoneAction).performClick();
        // The award is not on the server the moment Done is clicked, so the test waits for it
        // before checking its fields.
        until("the award", () -> awards(c, sam) != null);
        synchronized (c.s.server.state) {
            JsonObject award = awards(c, sam);
            assertEquals("4.0", award.get("points").getAsString());
            assertEquals("Good answer", award.get("label").getAsString());
            assertEquals(c.s.user.userId, award.getAsJsonObject("awardedBy").get("userId").getAsString());
        }
        until("the sheet closed", () -> !sheet.isShowing());
    }

    /** Zero points are not sent; the sheet stays open. */
    @Test
    public void zeroPointsNotSent() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", -600, 3000, "inSession", true);
        State.User sam = c.s.enrol("Sam", "student");
        Dialog sheet = awardSheet(c);
        // The seek bar is left untouched, so Done is pressed with zero points.
        sheet.findViewById(R.id.tvDoneAction).performClick();
        // settle runs before the checks so that a request sent by mistake has had its chance to
        // reach the server.
        settle();
        assertTrue(sheet.isShowing());
        assertEquals(null, awards(c, sam));
    }

    /** Before the class starts there is nothing to award: the screen says so and lists no one. */
    @Test
    public void openClassShowsMessage() throws Exception {
        // The class starts an hour from now, so it is still open and has nothing to award.
        ClassPageTestSession c = new ClassPageTestSession("instructor", 3600, 7200, "open", true);
        c.s.enrol("Sam", "student");
        ClassAnalyticsActivity screen = open(c);
        TextView blank = screen.findViewById(R.id.tvBlankMessage);
        assertEquals(View.VISIBLE, blank.getVisibility());
        assertEquals(screen.getString(R.string.class_analytics_student_participation_info_message_open), blank.getText().toString());
        assertFalse(screen.findViewById(R.id.svStudentParticipation).getVisibility() == View.VISIBLE);
    }

    private static JsonObject awards(ClassPageTestSession c, State.User student) {
        synchronized (c.s.server.state) {
            // Null covers both a class with no participation map yet and a student with no entry
            // in it; otherwise the first award in that student's list is returned.
            if (!c.cls.has("participation") || !c.cls.getAsJsonObject("participation").has(student.userId)) return null;
            return c.cls.getAsJsonObject("participation").getAsJsonArray(student.userId).get(0).getAsJsonObject();
        }
    }

    /** The screen that the analytics icon of the class page, reached from the launcher, opens. */
    private static ClassAnalyticsActivity open(ClassPageTestSession c) {
        ClassPageActivity page = FromLauncher.classPage(c.s.course, "Lecture 1");
        until("the analytics icon", page.ivAnalytics::isShown);
        page.ivAnalytics.performClick();
        return FromLauncher.opened(ClassAnalyticsActivity.class);
    }

    /** The award sheet of the class's one student, opened from the screen's list. */
    private static Dialog awardSheet(ClassPageTestSession c) {
        RecyclerView rows = open(c).findViewById(R.id.rvStudents);
        // One row is expected because only one student is enrolled.
        until("the students", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.llMainRowView).performClick();
        // The sheet is taken to be the most recent dialog Robolectric has seen after the row
        // click.
        return ShadowDialog.getLatestDialog();
    }
}
