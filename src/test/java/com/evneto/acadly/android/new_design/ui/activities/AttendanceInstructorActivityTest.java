/*
 * Runs the instructor's attendance flow on a class page. The first test readies the device radios
 * and opens the attendance tab. It then starts and stops a window from the attendance screen,
 * checking the stub server's attendance record and the student's status after each step. The
 * second test marks students directly in that record and checks the tab's present count after a
 * reload. The third leaves the class page for the analytics screen, saves a sort there and brings
 * the page back through its controller. The two helpers read and write the server record under its
 * lock.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothManager;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.activities.class_activities.ClassPageTestSession;
import com.evneto.acadly.android.class_analytics_module.activities.ClassAnalyticsActivity;
import com.evneto.acadly.android.fragments.class_fragments.ClassActivityPageFragment;
import com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments.InClassAttendanceFragment;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.stubserver.AttendanceRoutes;
import com.evneto.acadly.stubserver.State;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-charge's attendance tab on the class page, and the attendance screen opened from it to start and stop a window. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceInstructorActivityTest {

    @Rule
    public final TestRule host = FromLauncher.freshHostEachTest();

    @Test
    public void instructorStartsAndStopsAttendance() throws Exception {
        // ClassPageTestSession sets up the class as seen by an instructor; its class id is copied
        // into the attendance session so statusOf and record point at this same class.
        ClassPageTestSession c = new ClassPageTestSession("instructor", -600, 3000, "inSession", true);
        AttendanceTestSession session = c.s;
        session.classId = c.classId;
        State.User student = session.enrol("Ann", "student");
        Application app = AttendanceTestSession.devicesReady();
        // Before the attendance screen opens, the device is set to report multiple advertisement
        // support and a Wi-Fi scan holding one access point at -40.
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setIsMultipleAdvertisementSupported(true);
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(List.of(ShadowScanResult.newInstance("Campus", "aa:bb:cc:dd:ee:ff", "", -40, 2412)));

        View tab = FromLauncher.classTab(FromLauncher.classPage(session.course, "Lecture 1"), 2, InClassAttendanceFragment.class).requireView();
        EntryScreens.until("the take attendance row", () -> tab.findViewById(R.id.llTakeAttendance).isShown());
        tab.findViewById(R.id.llTakeAttendance).performClick();
        AttendanceInstructorActivity screen = FromLauncher.opened(AttendanceInstructorActivity.class);
        TextView action = screen.findViewById(R.id.tvAttendanceActionController);
        // The action button becomes activated when the screen is ready to start a window, and only
        // then is it clicked.
        EntryScreens.until("the start button", action::isActivated);
        action.performClick();

        String stop = screen.getString(R.string.stop_attendance_now_title);
        // The button's text switching to the stop title shows that the window has opened.
        EntryScreens.until("the window to open", () -> stop.contentEquals(action.getText()));
        JsonObject record = record(session);
        assertEquals("1", record.get("inProgress").getAsString());
        // The code begins with ACA followed by the class id from its 19th character on; for the id
        // 6b21b335509b86a22846fd5d that gives ACA46fd5d.
        assertTrue(record.get("attendanceCode").getAsString().startsWith("ACA" + session.classId.substring(18)));

        action.performClick();
        // A second click on the same button closes the window, and the test waits for the server
        // record to report inProgress 0.
        EntryScreens.until("the window to close", () -> "0".equals(record(session).get("inProgress").getAsString()));
        // Ann never checked in, so closing the window leaves her absent, and the button then
        // offers to exit.
        assertEquals("absent", session.statusOf(student));
        assertEquals(screen.getString(R.string.exit_button), action.getText().toString());
    }

    /** After the class, the tab shown again reloads the marks and counts each student marked present once. */
    @Test
    public void closedClassTabCountsEachPresentStudentOnce() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", -3000, -600, "closed", true);
        State.User ann = c.s.enrol("Ann", "student");
        State.User bob = c.s.enrol("Bob", "student");
        // Ann is marked present in the server record before the page loads, so the first count is
        // 1.
        mark(c, ann);
        ClassPageActivity page = FromLauncher.classPage(c.s.course, "Lecture 1");
        TextView marked = FromLauncher.classTab(page, 2, InClassAttendanceFragment.class).requireView().findViewById(R.id.tvPostMarkedPresent);
        EntryScreens.until("the count", () -> "1".contentEquals(marked.getText()));

        mark(c, bob);
        // Moving to tab 0 and back to tab 2 shows the attendance tab again so it reloads the marks
        // and picks up Bob.
        FromLauncher.classTab(page, 0, ClassActivityPageFragment.class);
        FromLauncher.classTab(page, 2, InClassAttendanceFragment.class);
        // Waiting for any change from 1 and then asserting 2 checks that Ann is not counted twice
        // once Bob is added.
        EntryScreens.until("the reloaded count", () -> !"1".contentEquals(marked.getText()));
        assertEquals("2", marked.getText().toString());
    }

    /** A sort order saved on the class's analytics screen; back on the class page the attendance tab of a past class without check-ins resumes. */
    @Test
    public void sortSavedElsewhereThenBackToTheTab() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", -3000, -600, "closed", true);
        FromLauncher.timelineRow(FromLauncher.course(c.s.course), "Lecture 1").performClick();
        // The page is built from the intent that the row click started, through a controller kept
        // so the test can stop and restart it as the system would around another screen.
        ActivityController<ClassPageActivity> page = Robolectric.buildActivity(ClassPageActivity.class, EntryScreens.awaitStart(ClassPageActivity.class)).setup();
        EntryScreens.until("the class page", () -> page.get().pager != null);
        View tab = FromLauncher.classTab(page.get(), 2, InClassAttendanceFragment.class).requireView();
        // No student checked in to this closed class, so the tab shows its empty text.
        EntryScreens.until("the empty attendance text", () -> tab.findViewById(R.id.llEmptyClassAttendance).isShown());

        EntryScreens.until("the analytics icon", page.get().ivAnalytics::isShown);
        page.get().ivAnalytics.performClick();
        // The class page is paused and stopped by hand, as happens when the analytics screen
        // covers it.
        page.pause().stop();
        FromLauncher.opened(ClassAnalyticsActivity.class).findViewById(R.id.btnStudentSort).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Last name ascending is picked and the anonymous switch turned on before the sheet's
        // positive action saves them.
        sheet.findViewById(R.id.tvLastNameAsc).performClick();
        ((CompoundButton) sheet.findViewById(R.id.swAnonymousDiscussion)).setChecked(true);
        sheet.findViewById(R.id.vPositiveNegativeActions).findViewById(R.id.tvPositiveAction).performClick();

        // Restarting and resuming the page returns to the tab; after settle, the empty text must
        // still be visible.
        page.restart().resume();
        EntryScreens.settle();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.llEmptyClassAttendance).getVisibility());
    }

    private static void mark(ClassPageTestSession c, State.User student) {
        // The stub server's state is written under its own lock, the same one record takes, so
        // this edit does not interleave with other use of it.
        synchronized (c.s.server.state) {
            AttendanceRoutes.record(c.s.server.state, c.s.course, c.classId).getAsJsonObject("statuses").addProperty(student.userId, "present");
        }
    }

    private static JsonObject record(AttendanceTestSession session) {
        synchronized (session.server.state) {
            // A deep copy is returned so the caller reads a snapshot that changes made to the
            // record after the lock is released do not touch.
            return AttendanceRoutes.record(session.server.state, session.course, session.classId).deepCopy();
        }
    }
}
