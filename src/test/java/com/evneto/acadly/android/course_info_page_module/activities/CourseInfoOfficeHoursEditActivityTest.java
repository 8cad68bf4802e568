/*
 * Drives the office-hours editor reached from the course info tab for a course admin: the editor
 * is built from the intent the tab's edit button starts, and the bottom sheet tagged
 * "add_office_hours" is filled through a day button, two time pickers and the venue field. Results
 * are judged by the stub server's courseInfo record, read under its state lock, so saving,
 * removing, saving after a recreate, and refusing an end before the start are all checked against
 * what the server holds. Live updates are closed after each test.
 */
package com.evneto.acadly.android.course_info_page_module.activities;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.evneto.acadly.android.course_info_page_module.fragments.CourseInfoFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.evneto.acadly.android.activities.EntryScreens.settle;
import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the course info tab, the course admin adds office hours in the bottom sheet and removes them from the list. */
@RunWith(RobolectricTestRunner.class)
public class CourseInfoOfficeHoursEditActivityTest {

    @After
    public void closeLiveUpdates() {
        // The live-updates connection belongs to the application class, so it is closed here
        // rather than carried into the next test.
        BaseApplication.disconnectPusher();
    }

    private static JsonArray stored(CourseTeamSession s) {
        // Copied under the server's lock so callers can read and re-read it while the server
        // thread keeps changing the record; a course with no courseInfo record counts as no office
        // hours.
        synchronized (s.server.state) {
            JsonObject info = s.server.state.table("courseInfo").get(s.course._id);
            return info == null ? new JsonArray() : info.getAsJsonArray("officeHours").deepCopy();
        }
    }

    /** Fills in the sheet that adding opens (the day, start and end time, venue "Room 5") and continues. */
    private static void addOfficeHours(CourseInfoOfficeHoursEditActivity screen, int day, String start, String end) {
        screen.findViewById(R.id.llAddNewOfficeHour).performClick();
        fillSheet(screen, day, start, end);
    }

    private static void fillSheet(CourseInfoOfficeHoursEditActivity screen, int day, String start, String end) {
        // The sheet is a dialog fragment added asynchronously, so it is awaited by tag before its
        // view is read.
        until("the sheet", () -> screen.getSupportFragmentManager().findFragmentByTag("add_office_hours") != null);
        View sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("add_office_hours")).requireView();
        // day is the id of one of the sheet's day buttons, such as R.id.btnMonday.
        sheet.findViewById(day).performClick();
        CourseTeamSession.pickTime(screen, sheet.findViewById(R.id.tvStartTimeValue), start);
        CourseTeamSession.pickTime(screen, sheet.findViewById(R.id.tvEndTimeValue), end);
        ((TextView) sheet.findViewById(R.id.etVenue)).setText("Room 5");
        // Continue submits; a refused entry leaves the sheet open, which refusesEndBeforeStart
        // relies on.
        sheet.findViewById(R.id.tvContinue).performClick();
    }

    /** The office-hours editor that the course info tab's office-hours edit button opens, for the course's admin signed in at an earlier start. */
    private static CourseInfoOfficeHoursEditActivity open(CourseTeamSession s) {
        return screen(s).get();
    }

    /**
     * The controller is returned, not the activity, so a test can recreate the screen.
     */
    private static ActivityController<CourseInfoOfficeHoursEditActivity> screen(CourseTeamSession s) {
        View info = FromLauncher.courseTab(FromLauncher.course(s.course), "Info", CourseInfoFragment.class);
        // The edit button shows only once the tab has loaded, so tapping earlier could miss it.
        until("the office-hours edit button", () -> info.findViewById(R.id.ivEditOfficeHours).isShown());
        info.findViewById(R.id.ivEditOfficeHours).performClick();
        // awaitStart yields the intent the button started; setup takes the new activity through
        // create, start and resume.
        return Robolectric.buildActivity(CourseInfoOfficeHoursEditActivity.class, EntryScreens.awaitStart(CourseInfoOfficeHoursEditActivity.class)).setup();
    }

    @Test
    public void addsAndRemovesOfficeHours() throws Exception {
        EntryScreens.host();
        CourseTeamSession s = new CourseTeamSession("admin");
        CourseInfoOfficeHoursEditActivity screen = open(s);
        addOfficeHours(screen, R.id.btnMonday, "10:00", "11:00");
        // Saving reaches the server asynchronously: first wait for the count, then read the
        // fields.
        until("the saved office hours", () -> stored(s).size() == 1);
        assertEquals("10:00", stored(s).get(0).getAsJsonObject().get("startTime").getAsString());
        assertEquals("Room 5", stored(s).get(0).getAsJsonObject().get("venue").getAsString());
        RecyclerView rows = screen.findViewById(R.id.rvEditOfficeHour);
        // Both the adapter count and the laid-out children are awaited, since the remove button
        // must exist in a child view before it can be clicked.
        until("the row", () -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);

        rows.getChildAt(0).findViewById(R.id.ivRemoveOfficeHours).performClick();
        // The server is checked first, then the list, as the list is redrawn only after the server
        // answers.
        until("the removal", () -> stored(s).size() == 0);
        until("the empty list", () -> rows.getAdapter().getItemCount() == 0);
    }

    /** With the device turned while the sheet is open, the office hours filled in afterwards are still saved. */
    @Test
    public void addsOfficeHoursAfterTurningTheDevice() throws Exception {
        EntryScreens.host();
        CourseTeamSession s = new CourseTeamSession("admin");
        ActivityController<CourseInfoOfficeHoursEditActivity> screen = screen(s);
        screen.get().findViewById(R.id.llAddNewOfficeHour).performClick();
        until("the sheet", () -> screen.get().getSupportFragmentManager().findFragmentByTag("add_office_hours") != null);
        // Recreating destroys and rebuilds the activity with the sheet open; screen.get() then
        // returns the new activity, whose sheet must be found again by tag.
        screen.recreate();
        fillSheet(screen.get(), R.id.btnWednesday, "14:00", "15:00");
        until("the saved office hours", () -> stored(s).size() == 1);
        assertEquals("14:00", stored(s).get(0).getAsJsonObject().get("startTime").getAsString());
    }

    /** An end time before the start time is refused: the sheet says so, stays open and sends nothing. */
    @Test
    public void refusesEndBeforeStart() throws Exception {
        EntryScreens.host();
        CourseTeamSession s = new CourseTeamSession("admin");
        CourseInfoOfficeHoursEditActivity screen = open(s);
        // Start 15:00 and end 09:00 put the end six hours before the start.
        addOfficeHours(screen, R.id.btnTuesday, "15:00", "09:00");
        // Nothing should reach the server, so there is no condition to poll; pending work is run
        // out, then the toast, the empty store and the still-added sheet are checked.
        settle();
        assertEquals(screen.getString(R.string.end_time_check_text), ShadowToast.getTextOfLatestToast());
        assertEquals(0, stored(s).size());
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("add_office_hours").isAdded());
    }
}
