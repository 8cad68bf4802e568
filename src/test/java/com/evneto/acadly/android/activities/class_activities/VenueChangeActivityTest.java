/*
 * Changes a class's venue through the UI as a course admin, with the switch for later classes
 * turned on, and checks on the stub server which classes took the new venue. Three classes are
 * added first, so the asserts can tell the class itself and the one called nextWeek, which must
 * change, from the one called otherDay, which must not.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A new venue for a class, set from the venue on its class page, and for the later classes of its weekly slot, reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class VenueChangeActivityTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void changesTheVenueOfTheClassAndItsWeeklySlot() throws Exception {
        EntryScreens.host();
        CourseTeamSession session = new CourseTeamSession("admin");
        String id = session.addClass(2, "Room 1");
        String nextWeek = session.addClass(9, "Room 1");
        String otherDay = session.addClass(3, "Room 1");
        ClassPageActivity page = FromLauncher.classPage(session.course, "Lecture 1");
        View venue = page.findViewById(R.id.tvClassVenue);
        // Clicking before the page sets the listener would do nothing, so the wait is for the
        // listener rather than for visibility.
        EntryScreens.until("the venue", venue::hasOnClickListeners);
        venue.performClick();

        VenueChangeActivity screen = FromLauncher.opened(VenueChangeActivity.class);
        ((EditText) screen.findViewById(R.id.etVenue)).setText("Hall B");
        ((SwitchCompat) screen.findViewById(R.id.swChangeAll)).setChecked(true);
        screen.findViewById(R.id.btnSave).performClick();
        CourseTeamSession.confirmDialog();
        EntryScreens.until("the venue to be saved", screen::isFinishing);

        assertEquals("Hall B", venue(session, id));
        assertEquals("Hall B", venue(session, nextWeek));
        // The class added with 3 keeps its venue even with the switch on; only the one added with
        // 9, seven above the edited class's 2, changes with it.
        assertEquals("Room 1", venue(session, otherDay));
    }

    private static String venue(CourseTeamSession session, String classId) {
        return session.serverClass(classId).getAsJsonObject("details").get("venue").getAsString();
    }
}
