package com.evneto.acadly.android.activities.class_activities;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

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

/** J28: a new venue for a class, and for the later classes of its weekly slot, reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class VenueChangeActivityTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void changesTheVenueOfTheClassAndItsWeeklySlot() throws Exception {
        CourseTeamSession session = new CourseTeamSession("instructor");
        String id = session.addClass(2, "Room 1");
        String nextWeek = session.addClass(9, "Room 1");
        String otherDay = session.addClass(3, "Room 1");
        session.openCourse();
        CurrentStateUtil.putCurrentClassId(id);

        VenueChangeActivity screen = Robolectric.buildActivity(VenueChangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VenueChangeActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.etVenue)).setText("Hall B");
        ((SwitchCompat) screen.findViewById(R.id.swChangeAll)).setChecked(true);
        screen.findViewById(R.id.btnSave).performClick();
        CourseTeamSession.confirmDialog();
        EntryScreens.until("the venue to be saved", screen::isFinishing);

        assertEquals("Hall B", venue(session, id));
        assertEquals("Hall B", venue(session, nextWeek));
        assertEquals("Room 1", venue(session, otherDay));
    }

    private static String venue(CourseTeamSession session, String classId) {
        return session.serverClass(classId).getAsJsonObject("details").get("venue").getAsString();
    }
}
