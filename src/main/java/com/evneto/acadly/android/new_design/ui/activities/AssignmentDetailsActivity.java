/*
 * Edits one assignment question: its rich-text description and attachments, whether students
 * submit a file or a URL, the accepted file extensions and the maximum score. An integer operation
 * type read in onCreate picks the path: types 1 and 3 prefill the form from the question stored in
 * Realm, while other types start blank. On publish, types 0 and 2 send an add request and type 1
 * an edit request through AssignmentPageViewModel, and the server's answer is stored in Realm
 * before the screen finishes. Any other type returns the edited question as JSON in the result
 * intent without a network call. The description is edited in AssignmentQuestionActivity and comes
 * back as JSON in onActivityResult, and while editing the options menu offers deletion.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension;
import com.evneto.acadly.android.assignment_page_module.models.add_assignment_question_models.add_assignment_question_request_models.AddAssgnQueReqObject;
import com.evneto.acadly.android.assignment_page_module.models.add_assignment_question_models.add_assignment_question_response_models.AddAssgnQuesResObject;
import com.evneto.acadly.android.assignment_page_module.models.edit_assignment_question_models.EditAssgnQueReqObject;
import com.evneto.acadly.android.assignment_page_module.models.remove_assignment_question_models.RemoveAssgnQueReqObject;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.new_design.ui.views.HeaderCard;
import com.evneto.acadly.android.new_design.ui.views.InputFieldWithHeader;
import com.evneto.acadly.android.new_design.utils.AssignmentExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDescriptionModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionSubExtensionModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the form state across the Realm lookup in onCreate, the editor round trip and publishing.
 * The Realm instance opened in onCreate is used by every transaction here and is closed in
 * onDestroy.
 */
public class AssignmentDetailsActivity extends BaseActivity {
    private HeaderCard questionCard;

    private RadioButton fileFormatButton, urlFormatButton;
    private InputFieldWithHeader acceptableFormatsInput, maxScoreInput;

    private UserMainData userData;
    private Realm realm;
    private AssignmentPageViewModel viewModel;
    /**
     * Mapped through Utils.getOperationType in onCreate. It selects the prefill in onCreate, the
     * request publishQuestion sends and whether the delete item shows, and after a successful add
     * or edit it is reused as the result code.
     */
    private int operationType;
    /**
     * assignmentId comes from CurrentStateUtil, while questionId is read from the intent only for
     * types 1 and 3 and otherwise stays null.
     */
    private String assignmentId, questionId;
    /**
     * Working copy of the description and attachments shown on the question card. The editor
     * receives it, every request or returned result is built from it, and it is replaced whole
     * when the editor returns.
     */
    private RichTextAndFileData questionData;

    //Library components
    private Gson gson;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 84 with data carries an edited question; any other result, such as
        // leaving the editor without saving, keeps questionData and the card as they were.
        if (resultCode == 84 && data != null) {
            String questionDescriptionRaw = data.getStringExtra(
                    "richTextRawData"
            );

            // Replaces the whole working copy, so the attachments also come from the editor's JSON
            // and not only the text.
            questionData = gson.fromJson(questionDescriptionRaw, RichTextAndFileData.class);

            updateQuestionCard();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_details);

        questionCard = findViewById(R.id.vQuestion);
        fileFormatButton = findViewById(R.id.rbFormatFile);
        urlFormatButton = findViewById(R.id.rbFormatUrl);
        acceptableFormatsInput = findViewById(R.id.vAcceptableFormats);
        maxScoreInput = findViewById(R.id.vMaxScore);

        FadingNegativePositiveView positiveNegativeView = findViewById(R.id.vNegativePositiveActions);

        userData = CurrentStateUtil.getCurrentUserMainData();
        realm = Realm.getDefaultInstance();
        viewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
        // ViewModelProvider returns the same view model for this activity across configuration
        // changes, so init may run more than once on one instance.
        viewModel.init();

        assignmentId = CurrentStateUtil.getCurrentAssgnId();

        questionData = new RichTextAndFileData();
        gson = new Gson();

        Bundle receivedExtras = getIntent().getExtras();
        Utils.throwIfNull(receivedExtras, "Question id not found in the args");

        operationType = getIntent().getIntExtra(
                "operation_type", 0
        );
        // The raw extra defaults to 0 when absent and is then mapped before any branch reads it.
        operationType = Utils.getOperationType(operationType);

