package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Intent;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.poll_page_module.PollTestSession;
import com.evneto.acadly.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.activities.EntryScreens.withText;
import static org.junit.Assert.assertEquals;

/** J64: the results page lists the students who answered the poll. */
@RunWith(RobolectricTestRunner.class)
public class PollAnalyticsActivityTest {

    @Test
    public void listsAnsweringStudents() throws Exception {
        PollTestSession p = new PollTestSession("instructor", -600, 3000);
        String pollId = p.createPoll("inClass");
        String questionId = p.addQuestion(pollId, "Enough examples?", "Yes", "No");
        p.publishManual(pollId);
        State.User ana = p.s.enrol("Ana Ruiz", "student");
        assertEquals(200, p.submitAs(ana, pollId, questionId, "2").code());
        // As the poll page's analytics icon opens it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PollAnalyticsActivity.class).putExtra("pollIdIntentKey", pollId);
        PollAnalyticsActivity page = Robolectric.buildActivity(PollAnalyticsActivity.class, i).setup().get();
        TextView total = page.findViewById(R.id.tvTotalSubmissions);
        until("the submissions", () -> "1".contentEquals(total.getText()));
        until("the student's row", () -> withText(page.findViewById(R.id.llStudents), "Ana Ruiz") != null);
    }
}
