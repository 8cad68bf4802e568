/*
 * Robolectric tests of the instructor's submissions list for one assignment. In submitted, direct
 * server calls build, publish and answer the assignment as the student, then switch back to the
 * instructor. openSubmissions reaches the list through the timeline and the assignment page, then
 * rebuilds the started screen under a controller so that a test can recreate it. Server tables are
 * read while holding the state lock.
 */
package com.evneto.acadly.android.assignment_page_module.activities.analytics_activities;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.assignment_page_module.AssignmentSession;
import com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AssignmentPageActivity;
import com.evneto.acadly.stubserver.AssignmentRoutes;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** From the assignment's page on the course timeline, the instructor opens a student's submission from the submissions list, marks it and submits the grade. */
@RunWith(RobolectricTestRunner.class)
public class AssignmentAnalyticsActivityTest {

    @Test
    public void gradesASubmission() throws Exception {
        AssignmentSession session = new AssignmentSession();
        String id = submitted(session);
        // The controller comes back already set up; get() is enough here because this test never
        // recreates the screen.
        AssignmentAnalyticsActivity list = openSubmissions(session, id).get();
        ViewGroup students = list.findViewById(R.id.llStudents);
        // Student rows appear only after the list's request returns. The click therefore waits for
        // a first child, and with one submitter that child is the student.
        EntryScreens.until("the submitter", () -> students.getChildCount() > 0);
        students.getChildAt(0).performClick();

        AssgnGradedActivity grading = FromLauncher.opened(AssgnGradedActivity.class);
        // The grading screen is keyed by the student id in its intent, which must be the
        // submitter's.
        assertEquals(session.student.userId, grading.getIntent().getStringExtra("studentIdIntentKey"));
        RecyclerView questions = grading.findViewById(R.id.rvQuestions);
        // Both counts must be 1. The adapter can know the question before its row view exists, and
        // the score and comment fields are looked up on that view.
        EntryScreens.until("the submitted answer", () -> questions.getAdapter().getItemCount() == 1 && questions.getChildCount() == 1);
        ((EditText) questions.getChildAt(0).findViewById(R.id.etScoreField)).setText("8");
        ((EditText) questions.getChildAt(0).findViewById(R.id.etCommentField)).setText("Good notes");
        // The toolbar's submit action is found by its view tag rather than by an id.
        grading.findViewById(R.id.vToolbar).findViewWithTag(64).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnPositive).performClick();
        // The screen finishes only after the grade request returns, so finishing marks the server
        // write as done.
        EntryScreens.until("the grade to be submitted", grading::isFinishing);

        JsonObject graded;
        synchronized (session.server.state) {
            // Submissions are keyed by the assignment id and the student id joined with a slash.
            graded = session.server.state.table("assignmentSubmissions").get(id + "/" + session.student.userId).getAsJsonObject("graded");
        }
        assertEquals("1", graded.get("status").getAsString());
        assertEquals("8", graded.get("score").getAsString());
        // The assignment's stats now count one graded submission, held as a string.
        assertEquals("1", session.held(id).getAsJsonObject("stats").get("numGraded").getAsString());
    }

    /** With the device turned while the name-sort sheet is open, the sheet comes back and its Continue closes it. */
    @Test
    public void sortSheetOutlivesTurningTheDevice() throws Exception {
        AssignmentSession session = new AssignmentSession();
        String id = submitted(session);
        ActivityController<AssignmentAnalyticsActivity> screen = openSubmissions(session, id);
        ViewGroup students = screen.get().findViewById(R.id.llStudents);
        EntryScreens.until("the submitter", () -> students.getChildCount() > 0);
        screen.get().findViewById(R.id.ivSortStudents).performClick();
        EntryScreens.until("the sort sheet", () -> screen.get().getSupportFragmentManager().findFragmentByTag("sort_student_name") != null);

        // recreate() destroys and rebuilds the activity the way a configuration change does.
        // Idling the main looper then lets the fragment manager restore the sheet before it is
        // looked up again.
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("sort_student_name"))
                .requireView().findViewById(R.id.tvContinue).performClick();
        // Idling runs the pending dismissal, so the fragment is gone before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("sort_student_name"));
    }

    /** A published assignment "Reading notes" whose one question the student has answered by a URL, submitted; then the instructor signs in. Returns its id. */
    private static String submitted(AssignmentSession session) throws Exception {
        String id = session.draft("Reading notes", 10, "url");
        session.publish(id);
        // The draft has exactly one question, so the first entry of the server's question list is
        // it.
        String question = AssignmentRoutes.questions(session.server.state, id).get(0).get("_id").getAsString();
        session.signIn(session.student);
        // The URL answer has to be on the server before the submit call, which marks the whole
        // assignment submitted.
        session.call("POST", "/confirm/assignments/submissions/url", "{\"activityId\":\"" + id + "\",\"questionId\":\"" + question + "\",\"url\":\"https://notes.example.org/sam\"}");
        session.call("POST", "/assignments/submit", "{\"assignmentId\":\"" + id + "\"}");
        // Signing back in as the instructor makes the screens opened afterwards act as the grader.
        session.signIn(session.instructor);
        return id;
    }

    /** The assignment's submissions list, from the course timeline: its page, then the page's analytics action. */
    private static ActivityController<AssignmentAnalyticsActivity> openSubmissions(AssignmentSession session, String id) {
        // The assignment page fetches and stores the questions; its analytics action opens the list.
        AssignmentPageActivity page = session.open("Reading notes", AssignmentPageActivity.class);
        // Waiting for exactly one stored question for this assignment shows the page has fetched
        // its questions before the analytics action is used.
        EntryScreens.until("the stored questions", () -> Realm.getDefaultInstance().where(QuestionDataRealm.class)
                .equalTo("identifiers.activityId", id).count() == 1);
        EntryScreens.until("the analytics action", () -> page.findViewById(R.id.ivAnalytics).isShown());
        page.findViewById(R.id.ivAnalytics).performClick();
        // awaitStart gives the intent the page started. Building an activity from it under a
        // controller hands the tests a screen they can recreate.
        return Robolectric.buildActivity(AssignmentAnalyticsActivity.class, EntryScreens.awaitStart(AssignmentAnalyticsActivity.class)).setup();
    }
}
