/*
 * Lets the user compose a comment that carries an image, a file or a rich-text formatted body, and
 * posts it through CommentsViewModel. onCreate builds the rich-text editor, loads the view model
 * and user data, binds views, then reads the intent extras to pick the mode through the isImage
 * and isText flags and set the toolbar title. When the done action is tapped, the editor's HTML
 * becomes the message. Images are uploaded as multipart data to get a URL, and files first request
 * an upload link and then send their bytes to it. Each path ends in submitComment, whose
 * successful response is returned to the caller as JSON before the screen finishes. Formula
 * bitmaps returned by another screen are placed in the editor as image spans.
 */
package com.evneto.acadly.android.comments_module.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.R;
import com.evneto.acadly.android.comments_module.models.submit_comments_models.SubmitContextCommentRequestObject;
import com.evneto.acadly.android.comments_module.view_models.CommentsViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.ProgressRequestBody;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.onegravity.rteditor.RTEditText;
import com.onegravity.rteditor.RTManager;
import com.onegravity.rteditor.RTToolbar;
import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.api.RTMediaFactoryImpl;
import com.onegravity.rteditor.api.RTProxyImpl;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance handles one comment. The mode chosen in readIntentExtras decides which upload path
 * the done action takes.
 */
public class CommentAttachment extends BaseActivity {
    /**
     * Context and context id are sent with the comment. If the intent leaves them empty, they are
     * filled from saved values in loadSavedCommentContext.
     */
    private String commentContextId;
    private String commentContext;
    private String subContext;
    /**
     * Stays empty for the "course" and "assignments" contexts. Otherwise it holds the current
     * class id.
     */
    private String classId;
    private String courseId;
    /**
     * Set only after a successful image upload, and read by submitComment for image comments.
     */
    private String imageUrl;
    /**
     * The file picked by the caller. It is uploaded as an image or as a file, depending on
     * isImage.
     */
    private File attachedFile;

    /**
     * If both flags stay false while a file is attached, the comment is a plain file attachment.
     */
    private boolean isImage = false;
    private boolean isText = false;
    /**
     * Starts empty and is replaced only by non-empty converted editor text. An untouched editor
     * therefore sends an empty message.
     */
    private String message = "";
    private RTEditText editText;

    private Toolbar toolbar;
    private LinearLayout attachmentsContainer, attachmentsParent;
    private UserMainData userData;
    private ProgressDialog progressDialog;
    private RTManager rtManager;
    private CommentsViewModel viewModel;
    /**
     * Captured once so that anonymous callbacks and lambdas can pass the activity to
     * AppUtil.showError.
     */
    private final Context activityContext = this;

    /**
     * Shows one attachment row, with the base name and extension split by AppUtil, inside the
     * attachments container.
     */
    private void addAttachmentView(File file) {

        CellFileAttachmentView view = new CellFileAttachmentView(this);
        view.init(new CellFileAttachmentView.Builder()
                .setFileName(AppUtil.getNameByFilename(file.getName()))
                .setFileExtension(AppUtil.getExtensionByFilename(file.getName()))
                .setAttachmentOp(0));

        attachmentsContainer.addView(view);

    }

