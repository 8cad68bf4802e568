/*
 * Lets an instructor add a four-option multiple-choice quiz question, or edit one passed as JSON
 * in the launching intent, and returns it to the caller through setResult. loadQuestionFromIntent
 * picks the mode by setting pendingResultCode to 51 (edit) or 52 (add). The Done action validates
 * the inputs, converts the text to raw strings and builds answerKey. It then posts the question
 * through QuizPageViewModel when adding, or finishes at once when editing; Delete finishes with
 * 54. Image picks share one upload dialog, routed by imageRequestCode: 154 for the question, 155
 * to 158 for options A to D.
 */
package com.evneto.acadly.android.quiz_page_module.activities.instructor_activities;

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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.R;
import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.MCQOptionView;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddMCQQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddQQResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionOption;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.FormulaAddActivity;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichImageData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextImageData;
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
import java.util.ArrayList;
import java.util.List;

/**
 * The four option views and check boxes are used in A to D order, which matches the answerKey
 * characters and the option numbers 1 to 4 built by getAllOptions and getAllPubOptions.
 */
public class EditPubQuizMCQActivity extends BaseActivity{

    /*
     * answerKey is <option-1><option-2><option-3><option-4> in order
     * */

    private Context context;

    //View Widgets
    private RTEditText questionEditor;
    /**
     * Check boxes marking the correct options, read by setAnswerKey and validateCorrectOptions and
     * set by applyAnswerKey; they are bound in setupToolbar, so that must run before any of those.
     */
    private CheckBox optionACheckBox;
    private CheckBox optionBCheckBox;
    private CheckBox optionCCheckBox;
    private CheckBox optionDCheckBox;
    private MCQOptionView optionAView;
    private MCQOptionView optionBView;
    private MCQOptionView optionCView;
    private MCQOptionView optionDView;
    private TextView correctOptionsText;
    private TextView selectAtLeastOneText;

    //RichText Widgets
    private RTManager rtManager;

    //Utils / Common Variables
    private Target bitmapTarget;
    /**
     * Upload dialog currently shown, or null; onActivityResult hands the picked file to it, and
     * the reference is cleared on dismiss, on error and after a finished upload.
     */
    private FileUploaderDialogFragment imageUploadDialog;
    /**
     * Chooses where the next picked image goes: 154 means the question editor, 155 to 158 options
     * A to D. It is set before openImagePicker and also used as the chooser's request code, so
     * onActivityResult and onFileUploaded read the same value.
     */
    private int imageRequestCode;
    /**
     * URL of the last uploaded image, kept so insertImageIntoEditor can attach it to the image
     * span once the bitmap has loaded.
     */
    private String uploadedImageUrl;

    /**
     * Question being edited or built: parsed from the intent in edit mode or freshly created in
     * add mode, then serialized as JSON into each result intent.
     */
    private QuestionDataModel questionData;

    //UserData
    private QuizPageViewModel viewModel;
    private UserMainData userData = null;
    private String courseCode;
    private String quizId;

    //User Submitted Values
    private String optionAText =  "";
    private String optionBText =  "";
    private String optionCText = "";
    private String optionDText = "";
    /**
     * Hold plain text when Done is pressed, then are replaced by the raw strings from
     * AppUtil.convertHtmlToRawString once validation passes.
     */
    private String questionText = "";
    /**
     * Built by setAnswerKey on Done, for example "1001" when A and D are checked, then copied into
     * the request or the result question.
     */
    private String answerKey;

    /**
     * Mode flag and result code together: -1 until loadQuestionFromIntent runs, 51 when editing,
     * 52 when adding, 54 after delete. The Done handler and the Delete item's visibility both
     * branch on it.
     */
    private int pendingResultCode = -1;

    /***
     * Validates that at least one of the correct option check boxes is checked
     * @return true if all entries are valid, false otherwise
     */
    private boolean validateCorrectOptions(){
        boolean isValid;
        // Only the all-unchecked case fails; the else branch restores the label colour and hides
        // the hint, so a later valid attempt clears the earlier error.
        if( !(optionACheckBox.isChecked()) && !(optionBCheckBox.isChecked()) && !(optionCCheckBox.isChecked()) && !(optionDCheckBox.isChecked()) ){
            isValid = false;
            correctOptionsText.setTextColor(ContextCompat.getColor(context,R.color.textcolor_red));
            selectAtLeastOneText.setVisibility(View.VISIBLE);
        }else{
            isValid = true;
            correctOptionsText.setTextColor(ContextCompat.getColor(context,R.color.half_black));
            selectAtLeastOneText.setVisibility(View.GONE);
        }
        return isValid;
    }

