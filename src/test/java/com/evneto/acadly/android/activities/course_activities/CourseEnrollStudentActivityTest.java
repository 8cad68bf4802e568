package com.evneto.acadly.android.activities.course_activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.course_analytics_module.activities.CourseAnalyticsActivity;
import com.evneto.acadly.stubserver.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.evneto.acadly.android.activities.EntryScreens.settle;
import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** From the course analytics' student list, the course admin pastes student emails; the server adds, invites or reports them, and the popup shows which. */
@RunWith(RobolectricTestRunner.class)
public class CourseEnrollStudentActivityTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    /** The admin of a course that enrols by email invitation (its student list offers adding to the admin), signed in at an earlier start. */
    private static CourseTeamSession admin() throws Exception {
        EntryScreens.host();
        CourseTeamSession s = new CourseTeamSession("admin");
        synchronized (s.server.state) { s.course.enrolmentType = "enrolmentInvite"; }
        return s;
    }

    /** The screen that the add-student button of the course analytics' student list opens. */
    private static CourseEnrollStudentActivity open(CourseTeamSession s) {
        CourseAnalyticsActivity analytics = FromLauncher.analytics(s.course, CourseAnalyticsActivity.class);
        until("the add-student button", () -> analytics.findViewById(R.id.fbAddStudent) != null && analytics.findViewById(R.id.fbAddStudent).isShown());
        analytics.findViewById(R.id.fbAddStudent).performClick();
        return FromLauncher.opened(CourseEnrollStudentActivity.class);
    }

    private static String status(CourseTeamSession s, String email) {
        synchronized (s.server.state) {
            State.User u = s.server.state.userByEmail(email);
            return u == null || s.course.member(u.userId) == null ? null : s.course.member(u.userId).status;
        }
    }

    @Test
    public void enrolsPastedEmails() throws Exception {
        CourseTeamSession s = admin();
        String eve = "eve" + s.course.code.toLowerCase() + "@uni.edu", newbie = "new" + s.course.code.toLowerCase() + "@uni.edu";
        synchronized (s.server.state) {
            s.server.state.addUser(eve, "x", "Eve", "uni");
        }
        CourseEnrollStudentActivity screen = open(s);
        // An address typed by mistake is removed from the list; the address it is part of stays.
        ((TextView) screen.findViewById(R.id.etEmails)).setText(eve + ", " + newbie + ", " + eve.substring(1));
        RecyclerView rows = screen.findViewById(R.id.rvEmails);
        until("the listed addresses", () -> rows.getChildCount() == 3);
        rows.getChildAt(2).findViewById(R.id.ivDelete).performClick();
        CourseTeamSession.confirmDialog();
        screen.findViewById(R.id.btnSave).performClick();
        until("the result popup", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertEquals("active", status(s, eve));
        assertEquals("invited", status(s, newbie));

        Intent popup = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(EnrollStudentPopUp.class.getName(), popup.getComponent().getClassName());
        EnrollStudentPopUp shown = Robolectric.buildActivity(EnrollStudentPopUp.class, popup).setup().get();
        assertEquals(View.VISIBLE, shown.findViewById(R.id.llAddedStudents).getVisibility());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.llInvitedStudents).getVisibility());
    }

    /** Saving with no email says so, and an address in capitals asks before anything is sent. */
    @Test
    public void refusesEmptyAndAsksAboutCapitals() throws Exception {
        CourseTeamSession s = admin();
        CourseEnrollStudentActivity screen = open(s);
        screen.findViewById(R.id.btnSave).performClick();
        assertEquals(screen.getString(R.string.course_enrole_stu_activity_save_btn_empty_valid_toast), ShadowToast.getTextOfLatestToast());

        String upper = "Zed" + s.course.code + "@uni.edu";
        ((TextView) screen.findViewById(R.id.etEmails)).setText(upper);
        screen.findViewById(R.id.btnSave).performClick();
        settle();
        assertNull(status(s, upper));
    }
}
