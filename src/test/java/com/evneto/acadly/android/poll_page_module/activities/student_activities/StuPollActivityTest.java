/*
 * Robolectric tests in which a student opens a published in-class poll from the class page reached
 * through the launcher, answers it, and the test checks both the server's record and the local
 * Realm copy. Each test first calls EntryScreens.host(), then uses a PollTestSession to create,
 * fill and publish the poll before the page is opened. answer drives the UI: it waits for the
 * not-submitted fragment, uses collect to find the option buttons in that fragment's view, clicks
 * one, submits and confirms the warning dialog. shown is read again at each step because the
 * activity swaps the fragment in its container.
 */
package com.evneto.acadly.android.poll_page_module.activities.student_activities;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.student.RadioGroupExtView.RadioButtonExt;
import com.evneto.acadly.android.poll_page_module.PollTestSession;
import com.evneto.acadly.android.poll_page_module.fragments.student_fragments.StuPollNotSubFragment;
import com.evneto.acadly.android.poll_page_module.fragments.student_fragments.StuPollSubmittedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;

/** A student answers a published poll reached from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StuPollActivityTest {

    /**
     * Walks the tree depth-first in child order, so list positions follow the order in which the
     * option buttons are laid out.
     */
    private static void collect(View root, List<RadioButtonExt> out) {
        // Because of the else, a RadioButtonExt that is also a ViewGroup is added but its children
        // are not searched.
        if (root instanceof RadioButtonExt) out.add((RadioButtonExt) root);
        else if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), out);
    }

    /**
     * Returns whichever fragment currently fills the container, or null if there is none, so
     * callers must look it up again after the page switches fragments.
     */
    private static Fragment shown(StuPollActivity page) {
        return page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Picks the option at the given place, submits and confirms the warning; returns the options shown. */
    private static List<RadioButtonExt> answer(StuPollActivity page, int option) throws Exception {
        // Waits for the view as well as the fragment type, since the view is null until the
        // fragment is created; collecting earlier would give an empty list.
        until("the poll's options", () -> shown(page) instanceof StuPollNotSubFragment && shown(page).getView() != null);
        List<RadioButtonExt> options = new ArrayList<>();
        collect(shown(page).getView(), options);
        // option is a zero-based index into the collected buttons; an index past the last button
        // throws.
        options.get(option).performClick();
        // The footer's positive button only raises a warning dialog; the answer is sent once that
        // dialog is confirmed.
        shown(page).getView().findViewById(R.id.vFooter).findViewById(R.id.bPositiveAction).performClick();
        // The warning dialog lives in the fragment's child manager, not the activity's, so it is
        // looked up there.
        FragmentManager fm = shown(page).getChildFragmentManager();
        String tag = AlertDialogFragment.class.getSimpleName();
        // getDialog() stays null until the dialog fragment has built its dialog, so the test waits
        // for both.
        until("the submit warning", () -> fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog() != null);
        ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().findViewById(R.id.btnPositiveAction).performClick();
        return options;
    }

    @Test
    public void answersAndSeesResults() throws Exception {
        EntryScreens.host();
        // PollTestSession is created in the student role.
        PollTestSession p = new PollTestSession("student", -600, 3000);
        String pollId = p.createPoll("inClass");
        String questionId = p.addQuestion(pollId, "Which topic next?", "Graphs", "Trees", "Heaps");
        p.publishManual(pollId);
        StuPollActivity page = FromLauncher.activityRow(FromLauncher.classPage(p.s.course, "Lecture 1"), R.id.rvInClass, 0, StuPollActivity.class);
        // The poll has three options, and index 1 picks "Trees".
        assertEquals(3, answer(page, 1).size());

        // The server write can lag the click, so the test polls; the null check comes first so
        // that get("status") is never called on a missing submission.
        until("the answer on the server", () -> p.submission(pollId, p.s.user) != null
                && "submitted".equals(p.submission(pollId, p.s.user).get("status").getAsString()));
        // UI index 1 is stored as "2", so the server numbers options from 1.
        assertEquals("2", p.submission(pollId, p.s.user).get("optionSelected").getAsString());
        until("the results", () -> shown(page) instanceof StuPollSubmittedFragment);
        // The server counts it, and refuses a second answer.
        assertEquals("1", p.question(pollId).getAsJsonObject("stats").get("numAttempted").getAsString());
        // This second attempt would pick option "1"; the next line checks that the stored choice
        // is still "2".
        assertEquals(400, p.submitAs(p.s.user, pollId, questionId, "1").code());
        assertEquals("2", p.submission(pollId, p.s.user).get("optionSelected").getAsString());
    }

    /** An answered in-class poll is stored as done among the class's in-class polls. */
    @Test
    public void answerCountsAsDoneInClass() throws Exception {
        EntryScreens.host();
        PollTestSession p = new PollTestSession("student", -600, 3000);
        String pollId = p.createPoll("inClass");
        p.addQuestion(pollId, "Slower or faster?", "Slower", "Faster");
        p.publishManual(pollId);
        StuPollActivity page = FromLauncher.activityRow(FromLauncher.classPage(p.s.course, "Lecture 1"), R.id.rvInClass, 0, StuPollActivity.class);
        // Index 0 picks "Slower" of the two options.
        answer(page, 0);
        until("the results", () -> shown(page) instanceof StuPollSubmittedFragment);
        // try-with-resources closes this Realm instance when the check ends.
        try (Realm realm = Realm.getDefaultInstance()) {
            // findFirst gives null if the class row is not stored, and the chained reads on the
            // next line would then throw.
            CourseLiveActivityDataRealm cls = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", p.classId).findFirst();
            // The completed count of the class's in-class polls is stored as a string, so one
            // answered poll reads "1".
            assertEquals("1", cls.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$polls().realmGet$numCompleted());
        }
    }
}
