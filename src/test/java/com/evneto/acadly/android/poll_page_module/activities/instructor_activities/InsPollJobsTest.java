/*
 * Robolectric tests of the instructor's poll screens. Each creates polls through PollTestSession's
 * API, opens the class page from the launcher, taps a poll row and drives the page, then checks
 * the server's records, Realm or the screen's result. The class time comes from the session's
 * offsets: 7200 to 10800 gives a class starting in two hours, so polls are pre-class drafts; −600
 * to 3000 gives a class already in session for in-class polls. The helpers wait on the fragment in
 * the page's container, because the page swaps the draft and published fragments after loading.
 */
package com.evneto.acadly.android.poll_page_module.activities.instructor_activities;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.android.new_design.ui.activities.AddPollActivity;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.activities.PollScreenEditableView;
import com.evneto.acadly.android.poll_page_module.PollTestSession;
import com.evneto.acadly.android.poll_page_module.fragments.instructor_fragments.InsPollPubFragment;
import com.evneto.acadly.android.poll_page_module.fragments.instructor_fragments.PollUnPubFragment;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import static com.evneto.acadly.android.activities.EntryScreens.settle;
import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The course team's poll screens, reached from the launcher through the class page's poll rows, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InsPollJobsTest {

    /** The poll page that the row at the position of the class page's list (reached from the launcher) opens. */
    private static InsPollPageActivity openPollPage(PollTestSession p, int listId, int position) {
        // Opens the class page "Lecture 1" of the session's course and taps the row at the given
        // position of the given list, returning the poll page that opens.
        return FromLauncher.activityRow(FromLauncher.classPage(p.s.course, "Lecture 1"), listId, position, InsPollPageActivity.class);
    }

    /** Taps the draft page's publish control; the publish screen that opens. */
    private static PollPreClassPublishWarningPop publishFrom(InsPollPageActivity page) {
        // The page first has to swap in the draft fragment and create its view, or the publish
        // control cannot be found.
        until("the draft page", () -> shown(page) instanceof PollUnPubFragment && shown(page).getView() != null);
        View publish = shown(page).getView().findViewById(R.id.vActivityActions).findViewById(R.id.tvPublishOrAction);
        // The control can exist before its listener is attached, and a click then would do
        // nothing.
        until("the publish control", publish::hasOnClickListeners);
        publish.performClick();
        return FromLauncher.opened(PollPreClassPublishWarningPop.class);
    }

    private static Fragment shown(InsPollPageActivity page) {
        // The fragment currently in the page's container; it changes as the page loads.
        return page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Opens the question screen from the draft page's edit button and types the question. */
    private static AddPollActivity typeQuestion(InsPollPageActivity page, String statement, String... options) {
        until("the draft page", () -> shown(page) instanceof PollUnPubFragment && shown(page).getView() != null);
        ((PollScreenEditableView) shown(page).getView().findViewById(R.id.vRoot)).getEditButtonView().performClick();
        AddPollActivity screen = FromLauncher.opened(AddPollActivity.class);
        ((EditText) screen.findViewById(R.id.etQuestionTitle)).setText(statement);
        RecyclerView rows = screen.findViewById(R.id.rvOptions);
        for (int i = 0; i < options.length; i++) {
            // Robolectric does not lay views out by itself, so the list is measured and laid out
            // with ample bounds before each option so that row i exists as a child.
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 4000);
            ((EditText) rows.getChildAt(i).findViewById(R.id.etContentField)).setText(options[i]);
        }
        // The done menu item submits the question. The caller checks what follows, whether that is
        // a save or a refusal.
        shadowOf(screen).clickMenuItem(R.id.done_action);
        return screen;
    }

    /** Answers yes to the page's warning. */
    private static void confirm(InsPollPageActivity page) {
        FragmentManager fm = page.getSupportFragmentManager();
        String tag = AlertDialogFragment.class.getSimpleName();
        // Waits until the alert fragment is added and its Dialog is created, since the button
        // lives in that dialog.
        until("the warning", () -> fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog() != null);
        ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().findViewById(R.id.btnPositiveAction).performClick();
    }

    /** The draft page's question screen adds the poll's question with its options. */
    @Test
    public void addsQuestionToDraft() throws Exception {
        EntryScreens.host();
        // Class in two hours, so the poll is a pre-class draft.
        PollTestSession p = new PollTestSession("instructor", 7200, 10800);
        String pollId = p.createPoll("preClass");
        AddPollActivity screen = typeQuestion(openPollPage(p, R.id.rvPreClass, 0), "Which day suits the review?", "Monday", "Friday");
        // The question is saved asynchronously, so the server is polled for it.
        until("the question on the server", () -> p.question(pollId) != null);
        JsonObject d = p.question(pollId).getAsJsonObject("details");
        // The stored text is read through Html.fromHtml and trimmed, so markup and trailing line
        // breaks around the statement do not affect the comparison.
        assertEquals("Which day suits the review?", android.text.Html.fromHtml(d.getAsJsonObject("description").get("text").getAsString()).toString().trim());
        JsonArray options = d.getAsJsonArray("options");
        assertEquals(2, options.size());
        // Two options are stored in the order typed, so index 1 is "Friday".
        assertEquals("Friday", android.text.Html.fromHtml(options.get(1).getAsJsonObject().get("text").getAsString()).toString().trim());
        until("the screen to close", screen::isFinishing);
        // The screen finishes with result code 72 after a successful save.
        assertEquals(72, shadowOf(screen).getResultCode());
    }

    /** An option left empty keeps the question screen open and sends nothing. */
    @Test
    public void refusesEmptyOption() throws Exception {
        EntryScreens.host();
        PollTestSession p = new PollTestSession("instructor", 7200, 10800);
        String pollId = p.createPoll("preClass");
        // The second option is empty, and the done action must refuse it.
        AddPollActivity screen = typeQuestion(openPollPage(p, R.id.rvPreClass, 0), "Pick a topic", "Sets", "");
        // Runs pending work first, so a save that was wrongly sent would have reached the server.
        settle();
        assertNull(p.question(pollId));
        // The screen must stay open so the instructor can fill in the empty option.
        assertEquals(false, screen.isFinishing());
    }

    /** A draft deleted from its page is gone from the server and the device, and the page closes. */
    @Test
    public void deletesDraft() throws Exception {
        EntryScreens.host();
        PollTestSession p = new PollTestSession("instructor", 7200, 10800);
        String pollId = p.createPoll("preClass");
        InsPollPageActivity page = openPollPage(p, R.id.rvPreClass, 0);
        until("the draft page", () -> shown(page) instanceof PollUnPubFragment && shown(page).getView() != null);
        shown(page).getView().findViewById(R.id.vActivityActions).findViewById(R.id.tvDeleteAction).performClick();
        // Deletion asks for confirmation first.
        confirm(page);
        until("the page to close", page::isFinishing);
        // The server state is read under its own lock, as the session code does, since requests
        // are handled on other threads.
        synchronized (p.s.server.state) { assertNull(p.s.server.state.table("polls").get(pollId)); }
        try (Realm realm = Realm.getDefaultInstance()) {
            // The poll must also be removed from the device's Realm copy, not only from the
            // server.
            assertNull(realm.where(CustomActivityDataRealm.class).equalTo("_id", pollId).findFirst());
        }
    }

    /** Options published with "save as default" come prefilled on the next poll's publish screen. */
    @Test
    public void savedPublishDefaultsPrefillNextPublish() throws Exception {
        EntryScreens.host();
        PollTestSession p = new PollTestSession("instructor", 7200, 10800);
        // Two drafts are created; the first is row 0 and the second is row 1 of the pre-class
        // list.
        String first = p.createPoll("preClass"), next = p.createPoll("preClass");
        // Each draft gets a question through the API, so both can be published.
        p.addQuestion(first, "Tea or coffee?", "Tea", "Coffee");
        p.addQuestion(next, "Rain or sun?", "Rain", "Sun");
        // The class page's rows, drafts oldest first; back on it after the first poll is published.
        ClassPageActivity classPage = FromLauncher.classPage(p.s.course, "Lecture 1");
        PollPreClassPublishWarningPop screen = publishFrom(FromLauncher.activityRow(classPage, R.id.rvPreClass, 0, InsPollPageActivity.class));
        // Turns on late submission and "save as default" before publishing the first poll.
        for (int id : new int[]{R.id.swLateSubmit, R.id.swSavePublishDefaults}) ((CompoundButton) screen.findViewById(id)).setChecked(true);
        screen.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        // The first poll counts as published once the server's "published" detail is "1".
        until("the first poll published", () -> "1".equals(p.detail(first, "published")));
        // The second draft is opened from the same class page object, so the publish screen above
        // has closed and the page is showing again.
        InsPollPageActivity page = FromLauncher.activityRow(classPage, R.id.rvPreClass, 1, InsPollPageActivity.class);
        String question = p.question(next).get("_id").getAsString();
        // Waits until the page has loaded the second poll, shown by the current question id
        // matching its question, so the publish screen opens for the right draft.
        until("the loaded draft", () -> question.equals(CurrentStateUtil.getCurrentQuestionId()));
        PollPreClassPublishWarningPop again = publishFrom(page);
        // Late submission was saved as a default and comes prefilled. The results switch was never
        // turned on, so it stays off.
        assertEquals(true, ((CompoundButton) again.findViewById(R.id.swLateSubmit)).isChecked());
        assertEquals(false, ((CompoundButton) again.findViewById(R.id.swResultDefine)).isChecked());
    }

    /** The publish screen publishes a pre-class poll that has a question. */
    @Test
    public void publishesPreClassPoll() throws Exception {
        EntryScreens.host();
        PollTestSession p = new PollTestSession("instructor", 7200, 10800);
        String pollId = p.createPoll("preClass");
        p.addQuestion(pollId, "Best time for office hours?", "Morning", "Evening");
        PollPreClassPublishWarningPop screen = publishFrom(openPollPage(p, R.id.rvPreClass, 0));
        screen.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        // Publishing is asynchronous, so the test waits for the server's "published" flag.
        until("the poll published on the server", () -> "1".equals(p.detail(pollId, "published")));
        until("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The deadline is 15 minutes before the class starts (in two hours).
        long due = Long.parseLong(p.detail(pollId, "dueDateTime")) - System.currentTimeMillis() / 1000;
        // The deadline must fall after 6000 s and at most 6300 s from now.
        assertEquals(true, due > 6000 && due <= 6300);
    }

    /** A live poll with no deadline is closed from its published page. */
    @Test
    public void stopsLivePoll() throws Exception {
        EntryScreens.host();
        // Class started ten minutes ago, so the session marks it in session and the poll is an
        // in-class one.
        PollTestSession p = new PollTestSession("instructor", -600, 3000);
        String pollId = p.createPoll("inClass");
        p.addQuestion(pollId, "Is the pace right?", "Yes", "No");
        // Published with manual closing and a "-1" duration, which keeps it open until stopped.
        p.publishManual(pollId);
        InsPollPageActivity page = openPollPage(p, R.id.rvInClass, 0);
        // The manual close control is shown only on the published fragment of an open poll, once
        // its view is built.
        until("the close control", () -> shown(page) instanceof InsPollPubFragment && shown(page).getView() != null
                && shown(page).getView().findViewById(R.id.vManualClose).getVisibility() == View.VISIBLE);
        shown(page).getView().findViewById(R.id.vManualClose).findViewById(R.id.llManualStopAction).performClick();
        confirm(page);
        // Stopping sets a real deadline in place of "-1", which is how the server's record shows
        // the poll closed.
        until("the poll closed on the server", () -> !"-1".equals(p.detail(pollId, "dueDateTime")));
        // Once stopped, a student's answer is refused.
        assertEquals(400, p.submitAs(p.s.enrol("Stu", "student"), pollId, p.question(pollId).get("_id").getAsString(), "1").code());
    }

    /** The published poll's edit screen, opened from its page, renames it; the server holds the new title. */
    @Test
    public void editsPublishedPoll() throws Exception {
        EntryScreens.host();
        PollTestSession p = new PollTestSession("instructor", -600, 3000);
        String pollId = p.createPoll("inClass");
        p.addQuestion(pollId, "Was the lab useful?", "Yes", "No");
        p.publishManual(pollId);
        InsPollPageActivity page = openPollPage(p, R.id.rvInClass, 0);
        until("the published page", () -> shown(page) instanceof InsPollPubFragment && shown(page).getView() != null);
        // On the published page the same action view opens the edit screen instead of publishing.
        shown(page).getView().findViewById(R.id.vActivityActions).findViewById(R.id.tvPublishOrAction).performClick();
        PollPubEditActivity screen = FromLauncher.opened(PollPubEditActivity.class);
        screen.findViewById(R.id.vTitleCard).findViewById(R.id.ivEditAction).performClick();
        // The title editor is the newest dialog; the new title is typed into it and saved.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etTitle)).setText("Lab feedback");
        sheet.findViewById(R.id.vPositiveNegativeActions).findViewById(R.id.tvPositiveAction).performClick();
        shadowOf(screen).clickMenuItem(R.id.done_action);
        // Leaving the edit screen shows another confirmation, whose positive action sends the
        // change.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveAction).performClick();
        until("the server's title", () -> "Lab feedback".equals(p.detail(pollId, "title")));
        until("the screen to close", screen::isFinishing);
        // The question was added through the API as plain text, so its raw stored text is compared
        // directly. It must be unchanged by the rename.
        assertEquals("Was the lab useful?", p.question(pollId).getAsJsonObject("details").getAsJsonObject("description").get("text").getAsString());
    }
}