        setBackButton((Toolbar) findViewById(R.id.toolbar));

        // Types 1 and 3 need the question to exist in Realm already. Each missing piece (the id,
        // the stored question, its details, marks, submission type, or extensions for file
        // submissions) throws instead of showing an empty form.
        if (operationType == 1 || operationType == 3) {
            questionId = getIntent().getStringExtra("assignmentQuestionIntentKey");

            Utils.throwIfEmpty(questionId, "Question id not found in the args");

            QuestionDataRealm questionFromLcl = realm.where(QuestionDataRealm.class)
                    .equalTo("_id", questionId)
                    .findFirst();

            Utils.throwIfNull(
                    questionFromLcl,
                    "Question data not present in lcldb"
            );

            Utils.throwIfNull(
                    questionFromLcl.realmGet$details(),
                    "Question details not present in lcl db"
            );

            // Set question data
            questionData.description = questionFromLcl.realmGet$details().realmGet$description().realmGet$text();
            // Only name, originalName and extension are copied into each AttachmentData; its other
            // fields keep their defaults.
            for (AttachmentDataRealm attachmentRealm : questionFromLcl.realmGet$details().realmGet$attachments()) {
                AttachmentData data = new AttachmentData();
                data.name = attachmentRealm.realmGet$name();
                data.originalName = attachmentRealm.realmGet$originalName();
                data.extension = attachmentRealm.realmGet$extension();
                questionData.attachments.add(data);
            }

            Utils.throwIfNull(
                    questionFromLcl.realmGet$details().realmGet$marks(),
                    "Max score not present in lcldb"
            );

            maxScoreInput.setText(questionFromLcl.realmGet$details().realmGet$marks());

            Utils.throwIfNull(
                    questionFromLcl.realmGet$details().realmGet$submission(),
                    "Submission type not present in lcldb"
            );
            // The stored submission must be exactly "url" or "file". "url" checks the URL button
            // and leaves the formats field empty, "file" checks the file button and fills the
            // formats field from the stored extensions, and any other value throws.
            if (questionFromLcl.realmGet$details().realmGet$submission()
                    .equals("url")) {
                urlFormatButton.setChecked(true);
            } else if (!questionFromLcl.realmGet$details().realmGet$submission()
                    .equals("file")){
                throw new IllegalArgumentException("Invalid submission format provided");
            } else {
                fileFormatButton.setChecked(true);

                Utils.throwIfEmpty(questionFromLcl.realmGet$details().realmGet$submitExts());
                // AssignmentExt turns the stored extension list into the text shown in the formats
                // field; if that text comes out empty the screen refuses to open.
                String submissionFormat = AssignmentExt.getSubmissionFormat(
                        questionFromLcl.realmGet$details().realmGet$submitExts()
                );
                Utils.throwIfEmpty(submissionFormat, "Submission extensions not present");
                acceptableFormatsInput.setText(submissionFormat);
            }
        } else {
            // New questions default to file submission.
            fileFormatButton.setChecked(true);
        }
        // Drawn for every type. For a new question the description is empty, so the card shows the
        // no-question placeholder text.
        updateQuestionCard();

