/*
 * Seeds a course's info with a description that holds a LaTeX formula tag and an image tag, then
 * opens the course as its admin. It opens the rich-text editor on that description and saves it
 * without edits. It then checks that the server received exactly the seeded raw string back.
 */
package com.evneto.acadly.android.util.richtext_utils;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.evneto.acadly.android.course_info_page_module.fragments.CourseInfoFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The server's rich text through the editor: its formula and image tags are shown as images
 * (AppUtil.convertRawToHtmlString) and saved back in the server's form (convertHtmlToRawString).
 */
@RunWith(RobolectricTestRunner.class)
public class RichTextRoundTripTest {

    @After
    public void closeLiveUpdates() {
        // Ends the live-update connection after each test, so it is not left open into the next
        // one.
        BaseApplication.disconnectPusher();
    }

    @Test
    public void editedCourseDescriptionKeepsTheServersFormulaAndImageTags() throws Exception {
        EntryScreens.host();
        // Picasso takes its context from this provider, and the editor loads the formula and image
        // from the server's URLs.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evneto.acadly.com.squareup.picasso");
        CourseTeamSession s = new CourseTeamSession("admin");
        // Both URLs point at the test's server, so the images the editor shows are fetched from
        // it. The same string is the value the save has to send back unchanged.
        String raw = "Area <formula format=\"latex\" display=\"inline\" id=\"f1\" url=\"" + s.server.url() + "/f1.png\" ach=\"20\" acw=\"40\">\\pi r^2</formula>"
                + " of <img src=\"" + s.server.url() + "/disc.png\" ach=\"30\" acw=\"30\"> a disc";
        synchronized (s.server.state) {
            JsonObject info = new JsonObject();
            info.addProperty("description", raw);
            info.add("officeHours", new JsonArray());
            info.add("files", new JsonArray());
            s.server.state.table("courseInfo").put(s.course._id, info);
        }
        s.addClass(2, "Room 101");
        CoursePageActivity page = FromLauncher.course(s.course);
        View tab = null;
        // If the page holds no CourseInfoFragment, tab stays null and the wait condition below
        // throws a NullPointerException.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (f instanceof CourseInfoFragment) tab = f.requireView();
        // Copied into a variable that is never reassigned, because the lambda below cannot capture
        // tab, which the loop reassigns.
        View info = tab;
        until("the course info", () -> info.findViewById(R.id.llVisibleView).getVisibility() == View.VISIBLE);

        info.findViewById(R.id.ivEditDescription).performClick();
        RichTextInputActivity editor = FromLauncher.opened(RichTextInputActivity.class);
        // Saving with no edits is the point: any change made by the HTML-to-raw conversion shows
        // up as a difference from raw.
        editor.findViewById(R.id.llPositiveAction).performClick();
        // Waiting for the editor to finish keeps the server check from running before the save has
        // been handled.
        until("the saved description", editor::isFinishing);

        synchronized (s.server.state) {
            // Compared with the exact seeded string, so the formula source, every attribute and
            // their order must all survive the round trip.
            assertEquals(raw, s.server.state.table("courseInfo").get(s.course._id).get("description").getAsString());
        }
    }
}
