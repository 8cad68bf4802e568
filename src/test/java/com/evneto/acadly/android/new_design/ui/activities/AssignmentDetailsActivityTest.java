package com.evneto.acadly.android.new_design.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.assignment_page_module.AssignmentSession;
import com.evneto.acadly.android.new_design.ui.views.InputFieldWithHeader;
import com.evneto.acadly.stubserver.P09Routes;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J77: on a draft, the instructor adds a question (text from the editor, URL submission, marks). */
@RunWith(RobolectricTestRunner.class)
public class AssignmentDetailsActivityTest {

    @Test
    public void addsAQuestionToTheDraft() throws Exception {
        AssignmentSession session = new AssignmentSession();
        String id = session.call("POST", "/assignments/v2/create", "{\"isNewFromScratch\":\"1\"}")
                .getAsJsonObject("newAssignment").get("_id").getAsString();
        session.store(id);
        // As the draft's "add question" sheet opens it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AssignmentDetailsActivity.class).putExtra("operation_type", 0);
        AssignmentDetailsActivity screen = Robolectric.buildActivity(AssignmentDetailsActivity.class, start).setup().get();

        screen.findViewById(R.id.vQuestion).findViewById(R.id.ivEditAction).performClick();
        Intent editor = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AssignmentQuestionActivity.class.getName(), editor.getComponent().getClassName());
        shadowOf(screen).receiveResult(editor, 84, new Intent().putExtra("richTextRawData", "{\"description\":\"Explain recursion\",\"attachments\":[]}"));
        ((RadioButton) screen.findViewById(R.id.rbFormatUrl)).setChecked(true);
        ((InputFieldWithHeader) screen.findViewById(R.id.vMaxScore)).setText("7");
        screen.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        EntryScreens.until("the question to be saved", screen::isFinishing);

        List<JsonObject> questions = P09Routes.questions(session.server.state, id);
        assertEquals(1, questions.size());
        JsonObject q = questions.get(0).getAsJsonObject("details");
        assertEquals("Explain recursion", q.getAsJsonObject("description").get("text").getAsString());
        assertEquals("url", q.get("submission").getAsString());
        assertEquals("7", session.held(id).getAsJsonObject("details").get("maxMarks").getAsString());
    }
}