    /**
     * Insert the image into the EditText at the current cursor position, depending on the
     * display type in a specific way.
     *
     * @param drawable    the drawable with the image
     * @param displayType the display type, influences the way the image is inserted
     * @param bitmapUrl   used as the tag for the image span
     */
    private void insertFormulaImage(Drawable drawable, String displayType, String bitmapUrl) {
        // A "." is first inserted at the cursor into the live editor, so the cursor moves past it.
        // The text is then copied and the ImageSpan is attached over that dot. Example for the
        // inline case with the cursor at 5: the dot goes in at 5 and the cursor becomes 6, so
        // start is 5 and end is 6. A space at 5 pushes the dot to 6..7, the span covers 6..7,
        // another space goes in at 7, and the cursor ends at 8, just after the image.
        int start, end;
        // Usable width is the view width minus 35dp. It decides whether an inline image is narrow
        // enough to stay in the line and how far a block image is indented.
        float viewWidth = (float) AppUtil.getViewWidth(this) - getResources().getDimension(R.dimen.dimen35dp);
        boolean isInline = isStringEqual(displayType, "inline");

        int cursorPos;

        // Narrow inline images are placed within the line, everything else is centered on its own line
        if (isInline && drawable.getIntrinsicWidth() < viewWidth / 2) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            cursorPos = editText.getSelectionStart();
            cursorPos = cursorPos >= 0 ? cursorPos : 0;
            // Inserting into the live editor rather than the copy is what advances the selection.
            // The next getSelectionStart call relies on that to find the dot.
            editText.getText().insert(cursorPos, ".");
            cursorPos = editText.getSelectionStart();
            Editable text = new SpannableStringBuilder(editText.getText());
            start = cursorPos - 1 >= 0 ? cursorPos - 1 : 0;
            end = cursorPos >= 0 ? cursorPos : 0;
            /* Insert a space before the text */
            text.insert(start, " ");
            // The span has the same length as the dot, offset by one for the leading space. The
            // image is drawn in place of that dot.
            text.setSpan(new ImageSpan(drawable, bitmapUrl), start + 1, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            /* Insert a space after the text */
            text.insert(end + 1, " ");
            editText.setText(text);
            // This is the original cursor plus the leading and trailing spaces, so the caret lands
            // after the trailing space.
            editText.setSelection(cursorPos + 2);
        } else {
            float w = drawable.getIntrinsicWidth();
            float h = drawable.getIntrinsicHeight();
            // Bounds are shifted to centre the image. Example: with a usable width of 1000 and a
            // width of 400, left is 300 and the bounds run from 300 to 700. An image wider than
            // the view is clamped to start at 0.
            float left = (viewWidth - w) / 2;

            left = left >= 0 ? left : 0;
            drawable.setBounds((int) left, 0, (int) (left + w), (int) h);

            /* Insert the image center-aligned */
            cursorPos = editText.getSelectionStart();
            cursorPos = cursorPos >= 0 ? cursorPos : 0;
            editText.getText().insert(cursorPos, ".");
            cursorPos = editText.getSelectionStart();
            Editable text = new SpannableStringBuilder(editText.getText());
            start = cursorPos - 1 >= 0 ? cursorPos - 1 : 0;
            end = cursorPos >= 0 ? cursorPos : 0;

            // Two newlines on each side put the image on its own paragraph, so the span offsets
            // and the final cursor move by 2 and by 4. With the cursor at 5, the dot ends at 7..8
            // and the caret at 10.
            text.insert(start, "\n\n");
            text.setSpan(new ImageSpan(drawable, bitmapUrl), start + 2, end + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.insert(end + 2, "\n\n");
            editText.setText(text);
            editText.setSelection(cursorPos + 4);
        }
    }

    /**
     * Falls back to the context values saved through AppUtil when the intent did not supply them.
     * Null, empty and the literal "defaultValue" all count as absent, and in that case the
     * activity is finished.
     */
    private void loadSavedCommentContext() {
        if (commentContext == null || commentContext.equals("")) {
            String commentedContext = AppUtil.getSavedCommentContext();
            if (commentedContext == null || commentedContext.equals("") || commentedContext.equals("defaultValue")) {
                finish();
            } else {
                commentContext = commentedContext;
            }
        }
        if (commentContextId == null || commentContextId.equals("")) {
            String commentedContext = AppUtil.getSavedCommentContextId();
            if (commentedContext == null || commentedContext.equals("") || commentedContext.equals("defaultValue")) {
                finish();
            } else {
                commentContextId = commentedContext;
            }
        }
    }

    /**
     * Returns false whenever a is null or empty, even if b is also empty. That is why callers can
     * pass fields that may be unset.
     */
    private boolean isStringEqual(String a, String b) {
        if (a != null && !a.equals("")) {
            return a.equals(b);
        }
        return false;
    }

    /**
     * Safe to call when no image dialog was ever created. Both the submit path and the error paths
     * rely on this.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Must run after bindViews, because it sets the toolbar title, fills the editor and hides the
     * attachment area. A "FILE" extra selects attachment mode, and only then is "IMAGE" read.
     * Without a file, the "TEXT" flag must be true, or the activity finishes. If the bundle is
     * null, no field is set here.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            commentContext = extras.getString("CONTEXT");
            commentContextId = extras.getString("CONTEXT_ID");
            subContext = extras.getString("SUB_CONTEXT");
            // A file extra switches to attachment mode, so the TEXT flag and the RAWTEXT extra are
            // ignored.
            File fileObject = (File) extras.get("FILE");
            if (fileObject != null) {
                setAttachedFile(fileObject);
                isImage = extras.getBoolean("IMAGE");
                if (isImage) {
                    toolbar.setTitle(getString(R.string.post_image));
                } else {
                    toolbar.setTitle(getString(R.string.post_attachment));
                }
            } else {
                isText = extras.getBoolean("TEXT");
                String expRawText = extras.getString("RAWTEXT");
                if (expRawText != null && !expRawText.equals("")) {
                    // Pre-fills the editor before the mode check, so any supplied text is kept
                    // even though a non-text call finishes right after.
                    editText.setText(expRawText);
                }
                if (!isText) {
                    finish();
                } else {
                    toolbar.setTitle(getString(R.string.formatted_post));
                    attachmentsParent.setVisibility(View.GONE);
                }
            }
            // Course-level and assignment comments are sent with an empty class id. Every other
            // context uses the class currently open.
            if (isStringEqual(commentContext, "course") || isStringEqual(commentContext, "assignments")) {
                classId = "";
            } else {
                classId = CurrentStateUtil.getCurrentClassId();
            }
        }
    }

    /**
     * Needs rtManager to exist already, because both the formatting toolbar and the editor are
     * registered with it here. The toolbar is registered only when the layout provides one.
     */
    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        attachmentsContainer = findViewById(R.id.llAttachments);
        attachmentsParent = findViewById(R.id.llAttachmentsParent);

        toolbar.setTitle(R.string.comments);
        setBackButton(toolbar);
    /* Set up the Rich Text Editor Library */

        ViewGroup toolbarContainer = findViewById(R.id.rte_toolbar_container);
        RTToolbar rtToolbar = findViewById(R.id.rte_toolbar);

        if (rtToolbar != null) {
            rtManager.registerToolbar(toolbarContainer, rtToolbar);
        }

        editText = findViewById(R.id.etDescription);
        // The editor is registered with the library here, which lets Html.toHtml later see its
        // formatting spans.
        rtManager.registerEditor(editText, true);
        editText.requestFocus();
    /* End of RTL setup */
    }

