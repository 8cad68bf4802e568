/*
 * Shows a server-defined feedback form as a flat list of RecyclerView rows, tracks whether every
 * required question is answered, and submits the answers or defers the form. onCreate depends on
 * its call order: readFormId reads the form id, setData loads the form details and the view model,
 * setupViews uses those details, and loadQuestions fetches the questions. buildQuestionRows turns
 * each question into a heading row followed by answer rows in items, and the adapter receives that
 * list. collectAnswers and prepareSubmitRequest read the answer fields (isSelected,
 * inputCurrentText, inputCurrentRating) on those same row objects. checkDoneButton switches the
 * toolbar save button between submitting and a missing-fields message, and a back press sends a
 * "delay" denial instead of closing directly.
 */
package com.evneto.acadly.android.feedback_page_module.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.feedback_page_module.adapters.FeedbackAdapter;
import com.evneto.acadly.android.feedback_page_module.models.CustomFeedbackQuestionModel;
import com.evneto.acadly.android.feedback_page_module.models.DenyFeedbackFormReqModel;
import com.evneto.acadly.android.feedback_page_module.models.FeedbackFormAlertDetailsModel;
import com.evneto.acadly.android.feedback_page_module.models.FeedbackQuestionModel;
import com.evneto.acadly.android.feedback_page_module.models.GetFeedbackFormQuestionsResModel;
import com.evneto.acadly.android.feedback_page_module.models.SubmitFeedbackFormInputResponseModel;
import com.evneto.acadly.android.feedback_page_module.models.SubmitFeedbackFormReqModel;
import com.evneto.acadly.android.feedback_page_module.view_models.FeedbackViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.databinding.ActivityFeedBackDynamicOpsBinding;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackDynamicOpsActivity extends BaseActivity {

    private Context context;
    private ActivityFeedBackDynamicOpsBinding binding;

    //Views
    private Toolbar toolbar;
    /**
     * The save button has no click listener until checkDoneButton or showMissingFieldsState
     * attaches one.
     */
    private ImageButton saveButton;

    //RecyclerView
    private RecyclerView.LayoutManager layoutManager;
    private FeedbackAdapter adapter;

    //Model
    private SubmitFeedbackFormReqModel submitRequest = new SubmitFeedbackFormReqModel();
    private UserMainData userData;
    private FeedbackFormAlertDetailsModel formDetails;
    private String formId;
    /**
     * Maps a question id to its comma-joined selected option ids for pickMany questions.
     * collectAnswers and prepareSubmitRequest each replace it with a fresh map before filling it.
     */
    private HashMap selectedOptions = new HashMap();
    /**
     * Counts the questions whose optional value is exactly "0". buildQuestionRows sets it, and
     * allRequiredAnswered compares it with answeredRequiredCount.
     */
    private int requiredCount = 0;
    /**
     * Recomputed from zero on every collectAnswers pass.
     */
    private int answeredRequiredCount = 0;
    /**
     * Holds the flattened rows: one heading row per question, then its answer rows.
     * buildQuestionRows only appends to this list.
     */
    private List<CustomFeedbackQuestionModel> items = new ArrayList<>();

    //ViewModel
    private FeedbackViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The data-binding layout supplies rvFeedBack and the title views used in setupViews.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back_dynamic_ops);
        context = FeedBackDynamicOpsActivity.this;

        // readFormId must run before loadQuestions, and setData before setupViews and
        // loadQuestions, because those read formDetails and viewModel.
        readFormId();
        setData();
        setupViews();
        loadQuestions();
    }


    private void readFormId() {
        // With no extras, formId stays null and is sent as-is to the questions request and to any
        // denial.
        if (getIntent().getExtras() == null)
            return;
        formId = getIntent().getStringExtra("formIdIntentKey");
    }

    private void setupViews() {

        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);
        //Setting the cancel icon on toolbar
        toolbar.setNavigationIcon(R.mipmap.cancel);
        // This button is found by id rather than through the binding. Its icon and click action
        // are set later by checkDoneButton.
        saveButton = findViewById(R.id.ivToolbarSave);

        layoutManager = new LinearLayoutManager(this);
        binding.rvFeedBack.setLayoutManager(layoutManager);

        adapter = new FeedbackAdapter(context);
        binding.rvFeedBack.setAdapter(adapter);

        //Setting form details.
        binding.tvToolBarTitle.setText(formDetails.title);
        binding.tvQuestionInfo.setText(formDetails.text);

    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. The activity closes only when handleDenyResponse
        // receives a non-null wrapper.
        denyFeedbackForm(formId);
    }

    private void closeActivity() {
        finish();
    }


    /*----------------------------Network Calls---------------------------*/

    //Denying the form method
    private void denyFeedbackForm(String feedbackFormId) {
        DenyFeedbackFormReqModel denyFormReqModel = new DenyFeedbackFormReqModel();
        denyFormReqModel.feedbackFormId = feedbackFormId;
        // The "delay" deny type marks this as a deferral of the form.
        denyFormReqModel.denyType = "delay";
        viewModel.denyFeedbackForm(denyFormReqModel).observe(this, this::handleDenyResponse);
    }

    private void handleDenyResponse(NetworkDataWrapper networkDataWrapper) {
        dismissLoader();
        // Any non-null wrapper closes the activity, whatever the status code. A null wrapper
        // leaves the user on the form.
        if (networkDataWrapper != null) {
            closeActivity();
        }
    }


    private void showMissingFieldsState() {
        // The grey icon and a click that only shows a 3000 ms error snackbar mark the form as not
        // yet submittable.
        saveButton.setImageResource(R.mipmap.done_grey);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showErrorSnackbar(getString(R.string.activity_feedback_dynamic_ops_missing_fields),
                        3000);
            }
        });
    }

    private void loadQuestions() {
        showLoader();
        // The loader shown here is dismissed at the start of handleQuestionsResponse.
        viewModel.getFeedbackFormQuestions(formId).observe(this, this::handleQuestionsResponse);
    }

    private void handleQuestionsResponse(NetworkDataWrapper networkDataWrapper) {
        dismissLoader();
        if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {

            if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {

                GetFeedbackFormQuestionsResModel responseModel = (GetFeedbackFormQuestionsResModel) networkDataWrapper.getResponse().body();
                // Even with status 200, the body's message must equal "success". A null or empty
                // questions list then adds no rows, and refreshAdapter leaves the adapter
                // untouched.
                if (responseModel.message != null && responseModel.message.equals("success")) {
                    if (responseModel.questions != null && responseModel.questions.size() > 0) {
                        buildQuestionRows(responseModel.questions);
                    }
                } else {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }

            } else {
                AppUtil.showError(context, networkDataWrapper.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }


    private void buildQuestionRows(List<FeedbackQuestionModel> questions) {
        // The counter is reset so that only the questions in this response are counted.
        requiredCount = 0;
        for (int i = 0; i < questions.size(); i++) {
            FeedbackQuestionModel questionModel = questions.get(i);
            // Null or any value other than "0" counts as optional. For example, optional values
            // "0", "1" and "0" give requiredCount 2.
            if (questionModel.optional != null && questionModel.optional.equals("0")) //0 means optional false.
                requiredCount++;
            // The loop index becomes the 1-based questionNumber on every row of that question.
            addQuestion(questionModel, i);
        }
        refreshAdapter();
    }

    private void addQuestion(FeedbackQuestionModel question, int position) {
        // A type outside these four cases adds no rows, yet a required question of that type is
        // still counted in requiredCount.
        switch (question.type) {
            case "text":
                addTextQuestion(question, position);
                break;

            case "rate":
                addRatingQuestion(question, position);
                break;

            case "pickMany":
                addMultiSelectQuestion(question, position);
                break;
            case "pickOne":
                addSingleSelectQuestion(question, position);
                break;

        }
    }

    /**
     * A text question becomes two rows: a cellTypeQuestion heading with the question text, then an
     * empty cellTypeEditText input. Both carry textLimit as the string maxLength. For example,
     * position 2 gives questionNumber "3" on both rows.
     */
    private void addTextQuestion(FeedbackQuestionModel question, int position) {

        //add question in items list
        CustomFeedbackQuestionModel tempQuestion = new CustomFeedbackQuestionModel();
        tempQuestion.questionId = question._id;
        tempQuestion.text = question.questionText;
        tempQuestion.optional = question.optional;
        tempQuestion.questionNumber = "" + (position + 1);
        tempQuestion.questionType = "text";
        tempQuestion.ratingRange = "";
        tempQuestion.cellType = "cellTypeQuestion";
        tempQuestion.optionId = "";
        tempQuestion.optionType = "";
        tempQuestion.maxLength = "" + question.textLimit;
        items.add(tempQuestion);

        //add edit text item in items list
        CustomFeedbackQuestionModel tempEditTextQuestion = new CustomFeedbackQuestionModel();
        tempEditTextQuestion.questionId = question._id;
        tempEditTextQuestion.optional = question.optional;
        tempEditTextQuestion.text = "";
        tempEditTextQuestion.questionNumber = "" + (position + 1);
        tempEditTextQuestion.questionType = "text";
        tempEditTextQuestion.ratingRange = "";
        tempEditTextQuestion.cellType = "cellTypeEditText";
        tempEditTextQuestion.optionType = "";
        tempEditTextQuestion.optionId = "";
        tempEditTextQuestion.maxLength = "" + question.textLimit;
        items.add(tempEditTextQuestion);

    }

    /**
     * A rating question becomes a cellTypeQuestion heading and a cellTypeRating row. Both carry
     * ratingScale as the string ratingRange.
     */
    private void addRatingQuestion(FeedbackQuestionModel question, int position) {

        //add question in items list
        CustomFeedbackQuestionModel tempQuestion = new CustomFeedbackQuestionModel();
        tempQuestion.questionId = question._id;
        tempQuestion.text = question.questionText;
        tempQuestion.optional = question.optional;
        tempQuestion.questionNumber = "" + (position + 1);
        tempQuestion.questionType = "rate";
        tempQuestion.ratingRange = "" + question.ratingScale;
        tempQuestion.cellType = "cellTypeQuestion";
        tempQuestion.optionId = "";
        tempQuestion.optionType = "";
        items.add(tempQuestion);

        //add rating field in items list
        CustomFeedbackQuestionModel tempRatingQuestion = new CustomFeedbackQuestionModel();
        tempRatingQuestion.questionId = question._id;
        tempRatingQuestion.optional = question.optional;
        tempRatingQuestion.text = "";
        tempRatingQuestion.questionNumber = "" + (position + 1);
        tempRatingQuestion.questionType = "rate";
        tempRatingQuestion.ratingRange = "" + question.ratingScale;
        tempRatingQuestion.cellType = "cellTypeRating";
        tempRatingQuestion.optionType = "";
        tempRatingQuestion.optionId = "";
        tempRatingQuestion.maxLength = "";
        items.add(tempRatingQuestion);

    }

    /**
     * A pickMany question becomes a heading row plus one cellTypeOptionMultiSelect row per option,
     * carrying that option's id and text. For example, three options give four rows.
     * question.options is iterated without a null check.
     */
    private void addMultiSelectQuestion(FeedbackQuestionModel question, int position) {

        //add question in items list
        CustomFeedbackQuestionModel tempQuestion = new CustomFeedbackQuestionModel();
        tempQuestion.questionId = question._id;
        tempQuestion.optional = question.optional;
        tempQuestion.text = question.questionText;
        tempQuestion.questionNumber = "" + (position + 1);
        tempQuestion.questionType = question.type;
        tempQuestion.ratingRange = "";
        tempQuestion.cellType = "cellTypeQuestion";
        tempQuestion.optionId = "";
        tempQuestion.optionType = "";
        tempQuestion.maxLength = "";
        items.add(tempQuestion);

        //add option cells under the question heading
        for (int i = 0; i < question.options.size(); i++) {

            //add option items list
            CustomFeedbackQuestionModel tempOptionCell = new CustomFeedbackQuestionModel();
            tempOptionCell.questionId = question._id;
            tempOptionCell.optional = question.optional;
            tempOptionCell.optionId = question.options.get(i).id;
            tempOptionCell.text = question.options.get(i).text;
            tempOptionCell.questionNumber = "" + (position + 1);
            tempOptionCell.questionType = question.type;
            tempOptionCell.ratingRange = "";
            tempOptionCell.cellType = "cellTypeOptionMultiSelect";
            tempOptionCell.optionType = "";
            tempOptionCell.maxLength = "";
            items.add(tempOptionCell);

        }
    }

    /**
     * This mirrors addMultiSelectQuestion, but the option rows are cellTypeOptionSingleSelect and
     * questionType is the question's own type.
     */
    private void addSingleSelectQuestion(FeedbackQuestionModel question, int position) {

        //add question in items list
        CustomFeedbackQuestionModel tempSingleQuestion = new CustomFeedbackQuestionModel();
        tempSingleQuestion.questionId = question._id;
        tempSingleQuestion.optional = question.optional;
        tempSingleQuestion.text = question.questionText;
        tempSingleQuestion.questionNumber = "" + (position + 1);
        tempSingleQuestion.questionType = question.type;
        tempSingleQuestion.ratingRange = "";
        tempSingleQuestion.cellType = "cellTypeQuestion";
        tempSingleQuestion.optionId = "";
        tempSingleQuestion.optionType = "";
        tempSingleQuestion.maxLength = "";
        items.add(tempSingleQuestion);

        //add option cells under each question heading
        for (int i = 0; i < question.options.size(); i++) {

            //add option items to list
            CustomFeedbackQuestionModel tempOptionCell = new CustomFeedbackQuestionModel();
            tempOptionCell.questionId = question._id;
            tempOptionCell.optional = question.optional;
            tempOptionCell.optionId = question.options.get(i).id;
            tempOptionCell.text = question.options.get(i).text;
            tempOptionCell.questionNumber = "" + (position + 1);
            tempOptionCell.questionType = question.type;
            tempOptionCell.ratingRange = "";
            tempOptionCell.cellType = "cellTypeOptionSingleSelect";
            tempOptionCell.optionType = "";
            tempOptionCell.maxLength = "";
            items.add(tempOptionCell);


        }
    }

    private void refreshAdapter() {
        // An empty list never reaches the adapter, so it keeps whatever it showed before.
        if (items != null && items.size() > 0) {
            adapter.swap(items);
        }
    }

    //Method for showing dialog feedback success.
    private void showSuccessDialog() {
        // The dialog uses the app's custom dialog theme. It is not cancelable, so the positive
        // button, which dismisses it and finishes the activity, is the only way out.
        final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_global);
        dialog.setCancelable(false);

        TextView positiveText = dialog.findViewById(R.id.btnPositive);
        TextView negativeText = dialog.findViewById(R.id.btnNegative);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvMessage.setText(getResources().getString(R.string.dialog_feedback_success));
        tvTitle.setText(getResources().getString(R.string.dialog_feedback_success_title));
        // The shared warning layout has a negative button, which is hidden so only the positive
        // action remains.
        negativeText.setVisibility(View.GONE);
        positiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                closeActivity();

            }
        });

        dialog.show();
    }

    private void setData() {

        userData = CurrentStateUtil.getCurrentUserMainData();

        // formDetails is read here so that setupViews can fill the toolbar title and the question
        // info text.
        formDetails = CurrentStateUtil.getFeedbackFormDetailsModel();
        viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        viewModel.init();
    }

    //Submitting the feedback
    private void submitFeedbackForm() {
        // The request is rebuilt from the current rows right before sending, so it reflects the
        // latest answers.
        prepareSubmitRequest();
        showLoader();
        viewModel.submitFeedbackForm(submitRequest).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();
                // Only a result with status code 200 shows the success dialog.
                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) { //Internet and some response from server
                    // Unlike handleQuestionsResponse, the body and its message are not inspected;
                    // status 200 alone counts as success.
                    if (networkDataWrapper.getStatusCode() == 200) {
                        showSuccessDialog();
                    } else {
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });

    }

    /**
     * Walks every row and counts the required questions that have an answer. Text and rating rows
     * add one each when filled. pickMany adds one only for the first selected option of a
     * question, and later options only extend that question's entry in selectedOptions. pickOne
     * adds one for each selected row, so the count depends on at most one option row per pickOne
     * question being selected.
     */
    private void collectAnswers() {

        answeredRequiredCount = 0;
        selectedOptions = new HashMap();

        for (CustomFeedbackQuestionModel item : items) {
            // A row is considered only if it is selected, has non-empty text, or has a rating that
            // is neither "" nor "0". A rating of "0" therefore counts as unanswered.
            if (item.isSelected || (item.inputCurrentText != null && !item.inputCurrentText.equals(""))
                    || (item.inputCurrentRating != null && !item.inputCurrentRating.equals("")
                    && !item.inputCurrentRating.equals("0"))) {
                switch (item.questionType) {


                    case "text":
                        if (item.inputCurrentText != null
                                && !item.inputCurrentText.equals("")
                                && item.optional != null
                                && item.optional.equals("0")) {
                            answeredRequiredCount++;
                        }
                        break;

                    case "rate":
                        if (item.inputCurrentRating != null
                                && !item.inputCurrentRating.equals("")
                                && !item.inputCurrentRating.equals("0")
                                && item.optional != null
                                && item.optional.equals("0")) {
                            answeredRequiredCount++;
                        }
                        break;

                    case "pickMany":
                        //if the question already has an entry, append the option id separated by a comma, else put the option in the map.
                        if (item.isSelected) {
                            // For example, with required options A then C selected, the first row
                            // stores "A" and counts once; the second turns the entry into "A,C"
                            // without counting again.
                            if (selectedOptions.containsKey(item.questionId)) {
                                String appendedOptions = (String) selectedOptions.get(item.questionId) + "," + item.optionId;
                                selectedOptions.put(item.questionId, appendedOptions);
                            } else {
                                if (item.optional != null
                                        && item.optional.equals("0")) {
                                    answeredRequiredCount++;
                                }
                                selectedOptions.put(item.questionId, item.optionId);
                            }
                        }
                        break;

                    case "pickOne":
                        if (item.isSelected) {
                            if (item.optional != null
                                    && item.optional.equals("0")) {
                                answeredRequiredCount++;
                            }
                        }
                        break;

                }
            }
        }

    }

    /**
     * Builds the submit payload from the rows. Text, rating and pickOne answers are added directly
     * in row order. pickMany selections are first joined per question in selectedOptions and then
     * appended after the other answers, one response per question.
     */
    private void prepareSubmitRequest() {
        submitRequest.feedbackFormId = formId;
        // Clearing first keeps a second submit from sending duplicate responses.
        submitRequest.responses.clear();
        selectedOptions = new HashMap();

        for (CustomFeedbackQuestionModel item : items) {
            if (item.isSelected || (item.inputCurrentText != null && !item.inputCurrentText.equals(""))
                    || (item.inputCurrentRating != null && !item.inputCurrentRating.equals("")
                    && !item.inputCurrentRating.equals("0"))) {
                switch (item.questionType) {

                    case "text":
                        // A text answer is sent as the typed string, and a rating answer as its
                        // rating string, under the row's questionId.
                        if (item.inputCurrentText != null && !item.inputCurrentText.equals("")) {
                            SubmitFeedbackFormInputResponseModel textResponseModel = new SubmitFeedbackFormInputResponseModel();
                            textResponseModel.questionId = item.questionId;
                            textResponseModel.questionType = item.questionType;
                            textResponseModel.response = item.inputCurrentText;
                            submitRequest.responses.add(textResponseModel);
                        }
                        break;

                    case "rate":
                        if (item.inputCurrentRating != null && !item.inputCurrentRating.equals("") && !item.inputCurrentRating.equals("0")) {
                            SubmitFeedbackFormInputResponseModel rateResponseModel = new SubmitFeedbackFormInputResponseModel();
                            rateResponseModel.questionId = item.questionId;
                            rateResponseModel.questionType = item.questionType;
                            rateResponseModel.response = item.inputCurrentRating;
                            submitRequest.responses.add(rateResponseModel);
                        }
                        break;

                    case "pickOne":
                        if (item.isSelected) {
                            SubmitFeedbackFormInputResponseModel pickOneModel = new SubmitFeedbackFormInputResponseModel();
                            pickOneModel.questionId = item.questionId;
                            pickOneModel.questionType = item.questionType;
                            // A pickOne answer sends the selected option's id as the response.
                            pickOneModel.response = item.optionId;
                            submitRequest.responses.add(pickOneModel);
                        }
                        break;

                    case "pickMany":
                        //if the question already has an entry, append the option id separated by a comma, else put the option in the map.
                        if (item.isSelected) {
                            if (selectedOptions.containsKey(item.questionId)) {
                                String appendedOptions = (String) selectedOptions.get(item.questionId) + "," + item.optionId;
                                selectedOptions.put(item.questionId, appendedOptions);
                            } else {
                                selectedOptions.put(item.questionId, item.optionId);
                            }
                        }
                        break;

                }
            }

        }

        if (selectedOptions.size() > 0) {
            // HashMap iteration order is unspecified, so the pickMany responses have no fixed
            // order among themselves.
            for (Object o : selectedOptions.entrySet()) {
                Map.Entry pair = (Map.Entry) o;
                String key = (String) pair.getKey();
                String value = (String) pair.getValue(); // appended string
                SubmitFeedbackFormInputResponseModel multiSelectModel = new SubmitFeedbackFormInputResponseModel();
                multiSelectModel.questionId = key;
                multiSelectModel.response = value;
                // The type is set to the literal "pickMany" because the map keeps only question
                // ids and joined option ids.
                multiSelectModel.questionType = "pickMany";
                submitRequest.responses.add(multiSelectModel);

            }
        }

    }

    /**
     * For example, with requiredCount 2 and one required question answered, this returns false.
     */
    private boolean allRequiredAnswered() {
        collectAnswers();
        return answeredRequiredCount == requiredCount;
    }

    /**
     * In this class, this is the only place that attaches the submit action to the save button.
     * Each call replaces the button's click listener according to the current answers.
     */
    public void checkDoneButton() {
        if (allRequiredAnswered()) {
            saveButton.setImageResource(R.mipmap.done);
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitFeedbackForm();
                }
            });
        } else {
            showMissingFieldsState();
        }
    }

}
