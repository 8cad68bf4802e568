/*
 * Drives the attendance editor as the in-charge instructor. Two enrolled students get statuses
 * seeded on the stub server, and the test reaches the editor through the class page's attendance
 * tab. It taps each student's row once, saves, and then reads the statuses back from the server.
 * The tap helper finds a row by the student's displayed name, so the expected results depend only
 * on the seeded statuses and the number of taps.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments.InClassAttendanceFragment;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.stubserver.AttendanceRoutes;
import com.evneto.acadly.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** From the class page's attendance tab, tapping students cycles their status; saving sends the four lists to the server. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceEditTapActivityTest {

    @Test
    public void tapsCycleStatusesAndSaveStoresThem() throws Exception {
        EntryScreens.host();
        ClassPageTestSession c = new ClassPageTestSession("instructor", -600, 3000, "inSession", true);
        AttendanceTestSession session = c.s;
        session.classId = c.classId;
        State.User ann = session.enrol("Ann", "student");
        State.User bob = session.enrol("Bob", "student");
        // The statuses go straight into the server's attendance record under the state's lock, the
        // same lock every read of that state here takes.
        synchronized (session.server.state) {
            AttendanceRoutes.record(session.server.state, session.course, session.classId).getAsJsonObject("statuses").addProperty(ann.userId, "present");
            AttendanceRoutes.record(session.server.state, session.course, session.classId).getAsJsonObject("statuses").addProperty(bob.userId, "absent");
        }
        // Index 2 is the attendance tab, and its view must exist before the edit button can be
        // looked up in it.
        View tab = FromLauncher.classTab(FromLauncher.classPage(session.course, "Lecture 1"), 2, InClassAttendanceFragment.class).requireView();
        EntryScreens.until("the edit button", () -> tab.findViewById(R.id.btnEditAttendance).isShown());
        tab.findViewById(R.id.btnEditAttendance).performClick();

        AttendanceEditTapActivity screen = FromLauncher.opened(AttendanceEditTapActivity.class);
        RecyclerView rows = screen.findViewById(R.id.rvStudents);
        // Both students must be listed before tapping, or withText may not find a name.
        EntryScreens.until("the students", () -> rows.getChildCount() == 2);

        tap(rows, "Ann");   // present -> absent
        tap(rows, "Bob");   // absent -> late
        screen.findViewById(R.id.btnSave).performClick();
        EntryScreens.until("the save", screen::isFinishing);

        assertEquals("absent", session.statusOf(ann));
        assertEquals("late", session.statusOf(bob));
    }

    /**
     * Finds the text showing the student's name and clicks the whole row that contains it rather
     * than the text itself.
     */
    private static void tap(RecyclerView rows, String name) {
        View text = EntryScreens.withText(rows, name);
        rows.findContainingItemView(text).performClick();
        EntryScreens.until("the tap", () -> true);
    }
}