        /*** Setup listeners ***/
        fileFormatButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // These listeners are attached after the initial setChecked calls above, so prefilling
            // the form does not run them or change the formats field's visibility.
            onFileFormatChecked(buttonView, isChecked);
        });
        urlFormatButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onUrlFormatChecked(buttonView, isChecked);
        });

        // The positive action publishes. The negative action behaves like the back button and sets
        // no result here.
        positiveNegativeView.setPositiveListener(this::publishQuestion);
        positiveNegativeView.setNegativeListener(this::onBackPressed);
        /*** Listeners setup complete ***/
    }

    /**
     * Only the newly checked button acts: file shows the formats field and onUrlFormatChecked
     * hides it. Unchecking does nothing, so switching formats relies on the other button's
     * listener firing.
     */
    private void onFileFormatChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) acceptableFormatsInput.setVisibility(View.VISIBLE);
    }

    private void onUrlFormatChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            acceptableFormatsInput.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the card from questionData each time it is called. The edit action opens the
     * editor, and setAttachmentOp(0) is passed to HeaderCard as is.
     */
    private void updateQuestionCard() {
        String questionText = Utils.nonEmpty(questionData.description) ?
                questionData.description :
                getString(R.string.no_question_added_literal);

        questionCard.init(
                new HeaderCard.Builder()
                        .setHeading(getString(R.string.question))
                        .setText(questionText)
                        .setEditClickListener(this::openQuestionEditor)
                        .setAttachmentOp(0)
                        .setAttachments(questionData.attachments)
        );
    }

    /**
     * Sends the current working copy as JSON so the editor starts from what the card shows; its
     * answer arrives in onActivityResult.
     */
    private void openQuestionEditor() {
        Intent toCallQuestionEditor = new Intent(this, AssignmentQuestionActivity.class);
        toCallQuestionEditor.putExtra(
                "richTextRawData",
                gson.toJson(questionData)
        );
        startActivityForResult(
                toCallQuestionEditor,
                110
        );
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty description, then not
     * exactly one format button checked, then file format with an empty formats field, then empty
     * max score. Only after all pass does the operation type choose add, edit or local return.
     */
    private void publishQuestion() {
        // Validate and send appropriate requests depending on the operation type
        if (Utils.isEmpty(questionData.description)) {
            Utils.showToast(this, getString(R.string.assignment_details_screen_question_empty_publish_error_text));
            return;
        }
        // True when exactly one of the two buttons is checked; both or neither fall through to the
        // error branch.
        if ((urlFormatButton.isChecked() && !fileFormatButton.isChecked()) ||
                (!urlFormatButton.isChecked() && fileFormatButton.isChecked())) {
            // Exactly one submission format is selected
        } else {
            Utils.showToast(this, getString(R.string.assignment_details_activity_unselected_submission_format_publish_error_text));
            return;
        }
        if (fileFormatButton.isChecked() && Utils.isEmpty(acceptableFormatsInput.getText())) {
            Utils.showToast(this, getString(R.string.assignment_details_activity_invalid_format_publish_error_text));
            return;
        }
        if (Utils.isEmpty(maxScoreInput.getText())) {
            Utils.showToast(this, getString(R.string.assignment_details_activity_max_score_empty_publish_error_text));
            return;
        }

        /*** All data ok, proceed depending on the operation type */
        if (operationType == 0 || operationType == 2) {
            // Credentials are checked only on the network paths; the local path at the end needs
            // none.
            if (hasMissingCredentials()) return;

            AddAssgnQueReqObject assignmentQuestionRequest = new AddAssgnQueReqObject();
            assignmentQuestionRequest.activityType = "assignments";
            assignmentQuestionRequest.activityId = assignmentId;
            if (fileFormatButton.isChecked()) {
                assignmentQuestionRequest.submission = "file";
                assignmentQuestionRequest.submitExt = getSubmitExtensionList();
            } else if (urlFormatButton.isChecked()) {
                assignmentQuestionRequest.submission = "url";
                // A URL submission still sends one extension, "pdf", together with submission
                // "url".
                assignmentQuestionRequest.submitExt.add("pdf");
            }
            assignmentQuestionRequest.description.text = questionData.description;
            // The add request takes marks as an int parsed from the field text, while the edit
            // request and the local result below keep the text as typed.
            assignmentQuestionRequest.marks = Integer.parseInt(maxScoreInput.getText());
            assignmentQuestionRequest.attachments = questionData.attachments;

            showLoader(R.string.adding_question_please_wait_literal);
            // The LiveData returned for this request is observed with this activity as owner, and
            // onAddQuestionResponse dismisses the loader.
            viewModel.addAssignmentQuestion(assignmentQuestionRequest).observe(this, this::onAddQuestionResponse);
        } else if (operationType == 1) {
            if (hasMissingCredentials()) return;

            EditAssgnQueReqObject editAssgnQueReqObject = new EditAssgnQueReqObject();
            editAssgnQueReqObject.activityType = "assignments";
            editAssgnQueReqObject.activityId = assignmentId;
            editAssgnQueReqObject.questionId = questionId;
            if (fileFormatButton.isChecked()) {
                editAssgnQueReqObject.submission = "file";
                editAssgnQueReqObject.submitExt = getSubmitExtensionList();
            } else if (urlFormatButton.isChecked()) {
                editAssgnQueReqObject.submission = "url";
                editAssgnQueReqObject.submitExt.add("pdf");
            }
            editAssgnQueReqObject.description.text = questionData.description;
            editAssgnQueReqObject.marks = maxScoreInput.getText();
            editAssgnQueReqObject.attachments = new ArrayList<>();
            // The list starts empty and takes the working copy's attachments only when
            // Utils.nonEmpty accepts them.
            if (Utils.nonEmpty(questionData.attachments)) {
                editAssgnQueReqObject.attachments = questionData.attachments;
            }

            showLoader(R.string.saving_question_please_wait_literal);
            viewModel.editAssignmentQuestion(editAssgnQueReqObject).observe(this, this::onEditQuestionResponse);
        } else {
            // Remaining types, 3 and any other, send nothing to the server. The edited question is
            // packed into a QuestionDataModel with questionId, serialized with Gson and handed
            // back under assignmentQuestionIntentKey with RESULT_OK. Unlike the branches above, a
            // file button that is not checked means URL here.
            QuestionDataModel updatedQuestionModel = new QuestionDataModel();
            updatedQuestionModel._id = questionId;
            updatedQuestionModel.details.description.text = questionData.description;
            if (fileFormatButton.isChecked()) {
                updatedQuestionModel.details.submission = "file";
                updatedQuestionModel.details.submitExts = getSubmitExtensionModels();
            } else {
                updatedQuestionModel.details.submission = "url";
                final QuestionSubExtensionModel pdf = new QuestionSubExtensionModel();
                pdf.submitExt = "pdf";
                updatedQuestionModel.details.submitExts.add(pdf);
            }
            updatedQuestionModel.details.attachments = questionData.attachments;
            updatedQuestionModel.details.marks = maxScoreInput.getText();

            String updatedQuestionJsonStr = gson.toJson(updatedQuestionModel);
            Intent resultIntent = new Intent();
            resultIntent.putExtra("assignmentQuestionIntentKey", updatedQuestionJsonStr);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    // Shows an error and returns true if the token, university or course is missing
    private boolean hasMissingCredentials() {
        if (AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, CurrentStateUtil.getCurrentCourseId()})) return false;

        Utils.showToast(this, getString(R.string.token_not_null));
        return true;
    }

    /**
     * The loader is dismissed first so it closes on every outcome. A missing wrapper or response
     * shows the network toast, a status other than 200 or an empty body shows the server error,
     * and success records analytics and then stores the question.
     */
    private void onAddQuestionResponse(NetworkDataWrapper networkWrapper) {
        dismissLoader();

        if (networkWrapper == null || networkWrapper.getResponse() == null) {
            Toast.makeText(this, getResources().getString(R.string.sorry_network_issues), Toast.LENGTH_SHORT).show();
            return;
        }

        if (networkWrapper.getStatusCode() != 200 || networkWrapper.getResponse().body() == null) {
            AppUtil.showError(this, networkWrapper.getResponse());
            return;
        }

        AddAssgnQuesResObject addQuestionResponse = (AddAssgnQuesResObject) networkWrapper.getResponse().body();
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName(
                "ACT", "QUE",
                "ADD", "ASGMNT", "ASGMNT")
        );

        // The callback's Realm argument is passed on, but saveAddedQuestion works on this.realm,
        // the same instance executeTransaction runs on.
        realm.executeTransaction((realm) -> saveAddedQuestion(addQuestionResponse, realm));
    }

    /**
     * Runs inside the write transaction opened by onAddQuestionResponse. It reuses a stored
     * question with the returned id or starts a new one, replaces its details, and records course,
     * activity type and assignment id from CurrentStateUtil before finishing.
     */
    private void saveAddedQuestion(AddAssgnQuesResObject addQuestionResponse, Realm realm) {
        QuestionDataRealm questionFromLcl = this.realm.where(QuestionDataRealm.class)
                .equalTo("_id", addQuestionResponse._id)
                .findFirst();
        if (questionFromLcl == null) {
            questionFromLcl = new QuestionDataRealm();
            questionFromLcl.realmSet$_id(addQuestionResponse._id);
        }
        questionFromLcl.realmSet$nodeType("question");
        // The response details become a QuestionDetailsRealm through a Gson round trip, which
        // fills the fields whose JSON names match; that copy is then made managed and set as the
        // details.
        questionFromLcl.realmSet$details(
                this.realm.copyToRealm(
                        gson.fromJson(gson.toJson(addQuestionResponse.details), QuestionDetailsRealm.class)
                )
        );
        // The response lists extensions as plain strings, so each one is wrapped in a
        // SubmitExtension and appended to the stored details' list.
        for (String ext : addQuestionResponse.details.submitExt) {
            SubmitExtension submitExtension = new SubmitExtension();
            submitExtension.realmSet$submitExt(ext);
            questionFromLcl.realmGet$details().realmGet$submitExts().add(submitExtension);
        }
        questionFromLcl.realmGet$identifiers().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
        questionFromLcl.realmGet$identifiers().realmSet$activityType("assignment");
        questionFromLcl.realmGet$identifiers().realmSet$activityId(CurrentStateUtil.getCurrentAssgnId());
        this.realm.copyToRealmOrUpdate(questionFromLcl);

        Intent resultIntent = new Intent();
        // Only type 2 returns the new question to the caller, as QuestionDataModel JSON; type 0
        // finishes with an empty intent. For example, a reply with submitExt ["pdf", "docx"]
        // yields two QuestionSubExtensionModel entries, and a null or empty list yields an empty
        // submitExts.
        if (operationType == 2) {
            QuestionDataModel questionModel = new QuestionDataModel();
            questionModel._id = addQuestionResponse._id;

            questionModel.details.description = gson.fromJson(
                    gson.toJson(addQuestionResponse.details.description),
                    QuestionDescriptionModel.class
            );
            questionModel.details.marks = addQuestionResponse.details.marks;
            questionModel.details.createdOn = addQuestionResponse.details.createdOn;
            questionModel.details.submission = addQuestionResponse.details.submission;
            questionModel.details.attachments = addQuestionResponse.details.attachments;

            questionModel.details.submitExts = new ArrayList<>();
            if (addQuestionResponse.details.submitExt != null && addQuestionResponse.details.submitExt.size() > 0) {
                for (String ext : addQuestionResponse.details.submitExt) {
                    QuestionSubExtensionModel extensionModel = new QuestionSubExtensionModel();
                    extensionModel.submitExt = ext;
                    questionModel.details.submitExts.add(extensionModel);
                }
            }

            String questionModelJsonStr = gson.toJson(questionModel);
            resultIntent.putExtra("assignmentQuestionIntentKey", questionModelJsonStr);
        }
        // The result code is the operation type itself, 0 or 2, not RESULT_OK.
        setResult(operationType, resultIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate; the isClosed check keeps it from being closed
        // twice.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        menu.findItem(R.id.done_action).setVisible(false);
        // Deletion is offered only for type 1, and the done item is always hidden.
        menu.findItem(R.id.delete_action).setVisible(operationType == 1);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Confirming the dialog calls deleteQuestion; the item is still passed to super
        // afterwards.
        if (item.getItemId() == R.id.delete_action) {
            // Display alert and delete if sure
            AlertDialogFragment.Builder.newInstance()
                    .setTitle(getString(R.string.alert_title_delete_assgn_qustn))
                    .setMessage(getString(R.string.alert_message_delete_assgn_qustn))
                    .setActionType(2)
                    .setPositiveClickListener(this::deleteQuestion)
                    .build()
                    .show(getSupportFragmentManager(), "delete_assignment_dialog");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The loader is shown before the credential check, so the failure path must dismiss it; on
     * success the loader stays up until onQuestionDeleted.
     */
    private void deleteQuestion() {
        // Call the delete API from here
        showLoader(R.string.deleting_question);

        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, CurrentStateUtil.getCurrentCourseId()})) {
            dismissLoader();
            Utils.showToast(this, getString(R.string.token_not_null));
            return;
        }

        RemoveAssgnQueReqObject deleteRequest = new RemoveAssgnQueReqObject();
        deleteRequest.activityType = "assignments";
        deleteRequest.activityId = assignmentId;
        // questionId is the one read from the intent in onCreate. It is set here because the
        // delete item is visible only for type 1.
        deleteRequest.questionId = questionId;

        viewModel.removeAssgnQuesRequest(deleteRequest).observe(this, this::onQuestionDeleted);
    }

    /**
     * A reply that never arrived shows the network message, one that isn't 200 the server's error;
     * either way true is returned and nothing else is done with it.
     */
    private boolean showIfFailed(NetworkDataWrapper networkWrapper) {
        if (networkWrapper == null || networkWrapper.getResponse() == null) {
            Toast.makeText(this, getResources().getString(R.string.sorry_network_issues), Toast.LENGTH_SHORT).show();
            return true;
        }
        if (networkWrapper.getStatusCode() != 200) {
            AppUtil.showError(this, networkWrapper.getResponse());
            return true;
        }
        return false;
    }

    private void onQuestionDeleted(NetworkDataWrapper networkWrapper) {
        dismissLoader();

        if (showIfFailed(networkWrapper)) return;

        Utils.showToast(this, getString(R.string.deleting_question));
        Intent resultIntent = new Intent();
        resultIntent.putExtra("assignmentQuestionIntentKey", questionId);
        // Result code 86 tells the caller the question was deleted; the deleted question's id
        // travels under the same key used for question JSON. Only a successful response reaches
        // this point.
        setResult(86, resultIntent);
        finish();
    }

    /**
     * On success the stored copy is updated in a write transaction before the screen closes. A
     * failure leaves Realm untouched and the screen open.
     */
    private void onEditQuestionResponse(NetworkDataWrapper networkWrapper) {
        dismissLoader();

        if (showIfFailed(networkWrapper)) return;

        realm.executeTransaction((realm) -> updateEditedQuestion(realm));
    }

    /**
     * Copies the form's description, submission type, extensions and max score onto the stored
     * question with questionId, then finishes.
     */
    private void updateEditedQuestion(Realm realm) {
        QuestionDataRealm questionFromLcl = this.realm.where(QuestionDataRealm.class)
                .equalTo("_id", questionId)
                .findFirst();
        if (questionFromLcl == null) {
            questionFromLcl = new QuestionDataRealm();
            questionFromLcl.realmSet$_id(questionId);
            questionFromLcl.realmGet$identifiers().realmSet$activityId(questionId);
        }
        questionFromLcl.realmGet$details().realmGet$description().realmSet$text(questionData.description);
        if (fileFormatButton.isChecked()) {
            questionFromLcl.realmGet$details().realmSet$submission("file");
            // File format replaces the extension list with fresh managed objects parsed from the
            // formats field, which needs the active transaction.
            questionFromLcl.realmGet$details().realmSet$submitExts(createSubmitExtensionRealmList());
        } else {
            questionFromLcl.realmGet$details().realmSet$submission("url");
            // URL format clears the list and stores a single managed "pdf" entry, the same as the
            // edit request sent.
            questionFromLcl.realmGet$details().realmGet$submitExts().clear();
            final SubmitExtension pdf = this.realm.createObject(SubmitExtension.class);
            pdf.realmSet$submitExt("pdf");
            questionFromLcl.realmGet$details().realmGet$submitExts().add(pdf);
        }
        questionFromLcl.realmGet$details().realmSet$marks(maxScoreInput.getText());

        Intent resultIntent = new Intent();
        // The result code is the operation type, which is 1 on this path.
        setResult(operationType, resultIntent);
        finish();
    }

    /**
     * Must run inside a Realm write transaction, because createObject needs one. Each
     * comma-separated piece is trimmed, blank pieces are dropped, and each other piece is stored
     * as its own managed SubmitExtension. For example
     * "pdf, docx" gives "pdf" and "docx".
     */
    private RealmList createSubmitExtensionRealmList() {
        String[] formats = acceptableFormatsInput.getText().split(",");

        RealmList<SubmitExtension> realmList = new RealmList<>();
        for (String format: formats) {
            format = format.trim();
            if (Utils.isEmpty(format)) continue;
            SubmitExtension submitExtension = realm.createObject(SubmitExtension.class);
            submitExtension.realmSet$submitExt(format);
            realmList.add(submitExtension);
        }
        return realmList;
    }

    /**
     * Splits the formats field on commas, trims each piece and drops blank ones, so "pdf, ,docx "
     * gives ["pdf", "docx"]. Both the add and edit requests use it.
     */
    private List getSubmitExtensionList() {
        String[] formats = acceptableFormatsInput.getText().split(",");

        List<String> dbFormats = new ArrayList<>();
        for (String format: formats) {
            format = format.trim();
            if (Utils.nonEmpty(format)) dbFormats.add(format);
        }
        return dbFormats;
    }

    /**
     * Parses the field the same way as getSubmitExtensionList, but wraps each piece in a
     * QuestionSubExtensionModel for the question returned locally.
     */
    private List getSubmitExtensionModels() {
        String[] formats = acceptableFormatsInput.getText().split(",");

        List<QuestionSubExtensionModel> dbFormats = new ArrayList<>();
        for (String format: formats) {
            format = format.trim();
            if (Utils.nonEmpty(format)) {
                QuestionSubExtensionModel model = new QuestionSubExtensionModel();
                model.submitExt = format;
                dbFormats.add(model);
            }
        }
        return dbFormats;
    }
}
