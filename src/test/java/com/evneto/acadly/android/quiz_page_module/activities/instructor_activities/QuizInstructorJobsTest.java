/*
 * Robolectric tests that drive the instructor's quiz screens end to end: each test calls
 * EntryScreens.host, builds a QuizTestSession as "instructor", creates a quiz (and sometimes its
 * questions or a publish) directly on the session's server, then reaches the quiz page from the
 * launcher through the class page. The helpers chain. openQuizPage picks the row,
 * openDraftFromClassPage waits for the draft fragment, and addQuestionFrom or publishFrom open the
 * next screen from that draft. Screen actions go out asynchronously, so each test polls the
 * server's record with until and never asserts right after a click. Pre-class quizzes are listed
 * in rvPreClass and in-class ones in rvInClass.
 */
package com.evneto.acadly.android.quiz_page_module.activities.instructor_activities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.quiz_page_module.QuizTestSession;
import com.evneto.acadly.android.quiz_page_module.fragments.InsQuizPubFragment;
import com.evneto.acadly.android.quiz_page_module.fragments.QuizUnpubFragment;
import com.evneto.acadly.android.quiz_page_module.fragments.SortingTypeQuestionActivity;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course team's quiz screens, reached from the launcher through the class page's quiz rows, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class QuizInstructorJobsTest {

    /** The quiz's page as its row on the class page (in the list given), reached from the launcher, opens it. */
    private static QuizPageActivity openQuizPage(QuizTestSession q, int listId) {
        // Always takes row 0 of the given list, so the quiz must be the first activity of "Lecture
        // 1" in that list; each test here creates exactly one quiz.
        return FromLauncher.activityRow(FromLauncher.classPage(q.s.course, "Lecture 1"), listId, 0, QuizPageActivity.class);
    }

    /**
     * The fragment in fragment_container tells the quiz's stage: the tests expect
     * QuizUnpubFragment for a draft and InsQuizPubFragment once published. Until one is attached
     * this returns null, so callers wait on an instanceof check rather than casting.
     */
    private static Fragment shown(QuizPageActivity page) {
        return page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Types the title into the edit-title sheet shown in fm and saves it. */
    private static void saveTitle(FragmentManager fm, String title) {
        // Both checks are needed: the fragment can be added before its view is inflated, and
        // getView is null until then, so the lookups below would throw. The tag must match the one
        // the screen shows the sheet under.
        until("the title sheet", () -> fm.findFragmentByTag("EditTitleDialog") != null && fm.findFragmentByTag("EditTitleDialog").getView() != null);
        View sheet = fm.findFragmentByTag("EditTitleDialog").getView();
        ((EditText) sheet.findViewById(R.id.etTitle)).setText(title);
        // The save button is looked up inside vPositiveNegativeActions, because findViewById
        // returns the first match and the sheet may hold other views with the same id.
        sheet.findViewById(R.id.vPositiveNegativeActions).findViewById(R.id.tvPositiveAction).performClick();
    }

    /** The draft page renames the quiz; the server holds the new title. */
    @Test
    public void renamesDraft() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("instructor", 7200, 10800);
        String quizId = q.createQuiz("preClass");
        QuizPageActivity page = openDraftFromClassPage(q, R.id.rvPreClass);
        // The edit pencil of the draft's title card; the view is taken once, after
        // openDraftFromClassPage has ensured the fragment's view exists.
        View edit = shown(page).getView().findViewById(R.id.vTitleCard).findViewById(R.id.ivEditAction);
        edit.performClick();
        // On the draft page the title sheet lives in the fragment's child manager. On the
        // published edit screen (editsPublishedQuiz) it is in the activity's own manager instead.
        saveTitle(shown(page).getChildFragmentManager(), "Week 1 quiz");
        // q.detail reads one field of the quiz's details from the server, so this passes only
        // after the save has reached it.
        until("the server's title", () -> "Week 1 quiz".equals(q.detail(quizId, "title")));
    }

    /** The quiz's page from the launcher, showing the draft. */
    private static QuizPageActivity openDraftFromClassPage(QuizTestSession q, int listId) {
        QuizPageActivity page = openQuizPage(q, listId);
        // The page may show another fragment, or none, while the quiz loads. Waiting for the draft
        // type together with its view keeps later getView calls from returning null.
        until("the draft page", () -> shown(page) instanceof QuizUnpubFragment && shown(page).getView() != null);
        return page;
    }

    /** Taps the draft's add-question button, then the sheet's row; the question screen that opens. */
    private static <T extends android.app.Activity> T addQuestionFrom(QuizPageActivity page, int row, Class<T> screen) {
        View add = shown(page).getView().findViewById(R.id.fbAddAssgnQuiz);
        // The button exists before its listener is attached; a click made earlier would do
        // nothing, so the test waits for hasOnClickListeners.
        until("the add-question button", add::hasOnClickListeners);
        add.performClick();
        // The add-question sheet is a plain Dialog, not a fragment, so it is found through
        // ShadowDialog.getLatestDialog once it holds the requested row.
        until("the add-question sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(row) != null);
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        // Returns the activity of the given class that the row's click started, typed so callers
        // can use screen-specific views without a cast.
        return FromLauncher.opened(screen);
    }

    /** A true/false question, from the draft's add-question sheet, is added to the draft. */
    @Test
    public void addsTrueFalseQuestion() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("instructor", 7200, 10800);
        String quizId = q.createQuiz("preClass");
        // The quiz was just created with no questions, so the one added here is the only one the
        // server will hold.
        QuizTrueFalseActivity screen = addQuestionFrom(openDraftFromClassPage(q, R.id.rvPreClass), R.id.tvTrueFalseQuestionAction, QuizTrueFalseActivity.class);
        ((EditText) screen.findViewById(R.id.etQuestion)).setText("Water boils at 100 C at sea level");
        screen.findViewById(R.id.rbTrue).performClick();
        // clickMenuItem runs the toolbar's done action as a tap on it would.
        shadowOf(screen).clickMenuItem(R.id.done_action);
        until("the question on the server", () -> q.questions(quizId).size() == 1);
        JsonObject d = q.questions(quizId).get(0).getAsJsonObject("details");
        // The stored type is "tf", and rbTrue gives answerKey "t"; keepsQuestionWithoutAnswer
        // covers the case where neither radio button is chosen.
        assertEquals("tf", d.get("type").getAsString());
        assertEquals("t", d.get("answerKey").getAsString());
        assertTrue(d.getAsJsonObject("description").get("text").getAsString().contains("Water boils"));
        // The screen finishes only after the save, so waiting on isFinishing also confirms it
        // closed itself.
        until("the screen to close", screen::isFinishing);
    }

    /** A multiple choice question with two right options, from the draft's add-question sheet, is added to the draft. */
    @Test
    public void addsMultipleChoiceQuestion() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("instructor", 7200, 10800);
        String quizId = q.createQuiz("preClass");
        QuizMCQActivity screen = addQuestionFrom(openDraftFromClassPage(q, R.id.rvPreClass), R.id.tvMultipleChoiceQuestionAction, QuizMCQActivity.class);
        ((EditText) screen.findViewById(R.id.etQuestion)).setText("Which are primes?");
        int[] options = {R.id.ovOptionA, R.id.ovOptionB, R.id.ovOptionC, R.id.ovOptionD};
        // Options A to D get the texts "2", "4", "5" and "9", each typed into the etOptionField
        // inside its option view.
        for (int i = 0; i < 4; i++) ((EditText) screen.findViewById(options[i]).findViewById(R.id.etOptionField)).setText(new String[]{"2", "4", "5", "9"}[i]);
        // Checking A ("2") and C ("5") marks the two primes as right.
        screen.findViewById(R.id.cbOptionA).performClick();
        screen.findViewById(R.id.cbOptionC).performClick();
        shadowOf(screen).clickMenuItem(R.id.done_action);
        until("the question on the server", () -> q.questions(quizId).size() == 1);
        JsonObject d = q.questions(quizId).get(0).getAsJsonObject("details");
        assertEquals("mcq", d.get("type").getAsString());
        // The answer key has one character per option in order A to D, "1" where checked: A=1,
        // B=0, C=1, D=0 gives "1010".
        assertEquals("1010", d.get("answerKey").getAsString());
        // Index 2 of the stored options is option C, whose text was "5".
        assertTrue(d.getAsJsonArray("options").get(2).getAsJsonObject().get("text").getAsString().contains("5"));
        until("the screen to close", screen::isFinishing);
    }

    /** In a pro course, a sorting question's options, typed in their right order from the draft's add-question sheet, are added to the draft. */
    @Test
    public void addsSortingQuestion() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("instructor", 7200, 10800);
        String quizId = q.createQuiz("preClass");
        // A pro course (sorting questions are for pro courses), as home lists it.
        synchronized (q.s.server.state) { q.s.course.isPro = true; }
        // The sorting row is tapped only after isPro is set, so the class page and draft are
        // loaded with the pro flag.
        SortingTypeQuestionActivity screen = addQuestionFrom(openDraftFromClassPage(q, R.id.rvPreClass), R.id.tvSortingTypeQuestionAction, SortingTypeQuestionActivity.class);
        ((EditText) screen.findViewById(R.id.etQuestionTitle)).setText("Smallest planet first");
        RecyclerView rows = screen.findViewById(R.id.rvOptions);
        String[] planets = {"Mercury", "Mars", "Venus", "Earth"};
        // getChildAt assumes the option list already has four rows laid out. The planets are typed
        // in the order taken as correct: Mercury, Mars, Venus, Earth.
        for (int n = 0; n < 4; n++) ((EditText) rows.getChildAt(n).findViewById(R.id.etOptionInput)).setText(planets[n]);
        shadowOf(screen).clickMenuItem(R.id.done_action);
        until("the question on the server", () -> q.questions(quizId).size() == 1);
        JsonObject d = q.questions(quizId).get(0).getAsJsonObject("details");
        assertEquals("reorder", d.get("type").getAsString());
        List<String> keys = new ArrayList<>();
        for (int n = 0; n < 4; n++) {
            JsonObject o = d.getAsJsonArray("options").get(n).getAsJsonObject();
            assertEquals(planets[n], o.get("text").getAsString());
            keys.add(o.get("orderKey").getAsString());
        }
        // The answer key is the options' orderKeys joined with "-" in stored order. With keys k0
        // to k3 it reads "k0-k1-k2-k3", so the order typed is the right one.
        assertEquals(String.join("-", keys), d.get("answerKey").getAsString());
        until("the screen to close", screen::isFinishing);
    }

    /** The reorder screen (from the draft page) moves the second question to the top. */
    @Test
    public void reordersQuestions() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("instructor", 7200, 10800);
        String quizId = q.createQuiz("preClass");
        q.addTrueFalse(quizId, "Iron is a metal", "t");
        // Only the second question's id is kept; after the move it must be first.
        String second = q.addTrueFalse(quizId, "Glass is a metal", "f");
        // The reorder button is looked up on the activity, not the draft fragment.
        View reorder = openDraftFromClassPage(q, R.id.rvPreClass).findViewById(R.id.ivReorderQuestion);
        // The button is shown and wired only once the questions have loaded.
        until("the reorder button", () -> reorder.getVisibility() == View.VISIBLE && reorder.hasOnClickListeners());
        reorder.performClick();
        QuizReorderActivity screen = FromLauncher.opened(QuizReorderActivity.class);
        RecyclerView rows = screen.findViewById(R.id.rvQuestions);
        // What a drag of the second row over the first does (ItemMoveCallback.onMove).
        ((ItemMoveCallback.ItemTouchHelperContract) rows.getAdapter()).onRowMoved(1, 0);
        shadowOf(screen).clickMenuItem(R.id.done_action);
        // onRowMoved(1, 0) puts the second question first, so its id must head the server's
        // question list.
        until("the new order on the server", () -> second.equals(q.questions(quizId).get(0).get("_id").getAsString()));
        until("the screen to close", screen::isFinishing);
    }

    /** A statement without a chosen answer is not sent: the screen asks for the answer and stays open. */
    @Test
    public void keepsQuestionWithoutAnswer() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("instructor", 7200, 10800);
        String quizId = q.createQuiz("preClass");
        QuizTrueFalseActivity screen = addQuestionFrom(openDraftFromClassPage(q, R.id.rvPreClass), R.id.tvTrueFalseQuestionAction, QuizTrueFalseActivity.class);
        ((EditText) screen.findViewById(R.id.etQuestion)).setText("Water boils at 100 C at sea level");
        shadowOf(screen).clickMenuItem(R.id.done_action);
        // Nothing is expected to reach the server here, so there is nothing to poll. Idling the
        // main looper runs the pending work of the done action before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The hint asking for an answer becomes visible instead of a save.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvSelectAtleastOne).getVisibility());
        // The server still has no question, so the check stopped the send.
        assertTrue(q.questions(quizId).isEmpty());
        assertTrue(!screen.isFinishing());
    }

    /** The publish screen publishes a pre-class quiz that has a question. */
    @Test
    public void publishesPreClassQuiz() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("instructor", 7200, 10800);
        String quizId = q.createQuiz("preClass");
        q.addTrueFalse(quizId, "The earth orbits the sun", "t");
        QuizPreClassPublishPopActivity screen = publishFrom(openDraftFromClassPage(q, R.id.rvPreClass));
        // The confirm button sits inside vNegativePositiveActions on the publish screen.
        screen.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        // The server stores published as the string "1".
        until("the quiz published on the server", () -> "1".equals(q.detail(quizId, "published")));
        until("the screen to close", screen::isFinishing);
        // The publish screen finishes with result code 55, which is checked only after it has
        // closed.
        assertEquals(55, shadowOf(screen).getResultCode());
    }

    /** Taps the draft's publish control; the publish screen that opens. */
    private static QuizPreClassPublishPopActivity publishFrom(QuizPageActivity page) {
        // tvPublishOrAction publishes on a draft; on a published page the same view opens the edit
        // screen (editsPublishedQuiz).
        View publish = shown(page).getView().findViewById(R.id.vActivityActions).findViewById(R.id.tvPublishOrAction);
        // The control may be disabled or unwired while the page loads, so both are awaited before
        // the click.
        until("the publish control", () -> publish.isEnabled() && publish.hasOnClickListeners());
        publish.performClick();
        return FromLauncher.opened(QuizPreClassPublishPopActivity.class);
    }

    /** An in-class quiz is published from its page's publish control, with a deadline chosen on the deadline sheet. */
    @Test
    public void publishesInClassQuiz() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("instructor", -600, 3000);
        String quizId = q.createQuiz("inClass");
        q.addTrueFalse(quizId, "Sound travels in a vacuum", "f");
        // An in-class quiz, so its row is looked up in rvInClass.
        QuizPreClassPublishPopActivity screen = publishFrom(openDraftFromClassPage(q, R.id.rvInClass));
        // Choosing the in-class option opens the deadline sheet as a Dialog.
        screen.findViewById(R.id.rlInClassQuiz).performClick();
        until("the deadline sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rvDurations) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView durations = sheet.findViewById(R.id.rvDurations);
        // A RecyclerView creates its rows only during layout, so this explicit measure and layout
        // pass is what gives getChildAt(0) a row; the 1000 by 4000 bounds leave room for the rows.
        durations.measure(0, 0);
        durations.layout(0, 0, 1000, 4000);
        // The first row: the quiz stays open until it is stopped.
        durations.getChildAt(0).findViewById(R.id.tv_deadline).performClick();
        // The sheet and the publish screen both use vNegativePositiveActions/llPositiveAction.
        // Scoping each lookup to the sheet, then to the screen, confirms the deadline first and
        // then publishes.
        sheet.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        screen.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        until("the quiz published on the server", () -> "1".equals(q.detail(quizId, "published")));
        // A due time of "-1" is what the first row's open-until-stopped choice stores. Asserted
        // directly, since the published flag has already been awaited.
        assertEquals("-1", q.detail(quizId, "dueDateTime"));
        until("the screen to close", screen::isFinishing);
    }

    /** A live quiz with a manual deadline is stopped from its published page. */
    @Test
    public void stopsLiveQuiz() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("instructor", -600, 3000);
        String quizId = q.createQuiz("inClass");
        q.addTrueFalse(quizId, "Light is faster than sound", "t");
        // Published straight on the server with a manual deadline of "-1", so the page opens on
        // the live, published stage.
        q.publish(quizId, "manual", "-1");
        QuizPageActivity page = openQuizPage(q, R.id.rvInClass);
        // The stop control is wired after the published fragment's view exists, so all four
        // conditions are awaited together.
        until("the close control", () -> shown(page) instanceof InsQuizPubFragment && shown(page).getView() != null
                && shown(page).getView().findViewById(R.id.llManualStopAction).hasOnClickListeners());
        shown(page).getView().findViewById(R.id.llManualStopAction).performClick();
        FragmentManager fm = page.getSupportFragmentManager();
        // AlertDialogFragment is shown under its simple class name; its getDialog is null until
        // the dialog is created.
        until("the stop warning", () -> fm.findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null
                && ((DialogFragment) fm.findFragmentByTag(AlertDialogFragment.class.getSimpleName())).getDialog() != null);
        ((DialogFragment) fm.findFragmentByTag(AlertDialogFragment.class.getSimpleName())).getDialog().findViewById(R.id.btnPositiveAction).performClick();
        // Stopping replaces the "-1" due time on the server, so any other value means the quiz was
        // closed.
        until("the quiz closed on the server", () -> !"-1".equals(q.detail(quizId, "dueDateTime")));
    }

    /** The published quiz is renamed on the edit screen and saved. */
    @Test
    public void editsPublishedQuiz() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("instructor", -600, 3000);
        String quizId = q.createQuiz("inClass");
        q.addTrueFalse(quizId, "Ice floats on water", "t");
        q.publish(quizId, "manual", "-1");
        QuizPageActivity page = openQuizPage(q, R.id.rvInClass);
        until("the published page", () -> shown(page) instanceof InsQuizPubFragment && shown(page).getView() != null);
        // On a published page the same tvPublishOrAction control opens the edit screen.
        View edit = shown(page).getView().findViewById(R.id.vActivityActions).findViewById(R.id.tvPublishOrAction);
        until("the edit control", edit::hasOnClickListeners);
        edit.performClick();
        QuizPubEditActivity screen = FromLauncher.opened(QuizPubEditActivity.class);
        screen.findViewById(R.id.titleCardView).findViewById(R.id.ivEditAction).performClick();
        // The title sheet here lives in the edit activity's own fragment manager.
        saveTitle(screen.getSupportFragmentManager(), "Floating ice");
        shadowOf(screen).clickMenuItem(R.id.done_action);
        // Done on the edit screen asks for confirmation in a plain Dialog, taken as the latest one
        // shown.
        Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.tvPositiveAction).performClick();
        until("the server's title", () -> "Floating ice".equals(q.detail(quizId, "title")));
        List<JsonObject> questions = q.questions(quizId);
        // The rename leaves the question's text as it was added.
        assertEquals("Ice floats on water", questions.get(0).getAsJsonObject("details").getAsJsonObject("description").get("text").getAsString());
    }
}
