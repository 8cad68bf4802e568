/*
 * Creates, edits or deletes a true/false question inside the current quiz, then returns the
 * outcome to the caller through setResult. onCreate binds the rich-text editor and radio buttons,
 * reads the user, course and quiz ids from CurrentStateUtil, and picks edit mode when the
 * launching intent carries extras and add mode otherwise. The done menu item validates the input,
 * converts the editor's HTML to a raw string and posts an add or edit request through
 * QuizPageViewModel. On success the question and the quiz's question count are written to Realm
 * and the activity finishes. resultCode serves both as the mode and as the result sent back, and
 * the Realm instance is opened in onCreate and onRestart and closed in onStop.
 */
package com.evneto.acadly.android.quiz_page_module.activities.instructor_activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddQQResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddTFQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.edit_questions_models.EditTFQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.remove_questions_models.RemoveQQRequestObject;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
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

import java.io.File;

/**
 * Activity to add/edit a True/False question in the quiz view.
 * Uses RTEditText for rich-text question input and provides toggle options for True/False answers.
 * <p>
 * Responsibilities:
 * - Handles add and edit modes
 * - Supports image insertion via file picker and Picasso
 * - Manages RadioButton UI updates and answer validation
 * - Validates input, handles loaders, and saves /  deletes questions in Realm
 * </p>
 */

public class QuizTrueFalseActivity extends BaseActivity {


    /**
     * ViewModel for handling quiz operations and API interactions.
     */
    private QuizPageViewModel vm;

    /**
     * Rich-text editor manager for handling WYSIWYG-like input.
     */
    private RTManager rtManager;

    /**
     * RichText editor instance for writing the question content.
     */
    private RTEditText etQuestionText;

    /**
     * RadioButton for "True" answer.
     */
    private RadioButton rbTrue;

    /**
     * RadioButton for "False" answer.
     */
    private RadioButton rbFalse;

    /**
     * Label for the statement section (e.g., "Statement Above").
     */
    private TextView tvStatementAbove;

    /**
     * Warning label shown when no answer is selected.
     */
    private TextView tvSelectAtleastOne;

    /**
     * URL of the image uploaded for insertion into the question text.
     */
    private String uploadedImageUrl = null;

    /**
     * Reference to currently displayed dialog fragment for file upload.
     */
    private FileUploaderDialogFragment fileUploaderDialog;

    /**
     * Picasso target for loading the uploaded image into the editor.
     */
    private Target mTarget;

    /**
     * Identifier of the course this question belongs to.
     */
    private String courseId;

    /**
     * Activity context for fragment management and resource access.
     */
    private Context context;

    /**
     * Realm instance for local persistence and querying.
     */
    private Realm realm;

    /**
     * Operation result code indicating mode — add or edit.
     */
    private int resultCode = -1;

    /**
     * Current logged-in user's main data (token, univ slug, etc.).
     */
    private UserMainData userData = null;

    /**
     * Constants representing the activity's current mode.
     * - REQUEST_QUIZ_QUESTION_ADD: adding a new question.
     * - REQUEST_QUIZ_QUESTION_EDIT: editing an existing question.
     */
    private static final int REQUEST_QUIZ_QUESTION_ADD = 52, REQUEST_QUIZ_QUESTION_EDIT = 51;

    /**
     * Realm object for the current question being viewed/edited.
     */
    private QuestionDataRealm question;

    /**
     * Id of quiz
     */
    private String quizId;

    /**
     * Id of the question
     */
    private String questionId;

    /**
     * Value of the question
     */
    private String questionText;

    /**
     * Value of the answer
     */
    private String answerKey;

