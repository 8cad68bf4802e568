package com.evneto.acadly.android.course_info_page_module.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J90: the course page's info tab shows the course info from the server; the admin edits the description and publishes. */
@RunWith(RobolectricTestRunner.class)
public class CourseInfoFragmentTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    /** The info tab of the course page, once loaded. */
    static View infoTab(CoursePageActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments())
            if (f instanceof CourseInfoFragment) {
                View v = f.requireView();
                until("the course info", () -> v.findViewById(R.id.llVisibleView).getVisibility() == View.VISIBLE);
                return v;
            }
        throw new AssertionError("no info tab");
    }

    @Test
    public void adminEditsDescriptionAndPublishes() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evneto.acadly.com.squareup.picasso");
        CourseTeamSession s = new CourseTeamSession("admin");
        s.course.infoPublished = false;
        s.addClass(2, "Room 101");
        CoursePageActivity page = s.openCourse();
        View tab = infoTab(page);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tvBlankCourseDescription).getVisibility());

        tab.findViewById(R.id.ivEditDescription).performClick();
        ShadowActivity.IntentForResult forDesc = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(RichTextInputActivity.class.getName(), forDesc.intent.getComponent().getClassName());
        RichTextInputActivity editor = Robolectric.buildActivity(RichTextInputActivity.class, forDesc.intent).setup().get();
        ((TextView) editor.findViewById(R.id.etDescription)).setText("Graphs and trees");
        editor.findViewById(R.id.llPositiveAction).performClick();
        until("the saved description", editor::isFinishing);
        synchronized (s.server.state) {
            assertTrue(s.server.state.table("courseInfo").get(s.course._id).get("description").getAsString().contains("Graphs and trees"));
        }
        shadowOf(page).receiveResult(forDesc.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertTrue(((TextView) tab.findViewById(R.id.descValue)).getText().toString().contains("Graphs and trees"));

        assertEquals(View.VISIBLE, tab.findViewById(R.id.btPublish).getVisibility());
        tab.findViewById(R.id.btPublish).performClick();
        until("the published info", () -> tab.findViewById(R.id.llPublished).getVisibility() == View.GONE);
        assertTrue(s.course.infoPublished);
    }
}
