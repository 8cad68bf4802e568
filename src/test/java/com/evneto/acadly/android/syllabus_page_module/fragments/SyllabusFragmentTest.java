/*
 * A Robolectric test of the course syllabus tab: it seeds a topic and a class, opens the course
 * page from the launcher and checks the tab's rows. It then adds a topic through EditTopicDetails,
 * opened from the list's footer row, and checks the server's topics table with topics. The
 * editor's result is handed back to the course page by hand, after which the new row must appear.
 * After each test the live-update connection is closed.
 */
package com.evneto.acadly.android.syllabus_page_module.fragments;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.evneto.acadly.android.syllabus_page_module.activities.EditTopicDetails;
import com.evneto.acadly.stubserver.ClassInfoRoutes;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.evneto.acadly.android.activities.EntryScreens.settle;
import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The syllabus tab lists the course's topics; the admin adds a topic through the topic editor. */
@RunWith(RobolectricTestRunner.class)
public class SyllabusFragmentTest {

    /**
     * Closes the live-update connection after every test through BaseApplication.disconnectPusher.
     */
    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    /**
     * Counts, under the State lock, the topics of this course with exactly this title; duplicates
     * add up, so the check for 1 would catch a double save.
     */
    private static int topics(CourseTeamSession s, String title) {
        synchronized (s.server.state) {
            int n = 0;
            for (JsonObject t : s.server.state.table("topics").values())
                if (s.course._id.equals(t.get("courseId").getAsString()) && title.equals(t.getAsJsonObject("details").get("title").getAsString())) n++;
            return n;
        }
    }

    @Test
    public void adminAddsATopic() throws Exception {
        EntryScreens.host();
        CourseTeamSession s = new CourseTeamSession("admin");
        // Seeds one topic titled Graphs for the course.
        ClassInfoRoutes.addTopic(s.server.state, s.course, null, "Graphs");
        s.addClass(2, "Room 101");
        CoursePageActivity page = FromLauncher.course(s.course);
        RecyclerView rows = FromLauncher.courseTab(page, "Syllabus", SyllabusFragment.class).findViewById(R.id.rvTopicItems);
        // Waits for three items; the last, at position 2, is used below as the footer row with the
        // add-topic control.
        until("the topic rows", () -> rows.getAdapter().getItemCount() == 3);
        assertNotNull(EntryScreens.withText(rows, "Graphs"));

        // Scrolls so position 2 is bound, because findViewHolderForAdapterPosition returns null
        // for a position with no bound view.
        rows.scrollToPosition(2);
        until("the footer row", () -> rows.findViewHolderForAdapterPosition(2) != null);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.llAddNewTopicFooter).performClick();
        // Takes the for-result Intent so the editor's result can later be delivered back to the
        // course page.
        ShadowActivity.IntentForResult forTopic = shadowOf(page).getNextStartedActivityForResult();
        EditTopicDetails edit = FromLauncher.opened(EditTopicDetails.class);
        // Saving with an empty title must keep the editor open.
        edit.findViewById(R.id.btnSave).performClick();
        settle();
        assertFalse(edit.isFinishing());

        ((TextView) edit.findViewById(R.id.etTopicTitle)).setText("Sorting");
        edit.findViewById(R.id.btnSave).performClick();
        until("the saved topic", edit::isFinishing);
        assertEquals(1, topics(s, "Sorting"));
        // Delivers result code 14 with the editor's result Intent to the course page, as the
        // system would after the editor finishes; the list is then expected to show the new topic.
        shadowOf(page).receiveResult(forTopic.intent, 14, shadowOf(edit).getResultIntent());
        until("the new topic row", () -> EntryScreens.withText(rows, "Sorting") != null);
    }
}
