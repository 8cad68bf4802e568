package com.evneto.acadly.android.activities.class_activities;

import android.content.Intent;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** J27: new times picked for a class reach the server. */
@RunWith(RobolectricTestRunner.class)
public class ClassTimingActivityTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void changesTheClassTimes() throws Exception {
        CourseTeamSession session = new CourseTeamSession("instructor");
        String id = session.addClass(3, "Room 1");
        session.openCourse();

        ClassTimingActivity screen = retime(id, "14:00", "15:30");
        EntryScreens.until("the change to be saved", screen::isFinishing);
        assertEquals("14:00", session.serverTime(id, "scheStartTime"));
        assertEquals("15:30", session.serverTime(id, "scheEndTime"));
    }

    /** Opens the timing screen of the class as its class page does and saves new times. */
    private static ClassTimingActivity retime(String classId, String start, String end) {
        CurrentStateUtil.putCurrentClassId(classId);
        ClassTimingActivity screen = Robolectric.buildActivity(ClassTimingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassTimingActivity.class)).setup().get();
        CourseTeamSession.pickTime(screen, R.id.llStartTime, start);
        CourseTeamSession.pickTime(screen, R.id.llEndTime, end);
        screen.findViewById(R.id.ivToolbarSave).performClick();
        CourseTeamSession.confirmDialog();
        return screen;
    }
}
