/*
 * Lets an instructor drag the questions of an already published quiz into a new order and hands
 * the result back to the caller as JSON, without contacting a server. onCreate parses the quiz
 * from the "reorderData" extra, and setupRecyclerView records each question's starting index and
 * attaches a drag helper to the list. Pressing done calls isOrderUnchanged, which rebuilds both
 * the current index map and the ordering list from the adapter. Only when the order differs does
 * saveReorderResult write the new indices into the quiz and finish, so isOrderUnchanged must run
 * first to fill the data it sends.
 */
package com.evneto.acadly.android.quiz_page_module.activities.instructor_activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.adapters.ReorderQuestionsAdapter;
import com.evneto.acadly.android.new_design.ui.views.activities.ActivityExt;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.reorder_questions_models.QuizQuestionOrderModel;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.PubActivityModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuizPubEditReorderActivity extends BaseActivity {

    public HashMap<String, Integer> initialQuestionOrder = new HashMap<>();
    /**
     * Zero-based positions keyed by question id; starts equal to initialQuestionOrder and is
     * overwritten on each done press.
     */
    private final HashMap currentQuestionOrder = new HashMap<>();
    public List<QuizQuestionOrderModel> questionOrderList = new ArrayList<>();

    private PubActivityModel pubActivity;
    private ReorderQuestionsAdapter questionsAdapter;

    /**
     * Returns true when every question id maps to the same index as at the start; e.g. swapping
     * the first two questions gives {a:1, b:0} against {a:0, b:1}, so the result is false.
     */
    private boolean isOrderUnchanged() {
        // Cleared first so repeated done presses do not append duplicate entries.
        questionOrderList.clear();

        List<String> questionsOrder = questionsAdapter.getQuestionsOrder();

        for (int i = 0; i < questionsAdapter.getItemCount(); i++) {
            // get the question id at this index
            String questionId = questionsOrder.get(i);
            currentQuestionOrder.put(questionId, i);

            QuizQuestionOrderModel questionOrder = new QuizQuestionOrderModel();
            // The sent order is one-based while the maps hold zero-based indices, so the third row
            // gets order 3 but index 2.
            questionOrder.order = i + 1;
            questionOrder.questionId = questionId;
            questionOrderList.add(questionOrder);
        }

        return initialQuestionOrder.equals(currentQuestionOrder);
    }

    private void setupRecyclerView() {
        RecyclerView rvQuestions = findViewById(R.id.rvQuestions);
        rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        QuestionDataModel questionDataModel;

        // save the initial questions order
        for (int i = 0; i <= pubActivity.questions.size() - 1; i++) {
            questionDataModel = pubActivity.questions.get(i);
            // Stops with an exception on a null entry rather than storing a null id.
            Utils.throwIfNull(questionDataModel, "null question data found");

            // A repeated id keeps only its last index.
            initialQuestionOrder.put(questionDataModel._id, i);
            currentQuestionOrder.put(questionDataModel._id, i);
        }

        questionsAdapter = ReorderQuestionsAdapter.Builder.newInstance()
                .setQuestions(ActivityExt.getDraggableQuestions(pubActivity.questions))
                .build();
        ItemTouchHelper.Callback callback = new ItemMoveCallback(questionsAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(rvQuestions);
        rvQuestions.setAdapter(questionsAdapter);
    }

    private void saveReorderResult() {
        if (currentQuestionOrder.size() > 0) {
            for (int i = 0; i <= pubActivity.questions.size() - 1; i++) {
                String s = pubActivity.questions.get(i)._id;
                if (currentQuestionOrder.containsKey(s)) {
                    // The quiz copy gets the zero-based index from the map, unlike the one-based
                    // order in questionOrderList.
                    pubActivity.questions.get(i).details.order = (int) currentQuestionOrder.get(s);
                }
            }
        }

        Intent intent = new Intent();
        // The caller receives the whole edited quiz under "reorderData" and the one-based ordering
        // list under "ordering".
        String data = gson.toJson(pubActivity);
        String ordering = gson.toJson(questionOrderList);

        intent.putExtra("reorderData", data);
        intent.putExtra("ordering", ordering);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_reorder);

        String data = getIntent().getStringExtra("reorderData");

        pubActivity = gson.fromJson(data, PubActivityModel.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);

        // Needs pubActivity parsed above, since it reads its question list.
        setupRecyclerView();
    }


    // Done button at top right
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // inflate the menu
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        return true;
    }

    // Top right check button selected
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.done_action) {
            // An unchanged order shows an error snackbar, and a changed order with an empty list
            // does nothing.
            if (!isOrderUnchanged()) {
                if (questionOrderList != null && questionOrderList.size() > 0) {
                    saveReorderResult();
                }
            } else {
                showErrorSnackbar(getString(R.string.activity_quiz_reorder_changes_not_made_error_message));
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
