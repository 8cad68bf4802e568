/*
 * Lets an instructor write a new true/false quiz question or change or delete an existing one, and
 * hands the result back to the calling screen. onCreate builds the rich-text editor, loads shared
 * session state, and picks add or edit mode from whether the launching Intent carries extras; the
 * field resultCode holds that mode (52 add, 51 edit) and later the code returned. On Done, the
 * statement is checked, turned from HTML into the app's raw text form and paired with "t" or "f".
 * New questions are posted through QuizPageViewModel and return with the server id and order,
 * edits return at once with the quiz id, and delete returns code 54. Images can be uploaded
 * through a dialog, then decoded by Picasso into bitmapTarget and placed in the editor.
 */
package com.evneto.acadly.android.quiz_page_module.activities.instructor_activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.R;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddQQResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddTFQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.onegravity.rteditor.RTEditText;
import com.onegravity.rteditor.RTManager;
import com.onegravity.rteditor.RTToolbar;
import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.api.RTMediaFactoryImpl;
import com.onegravity.rteditor.api.RTProxyImpl;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;

public class EditPubQuizTrueFalseActivity extends BaseActivity {

    /**
     * Image upload runs through several callbacks: this listener opens the uploader dialog,
     * onChooseClicked starts a picker with request 154, onActivityResult passes the chosen path
     * back to the same dialog, and onFileUploaded hands the stored URL to bitmapTarget.
     * fileUploaderDialog is the shared handle through those steps and is set to null whenever the
     * dialog ends.
     */
    private View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (AppUtil.isStoragePermissionGranted((Activity) context)) {

                // Upload needs the auth token, university slug and course id; if any is blank no
                // dialog opens and an error toast is shown instead.
                if (AppUtil.checkStringsNotBlank(
                        userData.token,
                        userData.univSlug,
                        courseId)) {

                    fileUploaderDialog = FileUploaderDialogFragment.Builder.newInstance()
                            .setAuthorization(generateBearerToken(userData.token))
                            .setUnivSlug(userData.univSlug)
                            .setCourseCode(courseId)
                            .setFileType(1)
                            .setActionListener(new FileUploaderDialogFragment.ActionListener() {
                                @Override
                                public void onChooseClicked() {
                                    Intent chooseFile = AppUtil.getBrowseImageIntent();
                                    String title = context.getString(R.string.rte_pick_image);
                                    Intent intent = Intent.createChooser(chooseFile, title);
                                    // 154: request code for picking an image file
                                    ((Activity) context)
                                            .startActivityForResult(intent, 154);
                                }

                                @Override
                                public void onError(String error) {
                                    Toast.makeText(EditPubQuizTrueFalseActivity.this, error, Toast.LENGTH_SHORT).show();
                                    // The dialog is dismissed and the field cleared so a later
                                    // request 154 result cannot reach a dialog that has already
                                    // failed.
                                    fileUploaderDialog.dismiss();
                                    fileUploaderDialog = null;
                                }

                                @Override
                                public void onDismiss() {
                                    fileUploaderDialog = null;
                                }

                                @Override
                                public void onFileUploaded(Object responseFile) {

                                    ResponseImageUpload responseImageUpload = (ResponseImageUpload) responseFile;

                                    fileUploaderDialog.dismiss();
                                    fileUploaderDialog = null;

                                    // Saved in a field because the bitmap arrives later in
                                    // bitmapTarget.onBitmapLoaded, which needs this URL to tie the
                                    // image span to the uploaded file.
                                    uploadedImageUrl = responseImageUpload.url;

                                    // The loader stays up until bitmapTarget reports either
                                    // success or failure; both of its callbacks dismiss it.
                                    showLoader(R.string.processing_image);

                                    RichTextUtils.processImageIntoBitmap(
                                            EditPubQuizTrueFalseActivity.this,
                                            responseImageUpload,
                                            bitmapTarget);
                                }
                            })
                            .build();

                    fileUploaderDialog.setCancelable(false);
                    fileUploaderDialog.show(getSupportFragmentManager(), FileUploaderDialogFragment.class.getSimpleName());
                } else {
                    showErrorToast(getResources().getString(R.string.token_not_null));
                }

            } else {
                Toast.makeText(context, R.string.rich_text_input_page_select_file_permission_not_available_error_msg, Toast.LENGTH_LONG).show();
            }
        }
    };
    private Context context;
    private RadioButton trueRadio;
    private RadioButton falseRadio;
    private RTManager richTextManager;
    private TextView selectAtLeastOneView;
    private TextView statementAboveView;
    /**
     * Starts at -1 until loadQuestionFromIntent sets 51 (edit) or 52 (add); 54 is set only on
     * delete. onCreateOptionsMenu and the Done handler both branch on it.
     */
    private int resultCode = -1;
    private QuestionDataModel questionData;
    private RTEditText questionEditor;
    private String quizId;
    private UserMainData userData = null;
    private String courseId;
    /**
     * Holds the plain editor text while Done checks for emptiness, then the converted raw string
     * that is sent or returned.
     */
    private String questionText;
    /**
     * Either "t" or "f", derived from which radio button is checked.
     */
    private String answerKey;
    private QuizPageViewModel quizPageViewModel;
    private String uploadedImageUrl = null;
    private FileUploaderDialogFragment fileUploaderDialog;
    private Target bitmapTarget;

    /**
     * Shows the "select at least one" hint and turns the statement label red only when neither
     * radio is checked; checking either one restores the normal colour and hides the hint.
     */
    private void validateAnswerSelection() {
        if (trueRadio.isChecked() || falseRadio.isChecked()) {
            statementAboveView.setTextColor(ContextCompat.getColor(context, R.color.half_black));
            selectAtLeastOneView.setVisibility(View.GONE);
        } else {
            statementAboveView.setTextColor(ContextCompat.getColor(context, R.color.textcolor_red));
            selectAtLeastOneView.setVisibility(View.VISIBLE);
        }
    }

    private void loadQuestionFromIntent() {

        // result codes: 51 = question edited, 52 = question added
        if (getIntent().getExtras() != null) {
            resultCode = 51;
            String jsonQuiz = getIntent().getStringExtra("quizQuestionObjectIntentKey");
            questionData = gson.fromJson(jsonQuiz, QuestionDataModel.class);

            // Needs questionEditor and the radio buttons, so this must run after initViews.
            populateQuestionViews();

        } else {
            resultCode = 52;
            questionData = new QuestionDataModel();
        }
    }

    private void populateQuestionViews() {

        if (Utils.nonNull(questionData.details.description.text)) {
            RichTextUtils.setTextViewWithRichText(context, questionEditor, questionData.details.description.text);
        }

        // An answer key of "t" checks True; any other value checks False, so one radio is always
        // checked after loading.
        if (questionData.details.answerKey.equals("t")) {
            trueRadio.setChecked(true);
        } else {
            falseRadio.setChecked(true);
        }
    }


    private void initToolbar() {

        selectAtLeastOneView = findViewById(R.id.tvSelectAtleastOne);
        statementAboveView = findViewById(R.id.tvStatementAbove);

        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setTitle(getString(R.string.quiz_question_title));
        toolbar.setTitleTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_800, null));

        setSupportActionBar(toolbar);
        // setSupportActionBar must have installed the toolbar just above; the calls below
        // dereference getSupportActionBar() directly.
        Utils.throwIfNull(getSupportActionBar(), "ActionBar is already initialized");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_gray);
        toolbar.setNavigationOnClickListener(v -> onNavigateUp(v));
    }


    private void initViews() {

        trueRadio = findViewById(R.id.rbTrue);
        falseRadio = findViewById(R.id.rbFalse);

        initToolbar();

        ViewGroup rteToolbarParent = findViewById(R.id.rte_toolbar_container);
        RTToolbar questionRTToolbar = findViewById(R.id.rte_toolbar);

        View attachmentButton = rteToolbarParent.findViewById(R.id.ivAddAttachmentAction);
        // INVISIBLE rather than GONE keeps the button's space in the formatting toolbar while
        // hiding it.
        attachmentButton.setVisibility(View.INVISIBLE);

        // The formatting toolbar is registered only when the layout has one; the editor below is
        // registered either way.
        if (questionRTToolbar != null) {
            richTextManager.registerToolbar(rteToolbarParent, questionRTToolbar);
        }

        questionEditor = findViewById(R.id.etQuestion);
        richTextManager.registerEditor(questionEditor, true);
        questionEditor.requestFocus();

        // Makes links inside the rich text respond to taps in the editor.
        questionEditor.setMovementMethod(LinkMovementMethod.getInstance());

        // Kept in a field rather than as a local so the target stays reachable until Picasso calls
        // back. Both success and failure dismiss the loader shown in onFileUploaded, and only
        // success inserts the image at uploadedImageUrl into the editor.
        bitmapTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                SortingTypeQuestionUtils.loadBitmapIntoEdittext(EditPubQuizTrueFalseActivity.this, bitmap, uploadedImageUrl, questionEditor);
                dismissLoader();
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                dismissLoader();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
    }

    private void onNavigateUp(View view) {
        onBackPressed();
    }

    /**
     * Shows the loader and goes straight to finishWithDeletedQuestion, which closes the screen
     * with result 54.
     */
    private void sendDeleteRequest() {
        showLoader(R.string.loader_msg_sending_request);
        finishWithDeletedQuestion();
    }

    private void onTrueCheckedChanged(CompoundButton compoundButton, boolean b) {
        validateAnswerSelection();
    }

    private void onFalseCheckedChanged(CompoundButton compoundButton, boolean b) {
        validateAnswerSelection();
    }

    /**
     * Merges the server reply into the local model: the new id and order come from the response,
     * while text and answer key come from the Done handler. Example: a reply with order 3 yields a
     * returned question with that id, order 3 and type "tf".
     */
    private void finishWithAddedQuestion(AddQQResponseObject response) {

        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QUE", "ADD", "QZ", "TF"));

        questionData._id = response._id;

        questionData.details.description.text = this.questionText;
        questionData.details.answerKey = this.answerKey;
        questionData.details.order = response.details.order;
        questionData.details.type = "tf";

        Intent data = new Intent();
        String quizQuestionString = gson.toJson(questionData);
        data.putExtra("quizQuestionObjectIntentKey", quizQuestionString);

        setResult(resultCode, data);
        finish();
    }

    /**
     * No request is sent here; the edited model goes back to the caller under the question key,
     * with the quiz id added so the caller knows which quiz it belongs to.
     */
    private void finishWithEditedQuestion() {

        questionData.details.type = "tf";
        questionData.details.answerKey = this.answerKey;
        questionData.details.description.text = this.questionText;

        Intent data = new Intent();
        String quizQuestionString = gson.toJson(questionData);
        data.putExtra("quizQuestionObjectIntentKey", quizQuestionString);
        data.putExtra("quizIdintentkey", quizId);

        setResult(resultCode, data);
        finish();
    }

    /**
     * The current model, unchanged, is returned so the caller can tell which question to remove.
     */
    private void finishWithDeletedQuestion() {
        Intent data = new Intent();
        String quizQuestionString = gson.toJson(questionData);
        data.putExtra("quizQuestionObjectIntentKey", quizQuestionString);

        // 54 = question deleted
        resultCode = 54;

        setResult(54, data);
        finish();
    }

    private void setData() {

        // Empties the shared list of rich-text image URLs before editing begins; the Done handler
        // later passes that shared state to convertHtmlToRawString.
        if (CurrentStateUtil.getRichInputImageData() != null &&
                CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }

        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        quizId = CurrentStateUtil.getCurrentQuizId();

        // The ViewModel is scoped to this activity, so observers added in submitNewQuestion are
        // tied to its lifecycle.
        quizPageViewModel = new ViewModelProvider(this).get(QuizPageViewModel.class);

        quizPageViewModel.init();
    }

    private void submitNewQuestion() {
        showLoader(R.string.loader_msg_sending_request);

        // Read again from shared state rather than using the field, so the check below uses the
        // current course id.
        String courseId = CurrentStateUtil.getCurrentCourseId();

        if (!AppUtil.checkStringsNotBlank(
                userData.token,
                userData.univSlug,
                courseId)) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        AddTFQuestionRequestObject object = new AddTFQuestionRequestObject();
        object.classId = CurrentStateUtil.getCurrentClassId();
        object.activityType = "quizzes";
        object.activityId = this.quizId;
        object.type = "tf";

        object.description.text = questionText;
        object.answerKey = answerKey;
        // The loader is dismissed first on every outcome. Only status 200 with a body finishes the
        // screen; another status shows the server error, and a missing wrapper or response shows
        // the network message while the screen stays open for another try.
        quizPageViewModel.postAddTFQuestionRequest(object).observe(this, new Observer<NetworkDataWrapper<AddQQResponseObject>>() {
            @Override
            public void onChanged(NetworkDataWrapper<AddQQResponseObject> responseWrapper) {
                dismissLoader();

                if (responseWrapper != null && responseWrapper.getResponse() != null) {
                    if (responseWrapper.getStatusCode() == 200 && responseWrapper.getResponse().body() != null) {
                        finishWithAddedQuestion(responseWrapper.getResponse().body());

                    } else {
                        AppUtil.showError(context, responseWrapper.getResponse());
                    }

                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    private void setListeners() {

        // Attached after loadQuestionFromIntent, so checking a radio while loading an existing
        // question does not run validation.
        trueRadio.setOnCheckedChangeListener(this::onTrueCheckedChanged);
        falseRadio.setOnCheckedChangeListener(this::onFalseCheckedChanged);

        setViewOnClick(R.id.ivIconPhoto, photoClickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 194: formula image created, 154: image file picked
            switch (requestCode) {
                case 194: {
                    String imageBitmap = data.getStringExtra("imageBitmap");
                    String displayType = data.getStringExtra("formulaDisplayType");
                    String bitmapUrl = data.getStringExtra("formulaBitmapUrl");

                    Bitmap bitmap = AppUtil.decodeBase64(imageBitmap);
                    // The formula image is sized to the view width minus a 35dp margin before it
                    // is inserted among the text.
                    int width = AppUtil.getViewWidth(this);

                    BitmapDrawable bmp = new BitmapDrawable(getResources(), bitmap);

                    RichTextUtils.addImageBetweentext((width - getResources().getDimension(R.dimen.dimen35dp)), bmp, displayType, bitmapUrl, questionEditor);

                    AppUtil.hasImageSpan(questionEditor);
                }
                break;

                case 154:
                    if (data != null && data.getData() != null) {
                        try {
                            File file = new File(AppUtil.getFilePath(this, data.getData(), "images"));
                            if (Utils.isFileValid(file)) {
                                // Integer division gives whole kilobytes, e.g. a 2,560,000-byte
                                // file gives 2500. The helper compares that against a limit of 10,
                                // the same number shown in the size error message.
                                long fileSize = file.length() / 1024;
                                if (SortingTypeQuestionUtils.isFileSizeLessthan(fileSize, 10)) {
                                    // Request 154 is only started from the uploader dialog's
                                    // onChooseClicked, so the dialog is expected to still be open
                                    // here; the helper is given a message for the case where it is
                                    // null.
                                    SortingTypeQuestionUtils.abortIfNull(fileUploaderDialog, "Can't reach here without having imageChooseDialog initialized before");
                                    // Hands the path back to the open dialog, which does the
                                    // upload and later calls onFileUploaded.
                                    fileUploaderDialog.fileSelected(file.getAbsolutePath());
                                } else {
                                    showErrorSnackbar(getResources().getString(R.string.max_image_size_limit_msg, 10));
                                }
                            } else {
                                showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                            }
                        } catch (Exception e) {
                            showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                        }
                    } else {
                        showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the shared bundle flag is set, the screen marks itself destroyed and closes before
        // any layout or state is set up.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
            return;
        }

        setContentView(R.layout.activity_quiz_true_false);

        context = this;

        RTApi api = new RTApi(this, new RTProxyImpl(this), new RTMediaFactoryImpl(this, true));
        // Passing savedInstanceState lets the rich-text manager restore its state on recreation.
        richTextManager = new RTManager(api, savedInstanceState);

        initViews();

        // Must run before loadQuestionFromIntent and any Done tap, because it sets userData,
        // courseId and quizId and creates the ViewModel used later.
        setData();

        loadQuestionFromIntent();

        setListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        // Delete is offered only for an existing question; in add mode (52) there is nothing to
        // delete.
        menu.findItem(R.id.delete_action).setVisible(this.resultCode != 52);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection

        if (item.getItemId() == R.id.delete_action) {

            // Deletion runs only after the user confirms; the dialog cannot be cancelled by
            // tapping outside it.
            DialogFragment alertDialog = AlertDialogFragment.Builder.newInstance()
                    .setTitle(getString(R.string.alert_title_delete_quiz_qustn))
                    .setMessage(getString(R.string.alert_message_delete_quiz_qustn))
                    .setActionType(2)
                    .setPositiveActionText(getString(R.string.yes_label))
                    .setNegativeActionText(getString(R.string.no_label))
                    .setPositiveClickListener(() -> {
                        sendDeleteRequest();
                    })
                    .build();

            alertDialog.setCancelable(false);
            alertDialog.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());

        } else if (item.getItemId() == R.id.done_action) {

            // Plain text is read first only to test for emptiness; a whitespace-only statement is
            // not "" and passes this check.
            this.questionText = questionEditor.getText().toString();

            // Example: an empty editor, or text with neither radio checked, shows the toast and
            // the red label and leaves the screen open.
            if (questionText.equals("") || (!trueRadio.isChecked() && !falseRadio.isChecked())) {
                showErrorToast(getResources().getString(R.string.please_provide_all_the_details));
                validateAnswerSelection();
                return false;
            }

            // The editor's spans are written out as HTML and converted, with the shared image
            // data, into the raw string stored as the question text.
            String json = Html.toHtml(questionEditor.getText());
            questionText = AppUtil.convertHtmlToRawString(CurrentStateUtil.getRichInputImageData(), json);
            answerKey = trueRadio.isChecked() ? "t" : "f";

            // Add mode posts to the server and waits for the reply; edit mode returns at once. A
            // resultCode of any other value does nothing here.
            if (resultCode == 52) {
                submitNewQuestion();

            } else if (resultCode == 51) {
                finishWithEditedQuestion();
            }
        }

        return false;
    }
}
