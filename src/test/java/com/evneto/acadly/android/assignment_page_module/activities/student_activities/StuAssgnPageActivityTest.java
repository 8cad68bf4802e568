/*
 * Robolectric tests of the student's side of an assignment. Each builds a published one-question
 * URL assignment through the instructor's server calls. attempt signs the student in, opens the
 * assignment's main screen from the timeline, and presses attempt until a screen is started for a
 * result. It then returns the question page, where the tests add URLs through the page's dialog.
 * submission and answer read the server's submission table. One test instead grades through the
 * server as a TA and then inspects the locally stored question.
 */
package com.evneto.acadly.android.assignment_page_module.activities.student_activities;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.assignment_page_module.AssignmentSession;
import com.evneto.acadly.android.new_design.ui.dialogs.StuSubmissionDialogFragment;
import com.google.gson.JsonObject;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A student opens a published assignment, attempts it, submits a URL answer and submits the assignment. */
@RunWith(RobolectricTestRunner.class)
public class StuAssgnPageActivityTest {

    @Rule
    public final TestRule host = FromLauncher.freshHostEachTest();

    @Test
    public void submitsAUrlAnswer() throws Exception {
        AssignmentSession session = new AssignmentSession();
        String id = session.draft("Reading notes", 10, "url");
        session.publish(id);
        StuAssgnPageActivity page = attempt(session);
        // Idling lets the page finish its first load before the add-URL view is used.
        shadowOf(getMainLooper()).idle();
        page.findViewById(R.id.vAddUrl).findViewById(R.id.llRoot).performClick();
        // The URL dialog is the most recently shown dialog.
        Dialog urlDialog = ShadowDialog.getLatestDialog();
        ((EditText) urlDialog.findViewById(R.id.etUrlAddress)).setText("https://notes.example.org/mine");
        urlDialog.findViewById(R.id.btnPositive).performClick();
        // The server saves the URL before the page has its reply; submitting waits for the page to count the answer.
        EntryScreens.until("the URL to be saved", () -> answer(session, id) != null && page.findViewById(R.id.ivToolbarSave).isEnabled());

        page.findViewById(R.id.ivToolbarSave).performClick();
        String tag = StuSubmissionDialogFragment.class.getSimpleName();
        // The confirmation is a dialog fragment found by its class's simple name. It must also
        // have a view, since its buttons are reached through it.
        EntryScreens.until("the confirmation", () -> page.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag)).getView() != null);
        DialogFragment confirm = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
        confirm.requireView().findViewById(R.id.vCancelSave).findViewById(R.id.bYesAction).performClick();
        // The page finishes only after the submit returns.
        EntryScreens.until("the submission", page::isFinishing);

        assertEquals("https://notes.example.org/mine", answer(session, id).getAsJsonObject("url").get("url").getAsString());
        // The submission's status becomes the word "submitted".
        assertEquals("submitted", submission(session, id).get("status").getAsString());
        // The assignment's stats count one submitted student, held as a string.
        assertEquals("1", session.held(id).getAsJsonObject("stats").get("numSubmitted").getAsString());
    }

    /** Signs the student in and opens the assignment from its timeline row, then its questions through "attempt". */
    private static StuAssgnPageActivity attempt(AssignmentSession session) {
        session.signIn(session.student);
        StuAssgnMainActivity main = session.open("Reading notes", StuAssgnMainActivity.class);
        // The click sits inside the poll, so a click made before the screen is ready is repeated
        // until a screen is started for a result.
        EntryScreens.until("the questions", () -> {
            main.findViewById(R.id.bAttemptAssignment).performClick();
            return shadowOf(main).peekNextStartedActivityForResult() != null;
        });
        return FromLauncher.opened(StuAssgnPageActivity.class);
    }

    /** Submit stays off until a question has an answer; a URL that is not one is refused before sending. */
    @Test
    public void submitWaitsForAValidAnswer() throws Exception {
        AssignmentSession session = new AssignmentSession();
        String id = session.draft("Reading notes", 10, "url");
        session.publish(id);
        StuAssgnPageActivity page = attempt(session);
        shadowOf(getMainLooper()).idle();
        // With no answer yet, the submit action starts disabled.
        assertFalse(page.findViewById(R.id.ivToolbarSave).isEnabled());

        page.findViewById(R.id.vAddUrl).findViewById(R.id.llRoot).performClick();
        Dialog urlDialog = ShadowDialog.getLatestDialog();
        ((EditText) urlDialog.findViewById(R.id.etUrlAddress)).setText("not a link");
        urlDialog.findViewById(R.id.btnPositive).performClick();
        shadowOf(getMainLooper()).idle();

        // The app refuses the text with its invalid-URL toast.
        assertEquals(page.getString(R.string.student_assignment_page_invalid_url_error_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(page.findViewById(R.id.ivToolbarSave).isEnabled());
        // Nothing reaches the server: answer returns null when there is no submission or no URL
        // answer.
        assertEquals(null, answer(session, id));
    }

    /** A URL typed with a trailing space is saved without it; a URL submitted again replaces the first on the page. */
    @Test
    public void resubmittedUrlReplacesTheFirst() throws Exception {
        AssignmentSession session = new AssignmentSession();
        String id = session.draft("Reading notes", 10, "url");
        session.publish(id);
        StuAssgnPageActivity page = attempt(session);
        shadowOf(getMainLooper()).idle();
        ViewGroup shown = page.findViewById(R.id.llYourUrlSubmission);
        // The toast count is taken before the first URL, so an error toast also ends the wait.
        int toasts = ShadowToast.shownToastCount();
        submitUrl(page, "https://notes.example.org/first ");
        EntryScreens.until("the first URL or an error", () -> shown.getChildCount() > 0 || ShadowToast.shownToastCount() > toasts);
        // The message carries the latest toast, so a failure shows the error that stopped the
        // save.
        assertNotNull("toast: " + ShadowToast.getTextOfLatestToast(), answer(session, id));
        // The stored URL no longer has the trailing space that was typed.
        assertEquals("https://notes.example.org/first", answer(session, id).getAsJsonObject("url").get("url").getAsString());

        submitUrl(page, "https://notes.example.org/second");
        EntryScreens.until("the second URL", () -> EntryScreens.withText(shown, "https://notes.example.org/second") != null);
        // One shown entry after the second URL means it replaced the first rather than being
        // added.
        assertEquals(1, shown.getChildCount());
    }

    /** A student opens the comments of a TA's grade; the question's creator stays the instructor who made it. */
    @Test
    public void graderCommentsKeepTheQuestionCreator() throws Exception {
        AssignmentSession session = new AssignmentSession();
        String id = session.draft("Reading notes", 10, "url");
        session.publish(id);
        String questionId;
        // The question id is read from the server's question table by assignment id, and the draft
        // has exactly one question.
        synchronized (session.server.state) { questionId = session.server.state.where("assignmentQuestions", "assignmentId", id).get(0).get("_id").getAsString(); }
        session.signIn(session.student);
        session.call("POST", "/confirm/assignments/submissions/url", "{\"activityId\":\"" + id + "\",\"questionId\":\"" + questionId + "\",\"url\":\"https://notes.example.org/mine\"}");
        session.call("POST", "/assignments/submit", "{\"assignmentId\":\"" + id + "\"}");
        // enrol adds a new member as a TA, who then grades through the server as the signed-in
        // user.
        session.signIn(session.enrol("Tess Grader", "ta"));
        session.call("POST", "/assignments/analytics/grades/submit", "{\"assignmentId\":\"" + id + "\",\"studentId\":\"" + session.student.userId
                + "\",\"grades\":[{\"questionId\":\"" + questionId + "\",\"marks\":\"8\",\"comments\":{\"content\":\"Good work\"}}]}");
        session.signIn(session.student);
        StuAssgnMainActivity main = session.open("Reading notes", StuAssgnMainActivity.class);
        // The grader-comments icon is awaited until it exists and is shown, which marks the
        // question as graded on this screen.
        EntryScreens.until("the graded question", () -> main.findViewById(R.id.ivGraderComments) != null && main.findViewById(R.id.ivGraderComments).isShown());

        // Tapping the awarded marks starts the load of the grader's details.
        main.findViewById(R.id.llMarkedAwarded).performClick();
        // The wait ends when the comment's author has a profile url or when the creator's name has
        // become the grader's. Either way the check below sees the settled outcome.
        EntryScreens.until("the grader's profile", () -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                QuestionDataRealm q = realm.where(QuestionDataRealm.class).equalTo("_id", questionId).findFirst();
                return q.realmGet$userSubmission().realmGet$comments().realmGet$author().realmGet$url() != null
                        || "Tess Grader".equals(q.realmGet$details().realmGet$createdBy().realmGet$name());
            }
        });
        // The question's creator must still be the instructor who made it, not the TA.
        try (Realm realm = Realm.getDefaultInstance()) {
            QuestionDataRealm q = realm.where(QuestionDataRealm.class).equalTo("_id", questionId).findFirst();
            assertEquals(session.instructor.name, q.realmGet$details().realmGet$createdBy().realmGet$name());
        }
    }

    /** Types the URL into the dialog that the question's add-URL button opens, and confirms it. */
    private static void submitUrl(StuAssgnPageActivity page, String url) {
        page.findViewById(R.id.vAddUrl).findViewById(R.id.llRoot).performClick();
        Dialog urlDialog = ShadowDialog.getLatestDialog();
        ((EditText) urlDialog.findViewById(R.id.etUrlAddress)).setText(url);
        urlDialog.findViewById(R.id.btnPositive).performClick();
    }

    /**
     * The student's submission row, keyed by the assignment and student ids, or null if none
     * exists.
     */
    private static JsonObject submission(AssignmentSession session, String id) {
        synchronized (session.server.state) {
            return session.server.state.table("assignmentSubmissions").get(id + "/" + session.student.userId);
        }
    }

    /**
     * The first answer in the submission's questions map that has a url field. It is null when
     * there is no submission or no URL answer.
     */
    private static JsonObject answer(AssignmentSession session, String id) {
        JsonObject sub = submission(session, id);
        // A student who has not answered yet has no submission row.
        if (sub == null) return null;
        for (String q : sub.getAsJsonObject("questions").keySet()) {
            JsonObject a = sub.getAsJsonObject("questions").getAsJsonObject(q);
            if (a.has("url")) return a;
        }
        return null;
    }
}
