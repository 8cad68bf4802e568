/*
 * Checks the student analytics screen against attendance placed directly in the test server's
 * tables. A student session adds a class that took place yesterday and marks the student present
 * for it. The screen is then opened for the course, and the test waits until its main view shows
 * before it reads the name and the present count.
 */
package com.evneto.acadly.android.activities.course_activities;

import android.widget.TextView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;

/** A student opens their own course analytics from the course page's header and sees their attendance from the server. */
@RunWith(RobolectricTestRunner.class)
public class CourseStudentAnalyticsActivityTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void showsOwnAttendance() throws Exception {
        EntryScreens.host();
        CourseTeamSession s = new CourseTeamSession("student");
        String cls = s.addClass(-1, "Room 101");
        // The server state is locked the same way the session's own helpers lock it, so this write
        // doesn't interleave with request handling.
        synchronized (s.server.state) {
            JsonObject a = new JsonObject(), statuses = new JsonObject();
            // The attendance record maps user ids to statuses and is stored under the class id.
            // This single class with one "present" entry is why the expected count below is "1".
            statuses.addProperty(s.user.userId, "present");
            a.addProperty("classId", cls);
            a.addProperty("courseId", s.course._id);
            a.add("statuses", statuses);
            s.server.state.table("attendance").put(cls, a);
        }
        CourseStudentAnalyticsActivity screen = FromLauncher.analytics(s.course, CourseStudentAnalyticsActivity.class);
        // The screen shows llMainView only after its data has loaded, so the test reads the text
        // fields only once that view is visible.
        until("the analytics", () -> screen.findViewById(R.id.llMainView).getVisibility() == android.view.View.VISIBLE);
        assertEquals(s.user.name, ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.tvClassesPresentInValue)).getText().toString());
    }
}
