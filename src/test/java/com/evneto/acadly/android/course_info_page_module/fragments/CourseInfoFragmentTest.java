/*
 * Opens the course page's info tab as admin, edits the course description in the rich-text editor,
 * and publishes the course info. Each step's effect is checked on the server state and then on the
 * tab. The editor's result is handed back to the course page by hand, so the tab can show the new
 * description.
 */
package com.evneto.acadly.android.course_info_page_module.fragments;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;


import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course page's info tab shows the course info from the server; the admin edits the description and publishes. */
@RunWith(RobolectricTestRunner.class)
public class CourseInfoFragmentTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void adminEditsDescriptionAndPublishes() throws Exception {
        EntryScreens.host();
        CourseTeamSession s = new CourseTeamSession("admin");
        // Unpublished info is what makes the publish button visible later in the test.
        s.course.infoPublished = false;
        s.addClass(2, "Room 101");
        CoursePageActivity page = FromLauncher.course(s.course);
        View tab = FromLauncher.courseTab(page, "Info", CourseInfoFragment.class);
        // No description has been set, so the tab shows the blank-description view.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tvBlankCourseDescription).getVisibility());

        tab.findViewById(R.id.ivEditDescription).performClick();
        // The intent started for result is captured so that the editor's result can be delivered
        // back to the page further down.
        ShadowActivity.IntentForResult forDesc = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(RichTextInputActivity.class.getName(), forDesc.intent.getComponent().getClassName());
        RichTextInputActivity editor = FromLauncher.opened(RichTextInputActivity.class);
        ((TextView) editor.findViewById(R.id.etDescription)).setText("Graphs and trees");
        editor.findViewById(R.id.llPositiveAction).performClick();
        until("the saved description", editor::isFinishing);
        // The server's course info is read under the state lock.
        synchronized (s.server.state) {
            assertTrue(s.server.state.table("courseInfo").get(s.course._id).get("description").getAsString().contains("Graphs and trees"));
        }
        // Hands the editor's result intent to the page as RESULT_OK, so the tab refreshes from it.
        shadowOf(page).receiveResult(forDesc.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertTrue(((TextView) tab.findViewById(R.id.descValue)).getText().toString().contains("Graphs and trees"));

        assertEquals(View.VISIBLE, tab.findViewById(R.id.btPublish).getVisibility());
        tab.findViewById(R.id.btPublish).performClick();
        // The published banner hides once publishing completes, and the course model then reads as
        // published.
        until("the published info", () -> tab.findViewById(R.id.llPublished).getVisibility() == View.GONE);
        assertTrue(s.course.infoPublished);
    }
}
