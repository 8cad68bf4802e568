/*
 * Hosts a rich-text editor screen where the user edits an HTML description, inserts uploaded
 * images or formula bitmaps, and manages file attachments, then saves the result in a way chosen
 * by the contextType extra. onCreate reads the intent, builds the views and loads the existing
 * HTML and attachment list from the richTextRawData JSON into the shared richTextData field, which
 * every save path later reads. Uploads go through a FileUploaderDialogFragment held in
 * fileUploaderFragment, and onActivityResult hands that dialog the picked file path, so the dialog
 * must be showing when a pick result arrives. On save, performSaveOps turns the editor text back
 * into HTML and does one of three things: it calls a server endpoint and mirrors the change into
 * Realm, it returns an edited published-activity JSON, or it returns the raw data JSON to the
 * caller. Each save path that completes sets RESULT_OK, with a result extra for some contexts,
 * before it finishes.
 */
package com.evneto.acadly.android.util.richtext_utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.android.assignment_page_module.models.edit_assignment_instructions_models.EditAssgnInstructionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.add_discussion_models.AddDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.add_discussion_models.AddDiscussionResponseObject;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.EditQuizRequestObject;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.ClassPageModels.EditAgendaModels.EditAgendaRequestObject;
import com.evneto.acadly.models.EditCourseDescModels.EditCourseDescRequestObject;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.PubActivityModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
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

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * gson, jsonService, generateBearerToken, the loader and toast helpers, setViewOnClick and
 * setBackButton are not declared in this class and come from BaseActivity.
 */
public class RichTextInputActivity extends BaseActivity {

    /**
     * Built in onCreate from the saved instance state. initViews uses it to bind the formatting
     * toolbar and the editor together.
     */
    private RTManager rtManager;
    /**
     * Set to this activity in setData. The static accessors and the Picasso image placeholder read
     * it.
     */
    private Context context;
    /**
     * Snapshot of the current user taken in setData. Its token and univSlug authorize the uploads
     * and most of the server requests here.
     */
    private UserMainData userData = null;
    private FadingNegativePositiveView actionsView;
    /**
     * Captured once in setData. Some request methods read the current course id again from
     * CurrentStateUtil into a local variable that shadows this field.
     */
    private String courseId;
    /**
     * Default title. readIntentExtras overwrites it whenever the intent carries any extras, and it
     * becomes null if that particular extra is missing.
     */
    private String toolbarTitle = "Rich Text";
    private RTEditText editText;
    /**
     * Decides attachment visibility, the save route and the analytics event. It stays empty only
     * when the intent has no extras at all.
     */
    private String contextType = "";
    /**
     * Id of the record being edited. It is used in the Realm lookups and in the request bodies for
     * assignments, quizzes and discussions.
     */
    private String contextId = "";
    /**
     * Working copy of the description HTML and the attachment list. Adding and removing
     * attachments updates this list in step with the attachment rows, so list positions and row
     * positions stay the same.
     */
    private RichTextAndFileData richTextData;
    private LinearLayout attachmentsContainer;
    private ImageView addAttachmentIcon;
    private LinearLayout attachmentsParent;
    /**
     * The uploader dialog currently showing. It is set when an add icon is tapped and cleared on
     * dismiss, on error and after an upload, so onActivityResult can hand it the picked file.
     */
    private FileUploaderDialogFragment fileUploaderFragment;
    /**
     * URL returned by the last image upload. It is stored before the bitmap load starts so that
     * imageTarget can tag the inserted image with it.
     */
    private String uploadedImageUrl = null;
    /**
     * Kept in a field because Picasso holds targets only weakly, and a local target could be
     * garbage-collected before the bitmap arrives.
     */
    private Target imageTarget;
    /**
     * When true, saves for assignments, quizzes and discussions edit publishedActivity locally and
     * return it to the caller instead of calling the server.
     */
    private boolean isPublished = false;
    private PubActivityModel publishedActivity;

