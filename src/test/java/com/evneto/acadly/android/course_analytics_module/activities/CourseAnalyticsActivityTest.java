package com.evneto.acadly.android.course_analytics_module.activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.evneto.acadly.android.new_design.data.local.model.UserRealm;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The instructor's course analytics list the enrolled students; a student's row opens their performance, where the admin can remove them. */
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
        synchronized (s.server.state) {
            s.course.member(ann.userId).lastActive = State.now();
            // A published poll of the course that Ann answered (PollRoutes' records).
            s.server.state.table("polls").put("poll1", StubServer.GSON.toJsonTree(StubServer.obj("_id", "poll1", "courseId", s.course._id, "published", "1")).getAsJsonObject());
            s.server.state.table("pollSubmissions").put("poll1/" + ann.userId, StubServer.GSON.toJsonTree(StubServer.obj("pollId", "poll1", "userId", ann.userId, "status", "submitted")).getAsJsonObject());
        }
        s.addClass(2, "Room 101");
        CourseAnalyticsActivity screen = open(s);
        RecyclerView rows = screen.findViewById(R.id.rvEnrolledStudents);
        until("the student rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        until("the student row", () -> rows.getChildCount() == 1);
        assertNotNull(EntryScreens.withText(rows, "Ann Lee"));
        assertEquals("01", ((TextView) screen.findViewById(R.id.tvEnrolledStudentsValue)).getText().toString());

        Intent opened = openOnlyRow(screen, rows, ann.userId);
        StudentPerformanceActivity one = Robolectric.buildActivity(StudentPerformanceActivity.class, opened).setup().get();
        until("the student's analytics", () -> EntryScreens.withText(one.getWindow().getDecorView(), "Ann Lee") != null);
        assertEquals("1 of 1", ((TextView) one.findViewById(R.id.tvPollSubmittedOntime)).getText().toString());
        assertEquals("0 of 1", ((TextView) one.findViewById(R.id.tvPollSubmittedLate)).getText().toString());
    }

    /**
     * The admin opens the page of a student enrolled but not yet active in the course from the
     * student's row, removes the student there (after confirming), and the list, back in front,
     * counts the student removed and no longer lists the student.
     */
    @Test
    public void removesAStudentFromTheirPage() throws Exception {
        CourseTeamSession s = admin();
        State.User bo = s.enrol("Bo Kim", "student");
        CourseAnalyticsActivity screen = open(s);
        RecyclerView rows = screen.findViewById(R.id.rvEnrolledStudents);
        until("the student row", () -> rows.getAdapter() != null && rows.getChildCount() == 1);

        Intent opened = openOnlyRow(screen, rows, bo.userId);
        StudentPerformanceActivity page = Robolectric.buildActivity(StudentPerformanceActivity.class, opened).setup().get();
        until("the student's analytics", () -> page.findViewById(R.id.llMainView).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.llDeleteStudent).performClick();
        until("the warning", () -> page.getSupportFragmentManager().findFragmentByTag("warning_dialog_delete_student") != null);
        ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("warning_dialog_delete_student"))
                .requireView().findViewById(R.id.btnContinue).performClick();
        until("the removal", page::isFinishing);
        synchronized (s.server.state) { assertNull(s.course.member(bo.userId)); }

        shadowOf(screen).receiveResult(opened, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        until("the list redrawn", () -> !rows.isLayoutRequested());
        assertEquals("1", ((TextView) screen.findViewById(R.id.tvNumRemoved)).getText().toString());
        assertEquals("0", ((TextView) screen.findViewById(R.id.tvNumSignedUpAwaited)).getText().toString());
        assertNull(EntryScreens.withText(rows, "Bo Kim"));
    }

    /**
     * Taps the list's only row, once the list has looked up the student's profile and stored it
     * (tapping before that lands would leave the performance screen racing the list for the same
     * profile); the student's page it starts.
     */
    private static Intent openOnlyRow(CourseAnalyticsActivity screen, RecyclerView rows, String userId) {
        until("the student's profile stored", () -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                UserRealm stored = realm.where(UserRealm.class).equalTo("_id", userId).findFirst();
                return stored != null && stored.getAvatarUrl() != null && !stored.getAvatarUrl().isEmpty();
            }
        });
        rows.getChildAt(0).findViewById(R.id.llMainView).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the student's row opens the student's page", opened);
        assertEquals(StudentPerformanceActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(userId, opened.getStringExtra("studentIdIntentKey"));
        return opened;
    }
}
