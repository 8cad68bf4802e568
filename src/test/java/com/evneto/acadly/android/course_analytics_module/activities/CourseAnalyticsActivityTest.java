package com.evneto.acadly.android.course_analytics_module.activities;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.evneto.acadly.android.new_design.data.local.model.UserRealm;
import com.evneto.acadly.stubserver.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J96: the instructor's course analytics list the enrolled students; a student's row opens their performance. */
@RunWith(RobolectricTestRunner.class)
public class CourseAnalyticsActivityTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    /** The course's admin signed in at an earlier start. */
    private static CourseTeamSession admin() throws Exception {
        EntryScreens.host();
        return new CourseTeamSession("admin");
    }

    /** The screen that the course page's analytics button opens (home stores the name order it sorts by). */
    private static CourseAnalyticsActivity open(CourseTeamSession s) {
        return FromLauncher.analytics(s.course, CourseAnalyticsActivity.class);
    }

    @Test
    public void listsStudentsAndOpensOne() throws Exception {
        CourseTeamSession s = admin();
        State.User ann = s.enrol("Ann Lee", "student");
        synchronized (s.server.state) { s.course.member(ann.userId).lastActive = State.now(); }
        s.addClass(2, "Room 101");
        CourseAnalyticsActivity screen = open(s);
        RecyclerView rows = screen.findViewById(R.id.rvEnrolledStudents);
        until("the student rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        until("the student row", () -> rows.getChildCount() == 1);
        assertNotNull(EntryScreens.withText(rows, "Ann Lee"));
        assertEquals("01", ((TextView) screen.findViewById(R.id.tvEnrolledStudentsValue)).getText().toString());
        // The list then looks up its students' profiles and stores them; tapping before that lands
        // would leave the performance screen racing the list for the same profile.
        until("the student's profile stored", () -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                UserRealm stored = realm.where(UserRealm.class).equalTo("_id", ann.userId).findFirst();
                return stored != null && stored.getAvatarUrl() != null && !stored.getAvatarUrl().isEmpty();
            }
        });

        rows.getChildAt(0).findViewById(R.id.llMainView).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(StudentPerformanceActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(ann.userId, opened.getStringExtra("studentIdIntentKey"));
        StudentPerformanceActivity one = Robolectric.buildActivity(StudentPerformanceActivity.class, opened).setup().get();
        until("the student's analytics", () -> EntryScreens.withText(one.getWindow().getDecorView(), "Ann Lee") != null);
    }

    /** The admin removes a student not yet active in the course, after confirming. */
    @Test
    public void removesAStudent() throws Exception {
        CourseTeamSession s = admin();
        State.User bo = s.enrol("Bo Kim", "student");
        CourseAnalyticsActivity screen = open(s);
        RecyclerView rows = screen.findViewById(R.id.rvEnrolledStudents);
        until("the student row", () -> rows.getAdapter() != null && rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.ivRemoveStudent).performClick();
        until("the warning", () -> screen.getSupportFragmentManager().findFragmentByTag("warning_dialog_delete_student") != null);
        androidx.fragment.app.DialogFragment warning = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("warning_dialog_delete_student");
        warning.requireView().findViewById(R.id.btnContinue).performClick();
        until("the removal", () -> {
            synchronized (s.server.state) {
                return s.course.member(bo.userId) == null;
            }
        });
    }
}
