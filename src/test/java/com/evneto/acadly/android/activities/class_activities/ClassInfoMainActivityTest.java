/*
 * Tests the class info tab's topics and agenda on a class two hours ahead. Topics are seeded on
 * the stub server, and the tab is found among the class page's fragments. Each editor
 * (EditClassTopic and the rich-text input) is built by hand from the intent the tab started.
 * Results are checked on the server under its lock, then passed back to the class page so the tab
 * can show them.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.stubserver.ClassInfoRoutes;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The class info tab's topics and agenda, edited through EditClassTopic and the rich-text editor. */
@RunWith(RobolectricTestRunner.class)
public class ClassInfoMainActivityTest {

    @After
    public void closeScreens() {
        // Screens opened from the launcher are closed after each test, so the next one starts
        // without them.
        FromLauncher.endScreens();
    }

    /** The in-charge picks a topic (with its subtopic) and writes the agenda; the tab shows both from the server. */
    @Test
    public void editsTopicsAndAgenda() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        String graphs = ClassInfoRoutes.addTopic(c.s.server.state, c.s.course, null, "Graphs");
        // Trees is given Graphs as its parent, while Graphs and Sorting have none.
        String trees = ClassInfoRoutes.addTopic(c.s.server.state, c.s.course, graphs, "Trees");
        ClassInfoRoutes.addTopic(c.s.server.state, c.s.course, null, "Sorting");
        ClassPageActivity page = c.open();
        View tab = infoTab(page);

        tab.findViewById(R.id.ivEditTopics).performClick();
        ShadowActivity.IntentForResult forTopics = shadowOf(page).getNextStartedActivityForResult();
        // Robolectric only records the start request, so the editor is built from the recorded
        // intent and set up here.
        EditClassTopic edit = Robolectric.buildActivity(EditClassTopic.class, forTopics.intent).setup().get();
        RecyclerView rows = edit.findViewById(R.id.rvTopicItems);
        // Three items are expected, one per seeded topic.
        until("the course topics", () -> rows.getAdapter().getItemCount() == 3);
        // Only the first row is tapped, yet the saved ids below are Graphs and Trees, so picking
        // that topic also picks its subtopic.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lltopiclayout).performClick();
        edit.findViewById(R.id.llPositiveAction).performClick();
        until("the saved topics", edit::isFinishing);
        synchronized (c.s.server.state) {
            Set<String> saved = new HashSet<>();
            for (JsonElement id : info(c).getAsJsonArray("topicIds")) saved.add(id.getAsString());
            assertEquals(Set.of(graphs, trees), saved);
        }
        // The page does not receive the editor's result on its own here, so the result code and
        // intent are delivered by hand before the tab is expected to list two topics.
        shadowOf(page).receiveResult(forTopics.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        RecyclerView shown = tab.findViewById(R.id.rvTopics);
        until("the class topics", () -> shown.getAdapter().getItemCount() == 2);

        tab.findViewById(R.id.ivEditOutline).performClick();
        Intent forAgenda = shadowOf(page).getNextStartedActivity();
        // The agenda is edited in the shared rich-text editor, confirmed by the started intent's
        // class name.
        assertEquals(RichTextInputActivity.class.getName(), forAgenda.getComponent().getClassName());
        RichTextInputActivity editor = Robolectric.buildActivity(RichTextInputActivity.class, forAgenda).setup().get();
        ((TextView) editor.findViewById(R.id.etDescription)).setText("Read chapter 2");
        editor.findViewById(R.id.llPositiveAction).performClick();
        until("the saved agenda", editor::isFinishing);
        synchronized (c.s.server.state) {
            assertTrue(info(c).get("agenda").getAsString().contains("Read chapter 2"));
        }
        // As with the topics, the editor's result is handed to the page by hand before the tab is
        // checked.
        shadowOf(page).receiveResult(forAgenda, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        until("the agenda shown", () -> ((TextView) tab.findViewById(R.id.tvOutline)).getText().toString().contains("Read chapter 2"));
    }

    /** Saving with no topic picked sends nothing and says so. */
    @Test
    public void refusesEmptyTopicSelection() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        ClassInfoRoutes.addTopic(c.s.server.state, c.s.course, null, "Graphs");
        ClassInfoRoutes.addTopic(c.s.server.state, c.s.course, null, "Sorting");
        infoTab(c.open()).findViewById(R.id.ivEditTopics).performClick();
        EditClassTopic edit = FromLauncher.opened(EditClassTopic.class);
        RecyclerView rows = edit.findViewById(R.id.rvTopicItems);
        until("the course topics", () -> rows.getAdapter().getItemCount() == 2);
        // Save is pressed with no topic picked.
        edit.findViewById(R.id.llPositiveAction).performClick();
        until("the toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(edit.getString(R.string.edit_class_topic_save_btn_valid_toast), ShadowToast.getTextOfLatestToast());
        // The editor stays open after the refusal.
        assertTrue(!edit.isFinishing());
        synchronized (c.s.server.state) {
            // The class's topicIds array stays empty, so no save reached the server.
            assertEquals(0, info(c).getAsJsonArray("topicIds").size());
        }
    }

    /** A course member outside the class team gets the warning instead of the edit icons. */
    @Test
    public void nonInChargeSeesWarning() throws Exception {
        // The last argument, false, leaves the instructor outside the class team, which is what
        // brings up the warning.
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", false);
        View tab = infoTab(c.open());
        until("the warning", () -> tab.findViewById(R.id.warningInfo).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.findViewById(R.id.ivEditTopics).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ivEditOutline).getVisibility());
    }

    /**
     * Reads the info section of the class object; callers hold the state's lock while reading it.
     */
    private static JsonObject info(ClassPageTestSession c) {
        return c.cls.getAsJsonObject("info");
    }

    /** The class info tab (the page's second tab) once its view exists. */
    private static View infoTab(ClassPageActivity page) {
        page.pager.setCurrentItem(1);
        // A one-element array lets the waiting lambda hand back the fragment it finds.
        Fragment[] found = new Fragment[1];
        until("the info tab", () -> {
            // The tab counts as ready only once a ClassInfoMainActivity fragment has a view;
            // before that, getView returns null.
            for (Fragment f : page.getSupportFragmentManager().getFragments())
                if (f instanceof ClassInfoMainActivity && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return found[0].getView();
    }
}
