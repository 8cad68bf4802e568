/*
 * Drives one screen that creates, edits or deletes a single assignment question, collecting its
 * rich-text description, maximum marks, submission type with accepted file formats, and file
 * attachments. onCreate reads shared state from CurrentStateUtil, binds the rich editor, then
 * chooses add mode (84) or edit mode (85); edit mode first fills the form from the Realm copy of
 * the question. Save runs validateInput, turns the editor HTML into raw text, and sends an add or
 * edit request through AssignmentPageViewModel. On success the activity returns the question as
 * JSON to its caller and finishes. Inline images and attached files are uploaded first, and their
 * results are merged into the editor text and into richTextData.attachments.
 */
package com.evneto.acadly.android.assignment_page_module.activities.instructor_activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension;
import com.evneto.acadly.android.assignment_page_module.models.add_assignment_question_models.add_assignment_question_request_models.AddAssgnQueReqObject;
import com.evneto.acadly.android.assignment_page_module.models.add_assignment_question_models.add_assignment_question_response_models.AddAssgnQuesResObject;
import com.evneto.acadly.android.assignment_page_module.models.edit_assignment_question_models.EditAssgnQueReqObject;
import com.evneto.acadly.android.assignment_page_module.models.get_assignment_models.AssgnDetailsQuestion;
import com.evneto.acadly.android.assignment_page_module.models.remove_assignment_question_models.RemoveAssgnQueReqObject;
import com.evneto.acadly.android.assignment_page_module.models.remove_assignment_question_models.RemoveAssgnQueResObject;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.ProgressRequestBody;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.RichTextAndFileModels.RichImageData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextImageData;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.reflect.TypeToken;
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
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssgnProblemDetailsActivity extends BaseActivity implements NotificationDialogs.NotificationCallbacks {
    private AssignmentPageViewModel viewModel;
    private LinearLayout submissionTypeLayout;
    /**
     * Stays -1 until resolveMode sets 84 (add) or 85 (edit). It chooses the request in
     * submitDescription and is also passed as the result code to setResult.
     */
    private int requestMode = -1;
    /**
     * Either "url" or "file". It starts as "url", and readSubmitExts or the format-selection
     * result can replace it.
     */
    private String submissionType = "url";
    /**
     * Comma-separated extensions such as "pdf,docx". It is built by readSubmitExts or returned by
     * the format-selection screen, and splitFileFormats turns it into a list.
     */
    private String fileFormats = "";
    private Context context;
    private UserMainData userData = null;
    private QuestionDataRealm questionData;
    private String courseId;
    private String questionId;
    private String assignmentId;
    /**
     * Holds the working description HTML and the attachment list. Add, edit and finishWithQuestion
     * all send this attachment list as it stands.
     */
    private RichTextAndFileData richTextData = new RichTextAndFileData();
    private Realm realm;
    private Toolbar toolbar;
    private RTManager rtManager;
    private ImageButton saveButton;
    private RTEditText descriptionEditor;
    private EditText marksInput;
    private TextView attachmentBlank;
    private TextView submitTypeText;
    private TextView submitFileTypeText;
    private LinearLayout fileAttachmentBlock;
    private LinearLayout fileAttachmentLayout;
    /**
     * Kept in a field so the Picasso target that receives an uploaded image stays referenced until
     * its bitmap arrives.
     */
    private Target bitmapTarget;
    /**
     * Set by onImageUploaded, then read by insertBitmap as the source of the ImageSpan, which ties
     * the span back to the uploaded image URL.
     */
    private String uploadedImageUrl = null;
    private Dialog richImageDialog;
    private TextView positiveButton;
    private TextView negativeButton;
    private TextView chooseButton;
    private TextView blankMessage;
    private ProgressDialog uploadProgressDialog;
    private File selectedImageFile = null;
    private ImageView photoIcon;
    private ImageView uploadedImageView;
    private Dialog fileUploadDialog;
    private File selectedDocFile = null;
    private TextView blankFileAttachment;
    private TextView uploadedFileName;
    /**
     * Rebuilt on every validateInput call. addQuestion and editQuestion send this list, so it
     * reflects fileFormats only after validation has run.
     */
    private List fileExtensions = new ArrayList<>();
    /**
     * Checks run in a fixed order and the first failure shows its snackbar and returns false:
     * marks, then description, then submission type, then at least one format when the type is
     * "file". With fileFormats "", splitFileFormats returns an empty list, so a "file" submission
     * fails the last check.
     */
    private boolean validateInput() {
        String marks = marksInput.getText() + "";
        String description = descriptionEditor.getText() + "";
        fileExtensions = new ArrayList<>();
        fileExtensions = splitFileFormats();

        if(marks.trim().equals("")){
            showErrorSnackbar(getResources().getString(R.string.assignment_problem_details_activity_marks_empty));
            return false;
        }

        if(description.trim().equals("")){
            showErrorSnackbar(getResources().getString(R.string.assignment_problem_details_activity_question_description_empty));
            return false;
        }

        if(submissionType.equals("")){
            showErrorSnackbar(getResources().getString(R.string.assignment_problem_details_activity_submit_type_empty));
            return false;
        }

        if(submissionType.equals("file") && fileExtensions != null && fileExtensions.size() < 1){
            showErrorSnackbar(getResources().getString(R.string.assignment_problem_details_activity_acceptable_format_empty));
            return false;
        }

        return true;
    }
    //region Intent Extras
    private void readIntentExtras() {
        // With no extras, questionId stays null, so resolveMode later picks add mode.
        if(getIntent().getExtras() == null)
            return;

        // A non-empty id here, together with a current assignment id, makes resolveMode switch to
        // edit mode.
        questionId = getIntent().getStringExtra("assignmentQuestionIntentKey");
    }

    //endregion

    //region Private Methods
    private void updateSubmitTypeView(){
        // A null type shows the URL layout. A type other than "url" or "file" leaves the views as
        // they were.
        if(submissionType != null) {
            if (submissionType.equals("url")) {
                submitTypeText.setText(getString(R.string.url));
                setViewVisibility(R.id.tvToggleUrlType, View.VISIBLE);
                setViewVisibility(R.id.llToggleFileType, View.GONE);
            }
            else if (submissionType.equals("file")) {
                submitTypeText.setText(getString(R.string.file_label));
                setViewVisibility(R.id.tvToggleUrlType, View.GONE);
                setViewVisibility(R.id.llToggleFileType, View.VISIBLE);
                // Turns the stored list into display text by swapping each comma for four spaces,
                // so "pdf,docx" shows as "pdf    docx".
                String fileFormatText = fileFormats.replace(",","    ");
                submitFileTypeText.setText(fileFormatText);
            }
        }
        else {
            submitTypeText.setText(getString(R.string.url));
            setViewVisibility(R.id.tvToggleUrlType, View.VISIBLE);
            setViewVisibility(R.id.llToggleFileType, View.GONE);
        }

    }

    /**
     * Closes the image-upload progress dialog only when it exists and is showing. The target
     * callbacks and the upload failure paths can all reach this.
     */
    private void hideUploadDialog(){
        if(uploadProgressDialog != null && uploadProgressDialog .isShowing())
            uploadProgressDialog.dismiss();
    }

    /**
     * Only edit mode shows the delete action. Add mode never calls this, so the toolbar delete
     * icon stays in its layout state.
     */
    private void setupDeleteButton(){
        setViewVisibility(R.id.ivToolbarDelete, View.VISIBLE);
        setViewOnClick(R.id.ivToolbarDelete,deleteClickListener);
    }
    //endregion

    //region Click Listeners
    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This activity is the dialog's callback, so a confirmation arrives in onYesPressed,
            // which runs removeQuestion.
            NotificationDialogs msgDialog=new NotificationDialogs(AssgnProblemDetailsActivity.this);
            msgDialog.showDefaultAlertDialog(context,getResources().getString(R.string.alert_title_delete_assgn_qustn),
                    getResources().getString(R.string.alert_message_delete_assgn_qustn), "","");
        }
    };

    private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Validation also refreshes fileExtensions, which the add and edit requests read.
            // Saving without this step would send a stale format list.
            if(!validateInput())
                return;

            // The loader stays up until the add or edit response handler, or a failed token check,
            // dismisses it.
            showLoader(R.string.loader_msg_sending_request);
            submitDescription();
        }
    };

    private View.OnClickListener attachClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without storage permission the tap does nothing. A new dialog is built on each
                // tap, and the shared button fields are repointed to its views.
                if (AppUtil.isStoragePermissionGranted(AssgnProblemDetailsActivity.this)) {
                    fileUploadDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
                    // Clears any file picked in an earlier dialog, so the positive button uploads
                    // only a file chosen in this dialog.
                    selectedDocFile = null;
                    fileUploadDialog.setContentView(R.layout.dialog_upload_file);
                    fileUploadDialog.setCancelable(true);
                    positiveButton = fileUploadDialog.findViewById(R.id.btnPositive);
                    negativeButton = fileUploadDialog.findViewById(R.id.btnNegative);
                    chooseButton = fileUploadDialog.findViewById(R.id.btnChooseFile);
                    blankFileAttachment = fileUploadDialog.findViewById(R.id.tvBlankFileAttachment);
                    uploadedFileName = fileUploadDialog.findViewById(R.id.tvFileName);
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fileUploadDialog.dismiss();
                            uploadSelectedDoc();

                        }
                    });
                    negativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fileUploadDialog.dismiss();

                        }
                    });
                    chooseButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent getContentIntent = AppUtil.createGetContentIntent();
                            Intent intent = Intent.createChooser(getContentIntent, getString(R.string.upload_file_using));
                            try {
                                // Request code 129 sends the picked document to the matching
                                // branch of onActivityResult. If no app can handle the chooser,
                                // the exception is swallowed and the dialog stays open with no
                                // file.
                                startActivityForResult(intent, 129);
                            } catch (ActivityNotFoundException ex) {
                            }
                        }
                    });
                    fileUploadDialog.show();
                }
            }
        };

    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The photo icon shows the active image while the dialog is open. Both buttons switch
            // it back to inactive when they close the dialog.
            if(AppUtil.isStoragePermissionGranted(((Activity)context))) {
                photoIcon.setImageResource(R.mipmap.rtp_active);
                richImageDialog = new Dialog(context,AppUtil.getCustomDialogTheme());
                richImageDialog.setContentView(R.layout.dialog_upload_rich_image);
                richImageDialog.setCancelable(true);
                uploadedImageView = richImageDialog.findViewById(R.id.ivUploadedImage);
                positiveButton = richImageDialog.findViewById(R.id.btnPositive);
                negativeButton = richImageDialog.findViewById(R.id.btnNegative);
                chooseButton = richImageDialog.findViewById(R.id.btnChooseImage);
                blankMessage = richImageDialog.findViewById(R.id.tvBlankMessage);

                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview becomes visible only after onActivityResult accepts an image
                        // under code 154. Until then the positive button does nothing and the
                        // dialog stays open.
                        if(uploadedImageView.getVisibility() == View.VISIBLE ){
                            photoIcon.setImageResource(R.mipmap.rtp_inactive);
                            richImageDialog.dismiss();
                            uploadSelectedImage();
                        }
                    }

                });
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        richImageDialog.dismiss();
                        photoIcon.setImageResource(R.mipmap.rtp_inactive);
                    }
                });

                chooseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The chooser is started with request code 154, which onActivityResult
                        // uses to load a preview into uploadedImageView.
                        Intent browseImageIntent = AppUtil.getBrowseImageIntent();
                        String imageChooserText = context.getString(R.string.rte_pick_image);
                        ((Activity)context).startActivityForResult(Intent.createChooser(browseImageIntent, imageChooserText), 154);

                    }
                });

                // The dialog's view fields, such as uploadedImageView and blankMessage, stay in
                // use after show, because onActivityResult updates them when the picker returns.
                richImageDialog.show();

            }
            else
                Toast.makeText(context, R.string.rich_text_input_page_select_file_permission_not_available_error_msg, Toast.LENGTH_LONG).show();
        }
    };
    //endregion

    private void bindViews(){
        // Must run before resolveMode and setupClickListeners, which write into these views and
        // attach listeners to them.
        descriptionEditor  = findViewById(R.id.etDescription);
        marksInput = findViewById(R.id.etMaxMarks);
        submitFileTypeText = findViewById(R.id.tvSubmissionsFileType);
        fileAttachmentBlock = findViewById(R.id.llFileAttachmentBlock);
        fileAttachmentLayout = findViewById(R.id.llFileAttachment);
        submissionTypeLayout = findViewById(R.id.llSubmissionType);
        toolbar = findViewById(R.id.toolbar);
        attachmentBlank = findViewById(R.id.tvAttachmentBlank);
        submitTypeText = findViewById(R.id.tvSubmitType);
        saveButton = findViewById(R.id.ivToolbarSave);
        // The inherited toolbar setup is applied first, and the navigation icon is then replaced
        // with the cancel icon.
        setToolbar(toolbar,true,-1);
        toolbar.setNavigationIcon(R.mipmap.cancel);
    }

    /**
     * Needs rtManager, so onCreate creates that first. Registering the editor lets the rich-text
     * toolbar format the description.
     */
    private void setupRichEditor(){
        bindViews();
        ViewGroup toolbarContainer = (ViewGroup)findViewById(R.id.rte_toolbar_container);
        RTToolbar rtToolbar = (RTToolbar)findViewById(R.id.rte_toolbar);
        // The toolbar is registered only when the layout contains one. The editor is registered
        // either way.
        if (rtToolbar != null)
            rtManager.registerToolbar(toolbarContainer, rtToolbar);
        photoIcon = findViewById(R.id.ivIconPhoto);
        rtManager.registerEditor(descriptionEditor, true);
        descriptionEditor.requestFocus();
        descriptionEditor.setMovementMethod(LinkMovementMethod.getInstance());
        saveButton = findViewById(R.id.ivToolbarSave);
        // Receives the resized uploaded image from onImageUploaded. Both outcomes close the upload
        // progress dialog, so that dialog stays up through the upload and also through the image
        // download.
        bitmapTarget = new Target(){
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // The dialog is hidden before the bitmap goes into the editor, so the progress bar
                // does not cover the new image.
                hideUploadDialog();
                insertBitmap(bitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // On a failed load only the dialog closes. The image URL is already in the shared
                // image map, but no span is added to the text.
                hideUploadDialog();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };


    }
    /**
     * Shared by edit requests. A null wrapper or null response means a network failure, and a
     * non-200 status or empty body shows the server error. Only success returns the question to
     * the caller.
     */
    private void onEditResponse(String description, NetworkDataWrapper wrapper) {
        dismissLoader();
        if(wrapper != null && wrapper.getResponse() != null) {
            if(wrapper.getStatusCode() == 200 &&
                    wrapper.getResponse().body() != null)
                finishWithQuestion(description);
            else
                AppUtil.showError(context, wrapper.getResponse());
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * Scales the bitmap by screen density, fits it to the editor width and centres it. For
     * example, a 600x400 bitmap at density 2 becomes 1200x800. With a 1010px editor width it is
     * scaled by 1200/1010 to 1010x673, then narrowed by the dimen40dp size (say 80px) to 930,
     * giving a 40px left offset.
     */
    private void insertBitmap(Bitmap bitmap){
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        int intrinsicWidth = bitmap.getWidth();
        int intrinsicHeight = bitmap.getHeight();

        // Density converts bitmap pixels to display pixels. At density 3, a 100px-wide bitmap
        // becomes 300px wide.
        float displayDensity = context.getResources().getDisplayMetrics().density;
        int scaledHeight = Math.round(intrinsicHeight  * displayDensity);
        int scaledWidth = Math.round(intrinsicWidth  * displayDensity);
        // The usable width is the view width minus the dimen35dp margin. Both branches centre the
        // image inside this width.
        float screenWidth = AppUtil.getViewWidth(context) - context.getResources().getDimension(R.dimen.dimen35dp);
        // Only over-wide images are shrunk. The height is divided by the same ratio, so the aspect
        // ratio holds before the extra width reduction.
        if(scaledWidth > screenWidth) {
            float widthRatio = (float) scaledWidth / screenWidth;
            scaledHeight = Math.round(scaledHeight / widthRatio);
            scaledWidth = Math.round(scaledWidth / widthRatio);
            scaledWidth = (int) (scaledWidth - context.getResources().getDimension(R.dimen.dimen40dp));
            int horizontalPadding = (int)((screenWidth - scaledWidth) / 2f );
            drawable.setBounds(horizontalPadding, 0, horizontalPadding + scaledWidth, scaledHeight);
        }
        else {
            // A narrower image keeps its scaled size. The offset is half of the leftover width, so
            // a 500px image in a 1010px width starts at 255.
            int horizontalPadding = (int)((screenWidth - scaledWidth) / 2f );
            drawable.setBounds(horizontalPadding, 0, horizontalPadding + scaledWidth, scaledHeight);
        }

        // The "image" display type keeps the bounds set above, and the URL becomes the span
        // source, which later HTML conversion can match against the shared image map.
        insertDrawable(drawable, "image",
                uploadedImageUrl);
        AppUtil.hasImageSpan(descriptionEditor);
    }


    /**
     * Reads the editor as HTML. When the shared image map holds uploads, the HTML is converted to
     * raw text using that map. The result goes to the add or edit request chosen by requestMode.
     */
    private void submitDescription() {
        String htmlText = Html.toHtml(descriptionEditor.getText());
        richTextData.description = htmlText;

        // The map is cleared in setData and filled by onImageUploaded. With no uploads, the HTML
        // is sent unchanged.
        RichTextImageData richInputVal = CurrentStateUtil.getRichInputImageData();
        String description;
        if(richInputVal != null && richInputVal.richTextImageUrl != null && richInputVal.richTextImageUrl.size() > 0)
            description = AppUtil.convertHtmlToRawString(richInputVal, richTextData.description);
        else
            description = richTextData.description;

        // 84: adding a new question, 85: editing an existing one
        if(requestMode == 84)
            addQuestion(description);
        else if(requestMode == 85)
            editQuestion(description);
    }

    /**
     * Logs an analytics event and returns the server's response object as JSON. The caller
     * receives requestMode (84) as the result code.
     */
    private void onAddSuccess(AddAssgnQuesResObject response) {
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QUE", "ADD", "ASGMNT", "ASGMNT"));
        String responseString = gson.toJson(response);
        Intent i = new Intent();
        i.putExtra("assignmentQuestionIntentKey", responseString);
        // Result code 84 tells the caller this is a new question, so it can tell it apart from
        // edits (85) and deletions (86).
        setResult(requestMode, i);
        finish();
    }

    /**
     * Returns only the question id under result code 86, so the caller can drop that question.
     */
    private void onRemoveSuccess(RemoveAssgnQueResObject response) {
        showToast(getResources().getString(R.string.deleting_question));
        Intent i = new Intent();
        i.putExtra("assignmentQuestionIntentKey", questionId);
        setResult(86, i);
        finish();
    }

    /**
     * Builds the edited question on the client rather than from the server reply, and returns it
     * as JSON under result code 85. Marks are kept as the raw text of the field.
     */
    private void finishWithQuestion(String description) {
        AssgnDetailsQuestion question = new AssgnDetailsQuestion();
        question._id = questionId;
        question.details.description.text = description;
        question.details.submission = submissionType;
        // Matches the request bodies: "file" carries the parsed formats, and every other type
        // carries the single extension "pdf".
        if(question.details.submission.equals("file")) {
            question.details.submitExt.clear();
            question.details.submitExt = splitFileFormats();
        }
        else {
            question.details.submitExt.clear();
            question.details.submitExt.add("pdf");
        }
        // The attachment list is shared by reference with richTextData, so it includes attachments
        // added or deleted during this session.
        question.details.attachments = richTextData.attachments;
        question.details.marks = marksInput.getText().toString();
        String questionString = gson.toJson(question);

        Intent i = new Intent();
        i.putExtra("assignmentQuestionIntentKey", questionString);
        setResult(requestMode, i);
        finish();
    }

    /**
     * Stores the upload in the shared image map keyed by its URL, so submitDescription can convert
     * the editor HTML later. It then downloads the image resized to the screen width into
     * bitmapTarget, which inserts it into the editor.
     */
    private void onImageUploaded(ResponseImageUpload response) {
        RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
        if(richTextImageData != null){
            if(richTextImageData.richTextImageUrl == null){
                richTextImageData = new RichTextImageData();
            }
        }else{
            richTextImageData = new RichTextImageData();
        }
        RichImageData richImageData = new RichImageData();
        richImageData.id = response._id;
        richImageData.type = "image";
        // Missing, empty or "0" sizes fall back to 200 for ach and 320 for acw before they go into
        // the image record and its tag.
        if(response.ach == null || response.ach.equals("0") || response.ach.equals("")){
            response.ach = "200";
        }
        if(response.acw == null || response.acw.equals("0")  || response.acw.equals("")){
            response.acw = "320";
        }
        richImageData.ach = response.ach;
        richImageData.acw = response.acw;
        // The raw img tag built here carries the URL and both sizes. It is stored with the image
        // record for the later HTML-to-raw conversion.
        richImageData.formulaRawData = "<img src=\""+response.url+"\" ach=\""+response.ach+"\" acw=\""+response.acw+"\">";
        // When the stored map was null, a fresh RichTextImageData was created above. The update is
        // written back to CurrentStateUtil so other readers see the new entry.
        richTextImageData.richTextImageUrl.put(response.url,richImageData);
        CurrentStateUtil.putRichInputImageData(richTextImageData);
        uploadedImageUrl = response.url;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // A target height of 0 keeps the aspect ratio. onlyScaleDown leaves images narrower than
        // the screen at their own size. The result reaches bitmapTarget.
        Picasso.get().load(uploadedImageUrl).resize(width,0).onlyScaleDown().into(bitmapTarget);
    }

    /**
     * If no stored question matches questionId, the form stays blank, but resolveMode still sets
     * edit mode.
     */
    private void loadQuestion(){
        questionData = queryQuestion();
        if (questionData == null)
            return;
        populateExistingQuestion();

    }

    /**
     * Records a completed upload: the local file supplies the display name and extension, and the
     * server response supplies the stored name. It then adds one row view for it.
     */
    private void addAttachment(File file, FileAttachmentResponseModel response){
        showToast(getResources().getString(R.string.file_uploaded_successfully_info_text));
        AttachmentData attachmentData = new AttachmentData();
        attachmentData.originalName = AppUtil.getNameByFilename(file.getName());
        attachmentData.extension = AppUtil.getExtensionByFilename(file.getName());
        attachmentData.name = response.name;
        richTextData.attachments.add(attachmentData);

        // The list has just grown by one, so the visible branch always runs here. The other branch
        // matches the one in the delete handler.
        if (richTextData.attachments!= null && richTextData.attachments.size() > 0) {
            fileAttachmentBlock.setVisibility(View.VISIBLE);
            fileAttachmentLayout.setVisibility(View.VISIBLE);
            attachmentBlank.setVisibility(View.GONE);
        } else {
            fileAttachmentLayout.setVisibility(View.GONE);
            fileAttachmentBlock.setVisibility(View.GONE);
            attachmentBlank.setVisibility(View.VISIBLE);
        }
        addAttachmentView(attachmentData);
    }

    /**
     * Edit mode needs both a non-empty questionId and a current assignment id. Any other case is
     * treated as a new question.
     */
    private void resolveMode() {
        if (questionId!= null && !questionId.equals("") && assignmentId != null) {
            loadQuestion();
            requestMode = 85;
        } else {
            requestMode = 84;
        }
    }

    /**
     * Order matters: the description and marks come first, then the delete button, then
     * readSubmitExts sets the type and formats that updateSubmitTypeView displays.
     */
    private void populateExistingQuestion() {
        populateDescription();
        populateMarks();
        setupDeleteButton();
        readSubmitExts();
        updateSubmitTypeView();
    }

    /**
     * Renders richTextData into the editor. The HTML is parsed with an image getter that fetches
     * images through Picasso, then trimmed and set as spannable text.
     */
    private void renderDescription() {

        if (richTextData.description != null && !richTextData.description.equals("")) {
            Picasso newPicasso = Picasso.get();
            PicassoImagePlaceHolder picassoImagePlaceHolder = new PicassoImagePlaceHolder(context,descriptionEditor, getResources(), newPicasso);
            // The cast assumes fromHtml returns a SpannableStringBuilder, which is what the
            // platform implementation builds.
            SpannableStringBuilder ssb = (SpannableStringBuilder) Html.fromHtml(richTextData.description, picassoImagePlaceHolder, null);
            ssb = AppUtil.trimSpannable(ssb);
            descriptionEditor.setMovementMethod(LinkMovementMethod.getInstance());
            descriptionEditor.setText(ssb, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(context, descriptionEditor,richTextData.description,false);

        }

        // With no attachments the attachment area is hidden. Otherwise every row is rebuilt from
        // the list.
        if(richTextData.attachments != null && richTextData.attachments.size() > 0 ) {
            renderAttachments();
        } else {
            fileAttachmentLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Stops with a token error if the token, university slug or course id is blank. Otherwise it
     * builds the add request from the form and observes the view model's result on this lifecycle.
     */
    private void addQuestion(String description) {
        String courseId = CurrentStateUtil.getCurrentCourseId();
        // The loader shown by the save click is dismissed here, because no request will follow to
        // dismiss it.
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId)){
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        AddAssgnQueReqObject requestObject = new AddAssgnQueReqObject();
        requestObject.activityType = "assignments";
        requestObject.activityId = assignmentId;
        requestObject.submission = submissionType;
        // The list is cleared before the submission-type branch. For "file" it is replaced by the
        // list validateInput just built, and for any other type it holds only "pdf".
        requestObject.submitExt.clear();
        if(requestObject.submission.equals("file"))
            requestObject.submitExt = fileExtensions;
        else
            requestObject.submitExt.add("pdf");

        requestObject.description.text = description;
        // The add request sends marks as an integer, while the edit request sends the same field
        // as text.
        requestObject.marks = Integer.parseInt(marksInput.getText().toString());
        requestObject.attachments = richTextData.attachments;
        // Observation is tied to this activity's lifecycle, so a result that arrives after the
        // activity is destroyed is not delivered.
        viewModel.addAssignmentQuestion(requestObject).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleWrapper((NetworkDataWrapper) o);
            }

            // A 200 with a body leads to onAddSuccess, a non-200 or empty body shows the server
            // error, and a null wrapper or response shows the network-issue toast.
            public void handleWrapper(NetworkDataWrapper wrapper) {
                dismissLoader();
                if(wrapper != null && wrapper.getResponse() != null){
                    if(wrapper.getStatusCode() == 200 &&
                            wrapper.getResponse().body() != null)
                        onAddSuccess((AddAssgnQuesResObject) wrapper.getResponse().body());
                else
                    AppUtil.showError(context, wrapper.getResponse());
                }else{
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }

        });
    }

    /**
     * Runs after the user confirms deletion. It uses the same token check as add and edit, and on
     * success onRemoveSuccess returns result code 86.
     */
    private void removeQuestion() {

        String courseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId)){
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        // A removal needs only the activity type, assignment id and question id.
        RemoveAssgnQueReqObject removeRequest = new RemoveAssgnQueReqObject();
        removeRequest.activityType = "assignments";
        removeRequest.activityId = assignmentId;
        removeRequest.questionId = questionId;

        viewModel.removeAssgnQuesRequest(removeRequest).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleWrapper((NetworkDataWrapper) o);
            }

            public void handleWrapper(NetworkDataWrapper wrapper) {
                dismissLoader();
                if(wrapper != null && wrapper.getResponse() != null){
                    if(wrapper.getStatusCode() == 200 &&
                            wrapper.getResponse().body() != null)
                        onRemoveSuccess((RemoveAssgnQueResObject) wrapper.getResponse().body());
                    else
                        AppUtil.showError(context, wrapper.getResponse());
                }else{
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }

        });
    }

    /**
     * Mirrors addQuestion but also sends questionId. The lambda captures the converted
     * description, so onEditResponse can pass that same text to the caller.
     */
    private void editQuestion(String description) {
        String courseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId)){
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        EditAssgnQueReqObject requestObject = new EditAssgnQueReqObject();
        requestObject.activityType = "assignments";
        requestObject.activityId = assignmentId;
        requestObject.questionId = questionId;
        requestObject.description.text = description;
        requestObject.submission = submissionType;
        // Marks go out as the raw field text here, whereas the add request parses them to an
        // integer.
        requestObject.marks = marksInput.getText().toString();
        requestObject.attachments = richTextData.attachments;
        if(requestObject.submission.equals("file")){
            requestObject.submitExt.clear();
            requestObject.submitExt =fileExtensions;
        } else {
            requestObject.submitExt.clear();
            requestObject.submitExt.add("pdf");
        }

        // The observer hands every emitted wrapper to onEditResponse.
        viewModel.editAssignmentQuestion(requestObject).observe(this, wrapper -> onEditResponse(description, wrapper));
    }

    /**
     * Splits fileFormats on commas, trims each part and drops blanks, so " pdf, ,docx " gives
     * ["pdf", "docx"] and "" gives an empty list.
     */
    private List splitFileFormats(){
        String[] tempList = fileFormats.split(",");
        List list = new ArrayList();
        for (String s : tempList){
            if(!s.trim().equals(""))
                list.add(s.trim());
        }
        return list;
    }

    /**
     * Looks up the stored question by id and returns null when there is no match. It needs an open
     * Realm, which onCreate opens and onStop closes.
     */
    private QuestionDataRealm queryQuestion(){
        return realm.where(QuestionDataRealm.class).equalTo("_id", questionId).findFirst();
    }

    /**
     * Runs only when details and their extension list exist. Otherwise submissionType and
     * fileFormats keep their defaults, "url" and "".
     */
    private void readSubmitExts(){
        if (questionData.realmGet$details() != null && questionData.realmGet$details().realmGet$submitExts() != null) {
            Iterator it = questionData.realmGet$details().realmGet$submitExts().iterator();
            String temp = "";
            // Joins each stored extension with a trailing comma, giving "pdf,docx," for two
            // entries.
            while (it.hasNext()) {
                SubmitExtension obj = (SubmitExtension) it.next();
                temp += obj.realmGet$submitExt()+",";
            }
            // Drops the final comma, so the string matches the format that splitFileFormats and
            // the format-selection screen use.
            if(temp.length() > 0 && temp.charAt(temp.length() - 1)==',') {
                temp = temp.substring(0, temp.length() - 1);
            }
            // A null stored submission falls back to "url".
            if(questionData.realmGet$details().realmGet$submission() != null)
                submissionType = questionData.realmGet$details().realmGet$submission();
            else
                submissionType = "url";
            fileFormats = temp;

        }
    }
    /**
     * Rebuilds the rows from scratch, so child positions in fileAttachmentBlock match list
     * positions. The delete handler relies on this when it maps a view's index to a list index.
     */
    private void renderAttachments() {
        fileAttachmentLayout.setVisibility(View.VISIBLE);
        fileAttachmentBlock.removeAllViews();
        for (AttachmentData attachment : richTextData.attachments) {
            addAttachmentView(attachment);
        }
    }

    /**
     * Marks are shown only when details and a marks value are both present. Otherwise the field
     * stays empty.
     */
    private void populateMarks(){

        if(questionData.realmGet$details() != null && questionData.realmGet$details().realmGet$marks() != null)
            marksInput.setText(questionData.realmGet$details().realmGet$marks());
    }

    /**
     * Needs bindViews to have run, because submissionTypeLayout must be bound before its listener
     * is set.
     */
    private void setupClickListeners(){
        setViewOnClick(R.id.ivToolbarSave, saveClickListener);
        setViewOnClick(R.id.tvToolbarCancel, onBackListener);
        setViewOnClick(R.id.ivIconPhoto, imageClickListener);
        setViewOnClick(R.id.ivAddAttachmentAction,attachClickListener);
        // Opens the format-selection screen with request code 600 and the current type. The
        // existing format string is passed only when the type is "file".
        submissionTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent submissionTypeIntent = new Intent(AssgnProblemDetailsActivity.this, AssignmentFileFormatSelection.class);
                submissionTypeIntent.putExtra("assignmentQuestionFileSubmissionTypeSelection", submissionType);
                if(submissionType != null && submissionType.equals("file"))
                    submissionTypeIntent.putExtra("assignmentQuestionFileSubmissionTypeRawString", fileFormats);
                startActivityForResult(submissionTypeIntent, 600);
            }
        });
    }
    /**
     * Fills richTextData from the stored question and then renders it. When details are null,
     * nothing is rendered and the editor stays empty.
     */
    private void populateDescription(){
        if(questionData.realmGet$details() != null){
            if (questionData.realmGet$details().realmGet$description() != null && questionData.realmGet$details().realmGet$description().realmGet$text() != null) {
                // Stored text is raw, so it is converted back to HTML for the editor.
                // submitDescription reverses this on save.
                String htmlDescription = AppUtil.convertRawToHtmlString(questionData.realmGet$details().realmGet$description().realmGet$text());
                richTextData.description = htmlDescription;
            }

            if (questionData.realmGet$details().realmGet$attachments() != null && questionData.realmGet$details().realmGet$attachments().size() > 0) {

                // copyFromRealm returns unmanaged copies, and the Gson round trip turns them into
                // a plain AttachmentData list that stays editable after the Realm closes.
                richTextData.attachments = gson.fromJson(gson.toJson(realm.copyFromRealm(questionData.realmGet$details().realmGet$attachments())), new TypeToken<ArrayList<AttachmentData>>() {
                }.getType());
            }
            renderDescription();
        }

    }
    /**
     * Uses the file accepted by the 129 branch of onActivityResult. When the pick was rejected or
     * never made, it shows a retry toast.
     */
    private void uploadSelectedDoc() {
        if(selectedDocFile!=null)
            uploadDocFile(selectedDocFile);
        else showToast(R.string.please_try_again_error_text);
    }

    /**
     * First step of a two-step upload: it asks for an upload link with the file's name, type and
     * assignment id, and on success uploadFileToUrl sends the bytes to that link.
     */
    private void uploadDocFile(File file){
        // The loader is shown before the token check, so the failing branch has to dismiss it too.
        showLoaderDialog(getResources().getString(R.string.loader_msg_uploading));
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId)){
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }
        FileUploadLinkRequest requestBody = new FileUploadLinkRequest();
        requestBody.activityType = "assignments";
        requestBody.originalFileName = AppUtil.getNameByFilename(file.getName());
        requestBody.fileType = AppUtil.getExtensionByFilename(file.getName());
        requestBody.activityId = assignmentId;
        // The link request's loader is dismissed before the transfer, which then shows its own
        // progress dialog.
        viewModel.uploadAssgnAttachmentUrlFetchRequest(requestBody).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleWrapper((NetworkDataWrapper) o);
            }

            public void handleWrapper(NetworkDataWrapper wrapper) {
                dismissLoader();
                if(wrapper != null && wrapper.getResponse() != null){
                    if(wrapper.getStatusCode() == 200 &&
                            wrapper.getResponse().body() != null)
                        uploadFileToUrl((FileUploadLinkResponse) wrapper.getResponse().body(), file);
                    else
                        AppUtil.showError(context, wrapper.getResponse());
                }else{
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }

        });

    }

    /**
     * Sends the file body to the URL from the link response, with a non-cancelable progress dialog
     * updated by ProgressRequestBody. The attachment record takes its stored name from the link
     * response, not from this upload's reply.
     */
    private void uploadFileToUrl(FileUploadLinkResponse attachmentResponse, File file){
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.progress_msg_uploading_file));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The content type comes from the link response, so the upload matches what the link was
        // issued for.
        ProgressRequestBody fileBody = new ProgressRequestBody(file, attachmentResponse.contentType, new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                progressDialog.setProgress(percentage);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
            }
        });

        // The request is enqueued asynchronously, and both callbacks close the progress dialog
        // before reporting the outcome.
        Call<Void> request = jsonService.uploadFileUsingBody(attachmentResponse.url, fileBody);
        request.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                progressDialog.dismiss();
                // Only a 200 adds the attachment. Other statuses close the progress dialog and
                // show the server error.
                if (response.code() == 200) {
                    showFileUploadedSuccessMessage();
                    FileAttachmentResponseModel responseModel = new FileAttachmentResponseModel();
                    responseModel.name = attachmentResponse.name;
                    responseModel.type = attachmentResponse.type;
                    addAttachment(file, responseModel);
                } else {
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                progressDialog.dismiss();
                showToast(R.string.please_try_again_error_text);
            }
        });
    }

    /**
     * Uses the image accepted by the 154 branch of onActivityResult. When the pick was rejected or
     * never made, it shows a retry toast.
     */
    private void uploadSelectedImage() {
        if(selectedImageFile!=null)
            uploadImageFile(selectedImageFile);
        else showToast(R.string.please_try_again_error_text);
    }

    /**
     * Uploads an image as multipart data with separate name and extension parts. On a 200 it hands
     * the response to onImageUploaded, and the progress dialog stays open until bitmapTarget
     * finishes.
     */
    private void uploadImageFile(File file){
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId)){
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }
        uploadProgressDialog = new ProgressDialog(this);
        uploadProgressDialog.setMessage(getString(R.string.dialog_title_uploading_image_text));
        uploadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        uploadProgressDialog.setCancelable(false);
        uploadProgressDialog.show();
        // Builds the Authorization value from the stored token for the upload call.
        String auth = generateBearerToken(userData.token);
        String originalName = AppUtil.getNameByFilename(file.getName());
        RequestBody nameBody =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), originalName);

        String extension = AppUtil.getExtensionByFilename(file.getName());
        RequestBody extensionBody =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), extension);
        ProgressRequestBody fileBody = new ProgressRequestBody(file, "multipart/form-data", new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                uploadProgressDialog.setProgress(percentage);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });

        // Falls back to the plain file name if UTF-8 encoding throws, so the upload still goes
        // ahead.
        String filename = file.getName();
        try {
            filename = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The part name "file" together with the encoded file name forms the multipart file field
        // sent with the name and extension parts.
        MultipartBody.Part image =
                MultipartBody.Part.createFormData("file", filename, fileBody);
        Call<ResponseImageUpload> request = jsonService.uploadImages(auth, userData.univSlug, courseId, image,nameBody,extensionBody);
        request.enqueue(new Callback<ResponseImageUpload>() {
            @Override
            public void onResponse(Call<ResponseImageUpload> call, Response<ResponseImageUpload> response) {
                // On success the dialog is not closed here, because the later image download in
                // bitmapTarget closes it.
                if (response.code() == 200) {
                    onImageUploaded(response.body());
                }
                else{
                    hideUploadDialog();
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseImageUpload> call, Throwable t) {
                hideUploadDialog();
                showErrorToast(t.getMessage());
            }
        });

    }

    /**
     * Runs before anything reads state. It empties the shared image map so images from an earlier
     * editing session are not applied to this description, then caches the user, course and
     * assignment ids.
     */
    private void setData() {
        // Clears the map only when both the holder and its map exist.
        if(CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null)
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();

        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        assignmentId = CurrentStateUtil.getCurrentAssgnId();
        // The view model is scoped to this activity, and init is called before any request method.
        viewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
        viewModel.init();
    }


    /**
     * Adds one attachment row to fileAttachmentBlock, showing the name and extension when they are
     * present. Its delete button asks for confirmation before removing the row and its list entry.
     */
    private void addAttachmentView(AttachmentData attachmentData) {
        final View attachmentView = LayoutInflater.from(context).inflate(R.layout.cell_file_attachment_layout, null);
        TextView attachmentName = attachmentView.findViewById(R.id.tvAttachmentName);
        TextView fileExt = attachmentView.findViewById(R.id.tvAttachmentExt);
        ImageView deleteFile = attachmentView.findViewById(R.id.ivDeleteFile);
        if (attachmentData.originalName != null) {
            attachmentName.setText(attachmentData.originalName);
        }
        if(attachmentData.extension != null){
            TextView fileExtText = attachmentView.findViewById(R.id.tvFileExt);
            fileExtText.setText(attachmentData.extension + "");
            fileExt.setText("."+attachmentData.extension);
        }

        deleteFile.setVisibility(View.VISIBLE);

        deleteFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog warnDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
                warnDialog.setContentView(R.layout.dialog_warning_global);
                warnDialog.setCancelable(true);
                TextView yes = warnDialog.findViewById(R.id.btnPositive);
                TextView no = warnDialog.findViewById(R.id.btnNegative);
                TextView loaderMessage =  warnDialog.findViewById(R.id.tvMessage);
                TextView title = warnDialog.findViewById(R.id.tvTitle);
                yes.setText(context.getString(R.string.yes_label));
                loaderMessage.setText(context.getString(R.string.alert_message_delete_summary_file));
                title.setText(context.getString(R.string.alert_title_delete_summary_file));
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(warnDialog != null && warnDialog.isShowing())
                            warnDialog.dismiss();
                        // The row's position in the container is used as the list index. This
                        // holds because rows are added in list order and removed together with
                        // their entry.
                        int index = fileAttachmentBlock.indexOfChild(attachmentView);
                        richTextData.attachments.remove(index);
                        fileAttachmentBlock.removeView(attachmentView);

                        if (richTextData.attachments!= null && richTextData.attachments.size() > 0) {
                            fileAttachmentBlock.setVisibility(View.VISIBLE);
                            fileAttachmentLayout.setVisibility(View.VISIBLE);
                            attachmentBlank.setVisibility(View.GONE);
                        } else {
                            fileAttachmentLayout.setVisibility(View.GONE);
                            fileAttachmentBlock.setVisibility(View.GONE);
                            attachmentBlank.setVisibility(View.VISIBLE);
                        }
                    }
                });

                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(warnDialog != null && warnDialog.isShowing())
                            warnDialog.dismiss();
                    }
                });
                warnDialog.show();

            }
        });


        fileAttachmentBlock.addView(attachmentView);
    }



    /**
     * When CurrentStateUtil reports the bundle flag, the activity copies it to isDestroyed and
     * finishes without setting up any views. Otherwise the setup steps run in dependency order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipping setup on this path also means realm and rtManager stay unset for this instance.
        if(CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        }
        else {
            setContentView(R.layout.activity_assgn_problem_details);
            realm = Realm.getDefaultInstance();
            context = this;
            RTApi rtApi = new RTApi(this, new RTProxyImpl(this), new RTMediaFactoryImpl(this, true));
            rtManager = new RTManager(rtApi, savedInstanceState);
            // setData has to come before readIntentExtras and resolveMode, because resolveMode
            // needs assignmentId and the add and edit calls need userData.
            setData();
            readIntentExtras();
            // Binds the views and the editor before resolveMode fills them with the stored
            // question.
            setupRichEditor();
            resolveMode();
            setupClickListeners();
            saveButton.setEnabled(true);
            saveButton.setImageResource(R.mipmap.done);
        }
    }

    /**
     * Reopens the Realm that onStop closed, so queries and copyFromRealm calls after returning to
     * this screen have an open instance.
     */
    @Override
    protected void onRestart() {
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    /**
     * Closes the Realm on every stop, and errors from closing are only printed. onRestart opens a
     * new instance.
     */
    @Override
    protected void onStop() {
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onStop();
    }

    /**
     * Called from the delete confirmation dialog. The loader shown here is dismissed by
     * removeQuestion's token check or by its response handler.
     */
    @Override
    public void onYesPressed() {
        showLoader(R.string.deleting_question);
        removeQuestion();
    }

    @Override
    public void onNoPressed() {

    }

    /**
     * Ignores every result that is not RESULT_OK. It then dispatches on the request code: 600 for
     * submission format, 129 for a document, 154 for an image, 194 for a formula bitmap.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // From the format-selection screen. An empty or missing type leaves the current choice as
        // it is.
        if (requestCode == 600) {
            if (data != null && data.getStringExtra("assignmentQuestionFileSubmissionTypeSelection") != null) {
                String currentSubmissionType = data.getStringExtra("assignmentQuestionFileSubmissionTypeSelection");
                if (currentSubmissionType != null && !currentSubmissionType.equals("")) {
                    submissionType = currentSubmissionType;
                    // Formats are replaced only for a "file" type that comes back with a string.
                    // Choosing "url" keeps the old fileFormats, so it returns if "file" is chosen
                    // again without new formats.
                    if(submissionType.equals("file") && data.getStringExtra("assignmentQuestionFileSubmissionTypeRawString") != null){
                        fileFormats = data.getStringExtra("assignmentQuestionFileSubmissionTypeRawString");
                    }
                    updateSubmitTypeView();
                }
            }

        } else if (requestCode == 129) {
            // Resolves the picked document to a file path. A missing path, a rejected extension or
            // an oversized file leaves selectedDocFile null, so the dialog's upload button shows
            // the retry toast.
            Uri fileUri = data.getData();
            if (fileUri != null) {
                try {
                    String filePath = AppUtil.getFilePath(this, fileUri, "docs");
                    selectedDocFile = null;
                    if (filePath != null) {
                        selectedDocFile = new File(filePath);
                    }
                    if(selectedDocFile!=null) {
                        boolean isValidExtension = AppUtil.isValidFile(AppUtil.getExtensionByFilename(selectedDocFile.getName()));
                        if (isValidExtension) {
                            // Size is compared in KiB: 25600 KiB is 25 MiB, so a 30 MiB file
                            // (30720 KiB) is rejected.
                            if((selectedDocFile.length()/1024) < 25600) {
                                blankFileAttachment.setVisibility(View.GONE);
                                uploadedFileName.setVisibility(View.VISIBLE);
                                uploadedFileName.setText(selectedDocFile.getName());
                            } else {
                                selectedDocFile = null;
                                showToast(getResources().getString(R.string.uploaded_file_size_check_list));
                            }
                        } else {
                            selectedDocFile = null;
                            showErrorSnackbar(getResources().getString(R.string.file_corrupted_no_extension));
                        }
                    }else{
                        showToast(getResources().getString(R.string.fileCorrupted));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    selectedDocFile = null;
                    showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
                }
            }


        } else if (requestCode == 154) {
            // Resolves the picked image and, when it is under the size limit, shows a preview. The
            // visible preview is what lets the image dialog's positive button upload it.
            Uri mSelectedImageUri = data.getData();
            try {
                if (mSelectedImageUri != null) {
                    String filePath = AppUtil.getFilePath(this, mSelectedImageUri, "images");
                    selectedImageFile = null;
                    if(filePath != null) {
                        selectedImageFile = new File(filePath);
                    }
                    if(selectedImageFile != null){
                        // The limit is 10240 KiB, 10 MiB. A larger image clears the selection and
                        // resets the dialog to its blank message.
                        if(selectedImageFile.length()/1024 < 10240){
                            if(filePath != null){
                                blankMessage.setVisibility(View.GONE);
                                uploadedImageView.setVisibility(View.VISIBLE);
                                Picasso.get().load(mSelectedImageUri).noPlaceholder().centerCrop().fit().into(uploadedImageView);
                            }
                            else{
                                showErrorSnackbar(getResources()
                                        .getString(R.string.fileCorrupted));
                            }
                        }
                        else{
                            selectedImageFile = null;
                            uploadedImageView.setVisibility(View.GONE);
                            blankMessage.setVisibility(View.VISIBLE);
                            showErrorSnackbar(getResources()
                                    .getString(R.string.uploaded_image_size_check_list));
                        }
                    }else{
                        showErrorSnackbar(getResources()
                                .getString(R.string.fileCorrupted));
                    }

                } else {
                    showErrorSnackbar(getResources()
                            .getString(R.string.fileCorrupted));
                }
            }
            catch(Exception e){
                showErrorSnackbar(getResources()
                        .getString(R.string.fileCorrupted));
            }
        }
        else if(requestCode == 194){

            // The bitmap arrives as a base64 extra and is inserted with the display type and URL
            // given in the result, so insertDrawable's branch depends on that type.
            String base64String = data.getStringExtra("imageBitmap");
            Bitmap bitmap = AppUtil.decodeBase64(base64String);
            String displayType = data.getStringExtra("formulaDisplayType");
            String bitmapUrl = data.getStringExtra("formulaBitmapUrl");
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            insertDrawable(drawable, displayType, bitmapUrl);
            AppUtil.hasImageSpan(descriptionEditor);
        }
    }
    /**
     * Queries the DATA column for the URI and returns the first row's value, or null when no
     * cursor comes back.
     */
    public String getPath(Uri uri) {
        String[] projection = { MediaStore.MediaColumns.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor!=null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else return null;
    }


    /**
     * Puts the drawable at the cursor as an ImageSpan over a placeholder "." character, in one of
     * three layouts. Small "inline" images sit between spaces, "image" keeps the caller's bounds
     * between blank lines, and anything else is centred between blank lines.
     */
    private void insertDrawable(Drawable drawable, String displayType, String bitmapUrl) {
        float screenWidth = AppUtil.getViewWidth(AssgnProblemDetailsActivity.this) - getResources().getDimension(R.dimen.dimen35dp);
        // Inline is used only when the drawable is narrower than half the usable width. A wide
        // "inline" drawable falls to the last branch and is centred as a block.
        if (!displayType.equals("") && displayType.equals("inline") && drawable.getIntrinsicWidth() < screenWidth / 2) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            // The "." is inserted at the cursor to give the span one character to cover. Reading
            // the selection again gives the position just after it.
            int pos = descriptionEditor.getSelectionStart();
            if (pos < 0) pos = 0;
            descriptionEditor.getText().insert(pos, ".");
            pos = descriptionEditor.getSelectionStart();

            // With "ab" and the cursor at 2, the text becomes "ab.", with pos 3. A space goes in
            // at 2, the span covers the dot at 3–4, and a space goes in at 4, giving "ab . " with
            // the cursor at 5.
            SpannableStringBuilder builder = new SpannableStringBuilder(descriptionEditor.getText());
            int start = pos - 1;
            if (start < 0) start = 0;
            int end = pos;
            if (end < 0) end = 0;
            builder.insert(start, " ");
            builder.setSpan(new ImageSpan(drawable, bitmapUrl), start+1, end+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.insert(end+1, " ");
            descriptionEditor.setText(builder);
            descriptionEditor.setSelection(pos+1+1);
        } else if(displayType.equals("image")){
            // Bounds set by the caller, as in insertBitmap, are kept. With "ab" and the cursor at
            // 2, the result is "ab\n\n.\n\n" with the span at 4–5 and the cursor at 7.
            int pos = descriptionEditor.getSelectionStart();
            if (pos < 0) pos = 0;
            descriptionEditor.getText().insert(pos, ".");
            pos = descriptionEditor.getSelectionStart();

            SpannableStringBuilder builder = new SpannableStringBuilder(descriptionEditor.getText());
            int start = pos - 1;
            if (start < 0) start = 0;
            int end = pos;
            if (end < 0) end = 0;
            builder.insert(start, "\n\n");
            builder.setSpan(new ImageSpan(drawable, bitmapUrl), start+1+1, end+1+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.insert(end+1+1, "\n\n");
            descriptionEditor.setText(builder);
            descriptionEditor.setSelection(pos+1+1+1+1);
        } else {
            // The drawable is centred by its own width, and a negative offset is clamped to 0, so
            // an image wider than the usable width starts at the left edge.
            float screenWidthDrawable = screenWidth;
            int padding = (int)((screenWidthDrawable - drawable.getIntrinsicWidth()) / 2f );
            if(padding < 0) padding = 0;
            drawable.setBounds(padding, 0, padding + drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            int pos = descriptionEditor.getSelectionStart();
            if (pos < 0) pos = 0;
            descriptionEditor.getText().insert(pos, ".");
            pos = descriptionEditor.getSelectionStart();

            SpannableStringBuilder builder = new SpannableStringBuilder(descriptionEditor.getText());
            int start = pos - 1;
            if (start < 0) start = 0;
            int end = pos;
            if (end < 0) end = 0;
            builder.insert(start, "\n\n");
            builder.setSpan(new ImageSpan(drawable, bitmapUrl), start+1+1, end+1+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.insert(end+1+1, "\n\n");
            descriptionEditor.setText(builder);
            descriptionEditor.setSelection(pos+1+1+1+1);
        }

    }
}
