/*
 * Tests the class summary screen reached from the class page's summary row. Each case uses a
 * closed lecture that ran from two hours ago to one hour ago. The in-charge edits the description
 * in the rich-text editor and saves it to the server. A student sees a summary seeded on the
 * server, with no edit action. Saving with no description shows a toast and leaves the server
 * record untouched. The editor runs as a separate activity, built from the captured intent, and
 * its result is handed back to the summary by hand.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The class summary, written by the in-charge and read by the class. */
@RunWith(RobolectricTestRunner.class)
public class ClassSummaryDetailsTest {

    @Rule
    public final TestRule host = FromLauncher.freshHostEachTest();

    /** The in-charge writes the summary description in the editor and saves it to the server. */
    @Test
    public void inChargeWritesSummary() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", -7200, -3600, "closed", true);
        ClassSummaryDetails summary = open(c);
        View edit = summary.findViewById(R.id.ivEditabilityAction);
        // Editing starts only after the description card has left its loading text.
        until("the summary", () -> loaded(summary));
        // The same action is tapped twice in this test: here to start editing, and again after the
        // editor returns, to save. The second tap finishes the screen.
        edit.performClick();
        summary.findViewById(R.id.vDescriptionCard).findViewById(R.id.ivEditAction).performClick();
        // The editor is started for a result. Its intent is captured and the activity built from
        // it, so the test drives it directly.
        ShadowActivity.IntentForResult forText = shadowOf(summary).getNextStartedActivityForResult();
        RichTextInputActivity editor = Robolectric.buildActivity(RichTextInputActivity.class, forText.intent).setup().get();
        ((TextView) editor.findViewById(R.id.etDescription)).setText("We covered BFS");
        editor.findViewById(R.id.llPositiveAction).performClick();
        // The editor's result intent is delivered back to the summary as RESULT_OK, completing the
        // round trip that was started for a result.
        shadowOf(summary).receiveResult(forText.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        edit.performClick();
        until("the saved summary", summary::isFinishing);
        synchronized (c.s.server.state) {
            JsonObject saved = c.cls.getAsJsonObject("summary");
            // Checked with contains, so any formatting the editor adds around the typed text does
            // not fail the assertion.
            assertEquals(true, saved.get("description").getAsString().contains("We covered BFS"));
        }
    }

    /** A student reads the saved summary; no edit action is offered. */
    @Test
    public void studentReadsSummary() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("student", -7200, -3600, "closed", false);
        synchronized (c.s.server.state) {
            // The summary is put on the server record before the page opens, so the screen loads
            // it.
            c.cls.add("summary", new com.google.gson.Gson().toJsonTree(java.util.Map.of("description", "Heaps next week")));
        }
        ClassSummaryDetails summary = open(c);
        TextView text = summary.findViewById(R.id.vDescriptionCard).findViewById(R.id.tvText);
        until("the description", () -> text.getText().toString().contains("Heaps next week"));
        // GONE means the action takes no space, not merely that it is invisible.
        assertEquals(View.GONE, summary.findViewById(R.id.ivEditabilityAction).getVisibility());
    }

    /** Saving without a description sends nothing and says why. */
    @Test
    public void refusesEmptyDescription() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", -7200, -3600, "closed", true);
        ClassSummaryDetails summary = open(c);
        View edit = summary.findViewById(R.id.ivEditabilityAction);
        until("the summary", () -> loaded(summary));
        edit.performClick();
        // The action is re-enabled by hand so that the second tap reaches the save check while the
        // description is still empty.
        edit.setEnabled(true);
        edit.performClick();
        assertEquals(summary.getString(R.string.no_summary_description), ShadowToast.getTextOfLatestToast());
        assertFalse(summary.isFinishing());
        synchronized (c.s.server.state) {
            // No summary key was written to the server's class record.
            assertFalse(c.cls.has("summary"));
        }
    }

    /** Whether the description card shows more than the loading text. */
    private static boolean loaded(ClassSummaryDetails summary) {
        TextView text = summary.findViewById(R.id.vDescriptionCard).findViewById(R.id.tvText);
        // True once tvText no longer equals the loading message string.
        return !summary.getString(R.string.progress_bar_loading_msg).contentEquals(text.getText());
    }

    /** The screen that the summary row of the class page, reached from the launcher, opens. */
    private static ClassSummaryDetails open(ClassPageTestSession c) {
        // The class row is found by its text "Lecture 1".
        ClassPageActivity page = FromLauncher.classPage(c.s.course, "Lecture 1");
        until("the summary row", () -> page.findViewById(R.id.llClassSummary).hasOnClickListeners());
        page.findViewById(R.id.llClassSummary).performClick();
        // Returns the summary activity started by the row click.
        return FromLauncher.opened(ClassSummaryDetails.class);
    }
}
