/*
 * Tests the weekly-schedule screen reached from a course page. The session's course is first
 * marked unpublished and not live so that the page shows its weekly block. Days, times and venue
 * are set on the screen and saved, and the results are read back from the server's weeklySlots
 * table, filtered to this course. The first test also returns the result to the page, checks that
 * the page lists the two slots, and removes one with a confirmation. The second covers the
 * single-day choice and an afternoon start time.
 */
package com.evneto.acadly.android.activities.create_course_activities;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The admin of a course whose schedule isn't live opens it from home, adds weekly classes
 * from the course page's weekly block, which lists them, and removes one there.
 */
@RunWith(RobolectricTestRunner.class)
public class AddWeeklyScheduleActivityTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void addsWeeklyClassesAndRemovesOne() throws Exception {
        EntryScreens.host();
        CourseTeamSession session = new CourseTeamSession("admin");
        synchronized (session.server.state) {
            // These two flags are changed under the server-state lock before the page is built,
            // because the page decides from the fetched course whether to show the weekly block.
            session.course.schedulePublished = false;
            session.course.live = false;
        }
        CoursePageActivity page = FromLauncher.course(session.course);
        EntryScreens.until("the weekly block", () -> page.findViewById(R.id.llCourseLive).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.tvAddaClass).performClick();
        // The started request is kept so that the screen's result can be delivered back to the
        // page later.
        Intent request = shadowOf(page).getNextStartedActivityForResult().intent;

        AddWeeklyScheduleActivity screen = FromLauncher.opened(AddWeeklyScheduleActivity.class);
        screen.findViewById(R.id.btnMonday).performClick();
        // Two days picked with one time and venue give one slot per day, which is why two slots
        // are expected.
        screen.findViewById(R.id.btnWednesday).performClick();
        CourseTeamSession.pickTime(screen, R.id.llStartTime, "09:00");
        CourseTeamSession.pickTime(screen, R.id.llEndTime, "10:30");
        ((EditText) screen.findViewById(R.id.etVenue)).setText("Room 4");
        screen.findViewById(R.id.ivToolbarSave).performClick();
        EntryScreens.until("the weekly classes to be added", screen::isFinishing);
        List<JsonObject> slots = slotsOf(session);
        assertEquals(2, slots.size());
        assertEquals("09:00", slots.get(0).get("startTime").getAsString());
        assertEquals("10:30", slots.get(0).get("endTime").getAsString());
        assertEquals("Room 4", slots.get(0).get("venue").getAsString());

        // The page refreshes its weekly list only when it receives this result.
        shadowOf(page).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        RecyclerView list = page.findViewById(R.id.rvWeeklyClasses);
        EntryScreens.until("the weekly classes listed", () -> list.getChildCount() == 2);
        // Once classes exist, the add entry reads "add another weekly class".
        assertEquals(page.getString(R.string.add_another_weekly_class), ((TextView) page.findViewById(R.id.tvAddaClass)).getText().toString());
        // The day is recorded before the first row is removed. The check below then relies on that
        // row being the first slot returned from the table.
        String removedDay = slots.get(0).get("day").getAsString();
        list.getChildAt(0).performClick();
        CourseTeamSession.confirmDialog();
        EntryScreens.until("the weekly class to be removed", () -> list.getChildCount() == 1);

        slots = slotsOf(session);
        assertEquals(1, slots.size());
        assertNotEquals(removedDay, slots.get(0).get("day").getAsString());
    }

    /**
     * A day picked among the day choices replaces the one picked there before, and a start set in
     * the afternoon on the screen's own clock reaches the server in 24-hour form.
     */
    @Test
    public void addsAnAfternoonClassOnTheLastDayPicked() throws Exception {
        EntryScreens.host();
        CourseTeamSession session = new CourseTeamSession("admin");
        synchronized (session.server.state) {
            session.course.schedulePublished = false;
            session.course.live = false;
        }
        CoursePageActivity page = FromLauncher.course(session.course);
        EntryScreens.until("the weekly block", () -> page.findViewById(R.id.llCourseLive).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.tvAddaClass).performClick();

        AddWeeklyScheduleActivity screen = FromLauncher.opened(AddWeeklyScheduleActivity.class);
        screen.findViewById(R.id.rbClassDay0).performClick();
        // Tapping day 4 after day 0 leaves only day 4 chosen, so one slot is saved.
        screen.findViewById(R.id.rbClassDay4).performClick();
        TimePicker start = screen.findViewById(R.id.tpStartTimePicker);
        start.setHour(15);
        start.setMinute(6);
        // The screen shows 3:30 PM for picker minute 6, so the picker's minute value is not a
        // plain minute of the hour. The server should then receive 15:30.
        assertEquals("3:30 PM", ((TextView) screen.findViewById(R.id.tvStartTimeValue)).getText().toString());
        CourseTeamSession.pickTime(screen, R.id.llEndTime, "16:30");
        ((EditText) screen.findViewById(R.id.etVenue)).setText("Room 5");
        screen.findViewById(R.id.ivToolbarSave).performClick();
        EntryScreens.until("the weekly class to be added", screen::isFinishing);
        List<JsonObject> slots = slotsOf(session);
        assertEquals(1, slots.size());
        assertEquals("15:30", slots.get(0).get("startTime").getAsString());
    }

    /**
     * Gathers this course's slots from all weekly slots under the server-state lock, in the order
     * the table's values come out.
     */
    private static List<JsonObject> slotsOf(CourseTeamSession session) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (session.server.state) {
            for (JsonObject o : session.server.state.table("weeklySlots").values())
                if (session.course._id.equals(o.get("courseId").getAsString())) out.add(o);
        }
        return out;
    }
}
