/*
 * Checks the calendar that adds recurring dates, reached from the add-class form with recurring
 * switched on. The first round picks two more days, saves them, and checks that the dates come
 * back through the result intent as JSON. That result is fed back to the form, and the calendar is
 * opened again. A day chosen to clash with a class already on the server then brings up the clash
 * dialog and keeps the calendar open.
 */
package com.evneto.acadly.android.activities.course_activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.util.calender_utils.CalendarPickerView;
import com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassRequestModels.PassingDateIntent;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Dates picked in the calendar come back to the add-class screen, unless the server finds a clash. */
@RunWith(RobolectricTestRunner.class)
public class SelectClassCalenderActivityTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void pickedDatesReturnUnlessTheyClash() throws Exception {
        EntryScreens.host();
        CourseTeamSession session = new CourseTeamSession("admin");
        // A class four days out, 10:30 to 11:30. It overlaps the form's 10:00 to 11:00 lecture, so
        // picking day 4 later produces the clash.
        session.addClass(4, "10:30", "11:30", "Room 2");
        AddClassActivity form = AddClassActivityTest.fillForm(FromLauncher.course(session.course), "Room 9", "10:00", "11:00");
        form.findViewById(R.id.swRecurringClass).performClick();

        SelectClassCalenderActivity screen = open(form);
        // Keeps the form's start request so that the calendar's result can be handed back to the
        // form at the right request.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        tapDay(screen, 2);
        tapDay(screen, 3);
        // The form's own lecture today is already selected, so tapping days 2 and 3 gives three
        // dates.
        assertEquals(3, ((CalendarPickerView) screen.findViewById(R.id.calendar_view)).getSelectedDates().size());
        screen.findViewById(R.id.btnSave).performClick();
        EntryScreens.until("the dates to return", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The dates come back as a JSON string under "recurringDates" and are parsed into
        // PassingDateIntent.
        PassingDateIntent picked = new Gson().fromJson(shadowOf(screen).getResultIntent().getStringExtra("recurringDates"), PassingDateIntent.class);
        assertEquals(3, picked.lvSelectedDates.size());

        // Gives the form the calendar's result, the way a real return would, before the calendar
        // is opened a second time.
        shadowOf(form).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        SelectClassCalenderActivity clashing = open(form);
        tapDay(clashing, 4);
        clashing.findViewById(R.id.btnSave).performClick();
        EntryScreens.until("the clash warning", () -> clashing.getSupportFragmentManager().findFragmentByTag("clashed_class_dialog") != null);
        // On a clash the screen stays open with its dialog and doesn't return any dates.
        assertFalse(clashing.isFinishing());
    }

    /** The calendar that the add-class form's extra-dates row opens (the form's lecture is today, 10:00–11:00, recurring). */
    private static SelectClassCalenderActivity open(AddClassActivity form) {
        // The extra-dates row shows only after recurring has been switched on, so the test waits
        // until it is shown before tapping it.
        EntryScreens.until("the extra-dates row", () -> form.findViewById(R.id.llAddRecurringDate).isShown());
        form.findViewById(R.id.llAddRecurringDate).performClick();
        SelectClassCalenderActivity screen = FromLauncher.opened(SelectClassCalenderActivity.class);
        EntryScreens.until("the calendar", () -> true);
        return screen;
    }

    private static Calendar day(int inDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, inDays);
        return c;
    }

    /** Taps the day this many days from now in its month's grid. */
    private static void tapDay(SelectClassCalenderActivity screen, int inDays) {
        Calendar target = day(inDays);
        CalendarPickerView calendar = screen.findViewById(R.id.calendar_view);
        Calendar now = Calendar.getInstance();
        // This treats the calendar's adapter positions as months counted from the current month.
        // For a target in January with now in November of the year before, the result is 1·12 + 0
        // − 10 = 2.
        int month = (target.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + target.get(Calendar.MONTH) - now.get(Calendar.MONTH);
        calendar.scrollToPosition(month);
        // Scrolling lays out the month later, so the test waits until that position has a view
        // holder before it looks inside it.
        EntryScreens.until("the month", () -> calendar.findViewHolderForAdapterPosition(month) != null);
        View monthView = calendar.findViewHolderForAdapterPosition(month).itemView;
        // The cell is found by its day-of-month text inside that month's view only, so the same
        // number in a neighbouring month isn't matched.
        View cell = EntryScreens.withText(monthView, String.valueOf(target.get(Calendar.DAY_OF_MONTH)));
        cell.performClick();
        EntryScreens.until("the selection", () -> true);
    }
}
