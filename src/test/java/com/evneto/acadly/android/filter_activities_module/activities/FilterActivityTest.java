/*
 * Stores two polls for a student's class, one published and one not, then opens the course page
 * and picks polls in the filter sheet. Continuing opens FilterActivity, whose published list must
 * hold only the published poll. addPoll writes each poll straight into the server's polls table,
 * and an @After hook disconnects Pusher after every test.
 */
package com.evneto.acadly.android.filter_activities_module.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The filter sheet's poll choice lists the course's published polls from the server; a student sees no drafts. */
@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    /**
     * Disconnecting Pusher after each test keeps a connection opened by this test's screens from
     * carrying into the next test.
     */
    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void pollFilterListsTheCoursePolls() throws Exception {
        EntryScreens.host();
        // The student role is what makes the draft poll one the list must leave out.
        CourseTeamSession session = new CourseTeamSession("student");
        String classId = session.addClass(-2, "Room 1");
        // Published "1": the one poll the list should show.
        addPoll(session, classId, "Favourite language", "1");
        // Published "0": the draft, which must not be counted.
        addPoll(session, classId, "Draft poll", "0");
        CoursePageActivity page = FromLauncher.course(session.course);

        page.findViewById(R.id.llFilterLayout).performClick();
        // The sheet is a fragment found by the tag "filter_activity"; the test waits until it
        // exists before reading its view.
        EntryScreens.until("the filter sheet", () -> page.getSupportFragmentManager().findFragmentByTag("filter_activity") != null);
        View sheet = page.getSupportFragmentManager().findFragmentByTag("filter_activity").requireView();
        // Picking tvPoll and then tvContinue chooses polls and opens FilterActivity.
        sheet.findViewById(R.id.tvPoll).performClick();
        sheet.findViewById(R.id.tvContinue).performClick();
        FilterActivity screen = FromLauncher.opened(FilterActivity.class);

        RecyclerView published = screen.findViewById(R.id.rvPublished);
        // Waits until the adapter is set and has laid out a row; before that, getItemCount would
        // reflect no server data.
        EntryScreens.until("the polls", () -> published.getAdapter() != null && published.getChildCount() > 0);
        // One item, not two: the draft poll is excluded.
        assertEquals(1, published.getAdapter().getItemCount());
        assertNotNull(EntryScreens.withText(published, "Favourite language"));
    }

    /** A poll of the class as PollRoutes holds it. */
    private static void addPoll(CourseTeamSession session, String classId, String title, String published) {
        // Writes under the state's lock; the poll id comes from newId, so repeated calls add
        // separate polls.
        State s = session.server.state;
        synchronized (s) {
            String id = s.newId();
            // Sets published both at the top level and inside details, sets publishedOn to now,
            // and names the session user as creator.
            s.table("polls").put(id, StubServer.GSON.toJsonTree(StubServer.obj("_id", id, "nodeType", "poll",
                    "courseId", session.course._id, "classId", classId, "published", published,
                    "identifiers", StubServer.obj("classId", classId),
                    "details", StubServer.obj("title", title, "published", published, "toBeDone", "inClass", "dueDateTime", "-1",
                            "trueNum", "1", "num", "1", "publishedOn", State.now(), "createdBy", StubServer.obj("userId", session.user.userId)),
                    "activities", StubServer.obj("numCommentsTotal", "0"), "stats", StubServer.obj())).getAsJsonObject());
        }
    }
}
