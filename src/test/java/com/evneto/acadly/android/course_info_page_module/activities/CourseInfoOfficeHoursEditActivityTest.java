package com.evneto.acadly.android.course_info_page_module.activities;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.evneto.acadly.android.activities.course_activities.CourseTeamSession.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J91: the course team adds office hours in the bottom sheet and removes them from the list. */
@RunWith(RobolectricTestRunner.class)
public class CourseInfoOfficeHoursEditActivityTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    private static JsonArray stored(CourseTeamSession s) {
        synchronized (s.server.state) {
            JsonObject info = s.server.state.table("courseInfo").get(s.course._id);
            return info == null ? new JsonArray() : info.getAsJsonArray("officeHours").deepCopy();
        }
    }

    /** Picks HH:mm in the time picker that tapping this field of the sheet opens. */
    private static void pick(CourseInfoOfficeHoursEditActivity screen, View sheet, int field, int hour) {
        sheet.findViewById(field).performClick();
        until("the time picker", () -> screen.getSupportFragmentManager().findFragmentByTag("TimePicker") != null);
        MaterialTimePicker picker = (MaterialTimePicker) screen.getSupportFragmentManager().findFragmentByTag("TimePicker");
        picker.requireView().findViewById(hour < 12 ? com.google.android.material.R.id.material_clock_period_am_button
                : com.google.android.material.R.id.material_clock_period_pm_button).performClick();
        picker.setHour(hour);
        picker.setMinute(0);
        picker.requireView().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        until("the time picker to close", () -> screen.getSupportFragmentManager().findFragmentByTag("TimePicker") == null);
    }

    private static View openSheet(CourseInfoOfficeHoursEditActivity screen) {
        screen.findViewById(R.id.llAddNewOfficeHour).performClick();
        until("the sheet", () -> screen.getSupportFragmentManager().findFragmentByTag("add_office_hours") != null);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("add_office_hours")).requireView();
    }

    @Test
    public void addsAndRemovesOfficeHours() throws Exception {
        CourseTeamSession s = new CourseTeamSession("admin");
        CourseInfoOfficeHoursEditActivity screen = Robolectric.buildActivity(CourseInfoOfficeHoursEditActivity.class).setup().get();
        View sheet = openSheet(screen);
        sheet.findViewById(R.id.btnMonday).performClick();
        pick(screen, sheet, R.id.tvStartTimeValue, 10);
        pick(screen, sheet, R.id.tvEndTimeValue, 11);
        ((TextView) sheet.findViewById(R.id.etVenue)).setText("Room 5");
        sheet.findViewById(R.id.tvContinue).performClick();
        until("the saved office hours", () -> stored(s).size() == 1);
        assertEquals("10:00", stored(s).get(0).getAsJsonObject().get("startTime").getAsString());
        assertEquals("Room 5", stored(s).get(0).getAsJsonObject().get("venue").getAsString());
        RecyclerView rows = screen.findViewById(R.id.rvEditOfficeHour);
        until("the row", () -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);

        rows.getChildAt(0).findViewById(R.id.ivRemoveOfficeHours).performClick();
        until("the removal", () -> stored(s).size() == 0);
        until("the empty list", () -> rows.getAdapter().getItemCount() == 0);
    }

    /** An end time before the start time is refused: the sheet stays open and nothing is sent. */
    @Test
    public void refusesEndBeforeStart() throws Exception {
        CourseTeamSession s = new CourseTeamSession("instructor");
        CourseInfoOfficeHoursEditActivity screen = Robolectric.buildActivity(CourseInfoOfficeHoursEditActivity.class).setup().get();
        View sheet = openSheet(screen);
        sheet.findViewById(R.id.btnTuesday).performClick();
        pick(screen, sheet, R.id.tvStartTimeValue, 15);
        pick(screen, sheet, R.id.tvEndTimeValue, 9);
        ((TextView) sheet.findViewById(R.id.etVenue)).setText("Room 5");
        sheet.findViewById(R.id.tvContinue).performClick();
        CourseTeamSession.until("the reply, if any", () -> true);
        assertEquals(0, stored(s).size());
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("add_office_hours").isAdded());
    }
}