    /**
     * Opens the uploader for a document attachment. If the storage permission check fails, this
     * listener does nothing further.
     */
    private View.OnClickListener attachmentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (AppUtil.isStoragePermissionGranted(RichTextInputActivity.this)) {
                // Unlike the image listener, this one passes the context type and id to the
                // uploader. It does not first check the token, slug and course id for blanks.
                fileUploaderFragment = FileUploaderDialogFragment.Builder.newInstance()
                        .setAuthorization(generateBearerToken(getUserData(RichTextInputActivity.this).token))
                        .setUnivSlug(getUserData(RichTextInputActivity.this).univSlug)
                        .setCourseCode(getCourseId(RichTextInputActivity.this))
                        .setRichContextType(getContextType(RichTextInputActivity.this))
                        .setRichContextId(getContextId(RichTextInputActivity.this))
                        .setFileType(0)
                        .setActionListener(new FileUploaderDialogFragment.ActionListener() {
                            @Override
                            public void onChooseClicked() {
                                // A chosen document comes back through onActivityResult, which
                                // checks that it is readable and within the size limit before
                                // calling fileSelected on this dialog.
                                Intent pickDocument = AppUtil.createGetContentIntent();
                                Intent chooser = Intent.createChooser(pickDocument, getString(R.string.upload_file_using));
                                // If no picker app exists the exception is ignored and the
                                // uploader dialog stays open.
                                try {
                                    startActivityForResult(chooser, 129);
                                } catch (ActivityNotFoundException e) {
                                    // no app available to pick a file
                                }
                            }

                            @Override
                            public void onDismiss() {
                                // Cleared on every exit path so that the field refers only to a
                                // dialog that is still showing.
                                fileUploaderFragment = null;
                            }

                            @Override
                            public void onError(String error) {
                                Toast.makeText(RichTextInputActivity.this, error, Toast.LENGTH_SHORT).show();
                                // dismiss goes through getFileUploader, which reads this same
                                // field, so it has to run before the field is set to null below.
                                getFileUploader(RichTextInputActivity.this).dismiss();
                                fileUploaderFragment = null;
                            }

                            @Override
                            public void onFileUploaded(Object responseModel) {
                                // The document uploader reports a FileAttachmentResponseModel. The
                                // dialog's local file path supplies the display name and
                                // extension, and the response supplies the stored name.
                                FileAttachmentResponseModel uploadResponse = (FileAttachmentResponseModel) responseModel;
                                File file = new File(getFileUploader(RichTextInputActivity.this).getFilePath());
                                attachFileToActivity(file, uploadResponse);
                                getFileUploader(RichTextInputActivity.this).dismiss();
                                fileUploaderFragment = null;
                            }

                        })
                        .build();
                // A non-cancelable dialog cannot be closed by a back press or an outside tap. It
                // closes through its callbacks, which also clear the field.
                getFileUploader(RichTextInputActivity.this).setCancelable(false);
                getFileUploader(RichTextInputActivity.this).show(getSupportFragmentManager(), FileUploaderDialogFragment.class.getSimpleName());

            }
        }
    };
    /**
     * Opens the uploader for an inline image. It checks permission and then the token, slug and
     * course id, and shows a toast when either check fails.
     */
    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (AppUtil.isStoragePermissionGranted((Activity) getActivityContext(RichTextInputActivity.this))) {
                if (AppUtil.checkStringsNotBlank(getUserData(RichTextInputActivity.this).token, getUserData(RichTextInputActivity.this).univSlug, getCourseId(RichTextInputActivity.this))) {
                    fileUploaderFragment = FileUploaderDialogFragment.Builder.newInstance()
                            .setAuthorization(generateBearerToken(getUserData(RichTextInputActivity.this).token))
                            .setUnivSlug(getUserData(RichTextInputActivity.this).univSlug)
                            .setCourseCode(getCourseId(RichTextInputActivity.this))
                            .setFileType(1)
                            .setActionListener(new FileUploaderDialogFragment.ActionListener() {
                                @Override
                                public void onChooseClicked() {
                                    // The chosen image comes back to onActivityResult, which
                                    // applies the image size limit before passing the path to the
                                    // dialog.
                                    Intent intent = AppUtil.getBrowseImageIntent();
                                    String title = getActivityContext(RichTextInputActivity.this).getString(R.string.rte_pick_image);
                                    ((Activity) getActivityContext(RichTextInputActivity.this)).startActivityForResult(Intent.createChooser(intent, title), 154);
                                }

                                @Override
                                public void onDismiss() {
                                    fileUploaderFragment = null;
                                }

                                @Override
                                public void onError(String error) {
                                    Toast.makeText(RichTextInputActivity.this, error, Toast.LENGTH_SHORT).show();
                                    getFileUploader(RichTextInputActivity.this).dismiss();
                                    fileUploaderFragment = null;
                                }

                                @Override
                                public void onFileUploaded(Object responseModel) {
                                    // Order matters here. uploadedImageUrl must be set before
                                    // processImageIntoBitmap starts the load, because imageTarget
                                    // reads it when the bitmap arrives. The loader shown here is
                                    // dismissed by imageTarget on both success and failure.
                                    ResponseImageUpload uploadResponse = (ResponseImageUpload) responseModel;
                                    getFileUploader(RichTextInputActivity.this).dismiss();
                                    fileUploaderFragment = null;
                                    sendImageUploadAnalytics();
                                    uploadedImageUrl = uploadResponse.url;
                                    showLoader(R.string.processing_image);
                                    RichTextUtils.processImageIntoBitmap(RichTextInputActivity.this, uploadResponse, imageTarget);
                                }
                            })
                            .build();
                    getFileUploader(RichTextInputActivity.this).setCancelable(false);
                    getFileUploader(RichTextInputActivity.this).show(getSupportFragmentManager(), FileUploaderDialogFragment.class.getSimpleName());
                } else {
                    showErrorToast(getResources().getString(R.string.token_not_null));
                }
            } else {
                Toast.makeText(getActivityContext(RichTextInputActivity.this), getString(R.string.rich_text_input_page_select_file_permission_not_available_error_msg), Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Order matters. setData and readIntentExtras fill the fields that initViews,
     * updateAttachmentVisibility and loadExistingDescription read, and initViews must create
     * editText and actionsView before setupListeners uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.description_rich_text_layout);

        RTApi rtApi = new RTApi(this, new RTProxyImpl(RichTextInputActivity.this), new RTMediaFactoryImpl(this, true));
        rtManager = new RTManager(rtApi, savedInstanceState);

        setData();
        readIntentExtras();
        initViews();
        setupListeners();
        updateAttachmentVisibility();
        // loadExistingDescription dereferences richTextData, so the launching intent has to supply
        // richTextRawData.
        loadExistingDescription();
        // Set again here so links stay clickable even when there was no existing description to
        // load.
        editText.setMovementMethod(LinkMovementMethod.getInstance());

        // Receives the bitmap requested from imageClickListener. It inserts the image into the
        // editor tagged with uploadedImageUrl, then hides the processing loader.
        imageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                SortingTypeQuestionUtils.loadBitmapIntoEdittext(RichTextInputActivity.this, bitmap, uploadedImageUrl, editText);
                dismissLoader();
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // On failure the loader is hidden, nothing is inserted and no message is shown.
                dismissLoader();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };

        // Sets the initial Save state, which the text watcher keeps up to date afterwards. For
        // example, an empty loaded description has length 0, so Save starts disabled even when
        // attachments already exist.
        actionsView.setPositiveActionEnabled(editText.getText() != null && editText.getText().length() > 0);
    }

    /**
     * For the five listed context types, the add icon is made INVISIBLE, so it keeps its layout
     * space, and the attachment area is GONE. Any other type shows both. loadExistingDescription
     * runs later and resets the area's visibility from the attachment count, which can override
     * this choice.
     */
    private void updateAttachmentVisibility() {
        if (contextType.equals("quizzes question") || contextType.equals("resource") || contextType.equals("classSummary")
                || contextType.equals("course") || contextType.equals("class")) {
            addAttachmentIcon.setVisibility(View.INVISIBLE);
            attachmentsParent.setVisibility(View.GONE);
        } else {
            addAttachmentIcon.setVisibility(View.VISIBLE);
            attachmentsParent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes the user, the course id and this activity as context from current app state, once at
     * creation.
     */
    private void setData() {
        context = this;
        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
    }

    /**
     * Appends one attachment row whose delete action opens a confirmation dialog. Rows are
     * appended in the same order as richTextData.attachments, and removeAttachment relies on that
     * order to map a row to a list entry.
     */
    private void addAttachmentView(final AttachmentData attachmentData) {
        final CellFileAttachmentView attachmentLayout = new CellFileAttachmentView(this);
        attachmentLayout.init(new CellFileAttachmentView.Builder()
                .setFileName(attachmentData.originalName)
                .setFileExtension(attachmentData.extension)
                .setAttachmentOp(2)
                .setOpClickListener(() -> showDeleteAttachmentDialog(attachmentLayout)));
        attachmentsContainer.addView(attachmentLayout);
    }

    /**
     * Cancel goes through onBackPressed and Save runs performSaveOps. The two add icons open the
     * document and image uploaders.
     */
    private void setupListeners() {
        actionsView.setNegativeListener(this::onBackPressed);
        actionsView.setPositiveListener(() -> performSaveOps());
        setViewOnClick(R.id.ivAddAttachmentAction, attachmentClickListener);
        setViewOnClick(R.id.ivIconPhoto, imageClickListener);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save stays enabled only while the editor holds at least one character.
                // Attachments on their own do not enable it.
                actionsView.setPositiveActionEnabled(editText.getText() != null && editText.getText().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * With no extras at all, the fields keep their defaults. With extras, each string extra that
     * is missing becomes null.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            toolbarTitle = getIntent().getStringExtra("richTextToolbarTitle");
            contextType = getIntent().getStringExtra("contextType");
            contextId = getIntent().getStringExtra("contextID");
            String jsonString = getIntent().getStringExtra("richTextRawData");
            // The raw data arrives as Gson-serialized RichTextAndFileData. The default save route
            // serializes the edited copy back under the same key.
            richTextData = gson.fromJson(jsonString, RichTextAndFileData.class);
            isPublished = getIntent().getBooleanExtra("isActivityPublished", false);
            // The published model is parsed only when the flag is set. It is therefore null for
            // unpublished activities, and the update paths read it only when isPublished is true.
            if (isPublished) {
                String publishedActivityString = getIntent().getStringExtra("publishedActivityModel");
                publishedActivity = gson.fromJson(publishedActivityString, PubActivityModel.class);
            }
        }
    }

    /**
     * Binds the formatting toolbar only if the layout contains one. It then binds the editor,
     * gives it focus, and looks up the action bar and the attachment views.
     */
    private void initViews() {
        ViewGroup toolbarContainer = (ViewGroup) findViewById(R.id.rte_toolbar_container);
        RTToolbar rtToolbar = (RTToolbar) findViewById(R.id.rte_toolbar);
        if (rtToolbar != null) {
            rtManager.registerToolbar(toolbarContainer, rtToolbar);
        }
        editText = (RTEditText) findViewById(R.id.etDescription);
        rtManager.registerEditor(editText, true);
        editText.requestFocus();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(toolbarTitle);
        setBackButton(toolbar);
        actionsView = (FadingNegativePositiveView) findViewById(R.id.vNegativePositiveActions);
        attachmentsContainer = (LinearLayout) findViewById(R.id.llAttachments);
        addAttachmentIcon = (ImageView) findViewById(R.id.ivAddAttachmentAction);
        attachmentsParent = (LinearLayout) findViewById(R.id.llAttachmentsParent);
    }

    /**
     * Turns the stored HTML into spans, with Picasso fetching any embedded images through the
     * placeholder getter. It then runs AppUtil.trimSpannable, sets the text and moves the cursor
     * to the end. An empty or null description leaves the editor blank.
     */
    private void loadExistingDescription() {
        if (richTextData.description != null && !richTextData.description.equals("")) {
            // The stored field itself is rewritten with removeUnuseableText, the same filter
            // performSaveOps applies to the HTML on save.
            richTextData.description = AppUtil.removeUnuseableText(richTextData.description);
            PicassoImagePlaceHolder imagePlaceholder = new PicassoImagePlaceHolder(context, editText, context.getResources(), Picasso.get());
            Spanned text = Html.fromHtml(richTextData.description, imagePlaceholder, null);
            SpannableStringBuilder spannableStringBuilder = AppUtil.trimSpannable((SpannableStringBuilder) text);
            editText.setMovementMethod(LinkMovementMethod.getInstance());
            editText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(context, editText, richTextData.description, false);
            editText.setSelection(editText.length());
        }
        // The attachment area is shown when the list has one or more entries and hidden when it is
        // null or empty, whatever updateAttachmentVisibility chose before.
        if (richTextData.attachments != null && richTextData.attachments.size() > 0) {
            attachmentsParent.setVisibility(View.VISIBLE);
            loadAttachments();
        } else {
            attachmentsParent.setVisibility(View.GONE);
        }
    }

    private void loadAttachments() {
        for (AttachmentData attachmentData :
                richTextData.attachments) {
            addAttachmentView(attachmentData);
        }
    }

    /**
     * Builds an AttachmentData from the local file name and the server-assigned name in the upload
     * response. It appends the entry to richTextData and then shows its row, after a toast and an
     * analytics event.
     */
    private void attachFileToActivity(File file, FileAttachmentResponseModel responseModel) {
        showToast(getResources().getString(R.string.file_uploaded_successfully_info_text));
        sendFileUploadAnalytics();
        AttachmentData attachmentData = new AttachmentData();
        attachmentData.originalName = AppUtil.getNameByFilename(file.getName());
        attachmentData.extension = AppUtil.getExtensionByFilename(file.getName());
        attachmentData.name = responseModel.name;
        richTextData.attachments.add(attachmentData);
        if (richTextData.attachments != null) {
            attachmentsParent.setVisibility(View.VISIBLE);
        } else {
            attachmentsParent.setVisibility(View.GONE);
        }
        // The row is appended after the list entry is added, which keeps row positions and list
        // positions aligned.
        addAttachmentView(attachmentData);
    }

    /**
     * Asks for confirmation before deleting. The dialog ignores back presses and outside taps, and
     * only its positive action removes the row.
     */
    private void showDeleteAttachmentDialog(final CellFileAttachmentView attachmentLayout) {
        DialogFragment alertDialogFragment = AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.alert_title_delete_summary_file))
                .setMessage(getString(R.string.alert_message_delete_summary_file))
                .setNegativeActionText(getString(R.string.cancel_label))
                .setPositiveActionText(getString(R.string.yes_label))
                .setActionType(2)
                .setPositiveClickListener(() -> removeAttachment(attachmentLayout)).build();
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    /**
     * Uses the row's position in attachmentsContainer as the list index. This works because that
     * container holds nothing but attachment rows, added and removed in step with the list.
     * Example: with rows A, B and C, deleting B gives index 1, which removes B from both the list
     * and the container.
     */
    private void removeAttachment(CellFileAttachmentView attachmentLayout) {
        int index = attachmentsContainer.indexOfChild(attachmentLayout);
        richTextData.attachments.remove(index);
        attachmentsContainer.removeView(attachmentLayout);
        if (richTextData.attachments != null && richTextData.attachments.size() > 0) {
            attachmentsParent.setVisibility(View.VISIBLE);
        } else {
            attachmentsParent.setVisibility(View.GONE);
        }
    }

    // 129: document picked, 154: image picked, 194: formula created
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, and the uploader dialog stays open for another choice.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 129:
                    if (data != null && data.getData() != null) {
                        try {
                            // The content URI is resolved to a local file under the docs category.
                            // Any failure to resolve or read it lands in the catch and shows the
                            // same unreadable-file snackbar.
                            File selectedFile = new File(AppUtil.getFilePath(this, data.getData(), "docs"));

                            if (Utils.isFileValid(selectedFile)) {
                                // Integer division gives whole kilobytes, so for example a
                                // 1,500-byte file counts as 1.
                                long fileSizeInKb = selectedFile.length() / 1024;
                                // The same 25 is passed to the size check and to the error
                                // message, so the message always matches the limit applied.
                                if (SortingTypeQuestionUtils.isFileSizeLessthan(fileSizeInKb, 25)) {
                                    // abortIfNull guards the dialog reference before fileSelected
                                    // gives the dialog the absolute path to upload.
                                    SortingTypeQuestionUtils.abortIfNull(fileUploaderFragment, "Can't reach here without having imageChooseDialog initialized before");
                                    fileUploaderFragment.fileSelected(selectedFile.getAbsolutePath());
                                } else {
                                    showErrorSnackbar(getResources().getString(R.string.max_file_size_limit_msg, 25));
                                }
                            } else {
                                showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                            }
                        } catch (Exception ex) {
                            showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                        }
                    } else {
                        showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                    }
                    break;
                case 154:
                    if (data != null && data.getData() != null) {
                        try {
                            // Images resolve under the images category and then go through the
                            // same readability check as documents.
                            File selectedFile = new File(AppUtil.getFilePath(this, data.getData(), "images"));

                            if (Utils.isFileValid(selectedFile)) {
                                long fileSizeInKb = selectedFile.length() / 1024;
                                // Images use a limit of 10, which is also passed into their error
                                // message.
                                if (SortingTypeQuestionUtils.isFileSizeLessthan(fileSizeInKb, 10)) {
                                    SortingTypeQuestionUtils.abortIfNull(fileUploaderFragment, "Can't reach here without having imageChooseDialog initialized before");
                                    fileUploaderFragment.fileSelected(selectedFile.getAbsolutePath());
                                } else {
                                    showErrorSnackbar(getResources().getString(R.string.max_image_size_limit_msg, 10));
                                }
                            } else {
                                showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                            }
                        } catch (Exception ex) {
                            showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                        }
                    } else {
                        showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                    }
                    break;
                case 194:
                    // The formula event is sent before the formula is inserted.
                    sendFormulaAnalytics();
                    // The formula screen returns a Base64 bitmap, a display name and a URL. The
                    // bitmap is wrapped in a drawable for insertion.
                    Bitmap bitmap = AppUtil.decodeBase64(data.getStringExtra("imageBitmap"));
                    String formulaDisplayName = data.getStringExtra("formulaDisplayType");
                    String formulaBitmapUrl = data.getStringExtra("formulaBitmapUrl");
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                    // Insertion width is the view width minus the dimen35dp dimension in pixels.
                    // For example, on a 1080-pixel view where that dimension resolves to 105
                    // pixels, the width is 975.
                    RichTextUtils.addImageBetweentext(AppUtil.getViewWidth(this) - getResources().getDimension(R.dimen.dimen35dp), drawable, formulaDisplayName, formulaBitmapUrl, editText);
                    break;
            }
        }
    }

    /**
     * Checks credentials and the current course and class ids, then sends the agenda. Only a 200
     * response with a body leads to saveClassDescription, and the loader is dismissed before
     * either outcome is handled.
     */
    private void submitClassAgendaRequest(String majorTopics) {
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        String currentClassId = CurrentStateUtil.getCurrentClassId();
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, currentCourseId, currentClassId)) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        // The result is the Authorization value passed to the service, built the same way for
        // every request here.
        String token = generateBearerToken(userData.token);

        EditAgendaRequestObject editAgendaRequestObject = new EditAgendaRequestObject();
        editAgendaRequestObject.classId = currentClassId;
        editAgendaRequestObject.agenda = majorTopics;

        Call editProfileResponseCall = jsonService.editAgendaRequest(token, userData.univSlug, currentCourseId, editAgendaRequestObject);
        editProfileResponseCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                // The agenda request needs both a 200 code and a non-null body, which is stricter
                // than the course description call.
                if (response.body() != null && response.code() == HttpURLConnection.HTTP_OK) {
                    saveClassDescription(majorTopics);
                } else {
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }
        });
    }

    /**
     * Runs inside the caller's transaction. It writes the agenda onto the current class record's
     * info and does nothing when that record is not in Realm.
     */
    private static void writeClassAgenda(String description, Realm realm) {
        CourseLiveActivityDataRealm courseActivity = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", CurrentStateUtil.getCurrentClassId())
                .findFirst();
        if (courseActivity != null) {
            courseActivity.realmGet$info().realmSet$agenda(description);
            realm.copyToRealmOrUpdate(courseActivity);
        }
    }

    /**
     * Runs inside the caller's transaction. If the course record is missing, findFirst returns
     * null and the setter throws; saveCourseDescription catches that and still finishes with
     * RESULT_OK.
     */
    private static void writeCourseDescription(String description, Realm realm) {
        CourseDataRealm courseData = realm.where(CourseDataRealm.class)
                .equalTo("_id", CurrentStateUtil.getCurrentCourseId())
                .findFirst();
        courseData.realmSet$courseInfoDescription(description);
        realm.copyToRealmOrUpdate(courseData);
    }

    /**
     * Replaces the local discussion's description and its whole attachment list with the current
     * richTextData list. Each AttachmentData becomes an AttachmentDataRealm through a Gson round
     * trip, which copies fields that share a name.
     */
    private void writeDiscussionDescription(String description, Realm realm) {
        CustomActivityDataRealm discussionData = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", contextId)
                .equalTo("nodeType", "discussion")
                .findFirst();
        if (discussionData != null) {
            discussionData.realmGet$details().realmSet$description(description);
            // A missing list is created first so that clear and add have something to act on.
            if (discussionData.realmGet$details().realmGet$attachments() == null) {
                discussionData.realmGet$details().realmSet$attachments(new RealmList<AttachmentDataRealm>());
            }
            discussionData.realmGet$details().realmGet$attachments().clear();
            for (AttachmentData attachmentData : richTextData.attachments) {
                discussionData.realmGet$details().realmGet$attachments().add(gson.fromJson(gson.toJson(attachmentData), AttachmentDataRealm.class));
            }
            realm.copyToRealmOrUpdate(discussionData);
        }
    }

    /**
     * Same replace-all write as for discussions, applied to the quiz record of contextId. A
     * missing record throws inside the transaction, and saveQuizInstructions catches it.
     */
    private void writeQuizInstructions(String description, Realm realm) {
        CustomActivityDataRealm quizData = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", contextId)
                .equalTo("nodeType", "quiz")
                .findFirst();
        quizData.realmGet$details().realmSet$instructions(description);
        if (quizData.realmGet$details().realmGet$attachments() == null) {
            quizData.realmGet$details().realmSet$attachments(new RealmList<AttachmentDataRealm>());
        }
        quizData.realmGet$details().realmGet$attachments().clear();
        for (AttachmentData attachmentData : richTextData.attachments) {
            quizData.realmGet$details().realmGet$attachments().add(gson.fromJson(gson.toJson(attachmentData), AttachmentDataRealm.class));
        }
        realm.copyToRealmOrUpdate(quizData);
    }

    /**
     * Looks the assignment up by contextId alone in the timeline model, while quizzes and
     * discussions also filter on nodeType. The fields are written only while the record is still
     * valid.
     */
    private void writeAssignmentInstructionsToRealm(String assignmentDescription, Realm backGroundThreadRealm) {
        CourseLiveActivityDataRealm assignmentData = backGroundThreadRealm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", contextId)
                .findFirst();
        if (assignmentData != null) {
            if (assignmentData.isValid()) {
                assignmentData.realmGet$details().realmSet$instructions(assignmentDescription);
                if (assignmentData.realmGet$details().realmGet$attachments() == null) {
                    assignmentData.realmGet$details().realmSet$attachments(new RealmList<AttachmentDataRealm>());
                }
                assignmentData.realmGet$details().realmGet$attachments().clear();
                for (AttachmentData attachmentData : richTextData.attachments) {
                    assignmentData.realmGet$details().realmGet$attachments().add(gson.fromJson(gson.toJson(attachmentData), AttachmentDataRealm.class));
                }
            }
            backGroundThreadRealm.copyToRealmOrUpdate(assignmentData);
        }
    }

    /**
     * Runs the write in a synchronous transaction on a Realm that try-with-resources closes.
     * Whether the write succeeds or throws, finally sets RESULT_OK and finishes, because the
     * server has already accepted the change by the time this runs.
     */
    private void saveDiscussionDescription(String description) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    writeDiscussionDescription(description, realm);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Returns the saved text under classDescription. That text is the agenda as sent to the
     * server, which may be the converted string from submitClassAgenda rather than HTML.
     */
    private void saveClassDescription(final String description) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    writeClassAgenda(description, realm);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("classDescription", description);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    /**
     * Returns the saved text under courseDescription. It finishes even if the Realm write threw,
     * because the server call has already succeeded.
     */
    private void saveCourseDescription(final String description) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    writeCourseDescription(description, realm);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("courseDescription", description);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    /**
     * This save path also dismisses the loader, because editAssignmentInstructions leaves it
     * showing when the server accepts the change.
     */
    private void saveAssignmentInstructions(final String assignmentInstructions) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    writeAssignmentInstructionsToRealm(assignmentInstructions, realm);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            dismissLoader();
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Called after the quiz edit succeeds. Its result carries no extra; the caller gets only
     * RESULT_OK.
     */
    private void saveQuizInstructions(String quizInstructions) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    writeQuizInstructions(quizInstructions, realm);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Turns the editor into HTML, filters it, and refuses to save when both the text and the
     * attachment list are empty. Otherwise it routes by contextType: five types go to their own
     * submit methods behind a loader, and any other type returns richTextData as JSON with no
     * network call.
     */
    private void performSaveOps() {
        String desString = Html.toHtml(editText.getText());
        richTextData.description = AppUtil.removeUnuseableText(desString);
        // The empty test uses the filtered HTML, so attachments alone are enough to pass it.
        if (richTextData.description.equals("") && richTextData.attachments.size() <= 0) {
            showToast(getResources().getString(R.string.please_add_the_description_error_msg));
        } else {
            // The route strings must exactly match the contextType the launching screen passes; a
            // type that matches none of them falls to the default return.
            if (contextType.equals("assignments instruction")) {
                showLoader();
                submitAssignmentInstructions();
            } else if (contextType.equals("quizzes")) {
                showLoader();
                submitQuizInstructions();
            } else if (contextType.equals("course")) {
                showLoader();
                submitCourseDescription();
            } else if (contextType.equals("class")) {
                showLoader();
                submitClassAgenda();
            } else if (contextType.equals("discussions")) {
                showLoader();
                submitDiscussion();
            } else {
                // Default route: the caller handles persistence and receives the full edited data,
                // attachments included, under the key it was read from.
                String editData = gson.toJson(richTextData);
                Intent returnIntent = new Intent();
                returnIntent.putExtra("richTextRawData", editData);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        }
    }

    /**
     * When CurrentStateUtil holds image URLs for this editor, the HTML goes through
     * convertHtmlToRawString before sending; otherwise the filtered HTML is sent as it is. Every
     * submit method below starts with the same choice.
     */
    private void submitClassAgenda() {
        RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
        String agenda;
        if (richTextImageData != null && richTextImageData.richTextImageUrl != null && richTextImageData.richTextImageUrl.size() > 0) {
            agenda = AppUtil.convertHtmlToRawString(richTextImageData, richTextData.description);
        } else {
            agenda = richTextData.description;
        }
        submitClassAgendaRequest(agenda);
    }

    private void submitCourseDescription() {
        RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
        String description;
        if (richTextImageData != null && richTextImageData.richTextImageUrl != null && richTextImageData.richTextImageUrl.size() > 0) {
            description = AppUtil.convertHtmlToRawString(richTextImageData, richTextData.description);
        } else {
            description = richTextData.description;
        }
        editCourseDescriptionRequest(description);
    }

    /**
     * Published assignments skip the server and return an updated model. Unpublished ones go to
     * the assignment edit endpoint.
     */
    private void submitAssignmentInstructions() {
        RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
        String instructions;
        if (richTextImageData != null && richTextImageData.richTextImageUrl != null && richTextImageData.richTextImageUrl.size() > 0) {
            instructions = AppUtil.convertHtmlToRawString(richTextImageData, richTextData.description);
        } else {
            instructions = richTextData.description;
        }
        if (isPublished) {
            updatePublishedInstructions(instructions);
        } else {
            editAssignmentInstructions(instructions);
        }
    }

    /**
     * Published quizzes return an updated model without a server call. Unpublished ones go to the
     * quiz edit endpoint.
     */
    private void submitQuizInstructions() {
        RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
        String instructions;
        if (richTextImageData != null && richTextImageData.richTextImageUrl != null && richTextImageData.richTextImageUrl.size() > 0) {
            instructions = AppUtil.convertHtmlToRawString(richTextImageData, richTextData.description);
        } else {
            instructions = richTextData.description;
        }
        if (isPublished) {
            updatePublishedInstructionsAlt(instructions);
        } else {
            editQuizInstructions(instructions);
        }
    }

    /**
     * Published discussions get a new description in the returned model. Unpublished ones go to
     * the discussion details endpoint.
     */
    private void submitDiscussion() {
        RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
        String description;
        if (richTextImageData != null && richTextImageData.richTextImageUrl != null && richTextImageData.richTextImageUrl.size() > 0) {
            description = AppUtil.convertHtmlToRawString(richTextImageData, richTextData.description);
        } else {
            description = richTextData.description;
        }
        if (isPublished) {
            updatePublishedDescription(description);
        } else {
            addDiscussionRequest(description);
        }
    }

    /**
     * Overwrites the instructions and replaces the attachment list in place with the current
     * attachments, then returns the model. publishedActivity is non-null here because this path
     * runs only when isPublished is true.
     */
    private void updatePublishedInstructions(String instructions) {
        publishedActivity.details.instructions = instructions;
        publishedActivity.details.attachments.clear();
        publishedActivity.details.attachments.addAll(richTextData.attachments);
        returnPublishedActivity();
    }

    /**
     * Same as the instructions update, except that it sets the description field.
     */
    private void updatePublishedDescription(String description) {
        publishedActivity.details.description = description;
        publishedActivity.details.attachments.clear();
        publishedActivity.details.attachments.addAll(richTextData.attachments);
        returnPublishedActivity();
    }

    /**
     * Same body as updatePublishedInstructions, reached from the quiz route.
     */
    private void updatePublishedInstructionsAlt(String instructions) {
        publishedActivity.details.instructions = instructions;
        publishedActivity.details.attachments.clear();
        publishedActivity.details.attachments.addAll(richTextData.attachments);
        returnPublishedActivity();
    }

    /**
     * Returns the edited model as JSON under publishedActivityModel, the key it was read from.
     */
    private void returnPublishedActivity() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("publishedActivityModel", gson.toJson(publishedActivity));
        setResult(RESULT_OK, returnIntent);
        finish();

    }

    /**
     * Sends the description to the course endpoint. Any 200 response saves it locally, even one
     * without a body.
     */
    private void editCourseDescriptionRequest(final String description) {
        String courseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId)) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        EditCourseDescRequestObject courseDescReqObject = new EditCourseDescRequestObject();
        courseDescReqObject.description = description;

        String token = generateBearerToken(userData.token);

        Call editProfileResponseCall = jsonService.postEditCourseDescRequest(token, userData.univSlug, courseId, courseDescReqObject);
        editProfileResponseCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    saveCourseDescription(description);
                } else {
                    AppUtil.showError(context, response);

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }
        });
    }

    /**
     * Reads the discussion title from Realm because the request sends it along with the new
     * description and attachments. The Realm is closed both on the early return and right after
     * the title is read.
     */
    private void addDiscussionRequest(String description) {
        Realm realm = Realm.getDefaultInstance();
        CustomActivityDataRealm discussionData = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", contextId)
                .equalTo("nodeType", "discussion")
                .findFirst();
        // Uses fresh user data from CurrentStateUtil rather than the userData field.
        UserMainData mainData = CurrentStateUtil.getCurrentUserMainData();
        String courseId = CurrentStateUtil.getCurrentCourseId();
        String classId = CurrentStateUtil.getCurrentClassId();

        if (!AppUtil.checkStringsNotBlank(mainData.token, mainData.univSlug, courseId)) {
            realm.close();
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        String token = generateBearerToken(mainData.token);

        AddDiscussionRequestObject discussionRequestObject = new AddDiscussionRequestObject();
        discussionRequestObject.classId = classId;
        discussionRequestObject.discussionId = contextId;
        // The title string is copied out before close, because a managed Realm object cannot be
        // read after its Realm has closed.
        discussionRequestObject.title = discussionData.realmGet$details().realmGet$title();
        realm.close();
        discussionRequestObject.description = description;
        discussionRequestObject.attachments = richTextData.attachments;

        Call addDiscResponseCall = jsonService
                .addDiscussionDetails(discussionRequestObject, token, mainData.univSlug, courseId);
        addDiscResponseCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                // Success requires a 200 code and a response body whose message is success.
                // Anything else goes to AppUtil.showError.
                if (response.code() == HttpURLConnection.HTTP_OK && ((AddDiscussionResponseObject) response.body()).message.equals("success")) {
                    saveDiscussionDescription(description);
                } else {
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }
        });
    }

    /**
     * Builds the edit request from the new text, the current attachments and the stored title,
     * using an empty string when no title is stored.
     */
    private void editAssignmentInstructions(final String description) {
        String token;
        Realm realm = Realm.getDefaultInstance();
        CourseLiveActivityDataRealm assignmentData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", contextId)
                .findFirst();

        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId)) {
            realm.close();
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        token = generateBearerToken(userData.token);

        EditAssgnInstructionRequestObject editAssgnInstructionRequestObject = new EditAssgnInstructionRequestObject();
        editAssgnInstructionRequestObject.assignmentId = contextId;
        editAssgnInstructionRequestObject.instructions = description;
        // The title is read before realm.close on the next line, for the same reason as in
        // addDiscussionRequest.
        editAssgnInstructionRequestObject.title = assignmentData.realmGet$details().realmGet$title() == null ? "" : assignmentData.realmGet$details().realmGet$title();
        realm.close();
        editAssgnInstructionRequestObject.attachments = richTextData.attachments;


        Call editAgendaResponseObjectCall = jsonService.
                editAssignmentInstructions(token, userData.univSlug, courseId, editAssgnInstructionRequestObject);
        editAgendaResponseObjectCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // On 200 the loader stays up for saveAssignmentInstructions to dismiss after the
                // Realm write. Other codes dismiss it here.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    saveAssignmentInstructions(description);
                } else {
                    dismissLoader();
                    AppUtil.showError(getActivityContext(RichTextInputActivity.this), response);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }
        });


    }

    /**
     * Copies scoring and title from the stored quiz so the edit request carries those stored
     * values along with the new instructions and attachments.
     */
    private void editQuizInstructions(final String description) {
        String token;
        Realm realm = Realm.getDefaultInstance();
        CustomActivityDataRealm assignmentData = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", contextId)
                .equalTo("nodeType", "quiz")
                .findFirst();

        String courseId = CurrentStateUtil.getCurrentCourseId();
        String classId = CurrentStateUtil.getCurrentClassId();
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId)) {
            realm.close();
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        token = generateBearerToken(userData.token);

        EditQuizRequestObject editQuizRequestObject = new EditQuizRequestObject();
        editQuizRequestObject.classId = classId;
        editQuizRequestObject.instructions = description;
        editQuizRequestObject.attachments = richTextData.attachments;
        editQuizRequestObject.quizId = contextId;
        editQuizRequestObject.scoring = assignmentData.realmGet$details().realmGet$scoring();
        // A null stored title and an empty one both become an empty string.
        if (assignmentData.realmGet$details().realmGet$title() == null || assignmentData.realmGet$details().realmGet$title().equals("")) {
            editQuizRequestObject.title = "";
        } else {
            editQuizRequestObject.title = assignmentData.realmGet$details().realmGet$title();
        }

        Call editQuizResponseObjectCall = jsonService.
                editQuizRequest(token, userData.univSlug, courseId, editQuizRequestObject);
        editQuizResponseObjectCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    saveQuizInstructions(description);
                } else {
                    AppUtil.showError(getActivityContext(RichTextInputActivity.this), response);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }
        });
        // Closed only after the request object has been filled and enqueued.
        realm.close();


    }

    /**
     * These static accessors read instance fields. The anonymous listeners call them with
     * RichTextInputActivity.this.
     */
    private static String getCourseId(RichTextInputActivity richTextInputActivity) {
        return richTextInputActivity.courseId;
    }

    private static Context getActivityContext(RichTextInputActivity richTextInputActivity) {
        return richTextInputActivity.context;
    }

    private static UserMainData getUserData(RichTextInputActivity richTextInputActivity) {
        return richTextInputActivity.userData;
    }

    private static String getContextId(RichTextInputActivity richTextInputActivity) {
        return richTextInputActivity.contextId;
    }

    private static String getContextType(RichTextInputActivity richTextInputActivity) {
        return richTextInputActivity.contextType;
    }

    /**
     * Returns null once a dialog callback has cleared the field.
     */
    private static FileUploaderDialogFragment getFileUploader(RichTextInputActivity richTextInputActivity) {
        return richTextInputActivity.fileUploaderFragment;
    }

    /**
     * Maps contextType, and for some types the class type or status, to an event name built from
     * five codes, and sends it. A combination with no mapping leaves type null and sends nothing.
     * For example, queries with status inSession picks the QRY ICLS event, while polls with a
     * class type other than preClass or inClass sends nothing.
     */
    private void sendFileUploadAnalytics() {
        String classType = CurrentStateUtil.getCurrentClassType();
        String type = null;
        switch (contextType) {
            // This switch has no assignments instruction case, so file uploads from that context
            // send no event.
            case "assignments":
                type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "ASGMNT", "ASGMNT");
                break;
            case "course":
                type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "COURS", "DESC");
                break;
            case "classSummary":
                type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "CLS", "SUM");
                break;
            case "class":
                type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "CLS", "DESC");
                break;
            case "queries":
                // Queries depend on class status rather than class type. Any status other than
                // open or inSession falls through to the REV event.
                switch (CurrentStateUtil.getCurrentClassStatus()) {
                    case "open":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "QRY", "PCLS");
                        break;
                    case "inSession":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "QRY", "ICLS");
                        break;
                    default:
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "QRY", "REV");
                        break;

                }
                break;
            case "polls":
                switch (classType) {
                    case "preClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "POLL", "PCLS");
                        break;
                    case "inClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "POLL", "ICLS");
                        break;
                }
                break;
            case "quizzes":
                switch (classType) {
                    case "preClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "QZ", "PCLS");
                        break;
                    case "inClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "QZ", "ICLS");
                        break;
                }
                break;
            case "announcements":
                type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "ANCMNT", "ANCMNT");
                break;
            case "discussions":
                switch (classType) {
                    case "preClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "DIS", "PCLS");
                        break;
                    case "inClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FIL", "UPL", "DIS", "ICLS");
                        break;
                }
        }
        if (type != null) {
            BaseApplication.sendAnalytics(type);
        }
    }

    /**
     * Same mapping with the FM and CRE codes. Here assignments instruction shares the assignments
     * event, and it is called when a formula result arrives.
     */
    private void sendFormulaAnalytics() {
        String classType = CurrentStateUtil.getCurrentClassType();
        String type = null;
        switch (contextType) {
            case "assignments instruction":
            case "assignments":
                type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "ASGMNT", "ASGMNT");
                break;
            case "course":
                type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "COURS", "DESC");
                break;
            case "classSummary":
                type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "CLS", "SUM");
                break;
            case "class":
                type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "CLS", "DESC");
                break;
            case "queries":
                switch (CurrentStateUtil.getCurrentClassStatus()) {
                    case "open":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "QRY", "PCLS");
                        break;
                    case "inSession":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "QRY", "ICLS");
                        break;
                    default:
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "QRY", "REV");
                        break;
                }
                break;
            case "polls":
                switch (classType) {
                    case "preClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "POLL", "PCLS");
                        break;
                    case "inClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "POLL", "ICLS");
                        break;
                }
                break;
            case "quizzes":
                switch (classType) {
                    case "preClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "QZ", "PCLS");
                        break;
                    case "inClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "QZ", "ICLS");
                        break;
                }
                break;
            case "announcements":
                type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "ANCMNT", "ANCMNT");
                break;
            case "discussions":
                switch (classType) {
                    case "preClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "DIS", "PCLS");
                        break;
                    case "inClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "FM", "CRE", "DIS", "ICLS");
                        break;
                }
        }
        if (type != null) {
            BaseApplication.sendAnalytics(type);
        }
    }

    /**
     * Same mapping with the IMG and UPL codes. It is called when an image upload finishes, before
     * the bitmap is fetched.
     */
    private void sendImageUploadAnalytics() {
        String classType = CurrentStateUtil.getCurrentClassType();
        String type = null;
        switch (contextType) {
            case "assignments instruction":
            case "assignments":
                type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "ASGMNT", "ASGMNT");
                break;
            case "course":
                type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "COURS", "DESC");
                break;
            case "classSummary":
                type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "CLS", "SUM");
                break;
            case "class":
                type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "CLS", "DESC");
                break;
            case "queries":
                switch (CurrentStateUtil.getCurrentClassStatus()) {
                    case "open":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "QRY", "PCLS");
                        break;
                    case "inSession":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "QRY", "ICLS");
                        break;
                    default:
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "QRY", "REV");
                        break;
                }
                break;
            case "polls":
                switch (classType) {
                    case "preClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "POLL", "PCLS");
                        break;
                    case "inClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "POLL", "ICLS");
                        break;
                }
                break;
            case "quizzes":
                switch (classType) {
                    case "preClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "QZ", "PCLS");
                        break;
                    case "inClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "QZ", "ICLS");
                        break;
                }
                break;
            case "announcements":
                type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "ANCMNT", "ANCMNT");
                break;
            case "discussions":
                switch (classType) {
                    case "preClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "DIS", "PCLS");
                        break;
                    case "inClass":
                        type = ANALYTICS_EVENTS_KEYS.getEventName("MED", "IMG", "UPL", "DIS", "ICLS");
                        break;
                }
        }
        if (type != null) {
            BaseApplication.sendAnalytics(type);
        }
    }
}
