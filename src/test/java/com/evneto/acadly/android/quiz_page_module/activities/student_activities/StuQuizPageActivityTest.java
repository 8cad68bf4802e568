/*
 * Robolectric tests of a student taking an in-class quiz. Each test builds a "student"
 * QuizTestSession, creates and publishes the quiz on the session's server, then reaches the start
 * screen through the class page's in-class row; its start button opens StuQuizPageActivity.
 * Question views are found by type in the window's view tree with find, tapped, and the result is
 * read back from the server's submission record. The tests cover submitting, saving on leave, what
 * the start screen shows after submission, and a stop announced on the course's Pusher channel.
 * tearDown runs after each test.
 */
package com.evneto.acadly.android.quiz_page_module.activities.student_activities;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.StuSubmissionDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.student.StuTakeMCQuestionView;
import com.evneto.acadly.android.new_design.ui.views.student.StuTakeSortingQuestionView;
import com.evneto.acadly.android.new_design.ui.views.student.StuTakeTFQuestionView;
import com.evneto.acadly.android.new_design.ui.views.student.submitted.StuSubmittedSortingQuestionView;
import com.evneto.acadly.android.quiz_page_module.QuizTestSession;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;
import com.evneto.acadly.models.GlobalModels.StopActivityModels.StopActivityRequestModel;
import com.evneto.acadly.stubserver.NotificationRoutes;
import com.evneto.acadly.stubserver.PusherHost;
import com.evneto.acadly.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A student answers a published quiz and submits it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StuQuizPageActivityTest {

    /** The course channel is joined afresh by the next test's user. */
    @After
    public void tearDown() {
        BaseApplication.disconnectPusher();
    }

    /**
     * Depth-first search, checking the root before its children in order. It returns the first
     * view of the type, or null when none is in the tree, which lets until poll for views still
     * being built. Question views are matched by class.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            T v = find(((ViewGroup) root).getChildAt(i), type);
            if (v != null) return v;
        }
        return null;
    }

    /** The quiz page from the launcher: the class page's quiz row, then the start button of the quiz's start screen. */
    private static StuQuizPageActivity open(QuizTestSession q) {
        // Chains the two helpers below: the class page's row, then the start button.
        return open(startScreen(q));
    }

    /** The quiz's start screen from the launcher: the class page's quiz row. */
    private static StuTakeQuizSSActivity startScreen(QuizTestSession q) {
        // Row 0 of rvInClass; each test creates a single in-class quiz.
        return FromLauncher.activityRow(FromLauncher.classPage(q.s.course, "Lecture 1"), R.id.rvInClass, 0, StuTakeQuizSSActivity.class);
    }

    /** The quiz page that the start screen's start button opens. */
    private static StuQuizPageActivity open(StuTakeQuizSSActivity start) {
        View button = start.findViewById(R.id.bStartQuiz);
        // The button must be both shown and enabled before the click, or it would do nothing.
        until("the start button", () -> button.isShown() && button.isEnabled());
        button.performClick();
        return FromLauncher.opened(StuQuizPageActivity.class);
    }

    /** Submits the quiz: the done action, then "yes" on the submission sheet. */
    private static void submit(StuQuizPageActivity page) {
        shadowOf(page).clickMenuItem(R.id.done_action);
        FragmentManager fm = page.getSupportFragmentManager();
        // The submission sheet is shown under its class's simple name.
        String tag = StuSubmissionDialogFragment.class.getSimpleName();
        until("the submission sheet", () -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        // The yes button is looked up inside vCancelSave, where the sheet keeps its confirm
        // action.
        fm.findFragmentByTag(tag).getView().findViewById(R.id.vCancelSave).findViewById(R.id.bYesAction).performClick();
    }

    /**
     * Answers the only true/false question with false and submits it.
     */
    @Test
    public void answersAndSubmits() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("student", -600, 3000);
        String quizId = q.createQuiz("inClass");
        String questionId = q.addTrueFalse(quizId, "Sound travels in a vacuum", "f");
        q.publish(quizId, "auto", "10");
        StuQuizPageActivity page = open(q);
        View root = page.getWindow().getDecorView();
        until("the question", () -> find(root, StuTakeTFQuestionView.class) != null);
        find(root, StuTakeTFQuestionView.class).findViewById(R.id.rbFalse).performClick();

        submit(page);

        // The submission can exist before its status reads "submitted", so both are awaited
        // together.
        until("the submission on the server", () -> q.submission(quizId, q.s.user) != null
                && "submitted".equals(q.submission(quizId, q.s.user).get("status").getAsString()));
        JsonObject sub = q.submission(quizId, q.s.user);
        // Answers are keyed by question id and hold "f" for the false button.
        assertEquals("f", sub.getAsJsonObject("answers").get(questionId).getAsString());
        assertEquals("4", sub.getAsJsonObject("score").get("neutral").getAsString());
    }

    /** A multiple choice and a sorting question answered, then saved on leaving (back, "save and exit"). */
    @Test
    public void answersChoicesAndOrderThenSaves() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("student", -600, 3000);
        String quizId = q.createQuiz("inClass");
        // The first question is answered as multiple choice below. The second, with no key passed,
        // is answered as the sorting question.
        String mcqId = q.addChoices(quizId, "Which are even?", "1100", "2", "4", "5", "7");
        String sortId = q.addChoices(quizId, "Smallest first", null, "1", "10", "100", "1000");
        q.publish(quizId, "auto", "10");
        StuQuizPageActivity page = open(q);
        View root = page.getWindow().getDecorView();
        until("both questions", () -> find(root, StuTakeMCQuestionView.class) != null && find(root, StuTakeSortingQuestionView.class) != null);
        // Only option B is checked.
        find(root, StuTakeMCQuestionView.class).findViewById(R.id.cbOptionB).performClick();
        RecyclerView rows = find(root, StuTakeSortingQuestionView.class).findViewById(R.id.rvOptions);
        // What dragging the first option below the second does (ItemMoveCallback.onMove).
        ((ItemMoveCallback.ItemTouchHelperContract) rows.getAdapter()).onRowMoved(0, 1);

        // Leaving with answers brings up a warning; its positive button saves and exits.
        page.onBackPressed();
        FragmentManager fm = page.getSupportFragmentManager();
        String tag = AlertDialogFragment.class.getSimpleName();
        until("the leave warning", () -> fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog() != null);
        ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().findViewById(R.id.btnPositiveAction).performClick();
        until("the screen to close", page::isFinishing);

        JsonObject answers = q.submission(quizId, q.s.user).getAsJsonObject("answers");
        // One digit per option in order A to D, with only B checked, gives "0100".
        assertEquals("0100", answers.get(mcqId).getAsString());
        // The sorting question's options in the order the server stores them.
        JsonArray o = q.questions(quizId).get(1).getAsJsonObject("details").getAsJsonArray("options");
        String[] keys = new String[4];
        // Suppose the stored keys are k0 to k3 and the page shows k1, k2, k3, k0. Moving row 0 to
        // row 1 gives k2, k1, k3, k0, which is the string expected below.
        for (int n = 0; n < 4; n++) keys[n] = o.get(n).getAsJsonObject().get("orderKey").getAsString();
        // Handed out with the first option last, then the first shown moved below the second.
        assertEquals(keys[2] + "-" + keys[1] + "-" + keys[3] + "-" + keys[0], answers.get(sortId).getAsString());
    }

    /** After submitting, the start screen letters the options of the sorting question left unanswered A, B, C. */
    @Test
    public void submittedQuizLettersUnansweredSortingOptions() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("student", -600, 3000);
        String quizId = q.createQuiz("inClass");
        q.addTrueFalse(quizId, "Sound travels in a vacuum", "f");
        // The three-option sorting question is never answered; only the true/false one is.
        q.addChoices(quizId, "Smallest first", null, "1", "10", "100");
        q.publish(quizId, "auto", "10");
        StuTakeQuizSSActivity start = startScreen(q);
        StuQuizPageActivity page = open(start);
        View root = page.getWindow().getDecorView();
        until("the question", () -> find(root, StuTakeTFQuestionView.class) != null);
        find(root, StuTakeTFQuestionView.class).findViewById(R.id.rbFalse).performClick();
        submit(page);
        until("the screen to close", page::isFinishing);
        // Hands the finished page's result code and intent to the start screen, as a return from
        // the page it started would, so the start screen refreshes to its submitted view.
        shadowOf(start).receiveResult(new Intent(start, StuQuizPageActivity.class), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        View shown = start.getWindow().getDecorView();
        until("the sorting question", () -> find(shown, StuSubmittedSortingQuestionView.class) != null);
        ViewGroup options = find(shown, StuSubmittedSortingQuestionView.class).findViewById(R.id.llRootViewContainer);
        // The options' titles are checked in their order in llRootViewContainer: "Option A",
        // "Option B", "Option C".
        for (int i = 0; i < 3; i++)
            assertEquals("Option " + (char) ('A' + i), ((TextView) options.getChildAt(i).findViewById(R.id.tvOptionTitle)).getText().toString());
    }

    /**
     * The teacher stops the quiz while the student (allowed to submit late) has answered nothing; the
     * student then answers, and the quiz's first deadline passing doesn't submit it for them.
     */
    @Test
    public void stoppedQuizIsNotSubmittedAtItsFirstDeadline() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("student", -600, 3000);
        String quizId = q.createQuiz("inClass");
        q.addTrueFalse(quizId, "Sound travels in a vacuum", "f");
        q.publish(quizId, "auto", "10");
        // Late submission is switched on directly in the server's quizzes table, under the state's
        // lock, after publishing.
        synchronized (q.s.server.state) { q.s.server.state.table("quizzes").get(quizId).getAsJsonObject("details").addProperty("allowLate", "1"); }
        // The course channel that the page subscribes to and that pusher.trigger below sends on.
        String channel = "private-course-" + q.s.course._id;
        PusherHost pusher = NotificationRoutes.pusher(q.s.server);
        StuQuizPageActivity page = open(q);
        View root = page.getWindow().getDecorView();
        TextView timer = root.findViewById(R.id.tvTimerView);
        // Formatting the due-in text with an empty argument gives its fixed prefix, which the
        // timer's text is matched against.
        String dueIn = page.getString(R.string.stu_activity_due_in_text, "");
        // Waiting for a subscriber ensures the triggered event below reaches the page instead of
        // being lost.
        until("the countdown and the course channel", () -> timer.getText().toString().startsWith(dueIn) && pusher.subscribers(channel) > 0);

        StopActivityRequestModel stop = new StopActivityRequestModel();
        stop.classId = q.classId;
        stop.activityId = quizId;
        stop.activityType = "quizzes";
        // The stop is posted with the teacher's bearer, as the teacher's own request would be.
        q.api.postQuizStop(q.s.bearer(q.teacher), q.s.user.univSlug, q.s.course._id, stop).execute();
        // The due time is read after the stop, so the event carries the deadline the server set
        // when stopping.
        String due = q.detail(quizId, "dueDateTime");
        // What the server announces when the quiz is stopped.
        pusher.trigger(channel, "activityStopped", StubServer.obj("courseId", q.s.course._id, "classId", q.classId,
                "activityId", quizId, "activityType", "quizzes", "dueDateTime", due, "dueDateTimeL", due,
                "sender", StubServer.obj("userId", q.teacher.userId, "name", q.teacher.name)));
        FragmentManager fm = page.getSupportFragmentManager();
        // The page reacts to the event with an AlertDialogFragment.
        until("the deadline notice", () -> fm.findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null);
        // Its grace period ends with nothing attempted; late answers are allowed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));

        // The student answers after the stop, which allowLate permits.
        find(root, StuTakeTFQuestionView.class).findViewById(R.id.rbFalse).performClick();
        // Past the deadline the quiz was published with.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(11));
        // Lets pending work finish before the server's submission is read.
        EntryScreens.settle();
        JsonObject sub = q.submission(quizId, q.s.user);
        // Passes when there is no submission, when it has no status, or when its status is
        // anything but "submitted".
        assertTrue("submitted for the student", sub == null || !sub.has("status") || !"submitted".equals(sub.get("status").getAsString()));
    }
}
