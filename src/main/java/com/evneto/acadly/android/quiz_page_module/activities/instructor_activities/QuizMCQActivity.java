/*
 * Lets an instructor create a new multiple-choice question with four options for the current quiz,
 * or edit or delete an existing one. onCreate reads the current user, course and quiz from
 * CurrentStateUtil. It then wires the rich-text question editor and the four option views, and
 * either loads the question named in the intent or starts a blank one. The field resultCode
 * records which of the two modes is active. On Done, the editor and option contents are turned
 * into raw strings and a four-character answer key, and sent through QuizPageViewModel. A
 * successful reply updates Realm (the question itself or the quiz's question count) and returns
 * the result to the caller. Image uploads go through a FileUploaderDialogFragment, and
 * pendingRequestCode decides whether the uploaded image goes into the question editor or into one
 * of the option views.
 */
package com.evneto.acadly.android.quiz_page_module.activities.instructor_activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.MCQOptionView;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddMCQQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddQQResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.edit_questions_models.EditMCQQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.remove_questions_models.RemoveQQRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionOption;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.FormulaAddActivity;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.RichTextAndFileModels.RichImageData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextImageData;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.onegravity.rteditor.RTEditText;
import com.onegravity.rteditor.RTManager;
import com.onegravity.rteditor.RTToolbar;
import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.api.RTMediaFactoryImpl;
import com.onegravity.rteditor.api.RTProxyImpl;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * This activity takes care of adding and editing an mcq question on the instructor side.
 */
public class QuizMCQActivity extends BaseActivity {

    /**
     * Request codes for the image picker and FormulaAddActivity. They must all be distinct,
     * because onActivityResult routes each result to the question editor or to one option only by
     * this value.
     */
    private static final int IMAGE_UPLOAD_REQUEST_CODE = 154;
    private static final int OPTION_A_IMAGE_UPLOAD_REQUEST_CODE = 155;
    private static final int OPTION_B_IMAGE_UPLOAD_REQUEST_CODE = 156;
    private static final int OPTION_C_IMAGE_UPLOAD_REQUEST_CODE = 157;
    private static final int OPTION_D_IMAGE_UPLOAD_REQUEST_CODE = 158;
    private static final int FORMULA_RTE_REQUEST_CODE = 193;
    private static final int FORMULA_REQUEST_CODE = 194;
    private static final int FORMULA_OPTION_A_REQUEST_CODE = 195;
    private static final int FORMULA_OPTION_B_REQUEST_CODE = 196;
    private static final int FORMULA_OPTION_C_REQUEST_CODE = 197;
    private static final int FORMULA_OPTION_D_REQUEST_CODE = 198;

    /**
     * Result codes passed to setResult. The first two also serve as the screen's mode flag through
     * the resultCode field.
     */
    private static final int RESULT_LOADING = 51;
    private static final int RESULT_LOADING_NEW = 52;
    private static final int RESULT_DELETE = 54;

    /**
     * Size limit handed to SortingTypeQuestionUtils.isFileSizeLessthan together with the file
     * length divided by 1024, and also formatted into the error message shown when the check
     * fails.
     */
    private static final int IMAGE_MAX_SIZE_ALLOWED = 10;

    /**
     * Upload dialog that is currently open, or null. onActivityResult hands the picked file to it,
     * so it must still be open when the picker returns.
     */
    private FileUploaderDialogFragment imageChooserDialog;

    /**
     * image to load from network and insert in the Rich Text Editor
     */
    private Target imageTarget;

    /**
     * Which target the next picked image is for: the question editor or option A–D. Each option
     * callback sets it just before showImageChooser. It is then used as the picker's request code,
     * and again in onFileUploaded to route the uploaded image.
     */
    private int pendingRequestCode = 0;

    /**
     * URL of the last uploaded image. It is set in onFileUploaded and read by
     * insertBitmapIntoEditor after Picasso has loaded the bitmap.
     */
    private String pendingImageUrl;

    private RTManager richTextManager;
    private RTEditText questionEditor;
    /**
     * Holds the question description as HTML. It is filled from the stored question when editing,
     * or replaced wholesale by a FORMULA_RTE_REQUEST_CODE result.
     */
    private RichTextAndFileData richTextData = new RichTextAndFileData();

    /**
     * Option texts captured when Done is pressed. They first hold plain text for the blank check,
     * then raw converted strings that the option builders read.
     */
    private String optionAText = "";
    private String optionBText = "";
    private String optionCText = "";
    private String optionDText = "";
    private String questionText = "";
    /**
     * Four '0'/'1' characters for options A–D, built by setAnswerKey right before submitting.
     */
    private String answerKey;
    /**
     * Mode flag. RESULT_LOADING means editing an existing question and RESULT_LOADING_NEW means
     * adding one; it stays -1 until loadQuestionFromIntent runs. It is also the code sent back
     * through setResult on success.
     */
    private int resultCode = -1;

    /**
     * Course id captured once in setData and used for the upload dialog's auth check. Submissions
     * re-read the current course id instead.
     */
    private String courseCode;
    private String activityId;
    private String questionId;
    /**
     * When editing, a Realm-managed object found by id, so changes to it must happen inside a
     * transaction. When adding, a new unmanaged instance that is filled in after the server
     * replies.
     */
    private QuestionDataRealm question;
    private UserMainData userData = null;
    private Context context;
    /**
     * Default Realm instance opened in onCreate, closed in onStop and reopened in onRestart.
     */
    private Realm realm;

    /**
     * Checkboxes marking which options are correct; their states become the answer key.
     */
    private CheckBox checkBoxOptionA;
    private CheckBox checkBoxOptionB;
    private CheckBox checkBoxOptionC;
    private CheckBox checkBoxOptionD;
    private TextView selectAtLeastOneView;
    private TextView correctOptionsView;

    /**
     * Option editors A–D. Each one reports formula and image clicks back through its own callback.
     */
    private MCQOptionView optionAView;
    private MCQOptionView optionBView;
    private MCQOptionView optionCView;
    private MCQOptionView optionDView;
    /**
     * Performs the add, edit and remove network calls; each call returns observable data that this
     * activity watches.
     */
    private QuizPageViewModel viewModel;

