/*
 * Adds classes through the UI as a course admin and checks the stub server's classes table. One
 * class is seeded before the course page opens. The form then adds a 10:00 to 11:00 lecture, which
 * must be saved, and a 10:30 to 11:30 one, which overlaps the class just added and must stop on a
 * clash dialog without being stored.
 */
package com.evneto.acadly.android.activities.course_activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A class added on the add-class screen, opened from the course page's add button, is held by the server; a clashing one is refused. */
@RunWith(RobolectricTestRunner.class)
public class AddClassActivityTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void addsAClassAndRefusesOneThatClashes() throws Exception {
        EntryScreens.host();
        CourseTeamSession session = new CourseTeamSession("admin");
        session.addClass(10, "Room 1");
        CoursePageActivity page = FromLauncher.course(session.course);

        AddClassActivity screen = fillForm(page, "Room 9", "10:00", "11:00");
        // Takes the page's start request now, while it is the next one, so the screen's result can
        // be handed back to the page later.
        Intent request = shadowOf(page).getNextStartedActivityForResult().intent;
        screen.findViewById(R.id.llPositiveAction).performClick();
        EntryScreens.until("the class to be added", screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<JsonObject> classes = classesOf(session);
        assertEquals(2, classes.size());
        // Takes the second class as the new one, which relies on the table listing the seeded
        // class before the added one.
        JsonObject added = classes.get(1);
        assertEquals("Room 9", added.getAsJsonObject("details").get("venue").getAsString());
        assertEquals("lecture", added.getAsJsonObject("details").get("subType").getAsString());
        assertEquals("10:00", session.serverTime(added.get("_id").getAsString(), "scheStartTime"));

        // Hands the result back to the page as the system would on return, before the page opens
        // the form again.
        shadowOf(page).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AddClassActivity again = fillForm(page, "Room 10", "10:30", "11:30");
        again.findViewById(R.id.llPositiveAction).performClick();
        EntryScreens.until("the clash warning", () -> again.getSupportFragmentManager().findFragmentByTag("clashed_class_dialog") != null);
        assertTrue(!again.isFinishing());
        // Still two classes, so the refused class was not stored on the server.
        assertEquals(2, classesOf(session).size());
    }

    /**
     * Opens the add-class screen from the course page's add button and its sheet's class entry,
     * and picks a lecture today from start to end at the venue, as a user does on the screen.
     */
    static AddClassActivity fillForm(CoursePageActivity page, String venue, String start, String end) {
        EntryScreens.until("the add button", () -> page.findViewById(R.id.floatingButton).hasOnClickListeners());
        page.findViewById(R.id.floatingButton).performClick();
        EntryScreens.shownDialogWith(R.id.tvAddClass).findViewById(R.id.tvAddClass).performClick();
        AddClassActivity screen = FromLauncher.opened(AddClassActivity.class);
        // The first class-type button; the assert on subType expects it to give a lecture.
        screen.findViewById(R.id.rbClassType0).performClick();
        screen.findViewById(R.id.rlDay).performClick();
        CourseTeamSession.pickTime(screen, R.id.rlStartTime, start);
        CourseTeamSession.pickTime(screen, R.id.rlEndTime, end);
        ((EditText) screen.findViewById(R.id.etVenue)).setText(venue);
        EntryScreens.until("the form", () -> true);
        return screen;
    }

    /**
     * Collects the course's classes from the server table under the state's lock; an empty list
     * means the server holds none.
     */
    private static List<JsonObject> classesOf(CourseTeamSession session) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (session.server.state) {
            for (JsonObject o : session.server.state.table("classes").values())
                if (session.course._id.equals(o.get("courseId").getAsString())) out.add(o);
        }
        return out;
    }
}
