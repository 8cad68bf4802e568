package com.evneto.acadly.android.activities.class_activities;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttendanceModels.AttendanceListModels.ClassAttendanceModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.stubserver.P05Routes;
import com.evneto.acadly.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** J47: tapping students cycles their status; saving sends the four lists to the server. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceEditTapActivityTest {

    @Test
    public void tapsCycleStatusesAndSaveStoresThem() throws Exception {
        AttendanceTestSession session = new AttendanceTestSession("instructor");
        State.User ann = session.enrol("Ann", "student");
        State.User bob = session.enrol("Bob", "student");
        session.addClass(-600, 3000);
        synchronized (session.server.state) {
            P05Routes.record(session.server.state, session.course, session.classId).getAsJsonObject("statuses").addProperty(ann.userId, "present");
            P05Routes.record(session.server.state, session.course, session.classId).getAsJsonObject("statuses").addProperty(bob.userId, "absent");
        }
        // The attendance tab hands the class's students to the edit screen this way.
        UserMainData me = CurrentStateUtil.getCurrentUserMainData();
        ClassAttendanceModel tab = new JSONService().classAttendenceRequest("Bearer " + me.token, me.univSlug,
                session.course._id, session.classId).execute().body();
        CurrentStateUtil.saveStudentsListForAttendance(tab.attendance.checkedIn);

        AttendanceEditTapActivity screen = Robolectric.buildActivity(AttendanceEditTapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AttendanceEditTapActivity.class)
                        .putExtra("attendanceRemoteInstance", "0")).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvStudents);
        EntryScreens.until("the students", () -> rows.getChildCount() == 2);

        tap(rows, "Ann");   // present -> absent
        tap(rows, "Bob");   // absent -> late
        screen.findViewById(R.id.btnSave).performClick();
        EntryScreens.until("the save", screen::isFinishing);

        assertEquals("absent", session.statusOf(ann));
        assertEquals("late", session.statusOf(bob));
    }

    private static void tap(RecyclerView rows, String name) {
        View text = EntryScreens.withText(rows, name);
        rows.findContainingItemView(text).performClick();
        EntryScreens.until("the tap", () -> true);
    }
}
