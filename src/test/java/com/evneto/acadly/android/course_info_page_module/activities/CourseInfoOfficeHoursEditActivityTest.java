package com.evneto.acadly.android.course_info_page_module.activities;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.evneto.acadly.android.activities.EntryScreens.settle;
import static com.evneto.acadly.android.activities.EntryScreens.until;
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

    /** Fills in the sheet that adding opens (the day, start and end time, venue "Room 5") and continues. */
    private static void addOfficeHours(CourseInfoOfficeHoursEditActivity screen, int day, String start, String end) {
        screen.findViewById(R.id.llAddNewOfficeHour).performClick();
        until("the sheet", () -> screen.getSupportFragmentManager().findFragmentByTag("add_office_hours") != null);
        View sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("add_office_hours")).requireView();
        sheet.findViewById(day).performClick();
        CourseTeamSession.pickTime(screen, sheet.findViewById(R.id.tvStartTimeValue), start);
        CourseTeamSession.pickTime(screen, sheet.findViewById(R.id.tvEndTimeValue), end);
        ((TextView) sheet.findViewById(R.id.etVenue)).setText("Room 5");
        sheet.findViewById(R.id.tvContinue).performClick();
    }

    @Test
    public void addsAndRemovesOfficeHours() throws Exception {
        CourseTeamSession s = new CourseTeamSession("admin");
        CourseInfoOfficeHoursEditActivity screen = Robolectric.buildActivity(CourseInfoOfficeHoursEditActivity.class).setup().get();
        addOfficeHours(screen, R.id.btnMonday, "10:00", "11:00");
        until("the saved office hours", () -> stored(s).size() == 1);
        assertEquals("10:00", stored(s).get(0).getAsJsonObject().get("startTime").getAsString());
        assertEquals("Room 5", stored(s).get(0).getAsJsonObject().get("venue").getAsString());
        RecyclerView rows = screen.findViewById(R.id.rvEditOfficeHour);
        until("the row", () -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);

        rows.getChildAt(0).findViewById(R.id.ivRemoveOfficeHours).performClick();
        until("the removal", () -> stored(s).size() == 0);
        until("the empty list", () -> rows.getAdapter().getItemCount() == 0);
    }

    /** An end time before the start time is refused: the sheet says so, stays open and sends nothing. */
    @Test
    public void refusesEndBeforeStart() throws Exception {
        CourseTeamSession s = new CourseTeamSession("instructor");
        CourseInfoOfficeHoursEditActivity screen = Robolectric.buildActivity(CourseInfoOfficeHoursEditActivity.class).setup().get();
        addOfficeHours(screen, R.id.btnTuesday, "15:00", "09:00");
        settle();
        assertEquals(screen.getString(R.string.end_time_check_text), ShadowToast.getTextOfLatestToast());
        assertEquals(0, stored(s).size());
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("add_office_hours").isAdded());
    }
}
