package com.evneto.acadly.android.quiz_page_module.activities.instructor_activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.adapters.ReorderQuestionsAdapter;
import com.evneto.acadly.android.new_design.ui.views.activities.ActivityExt;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.reorder_questions_models.QuizQuestionOrderModel;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.reorder_questions_models.ReorderQuizQuestionsRequestModel;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reorders the current quiz's questions loaded from Realm. The new order is posted to the server,
 * and Realm is updated only after a 200 response.
 */
public class QuizReorderActivity extends BaseActivity {

    // the question ids mapped against their order in the list
    // used to compare with the current order before sending data to server
    public HashMap<String, Integer> mInitialQuestionsOrder = new HashMap<>();

    // the question ids mapped against their current order in the list
    private final HashMap currentQuestionOrder = new HashMap<>();

    // list of question ids and their order in the updated list
    // sent to server in the request
    public List<QuizQuestionOrderModel> mQuestionsOrderList = new ArrayList<>();

    // Realm instance
    private Realm realm;

    // The questions adapter for the recycler view
    private ReorderQuestionsAdapter questionsAdapter;

    // The quiz id
    private String quizId;

    // ViewModel for response for the reorder question request
    private QuizPageViewModel viewModel;

    private final Context context = this;

    // Determines if the order of the questions in the list is same as at the beginning
    // Used to avoid sending request if unchanged
    // Note that same question should be present in both orders
    private boolean isOrderUnchanged() {
        // Cleared first, so repeated taps on Done do not append duplicate entries to the request
        // list.
        mQuestionsOrderList.clear();

        List<String> questionsOrder = questionsAdapter.getQuestionsOrder();

        for (int i = 0; i < questionsAdapter.getItemCount(); i++) {
            // get the question id at this index
            String questionId = questionsOrder.get(i);

            QuizQuestionOrderModel questionOrder = new QuizQuestionOrderModel();
            // The server receives 1-based positions. currentQuestionOrder keeps the 0-based index:
            // the third row is order 3 in the request and 2 in the map.
            questionOrder.order = i + 1;
            questionOrder.questionId = questionId;

            // add the current order
            currentQuestionOrder.put(questionId, i);

            mQuestionsOrderList.add(questionOrder);
        }

        return mInitialQuestionsOrder.equals(currentQuestionOrder);
    }

    // Stores the updated order of the questions in the DB
    // Marks the quiz record as reordered
    private void saveOrderToRealm(Realm realm) {
        // Runs inside executeTransaction. If the quiz record is missing, requireNonNull throws,
        // Realm cancels the whole transaction, and no question order is written.
        CustomActivityDataRealm quizData = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", quizId)
                .equalTo("nodeType", "quiz")
                .findFirst();
        Objects.requireNonNull(quizData).realmGet$details().realmSet$reordered("1");
        realm.copyToRealmOrUpdate(quizData); // update reordered

        // set the new order of the questions in realm
        RealmResults<QuestionDataRealm> questionDataRealmList = realm.where(QuestionDataRealm.class)
                .equalTo("identifiers.activityId", quizId)
                .equalTo("identifiers.activityType", "quiz")
                .sort("details.order", Sort.ASCENDING)
                .findAll();

        // Each stored question gets its 0-based index from the map. Questions whose id is not in
        // the map keep their old order.
        for (QuestionDataRealm question : questionDataRealmList) {
            // set the new order corresponding to the permanent question id
            if (currentQuestionOrder != null && currentQuestionOrder.size() > 0) {
                if (question != null && question.realmGet$_id() != null) {
                    if (currentQuestionOrder.containsKey(question.realmGet$_id())) {
                        question.realmGet$details().realmSet$order((int) currentQuestionOrder.get(question.realmGet$_id()));
                    }
                }
            }
        }
        realm.copyToRealmOrUpdate(questionDataRealmList);
    }

    // Called when response is received for the reorder request
    private void onReorderResponse(NetworkDataWrapper dataWrapper) {
        // Dismissed before any branch, so the loader is cleared on every outcome.
        dismissLoader();

        if (dataWrapper == null || dataWrapper.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
            return;
        }

        // Only a 200 with a non-null body counts as success. Any other status goes to the server
        // error display, and the screen stays open.
        if (dataWrapper.getStatusCode() == 200 && dataWrapper.getResponse().body() != null) {
            saveOrderAndFinish();
            return;
        }

        AppUtil.showError(context, dataWrapper.getResponse());
    }