    /**
     * Click listener for the photo add button — launches image uploader for rich text.
     */
    private final View.OnClickListener photoOnClickListener = new View.OnClickListener() {
        // Starts the image-insert flow: permission and credential checks, then an upload dialog
        // whose callbacks connect the file picker, the upload and the Picasso target built in
        // bindViews.
        @Override
        public void onClick(View view) {
            // Without storage permission only a long toast is shown and no dialog is created, so
            // fileUploaderDialog stays null.
            if(AppUtil.isStoragePermissionGranted((Activity) context)) {
                // The uploader needs the token, university slug and course id. If any one is blank
                // the dialog is not opened.
                if(!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId)){
                    showErrorToast(getResources().getString(R.string.token_not_null));
                    return;
                }
                // The dialog is stored in a field because onActivityResult must hand the picked
                // file back to this same instance through fileSelected.
                fileUploaderDialog =
                        com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment.Builder.newInstance()
                                .setAuthorization(generateBearerToken(userData.token))
                                .setUnivSlug(userData.univSlug)
                                .setCourseCode(courseId)
                                .setFileType(1)
                                .setActionListener(new com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment.ActionListener() {
                                    // Opens a system chooser for images. The pick comes back
                                    // through onActivityResult under REQUEST_IMAGE_BROWSE and not
                                    // through this listener.
                                    @Override
                                    public void onChooseClicked() {
                                        Intent browseImageIntent = AppUtil.getBrowseImageIntent();
                                        String title = context.getString(R.string.rte_pick_image);
                                        ((Activity) context).startActivityForResult(Intent.createChooser(browseImageIntent, title), REQUEST_IMAGE_BROWSE);
                                    }

                                    // Clearing the field on dismissal keeps a later picker result
                                    // from reaching a dialog that is no longer shown.
                                    @Override
                                    public void onDismiss() {
                                        fileUploaderDialog = null;
                                    }

                                    // Dismisses the dialog before clearing the field, because the
                                    // dialog cannot be cancelled by the user.
                                    @Override
                                    public void onError(String error) {
                                        Toast.makeText(QuizTrueFalseActivity.this, error, Toast.LENGTH_SHORT).show();
                                        fileUploaderDialog.dismiss();
                                        fileUploaderDialog = null;
                                    }

                                    // The upload response is cast to ResponseImageUpload. Its url
                                    // is saved first, because the Picasso target reads
                                    // uploadedImageUrl when the bitmap arrives.
                                    @Override
                                    public void onFileUploaded(Object response) {
                                        ResponseImageUpload upload = (ResponseImageUpload) response;
                                        fileUploaderDialog.dismiss();
                                        fileUploaderDialog = null;
                                        uploadedImageUrl = upload.url;
                                        showLoader(R.string.processing_image);
                                        // The loader shown above stays up until mTarget reports
                                        // that the bitmap loaded or failed, and both callbacks
                                        // dismiss it.
                                        RichTextUtils.processImageIntoBitmap(QuizTrueFalseActivity.this, upload, mTarget);
                                    }
                                }).build();

                // With cancelling disabled, the dialog only closes through its own callbacks, each
                // of which clears fileUploaderDialog.
                fileUploaderDialog.setCancelable(false);
                fileUploaderDialog.show(
                        getSupportFragmentManager(),
                        com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment.class.getSimpleName());

            }
        else {
                Toast.makeText(context, getString(R.string.rich_text_input_page_select_file_permission_not_available_error_msg), Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Runs after a successful edit request. It writes the new text and answer into the managed
     * question, then returns it to the caller with result code REQUEST_QUIZ_QUESTION_EDIT (51).
     */
    private void returnEditedQuestion(){
        realm.executeTransaction((Realm realm) -> {
            writeTrueFalseToRealm(realm);
        });
        Intent intent = new Intent();
        // The edited question is a managed Realm object, so copyFromRealm makes a detached copy
        // before Gson serializes it.
        intent.putExtra("quizQuestionObjectIntentKey", gson.toJson(realm.copyFromRealm(question)));
        intent.putExtra("quizIdintentkey", quizId);
        setResult(resultCode,intent);
        finish();

    }

    /**
     * Runs after a successful delete request. Locally it only lowers the quiz's stored question
     * count and then reports the removed id.
     */
    private void returnDeletedQuestion(){
        realm.executeTransaction((Realm realm) -> {
            removeQuestionFromActivityRealm(realm);
        });

        Intent intent = new Intent();
        intent.putExtra("quizQuestionId", questionId);
        // result code reporting a deleted question
        resultCode=54;
        // Code 54 tells the caller the question was removed rather than added (52) or edited (51).
        setResult(54,intent);
        finish();

    }

    /**
     * Reads the course id fresh from CurrentStateUtil instead of the field. On missing credentials
     * it dismisses the loader that onOptionsItemSelected showed, then returns.
     */
    private void addQuestion(){
        String courseId;
        courseId = CurrentStateUtil.getCurrentCourseId();

        UserMainData userDetails = userData;
        if (!AppUtil.checkStringsNotBlank(userDetails.token, userDetails.univSlug,courseId)) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        AddTFQuestionRequestObject addQuestionRequest = new AddTFQuestionRequestObject();

        addQuestionRequest.classId = CurrentStateUtil.getCurrentClassId();
        addQuestionRequest.activityType = "quizzes";
        addQuestionRequest.activityId = quizId;
        addQuestionRequest.type = "tf";
        addQuestionRequest.description.text = questionText;
        addQuestionRequest.answerKey = answerKey; // "t" or "f"

        // The reply goes to handleAddResponse, which only proceeds when succeeded returns true.
        vm.postAddTFQuestionRequest(addQuestionRequest).observe(this, wrapper -> handleAddResponse(wrapper));


    }

    /**
     * Builds a removal request for questionId in the current quiz and class, with the same
     * credential guard as addQuestion.
     */
    private void removeQuestion(){
        String courseId = CurrentStateUtil.getCurrentCourseId();
        UserMainData userDetails = userData;
        if (!AppUtil.checkStringsNotBlank(userDetails.token, userDetails.univSlug,courseId)) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        RemoveQQRequestObject removeQuestionRequest = new RemoveQQRequestObject();

        removeQuestionRequest.activityId = quizId;
        removeQuestionRequest.activityType =  "quizzes";
        removeQuestionRequest.classId = CurrentStateUtil.getCurrentClassId();
        removeQuestionRequest.questionId = questionId;


        // On failure, succeeded has already dismissed the loader and shown the error, so only the
        // success branch needs handling here.
        vm.removeQQRequest(removeQuestionRequest).observe(this, removeQuestionResponseObjectNetworkDataWrapper -> {
            if (succeeded(removeQuestionResponseObjectNetworkDataWrapper)) {
                returnDeletedQuestion();
            }
        });

    }

    /**
     * Same as addQuestion, but the request also carries questionId so the server updates the
     * existing question.
     */
    private void editQuestion(){
        String courseId;
        courseId = CurrentStateUtil.getCurrentCourseId();
        UserMainData userDetails = userData;


        if (!AppUtil.checkStringsNotBlank(userDetails.token, userDetails.univSlug,courseId)) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        EditTFQuestionRequestObject editQuestionRequest = new EditTFQuestionRequestObject();

        editQuestionRequest.classId = CurrentStateUtil.getCurrentClassId();
        editQuestionRequest.activityType = "quizzes";
        editQuestionRequest.activityId = quizId;
        editQuestionRequest.questionId = questionId;
        editQuestionRequest.type = "tf";
        editQuestionRequest.description.text = questionText;
        editQuestionRequest.answerKey = answerKey; // "t" or "f"

        vm.postEditTFQuestionRequest(editQuestionRequest).observe(this, wrapper -> handleEditResponse(wrapper));

    }

    /**
     * Both radio buttons refresh the warning state on any change. The photo icon starts the image
     * upload flow.
     */
    private void registerListeners() {
        rbTrue.setOnCheckedChangeListener((buttonView, isChecked) -> onTrueChecked(buttonView, isChecked));

        rbFalse.setOnCheckedChangeListener((buttonView, isChecked) -> onFalseChecked(buttonView, isChecked));

        setViewOnClick(R.id.ivIconPhoto, photoOnClickListener);


    }

    /**
     * Shows the red label and the warning when neither option is checked, and the normal colour
     * with the warning hidden otherwise. It is called on each radio change and after a failed
     * save.
     */
    private void updateStatementColor() {
        if (!rbTrue.isChecked() && !rbFalse.isChecked()) {
            tvStatementAbove.setTextColor(ContextCompat.getColor(context, R.color.textcolor_red));
            tvSelectAtleastOne.setVisibility(View.VISIBLE);
        } else {
            tvStatementAbove.setTextColor(ContextCompat.getColor(context, R.color.half_black));
            tvSelectAtleastOne.setVisibility(View.GONE);
        }
    }


    /**
     * Any extras on the launching intent select edit mode. The question is then looked up by its
     * id, the current quizId and activity type "quiz", so quizId must already be set by setData.
     */
    private void dispatchNonViewIntent() {
        if(getIntent().getExtras() != null) {
            questionId = getIntent().getStringExtra("quizQuestionId");
            question = realm.where(QuestionDataRealm.class)
                    .equalTo("_id", questionId)
                    .equalTo("identifiers.activityId", quizId)
                    .equalTo("identifiers.activityType", "quiz" )
                    .findFirst();

            resultCode = REQUEST_QUIZ_QUESTION_EDIT;
            setQuestionFields();

        }
        else {
            resultCode = REQUEST_QUIZ_QUESTION_ADD;
            question = new QuestionDataRealm();
        }
    }

    /**
     * Copies the stored question into the views. Text is only set when non-null, and any answer
     * key other than "t" checks False.
     */
    private void setQuestionFields(){
        if (Utils.nonNull(question.realmGet$details().realmGet$description().realmGet$text())) {
            RichTextUtils.setTextViewWithRichText(context, etQuestionText, question.realmGet$details().realmGet$description().realmGet$text());
        }

        if(question.realmGet$details().realmGet$answerKey().equals("t")){
            rbTrue.setChecked(true);
        }else rbFalse.setChecked(true);

    }

    private void bindTextViews(){
        tvSelectAtleastOne = findViewById(R.id.tvSelectAtleastOne);
        tvStatementAbove = findViewById(R.id.tvStatementAbove);
        //read toolbar reference
        setBackButton(findViewById(R.id.toolbar));
    }

    /**
     * Wires the rich-text toolbar and editor to rtManager, which onCreate must create first. It
     * also builds the Picasso target used after image uploads.
     */
    private void bindViews() {
        rbTrue = findViewById(R.id.rbTrue);
        rbFalse = findViewById(R.id.rbFalse);
        bindTextViews();
        ViewGroup rteToolbarContainer = findViewById(R.id.rte_toolbar_container);
        RTToolbar rteToolbar = findViewById(R.id.rte_toolbar);
        // The toolbar's attachment action is hidden, so images enter only through the photo icon.
        rteToolbarContainer.findViewById(R.id.ivAddAttachmentAction).setVisibility(View.INVISIBLE);

        // The toolbar is registered only when the layout contains it. The editor is registered in
        // every case.
        if (rteToolbar != null) {
            rtManager.registerToolbar(rteToolbarContainer, rteToolbar);
        }

        //setup rich text question section
        etQuestionText = findViewById(R.id.etQuestion);
        rtManager.registerEditor(etQuestionText, true);
        etQuestionText.requestFocus();
        etQuestionText.setMovementMethod(LinkMovementMethod.getInstance());


        // Kept as a field so it stays referenced while the image loads. Success inserts the bitmap
        // with its uploaded URL into the editor, and both outcomes remove the loader.
        mTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                SortingTypeQuestionUtils.loadBitmapIntoEdittext( QuizTrueFalseActivity.this, bitmap, uploadedImageUrl, etQuestionText );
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

    /**
     * Called from the delete confirmation's positive button. The loader is dismissed in succeeded
     * or in removeQuestion's credential check.
     */
    private void requestDelete(){
        showLoader(R.string.loader_msg_sending_request);
        removeQuestion();
    }

    /**
     * Runs inside the transaction opened in onQuestionAdded. It gives the local question the
     * server's id, raises the quiz's count and stores the question with the server-assigned order.
     */
    private void saveNewQuestionInRealm(AddQQResponseObject questionResponseObject, Realm realm){
        question.realmSet$_id(questionResponseObject._id);
        CustomActivityDataRealm customActivityDataRealm = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", quizId)
                .equalTo("nodeType", "quiz")
                .findFirst();
        // The quiz must already be cached as a CustomActivityDataRealm with nodeType "quiz", or
        // the transaction aborts with this exception.
        Utils.throwIfNull(customActivityDataRealm, "Quiz data CustomActivityDataRealm lcl object not found");
        customActivityDataRealm = realmUpdateCustomActivityDataQuestionAdded(customActivityDataRealm);
        realm.copyToRealmOrUpdate(customActivityDataRealm);
        // Returns the same object after updating it. question stays unmanaged because the return
        // value of copyToRealmOrUpdate below is not kept.
        question = realmUpdateQuestionDataQuestionAdded(question, questionResponseObject.details.order);
        realm.copyToRealmOrUpdate(question);
    }


    /**
     * The count is stored as a string, so it is parsed, raised by one and stored back: "3" becomes
     * "4". A non-numeric value throws NumberFormatException.
     */
    public CustomActivityDataRealm realmUpdateCustomActivityDataQuestionAdded(CustomActivityDataRealm data){
        data.realmGet$details().realmSet$numQuestions(""+(Integer.parseInt(data.realmGet$details().realmGet$numQuestions())+1));
        return data;
    }

    /**
     * Mirror of the added case: "4" becomes "3", and a non-numeric value throws the same way.
     */
    public CustomActivityDataRealm realmUpdateCustomActivityDataQuestionRemoved(CustomActivityDataRealm data){
        data.realmGet$details().realmSet$numQuestions(""+(Integer.parseInt(data.realmGet$details().realmGet$numQuestions())-1));
        return data;
    }

    /**
     * Fills in the text, answer and type from the fields set by the done action, plus the order
     * taken from the add response.
     */
    public QuestionDataRealm realmUpdateQuestionDataQuestionAdded(QuestionDataRealm data, int order){
        data.realmGet$details().realmGet$description().realmSet$text(questionText);
        data.realmGet$details().realmSet$answerKey(answerKey);
        data.realmGet$details().realmSet$order(order);
        data.realmGet$details().realmSet$type("tf");
        return data;
    }


    /**
     * Clears image URLs collected by an earlier rich-text session, so convertHtmlToRawString only
     * sees images added in this one.
     */
    private void setData(){
        if (CurrentStateUtil.getRichInputImageData() != null) {
            if (CurrentStateUtil.getRichInputImageData().richTextImageUrl != null)
                CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }

        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        quizId = CurrentStateUtil.getCurrentQuizId();

        vm = new ViewModelProvider(this).get(QuizPageViewModel.class);
        vm.init();
    }

    /**
     * Must run inside a transaction. In edit mode question is managed, so the setters change the
     * stored record directly.
     */
    private void writeTrueFalseToRealm(Realm realm){
        question.realmGet$details().realmSet$type("tf");
        question.realmGet$details().realmSet$answerKey(answerKey);
        question.realmGet$details().realmGet$description().realmSet$text(questionText);
        realm.copyToRealmOrUpdate(question);
    }

    /**
     * Only the question count on the quiz is changed here. The QuestionDataRealm record itself is
     * left in place.
     */
    private void removeQuestionFromActivityRealm(Realm realm){
        CustomActivityDataRealm customActivityDataRealm = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", quizId)
                .equalTo("nodeType", "quiz")
                .findFirst();
        customActivityDataRealm = realmUpdateCustomActivityDataQuestionRemoved(customActivityDataRealm);
        realm.copyToRealmOrUpdate(customActivityDataRealm);
    }


    /**
     * Handles two results: an image picked for the upload dialog and a formula image to place into
     * the editor. Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE_BROWSE:
                    if (data != null && data.getData() != null) {
                        try {
                            File file = new File(AppUtil.getFilePath(this, data.getData(), "images"));
                            if(Utils.isFileValid(file)){
                                // Passes the size in kilobytes (a 2,048,000-byte file gives 2000)
                                // together with the megabyte limit to isFileSizeLessthan.
                                if(SortingTypeQuestionUtils.isFileSizeLessthan((file.length()/1024), MAX_IMAGE_SIZE_MB)) {
                                    // Stops if the picker result arrives without an open upload
                                    // dialog, since onChooseClicked is the only place that starts
                                    // the picker.
                                    SortingTypeQuestionUtils.abortIfNull(fileUploaderDialog, "Can't reach here without having imageChooseDialog initialized before");
                                    fileUploaderDialog.fileSelected(file.getAbsolutePath());
                                }else {
                                    showErrorSnackbar(getResources().getString(R.string.max_image_size_limit_msg, MAX_IMAGE_SIZE_MB));

                                }
                            }else {
                                showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));

                            }

                        } catch (Exception e) {
                            showErrorSnackbar (getResources().getString(R.string.cant_read_file_msg));
                        }
                    }else {
                        showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                    }
                    break;
                case REQUEST_CODE_FORMULA_IMAGE:
                    // The formula result carries the image as a base64 string plus a display tag
                    // and URL. These are inserted at the view width minus a 35dp margin.
                    Bitmap bitmap = AppUtil.decodeBase64(data.getStringExtra(FORMULA_BITMAP_KEY));
                    String dataTag = data.getStringExtra(FORMULA_DISPLAY_TYPE);
                    String formulaBitmapUrl = data.getStringExtra(FORMULA_BITMAP_URL);
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                    RichTextUtils.addImageBetweentext(AppUtil.getViewWidth(this) - getResources().getDimension(R.dimen.dimen35dp), bitmapDrawable, dataTag, formulaBitmapUrl, etQuestionText);
                    AppUtil.hasImageSpan(etQuestionText);
                    break;

            }
        }
    }

    /**
     * Order matters: rtManager must exist before bindViews registers the editor, setData sets
     * quizId before dispatchNonViewIntent queries with it, and the views must be bound before
     * setQuestionFields fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // When CurrentStateUtil reports this flag, the activity finishes at once and returns
        // before any view or Realm setup.
        if(CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
            return;
        }
        else {
            setContentView(R.layout.activity_quiz_true_false);
            context = QuizTrueFalseActivity.this;

            // Create Realm instance
            realm = Realm.getDefaultInstance();
            RTApi rtApi = new RTApi(this, new RTProxyImpl(this), new RTMediaFactoryImpl(this, true));
            rtManager = new RTManager(rtApi, savedInstanceState);
            bindViews();
            setData();
            dispatchNonViewIntent();
            // Listeners are added after setQuestionFields, so its setChecked calls do not trigger
            // updateStatementColor.
            registerListeners();

        }

        // Only logs the editor's HTML and change ranges on each edit. It does not change the text
        // or any field.
        etQuestionText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("lsdaglsjfkd", "beforeTextChanged => html="+Html.toHtml(etQuestionText.getText())+"CharSequence="+s+", start="+start+", count="+count+", after="+after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("lsdaglsjfkd", "onTextChanged => html="+Html.toHtml(etQuestionText.getText())+"CharSequence="+s+", start="+start+", before="+before+", count="+count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("lsdaglsjfkd", "afterTextChanged => html="+Html.toHtml(etQuestionText.getText())+"Editable="+s);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        // Delete is hidden in add mode, because there is no server-side question to remove yet.
        menu.findItem(R.id.delete_action).setVisible(resultCode != REQUEST_QUIZ_QUESTION_ADD);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == R.id.delete_action){

            AlertDialogFragment.Builder.newInstance()
                    .setTitle(getString(R.string.alert_title_delete_quiz_qustn))
                    .setMessage(getString(R.string.alert_message_delete_quiz_qustn))
                    .setActionType(2)
                    .setPositiveActionText(getString(R.string.yes_label))
                    .setNegativeActionText(getString(R.string.no_label))
                    .setPositiveClickListener(()->{
                        // Deletion starts only after the user confirms in the alert dialog.
                        requestDelete();
                    })
                    .build()
                    .show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
        }
        else if(item.getItemId() == R.id.done_action){
            // Check if the question text is empty
            questionText = etQuestionText.getText() == null ? "" : etQuestionText.getText().toString();
            // Saving needs non-empty editor text and one checked option. Otherwise a toast is
            // shown and the warning label turns on.
            if (!questionText.equals("") && (rbTrue.isChecked() || rbFalse.isChecked())) {


                String richText = Html.toHtml(etQuestionText.getText());
                // The plain-text check above is replaced by the HTML form, converted together with
                // the current session's rich-input image data.
                questionText = AppUtil.convertHtmlToRawString(CurrentStateUtil.getRichInputImageData(),richText);
                // The server's answer key is "t" for True and "f" for False, the same values
                // setQuestionFields reads back.
                answerKey = rbTrue.isChecked() ? "t" : "f";


                showLoader(R.string.loader_msg_sending_request);
                // resultCode was set to the mode by dispatchNonViewIntent. Once a delete sets it
                // to 54, neither branch runs.
                if (resultCode == REQUEST_QUIZ_QUESTION_ADD)
                    addQuestion();
                else if (resultCode == REQUEST_QUIZ_QUESTION_EDIT)
                    editQuestion();
            } else {
               showErrorToast(getResources().getString(R.string.please_provide_all_the_details));
                updateStatementColor(); // set to red & show warning
            }
        }

        return false;
    }



    /**
     * onStop closed the Realm, so a new instance is opened. In edit mode the question is fetched
     * again, because managed objects from the closed instance cannot be used.
     */
    @Override
    protected  void onRestart() {
        realm = Realm.getDefaultInstance();
        if (resultCode == REQUEST_QUIZ_QUESTION_EDIT) {
            question = realm.where(QuestionDataRealm.class)
                    .equalTo("_id", questionId)
                    .equalTo("identifiers.activityId", quizId)
                    .equalTo("identifiers.activityType", "quiz" )
                    .findFirst();
        }
        super.onRestart();
    }

    /**
     * Closes the Realm when the activity is no longer visible. Any exception from closing is only
     * printed.
     */
    @Override
    protected void onStop() {
        try{
            realm.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onStop();
    }


    /**
     * Dismisses the loader and tells whether a reply to add, edit or remove succeeded. Success
     * requires status 200 and a non-null body. Any other server response is shown through
     * AppUtil.showError. A null wrapper or response is treated as a network failure.
     */
    private boolean succeeded(NetworkDataWrapper wrapper) {
        dismissLoader();
        if (wrapper == null || wrapper.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
            return false;
        }
        if (wrapper.getStatusCode() != 200 || wrapper.getResponse().body() == null) {
            AppUtil.showError(context, wrapper.getResponse());
            return false;
        }
        return true;
    }

    private void handleAddResponse(NetworkDataWrapper wrapper) {
        // Only a successful reply's body is cast to AddQQResponseObject.
        if (succeeded(wrapper)) {
            onQuestionAdded((AddQQResponseObject) wrapper.getResponse().body());
        }
    }

    private void handleEditResponse(NetworkDataWrapper wrapper) {
        if (succeeded(wrapper)) {
            returnEditedQuestion();
        }
    }

    /**
     * The state of both buttons is read inside updateStatementColor, so the arguments are unused.
     */
    private void onTrueChecked(CompoundButton buttonView, boolean isChecked) {
        updateStatementColor();
    }

    private void onFalseChecked(CompoundButton buttonView, boolean isChecked) {
        updateStatementColor();
    }

    /**
     * Logs an analytics event, stores the new question and updated count in one transaction, then
     * returns the question with result code 52.
     */
    private void onQuestionAdded(AddQQResponseObject response) {
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QUE", "ADD", "QZ", "TF"));
        realm.executeTransaction((Realm realm) -> {
            saveNewQuestionInRealm(response, realm);
        });
        Intent intent = new Intent();
        // question is still unmanaged in add mode, so Gson serializes it directly without
        // copyFromRealm.
        intent.putExtra("quizQuestionObjectIntentKey", gson.toJson(question));
        setResult(resultCode, intent);
        finish();
    }

    private static final int REQUEST_IMAGE_BROWSE = 154;
    private static final int REQUEST_CODE_FORMULA_IMAGE = 194;
    /**
     * Passed as the limit to the size check and also formatted into the size error shown to the
     * user.
     */
    private static final int MAX_IMAGE_SIZE_MB = 10;
    /**
     * Extra keys read from the formula result in onActivityResult.
     */
    private static final String FORMULA_BITMAP_KEY = "imageBitmap";
    private static final String FORMULA_DISPLAY_TYPE = "formulaDisplayType";
    private static final String FORMULA_BITMAP_URL = "formulaBitmapUrl";

}
