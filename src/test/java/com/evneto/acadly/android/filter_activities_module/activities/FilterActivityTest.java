package com.evneto.acadly.android.filter_activities_module.activities;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J32: the filter sheet's poll choice lists the course's published polls from the server; a student sees no drafts. */
@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void pollFilterListsTheCoursePolls() throws Exception {
        CourseTeamSession session = new CourseTeamSession("student");
        String classId = session.addClass(-2, "Room 1");
        addPoll(session, classId, "Favourite language", "1");
        addPoll(session, classId, "Draft poll", "0");
        CoursePageActivity page = session.openCourse();

        page.findViewById(R.id.llFilterLayout).performClick();
        EntryScreens.until("the filter sheet", () -> page.getSupportFragmentManager().findFragmentByTag("filter_activity") != null);
        View sheet = page.getSupportFragmentManager().findFragmentByTag("filter_activity").requireView();
        sheet.findViewById(R.id.tvPoll).performClick();
        sheet.findViewById(R.id.tvContinue).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), opened.getComponent().getClassName());
        FilterActivity screen = Robolectric.buildActivity(FilterActivity.class, opened).setup().get();

        RecyclerView published = screen.findViewById(R.id.rvPublished);
        EntryScreens.until("the polls", () -> published.getAdapter() != null && published.getChildCount() > 0);
        assertEquals(1, published.getAdapter().getItemCount());
        assertNotNull(EntryScreens.withText(published, "Favourite language"));
    }

    /** A poll of the class as the poll part's routes hold it. */
    private static void addPoll(CourseTeamSession session, String classId, String title, String published) {
        State s = session.server.state;
        synchronized (s) {
            String id = s.newId();
            s.table("polls").put(id, StubServer.GSON.toJsonTree(StubServer.obj("_id", id, "nodeType", "poll",
                    "courseId", session.course._id, "classId", classId, "published", published,
                    "identifiers", StubServer.obj("classId", classId),
                    "details", StubServer.obj("title", title, "published", published, "toBeDone", "inClass", "dueDateTime", "-1",
                            "trueNum", "1", "num", "1", "publishedOn", State.now(), "createdBy", StubServer.obj("userId", session.user.userId)),
                    "activities", StubServer.obj("numCommentsTotal", "0"), "stats", StubServer.obj())).getAsJsonObject());
        }
    }
}
