/*
 * Drives the assignment screens against the stub server that AssignmentSession holds. The first
 * test creates a draft with a direct POST, opens it, and goes through the add-question dialog, the
 * question details screen and the text editor. It then reads back what the server stored for the
 * question and for the assignment. The second test renames a draft from its title sheet and
 * reopens it from the same timeline row to check its description. Each step waits through
 * EntryScreens.until for the view or state it needs before it clicks.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.assignment_page_module.AssignmentSession;
import com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AssignmentPageActivity;
import com.evneto.acadly.android.new_design.ui.views.InputFieldWithHeader;
import com.evneto.acadly.stubserver.AssignmentRoutes;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** On a draft opened from the course timeline, the instructor adds a question (text typed in the editor, URL submission, marks). */
@RunWith(RobolectricTestRunner.class)
public class AssignmentDetailsActivityTest {

    @Test
    public void addsAQuestionToTheDraft() throws Exception {
        AssignmentSession session = new AssignmentSession();
        // The create call answers with the new draft under newAssignment; its _id is kept to look
        // up the stored questions and marks at the end.
        String id = session.call("POST", "/assignments/v2/create", "{\"isNewFromScratch\":\"1\"}")
                .getAsJsonObject("newAssignment").get("_id").getAsString();
        // A draft made from scratch has no title, so its page is found by the untitled label text.
        AssignmentPageActivity page = session.open(RuntimeEnvironment.getApplication().getString(R.string.untitled_label), AssignmentPageActivity.class);
        EntryScreens.until("the add-question button", () -> page.findViewById(R.id.fabAddQuestion) != null);
        page.findViewById(R.id.fabAddQuestion).performClick();
        // The add-question action shows a dialog first; clicking its tvAddAQuestion row opens the
        // question details screen.
        EntryScreens.shownDialogWith(R.id.tvAddAQuestion).findViewById(R.id.tvAddAQuestion).performClick();
        AssignmentDetailsActivity screen = FromLauncher.opened(AssignmentDetailsActivity.class);

        screen.findViewById(R.id.vQuestion).findViewById(R.id.ivEditAction).performClick();
        // The edit click starts the editor for a result, and its intent is taken here so the
        // editor's answer can be handed back below.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        AssignmentQuestionActivity editor = FromLauncher.opened(AssignmentQuestionActivity.class);
        ((EditText) editor.findViewById(R.id.etQuestion)).setText("Explain recursion");
        shadowOf(editor).clickMenuItem(R.id.done_action);
        // Robolectric does not route an activity result by itself, so the editor's result code and
        // intent are delivered to the details screen by hand.
        shadowOf(screen).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        ((RadioButton) screen.findViewById(R.id.rbFormatUrl)).setChecked(true);
        ((InputFieldWithHeader) screen.findViewById(R.id.vMaxScore)).setText("7");
        // The positive action saves the question, and the screen finishing marks that the save
        // went through.
        screen.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        EntryScreens.until("the question to be saved", screen::isFinishing);

        List<JsonObject> questions = AssignmentRoutes.questions(session.server.state, id);
        assertEquals(1, questions.size());
        JsonObject q = questions.get(0).getAsJsonObject("details");
        // The description is stored as HTML, so it is turned back into plain text and trimmed
        // before the compare.
        assertEquals("Explain recursion", Html.fromHtml(q.getAsJsonObject("description").get("text").getAsString()).toString().trim());
        assertEquals("url", q.get("submission").getAsString());
        // Marks are read from the assignment itself, not from the question.
        assertEquals("7", session.held(id).getAsJsonObject("details").get("maxMarks").getAsString());
    }

    /** Renaming the draft keeps its instructions: the page opened again shows them, not the default text. */
    @Test
    public void renamingKeepsTheInstructions() throws Exception {
        AssignmentSession session = new AssignmentSession();
        session.draft("Essay 1", 10, "file");
        // The same row view is kept and clicked again later to reopen the page.
        View row = FromLauncher.timelineRow(FromLauncher.course(session.course), "Essay 1");
        row.performClick();
        AssignmentPageActivity page = FromLauncher.opened(AssignmentPageActivity.class);
        EntryScreens.until("the title card", () -> page.findViewById(R.id.vTitleCard) != null);
        page.findViewById(R.id.vTitleCard).findViewById(R.id.ivEditAction).performClick();
        Dialog sheet = EntryScreens.shownDialogWith(R.id.etTitle);
        ((EditText) sheet.findViewById(R.id.etTitle)).setText("Essay 2");
        sheet.findViewById(R.id.vPositiveNegativeActions).findViewById(R.id.tvPositiveAction).performClick();
        EntryScreens.until("the new title", () -> "Essay 2".equals(((TextView) page.findViewById(R.id.vTitleCard).findViewById(R.id.tvText)).getText().toString()));
        // Closing the page makes the second click open a new page that loads the draft again.
        page.finish();

        row.performClick();
        AssignmentPageActivity again = FromLauncher.opened(AssignmentPageActivity.class);
        EntryScreens.until("the description card", () -> again.findViewById(R.id.vDescriptionCard) != null);
        // The instructions set when the draft was made must survive the rename.
        assertEquals("Read chapter 1", ((TextView) again.findViewById(R.id.vDescriptionCard).findViewById(R.id.tvText)).getText().toString());
    }
}
