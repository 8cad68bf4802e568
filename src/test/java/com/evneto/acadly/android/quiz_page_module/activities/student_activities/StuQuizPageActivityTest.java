package com.evneto.acadly.android.quiz_page_module.activities.student_activities;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.StuSubmissionDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.student.StuTakeMCQuestionView;
import com.evneto.acadly.android.new_design.ui.views.student.StuTakeSortingQuestionView;
import com.evneto.acadly.android.new_design.ui.views.student.StuTakeTFQuestionView;
import com.evneto.acadly.android.quiz_page_module.QuizTestSession;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J60: a student answers a published quiz and submits it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StuQuizPageActivityTest {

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
        StuTakeQuizSSActivity start = FromLauncher.activityRow(FromLauncher.classPage(q.s.course, "Lecture 1"), R.id.rvInClass, 0, StuTakeQuizSSActivity.class);
        View button = start.findViewById(R.id.bStartQuiz);
        until("the start button", () -> button.isShown() && button.isEnabled());
        button.performClick();
        return FromLauncher.opened(StuQuizPageActivity.class);
    }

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

        shadowOf(page).clickMenuItem(R.id.done_action);
        FragmentManager fm = page.getSupportFragmentManager();
        String tag = StuSubmissionDialogFragment.class.getSimpleName();
        until("the submission sheet", () -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        fm.findFragmentByTag(tag).getView().findViewById(R.id.vCancelSave).findViewById(R.id.bYesAction).performClick();

        until("the submission on the server", () -> q.submission(quizId, q.s.user) != null
                && "submitted".equals(q.submission(quizId, q.s.user).get("status").getAsString()));
        JsonObject sub = q.submission(quizId, q.s.user);
        assertEquals("f", sub.getAsJsonObject("answers").get(questionId).getAsString());
        assertEquals("4", sub.getAsJsonObject("score").get("neutral").getAsString());
    }

    /** A multiple choice and a sorting question answered, then saved on leaving (back, "save and exit"). */
    @Test
    public void answersChoicesAndOrderThenSaves() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("student", -600, 3000);
        String quizId = q.createQuiz("inClass");
        String mcqId = q.addChoices(quizId, "Which are even?", "1100", "2", "4", "5", "7");
        String sortId = q.addChoices(quizId, "Smallest first", null, "1", "10", "100", "1000");
        q.publish(quizId, "auto", "10");
        StuQuizPageActivity page = open(q);
        View root = page.getWindow().getDecorView();
        until("both questions", () -> find(root, StuTakeMCQuestionView.class) != null && find(root, StuTakeSortingQuestionView.class) != null);
        find(root, StuTakeMCQuestionView.class).findViewById(R.id.cbOptionB).performClick();
        RecyclerView rows = find(root, StuTakeSortingQuestionView.class).findViewById(R.id.rvOptions);
        // What dragging the first option below the second does (ItemMoveCallback.onMove).
        ((ItemMoveCallback.ItemTouchHelperContract) rows.getAdapter()).onRowMoved(0, 1);

        page.onBackPressed();
        FragmentManager fm = page.getSupportFragmentManager();
        String tag = AlertDialogFragment.class.getSimpleName();
        until("the leave warning", () -> fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog() != null);
        ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().findViewById(R.id.btnPositiveAction).performClick();
        until("the screen to close", page::isFinishing);

        JsonObject answers = q.submission(quizId, q.s.user).getAsJsonObject("answers");
        assertEquals("0100", answers.get(mcqId).getAsString());
        JsonArray o = q.questions(quizId).get(1).getAsJsonObject("details").getAsJsonArray("options");
        String[] keys = new String[4];
        for (int n = 0; n < 4; n++) keys[n] = o.get(n).getAsJsonObject().get("orderKey").getAsString();
        // Handed out with the first option last, then the first shown moved below the second.
        assertEquals(keys[2] + "-" + keys[1] + "-" + keys[3] + "-" + keys[0], answers.get(sortId).getAsString());
    }
}
