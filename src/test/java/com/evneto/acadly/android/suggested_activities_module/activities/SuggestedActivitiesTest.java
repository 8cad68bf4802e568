/*
 * Robolectric tests of suggested resources, with a fresh host for each test through the rule.
 * earlierResource seeds, under the State lock, an earlier course taught by the same user with a
 * class 90 days back and one published resource. openSuggestion reaches that resource through the
 * class page opened from the launcher and the full suggestion list, so each test starts
 * EntryScreens.host and the session before calling it. Using the suggestion copies it into this
 * class as a draft and records a "suggestedUsed" entry; hiding records a "suggestedHidden" entry,
 * with both keyed by course id, a slash and the earlier resource's id.
 */
package com.evneto.acadly.android.suggested_activities_module.activities;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.activities.class_activities.ClassPageTestSession;
import com.evneto.acadly.stubserver.CoursePageRoutes;
import com.evneto.acadly.stubserver.State;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.resource_page_module.activities.ClassActivityScreens.click;
import static com.evneto.acadly.android.resource_page_module.activities.ClassActivityScreens.dialogWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-charge sees the resources of an earlier course taught, and uses or hides one. */
@RunWith(RobolectricTestRunner.class)
public class SuggestedActivitiesTest {

    /**
     * FromLauncher.freshHostEachTest supplies a new host for every test in the class.
     */
    @Rule
    public final TestRule host = FromLauncher.freshHostEachTest();

    /** The class page offers the earlier course's resource; using it copies it into the class as a draft. */
    @Test
    public void usesSuggestedResource() throws Exception {
        // The host is started before the session that seeds the class.
        EntryScreens.host();
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        String old = earlierResource(c);
        SuggestedResourcePageActivity page = openSuggestion(c);
        click(page.findViewById(R.id.llActivityUse));
        // The use dialog is found by its pre-class option; after only the positive tap, the copy
        // is checked for toBeDone preClass.
        Dialog use = dialogWith(R.id.rbSelectPreClass);
        click(use.findViewById(R.id.btnPositive));
        until("the copy", page::isFinishing);
        // Checks the result code 1812 that the page set when it finished.
        assertEquals(1812, shadowOf(page).getResultCode());
        State st = c.s.server.state;
        synchronized (st) {
            // The copy is found as the resource whose classId is this class's; the earlier
            // resource has the old class's id, and get() throws if no copy exists.
            JsonObject copy = st.table("resources").values().stream().filter(o -> c.classId.equals(o.get("classId").getAsString())).findFirst().get();
            assertEquals("Week 1 reading", copy.getAsJsonObject("details").get("title").getAsString());
            assertEquals("0", copy.get("published").getAsString());
            assertEquals("preClass", copy.getAsJsonObject("details").get("toBeDone").getAsString());
            // The use is recorded under this course id, a slash and the earlier resource's id.
            assertTrue(st.table("suggestedUsed").containsKey(c.s.course._id + "/" + old));
        }
    }

    /** Hiding a suggestion keeps it off this class's page but leaves the earlier course's resource alone. */
    @Test
    public void hidesSuggestedResource() throws Exception {
        EntryScreens.host();
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        String old = earlierResource(c);
        SuggestedResourcePageActivity page = openSuggestion(c);
        click(page.findViewById(R.id.llActivityHide));
        // The confirm dialog is found by its positive button, and that same view is tapped.
        click(dialogWith(R.id.btnPositive).findViewById(R.id.btnPositive));
        until("the hide", page::isFinishing);
        synchronized (c.s.server.state) {
            assertTrue(c.s.server.state.table("suggestedHidden").containsKey(c.s.course._id + "/" + old));
            // With the hide recorded, the server's suggestions for this user, course and class
            // come back empty.
            assertEquals(0, com.evneto.acadly.stubserver.ResourceRoutes.suggestions(c.s.server.state, c.s.user, c.s.course, c.cls).size());
            // The earlier course's resource is still published.
            assertEquals("1", c.s.server.state.table("resources").get(old).get("published").getAsString());
        }
    }

    /** A published resource of the first class of another course the member taught. */
    private static String earlierResource(ClassPageTestSession c) {
        State st = c.s.server.state;
        synchronized (st) {
            // A second course with the user enrolled as admin, so its resources can be offered to
            // this user.
            State.Course before = st.addCourse("OLD1", "Earlier run", "uni");
            st.enrol(before, c.s.user, "admin");
            // now is in seconds, so 90 * 86400L = 7,776,000 seconds, 90 days; the class starts
            // that long ago and ends 3600 seconds, one hour, later.
            long now = System.currentTimeMillis() / 1000;
            JsonObject cls = CoursePageRoutes.addClass(st, before, "lecture", now - 90 * 86400L, now - 90 * 86400L + 3600, "Hall", false);
            String id = st.newId();
            // The record is published both at the top level and in its details, and createdBy
            // names the session's user.
            st.table("resources").put(id, com.evneto.acadly.stubserver.StubServer.GSON.toJsonTree(java.util.Map.of("_id", id, "nodeType", "resource",
                    "courseId", before._id, "classId", cls.get("_id").getAsString(), "published", "1",
                    "details", com.evneto.acadly.stubserver.StubServer.obj("title", "Week 1 reading", "toBeDone", "preClass", "published", "1", "trueNum", "1", "num", "1", "publishedOn", State.now(),
                            "resourceType", "link", "url", "http://example.org/w1", "description", "", "createdOn", State.now(),
                            "createdBy", java.util.Map.of("userId", c.s.user.userId, "name", c.s.user.name, "avatar", c.s.user.avatar)))).getAsJsonObject());
            return id;
        }
    }

    /** The page of the only suggestion, opened from the list that the class page, reached from the launcher, opens. */
    private static SuggestedResourcePageActivity openSuggestion(ClassPageTestSession c) {
        // Opens the class page for "Lecture 1" of the session's course through the launcher.
        ClassPageActivity classPage = FromLauncher.classPage(c.s.course, "Lecture 1");
        // Waits for exactly one card in the class page's suggestion row, the seeded resource.
        until("the suggestion", () -> classPage.findViewById(R.id.rvSuggested) != null
                && ((RecyclerView) classPage.findViewById(R.id.rvSuggested)).getChildCount() == 1);
        click(classPage.findViewById(R.id.llMoreSuggestedActivities));
        AllSuggestedActivity all = FromLauncher.opened(AllSuggestedActivity.class);
        RecyclerView rows = all.findViewById(R.id.rvSuggested);
        until("the suggestions", () -> rows.getChildCount() == 1);
        // The tap goes to the row's blankCell view, which opens the suggestion's page.
        rows.getChildAt(0).findViewById(R.id.blankCell).performClick();
        return FromLauncher.opened(SuggestedResourcePageActivity.class);
    }
}
