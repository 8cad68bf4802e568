/*
 * Drives the reschedule flow through the UI under Robolectric as a course admin. The test opens
 * the class page and goes from its schedule button and sheet to the reschedule screen, where it
 * sets new start and end times and saves. It then reads the stub server's classes table to check
 * two things: the original class is canceled, and another class of the course now exists at 18:00
 * with the original venue.
 */
package com.evneto.acadly.android.activities.class_activities;

import androidx.fragment.app.DialogFragment;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Rescheduling a class from its class page's schedule sheet cancels it on the server and adds the make-up class at the new time. */
@RunWith(RobolectricTestRunner.class)
public class RescheduleLectureActivityTest {

    /**
     * Runs after each test and closes the app's live-update connection, so it does not outlast the
     * test.
     */
    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void reschedulingCancelsTheClassAndAddsTheMakeUp() throws Exception {
        EntryScreens.host();
        CourseTeamSession session = new CourseTeamSession("admin");
        String id = session.addClass(2, "Room 1");
        ClassPageActivity page = FromLauncher.classPage(session.course, "Lecture 1");
        EntryScreens.until("the schedule button", () -> page.findViewById(R.id.ivEditScheduleButton).isShown());
        page.findViewById(R.id.ivEditScheduleButton).performClick();
        // Waits for the sheet's view as well as the fragment, because the fragment can be found
        // before its view exists, and requireView would then throw.
        EntryScreens.until("the schedule sheet", () -> page.getSupportFragmentManager().findFragmentByTag("change_schedule_sheet") != null
                && page.getSupportFragmentManager().findFragmentByTag("change_schedule_sheet").getView() != null);
        page.getSupportFragmentManager().findFragmentByTag("change_schedule_sheet").requireView().findViewById(R.id.tvChangeSchedule).performClick();

        RescheduleLectureActivity screen = FromLauncher.opened(RescheduleLectureActivity.class);
        screen.findViewById(R.id.llLectureDate).performClick();
        EntryScreens.until("the date picker", () -> screen.getSupportFragmentManager().findFragmentByTag("customDatePicker") != null);
        DialogFragment datePicker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("customDatePicker");
        // Confirms the picker without choosing a day, so the test sets no particular date.
        datePicker.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        CourseTeamSession.pickTime(screen, R.id.llStartTime, "18:00");
        CourseTeamSession.pickTime(screen, R.id.llEndTime, "19:00");
        screen.findViewById(R.id.btnSave).performClick();
        CourseTeamSession.confirmDialog();
        EntryScreens.until("the class to be rescheduled", screen::isFinishing);

        assertEquals("canceled", session.serverClass(id).getAsJsonObject("details").get("status").getAsString());
        // The make-up is any class of the course whose id differs from the original. If several
        // match, the last one read wins; if none match, makeUp stays null.
        JsonObject makeUp = null;
        synchronized (session.server.state) {
            for (JsonObject o : session.server.state.table("classes").values())
                if (session.course._id.equals(o.get("courseId").getAsString()) && !o.get("_id").getAsString().equals(id))
                    makeUp = o;
        }
        assertEquals("18:00", session.serverTime(makeUp.get("_id").getAsString(), "scheStartTime"));
        // The venue was never entered on the reschedule screen, so "Room 1" here shows it was
        // carried over from the canceled class.
        assertEquals("Room 1", makeUp.getAsJsonObject("details").get("venue").getAsString());
    }
}