    /**
     * Setup order matters: setupEditor binds the checkboxes and the question editor, and
     * loadQuestionFromIntent then writes into them when editing. activityId must already be set by
     * setData because the question lookup filters on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_mcq);
        context = this;
        realm = Realm.getDefaultInstance();

        RTApi rtApi = new RTApi(this, new RTProxyImpl(this), new RTMediaFactoryImpl(this, true));
        richTextManager = new RTManager(rtApi, savedInstanceState);

        optionAView = findViewById(R.id.ovOptionA);
        optionBView = findViewById(R.id.ovOptionB);
        optionCView = findViewById(R.id.ovOptionC);
        optionDView = findViewById(R.id.ovOptionD);

        // Reads user, course and quiz ids and creates the view model before anything else needs
        // them.
        setData();
        setupEditor();
        loadQuestionFromIntent();
        optionAView.setHint(getString(R.string.option_a));
        // Each option callback opens FormulaAddActivity with that option's own request code, so
        // the returned formula reaches the right view. An image click records the option in
        // pendingRequestCode before opening the chooser.
        optionAView.setCallback(new MCQOptionView.Callback() {
            @Override
            public void onAddFormulaClick() {
                Intent intent = new Intent(QuizMCQActivity.this, FormulaAddActivity.class);
                startActivityForResult(intent, FORMULA_OPTION_A_REQUEST_CODE);
            }

            @Override
            public void onAddImageClick() {
                pendingRequestCode = OPTION_A_IMAGE_UPLOAD_REQUEST_CODE;
                showImageChooser();
            }
        });
        optionBView.setHint(getString(R.string.option_b));
        optionBView.setCallback(new MCQOptionView.Callback() {
            @Override
            public void onAddFormulaClick() {
                Intent intent = new Intent(QuizMCQActivity.this, FormulaAddActivity.class);
                startActivityForResult(intent, FORMULA_OPTION_B_REQUEST_CODE);
            }

            @Override
            public void onAddImageClick() {
                pendingRequestCode = OPTION_B_IMAGE_UPLOAD_REQUEST_CODE;
                showImageChooser();
            }
        });
        optionCView.setHint(getString(R.string.option_c));
        optionCView.setCallback(new MCQOptionView.Callback() {
            @Override
            public void onAddFormulaClick() {
                Intent intent = new Intent(QuizMCQActivity.this, FormulaAddActivity.class);
                startActivityForResult(intent, FORMULA_OPTION_C_REQUEST_CODE);
            }

            @Override
            public void onAddImageClick() {
                pendingRequestCode = OPTION_C_IMAGE_UPLOAD_REQUEST_CODE;
                showImageChooser();
            }
        });
        optionDView.setHint(getString(R.string.option_d));
        optionDView.setCallback(new MCQOptionView.Callback() {
            @Override
            public void onAddFormulaClick() {
                Intent intent = new Intent(QuizMCQActivity.this, FormulaAddActivity.class);
                startActivityForResult(intent, FORMULA_OPTION_D_REQUEST_CODE);
            }

            @Override
            public void onAddImageClick() {
                pendingRequestCode = OPTION_D_IMAGE_UPLOAD_REQUEST_CODE;
                showImageChooser();
            }
        });
    }

    /**
     * Ignores every result except RESULT_OK. Picked images are resolved to a file, checked, and
     * handed to the upload dialog. Formula results arrive as a Base64 bitmap plus a display type
     * and URL, and are inserted as a drawable into the question editor or an option view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            Bitmap bitmap;
            String displayType;
            String formulaBitmapUrl;

            switch (requestCode) {
                // Image for the question editor: an unreadable file and an oversized one both end
                // in the size-limit message, and any exception while resolving the path ends in
                // the can't-read message.
                case IMAGE_UPLOAD_REQUEST_CODE:
                    if (data != null && data.getData() != null) {
                        try {
                            File file = new File(AppUtil.getFilePath(QuizMCQActivity.this,
                                    data.getData(),
                                    "images"));

                            // The size check gets the length in units of 1024 bytes; for example a
                            // 20480-byte file is passed as 20.
                            if (Utils.isFileValid(file) && SortingTypeQuestionUtils.isFileSizeLessthan(file.length() / 1024, IMAGE_MAX_SIZE_ALLOWED)) {
                                SortingTypeQuestionUtils.abortIfNull(
                                        imageChooserDialog,
                                        "Can't reach here without having imageChooseDialog initialized before");
                                imageChooserDialog.fileSelected(file.getAbsolutePath());
                            } else {
                                showErrorSnackbar(getResources().getString(R.string.max_image_size_limit_msg, IMAGE_MAX_SIZE_ALLOWED));
                            }
                        } catch (Exception ex) {
                            showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                        }
                    }
                    break;
                // Option images share one branch because the dialog uploads the file and
                // pendingRequestCode already records which option it belongs to.
                case OPTION_A_IMAGE_UPLOAD_REQUEST_CODE:
                case OPTION_B_IMAGE_UPLOAD_REQUEST_CODE:
                case OPTION_C_IMAGE_UPLOAD_REQUEST_CODE:
                case OPTION_D_IMAGE_UPLOAD_REQUEST_CODE:
                    if (data != null && data.getData() != null) {
                        try {
                            File file = new File(AppUtil.getFilePath(QuizMCQActivity.this,
                                    data.getData(),
                                    "images"));

                            // Unlike the question image branch, an invalid file here gets the
                            // can't-read message rather than the size-limit message.
                            if (!Utils.isFileValid(file)) {
                                showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                            } else if (SortingTypeQuestionUtils.isFileSizeLessthan(file.length() / 1024, IMAGE_MAX_SIZE_ALLOWED)) {
                                SortingTypeQuestionUtils.abortIfNull(
                                        imageChooserDialog,
                                        "Can't reach here without having imageChooseDialog initialized before");
                                imageChooserDialog.fileSelected(file.getAbsolutePath());
                            } else {
                                showErrorSnackbar(getResources().getString(R.string.max_image_size_limit_msg, IMAGE_MAX_SIZE_ALLOWED));
                            }
                        } catch (Exception ex) {
                            showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                        }
                    }
                    break;
                // Replaces the whole description with the JSON returned under "richTextRawData"
                // and reloads the editor from its HTML.
                case FORMULA_RTE_REQUEST_CODE:
                    String data_string = data.getStringExtra("richTextRawData");
                    if (data.getExtras() != null) {
                        richTextData = gson.fromJson(data_string, RichTextAndFileData.class);
                        loadRichText(richTextData.description, questionEditor);
                    }
                    break;
                // Inserts the formula image into the question editor, with the width available
                // being the view width less a fixed margin.
                case FORMULA_REQUEST_CODE:
                    bitmap = AppUtil.decodeBase64(data.getStringExtra("imageBitmap"));
                    displayType = data.getStringExtra("formulaDisplayType");
                    formulaBitmapUrl = data.getStringExtra("formulaBitmapUrl");
                    Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                    RichTextUtils.addImageBetweentext(AppUtil.getViewWidth(QuizMCQActivity.this) - getResources().getDimension(R.dimen.dimen35dp), drawable, displayType, formulaBitmapUrl, questionEditor);
                    AppUtil.hasImageSpan(questionEditor);
                    break;
                // The four option cases differ only in which MCQOptionView receives the decoded
                // formula drawable.
                case FORMULA_OPTION_A_REQUEST_CODE:
                    bitmap = AppUtil.decodeBase64(data.getStringExtra("imageBitmap"));
                    displayType = data.getStringExtra("formulaDisplayType");
                    formulaBitmapUrl = data.getStringExtra("formulaBitmapUrl");
                    Drawable drawable1 = new BitmapDrawable(getResources(), bitmap);
                    optionAView.onFormulaAdded(formulaBitmapUrl, drawable1, displayType);
                    break;
                case FORMULA_OPTION_B_REQUEST_CODE:
                    bitmap = AppUtil.decodeBase64(data.getStringExtra("imageBitmap"));
                    displayType = data.getStringExtra("formulaDisplayType");
                    formulaBitmapUrl = data.getStringExtra("formulaBitmapUrl");
                    Drawable drawable2 = new BitmapDrawable(getResources(), bitmap);
                    optionBView.onFormulaAdded(formulaBitmapUrl, drawable2, displayType);
                    break;
                case FORMULA_OPTION_C_REQUEST_CODE:
                    bitmap = AppUtil.decodeBase64(data.getStringExtra("imageBitmap"));
                    displayType = data.getStringExtra("formulaDisplayType");
                    formulaBitmapUrl = data.getStringExtra("formulaBitmapUrl");
                    Drawable drawable3 = new BitmapDrawable(getResources(), bitmap);
                    optionCView.onFormulaAdded(formulaBitmapUrl, drawable3, displayType);
                    break;
                case FORMULA_OPTION_D_REQUEST_CODE:
                    bitmap = AppUtil.decodeBase64(data.getStringExtra("imageBitmap"));
                    displayType = data.getStringExtra("formulaDisplayType");
                    formulaBitmapUrl = data.getStringExtra("formulaBitmapUrl");
                    Drawable drawable4 = new BitmapDrawable(getResources(), bitmap);
                    optionDView.onFormulaAdded(formulaBitmapUrl, drawable4, displayType);
                    break;
            }
        }
    }

    /**
     * Marks the next upload as one for the question editor; onFileUploaded then routes it through
     * Picasso into insertBitmapIntoEditor.
     */
    private void onImageButtonClick(View view) {
        pendingRequestCode = IMAGE_UPLOAD_REQUEST_CODE;
        showImageChooser();
    }

