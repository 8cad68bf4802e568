package com.evneto.acadly.android.quiz_page_module.activities.student_activities;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.StuSubmissionDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.student.StuTakeMCQuestionView;
import com.evneto.acadly.android.new_design.ui.views.student.StuTakeSortingQuestionView;
import com.evneto.acadly.android.new_design.ui.views.student.StuTakeTFQuestionView;
import com.evneto.acadly.android.quiz_page_module.QuizTestSession;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models.QuizDataResponse;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionOption;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /** The quiz page as the quiz's start screen (StuTakeQuizSSActivity) opens it on first access. */
    private static StuQuizPageActivity open(QuizTestSession q, String quizId, QuizDataResponse data) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StuQuizPageActivity.class)
                .putExtra("quizIdintentkey", quizId)
                .putExtra("quizQuestionDataintentkey", new Gson().toJson(data))
                .putExtra("quizFirstAccessintentkey", "1");
        return Robolectric.buildActivity(StuQuizPageActivity.class, i).setup().get();
    }

    @Test
    public void answersAndSubmits() throws Exception {
        QuizTestSession q = new QuizTestSession("student", -600, 3000);
        String quizId = q.createQuiz("inClass");
        String questionId = q.addTrueFalse(quizId, "Sound travels in a vacuum", "f");
        q.publish(quizId, "auto", "10");
        // The quiz data and extras as the quiz's start screen (StuTakeQuizSSActivity) hands them on.
        QuizDataResponse data = q.api.getQuizQuestions(q.myBearer(), q.s.user.univSlug, q.s.course._id, quizId, "1").execute().body();
        StuQuizPageActivity page = open(q, quizId, data);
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
        QuizTestSession q = new QuizTestSession("student", -600, 3000);
        String quizId = q.createQuiz("inClass");
        String mcqId = q.addChoices(quizId, "Which are even?", "1100", "2", "4", "5", "7");
        String sortId = q.addChoices(quizId, "Smallest first", null, "1", "10", "100", "1000");
        q.publish(quizId, "auto", "10");
        QuizDataResponse data = q.api.getQuizQuestions(q.myBearer(), q.s.user.univSlug, q.s.course._id, quizId, "1").execute().body();
        StuQuizPageActivity page = open(q, quizId, data);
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
        java.util.List<QuizQuestionOption> o = data.questions.get(1).details.options;
        assertEquals(o.get(1).orderKey + "-" + o.get(0).orderKey + "-" + o.get(2).orderKey + "-" + o.get(3).orderKey, answers.get(sortId).getAsString());
    }
}
