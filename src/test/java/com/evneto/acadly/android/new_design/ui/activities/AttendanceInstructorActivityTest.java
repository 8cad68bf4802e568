package com.evneto.acadly.android.new_design.ui.activities;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.stubserver.P05Routes;
import com.evneto.acadly.stubserver.State;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J46: the instructor starts an attendance window from the attendance screen and stops it. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceInstructorActivityTest {

    @Test
    public void instructorStartsAndStopsAttendance() throws Exception {
        AttendanceTestSession session = new AttendanceTestSession("instructor");
        State.User student = session.enrol("Ann", "student");
        session.addClass(-600, 3000);
        devicesReady();

        AttendanceInstructorActivity screen = Robolectric.buildActivity(AttendanceInstructorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AttendanceInstructorActivity.class)).setup().get();
        TextView action = screen.findViewById(R.id.tvAttendanceActionController);
        AttendanceTestSession.until("the start button", action::isActivated);
        action.performClick();

        String stop = screen.getString(R.string.stop_attendance_now_title);
        AttendanceTestSession.until("the window to open", () -> stop.contentEquals(action.getText()));
        JsonObject record = record(session);
        assertEquals("1", record.get("inProgress").getAsString());
        assertTrue(record.get("attendanceCode").getAsString().startsWith("ACA" + session.classId.substring(18)));

        action.performClick();
        AttendanceTestSession.until("the window to close", () -> "0".equals(record(session).get("inProgress").getAsString()));
        assertEquals("absent", session.statusOf(student));
        assertEquals(screen.getString(R.string.exit_button), action.getText().toString());
    }

    private static JsonObject record(AttendanceTestSession session) {
        synchronized (session.server.state) {
            return P05Routes.record(session.server.state, session.course, session.classId).deepCopy();
        }
    }

    /** Permissions granted, Bluetooth LE on, location on, Wi-Fi on with one network in range. */
    private static void devicesReady() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.NEARBY_WIFI_DEVICES,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setIsMultipleAdvertisementSupported(true);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(List.of(ShadowScanResult.newInstance("Campus", "aa:bb:cc:dd:ee:ff", "", -40, 2412)));
    }
}