    // Called after success response from server is received to save the new order in the db
    private void saveOrderAndFinish() {
        // The server has already accepted the order. The finally block therefore closes the screen
        // with RESULT_OK even when the local Realm update throws.
        try {
            realm.executeTransaction(this::saveOrderToRealm);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // return to the activity
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    // Called when the submit button is pressed in the toolbar
    // Calls server to save the changes and finish the activity if success otherwise shows error
    private void submitReorder() {
        // Every early return below must call dismissLoader, because the loader is shown first.
        showLoader();

        String courseId = CurrentStateUtil.getCurrentCourseId();
        UserMainData currentUserMainData = CurrentStateUtil.getCurrentUserMainData();
        // Throws instead of showing a toast when no user data is present. The blank check below
        // then covers token, univSlug, course id and quiz id.
        Utils.throwIfNull(currentUserMainData, "UserMainData null");

        String[] params = new String[]{
                currentUserMainData.token, currentUserMainData.univSlug, courseId, quizId
        };
        if (!AppUtil.checkStringsNotBlank(params)) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        ReorderQuizQuestionsRequestModel requestModel = new ReorderQuizQuestionsRequestModel();
        requestModel.classId = CurrentStateUtil.getCurrentClassId();
        requestModel.quizId = quizId;
        // This is the same list instance that isOrderUnchanged fills, so it must run right before
        // this request is built.
        requestModel.questionsOrder = mQuestionsOrderList;

        viewModel.postReorderQuizQuestionRequest(requestModel)
                .observe(this, this::onReorderResponse);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_reorder);

        // get the current realm instance
        realm = Realm.getDefaultInstance();

        // get current quiz id
        quizId = CurrentStateUtil.getCurrentQuizId();

        // initialize the view model
        viewModel = new ViewModelProvider(this).get(QuizPageViewModel.class);
        viewModel.init();

        // Sorted by stored order, so index i matches the position the adapter shows, and the
        // initial map reflects what the user sees.
        RealmResults<QuestionDataRealm> questionDataRealmList = realm.where(QuestionDataRealm.class)
                .equalTo("identifiers.activityId", quizId)
                .equalTo("identifiers.activityType", "quiz")
                .sort("details.order", Sort.ASCENDING)
                .findAll();

        QuestionDataRealm questionDataRealm;

        // save the initial questions order
        for (int i = 0; i <= questionDataRealmList.size() - 1; i++) {
            questionDataRealm = questionDataRealmList.get(i);
            Utils.throwIfNull(questionDataRealm, "null question data found");

            // Initial and current maps start with the same id-to-index pairs, so Done without a
            // drag reports that no change was made.
            mInitialQuestionsOrder.put(questionDataRealm.realmGet$_id(), i);
            currentQuestionOrder.put(questionDataRealm.realmGet$_id(), i);
        }

        // find the views
        Toolbar toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);
        RecyclerView rvQuestions = findViewById(R.id.rvQuestions);

        // Setup the recyclerview
        rvQuestions.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built from the same sorted results used to seed the maps.
        questionsAdapter = ReorderQuestionsAdapter.Builder.newInstance()
                .setQuestions(ActivityExt.getDraggableQuestions(questionDataRealmList))
                .build();
        ItemTouchHelper.Callback callback = new ItemMoveCallback(questionsAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(rvQuestions);
        rvQuestions.setAdapter(questionsAdapter);

        Utils.showSnackbar(this, getString(R.string.quiz_reorder_activity_reorder_questions_info_text));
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
        // check which button was selected
        int id = item.getItemId();

        if (id == R.id.done_action) {
            // Nothing happens when the order changed but the list is empty. An unchanged order
            // shows a snackbar and sends no request.
            if (!isOrderUnchanged()) {
                if (mQuestionsOrderList != null && mQuestionsOrderList.size() > 0) {
                    submitReorder();
                }
            } else {
                showErrorSnackbar(getString(R.string.activity_quiz_reorder_changes_not_made_error_message));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release the realm instance opened in onCreate
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

}