    /***
     ===================  ===================  ===================  Network / API Functions  ===================  ===================  ===================
     */

    private void submitNewQuestion(){
        // The loader is dismissed on every exit, both on the blank-credential return and at the
        // start of the observer callback.
        showLoader(R.string.loader_msg_sending_request);
        String token = userData.token;
        String univSlug = userData.univSlug;
        // Reads the course id again from shared state into a local that hides the field of the
        // same name.
        String courseCode = CurrentStateUtil.getCurrentCourseId();
        // Any blank token, university slug or course id stops here before a request object is
        // built.
        if(!AppUtil.checkStringsNotBlank(new String[]{token, univSlug, courseCode})){
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        AddMCQQuestionRequestObject addMCQQuestionRequest = new AddMCQQuestionRequestObject();
        addMCQQuestionRequest.classId = CurrentStateUtil.getCurrentClassId();
        addMCQQuestionRequest.activityType = "quizzes";
        addMCQQuestionRequest.activityId = quizId;
        addMCQQuestionRequest.type = "mcq";
        // Uses the raw strings and answerKey that the Done handler prepared just before calling
        // this method.
        addMCQQuestionRequest.description.text = questionText;
        addMCQQuestionRequest.answerKey = answerKey;
        List<QuizQuestionOption> allOptions = getAllOptions();
        addMCQQuestionRequest.options = allOptions;

        // The observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        viewModel.postAddMCQQuestionRequest(addMCQQuestionRequest).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();
                // A null wrapper or a missing response is reported as a network problem and leaves
                // the screen open.
                if(networkDataWrapper == null || networkDataWrapper.getResponse() == null){
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    return;
                }
                // Only status 200 with a body finishes the screen; any other response is shown
                // through AppUtil.showError and the user can press Done again.
                if(networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null){
                    finishWithNewQuestion((AddQQResponseObject) networkDataWrapper.getResponse().body());
                }else {
                    AppUtil.showError(context,networkDataWrapper.getResponse());
                }
            }
        });
    }

    /***
     ===================  ===================  ===================  Question View Functions  ===================  ===================  ===================
     */

    /***
     * Checks the option check boxes as per {@param answerKey}.
     * @param answerKey String of length 4 made of only 0 or 1, one character per option.
     *                  <p>0 means option incorrect, 1 means option correct.</p>
     */
    private void applyAnswerKey(String answerKey){
        // Reads only the first four characters; a key shorter than four throws
        // StringIndexOutOfBoundsException. Boxes are only ever checked here, so for "1010" A and C
        // get checked while B and D keep their current state.
        String keyA = String.valueOf(answerKey.charAt(0));
        String keyB = String.valueOf(answerKey.charAt(1));
        String keyC = String.valueOf(answerKey.charAt(2));
        String keyD = String.valueOf(answerKey.charAt(3));
        if(keyA.equals("1"))
            optionACheckBox.setChecked(true);
        if(keyB.equals("1"))
            optionBCheckBox.setChecked(true);
        if(keyC.equals("1"))
            optionCCheckBox.setChecked(true);
        if(keyD.equals("1"))
            optionDCheckBox.setChecked(true);
    }

    /***
     * Fetches objects from {@link Intent#getExtras()} and loads questionData in memory as its global {@link QuestionDataModel} object.
     * <p>Sets {@link #pendingResultCode} to 51 (edited) if extras object is available or else to 52 (added)</p>
     */
    private void loadQuestionFromIntent(){
        // Any extras at all select edit mode, and the question JSON is then expected under
        // quizQuestionObjectIntentKey; with no extras the screen adds a new question and the
        // Delete item stays hidden.
        if(getIntent().getExtras() != null){
            pendingResultCode = 51;
            String questionObjectString = getIntent().getStringExtra("quizQuestionObjectIntentKey");
            questionData = gson.fromJson(questionObjectString, QuestionDataModel.class);
            // Needs the editor, option views and check boxes already bound, which onCreate does
            // before calling this method.
            populateFromQuestion();
        }else
        {
            pendingResultCode = 52;
            questionData = new QuestionDataModel();
        }
    }

    private void openImagePicker(){
        // Without storage permission this method does nothing.
        if(AppUtil.isStoragePermissionGranted(EditPubQuizMCQActivity.this)){
            String token = userData.token;
            String univSlug = userData.univSlug;
            // Uses the courseCode field filled by setData, unlike submitNewQuestion which reads it
            // again.
            if(!AppUtil.checkStringsNotBlank(new String[]{token, univSlug, courseCode})){
                showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
                return;
            }
            imageUploadDialog = FileUploaderDialogFragment.Builder.newInstance()
                    .setAuthorization(generateBearerToken(userData.token))
                    .setUnivSlug(userData.univSlug)
                    .setCourseCode(courseCode)
                    .setFileType(1)
                    .setActionListener(new FileUploaderDialogFragment.ActionListener() {
                        @Override
                        public void onChooseClicked() {
                            Intent intent;
                            intent = new Intent(Intent.ACTION_GET_CONTENT,null)
                                    .addCategory(Intent.CATEGORY_OPENABLE)
                                    .setType("image/*");
                            String title = getString(R.string.rte_pick_image);
                            // The chooser's request code is imageRequestCode, so its result
                            // reaches onActivityResult as 154 to 158.
                            startActivityForResult(Intent.createChooser(intent, title), imageRequestCode);
                        }

                        @Override
                        public void onDismiss() {
                            imageUploadDialog = null;
                        }

                        @Override
                        public void onError(String errorMessage) {
                            Toast.makeText(EditPubQuizMCQActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                            // Dismisses the dialog and drops the reference so that a later pick
                            // builds a new one.
                            imageUploadDialog.dismiss();
                            imageUploadDialog = null;
                        }

                        @Override
                        public void onFileUploaded(Object image) {
                            ResponseImageUpload upload = (ResponseImageUpload) image;
                            uploadedImageUrl = upload.url;
                            // The loader stays up until the image is applied: bitmapTarget
                            // dismisses it for the question image, applyUploadedOptionImage for
                            // option images.
                            showLoader();
                            // Code 154 goes through RichTextUtils into bitmapTarget and then
                            // insertImageIntoEditor; codes 155 to 158 set an image tag on the
                            // option directly.
                            if(imageRequestCode == 154){
                                RichTextUtils.processImageIntoBitmap(EditPubQuizMCQActivity.this, upload,bitmapTarget);
                            }else {
                                applyUploadedOptionImage(upload);
                            }
                            imageUploadDialog.dismiss();
                            imageUploadDialog = null;

                        }
                    })
                    .build();
            imageUploadDialog.show(getSupportFragmentManager(), "ImagePickerDialog");
        }
    }
    /***
     * Fills the question editor, the options and the answer check boxes from questionData.
     * */
    private void populateFromQuestion(){
        // The description is applied only when non-null. The options list must hold at least four
        // entries, indexes 0 to 3 for A to D, and answerKey at least four characters.
        if(Utils.nonNull(questionData.details.description.text))
            RichTextUtils.setTextViewWithRichText(context,questionEditor,questionData.details.description.text);
        optionAView.setOption(questionData.details.options.get(0).text);
        optionBView.setOption(questionData.details.options.get(1).text);
        optionCView.setOption(questionData.details.options.get(2).text);
        optionDView.setOption(questionData.details.options.get(3).text);
        applyAnswerKey(questionData.details.answerKey);
    }
    /***
     ===================  ===================  ===================  Rich Text UI Setup Functions  ===================  ===================  ===================
     */

    private void setupToolbar() {

        // Besides the toolbar, this binds the answer check boxes and the error labels used by
        // applyAnswerKey and validateCorrectOptions.
        optionACheckBox = findViewById(R.id.cbOptionA);
        optionBCheckBox = findViewById(R.id.cbOptionB);
        optionCCheckBox = findViewById(R.id.cbOptionC);
        optionDCheckBox = findViewById(R.id.cbOptionD);
        correctOptionsText = findViewById(R.id.tvCorrectOptions); //Turns red on error
        selectAtLeastOneText = findViewById(R.id.tvSelectAtleastOne); // Shown on error, hidden after success

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.quiz_question_title));
        toolbar.setTitleTextColor(ResourcesCompat.getColor(getResources(),R.color.gray_800,null));
        setSupportActionBar(toolbar);

        Utils.throwIfNull(getSupportActionBar(), "ActionBar is already initialized");

        // The action bar calls below are made on the result of setSupportActionBar and assume it
        // is non-null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_gray);

        // Navigation goes through onBackPressed, so the toolbar arrow and the system back key
        // behave the same.
        toolbar.setNavigationOnClickListener(this::onToolbarNavigationClick);
    }

    /***
     * Sets up the toolbar, registers the rich text toolbar and the question editor,
     * prepares the bitmap target for uploaded images and the photo icon click listener.
     */
    private void setupRichTextEditor() {
        setupToolbar();
        ViewGroup toolbarContainer = findViewById(R.id.rte_toolbar_container);
        View addAttachmentAction = toolbarContainer.findViewById(R.id.ivAddAttachmentAction);
        // INVISIBLE hides the attachment icon but keeps its space in the toolbar layout.
        addAttachmentAction.setVisibility(View.INVISIBLE);
        RTToolbar rtToolbar = findViewById(R.id.rte_toolbar);
        // The rich-text toolbar is registered only if the layout contains it.
        if (rtToolbar != null) {
            rtManager.registerToolbar(toolbarContainer, rtToolbar);
        }
        ImageView ivPhotoAction = findViewById(R.id.ivIconPhoto);
        questionEditor = findViewById(R.id.etQuestion);
        rtManager.registerEditor(questionEditor, true);
        questionEditor.requestFocus();

        // LinkMovementMethod lets link spans inside the editor respond to taps.
        questionEditor.setMovementMethod(LinkMovementMethod.getInstance());

        // Kept in a field so the target stays reachable while loading, because Picasso holds
        // targets only by weak reference. Success and failure both dismiss the loader shown in
        // onFileUploaded.
        bitmapTarget = new Target() {
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                insertImageIntoEditor(bitmap);
                dismissLoader();
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                dismissLoader();
            }
        };

        ivPhotoAction.setOnClickListener(this::onImageIconClick);
    }


    @SuppressWarnings("unused")
    private void onToolbarNavigationClick(View view){
        onBackPressed();
    }

    /***
     ===================  ===================  ===================  Rich Text UI Input Functions  ===================  ===================  ===================
     */
    @SuppressWarnings("unused")
    private void onImageIconClick(View view){
        // 154 routes the picked and uploaded image into the question editor rather than an option.
        imageRequestCode = 154;
        openImagePicker();
    }

    private void requestDeleteQuestion(){
        // No network request is sent here; finishWithDeleteResult returns code 54 with the
        // question JSON to the caller.
        showLoader(R.string.loader_msg_sending_request);
        finishWithDeleteResult();
    }

    private void insertImageIntoEditor(Bitmap bitmap){
        Drawable imageDrawable = new BitmapDrawable(getResources(), bitmap);

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        float densityRatio = this.context.getResources().getDisplayMetrics().density;
        int drawableHeightX = Math.round(bitmapHeight * densityRatio);
        int drawableWidthX = Math.round(bitmapWidth * densityRatio);
        // Available width is the view width less the 35dp dimension, as a float, so the ratio
        // below uses float division.
        float screenWidth = AppUtil.getViewWidth(this.context)  - this.context.getResources().getDimension(R.dimen.dimen35dp);
        // Scales pixel size by density, then fits it to the width. Example: density 2, bitmap 600
        // by 400 gives 1200 by 800; with 1000 px available the ratio is 1.2, giving 1000 by 667.
        // The 40dp dimension, say 80 px, then comes off the width only (920 by 667), offset is 80,
        // left 40, bounds 40,0,960,667.
        if (drawableWidthX > screenWidth) {
            float ratio = drawableWidthX / screenWidth;
            drawableHeightX = Math.round(drawableHeightX / ratio);
            drawableWidthX = Math.round(drawableWidthX / ratio);
            drawableWidthX = (int)(drawableWidthX - this.context.getResources().getDimension(R.dimen.dimen40dp));
            int offset = (int)(screenWidth - drawableWidthX);
            // Centres the image: half the leftover width becomes the left inset.
            int left = (int)(offset / 2.0D);
            imageDrawable.setBounds(left, 0, left + drawableWidthX, drawableHeightX);
        } else {
            // Images that already fit keep their scaled size and are only centred; for example 400
            // px wide in 1000 gives an offset of 600 and left 300.
            int offset = (int)(screenWidth - drawableWidthX);
            int left = (int)(offset / 2.0D);
            imageDrawable.setBounds(left, 0, left + drawableWidthX, drawableHeightX);
        }

        // The span is linked to uploadedImageUrl, which onFileUploaded set before the bitmap load
        // started.
        RichTextUtils.addImageBetweentext(AppUtil.getViewWidth(this) - getResources().getDimension(R.dimen.dimen35dp),
                imageDrawable,
                "image",
                uploadedImageUrl,
                questionEditor);
        AppUtil.hasImageSpan(questionEditor);
    }

    /***
     ===================  ===================  ===================  Object Callbacks (User Data / Requested Data etc) ===================  ===================  ===================
     */
    private void setData(){
        // Empties image entries left in the shared rich-text map, so this screen's Done conversion
        // starts from only the images added here.
        if(CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null)
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        userData = CurrentStateUtil.getCurrentUserMainData();
        courseCode = CurrentStateUtil.getCurrentCourseId();
        quizId = CurrentStateUtil.getCurrentQuizId();
        // The view model is scoped to this activity, and init runs before any request can be
        // posted.
        viewModel = new ViewModelProvider(EditPubQuizMCQActivity.this).get(QuizPageViewModel.class);
        viewModel.init();
    }

    /***
     * Generate value of {@code questionData} object and  sets it as resulting intent ( with {@link #pendingResultCode})
     * to calling activity after the question was added on the server.
     * */
    private void finishWithNewQuestion(AddQQResponseObject responseObject){
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT",
                "QUE",
                "ADD",
                "QZ",
                "MCQ"));
        // The id and order come from the server response, the rest from the values built on Done.
        // Options use getAllPubOptions, whose num is a string, unlike the integer num in the
        // request.
        questionData._id = responseObject._id;
        questionData.details.type = "mcq";
        questionData.details.answerKey = answerKey;
        questionData.details.order = responseObject.details.order;
        questionData.details.description.text = questionText;
        questionData.details.options = getAllPubOptions();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("quizQuestionObjectIntentKey",gson.toJson(questionData));
        // pendingResultCode is 52 here, since submitNewQuestion is called only in add mode.
        setResult(pendingResultCode,resultIntent);
        finish();
    }

    private void finishWithEditedQuestion(){
        // No request is sent; the question keeps its incoming id and order and is returned with
        // code 51.
        questionData.details.type = "mcq";
        questionData.details.answerKey = answerKey;
        questionData.details.description.text = questionText;
        // The existing options list is emptied and refilled in place rather than replaced.
        questionData.details.options.clear();
        questionData.details.options.addAll(getAllPubOptions());
        Intent resultIntent = new Intent();
        resultIntent.putExtra("quizQuestionObjectIntentKey",gson.toJson(questionData));
        // Unlike the add path, the quiz id is also returned alongside the question.
        resultIntent.putExtra("quizIdintentkey", quizId);
        setResult(pendingResultCode,resultIntent);
        finish();
    }


    private void applyUploadedOptionImage(ResponseImageUpload uploadedImage) {
        RichTextImageData inputImagesData = CurrentStateUtil.getRichInputImageData();
        // Falls back to a new RichTextImageData when none is stored or its map is null.
        if(inputImagesData == null || inputImagesData.richTextImageUrl == null)
            inputImagesData = new RichTextImageData();
        RichImageData richImageData = new RichImageData();
        richImageData.id = uploadedImage._id;
        richImageData.type = "image";
        richImageData.ach = uploadedImage.ach;
        richImageData.acw = uploadedImage.acw;
        // The img tag carries the upload's URL with its ach and acw values, and the same record is
        // stored under the URL key in the shared data that the Done handler passes to
        // AppUtil.convertHtmlToRawString.
        richImageData.formulaRawData = "<img src=\""+uploadedImage.url+"\" ach=\""+uploadedImage.ach+"\" acw=\""+uploadedImage.acw+"\">";
        inputImagesData.richTextImageUrl.put(uploadedImage.url, richImageData);
        // Stores the data back, which is what makes a newly created object from above visible to
        // later readers.
        CurrentStateUtil.putRichInputImageData(inputImagesData);

        String formulaWithNewLine = AppUtil.addNewLineOnImageUrl(richImageData.formulaRawData);
        // Picks the option view from the request code; a code outside 155 to 158 changes no view.
        if(imageRequestCode == 155)
            optionAView.setOption(formulaWithNewLine);
        else if(imageRequestCode == 156)
            optionBView.setOption(formulaWithNewLine);
        else if(imageRequestCode == 157)
            optionCView.setOption(formulaWithNewLine);
        else if(imageRequestCode == 158)
            optionDView.setOption(formulaWithNewLine);
        // Dismisses the loader shown in onFileUploaded.
        dismissLoader();
    }

    /***
     * Sets {@code questionData} as resulting intent ( with the deleted code 54)
     * to the calling activity and finishes.
     * */
    private void finishWithDeleteResult(){
        Intent resultIntent = new Intent();
        resultIntent.putExtra("quizQuestionObjectIntentKey",gson.toJson(questionData));
        // Overwrites the mode code, so the result always carries 54 regardless of the mode the
        // screen was in.
        pendingResultCode = 54;
        setResult(pendingResultCode,resultIntent);
        finish();
    }

    private void setAnswerBit(char[] bitContainer, int position, CheckBox checkBox){
        // Each position gets exactly '1' or '0', so once all four calls run every slot of the
        // array is filled.
        if(checkBox.isChecked()) bitContainer[position] = '1';
        else bitContainer[position] = '0';
    }

    /***
     ===================  ===================  ===================  Overrides, Standard Life Cycle Implementations, Callback functions ===================  ===================  ===================
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if(resultCode == RESULT_OK) {
            switch (requestCode){
                // Image Result Callback
                case 154:
                    // An invalid file and an oversized file both show the size message here,
                    // unlike 155 to 158 which report unreadable files separately; an exception
                    // while resolving the path shows the can't-read message.
                    if (data != null && data.getData() != null) {
                        try {
                            File file = new File(AppUtil.getFilePath(this, data.getData(), "images"));
                            // The size passed is kilobytes rounded down, bytes divided by 1024,
                            // checked against a limit of 10.
                            if (Utils.isFileValid(file) && SortingTypeQuestionUtils.isFileSizeLessthan(file.length() / 1024, 10)){
                                // The dialog must exist here, because this result comes from the
                                // chooser that its onChooseClicked started.
                                SortingTypeQuestionUtils.abortIfNull(imageUploadDialog, "Can't reach here without having imageChooseDialog initialized before");
                                imageUploadDialog.fileSelected(file.getAbsolutePath());
                            } else {
                                showErrorSnackbar(getResources().getString(R.string.max_image_size_limit_msg, 10));
                            }
                        } catch (Exception e) {
                            showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                        }
                    }
                    break;

                case 155:
                case 156:
                case 157:
                case 158:
                    // Option images are checked in two steps: an invalid file shows the can't-read
                    // message, and a valid one over the limit shows the size message.
                    if (data != null && data.getData() != null) {
                        try {
                            File file = new File(AppUtil.getFilePath(this, data.getData(), "images"));
                            if (!Utils.isFileValid(file)) {
                                showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                            } else if (SortingTypeQuestionUtils.isFileSizeLessthan(file.length() / 1024, 10)){
                                SortingTypeQuestionUtils.abortIfNull(imageUploadDialog, "Can't reach here without having imageChooseDialog initialized before");
                                imageUploadDialog.fileSelected(file.getAbsolutePath());
                            } else {
                                showErrorSnackbar(getResources().getString(R.string.max_image_size_limit_msg, 10));
                            }
                        } catch (Exception e) {
                            showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                        }
                    }
                    break;

                // Input Formula RawData Result Callback
                case 194:// Add into questionText
                    // Formula results carry a Base64 bitmap plus display type and URL extras; the
                    // question formula is inserted as a span sized to the same available width
                    // insertImageIntoEditor uses.
                    Bitmap qImageBitmap = AppUtil.decodeBase64(data.getStringExtra("imageBitmap"));
                    String qDisplayType =data.getStringExtra("formulaDisplayType");
                    String qBitmapUrl=data.getStringExtra("formulaBitmapUrl");
                    Drawable imageQDrawable = new BitmapDrawable(getResources(),qImageBitmap);
                    float screenWidth = AppUtil.getViewWidth(this)  - getResources().getDimension(R.dimen.dimen35dp);
                    RichTextUtils.addImageBetweentext(screenWidth,imageQDrawable,qDisplayType, qBitmapUrl, questionEditor);
                    AppUtil.hasImageSpan(questionEditor);
                    break;

                // Each option code hands its decoded drawable, URL and display type to the
                // matching option view, which places it.
                case 195: // Add into optionA
                    Bitmap optionAImageBitmap = AppUtil.decodeBase64(data.getStringExtra("imageBitmap"));
                    String optionADisplayType =data.getStringExtra("formulaDisplayType");
                    String optionABitmapUrl=data.getStringExtra("formulaBitmapUrl");
                    Drawable imageADrawable = new BitmapDrawable(getResources(),optionAImageBitmap);
                    optionAView.onFormulaAdded(optionABitmapUrl, imageADrawable, optionADisplayType);
                    break;

                case 196: // Add into optionB
                    Bitmap optionBImageBitmap = AppUtil.decodeBase64(data.getStringExtra("imageBitmap"));
                    String optionBDisplayType =data.getStringExtra("formulaDisplayType");
                    String optionBBitmapUrl=data.getStringExtra("formulaBitmapUrl");
                    Drawable imageBDrawable = new BitmapDrawable(getResources(),optionBImageBitmap);
                    optionBView.onFormulaAdded(optionBBitmapUrl, imageBDrawable, optionBDisplayType);
                    break;

                case 197: // Add into optionC
                    Bitmap optionCImageBitmap = AppUtil.decodeBase64(data.getStringExtra("imageBitmap"));
                    String optionCDisplayType =data.getStringExtra("formulaDisplayType");
                    String optionCBitmapUrl=data.getStringExtra("formulaBitmapUrl");
                    Drawable imageCDrawable = new BitmapDrawable(getResources(),optionCImageBitmap);
                    optionCView.onFormulaAdded(optionCBitmapUrl, imageCDrawable, optionCDisplayType);
                    break;

                case 198: // Add into optionD
                    Bitmap optionDImageBitmap = AppUtil.decodeBase64(data.getStringExtra("imageBitmap"));
                    String optionDDisplayType =data.getStringExtra("formulaDisplayType");
                    String optionDBitmapUrl=data.getStringExtra("formulaBitmapUrl");
                    Drawable imageDDrawable = new BitmapDrawable(getResources(),optionDImageBitmap);
                    optionDView.onFormulaAdded(optionDBitmapUrl, imageDDrawable, optionDDisplayType);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the bundle-stance flag set, the activity finishes without inflating its layout, so
        // none of the views or fields below get initialized.
        if(CurrentStateUtil.getIsBundleStance()){
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        }else {
            setContentView(R.layout.activity_quiz_mcq);
            this.context = this;

            // RichTextEditor essentials
            RTApi rtApi = new RTApi(this, new RTProxyImpl(this), new RTMediaFactoryImpl(this, true));
            rtManager = new RTManager(rtApi, savedInstanceState);

            // Option views are bound before loadQuestionFromIntent, which fills them in edit mode.
            optionAView = findViewById(R.id.ovOptionA);
            optionBView = findViewById(R.id.ovOptionB);
            optionCView = findViewById(R.id.ovOptionC);
            optionDView = findViewById(R.id.ovOptionD);

            // Order matters: setData supplies userData and courseCode, setupRichTextEditor binds
            // the editor and check boxes, and only then can loadQuestionFromIntent populate them.
            setData();
            setupRichTextEditor();

            // Map questionData to views
            loadQuestionFromIntent();

            // Formula and image callbacks of the option views

            optionAView.setHint(getString(R.string.option_a));
            // Each option view is wired the same way: formula requests use 195 to 198 and image
            // picks set imageRequestCode 155 to 158, matching the cases in onActivityResult.
            optionAView.setCallback(new MCQOptionView.Callback() {
                @Override
                public void onAddFormulaClick() {
                    Intent intent = new Intent(EditPubQuizMCQActivity.this, FormulaAddActivity.class);
                    startActivityForResult(intent, 195);
                }

                @Override
                public void onAddImageClick() {
                    imageRequestCode = 155;
                    openImagePicker();
                }
            });

            optionBView.setHint(getString(R.string.option_b));
            optionBView.setCallback(new MCQOptionView.Callback() {
                @Override
                public void onAddFormulaClick() {
                    Intent intent = new Intent(EditPubQuizMCQActivity.this, FormulaAddActivity.class);
                    startActivityForResult(intent, 196);
                }

                @Override
                public void onAddImageClick() {
                    imageRequestCode = 156;
                    openImagePicker();
                }
            });

            optionCView.setHint(getString(R.string.option_c));
            optionCView.setCallback(new MCQOptionView.Callback() {
                @Override
                public void onAddFormulaClick() {
                    Intent intent = new Intent(EditPubQuizMCQActivity.this, FormulaAddActivity.class);
                    startActivityForResult(intent, 197);
                }

                @Override
                public void onAddImageClick() {
                    imageRequestCode = 157;
                    openImagePicker();
                }
            });

            optionDView.setHint(getString(R.string.option_d));
            optionDView.setCallback(new MCQOptionView.Callback() {
                @Override
                public void onAddFormulaClick() {
                    Intent intent = new Intent(EditPubQuizMCQActivity.this, FormulaAddActivity.class);
                    startActivityForResult(intent, 198);
                }

                @Override
                public void onAddImageClick() {
                    imageRequestCode = 158;
                    openImagePicker();
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        MenuItem actionDelete = menu.findItem(R.id.delete_action);
        // Delete is hidden while adding a new question (52) and shown in edit mode.
        actionDelete.setVisible(pendingResultCode != 52);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.delete_action) {
            DialogFragment alert = AlertDialogFragment.Builder.newInstance()
                    .setTitle(getString(R.string.alert_title_delete_quiz_qustn))
                    .setMessage(getString(R.string.alert_message_delete_quiz_qustn))
                    .setActionType(2)
                    .setPositiveActionText(getString(R.string.yes_label))
                    .setNegativeActionText(getString(R.string.no_label))
                    .setPositiveClickListener(()-> requestDeleteQuestion())
                    .build();
            // Not cancelable, so the user must answer; only the positive button runs
            // requestDeleteQuestion.
            alert.setCancelable(false);
            alert.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
        } else if (id == R.id.done_action){
            // Plain text is read first for the blank check; the HTML conversion below runs only
            // after that check passes.
            questionText = questionEditor.getText().toString();
            optionAText = optionAView.getText().toString();
            optionBText = optionBView.getText().toString();
            optionCText = optionCView.getText().toString();
            optionDText = optionDView.getText().toString();
            // Because of the && short-circuit, a blank question or option skips
            // validateCorrectOptions, so the check-box error appears only once every text is
            // filled.
            if(AppUtil.checkStringsNotBlank(new String[]{questionText,optionAText,optionBText,optionCText,optionDText}) && validateCorrectOptions()){
                // Html.toHtml turns the editor's spans into HTML, and
                // AppUtil.convertHtmlToRawString converts that using the shared image data filled
                // by applyUploadedOptionImage.
                String questionRaw = Html.toHtml(questionEditor.getText());
                RichTextImageData richTextImageUrls = CurrentStateUtil.getRichInputImageData();
                questionText = AppUtil.convertHtmlToRawString(richTextImageUrls,questionRaw);
                optionAText = AppUtil.convertHtmlToRawString(richTextImageUrls,Html.toHtml(optionAView.getText()));
                optionBText = AppUtil.convertHtmlToRawString(richTextImageUrls,Html.toHtml(optionBView.getText()));
                optionCText = AppUtil.convertHtmlToRawString(richTextImageUrls,Html.toHtml(optionCView.getText()));
                optionDText = AppUtil.convertHtmlToRawString(richTextImageUrls,Html.toHtml(optionDView.getText()));
                answerKey = setAnswerKey();
                // Add mode waits for the server before finishing; edit mode returns the result
                // locally at once.
                if(pendingResultCode == 52)
                    submitNewQuestion();
                else if(pendingResultCode == 51)
                    finishWithEditedQuestion();
            }else
                showErrorToast(getResources().getString(R.string.please_provide_all_the_details));
        }
        // Every selection, handled or not, is reported to the framework as unhandled.
        return false;
    }

    public String setAnswerKey(){
        /*
         * Generates the AnswerKey, a string of length 4 made of only 0 or 1, one character per option.
         *              0 means option incorrect
         *              1 means option correct.
         * */
        char[] bitContainer = new char[4];
        // Positions 0 to 3 match options A to D; with only B and C checked the key is "0110".
        setAnswerBit(bitContainer, 0, optionACheckBox);
        setAnswerBit(bitContainer, 1, optionBCheckBox);
        setAnswerBit(bitContainer, 2, optionCCheckBox);
        setAnswerBit(bitContainer, 3, optionDCheckBox);
        return new String(bitContainer);
    }

    public List<QuizQuestionOption> getAllOptions(){
        String[] options = new String[] {optionAText, optionBText, optionCText, optionDText};
        List<QuizQuestionOption> quizQuestionOptions = new ArrayList<>();
        int optionNum = 0;
        for(String optionText : options){
            QuizQuestionOption eachOption = new QuizQuestionOption();
            eachOption.text = optionText;
            // Pre-increment numbers the options 1 to 4, in the same order as the answerKey
            // characters.
            eachOption.num = ++optionNum;
            eachOption.type = "text";
            quizQuestionOptions.add(eachOption);
        }
        return quizQuestionOptions;
    }

    public List<QuestionOptionModel> getAllPubOptions(){
        String[] options = new String[] {optionAText, optionBText, optionCText, optionDText};
        List<QuestionOptionModel> quizQuestionOptions = new ArrayList<>();
        int optionNum = 0;
        for(String optionText : options){
            QuestionOptionModel eachOption = new QuestionOptionModel();
            eachOption.text = optionText;
            // Same as getAllOptions except num is a string, as QuestionOptionModel stores it.
            eachOption.num = String.valueOf(++optionNum);
            eachOption.type = "text";
            quizQuestionOptions.add(eachOption);
        }
        return quizQuestionOptions;
    }
}
