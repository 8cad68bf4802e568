package com.evneto.acadly.android.activities.create_course_activities;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.evneto.acadly.android.adapters.WeeklyScheduleAdapter;
import com.evneto.acadly.android.course_timeline_page_module.fragments.CourseTimelineFragment;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** J30: weekly classes added on the weekly-schedule screen are held by the server, and one is removed from the list. */
@RunWith(RobolectricTestRunner.class)
public class AddWeeklyScheduleActivityTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void addsWeeklyClassesAndRemovesOne() throws Exception {
        CourseTeamSession session = new CourseTeamSession("admin");
        synchronized (session.server.state) {
            session.course.schedulePublished = false;
        }
        session.storeCourses();
        CoursePageActivity page = Robolectric.buildActivity(CoursePageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoursePageActivity.class)).setup().get();
        EntryScreens.until("the course view", () -> page.findViewById(R.id.tvAddaClass) != null);

        AddWeeklyScheduleActivity screen = Robolectric.buildActivity(AddWeeklyScheduleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddWeeklyScheduleActivity.class)
                        .putExtra("checkCanStream", "0")).setup().get();
        screen.findViewById(R.id.btnMonday).performClick();
        screen.findViewById(R.id.btnWednesday).performClick();
        CourseTeamSession.pickTime(screen, R.id.llStartTime, "09:00");
        CourseTeamSession.pickTime(screen, R.id.llEndTime, "10:30");
        ((EditText) screen.findViewById(R.id.etVenue)).setText("Room 4");
        screen.findViewById(R.id.ivToolbarSave).performClick();
        EntryScreens.until("the weekly classes to be added", screen::isFinishing);

        assertEquals(151, shadowOf(screen).getResultCode());
        List<JsonObject> slots = slotsOf(session);
        assertEquals(2, slots.size());
        assertEquals("09:00", slots.get(0).get("startTime").getAsString());
        assertEquals("10:30", slots.get(0).get("endTime").getAsString());
        assertEquals("Room 4", slots.get(0).get("venue").getAsString());
        CourseDataRealm stored = stored(session);
        assertEquals(2, stored.realmGet$courseDates().realmGet$schedule().size());

        // No screen of this commit lists the weekly classes: the list is hosted on the course timeline.
        CourseTimelineFragment timeline = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments())
            if (f instanceof CourseTimelineFragment) timeline = (CourseTimelineFragment) f;
        WeeklyScheduleAdapter adapter = new WeeklyScheduleAdapter(timeline);
        adapter.swap(stored.realmGet$courseDates().realmGet$schedule());
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        String removedDay = stored.realmGet$courseDates().realmGet$schedule().get(0).realmGet$day();
        list.getChildAt(0).performClick();
        CourseTeamSession.confirmDialog();
        EntryScreens.until("the weekly class to be removed", () -> adapter.getItemCount() == 1);

        slots = slotsOf(session);
        assertEquals(1, slots.size());
        assertNotEquals(removedDay, slots.get(0).get("day").getAsString());
        assertEquals(1, stored.realmGet$courseDates().realmGet$schedule().size());
    }

    private static CourseDataRealm stored(CourseTeamSession session) {
        return Realm.getDefaultInstance().where(CourseDataRealm.class).equalTo("_id", session.course._id).findFirst();
    }

    private static List<JsonObject> slotsOf(CourseTeamSession session) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (session.server.state) {
            for (JsonObject o : session.server.state.table("weeklySlots").values())
                if (session.course._id.equals(o.get("courseId").getAsString())) out.add(o);
        }
        return out;
    }
}
