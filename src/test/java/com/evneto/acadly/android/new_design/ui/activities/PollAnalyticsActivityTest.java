/*
 * Builds an in-class poll through PollTestSession with one question, publishes it and submits one
 * student's answer straight to the stub server. The instructor then reaches the results screen
 * from the class page. The screen must show one submission and the student's row. Its export must
 * hold the student's name, email, status and answer on one CSV line, read through
 * QuizAnalyticsActivityNewTest.downloadedExport.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.poll_page_module.PollTestSession;
import com.evneto.acadly.android.poll_page_module.activities.instructor_activities.InsPollPageActivity;
import com.evneto.acadly.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.activities.EntryScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The results page lists the students who answered the poll, and exports their answers. */
@RunWith(RobolectricTestRunner.class)
public class PollAnalyticsActivityTest {

    /** The instructor reaches the poll's results from the launcher: who answered, then their answers downloaded as a CSV. */
    @Test
    public void listsAnsweringStudentsAndExports() throws Exception {
        EntryScreens.host();
        PollTestSession p = new PollTestSession("instructor", -600, 3000);
        String pollId = p.createPoll("inClass");
        String questionId = p.addQuestion(pollId, "Enough examples?", "Yes", "No");
        p.publishManual(pollId);
        State.User ana = p.s.enrol("Ana Ruiz", "student");
        // Ana answers 2 before the instructor opens anything, so the results screen finds one
        // submission when it loads.
        assertEquals(200, p.submitAs(ana, pollId, questionId, "2").code());
        RecyclerView rows = FromLauncher.classPage(p.s.course, "Lecture 1").findViewById(R.id.rvInClass);
        // The class page lists only this poll, so its single row is the one clicked.
        until("the poll row", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.blankCell).performClick();
        InsPollPageActivity page = FromLauncher.opened(InsPollPageActivity.class);
        until("the results icon", () -> page.ivAnalytics.getVisibility() == View.VISIBLE);
        page.ivAnalytics.performClick();
        PollAnalyticsActivity screen = FromLauncher.opened(PollAnalyticsActivity.class);
        TextView total = screen.findViewById(R.id.tvTotalSubmissions);
        until("the submissions", () -> "1".contentEquals(total.getText()));
        until("the student's row", () -> withText(screen.findViewById(R.id.llStudents), "Ana Ruiz") != null);
        // Export is clicked only once a listener is attached to its button, since a click before
        // that would do nothing.
        until("the export button", () -> screen.findViewById(R.id.ivExportAnalytics).hasOnClickListeners());
        screen.findViewById(R.id.ivExportAnalytics).performClick();
        // The expected line joins the name, the email, the status submitted and the answer 2 with
        // commas, in that order.
        assertTrue(QuizAnalyticsActivityNewTest.downloadedExport(screen).contains("Ana Ruiz," + ana.emailId + ",submitted,2"));
    }
}