    /**
     * Closes whichever indicator the mode opened: the loader for text comments and the image
     * progress dialog otherwise. On HTTP 200 with a body, the returned comment is serialised to
     * JSON under "commentString" and the activity finishes with RESULT_OK. A non-200 response is
     * shown as an error, and a missing wrapper or response shows the network-issue toast.
     */
    private void handleSubmitResponse(NetworkDataWrapper wrapper) {
        if (isText) {
            dismissLoader();
        }
        dismissProgressDialog();
        if (wrapper != null && wrapper.getResponse() != null) {
            if (wrapper.getStatusCode() == HttpsURLConnection.HTTP_OK && wrapper.getResponse().body() != null) {
                Intent intent = new Intent();
                intent.putExtra("commentString", gson.toJson(wrapper.getResponse().body()));
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                AppUtil.showError(activityContext, wrapper.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * Second step of the file path. It closes the loader opened in requestFileUploadLink, and on
     * HTTP 200 with a body it passes the upload link and the same file to uploadFileToLink. Any
     * other outcome stops the flow with an error message.
     */
    private void handleUploadLinkResponse(File file, NetworkDataWrapper wrapper) {
        dismissLoader();
        if (wrapper != null && wrapper.getResponse() != null) {
            if (wrapper.getStatusCode() == HttpsURLConnection.HTTP_OK && wrapper.getResponse().body() != null) {
                FileUploadLinkResponse response = (FileUploadLinkResponse) wrapper.getResponse().body();
                uploadFileToLink(response, file);
            } else {
                AppUtil.showError(activityContext, wrapper.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * The single exit for all three modes. It re-checks the context values first, so a comment is
     * never built with an empty context unless the saved fallback is also missing. An empty
     * subContext is sent as "preClass", and hasAttachment is the string "1" or "0". fileData is
     * added to attachments in both branches, so text comments carry one entry with empty fields.
     * The response is observed with this activity as lifecycle owner, so it is delivered only
     * while the activity is alive.
     */
    private void submitComment(AttachmentData fileData) {
        loadSavedCommentContext();
        SubmitContextCommentRequestObject commentObject = new SubmitContextCommentRequestObject();
        commentObject.context = commentContext;
        commentObject.contextId = commentContextId;
        commentObject.classId = classId;
        if (subContext != null && !subContext.equals("")) {
            commentObject.subContext = subContext;
        } else {
            commentObject.subContext = "preClass";
        }
        commentObject.message = message;
        if (!isText) {
            // Only an image upload fills imageUrl, so file comments send an empty imageUrl with
            // type "file".
            if (imageUrl != null && !imageUrl.equals("")) {
                commentObject.imageUrl = imageUrl;
            } else {
                commentObject.imageUrl = "";
            }
            if (isImage) {
                commentObject.attachmentType = "image";
            } else {
                commentObject.attachmentType = "file";
            }
            commentObject.attachmentName = "";
            commentObject.attachments = new ArrayList<>();
            commentObject.attachments.add(fileData);
            commentObject.hasAttachment = "1";

        } else {
            commentObject.imageUrl = "";
            commentObject.attachmentType = "";
            commentObject.attachmentName = "";
            commentObject.hasAttachment = "0";
            commentObject.attachments = new ArrayList<>();
            commentObject.attachments.add(fileData);
        }

        commentObject.localTime = TimeUtil.getLocalTime();
        viewModel.addNewComments(commentObject).observe(this, this::handleSubmitResponse);
    }

    /**
     * Keeps the file for the done action and shows its row. It is called only from
     * readIntentExtras.
     */
    private void setAttachedFile(File fileObject) {
        this.attachedFile = fileObject;
        addAttachmentView(fileObject);
    }

    /**
     * Sends one analytics event named from the comment context. For assignments, the subContext
     * "preSub" picks the "PR" variant and anything else picks "PO". An unknown, null or empty
     * context sends nothing. The formula and image methods below follow the same mapping with a
     * different second segment.
     */
    private void sendFileUploadAnalytics() {
        if (commentContext != null && !commentContext.equals("")) {
            switch (commentContext) {
                case "classes":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "CMNT", "CLS"));
                    break;

                case "queries":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "CMNT", "QRY"));
                    break;

                case "course":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "CMNT", "COURS"));
                    break;

                case "polls":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "CMNT", "POLL"));
                    break;

                case "discussions":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "CMNT", "DIS"));
                    break;
                case "assignments":
                    if (isStringEqual(subContext, "preSub")) {
                        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "CMNT", "ASGMNT", "PR"));
                    } else {
                        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "CMNT", "ASGMNT", "PO"));
                    }
                    break;

                case "quizzes":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "CMNT", "QZ"));
                    break;

                case "resources":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "CMNT", "RES"));
                    break;
            }
        }
    }

    /**
     * Called when a formula image comes back in onActivityResult, before it is inserted into the
     * editor.
     */
    private void sendFormulaCreateAnalytics() {
        if (commentContext != null && !commentContext.equals("")) {
            switch (commentContext) {
                case "classes":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "CMNT", "CLS"));
                    break;

                case "queries":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "CMNT", "QRY"));
                    break;

                case "course":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "CMNT", "COURS"));
                    break;

                case "polls":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "CMNT", "POLL"));
                    break;

                case "discussions":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "CMNT", "DIS"));
                    break;
                case "assignments":
                    if (isStringEqual(subContext, "preSub")) {
                        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "CMNT", "ASGMNT", "PR"));
                    } else {
                        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "CMNT", "ASGMNT", "PO"));
                    }
                    break;

                case "quizzes":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "CMNT", "QZ"));
                    break;

                case "resources":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "CMNT", "RES"));
                    break;
            }
        }
    }

    /**
     * Must run before uploadImage reads userData and courseId, and before any view-model call.
     * onCreate calls it ahead of bindViews.
     */
    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();

        viewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
        viewModel.init();
    }

    /**
     * Called only after the image upload returns HTTP 200, just before the comment is submitted.
     */
    private void sendImageUploadAnalytics() {
        if (commentContext != null && !commentContext.equals("")) {
            switch (commentContext) {
                case "classes":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "CMNT", "CLS"));
                    break;

                case "queries":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "CMNT", "QRY"));
                    break;

                case "course":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "CMNT", "COURS"));
                    break;

                case "polls":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "CMNT", "POLL"));
                    break;

                case "discussions":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "CMNT", "DIS"));
                    break;
                case "assignments":
                    if (isStringEqual(subContext, "preSub")) {
                        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "CMNT", "ASGMNT", "PR"));
                    } else {
                        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "CMNT", "ASGMNT", "PO"));
                    }
                    break;

                case "quizzes":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "CMNT", "QZ"));
                    break;

                case "resources":
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "CMNT", "RES"));
                    break;
            }
        }
    }

    /**
     * Sends the file to the link returned by the server, using the content type the server chose.
     * A local horizontal dialog shows percent progress through the ProgressRequestBody callbacks
     * and is closed on both response and failure. On HTTP 200, the attachment is described by the
     * local base name plus the server-assigned name and type, and then the comment is submitted.
     */
    private void uploadFileToLink(FileUploadLinkResponse uploadLinkResponse, File fileObject) {

        ProgressDialog pDialog = new ProgressDialog(CommentAttachment.this);
        pDialog.setMessage(getString(R.string.progress_msg_uploading_file));
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Not cancelable, so the user cannot start a second upload by leaving the dialog while
        // this one runs.
        pDialog.setCancelable(false);
        pDialog.show();

        ProgressRequestBody fileBody = new ProgressRequestBody(fileObject, uploadLinkResponse.contentType, new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                pDialog.setProgress(percentage);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
                // onFinish comes from the body callbacks, so it fires when the body is done,
                // independent of the HTTP status checked in onResponse.
                showFileUploadedSuccessMessage();
            }
        });
        MediaType mediaType = MediaType.parse(uploadLinkResponse.contentType);
        RequestBody.create(mediaType, fileObject);
        jsonService.uploadFileUsingBody(uploadLinkResponse.url, fileBody).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                pDialog.dismiss();
                if (response.code() == 200) {
                    AttachmentData attachmentData = new AttachmentData();
                    attachmentData.originalName = AppUtil.getNameByFilename(fileObject.getName());
                    attachmentData.name = uploadLinkResponse.name;
                    attachmentData.extension = uploadLinkResponse.type;
                    sendFileUploadAnalytics();
                    submitComment(attachmentData);
                } else {
                    showToast(R.string.please_try_again_error_text);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                pDialog.dismiss();
                showToast(R.string.please_try_again_error_text);
            }
        });

    }

    /**
     * First step of the file path. It asks the server for an upload link, sending the base name
     * and extension, and the reply is handled in handleUploadLinkResponse. The loader shown here
     * is closed there.
     */
    private void requestFileUploadLink(File fileObject) {
        showLoaderDialog(R.string.loader_msg_uploading);

        FileUploadLinkRequest fileUploadLinkRequest = new FileUploadLinkRequest();
        fileUploadLinkRequest.originalFileName = AppUtil.getNameByFilename(fileObject.getName());
        fileUploadLinkRequest.fileType = AppUtil.getExtensionByFilename(fileObject.getName());

        viewModel.uploadCommentFileFetchRequest(fileUploadLinkRequest).observe(this, wrapper -> CommentAttachment.this.handleUploadLinkResponse(fileObject, wrapper));
    }

    /**
     * Image path. It requires non-blank token, university slug and course id, then posts the file
     * as multipart with its name and extension as separate parts. The dialog is kept in the
     * progressDialog field, not a local variable, so it stays up through submitComment until
     * handleSubmitResponse closes it. On HTTP 200 the returned URL is stored in imageUrl and an
     * empty AttachmentData is submitted.
     */
    private void uploadImage(File fileObject) {
        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, courseId})) {
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }
        progressDialog = new ProgressDialog(CommentAttachment.this);
        progressDialog.setMessage(getString(R.string.dialog_title_uploading_image_text));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();
        String accessToken = generateBearerToken(userData.token);
        ProgressRequestBody fileBody = new ProgressRequestBody(fileObject, "multipart/form-data", new ProgressRequestBody.UploadCallbacks() {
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
        String encodedFileName = fileObject.getName();
        try {
            // The multipart filename is URL-encoded as UTF-8. Java requires every platform to
            // support UTF-8, so the fallback to the raw name is only a guard.
            encodedFileName = URLEncoder.encode(fileObject.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", encodedFileName, fileBody);
        String fileName = AppUtil.getNameByFilename(fileObject.getName());
        RequestBody fileNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileName);
        String fileType = AppUtil.getExtensionByFilename(fileObject.getName());
        // The extension is checked after the dialog is already showing, so the rejection branch
        // must close it before returning.
        if (AppUtil.isInValidImageFile(fileType)) {
            showToast(R.string.invalid_image_file);
            dismissProgressDialog();
            return;
        }
        RequestBody fileTypeBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileType);
        jsonService.uploadImages(accessToken, userData.univSlug, courseId, filePart, fileNameBody, fileTypeBody).enqueue(new Callback<ResponseImageUpload>() {
            @Override
            public void onResponse(Call<ResponseImageUpload> call, Response<ResponseImageUpload> response) {
                if (response.code() == 200) {
                    imageUrl = response.body().url;
                    AttachmentData fileData = new AttachmentData();
                    fileData.originalName = "";
                    fileData.name = "";
                    fileData.extension = "";
                    sendImageUploadAnalytics();
                    submitComment(fileData);
                } else {
                    dismissProgressDialog();
                    AppUtil.showError(activityContext, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseImageUpload> call, Throwable t) {
                dismissProgressDialog();
                showErrorToast(t.getMessage());
            }
        });
    }

    /**
     * Only an OK result for request code 194 is handled. Its intent carries a Base64 bitmap, a
     * display type and a URL. The decoded bitmap is wrapped as a drawable and inserted at the
     * cursor, with the URL as the span's tag.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 194) {
            sendFormulaCreateAnalytics();
            Bitmap bm = AppUtil.decodeBase64(data.getStringExtra("imageBitmap"));
            String displayType = data.getStringExtra("formulaDisplayType");
            String bitmapUrl = data.getStringExtra("formulaBitmapUrl");
            insertFormulaImage(new BitmapDrawable(getResources(), bm), displayType, bitmapUrl);
            AppUtil.hasImageSpan(editText);
        }
    }

    /**
     * If CurrentStateUtil reports a bundle-instance state, the activity is marked destroyed and
     * finished without a layout. Otherwise the order matters: RTManager is created first because
     * bindViews registers with it, setData comes next, and readIntentExtras comes last because it
     * uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_comment_attachment);
        /* Set up the Rich Text Editor Library */
            RTApi rtApi = new RTApi(this, new RTProxyImpl(this), new RTMediaFactoryImpl(this, true));
            rtManager = new RTManager(rtApi, savedInstanceState);
        /* End of RTL setup */
            setData();
            bindViews();
            readIntentExtras();
            // LinkMovementMethod makes link spans in the editor respond to taps.
            editText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        // Returning true shows the menu, which includes the done action handled below.
        return true;
    }

    /**
     * On done, the editor's HTML is converted with the stored rich-input image data into the
     * message, and the mode flags then pick the path. An image is uploaded without a message
     * check, text needs a non-empty message, and a file must be under the size limit. The call
     * always falls through to the superclass, which may handle the back item.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.done_action) {
            String text = Html.toHtml(editText.getText());
            String currentString = AppUtil.convertHtmlToRawString(CurrentStateUtil.getRichInputImageData(), text);
            // A null or empty conversion leaves the previous message, which starts as "".
            if (currentString != null && !currentString.equals("")) {
                message = currentString;
            }
            if (isImage) {
                uploadImage(attachedFile);
            } else if (isText) {
                if (message != null && !message.equals("")) {
                    showLoader();
                    AttachmentData fileData = new AttachmentData();
                    fileData.originalName = "";
                    fileData.name = "";
                    fileData.extension = "";
                    // Text comments skip any upload and send an empty attachment record directly.
                    submitComment(fileData);
                } else {
                    showErrorSnackbar(R.string.comment_attachment_activity_empty_message_error_text);
                }

            } else {
                if (attachedFile != null) {
                    long lengthInKb = attachedFile.length() / 1024;
                    // The size is in whole kilobytes through integer division, and the limit is
                    // 25600 KB, which is 26,214,400 bytes. A file of 26,214,399 bytes gives 25599
                    // and is accepted, while one of exactly 26,214,400 bytes gives 25600 and is
                    // rejected with a toast. With no attached file, nothing happens.
                    if (lengthInKb < 25600) {
                        requestFileUploadLink(attachedFile);
                    } else {
                        showToast(getResources().getString(R.string.uploaded_file_size_check_list));
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
