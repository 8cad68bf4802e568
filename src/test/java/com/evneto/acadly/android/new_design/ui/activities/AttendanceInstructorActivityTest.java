package com.evneto.acadly.android.new_design.ui.activities;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.class_activities.ClassPageTestSession;
import com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments.InClassAttendanceFragment;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.stubserver.P05Routes;
import com.evneto.acadly.stubserver.State;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowScanResult;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J46: the in-charge opens the attendance screen from the class page's attendance tab, starts an attendance window there and stops it. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceInstructorActivityTest {

    @Test
    public void instructorStartsAndStopsAttendance() throws Exception {
        EntryScreens.host();
        ClassPageTestSession c = new ClassPageTestSession("instructor", -600, 3000, "inSession", true);
        AttendanceTestSession session = c.s;
        session.classId = c.classId;
        State.User student = session.enrol("Ann", "student");
        Application app = AttendanceTestSession.devicesReady();
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setIsMultipleAdvertisementSupported(true);
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(List.of(ShadowScanResult.newInstance("Campus", "aa:bb:cc:dd:ee:ff", "", -40, 2412)));

        View tab = FromLauncher.classTab(FromLauncher.classPage(session.course, "Lecture 1"), 2, InClassAttendanceFragment.class).requireView();
        EntryScreens.until("the take attendance row", () -> tab.findViewById(R.id.llTakeAttendance).isShown());
        tab.findViewById(R.id.llTakeAttendance).performClick();
        AttendanceInstructorActivity screen = FromLauncher.opened(AttendanceInstructorActivity.class);
        TextView action = screen.findViewById(R.id.tvAttendanceActionController);
        EntryScreens.until("the start button", action::isActivated);
        action.performClick();

        String stop = screen.getString(R.string.stop_attendance_now_title);
        EntryScreens.until("the window to open", () -> stop.contentEquals(action.getText()));
        JsonObject record = record(session);
        assertEquals("1", record.get("inProgress").getAsString());
        assertTrue(record.get("attendanceCode").getAsString().startsWith("ACA" + session.classId.substring(18)));

        action.performClick();
        EntryScreens.until("the window to close", () -> "0".equals(record(session).get("inProgress").getAsString()));
        assertEquals("absent", session.statusOf(student));
        assertEquals(screen.getString(R.string.exit_button), action.getText().toString());
    }

    private static JsonObject record(AttendanceTestSession session) {
        synchronized (session.server.state) {
            return P05Routes.record(session.server.state, session.course, session.classId).deepCopy();
        }
    }
}
