package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.quiz_page_module.QuizTestSession;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.activities.EntryScreens.withText;
import static org.junit.Assert.assertEquals;

/** J59: a quiz's results list its submitters, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class QuizAnalyticsActivityNewTest {

    @Test
    public void listsSubmitters() throws Exception {
        QuizTestSession q = new QuizTestSession("instructor", -600, 3000);
        String quizId = q.createQuiz("inClass");
        String questionId = q.addTrueFalse(quizId, "Copper conducts electricity", "t");
        q.publish(quizId, "manual", "-1");
        State.User student = q.s.enrol("Asha Rao", "student");
        q.submitAs(student, quizId, questionId, "t");
        q.storeQuiz(quizId);
        // The name order the home screen stores from the user's sortBy at start-up.
        PreferenceService.putString("sortStudentNameKey", "sortAscFirstName");

        Intent i = new Intent(RuntimeEnvironment.getApplication(), QuizAnalyticsActivityNew.class).putExtra("quizIdintentkey", quizId);
        QuizAnalyticsActivityNew screen = Robolectric.buildActivity(QuizAnalyticsActivityNew.class, i).setup().get();
        TextView total = screen.findViewById(R.id.tvTotalSubmissions);
        until("the submitters", () -> "1".contentEquals(total.getText()));
        LinearLayout students = screen.findViewById(R.id.llStudents);
        assertEquals(1, students.getChildCount());
        until("the student's name", () -> withText(students, "Asha Rao") != null);
    }
}
