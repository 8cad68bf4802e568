/*
 * Screen for writing or editing one poll question: a rich-text question body, file attachments,
 * and answer options that can hold images or formulas. readIntentData picks between a new question
 * (a blank model with two empty options and result code 72) and an existing one passed in as JSON
 * (result code 71), then fills the editor and the options list. Images go up as multipart uploads
 * and are recorded in the rich-text image map that CurrentStateUtil holds. Documents take two
 * steps: the code first fetches an upload link, then sends the file bytes to that link. Saving
 * reads each option back from its view holder, converts embedded images to raw markup, and either
 * posts a new question through PollPageViewModel or rebuilds the edited model. Both paths return
 * the question as JSON under "pollQuestion" and finish.
 */
package com.evneto.acadly.android.poll_page_module.activities.instructor_activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.R;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.poll_page_module.adapters.PollOptionsAdapter;
import com.evneto.acadly.android.poll_page_module.models.get_poll_models.GetPollQuestion;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollSaveQuestion;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollSaveQuestionOptions;
import com.evneto.acadly.android.poll_page_module.view_models.PollPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.ProgressRequestBody;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDetailsModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PollPubEditQuestionActivity extends BaseActivity {

    /**
     * Assigned to this activity in onCreate and used by dialogs, toasts, inflaters and Picasso
     * helpers, so nothing that reads it may run before onCreate sets it.
     */
    Context context;
    /**
     * Stays -1 until readIntentData sets 72 for a new question or 71 for an edit; both save paths
     * pass it to setResult. Inside onActivityResult the parameter of the same name hides this
     * field.
     */
    int resultCode = -1;
    /// Data fields
    String pollId, courseId, classId;
    /**
     * Holds the question HTML and the attachment list. Uploads append to the list and each
     * attachment view removes its entry by position, so the list order must match the child order
     * of fileAttachmentBlock.
     */
    private RichTextAndFileData descriptionData = new RichTextAndFileData(); // data model

    /**
     * URL of the latest editor image upload; insertImageIntoEditor uses it as the ImageSpan
     * source, and the same URL is the key of that image in the rich-text image map.
     */
    private String uploadedImageUrl = null;
    /**
     * Set by the 154 and 502 results in onActivityResult and reset to null when the pick fails or
     * is too large; uploadSelectedImage and the option image dialog upload whatever it holds.
     */
    private File selectedImageFile = null;
    /**
     * Set by the 129 result when the picked document has a valid extension and is under the size
     * limit; otherwise reset to null, so uploadSelectedDoc shows a retry toast.
     */
    private File selectedDocFile = null;
    private Uri selectedImageUri;
    private Uri selectedFileUri;
    /**
     * Index of the option that should receive the next image or formula.
     * uploadFileAttachmentDialog and setPollCurrentOptionPosition set it, and the 501 result and
     * handleOptionImageUploaded read it when the result comes back.
     */
    int optionPosition = 0;

    /**
     * Raw list of PollSaveQuestionOptions. The adapter receives this same instance, so edits here
     * only show after a notify call. populateOptions clears and refills it instead of replacing
     * it, which keeps the adapter's reference valid.
     */
    private ArrayList options = new ArrayList();
    private UserMainData userData = null;

    /// data objects
    private QuestionDataModel questionData;
    /**
     * Opened in onCreate and again in onRestart and closed in onStop, so each visible period of
     * the screen has one open instance.
     */
    private Realm realm;
    private String richTextLabel = "Rich Text";
    private String pendingTitle = "";
    private String pendingHtml = "";
    /**
     * Created in setData; every create, link-fetch and question-post request goes through its
     * LiveData results, which are observed with this activity as lifecycle owner.
     */
    private PollPageViewModel pollViewModel;

    /// UI
    private RecyclerView optionsRecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private PollOptionsAdapter optionsAdapter;
    private RTManager richTextManager;
    private RTEditText questionEditor;
    /**
     * Views of whichever upload dialog was built last. The file dialog and both image dialogs
     * assign the shared button and text fields below when opened, and onActivityResult writes into
     * them, so a result always lands in the most recently built dialog.
     */
    private TextView toolbarCancelText, blankFileAttachmentText, attachmentBlankText;
    private TextView negativeButton, blankMessageText, fileNameText, positiveButton, chooseFileButton, toolbarTitleText;
    private TextView deleteOptionText;
    private ImageButton saveButton;
    /**
     * Kept in a field because Picasso holds only a weak reference to a Target; a local one could
     * be collected before the bitmap arrives, and the image would never be inserted.
     */
    private Target bitmapTarget;
    private ImageView iconPhoto, uploadedImage;
    private LinearLayout fileAttachmentLayout, fileAttachmentBlock;
    /**
     * The question-image dialog and the option-image dialog both use imageUploadDialog; each
     * opening replaces the previous instance.
     */
    private Dialog imageUploadDialog, fileUploadDialog;
    /**
     * Used by the two image uploads and closed through dismissProgressDialog; the document upload
     * creates its own local dialog, which this field never refers to.
     */
    private ProgressDialog progressDialog;

    /// listeners
    private View.OnClickListener addOptionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // New options start with empty text and type. The list can grow only while it has
            // fewer than 26 entries, so 26 is the most this button allows; after that a snackbar
            // is shown.
            if (options.size() < 26) {
                PollSaveQuestionOptions questionOption = new PollSaveQuestionOptions();
                questionOption.text = "";
                questionOption.type = "";
                options.add(questionOption);
                optionsAdapter.deleteOptionPosition = -1; /// reset the position for delete
                // Only the new last row is announced, because the earlier rows keep their
                // positions.
                optionsAdapter.notifyItemInserted(options.size() - 1);
            } else {
                showErrorSnackbar(getString(R.string.activity_poll_pub_edit_question_option_limit_crossed));
            }
        }
    };

    private View.OnClickListener clearOptionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            optionsAdapter.deleteOptionPosition = -1; /// reset the position for delete
            // Rebinding every row after the reset lets the adapter redraw all options with no
            // option marked for deletion; bindClickListeners attaches this to taps on the question
            // editor.
            optionsAdapter.notifyDataSetChanged();
        }
    };

    private View.OnClickListener saveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // All validation and the choice between create and update happen inside
            // savePollQuestion.
            savePollQuestion();
        }
    };

    private View.OnClickListener attachFileListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog is built fresh on each tap, and its views go into the shared fields so
            // the 129 result can show the chosen file name in it. Without storage permission
            // nothing happens here.
            if (AppUtil.isStoragePermissionGranted(PollPubEditQuestionActivity.this)) {
                fileUploadDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
                fileUploadDialog.setContentView(R.layout.dialog_upload_file);
                fileUploadDialog.setCancelable(true);
                positiveButton = fileUploadDialog.findViewById(R.id.btnPositive);
                negativeButton = fileUploadDialog.findViewById(R.id.btnNegative);
                chooseFileButton = fileUploadDialog.findViewById(R.id.btnChooseFile);
                blankFileAttachmentText = fileUploadDialog.findViewById(R.id.tvBlankFileAttachment);
                fileNameText = fileUploadDialog.findViewById(R.id.tvFileName);

                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fileUploadDialog.dismiss();
                        // The dialog closes before the upload starts. If no file was accepted,
                        // uploadSelectedDoc shows a retry toast instead of sending anything.
                        uploadSelectedDoc();
                    }
                });

                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fileUploadDialog.dismiss();
                    }
                });

                chooseFileButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = Intent.createChooser(AppUtil.createGetContentIntent(), getString(R.string.upload_file_using));
                        try {
                            // Request code 129 is handled in onActivityResult. If no app can
                            // handle the chooser, the exception is swallowed and the dialog stays
                            // open.
                            startActivityForResult(i, 129);
                        } catch (ActivityNotFoundException ex) {

                        }
                    }
                });
                fileUploadDialog.show();

            }

        }
    };

    private View.OnClickListener attachImageListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without storage permission a toast explains the missing permission and no dialog
            // opens. Otherwise the photo icon switches to its active image while the dialog is
            // open and back to inactive when either button closes it.
            if (AppUtil.isStoragePermissionGranted((Activity) context)) {
                iconPhoto.setImageResource(R.mipmap.rtp_active);
                imageUploadDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
                imageUploadDialog.setContentView(R.layout.dialog_upload_rich_image);
                imageUploadDialog.setCancelable(true);
                uploadedImage = imageUploadDialog.findViewById(R.id.ivUploadedImage);
                positiveButton = imageUploadDialog.findViewById(R.id.btnPositive);
                negativeButton = imageUploadDialog.findViewById(R.id.btnNegative);
                chooseFileButton = imageUploadDialog.findViewById(R.id.btnChooseImage);
                blankMessageText = imageUploadDialog.findViewById(R.id.tvBlankMessage);

                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // uploadedImage becomes visible only after the 154 result accepts a
                        // readable file under 10240 KiB, so tapping positive before choosing does
                        // nothing and the dialog stays open.
                        if (uploadedImage.getVisibility() == View.VISIBLE) {
                            iconPhoto.setImageResource(R.mipmap.rtp_inactive);
                            imageUploadDialog.dismiss();
                            uploadSelectedImage();
                        }
                    }
                });

                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageUploadDialog.dismiss();
                        iconPhoto.setImageResource(R.mipmap.rtp_inactive);
                    }
                });

                chooseFileButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The chooser result returns under request code 154, which previews the
                        // picked image inside this dialog.
                        Intent i = AppUtil.getBrowseImageIntent();
                        String chooser = context.getString(R.string.rte_pick_image);
                        ((Activity) context).startActivityForResult(Intent.createChooser(i, chooser), 154);
                    }
                });
                imageUploadDialog.show();

            } else {
                Toast.makeText(context, getString(R.string.rich_text_input_page_select_file_permission_not_available_error_msg), Toast.LENGTH_LONG).show();
            }
        }
    };

    //region to add new Questions

    private void savePollQuestion() {
        // Html.toHtml serialises the editor spans, removeUnuseableText trims that HTML, and the
        // cleaned HTML becomes the stored description before any image handling.
        String questionEditorText = Html.toHtml(questionEditor.getText());
        descriptionData.description = AppUtil.removeUnuseableText(questionEditorText);
        RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
        String htmlResult;

        // Raw conversion runs only when the shared image map has entries. With no uploaded images,
        // the cleaned HTML is sent as it is.
        if (richTextImageData != null && richTextImageData.richTextImageUrl != null && richTextImageData.richTextImageUrl.size() > 0) {
            htmlResult = AppUtil.convertHtmlToRawString(richTextImageData, descriptionData.description);
        } else {
            htmlResult = descriptionData.description;
        }

        // A model with no _id, or an empty one, came from the new-question path in readIntentData,
        // so it is posted to the server. A model with an id is edited in place and handed back.
        if (questionData._id == null || questionData._id.equals("")) {
            createPollQuestion(htmlResult);
        } else {
            updatePollQuestion(htmlResult);
        }
    }

    private void dismissProgressDialog() {
        // Only the field dialog is checked here; the local dialog in uploadFileToLink is closed by
        // its own callbacks.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void onQuestionCreated(GetPollQuestion response) {
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QUE", "ADD", "POLL", "POLL"));
        // The blank model from readIntentData has no _id, so the server's id is adopted and stored
        // as the current question id. A model that already has an id keeps it.
        if (questionData == null || questionData._id == null) {
            questionData = new QuestionDataModel();
            questionData._id = response._id;
            CurrentStateUtil.putCurrentQuestionId(questionData._id);

        }

        // Serialising the response details and parsing them as QuestionDetailsModel converts
        // between the two model types by matching JSON field names.
        questionData.details = gson.fromJson(gson.toJson(response.details), QuestionDetailsModel.class); /// set the questionDetails

        /// set question identifiers
        questionData.identifiers.classId = classId;
        // Identifiers are filled locally from the current state and pollId, not taken from the
        // response; activityType here is "poll", while the request used "polls".
        questionData.identifiers.courseId = CurrentStateUtil.getCurrentCourseId();
        questionData.identifiers.activityId = pollId;
        questionData.identifiers.activityType = "poll";

        Intent mainIntent = new Intent();
        mainIntent.putExtra("pollQuestion", gson.toJson(questionData));
        // The whole model goes back as JSON, with the result code that readIntentData chose.
        setResult(resultCode, mainIntent);
        finish();
    }

    private void createPollQuestion(String text) {
        // Checks run in order: a question body, then at least two options, then no empty option,
        // then user token, university slug and course id. The first failure shows a toast and
        // stops before any request is made.
        RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();

        //check if questionDescription not empty
        if (questionEditor.getText().toString().trim().equals("")) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.poll_question_activity_save_btn_question_valid_toast));
            return;
        }

        //check if there are at least 2 options
        if (options == null || options.size() < 2) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.poll_question_activity_save_btn_no_of_option_valid_toast));
            return;
        }

        // set question options
        int i = 0;
        // Each option's text is read from the view holder at the same layout position and written
        // into the options entry in place, so the list holds the latest editor HTML even if
        // validation later fails.
        for (PollSaveQuestionOptions pollSaveQuestionOptions : (ArrayList<PollSaveQuestionOptions>) options) {
            PollOptionsAdapter.ViewHolder viewHolder = (PollOptionsAdapter.ViewHolder) optionsRecyclerView.findViewHolderForLayoutPosition(i);
            String optionEditorText = Html.toHtml(viewHolder.etPollOption.getText());
            pollSaveQuestionOptions.text = optionEditorText;
            if (optionEditorText == null || optionEditorText.trim().equals("")) {
                dismissLoader();
                showErrorToast(getResources().getString(R.string.poll_question_activity_save_btn_empty_option_valid_toast));
                return;
            }
            i++;
        }

        if (userData.token == null || userData.univSlug == null || courseId == null) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        // The request uses fresh option objects, so the options list keeps its HTML. Options that
        // contain an img tag are turned into raw markup through the shared image map.
        PollSaveQuestion question = new PollSaveQuestion();
        question.classId = classId;
        question.activityType = "polls";
        question.activityId = pollId;
        question.description.text = text;
        question.description.attachments = descriptionData.attachments;
        for (PollSaveQuestionOptions pollSaveQuestionOptions : (ArrayList<PollSaveQuestionOptions>) options) {
            PollSaveQuestionOptions questionOption = new PollSaveQuestionOptions();
            questionOption.type = "text";
            if (pollSaveQuestionOptions.text.contains("<img src=")) {
                questionOption.text = AppUtil.convertHtmlToRawString(richTextImageData, pollSaveQuestionOptions.text);
            } else {
                questionOption.text = pollSaveQuestionOptions.text;
            }

            question.options.add(questionOption);
        }
        // Each call creates a new LiveData to observe. A 200 status with a body completes the
        // save; any other response goes to AppUtil.showError, and a missing response shows a
        // network toast.
        pollViewModel.postPollAddQuestion(question).observe(this, new Observer<NetworkDataWrapper<GetPollQuestion>>() {
            @Override
            public void onChanged(NetworkDataWrapper<GetPollQuestion> response) {
                dismissLoader();
                if (response != null && response.getResponse() != null) {
                    if (response.getStatusCode() == 200 && response.getResponse().body() != null) {
                        onQuestionCreated(response.getResponse().body());
                    } else {
                        AppUtil.showError(context, response.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });

    }

    //endregion

    //region edit question

    private void updatePollQuestion(String title) {
        // The same checks as createPollQuestion except for the credential check, and no loader is
        // dismissed. No request is sent; questionData is changed in place and returned to the
        // caller.
        RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();

        //check if questionDescription not empty
        if (questionEditor.getText().toString().trim().equals("")) {
            showErrorToast(getResources().getString(R.string.poll_question_activity_save_btn_question_valid_toast));
            return;
        }

        //check if there are at least 2 options
        if (options == null || options.size() < 2) {
            showErrorToast(getResources().getString(R.string.poll_question_activity_save_btn_no_of_option_valid_toast));
            return;

        }
        // set question options
        int i = 0;
        for (PollSaveQuestionOptions pollSaveQuestionOptions : (ArrayList<PollSaveQuestionOptions>) options) {
            PollOptionsAdapter.ViewHolder viewHolder = (PollOptionsAdapter.ViewHolder) optionsRecyclerView.findViewHolderForLayoutPosition(i);
            String optionEditorText = Html.toHtml(viewHolder.etPollOption.getText());
            pollSaveQuestionOptions.text = optionEditorText;
            if (optionEditorText == null || optionEditorText.trim().equals("")) {
                showErrorToast(getResources().getString(R.string.poll_question_activity_save_btn_empty_option_valid_toast));
                return;
            }
            i++;

        }

        /// set question values and pass the question data back to the calling activity
        questionData.identifiers.classId = classId;
        questionData.identifiers.courseId = CurrentStateUtil.getCurrentCourseId();
        questionData.identifiers.activityId = pollId;
        questionData.identifiers.activityType = "poll";
        questionData.details.description.text = title;
        questionData.details.description.attachments = descriptionData.attachments;
        // Options are cleared and rebuilt in list order, so the returned model has exactly the
        // options currently on screen.
        questionData.details.options.clear();
        for (PollSaveQuestionOptions pollSaveQuestionOptions : (ArrayList<PollSaveQuestionOptions>) options) {
            QuestionOptionModel questionOption = new QuestionOptionModel();
            questionOption.type = "text";
            if (pollSaveQuestionOptions.text.contains("<img src=")) {
                questionOption.text = AppUtil.convertHtmlToRawString(richTextImageData, pollSaveQuestionOptions.text);
            } else {
                questionOption.text = pollSaveQuestionOptions.text;
            }

            questionData.details.options.add(questionOption);
        }


        Intent mainIntent = new Intent();
        mainIntent.putExtra("pollQuestion", gson.toJson(questionData));
        setResult(resultCode, mainIntent);
        finish();
    }

    //endregion

    //region upload attachments

    private void uploadSelectedDoc() {
        // Only a file accepted by the 129 result is uploaded; otherwise a retry toast is shown.
        if (selectedDocFile != null) {
            requestFileUpload(selectedDocFile);
        } else {
            showToast(R.string.please_try_again_error_text);
        }
    }

    /**
     * First step of the document upload: it asks the server for an upload link for this file name
     * and extension under the poll, and uploadFileToLink then sends the bytes.
     */
    private void requestFileUpload(File file) {
        showLoaderDialog(R.string.loader_msg_uploading);

        // The loader is already showing, so it has to be dismissed before returning when any
        // credential is blank.
        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, courseId})) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }
        FileUploadLinkRequest fileUploadLinkRequest = new FileUploadLinkRequest();
        fileUploadLinkRequest.activityType = "polls";
        // The name and the extension are split from the file name by AppUtil, so "notes.pdf" is
        // sent as a name part and a type part.
        fileUploadLinkRequest.originalFileName = AppUtil.getNameByFilename(file.getName());
        fileUploadLinkRequest.fileType = AppUtil.getExtensionByFilename(file.getName());
        fileUploadLinkRequest.activityId = pollId;

        pollViewModel.uploadPollFileFetchRequest(fileUploadLinkRequest).observe(PollPubEditQuestionActivity.this, new Observer<NetworkDataWrapper<FileUploadLinkResponse>>() {
            @Override
            public void onChanged(NetworkDataWrapper<FileUploadLinkResponse> response) {
                dismissLoader();
                if (response != null && response.getResponse() != null) {
                    if (response.getStatusCode() == 200 && response.getResponse().body() != null) {
                        // The loader from this step closes before the second step opens its own
                        // progress dialog.
                        uploadFileToLink(response.getResponse().body(), file);
                    } else {
                        AppUtil.showError(context, response.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });

    }

    private void uploadFileToLink(FileUploadLinkResponse uploadFileLinkResponse, File file) {
        // A local dialog separate from the progressDialog field; only the callbacks below update
        // and close it.
        ProgressDialog progressDialog = new ProgressDialog(PollPubEditQuestionActivity.this);
        progressDialog.setMessage(getString(R.string.progress_msg_uploading_file));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // onProgressUpdate feeds the percentage to the horizontal bar. onFinish fires from the
        // request body, so the success message can appear before the server has answered.
        ProgressRequestBody body = new ProgressRequestBody(file, uploadFileLinkResponse.contentType, new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                progressDialog.setProgress(percentage);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                showFileUploadedSuccessMessage();
            }
        });

        // The bytes go straight to the URL from the link response, with the content type that the
        // same response gave.
        Call<Void> call = jsonService.uploadFileUsingBody(uploadFileLinkResponse.url, body);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                progressDialog.dismiss();
                // Only status 200 records the attachment. Its stored name and type come from the
                // link response, not from this upload response.
                if (response.code() == 200) {
                    FileAttachmentResponseModel fileAttachmentResponseModel = new FileAttachmentResponseModel();
                    fileAttachmentResponseModel.name = uploadFileLinkResponse.name;
                    fileAttachmentResponseModel.type = uploadFileLinkResponse.type;
                    addFileAttachment(file, fileAttachmentResponseModel);
                } else {
                    showToast(R.string.please_try_again_error_text);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                progressDialog.dismiss();
                showToast(R.string.please_try_again_error_text);
            }
        });


    }

    private void addFileAttachment(File file, FileAttachmentResponseModel response) {

        // The local name and extension again come from the picked file, while the server-side name
        // comes from the link response.
        showToast(getResources().getString(R.string.file_uploaded_successfully_info_text));
        AttachmentData attachmentDataModel = new AttachmentData();
        attachmentDataModel.originalName = AppUtil.getNameByFilename(file.getName());
        attachmentDataModel.extension = AppUtil.getExtensionByFilename(file.getName());
        attachmentDataModel.name = response.name;
        descriptionData.attachments.add(attachmentDataModel);

        // The add above makes the list non-empty, so this always takes the first branch and shows
        // the attachment block while hiding the blank text.
        if (descriptionData.attachments != null && descriptionData.attachments.size() > 0) {
            fileAttachmentBlock.setVisibility(View.VISIBLE);
            fileAttachmentLayout.setVisibility(View.VISIBLE);
            attachmentBlankText.setVisibility(View.GONE);
        } else {
            fileAttachmentLayout.setVisibility(View.GONE);
            fileAttachmentBlock.setVisibility(View.GONE);
            attachmentBlankText.setVisibility(View.VISIBLE);
        }
        // One view is appended, which keeps the child order of fileAttachmentBlock in step with
        // descriptionData.attachments.
        addAttachmentView(attachmentDataModel);

    }

    //endregion

    //region upload images

    private void uploadSelectedImage() {
        // Only a file accepted by the 154 result is uploaded; a null file gets a retry toast.
        if (selectedImageFile != null) {
            uploadEditorImage(selectedImageFile);
        } else {
            showToast(R.string.please_try_again_error_text);
        }
    }

    //endregion

    //region UI updates

    private void readIntentData()
    {
        // With no extras nothing is read, so resultCode stays -1 and the options list stays empty.
        if (getIntent().getExtras() != null) {
            pollId = getIntent().getStringExtra("pollIdIntentKey");

            String questionJsonString = getIntent().getStringExtra("pollQuestion");
            if (questionJsonString != null && !questionJsonString.equals("")) {
                questionData = gson.fromJson(questionJsonString, QuestionDataModel.class);
            }
            // Without a poll id it returns before resultCode is set and before options are filled,
            // leaving the list empty.
            if (pollId == null) {

                return;
            }

            // The same blank option object is added twice, but populateOptions copies each entry
            // into a separate PollSaveQuestionOptions, so the two rows do not share state.
            if (questionData == null || questionData.details.options.size() == 0) {
                questionData = new QuestionDataModel();
                QuestionOptionModel questionOption = new QuestionOptionModel();
                questionOption.type = "";
                questionOption.text = "";
                questionData.details.options.add(questionOption);
                questionData.details.options.add(questionOption);
                resultCode = 72;


            } else
            {
                resultCode = 71;

                String questionValue = questionData.details.description.text;
                if (questionValue != null) {
                    // Stored description text is raw markup; convertRawToHtmlString turns it into
                    // HTML that populateQuestionFields can render.
                    descriptionData.description = AppUtil.convertRawToHtmlString(questionValue);
                } else {
                    descriptionData.description = "";
                }

                if (questionData.details.description.attachments != null && questionData.details.description.attachments.size() > 0) {
                    // The JSON round trip copies the attachments into a new list, so deleting or
                    // adding attachments here does not touch questionData until a save writes the
                    // list back.
                    descriptionData.attachments = (List<AttachmentData>) gson.fromJson(gson.toJson(questionData.details.description.attachments),
                            new TypeToken<ArrayList<AttachmentData>>() {
                            }.getType());

                }

                // Only the edit path fills the editor; a new question keeps an empty editor.
                populateQuestionFields();
            }
            // Runs for both paths, after the recycler view exists, so the options list always has
            // a view to show.
            populateOptions(questionData.details.options);

        }
    }

    private void refreshOptionsAdapter() {
        // A new adapter is built over the same options list, so every row is bound again from the
        // refilled data.
        optionsAdapter = new PollOptionsAdapter(PollPubEditQuestionActivity.this, options);
        optionsRecyclerView.setAdapter(optionsAdapter);
        optionsRecyclerView.setNestedScrollingEnabled(false);
    }

    private void populateOptions(List options) {
        // Type is settled by the text: any non-empty text ends as "text" (text with a closing
        // formula tag is first converted by convertRawToHtmlString), and null or empty text ends
        // as "". For example, "<img src=\"u\">" becomes "text" with its markup kept as it is.
        this.options.clear();
        for (QuestionOptionModel questionOption : (List<QuestionOptionModel>) options) {
            PollSaveQuestionOptions poll = new PollSaveQuestionOptions();
            poll.type = questionOption.type != null && !questionOption.type.equals("") ? questionOption.type : "";
            if (questionOption.text != null && questionOption.text.contains("<img src=")) {
                poll.type = "image";
            }

            if (questionOption.text != null && questionOption.text.contains("</formula>")) {
                poll.text = AppUtil.convertRawToHtmlString(questionOption.text);
                poll.type = "text";
            } else {
                if (questionOption.text != null && !questionOption.text.equals("")) {
                    poll.text = questionOption.text;
                    poll.type = "text";
                } else {
                    poll.text = questionOption.text;
                    poll.type = "";
                }

            }

            this.options.add(poll);

        }

        refreshOptionsAdapter();
    }

    private void bindClickListeners() {
        // Views are looked up by id; the save icon, add-option row, photo icon and attachment
        // action each get one of the listener fields.
        setViewOnClick(R.id.llAddOption, addOptionListener);
        setViewOnClick(R.id.ivToolbarSave, saveListener);
        setViewOnClick(R.id.ivIconPhoto, attachImageListener);
        setViewOnClick(R.id.ivAddAttachmentAction, attachFileListener);
        // A tap on the question editor clears any pending option delete.
        questionEditor.setOnClickListener(clearOptionListener);
    }

    private void setupOptionsList() {
        optionsRecyclerView = findViewById(R.id.rvPollOptions);
        // A vertical linear layout is used, and nested scrolling is turned off so the list scrolls
        // with the enclosing screen.
        layoutManager = new LinearLayoutManager(getBaseContext());
        optionsRecyclerView.setLayoutManager(layoutManager);
        optionsAdapter = new PollOptionsAdapter(PollPubEditQuestionActivity.this, options);
        optionsRecyclerView.setAdapter(optionsAdapter);
        optionsRecyclerView.setNestedScrollingEnabled(false);
    }

    private void initViews() {
        // The rich-text toolbar is registered only when the layout provides one; the editor is
        // always registered, so richTextManager must already exist when this runs.
        ViewGroup rte_toolbarContainer = findViewById(R.id.rte_toolbar_container);
        RTToolbar rtToolbar = findViewById(R.id.rte_toolbar);
        if (rtToolbar != null) {
            richTextManager.registerToolbar(rte_toolbarContainer, rtToolbar);
        }

        questionEditor = findViewById(R.id.etQuestion);
        richTextManager.registerEditor(questionEditor, true);
        questionEditor.requestFocus();

        Toolbar mainToolbar = findViewById(R.id.toolbar);
        toolbarCancelText = findViewById(R.id.tvToolbarCancel);
        toolbarTitleText = findViewById(R.id.tvSaveToolBarTitle);
        saveButton = findViewById(R.id.ivToolbarSave);
        toolbarTitleText.setText(R.string.poll_question_label);
        fileAttachmentLayout = findViewById(R.id.llFileAttachment);
        attachmentBlankText = findViewById(R.id.tvAttachmentBlank);
        iconPhoto = findViewById(R.id.ivIconPhoto);
        fileAttachmentBlock = findViewById(R.id.llFileAttachmentBlock);
        deleteOptionText = findViewById(R.id.tvDeleteOptionText);
        setToolbar(mainToolbar, true, -1);
        mainToolbar.setNavigationIcon(R.mipmap.cancel);

        setupOptionsList();
        questionEditor.setMovementMethod(LinkMovementMethod.getInstance());
        // On load the field progress dialog closes and the bitmap is inserted at the cursor. A
        // failure only closes the dialog, leaving the editor unchanged.
        bitmapTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                dismissProgressDialog();
                insertImageIntoEditor(bitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                dismissProgressDialog();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };

    }

    private void populateQuestionFields() {

        // Only non-empty HTML is rendered. PicassoImagePlaceHolder loads img sources for the
        // editor, and the trimmed result drops leading and trailing whitespace before setText.
        if (descriptionData.description != null && !descriptionData.description.equals("")) {

            Picasso picasso = Picasso.get();
            PicassoImagePlaceHolder imageGetter = new PicassoImagePlaceHolder(context, questionEditor, getResources(), picasso);
            Spanned spanned = Html.fromHtml(descriptionData.description, imageGetter, null);
            SpannableStringBuilder trimmedSpanned = AppUtil.trimSpannable((SpannableStringBuilder) spanned);
            questionEditor.setText(trimmedSpanned);
            AppUtil.hasImageSpan(context, questionEditor, descriptionData.description, false);
        }

        // Clearing first keeps the views equal in number and order to the attachment list, which
        // the delete buttons depend on.
        fileAttachmentBlock.removeAllViews();
        if (descriptionData.attachments != null && descriptionData.attachments.size() > 0) {
            fileAttachmentLayout.setVisibility(View.VISIBLE);
            addAttachmentViews();
        } else {
            fileAttachmentLayout.setVisibility(View.GONE);
        }

        // An empty editor disables the save icon and turns it grey; onCreate sets the done icon
        // again after this runs.
        if (questionEditor.getText() != null && questionEditor.getText().length() > 0) {
            saveButton.setEnabled(true);
            saveButton.setImageResource(R.mipmap.done);
        } else {
            if (saveButton.isEnabled()) {
                saveButton.setEnabled(false);
                saveButton.setImageResource(R.mipmap.done_grey);
            }
        }

    }

    private void addAttachmentViews() {
        // One view per attachment, in list order, so view index i matches attachment i.
        for (AttachmentData attachment : descriptionData.attachments) {
            addAttachmentView(attachment);
        }
    }

    private void setData() {

        // Image entries left from an earlier editor are cleared, so a save here only converts
        // images uploaded on this screen.
        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {

            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }

        this.userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        classId = CurrentStateUtil.getCurrentClassId();

        // The view model is scoped to this activity and initialised before any request method is
        // observed.
        pollViewModel = new ViewModelProvider(this).get(PollPageViewModel.class);
        pollViewModel.init();
    }

    private void insertImageIntoEditor(Bitmap bitmap) {
        // The bitmap is scaled by display density and centred in the content width. Example: a
        // 400x300 bitmap at density 2 gives 800x600; with a content width of 700 and a 40dp
        // dimension of 80 px, the factor is about 1.143, the height becomes 525 and the width
        // becomes 700-80=620, so the padding is (700-620)/2=40 and the bounds are 40..660 by 525.
        BitmapDrawable bd = new BitmapDrawable(getResources(), bitmap);
        int actualWidth = bitmap.getWidth();
        int actualHeight = bitmap.getHeight();

        float scaleFactor = context.getResources().getDisplayMetrics().density;
        int scaledHeight = Math.round(actualHeight * scaleFactor);
        int scaledWidth = Math.round(actualWidth * scaleFactor);

        float contentWidth = AppUtil.getViewWidth(context) - context.getResources().getDimension(R.dimen.dimen35dp);


        if (scaledWidth > contentWidth) {
            float scaledFactor = scaledWidth / contentWidth;
            int newHeight = Math.round(scaledHeight / scaledFactor);
            int maxWidth = (int) (Math.round(scaledWidth / scaledFactor) - context.getResources().getDimension(R.dimen.dimen40dp));
            int leftPadding = (int) ((contentWidth - maxWidth) / 2f);
            bd.setBounds(leftPadding, 0, maxWidth + leftPadding, newHeight);

        } else {
            // A bitmap that fits is only centred. For example, 400x300 in a content width of 700
            // gets a padding of 150 and bounds 150..550 by 300.
            int leftPadding = (int) ((contentWidth - scaledWidth) / 2f);
            bd.setBounds(leftPadding, 0, scaledWidth + leftPadding, scaledHeight);
        }
        // The "image" type keeps the bounds set above; the URL becomes the span source, which lets
        // the saved HTML carry it as an img src.
        insertDrawableAtCursor(bd, "image", uploadedImageUrl);
        AppUtil.hasImageSpan(questionEditor);
    }

    private void insertDrawableAtCursor(Drawable drawable, String displayType, String source) {
        // The first branch places the drawable on its own lines between blank lines. Its condition
        // holds for an empty type, any type other than "inline", or an inline drawable at least
        // half the content width; only a narrow inline drawable sits in the line.
        float contentWidth = AppUtil.getViewWidth(PollPubEditQuestionActivity.this) - getResources().getDimension(R.dimen.dimen35dp);

        if (displayType.equals("") || !displayType.equals("inline") || !(drawable.getIntrinsicWidth() < (contentWidth / 2))) {

            // "image" keeps the bounds the caller set; other block types are centred from their
            // intrinsic size below.
            if (displayType.equals("image")) {
                int start = questionEditor.getSelectionStart();
                if (start < 0) {
                    start = 0;
                }

                (questionEditor.getText()).insert(start, ".");
                // Inserting "." at the cursor moves the cursor past it, so end is one past the
                // dot. Example: cursor at 5 in "Hello world"; the dot goes to 5, end is 6, and
                // startIndex is 5.
                int end = questionEditor.getSelectionStart();

                SpannableStringBuilder ssb = new SpannableStringBuilder(questionEditor.getText());
                int startIndex = end - 1;

                if (startIndex < 0) {
                    startIndex = 0;
                }
                int endIndex = end;
                if (endIndex < 0) {
                    endIndex = 0;
                }

                // Continuing the example, "\n\n" inserted at 5 moves the dot to 7, the span covers
                // 7..8, and "\n\n" after it ends at 10, which is end+4 where the cursor is placed.
                ssb.insert(startIndex, "\n\n");
                ImageSpan i = new ImageSpan(drawable, source);
                ssb.setSpan(i, startIndex + 2, endIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.insert(endIndex + 2, "\n\n");

                questionEditor.setText(ssb);
                questionEditor.setSelection(end + 4);

            } else {
                // The left padding is clamped to 0, so a drawable wider than the content starts at
                // the left edge instead of a negative offset.
                int leftPadding = (int) ((contentWidth - drawable.getIntrinsicWidth()) / 2f);
                leftPadding = leftPadding < 0 ? 0 : leftPadding;
                drawable.setBounds(leftPadding, 0, drawable.getIntrinsicWidth() + leftPadding, drawable.getIntrinsicHeight());

                int start = questionEditor.getSelectionStart();
                if (start < 0) {
                    start = 0;
                }

                (questionEditor.getText()).insert(start, ".");
                int end = questionEditor.getSelectionStart();
                SpannableStringBuilder ssb = new SpannableStringBuilder(questionEditor.getText());
                int startIndex = end - 1;

                if (startIndex < 0) {
                    startIndex = 0;
                }
                int endIndex = end;
                if (endIndex < 0) {
                    endIndex = 0;
                }

                ssb.insert(startIndex, "\n\n");
                ImageSpan i = new ImageSpan(drawable, source);
                ssb.setSpan(i, startIndex + 2, endIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.insert(endIndex + 2, "\n\n");
                questionEditor.setText(ssb);

                questionEditor.setSelection(end + 4);
            }

        } else {

            // An inline formula keeps its intrinsic size with no padding, so it lines up with the
            // text.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            int start = questionEditor.getSelectionStart();
            if (start < 0) {
                start = 0;
            }

            (questionEditor.getText()).insert(start, ".");
            int end = questionEditor.getSelectionStart();
            SpannableStringBuilder ssb = new SpannableStringBuilder(questionEditor.getText());
            int startIndex = end - 1;

            if (startIndex < 0) {
                startIndex = 0;
            }
            int endIndex = end;
            if (endIndex < 0) {
                endIndex = 0;
            }

            // A single space on each side replaces the blank lines. With the cursor at 5, the dot
            // moves to 6, the span covers 6..7, and the cursor ends at 8, which is end+2.
            ssb.insert(startIndex, " ");
            ImageSpan i = new ImageSpan(drawable, source);
            ssb.setSpan(i, startIndex + 1, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.insert(endIndex + 1, " ");
            questionEditor.setText(ssb);

            questionEditor.setSelection(end + 2);
        }

    }

    private void addAttachmentView(AttachmentData fileModel) {

        // Inflated with no parent, so the layout's own width and height are applied only when
        // addView attaches the row below.
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View itemView = inflater.inflate(R.layout.cell_file_attachment_layout, null);
        TextView fileName = itemView.findViewById(R.id.tvAttachmentName);
        TextView fileExtension = itemView.findViewById(R.id.tvAttachmentExt);
        LinearLayout fileLayout = itemView.findViewById(R.id.llFileLayout);
        ImageView deleteFileButton = itemView.findViewById(R.id.ivDeleteFile);

        // set values
        if (fileModel.originalName != null) {
            fileName.setText(fileModel.originalName);
        }
        if (fileModel.extension != null) {
            TextView fileExt = itemView.findViewById(R.id.tvFileExt);
            fileExt.setText(fileModel.extension + "");
            // The extension is shown twice: bare in the file icon text and with a leading dot
            // after the name.
            fileExtension.setText("." + fileModel.extension);
        }

        // delete button
        deleteFileButton.setVisibility(View.VISIBLE);
        deleteFileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
                dialog.setContentView(R.layout.dialog_warning_global);
                dialog.setCancelable(true);
                TextView positiveButton = dialog.findViewById(R.id.btnPositive);
                TextView negativeButton = dialog.findViewById(R.id.btnNegative);
                TextView infoText = dialog.findViewById(R.id.tvMessage);
                TextView alertText = dialog.findViewById(R.id.tvTitle);
                positiveButton.setText(context.getString(R.string.yes_label));

                infoText.setText(context.getString(R.string.alert_message_delete_summary_file));
                alertText.setText(context.getString(R.string.alert_title_delete_summary_file));


                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        //dismiss the dialog.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // The row's position among the children of fileAttachmentBlock is used as
                        // the list index, which holds only while views and attachments are added
                        // and removed together.
                        int index = fileAttachmentBlock.indexOfChild(itemView);
                        descriptionData.attachments.remove(index);
                        fileAttachmentBlock.removeView(itemView);

                        if (descriptionData.attachments != null && descriptionData.attachments.size() > 0) {
                            fileAttachmentLayout.setVisibility(View.VISIBLE);
                        } else {
                            fileAttachmentLayout.setVisibility(View.GONE);
                        }

                    }
                });
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //dismiss the dialog.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

                dialog.show();
            }
        });
        fileAttachmentBlock.addView(itemView);


    }

    //endregion

    //region upload image
    private void uploadEditorImage(File file) {

        // Unlike requestFileUpload, no loader is shown yet, so a credential failure only shows a
        // toast.
        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, courseId})) {

            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        progressDialog = new ProgressDialog(PollPubEditQuestionActivity.this);
        progressDialog.setMessage(getString(R.string.dialog_title_uploading_image_text));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();
        String bToken = generateBearerToken(userData.token);
        String filename = AppUtil.getNameByFilename(file.getName());
        // The multipart request carries three parts: the file under the field "file", plus plain
        // parts for the name and the extension that AppUtil split from the file name.
        RequestBody name = RequestBody.create(MediaType.parse("multipart/form-data"), filename);
        String fileExtension = AppUtil.getExtensionByFilename(file.getName());
        RequestBody fileType = RequestBody.create(MediaType.parse("multipart/form-data"), fileExtension);
        ProgressRequestBody fileBody = new ProgressRequestBody(file, "multipart/form-data", new ProgressRequestBody.UploadCallbacks() {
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
        String pickedFileName = file.getName();
        // The file name is URL-encoded for the multipart header, so "my photo.png" becomes
        // "my+photo.png". If UTF-8 were unsupported, the raw name would be kept.
        try {
            pickedFileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", pickedFileName, fileBody);
        Call<ResponseImageUpload> call = jsonService.uploadImages(bToken, userData.univSlug, courseId, filePart, name, fileType);
        call.enqueue(new Callback<ResponseImageUpload>() {
            @Override
            public void onResponse(Call<ResponseImageUpload> call, Response<ResponseImageUpload> response) {

                // On 200 the progress dialog stays open; the bitmap target closes it once the
                // uploaded image has been downloaded and inserted.
                if (response.code() == 200) {

                    handleEditorImageUploaded(response.body());
                } else {
                    dismissProgressDialog();
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseImageUpload> call, Throwable t) {
                dismissProgressDialog();
                showErrorToast(t.getMessage());
            }
        });
    }

    private void handleEditorImageUploaded(ResponseImageUpload response) {
        // A null map, or one without its URL table, gets a new RichTextImageData, which is stored
        // back below.
        RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
        if (richTextImageData == null || richTextImageData.richTextImageUrl == null) {
            richTextImageData = new RichTextImageData();
        }

        RichImageData richImageData = new RichImageData();
        richImageData.id = response._id;
        richImageData.type = "image";

        // Missing, "0" or empty ach and acw values fall back to "200" and "320" before they go
        // into the image markup.
        if (response.ach == null || response.ach.equals("0") || response.ach.equals("")) {
            response.ach = "200";
        }
        if (response.acw == null || response.acw.equals("0") || response.acw.equals("")) {
            response.acw = "320";
        }

        richImageData.ach = response.ach;
        richImageData.acw = response.acw;
        // This raw tag is what convertHtmlToRawString later puts in place of the editor's img
        // element when the question is saved.
        richImageData.formulaRawData = "<img src=\"" + response.url + "\" ach=\"" + response.ach + "\" acw=\"" + response.acw + "\">";

        // Keyed by URL, so uploading the same URL again replaces its earlier entry.
        richTextImageData.richTextImageUrl.put(response.url, richImageData);
        CurrentStateUtil.putRichInputImageData(richTextImageData);
        uploadedImageUrl = response.url;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        // A target height of 0 keeps the aspect ratio, and onlyScaleDown leaves images narrower
        // than the screen at their own size.
        Picasso.get().load(uploadedImageUrl).resize(width, 0).onlyScaleDown().into(bitmapTarget);
    }
    //endregion

    //region upload option image
    private void uploadOptionImage(File file) {
        // Same multipart request as uploadEditorImage, but the result goes into the current option
        // instead of the question editor.
        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, courseId})) {
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }
        progressDialog = new ProgressDialog(PollPubEditQuestionActivity.this);
        progressDialog.setMessage(getString(R.string.dialog_title_uploading_image_text));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();

        String bToken = generateBearerToken(userData.token);
        ProgressRequestBody fileBody = new ProgressRequestBody(file, "multipart/form-data", new ProgressRequestBody.UploadCallbacks() {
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

        String pickedFileName = file.getName();
        try {
            pickedFileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", pickedFileName, fileBody);
        String filename = AppUtil.getNameByFilename(file.getName());
        RequestBody name = RequestBody.create(MediaType.parse("multipart/form-data"), filename);
        String fileExtension = AppUtil.getExtensionByFilename(file.getName());
        RequestBody fileType = RequestBody.create(MediaType.parse("multipart/form-data"), fileExtension);
        Call<ResponseImageUpload> call = jsonService.uploadImages(bToken, userData.univSlug, courseId, filePart, name, fileType);
        call.enqueue(new Callback<ResponseImageUpload>() {
            @Override
            public void onResponse(Call<ResponseImageUpload> call, Response<ResponseImageUpload> response) {
                if (response.code() == 200) {
                    handleOptionImageUploaded(response.body());
                } else {
                    dismissProgressDialog();
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseImageUpload> call, Throwable t) {
                dismissProgressDialog();
                showErrorToast(t.getMessage());
            }
        });
    }

    private void handleOptionImageUploaded(ResponseImageUpload response) {
        // No defaults are applied to ach and acw here; the server values go straight into the raw
        // tag.
        RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
        if (richTextImageData == null || richTextImageData.richTextImageUrl == null) {
            richTextImageData = new RichTextImageData();
        }

        RichImageData richImageData = new RichImageData();
        richImageData.id = response._id;
        richImageData.type = "image";
        richImageData.ach = response.ach;
        richImageData.acw = response.acw;
        richImageData.formulaRawData = "<img src=\"" + response.url + "\" ach=\"" + response.ach + "\" acw=\"" + response.acw + "\">";
        richTextImageData.richTextImageUrl.put(response.url, richImageData);
        CurrentStateUtil.putRichInputImageData(richTextImageData);
        dismissProgressDialog();
        ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text = AppUtil.addNewLineOnImageUrl(richImageData.formulaRawData);
        ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).type = "image"; // set the type as image after inserting the image
        // The option is passed as the payload so the adapter can update just that row.
        optionsAdapter.notifyItemChanged(getCurrentOptionPosition(), options.get(getCurrentOptionPosition()));
    }
    //endregion

    //region dialog actions

    public int getCurrentOptionPosition() {
        // Read whenever an image or formula result must be written into an option row.
        return optionPosition;
    }

    public void setPollCurrentOptionPosition(int position) {
        // Public so code outside this class can choose the target option before opening an image
        // or formula flow.
        optionPosition = position;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled picker leaves every dialog and file
        // field unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                // Document pick: the URI becomes a local path, and only a file with a valid
                // extension and a size under 25600 KiB (25 MiB) is kept and shown in the file
                // dialog.
                case 129: {

                    selectedFileUri = data.getData();
                    if (selectedFileUri != null) {
                        try {
                            String selectedFilePath = AppUtil.getFilePath(this, selectedFileUri, "docs");
                            selectedDocFile = null;
                            if (selectedFilePath != null) {
                                selectedDocFile = new File(selectedFilePath);
                            }

                            if (selectedDocFile != null) {
                                if (AppUtil.isValidFile(AppUtil.getExtensionByFilename(selectedDocFile.getName()))) {
                                    // Integer division by 1024 rounds down, so a file of 25600 KiB
                                    // plus a few bytes still counts as 25600 and is rejected.
                                    if ((selectedDocFile.length() / 1024) < 25600L) {
                                        blankFileAttachmentText.setVisibility(View.GONE);
                                        fileNameText.setVisibility(View.VISIBLE);
                                        fileNameText.setText(selectedDocFile.getName());
                                    } else {
                                        selectedDocFile = null;
                                        showToast(getResources().getString(R.string.uploaded_file_size_check_list));
                                    }
                                } else {
                                    selectedDocFile = null;
                                    showErrorSnackbar(getResources().getString(R.string.file_corrupted_no_extension));
                                }
                            } else {
                                showToast(getResources().getString(R.string.fileCorrupted));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            selectedDocFile = null;
                            showToast(getResources().getString(R.string.fileCorrupted));
                        }

                    }
                }
                break;
                // Result extras carry a Base64 bitmap and a display type, which are decoded and
                // inserted into the question editor the same way as uploaded images.
                case 194: {
                    String base64String = data.getStringExtra("imageBitmap");
                    Bitmap bitmap = AppUtil.decodeBase64(base64String);
                    String displayType = data.getStringExtra("formulaDisplayType");
                    String bitmapUrl = data.getStringExtra("formulaBitmapUrl");
                    BitmapDrawable bd = new BitmapDrawable(getResources(), bitmap);
                    insertDrawableAtCursor(bd, displayType, bitmapUrl);
                    AppUtil.hasImageSpan(questionEditor);

                }
                break;
                // Formula result for an option: the formula URL must already be in the image map,
                // because its stored acw sets the width that decides the markup.
                case 501: {
                    String displayType = data.getStringExtra("formulaDisplayType");
                    String bitmapUrl = data.getStringExtra("formulaBitmapUrl");
                    String htmlString;
                    RichTextImageData richInputImageData = CurrentStateUtil.getRichInputImageData();
                    RichImageData richImageData = richInputImageData.richTextImageUrl.get(bitmapUrl);
                    float acw = Float.parseFloat(richImageData.acw);
                    // The stored acw is divided by AppUtil's scale factor to compare it with the
                    // on-screen content width.
                    int drawableWidth = Math.round(acw / AppUtil.getScaleFactor(context));
                    float windowWidth = AppUtil.getViewWidth(PollPubEditQuestionActivity.this) - getResources().getDimension(R.dimen.dimen35dp);

                    // Only an inline formula narrower than half the content width becomes a bare
                    // img tag; every other case goes through convertImageUrlToHtml.
                    if (!displayType.equals("")) {
                        if (displayType.equals("inline")) {
                            if (drawableWidth < (windowWidth / 2)) {
                                htmlString = "<img src=\"" + bitmapUrl + "\">";
                            } else {
                                htmlString = AppUtil.convertImageUrlToHtml(bitmapUrl);
                            }
                        } else {
                            htmlString = AppUtil.convertImageUrlToHtml(bitmapUrl);
                        }
                    } else {
                        htmlString = AppUtil.convertImageUrlToHtml(bitmapUrl);
                    }

                    // The option's current editor HTML is copied into the list before the formula
                    // is appended, so text typed since the last bind is kept.
                    PollOptionsAdapter.ViewHolder viewHolder = (PollOptionsAdapter.ViewHolder) optionsRecyclerView.findViewHolderForLayoutPosition(getCurrentOptionPosition());
                    ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text = Html.toHtml(viewHolder.etPollOption.getText()); // extract html from the view

                    // Example: text "<p dir=\"ltr\">x</p>\n" becomes "<p dir=\"ltr\">x</p>\n <img
                    // src=\"u\"> ", and stripping the paragraph tags below leaves "x\n <img
                    // src=\"u\"> ". An empty option gets just the tag and a space.
                    if (((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text != null && !((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text.equals("")) {
                        ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text = ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text + " " + htmlString + " ";
                    } else {
                        ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text = htmlString + " ";

                    }
                    // remove a trailing newline
                    if (((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text.endsWith("\n")) {
                        ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text = ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text.substring(0, ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text.length() - 1);
                    }

                    // strip paragraph tags
                    if (((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text.contains("<p dir=\"ltr\">")) {
                        ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text = ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text.replaceAll("<p dir=\"ltr\">", "");
                    }

                    // The replaceAll calls below remove every occurrence, not only the first.
                    if (((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text.contains("<p>")) {
                        ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text = ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text.replaceAll("<p>", "");
                    }
                    if (((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text.contains("</p>")) {
                        ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text = ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).text.replaceAll("</p>", "");
                    }

                    ((PollSaveQuestionOptions) options.get(getCurrentOptionPosition())).type = "text";
                    optionsAdapter.notifyItemChanged(getCurrentOptionPosition(), options.get(getCurrentOptionPosition()));

                }
                break;
                // Option-image pick: the same checks as 154 with a 10240 KiB limit. A valid file
                // is previewed in the dialog from uploadFileAttachmentDialog, whose positive
                // button then calls uploadOptionImage.
                case 502: {
                    selectedImageUri = data.getData();
                    try {
                        if (selectedImageUri != null) {
                            String selectedFilePath = AppUtil.getFilePath(this, selectedImageUri, "images");
                            selectedImageFile = null;
                            if (selectedFilePath != null) {
                                selectedImageFile = new File(selectedFilePath);
                            }

                            if (selectedImageFile != null) {
                                // Over the limit, the file is dropped and the preview hidden, so
                                // the dialog's positive button stays inactive.
                                if ((selectedImageFile.length() / 1024) < 10240L) {
                                    if (selectedFilePath != null) {
                                        blankMessageText.setVisibility(View.GONE);
                                        uploadedImage.setVisibility(View.VISIBLE);
                                        Picasso.get().load(selectedImageUri).noPlaceholder().centerCrop().fit().into(uploadedImage);
                                    } else {
                                        showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
                                    }
                                } else {
                                    selectedImageFile = null;
                                    uploadedImage.setVisibility(View.GONE);
                                    blankMessageText.setVisibility(View.VISIBLE);
                                    showErrorSnackbar(getResources().getString(R.string.uploaded_image_size_check_list));
                                }
                            } else {
                                showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
                            }

                        } else {
                            showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
                        }

                    } catch (Exception e) {
                        showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
                    }

                }
                break;
                // Question-image pick for the dialog opened by attachImageListener; this branch
                // resolves the path a second time before showing the preview.
                case 154: {
                    selectedImageUri = data.getData();
                    try {
                        if (selectedImageUri != null) {
                            String selectedFilePath = AppUtil.getFilePath(this, selectedImageUri, "images");
                            selectedImageFile = null;
                            if (selectedFilePath != null) {
                                selectedImageFile = new File(selectedFilePath);
                            }

                            if (selectedImageFile != null) {
                                if ((selectedImageFile.length() / 1024) < 10240L) {
                                    if (AppUtil.getFilePath(context, selectedImageUri, "images") != null) {
                                        blankMessageText.setVisibility(View.GONE);
                                        uploadedImage.setVisibility(View.VISIBLE);
                                        Picasso.get().load(selectedImageUri).noPlaceholder().centerCrop().fit().into(uploadedImage);
                                    } else {
                                        showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
                                    }
                                } else {
                                    selectedImageFile = null;
                                    uploadedImage.setVisibility(View.GONE);
                                    blankMessageText.setVisibility(View.VISIBLE);
                                    showErrorSnackbar(getResources().getString(R.string.uploaded_image_size_check_list));
                                }
                            } else {
                                showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
                            }

                        } else {
                            showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
                        }

                    } catch (Exception e) {
                        showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
                    }
                }
            }
        }
    }

    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If CurrentStateUtil reports its bundle-stance flag, the screen marks itself destroyed
        // and finishes at once, without inflating a layout or setting any field.
        super.onCreate(savedInstanceState);
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_poll_question);
            context = this;
            realm = Realm.getDefaultInstance();
            // richTextManager has to exist before initViews registers the editor and toolbar, and
            // it is given the saved state.
            RTApi rtApi = new RTApi(this, new RTProxyImpl(this), new RTMediaFactoryImpl(this, true));
            richTextManager = new RTManager(rtApi, savedInstanceState);
            // setData runs first so the image map is cleared and credentials are loaded; initViews
            // must come before readIntentData, which fills views it finds; bindClickListeners
            // needs questionEditor from initViews.
            setData();
            initViews();
            readIntentData();
            bindClickListeners();
            saveButton.setImageResource(R.mipmap.done);
        }


    }

    @Override
    protected void onRestart() {
        // Reopens the instance that onStop closed, before the activity becomes visible again.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // A failed close is only logged, so the activity can still finish stopping.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onStop();
    }

    public void uploadFileAttachmentDialog(int position) {
        // Entry point for putting an image into one option: it records the option position first,
        // so the later upload writes into the right row.
        if (AppUtil.isStoragePermissionGranted(PollPubEditQuestionActivity.this)) {
            optionPosition = position;
            imageUploadDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
            imageUploadDialog.setContentView(R.layout.dialog_upload_rich_image);
            imageUploadDialog.setCancelable(true);
            uploadedImage = imageUploadDialog.findViewById(R.id.ivUploadedImage);
            positiveButton = imageUploadDialog.findViewById(R.id.btnPositive);
            negativeButton = imageUploadDialog.findViewById(R.id.btnNegative);
            chooseFileButton = imageUploadDialog.findViewById(R.id.btnChooseImage);
            blankMessageText = imageUploadDialog.findViewById(R.id.tvBlankMessage);

            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The visible preview shows the 502 result accepted a file; until then a tap
                    // on positive does nothing.
                    if (uploadedImage.getVisibility() == View.VISIBLE) {
                        imageUploadDialog.dismiss();
                        uploadOptionImage(selectedImageFile);
                    }
                }
            });

            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imageUploadDialog.dismiss();
                }
            });

            chooseFileButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A picker limited to openable image content; its result returns under request
                    // code 502.
                    Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT, null).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
                    String chooser = context.getString(R.string.rte_pick_image);
                    startActivityForResult(Intent.createChooser(photoPickerIntent, chooser), 502);
                }
            });
            imageUploadDialog.show();

        }
    }
}