    //------------------------------------------------------------------------------------------------------------------------//
    //    @USER-DATA
    //------------------------------------------------------------------------------------------------------------------------//

    private void setData() {
        // Clear the previous image data from the model
        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null)
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();

        // User data, course id and quiz id are read once here and reused by the auth checks and
        // requests below.
        userData = CurrentStateUtil.getCurrentUserMainData();
        courseCode = CurrentStateUtil.getCurrentCourseId();

        activityId = CurrentStateUtil.getCurrentQuizId();
        // Bound to this activity's lifecycle. init must run before any request method is called.
        viewModel = new ViewModelProvider(this).get(QuizPageViewModel.class);
        viewModel.init();
    }

    /**
     * Sets up the rich text editor, its toolbar and the image button.
     */
    private void setupEditor() {
        // bindViews runs first so the checkboxes and toolbar exist before loadQuestionFromIntent
        // restores the answer key.
        bindViews();
        ViewGroup format_bar_container = findViewById(R.id.rte_toolbar_container);
        // The attachment action in the format bar is hidden; images come only through the separate
        // photo icon.
        format_bar_container.findViewById(R.id.ivAddAttachmentAction).setVisibility(View.INVISIBLE);
        RTToolbar rtToolbar = findViewById(R.id.rte_toolbar);
        // The toolbar is registered only if the layout provides it; otherwise the editor still
        // works, just without formatting buttons.
        if (rtToolbar != null) {
            richTextManager.registerToolbar(format_bar_container, rtToolbar);
        }
        final ImageView iconPhoto = findViewById(R.id.ivIconPhoto);
        questionEditor = findViewById(R.id.etQuestion);
        // Registers the question editor with RTManager so the rich-text toolbar acts on it.
        richTextManager.registerEditor(questionEditor, true);
        questionEditor.requestFocus();
        // LinkMovementMethod lets links and clickable spans in the question text respond to taps.
        questionEditor.setMovementMethod(LinkMovementMethod.getInstance());

        // Receives the bitmap of an image uploaded for the question. Keeping it in a field keeps
        // it reachable for the whole asynchronous load. The loader shown in onFileUploaded is
        // dismissed both on success and on failure.
        imageTarget = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                insertBitmapIntoEditor(bitmap);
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

        // The photo icon reaches the upload flow through onImageButtonClick, which first sets
        // pendingRequestCode.
        iconPhoto.setOnClickListener(this::onImageButtonClick);
    }

    /**
     * Finds the checkboxes, the "correct options" label and its warning view, and sets up the
     * toolbar back button.
     */
    private void bindViews() {

        checkBoxOptionA = findViewById(R.id.cbOptionA);
        checkBoxOptionB = findViewById(R.id.cbOptionB);
        checkBoxOptionC = findViewById(R.id.cbOptionC);
        checkBoxOptionD = findViewById(R.id.cbOptionD);
        correctOptionsView = findViewById(R.id.tvCorrectOptions);
        selectAtLeastOneView = findViewById(R.id.tvSelectAtleastOne);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setBackButton(mToolbar);
    }

    /**
     * The quiz's question count is stored as a numeric string, so it is parsed, incremented and
     * written back: "4" becomes "5". Nothing changes if no quiz node with this activityId exists.
     * This must run inside a Realm transaction, as onQuestionAdded does.
     */
    private void incrementQuizQuestionCount(Realm realminstance) {

        CustomActivityDataRealm activity = realminstance.where(CustomActivityDataRealm.class)
                .equalTo("_id", activityId)
                .equalTo("nodeType", "quiz")
                .findFirst();
        if (activity != null) {
            String numQuestions = activity.realmGet$details().realmGet$numQuestions();
            activity.realmGet$details().realmSet$numQuestions("" + (Integer.parseInt(numQuestions) + 1));
            realminstance.copyToRealmOrUpdate(activity);
        }
    }

    /**
     * Relies on resultCode having been set during onCreate: delete is hidden for a new question,
     * because there is nothing on the server to remove yet.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        MenuItem delete_action = menu.findItem(R.id.delete_action);
        delete_action.setVisible(resultCode != RESULT_LOADING_NEW);
        return true;
    }

    /**
     * Handles the delete and done actions.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Delete asks for confirmation first; only the positive button calls performDelete.
        if (item.getItemId() == R.id.delete_action) {
            AlertDialogFragment.Builder.newInstance()
                    .setTitle(getString(R.string.alert_title_delete_quiz_qustn))
                    .setMessage(getString(R.string.alert_message_delete_quiz_qustn))
                    .setActionType(2)
                    .setPositiveActionText(getString(R.string.yes_label))
                    .setNegativeActionText(getString(R.string.no_label))
                    .setPositiveClickListener(this::performDelete)
                    .build()
                    .show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
        } else if (item.getItemId() == R.id.done_action) {

            // Check if current question name nd options field are filled, if not
            // Throw a toast for incomplete details
            questionText = (questionEditor.getText() == null) ? "" : questionEditor.getText().toString();
            // Plain text of each option is captured first, only to check that none of the fields
            // is blank.
            optionAText = optionAView.getText().toString();
            optionBText = optionBView.getText().toString();
            optionCText = optionCView.getText().toString();
            optionDText = optionDView.getText().toString();

            // Thanks to the short-circuit, the checkbox check and its red warning only run once
            // all five texts are non-blank.
            if (AppUtil.checkStringsNotBlank(questionText, optionAText, optionBText, optionCText, optionDText) && validateOptionsChecked()) {
                // After validation the fields are overwritten with raw strings converted from
                // HTML, using the shared map of uploaded images so image spans can be converted.
                String questionText_html = Html.toHtml(questionEditor.getText());
                RichTextImageData rtImageData = CurrentStateUtil.getRichInputImageData();
                questionText = AppUtil.convertHtmlToRawString(rtImageData, questionText_html);
                optionAText = AppUtil.convertHtmlToRawString(rtImageData, Html.toHtml(optionAView.getText()));
                optionBText = AppUtil.convertHtmlToRawString(rtImageData, Html.toHtml(optionBView.getText()));
                optionCText = AppUtil.convertHtmlToRawString(rtImageData, Html.toHtml(optionCView.getText()));
                optionDText = AppUtil.convertHtmlToRawString(rtImageData, Html.toHtml(optionDView.getText()));
                // The answer key is taken from the checkboxes at submit time, so it matches what
                // the user sees.
                answerKey = setAnswerKey();

                showLoader(R.string.loader_msg_sending_request);
                // Chooses between the add and edit requests by mode. In either case the loader
                // stays up until the response handler dismisses it.
                if (resultCode == RESULT_LOADING_NEW) {
                    submitNewQuestion();
                } else if (resultCode == RESULT_LOADING) {
                    submitEditedQuestion();
                }
            } else {
                showErrorToast(getResources().getString(R.string.please_provide_all_the_details));
            }
        }

        return false;

    }

    /**
     * Any extras in the intent mean editing: the question is looked up by its id, limited to the
     * current quiz, and its content is shown. With no extras, a new unmanaged question is created
     * and delete is hidden.
     */
    private void loadQuestionFromIntent() {

        // Load Question if we are editing else create a new Question

        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            questionId = getIntent().getStringExtra("quizQuestionId");
            question = realm.where(QuestionDataRealm.class)
                    .equalTo("_id", questionId)
                    .equalTo("identifiers.activityId", activityId)
                    .equalTo("identifiers.activityType", "quiz")
                    .findFirst();

            resultCode = RESULT_LOADING;
            populateFromQuestion();
        } else {
            resultCode = RESULT_LOADING_NEW;
            question = new QuestionDataRealm();
        }
    }


    /**
     * Builds one character per option in A–D order: '1' if checked, else '0'. For example, A and C
     * checked gives "1010".
     */
    public String setAnswerKey() {
        char[] buf = new char[4];

        writeCheckState(buf, 0, checkBoxOptionA);
        writeCheckState(buf, 1, checkBoxOptionB);
        writeCheckState(buf, 2, checkBoxOptionC);
        writeCheckState(buf, 3, checkBoxOptionD);

        return new String(buf);
    }

    /**
     * Writes '1' or '0' at the given index of the answer buffer.
     */
    private void writeCheckState(char[] buf, int index, CheckBox box) {
        if (box.isChecked()) {
            buf[index] = '1';
        } else {
            buf[index] = '0';
        }
    }

    /**
     * Reverse of setAnswerKey. It expects at least four characters and only checks boxes, never
     * unchecks them, which is enough on a freshly inflated screen.
     */
    private void restoreAnswerKey(String state) {
        if (state.charAt(0) == '1') checkBoxOptionA.setChecked(true);
        if (state.charAt(1) == '1') checkBoxOptionB.setChecked(true);
        if (state.charAt(2) == '1') checkBoxOptionC.setChecked(true);
        if (state.charAt(3) == '1') checkBoxOptionD.setChecked(true);
    }

    /**
     * Request payload options: the four current texts, numbered 1 to 4 in A–D order, each with
     * type "text".
     */
    public List<QuizQuestionOption> getAllOptions() {
        List<QuizQuestionOption> options = new ArrayList<>();
        List<String> optionStrings = new ArrayList<>();
        optionStrings.add(optionAText);
        optionStrings.add(optionBText);
        optionStrings.add(optionCText);
        optionStrings.add(optionDText);

        int initialOptionNum = 0;
        for (int i = 0; i < optionStrings.size(); i++) {
            String optionString = optionStrings.get(i);
            QuizQuestionOption option = new QuizQuestionOption();
            option.text = optionString;
            option.num = ++initialOptionNum;
            option.type = "text";

            options.add(option);
        }

        return options;
    }

    /**
     * Same numbering as getAllOptions, but as unmanaged Realm objects with the number stored as a
     * string. This fits the unmanaged question built for a new entry.
     */
    public RealmList<QuestionOptionRealm> getNewOptions() {
        RealmList<QuestionOptionRealm> options = new RealmList<QuestionOptionRealm>();
        List<String> optionStrings = new ArrayList<>();
        optionStrings.add(optionAText);
        optionStrings.add(optionBText);
        optionStrings.add(optionCText);
        optionStrings.add(optionDText);

        int initialOptionNum = 0;
        for (int i = 0; i < optionStrings.size(); i++) {
            String optionString = optionStrings.get(i);
            QuestionOptionRealm option = new QuestionOptionRealm();
            option.realmSet$text(optionString);
            option.realmSet$num("" + ++initialOptionNum);
            option.realmSet$type("text");

            options.add(option);
        }

        return options;
    }

    /**
     * Managed variant used when editing an existing question.
     */
    public RealmList<QuestionOptionRealm> getOptions() {
        RealmList<QuestionOptionRealm> options = new RealmList<QuestionOptionRealm>();
        List<String> optionStrings = new ArrayList<>();
        optionStrings.add(optionAText);
        optionStrings.add(optionBText);
        optionStrings.add(optionCText);
        optionStrings.add(optionDText);

        int initialOptionNum = 0;
        for (int i = 0; i < optionStrings.size(); i++) {
            String optionString = optionStrings.get(i);
            // createObject makes each option a managed object in the open Realm, so this must run
            // inside a write transaction. saveQuestion is called that way from executeTransaction.
            QuestionOptionRealm option = realm.createObject(QuestionOptionRealm.class);
            option.realmSet$text(optionString);
            option.realmSet$num("" + ++initialOptionNum);
            option.realmSet$type("text");

            options.add(option);
        }

        return options;
    }

    /**
     * Shows a stored question: the description is converted from raw to HTML and loaded into the
     * editor. Options at positions 0–3 fill views A–D, and the stored answer key checks the
     * matching boxes.
     */
    private void populateFromQuestion() {
        // If we are editing an already created Question
        // we will set the name and the options tp UI
        // and set the state of the UI according to the data stored in DB

        String description = question.realmGet$details().realmGet$description().realmGet$text();
        // A null description is loaded as an empty string, which loadRichText skips, leaving the
        // editor empty.
        if (question.realmGet$details().realmGet$description().realmGet$text() != null) {
            richTextData.description = AppUtil.convertRawToHtmlString(description);
        } else {
            richTextData.description = "";
        }
        loadRichText(richTextData.description, questionEditor);

        // Option positions map directly to views: index 0 is A up to index 3 for D.
        QuestionOptionRealm optionRealm = question.realmGet$details().realmGet$options().get(0);
        if (optionRealm != null) {
            optionAView.setOption(optionRealm.realmGet$text());
        }

        QuestionOptionRealm optionRealmB = question.realmGet$details().realmGet$options().get(1);
        if (optionRealmB != null) {
            optionBView.setOption(optionRealmB.realmGet$text());
        }

        QuestionOptionRealm optionRealmC = question.realmGet$details().realmGet$options().get(2);
        if (optionRealmC != null) {
            optionCView.setOption(optionRealmC.realmGet$text());
        }

        QuestionOptionRealm optionRealmD = question.realmGet$details().realmGet$options().get(3);
        if (optionRealmD != null) {
            optionDView.setOption(optionRealmD.realmGet$text());
        }

        // Restored last, after the views, since restoreAnswerKey only touches the checkboxes.
        String answerKey = question.realmGet$details().realmGet$answerKey();
        restoreAnswerKey(answerKey);
    }

    //----------------------------------------------------------------------------------------------
    //  @ADD-QUESTION-SPECIFIC
    //----------------------------------------------------------------------------------------------

    private void submitNewQuestion() {
        // 1. Store the data from UI to memory and Create the payload
        // 2. Send the request to add API
        // 3. In callback from APi analyze the response
        // 4. If all things went fine, Store it in Realm DB and finish activity

        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        // Sends nothing unless the user token, university slug and current course id are all
        // non-blank; otherwise the loader is closed and an auth error is shown.
        if (AppUtil.checkStringsNotBlank(
                userData.token,
                userData.univSlug,
                currentCourseId
        )) {

            //Make query to server for adding question in current course

            AddMCQQuestionRequestObject questionRequestObject = new AddMCQQuestionRequestObject();
            // The payload carries the class id, quiz id, converted question text, answer key and
            // the four numbered options.
            questionRequestObject.classId = CurrentStateUtil.getCurrentClassId();
            questionRequestObject.activityType = "quizzes";
            questionRequestObject.activityId = activityId;
            questionRequestObject.type = "mcq";
            questionRequestObject.description.text = questionText;
            questionRequestObject.answerKey = answerKey;
            questionRequestObject.options = getAllOptions();

            // The response is observed for this activity's lifecycle and handled in
            // onAddQuestionResponse.
            viewModel.postAddMCQQuestionRequest(questionRequestObject).observe(this, this::onAddQuestionResponse);
        } else {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
        }

    }

    /**
     * A null wrapper or response is treated as a network failure. Only status 200 with a body
     * counts as success; everything else is shown through AppUtil.showError.
     */
    private void onAddQuestionResponse(NetworkDataWrapper wrapper) {

        dismissLoader();
        if (wrapper == null || wrapper.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
            return;
        }

        // The body is cast to AddQQResponseObject, which is the type this add request is expected
        // to return.
        if (wrapper.getStatusCode() == 200) {
            if (wrapper.getResponse().body() != null) {
                onQuestionAdded((AddQQResponseObject) wrapper.getResponse().body());
            } else {
                AppUtil.showError(context, wrapper.getResponse());
            }
        } else {
            AppUtil.showError(context, wrapper.getResponse());
        }

    }

    /**
     * Runs after the server accepts the new question: logs an analytics event, fills the new
     * unmanaged question from the submitted fields plus the server's order and id, and bumps the
     * quiz's question count.
     */
    private void onQuestionAdded(AddQQResponseObject response) {

        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT",
                "QUE",
                "ADD",
                "QZ",
                "MCQ"));

        //Add data to the object using data that we already have;
        question.realmGet$details().realmSet$type("mcq");
        // Order and id come from the server reply, and everything else from the values that were
        // submitted.
        question.realmGet$details().realmSet$answerKey(answerKey);
        question.realmGet$details().realmSet$order(response.details.order);
        question.realmGet$details().realmGet$description().realmSet$text(questionText);
        question.realmGet$details().realmSet$options(getNewOptions());
        question.realmSet$_id(response._id);

        //Increment the quiz's question count in the DB
        realm.executeTransaction(realminstance -> incrementQuizQuestionCount(realminstance));

        Intent intent = new Intent();
        // The new question is returned to the caller as JSON together with the RESULT_LOADING_NEW
        // code.
        intent.putExtra("quizQuestionObjectIntentKey", gson.toJson(question));
        setResult(resultCode, intent);
        finish();
    }
    //----------------------------------------------------------------------------------------------
    //  @REMOVE-QUESTION-SPECIFIC
    //----------------------------------------------------------------------------------------------

    private void performDelete() {
        // The loader shown here is dismissed in onDeleteResponse, or right away if the auth check
        // fails.
        showLoader(R.string.loader_msg_sending_request);
        deleteQuestionRequest();
    }

    /**
     * Asks the server to remove this question from the current quiz. It needs the same non-blank
     * token, slug and course id as the other requests.
     */
    private void deleteQuestionRequest() {

        // 1. Create Payload for the request
        // 2. Make a request to the server
        // 3. In callback Analyze the response
        // 4. If everything went smooth then delete the Question from DB

        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        if (AppUtil.checkStringsNotBlank(
                userData.token,
                userData.univSlug,
                currentCourseId
        )) {

            //Make query to server for removing question from current quiz
            RemoveQQRequestObject request = new RemoveQQRequestObject();
            // questionId is only set in edit mode, which is the only mode where the delete action
            // is visible.
            request.activityId = activityId;
            request.activityType = "quizzes";
            request.classId = CurrentStateUtil.getCurrentClassId();
            request.questionId = questionId;

            viewModel.removeQQRequest(request).observe(this, this::onDeleteResponse);
        } else {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
        }
    }

    /**
     * Same checks as the add handler: no wrapper or response means a network error, and status 200
     * needs a body before the question is treated as deleted.
     */
    private void onDeleteResponse(NetworkDataWrapper wrapper) {

        dismissLoader();
        if (wrapper == null || wrapper.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
            return;
        }

        if (wrapper.getStatusCode() == 200) {
            if (wrapper.getResponse().body() != null) {
                finishAfterDelete((SuccessResponseObject) wrapper.getResponse().body());
            } else {
                AppUtil.showError(context, wrapper.getResponse());
            }
        } else {
            AppUtil.showError(context, wrapper.getResponse());
        }
    }

    /**
     * After the server confirms, the quiz's question count is lowered in Realm. The caller
     * receives RESULT_DELETE and the removed question's id.
     */
    private void finishAfterDelete(SuccessResponseObject response) {
        realm.executeTransaction(realminstance -> decrementQuizQuestionCount(realminstance));

        Intent intent = new Intent();
        intent.putExtra("quizQuestionId", questionId);
        setResult(RESULT_DELETE, intent);
        resultCode = RESULT_DELETE;
        finish();
    }

    /**
     * Mirror of incrementQuizQuestionCount: "5" becomes "4". It does nothing if the quiz node is
     * not found, and must run inside a Realm transaction.
     */
    private void decrementQuizQuestionCount(Realm realminstance) {

        CustomActivityDataRealm activity = realminstance.where(CustomActivityDataRealm.class)
                .equalTo("_id", activityId)
                .equalTo("nodeType", "quiz")
                .findFirst();

        if (activity != null) {
            String numQuestions = activity.realmGet$details().realmGet$numQuestions();
            activity.realmGet$details().realmSet$numQuestions("" + (Integer.parseInt(numQuestions) - 1));
            realminstance.copyToRealmOrUpdate(activity);
        }
    }

    //----------------------------------------------------------------------------------------------
    //  @UPDATE-QUESTION-SPECIFIC
    //----------------------------------------------------------------------------------------------

    private void submitEditedQuestion() {
        // 1. Store the data from UI to memory and Create the payload
        // 2. Send the request to edit API
        // 3. In callback from APi analyze the response
        // 4. If all things went fine, Store it in Realm DB and finish activity

        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        // Same auth guard as the add path; if it fails, the loader is closed and an auth error is
        // shown.
        if (AppUtil.checkStringsNotBlank(
                userData.token,
                userData.univSlug,
                currentCourseId
        )) {

            //Make query to server for editing the question in current quiz

            EditMCQQuestionRequestObject request = new EditMCQQuestionRequestObject();
            // The edit payload names the existing question by questionId and otherwise mirrors the
            // add payload.
            request.questionId = questionId;
            request.classId = CurrentStateUtil.getCurrentClassId();
            request.activityType = "quizzes";
            request.activityId = activityId;
            request.type = "mcq";
            request.description.text = questionText;
            request.answerKey = answerKey;
            request.options = getAllOptions();

            viewModel.postEditMCQQuestionRequest(request).observe(this, this::onEditResponse);
        } else {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
        }
    }

    /**
     * For edits, status 200 alone counts as success, without any check of the body.
     */
    private void onEditResponse(NetworkDataWrapper wrapper) {

        dismissLoader();
        if (wrapper == null || wrapper.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
            return;
        }

        // On success the local copy is updated from the submitted values, since the reply's
        // content is not used.
        if (wrapper.getStatusCode() == 200) {
            finishWithUpdatedQuestion();
        } else {
            AppUtil.showError(context, wrapper.getResponse());
        }

    }

    /**
     * The question is saved inside a transaction first, so the result sent back reflects the edit.
     */
    private void finishWithUpdatedQuestion() {
        realm.executeTransaction(this::saveQuestion);

        Intent intent = new Intent();
        // copyFromRealm gives gson a detached copy of the managed question to serialise. The quiz
        // id is sent alongside it.
        intent.putExtra("quizQuestionObjectIntentKey", gson.toJson(realm.copyFromRealm(question)));
        intent.putExtra("quizIdintentkey", activityId);
        setResult(resultCode, intent);
        finish();
    }

    /**
     * Writes the submitted type, answer key, description and freshly created managed options onto
     * the managed question, then upserts it. It must run inside the transaction opened by
     * finishWithUpdatedQuestion.
     */
    private void saveQuestion(Realm realminstance) {

        question.realmGet$details().realmSet$type("mcq");
        question.realmGet$details().realmSet$answerKey(answerKey);
        question.realmGet$details().realmGet$description().realmSet$text(questionText);
        question.realmGet$details().realmSet$options(getOptions());

        realminstance.copyToRealmOrUpdate(question);
    }
    //----------------------------------------------------------------------------------------------

    @Override
    protected void onRestart() {
        // Reopens the Realm closed in onStop, so the submit and delete paths have an open instance
        // when the screen comes back.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // Closes this screen's Realm each time it stops. Any exception from closing is only
        // printed, so onStop still completes.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Renders stored HTML into an editor, fetching embedded images through Picasso via
     * PicassoImagePlaceHolder. A null or empty description leaves the editor unchanged.
     */
    private void loadRichText(String description, EditText editText) {
        if (description != null && !description.equals("")) {
            Picasso picasso = Picasso.get();
            final Html.ImageGetter imageGetter = new PicassoImagePlaceHolder(context, editText, getResources(), picasso);
            // The cast relies on Html.fromHtml returning a SpannableStringBuilder, so that
            // AppUtil.trimSpannable can trim it.
            SpannableStringBuilder ssb = (SpannableStringBuilder) Html.fromHtml(description, imageGetter, null);
            editText.setText(AppUtil.trimSpannable(ssb));
            // Checks the editor's spans against the description after the text has been set.
            AppUtil.hasImageSpan(context, editText, description, false);
        }
    }

    /**
     * @RICH-TEXT-EDITOR-RELATED-FUNCTIONALITY
     */

    private void showImageChooser() {

        // Without storage permission this method opens no dialog.
        if (AppUtil.isStoragePermissionGranted(this)) {

            // Uploads need the user token, university slug and the course id captured in setData;
            // if any is blank, only an auth error toast is shown.
            if (!AppUtil.checkStringsNotBlank(
                    userData.token,
                    userData.univSlug,
                    courseCode
            )) {
                showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
                return;
            }

            // The dialog is configured with a bearer authorization built from the user token, plus
            // the university slug and course code, and its callbacks drive the rest of the upload
            // flow.
            imageChooserDialog = FileUploaderDialogFragment.Builder
                    .newInstance()
                    .setAuthorization(generateBearerToken(userData.token))
                    .setUnivSlug(userData.univSlug)
                    .setCourseCode(courseCode)
                    .setFileType(1)
                    .setActionListener(new FileUploaderDialogFragment.ActionListener() {
                        // Opens a system chooser for any image type, using pendingRequestCode as
                        // the request code so onActivityResult knows where the image belongs.
                        @Override
                        public void onChooseClicked() {
                            final Intent chooseFile;
                            Intent intent;
                            chooseFile = new Intent(Intent.ACTION_GET_CONTENT, null);
                            chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
                            chooseFile.setType("image/*");
                            String pickFile = getString(R.string.rte_pick_image);
                            intent = Intent.createChooser(chooseFile, pickFile);
                            startActivityForResult(intent, pendingRequestCode);
                        }

                        // Clearing the field on dismiss means a stale dialog is never handed a
                        // file.
                        @Override
                        public void onDismiss() {
                            imageChooserDialog = null;
                        }

                        // Shows the dialog's error message, then closes the dialog and forgets it.
                        @Override
                        public void onError(String errorMessage) {
                            Toast.makeText(QuizMCQActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                            imageChooserDialog.dismiss();
                            imageChooserDialog = null;
                        }

                        // An upload for the question editor is first loaded as a bitmap into
                        // imageTarget. Option uploads are written straight into the option view as
                        // an img tag. Either way the loader started here is dismissed later, and
                        // the dialog is closed.
                        @Override
                        public void onFileUploaded(Object object) {
                            ResponseImageUpload response = (ResponseImageUpload) object;
                            pendingImageUrl = response.url;
                            showLoader(R.string.processing_image);
                            if (pendingRequestCode == IMAGE_UPLOAD_REQUEST_CODE) {
                                RichTextUtils.processImageIntoBitmap(QuizMCQActivity.this, response, imageTarget);
                            } else {
                                applyUploadedImage(response);
                            }
                            imageChooserDialog.dismiss();
                            imageChooserDialog = null;
                        }
                    })
                    .build();

            imageChooserDialog.show(getSupportFragmentManager(), FileUploaderDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Records the uploaded image in the shared image map under its URL, so the HTML-to-raw
     * conversion on Done can find it. It then puts an img tag with the image's ach and acw
     * attributes into the option chosen by pendingRequestCode.
     */
    private void applyUploadedImage(ResponseImageUpload response) {
        RichTextImageData imageData = CurrentStateUtil.getRichInputImageData();
        // Starts a new RichTextImageData if none is stored yet or if the stored one has no map.
        if (imageData == null || imageData.richTextImageUrl == null) {
            imageData = new RichTextImageData();
        }

        RichImageData richImageData = new RichImageData();
        richImageData.id = response._id;
        richImageData.type = "image";
        richImageData.ach = response.ach;
        richImageData.acw = response.acw;
        // The tag carries the uploaded URL and the ach and acw values from the upload reply.
        String formulaRawData = "<img src=\"" + response.url + "\" ach=\"" + response.ach + "\" acw=\"" + response.acw + "\">";
        richImageData.formulaRawData = formulaRawData;

        // Keyed by URL, so uploading the same URL again replaces the earlier entry.
        imageData.richTextImageUrl.put(response.url, richImageData);
        CurrentStateUtil.putRichInputImageData(imageData);

        // The text set into the option view is the tag passed through
        // AppUtil.addNewLineOnImageUrl; the stored map entry keeps the original tag.
        formulaRawData = AppUtil.addNewLineOnImageUrl(richImageData.formulaRawData);

        // Exactly one option view is updated, chosen by pendingRequestCode; any other value
        // updates none of them.
        if (pendingRequestCode == OPTION_A_IMAGE_UPLOAD_REQUEST_CODE) {
            optionAView.setOption(formulaRawData);
        } else if (pendingRequestCode == OPTION_B_IMAGE_UPLOAD_REQUEST_CODE) {
            optionBView.setOption(formulaRawData);
        } else if (pendingRequestCode == OPTION_C_IMAGE_UPLOAD_REQUEST_CODE) {
            optionCView.setOption(formulaRawData);
        } else if (pendingRequestCode == OPTION_D_IMAGE_UPLOAD_REQUEST_CODE) {
            optionDView.setOption(formulaRawData);
        }
        dismissLoader();
    }

    /**
     * Scales the loaded bitmap to the editor width, centres it and inserts it into the question editor.
     */
    private void insertBitmapIntoEditor(Bitmap image) {

        // Sizes the bitmap in pixels by multiplying by screen density, then compares it with the
        // available width (view width less a 35dp margin). For example, at density 2 a 600x300
        // image becomes 1200x600; with 1000 px available it is scaled down by 1.2 to 1000x500.
        Resources r = getResources();
        Drawable drawable = new BitmapDrawable(r, image);

        int originalWidth = image.getWidth();
        int originalHeight = image.getHeight();
        float screenDensity = context.getResources().getDisplayMetrics().density;
        int drawableTargetHeight = Math.round((originalHeight * screenDensity));
        int drawableTargetWidth = Math.round((originalWidth * screenDensity));
        float screenWidth = AppUtil.getViewWidth(context) - context.getResources().getDimension(R.dimen.dimen35dp);

        // In the oversized case, a 40dp inset is taken off the scaled width and the result is
        // centred. If 40dp were 80 px, the offset is 920, trimmedPixels is 40, and the bounds run
        // from 40 to 960 wide and 0 to 500 high.
        if (drawableTargetWidth > screenWidth) {

            float width = (float) drawableTargetWidth;
            float scaleFactor = width / screenWidth;

            int scaledHeight = Math.round(drawableTargetHeight / scaleFactor);
            int scaledWidth = Math.round((float) drawableTargetWidth / scaleFactor);
            int offset = (int) (scaledWidth - context.getResources().getDimension(R.dimen.dimen40dp));
            int trimmedPixels = (int) ((screenWidth - offset) / 2);
            drawable.setBounds(trimmedPixels, 0, offset + trimmedPixels, scaledHeight);
        } else {

            // A narrower image keeps its size and is only centred. For example, 400 px wide in
            // 1000 px gives a left edge at 300 and a right edge at 700.
            int center = (int) ((screenWidth - drawableTargetWidth) / 2);
            drawable.setBounds(center, 0, drawableTargetWidth + center, drawableTargetHeight);
        }

        String formula_display_type = "image";
        // The drawable is tagged with the URL saved in onFileUploaded, which links the inserted
        // span to the uploaded file.
        String formulaBitmapUrl = pendingImageUrl;

        RichTextUtils.addImageBetweentext(
                AppUtil.getViewWidth(QuizMCQActivity.this) - getResources().getDimension(R.dimen.dimen35dp),
                drawable,
                formula_display_type,
                formulaBitmapUrl,
                questionEditor
        );

        AppUtil.hasImageSpan(questionEditor);

    }

    /**
     * Passes if at least one option is checked. On failure it turns the "correct options" label
     * red and shows the warning view; on success it resets the label colour and hides the warning.
     */
    private boolean validateOptionsChecked() {
        if (!checkBoxOptionA.isChecked() && !checkBoxOptionB.isChecked() && !checkBoxOptionC.isChecked() && !checkBoxOptionD.isChecked()) {
            correctOptionsView.setTextColor(ContextCompat.getColor(context, R.color.textcolor_red));
            selectAtLeastOneView.setVisibility(View.VISIBLE);
            return false;
        } else {
            correctOptionsView.setTextColor(ContextCompat.getColor(context, R.color.half_black));
            selectAtLeastOneView.setVisibility(View.GONE);
            return true;
        }
    }
}
