/*
 * Edits an assignment question's rich text and file attachments, then hands both back to the
 * caller. The screen reads a JSON RichTextAndFileData from the "richTextRawData" extra to fill the
 * editor and the attachment rows. The done action writes the edited HTML and the attachment list
 * back under that same key. The photo and attachment buttons each build a
 * FileUploaderDialogFragment held in a field. Its choose callback opens a picker, onActivityResult
 * checks the picked file and passes its path back to that same dialog, and the upload callback
 * then either puts an image into the editor or adds an attachment row. The formula button goes
 * through FormulaAddActivity and inserts the returned bitmap. The attachments list and the rows in
 * attachmentsContainer are matched by position.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.FormulaAddActivity;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichImageData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextImageData;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;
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
import java.util.Map;

public class AssignmentQuestionActivity extends BaseActivity implements View.OnClickListener {

    private RTEditText questionEditor;
    private ImageView photoButton, formulaButton, attachmentButton;
    private LinearLayout attachmentsParent, attachmentsContainer;

    private UserMainData userData;
    private Gson gson;
    private String uploadedFileUrl;
    /**
     * Attachments the result will carry, in the same order as the rows in attachmentsContainer;
     * removeAttachmentView depends on that match.
     */
    private List<AttachmentData> attachments;
    /**
     * The dialog that is open now, or null. onActivityResult passes the picked file to it, and
     * each dialog's onDismiss sets it back to null.
     */
    private FileUploaderDialogFragment fileUploaderDialog;
    /**
     * Picasso holds targets weakly, so this one is kept in a final field to stay reachable until
     * the uploaded image's bitmap arrives.
     */
    private final Target imageTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Reads uploadedFileUrl, which onFileUploaded sets before it starts loading the
            // bitmap, so the inserted image is tied to the URL it came from.
            SortingTypeQuestionUtils.loadBitmapIntoEdittext(AssignmentQuestionActivity.this, bitmap, uploadedFileUrl, questionEditor);
            dismissLoader();
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // A failed load only clears the loader; nothing goes into the editor and no message is
            // shown.
            dismissLoader();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    /**
     * Returns true when there is no user data, or when Utils.nonEmpty rejects the token, the
     * university slug or the current course code; both upload buttons need all three to build
     * their dialog.
     */
    private boolean isAuthMissing() {
        String course_code = CurrentStateUtil.getCurrentCourseCode();

        return (userData == null || !Utils.nonEmpty(userData.token, userData.univSlug, course_code));
    }

    /**
     * Asks before removing an attachment row. The dialog can't be cancelled, so the user must
     * press one of its buttons; only the positive one removes the row.
     */
    private void confirmAttachmentRemoval(CellFileAttachmentView attachmentView) {
        DialogFragment alertDialogFragment = AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.alert_title_delete_summary_file))
                .setMessage(getString(R.string.alert_message_delete_summary_file))
                .setActionType(2)
                .setPositiveActionText(getString(R.string.yes_label))
                .setNegativeActionText(getString(R.string.cancel_label))
                .setPositiveClickListener(() -> removeAttachmentView(attachmentView)).build();
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    /**
     * Removes the list entry at the same position as the row. The index must be read before
     * removeView, because after that indexOfChild returns -1. For example, with three rows,
     * removing the middle one reads index 1, removes attachments[1], and two rows are left.
     */
    private void removeAttachmentView(CellFileAttachmentView attachmentView) {
        int index = attachmentsContainer.indexOfChild(attachmentView);
        attachments.remove(index);
        attachmentsContainer.removeView(attachmentView);
        // The attachment section is hidden once the last attachment is gone.
        if (attachments == null || attachments.isEmpty()) {
            attachmentsParent.setVisibility(View.GONE);
        }
    }

    /**
     * Adds only the row, not the list entry; each caller adds to attachments first so the
     * positions stay matched. The row's action button opens the removal confirmation for that same
     * row.
     */
    private void addAttachmentView(AttachmentData attachmentData) {
        CellFileAttachmentView fileAttachmentView = new CellFileAttachmentView(this);
        fileAttachmentView.init(new CellFileAttachmentView.Builder()
                .setFileName(attachmentData.originalName)
                .setFileExtension(attachmentData.extension)
                .setAttachmentOp(2)
                .setOpClickListener(() -> confirmAttachmentRemoval(fileAttachmentView)));

        attachmentsContainer.addView(fileAttachmentView);

        // Makes the section visible again, in case it was hidden when the list was empty.
        attachmentsParent.setVisibility(LinearLayout.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 129 comes from the attachment dialog's document picker. The path is resolved
        // under "docs", and the size passed is file.length()/1024 with integer division, checked
        // against 25; for example, 30720 bytes gives 30, which shows the size limit error.
        if (requestCode == 129 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                try {
                    String filePath = AppUtil.getFilePath(this, data.getData(), "docs");
                    File file = new File(filePath);

                    if (Utils.isFileValid(file)) {
                        if (SortingTypeQuestionUtils.isFileSizeLessthan(file.length() / 1024, 25)) {
                            // Reaching here needs the dialog that started the picker; if the field
                            // is null, this call aborts.
                            SortingTypeQuestionUtils.abortIfNull(fileUploaderDialog, "Can't reach here without having imageChooseDialog initialized before");
                            fileUploaderDialog.fileSelected(file.getAbsolutePath());
                        } else {
                            showErrorSnackbar(getResources().getString(R.string.max_file_size_limit_msg, 25));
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
        } else if (requestCode == 154 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                try {
                    String filePath = AppUtil.getFilePath(this, data.getData(), "images");
                    File file = new File(filePath);

                    if (Utils.isFileValid(file)) {
                        if (SortingTypeQuestionUtils.isFileSizeLessthan(file.length() / 1024, 10)) {
                            SortingTypeQuestionUtils.abortIfNull(fileUploaderDialog, "Can't reach here without having imageChooseDialog initialized before");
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
        } else if (requestCode == 194 && resultCode == Activity.RESULT_OK) {
            Utils.throwIfNull(data, "Intent can't be null");
            String formulaImageBase64 = data.getStringExtra("imageBitmap");
            Bitmap imageBitmap = AppUtil.decodeBase64(formulaImageBase64);
            String displayType = data.getStringExtra("formulaDisplayType");
            String latexString = data.getStringExtra("formulaBitmapUrl");
            BitmapDrawable drawableBitmap = new BitmapDrawable(getResources(), imageBitmap);

            // The image is fitted to the view width minus a 35dp dimension, then inserted at the
            // editor's current place along with its display type and LaTeX string.
            RichTextUtils.addImageBetweentext(AppUtil.getViewWidth(this) - getResources().getDimension(R.dimen.dimen35dp),
                    drawableBitmap, displayType, latexString, questionEditor);
            AppUtil.hasImageSpan(questionEditor);
        }

    }

    @Override
    public void onClick(View v) {
        // Finds the tapped control by comparing it with each of the three bound buttons.
        if (photoButton.equals(v)) {
            // A toast is shown and no dialog opens when auth data is missing.
            if (isAuthMissing()) {
                Utils.showToast(this, getString(R.string.error_toast_auth_missing));
                return;
            }

            // File type 1 sets the dialog up for images; the upload result is then turned into a
            // bitmap and placed inline in the question text.
            fileUploaderDialog = FileUploaderDialogFragment.Builder.newInstance()
                    .setAuthorization(generateBearerToken(userData.token))
                    .setUnivSlug(userData.univSlug)
                    .setCourseCode(CurrentStateUtil.getCurrentCourseCode())
                    .setFileType(1)
                    .setActionListener(new FileUploaderDialogFragment.ActionListener() {

                        @Override
                        public void onChooseClicked() {
                            Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT, null)
                                    .addCategory(Intent.CATEGORY_OPENABLE)
                                    .setType("image/*");

                            String chooserTitle = getString(R.string.rte_pick_image);
                            Intent chooserIntent = Intent.createChooser(getContentIntent, chooserTitle);

                            // Request code 154 sends the picked image to the matching branch of
                            // onActivityResult.
                            startActivityForResult(chooserIntent, 154);
                        }

                        @Override
                        public void onError(String errorMessage) {
                            Toast.makeText(AssignmentQuestionActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                            // Closing the dialog after an error means the user must tap the button
                            // again to retry.
                            fileUploaderDialog.dismiss();
                        }

                        @Override
                        public void onFileUploaded(Object data) {
                            ResponseImageUpload uploadData = (ResponseImageUpload) data;
                            // Stored before processing starts, because imageTarget reads this
                            // field when the bitmap loads.
                            uploadedFileUrl = uploadData.url;
                            // The loader shown here stays up until imageTarget reports success or
                            // failure.
                            showLoader(R.string.processing_image);
                            RichTextUtils.processImageIntoBitmap(AssignmentQuestionActivity.this, uploadData, imageTarget);
                            fileUploaderDialog.dismiss();
                        }

                        @Override
                        public void onDismiss() {
                            fileUploaderDialog = null;
                        }
                    }).build();
            fileUploaderDialog.setCancelable(false);
            fileUploaderDialog.show(getSupportFragmentManager(), FileUploaderDialogFragment.class.getSimpleName());

        } else if (formulaButton.equals(v)) {
            startActivityForResult(new Intent(this, FormulaAddActivity.class), 194);

        } else if (attachmentButton.equals(v)) {
            if (isAuthMissing()) {
                Utils.showToast(this, getString(R.string.error_toast_auth_missing));
                return;
            }

            // File type 0 sets the dialog up for a plain attachment, tied to the "assignments"
            // context and the current assignment id.
            fileUploaderDialog = FileUploaderDialogFragment.Builder.newInstance()
                    .setAuthorization(generateBearerToken(userData.token))
                    .setUnivSlug(userData.univSlug)
                    .setCourseCode(CurrentStateUtil.getCurrentCourseCode())
                    .setFileType(0)
                    .setRichContextType("assignments")
                    .setRichContextId(CurrentStateUtil.getCurrentAssgnId())
                    .setActionListener(new FileUploaderDialogFragment.ActionListener() {
                        @Override
                        public void onFileUploaded(Object data) {
                            FileAttachmentResponseModel responseModel = (FileAttachmentResponseModel) data;
                            // The local path is read before dismiss(), since onDismiss clears the
                            // field. The name and extension of the local file become the row's
                            // label, and the server's name is kept in name.
                            String filename = new File(fileUploaderDialog.getFilePath()).getName();
                            AttachmentData attachmentData = new AttachmentData();
                            attachmentData.name = responseModel.name;
                            attachmentData.originalName = AppUtil.getNameByFilename(filename);
                            attachmentData.extension = AppUtil.getExtensionByFilename(filename);
                            // Added to the list before the row is created, so that list positions
                            // and child positions stay matched.
                            attachments.add(attachmentData);

                            addAttachmentView(attachmentData);

                            fileUploaderDialog.dismiss();
                        }

                        @Override
                        public void onChooseClicked() {
                            String fileTitle = getString(R.string.upload_file_using);

                            Intent chooserIntent = Intent.createChooser(AppUtil.createGetContentIntent(), fileTitle);
                            try {
                                // Request code 129 sends the picked document to the document
                                // branch of onActivityResult. If no app can handle the chooser,
                                // the exception is caught and nothing happens.
                                startActivityForResult(chooserIntent, 129);
                            } catch (ActivityNotFoundException ex) {
                                // No app can pick the file; nothing to do
                            }
                        }

                        @Override
                        public void onError(String errorMessage) {
                            Toast.makeText(AssignmentQuestionActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                            fileUploaderDialog.dismiss();
                        }

                        @Override
                        public void onDismiss() {
                            fileUploaderDialog = null;
                        }
                    }).build();
            fileUploaderDialog.setCancelable(false);
            fileUploaderDialog.show(getSupportFragmentManager(), FileUploaderDialogFragment.class.getSimpleName());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views are bound before the incoming data is used, because loading the attachments
        // needs the container views.
        setContentView(R.layout.activity_assignment_question);
        questionEditor = findViewById(R.id.etQuestion);
        photoButton = findViewById(R.id.ivIconPhoto);
        formulaButton = findViewById(R.id.tvIconFormula);
        attachmentButton = findViewById(R.id.ivAddAttachmentAction);
        attachmentsParent = findViewById(R.id.llAttachmentsParent);
        attachmentsContainer = findViewById(R.id.llAttachments);

        userData = CurrentStateUtil.getCurrentUserMainData();
        attachments = new ArrayList<>();
        gson = new Gson();

        String richTextRawData = getIntent().getStringExtra("richTextRawData");
        // The description and attachments to start with come from the JSON extra written by the
        // caller; the done action writes the result back in the same format.
        RichTextAndFileData richTextAndFileData = gson.fromJson(richTextRawData, RichTextAndFileData.class);

        //Setting up the back button
        setBackButton((Toolbar) findViewById(R.id.toolbar));

        ViewGroup toolbarContainer = (ViewGroup) findViewById(R.id.rte_toolbar_container);
        RTApi rtApi = new RTApi(this, new RTProxyImpl(this), new RTMediaFactoryImpl(this, true));
        // RTManager gets the saved state so it can restore its editor state after the activity is
        // recreated.
        RTManager rtManager = new RTManager(rtApi, savedInstanceState);

        //Register Toolbar
        RTToolbar rtToolbar = toolbarContainer.findViewById(R.id.rte_toolbar);
        rtManager.registerToolbar(toolbarContainer, rtToolbar);

        //Register Editor
        rtManager.registerEditor(questionEditor, true);

        questionEditor.requestFocus();

        // Lets links in the loaded rich text be tapped.
        questionEditor.setMovementMethod(LinkMovementMethod.getInstance());

        //Setting up html data from rawtext
        if (Utils.nonEmpty(richTextAndFileData.description)) {
            RichTextUtils.setTextViewWithRichText(this, questionEditor, richTextAndFileData.description);
        }

        // Each existing attachment is added to the list and given a row in the same order, so
        // removals by index work from the start.
        if (Utils.nonEmpty(richTextAndFileData.attachments)) {
            for (AttachmentData attachmentData : richTextAndFileData.attachments) {
                attachments.add(attachmentData);
                addAttachmentView(attachmentData);
            }
        } else {
            // The section starts hidden when there are no attachments; addAttachmentView shows it
            // again once one is uploaded.
            attachmentsParent.setVisibility(LinearLayout.GONE);
        }

        // Click handling is turned on last, once userData, the attachment list and the editor are
        // ready.
        photoButton.setOnClickListener(this);
        formulaButton.setOnClickListener(this);
        attachmentButton.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The done action turns the editor's spans into HTML. When the current state holds any
        // rich image URLs, those images in the HTML are replaced with their raw data first.
        if (id == R.id.done_action) {
            String formattedText;
            //when rich images are present, replace them in the html with their raw data
            if (CurrentStateUtil.getRichInputImageData() != null
                    && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null
                    && CurrentStateUtil.getRichInputImageData().richTextImageUrl.size() > 0) {

                formattedText = AppUtil.convertHtmlToRawString(CurrentStateUtil.getRichInputImageData(), Html.toHtml(questionEditor.getText()));
            } else {
                formattedText = Html.toHtml(questionEditor.getText());
            }

            Intent intent = new Intent();
            // Result code 84 goes out with this Intent; the JSON extra for the description and the
            // attachment list is put on it right below, before finish().
            setResult(84, intent);
            RichTextAndFileData richTextAndFileData = new RichTextAndFileData();
            richTextAndFileData.description = formattedText;
            richTextAndFileData.attachments = attachments;
            intent.putExtra("richTextRawData", gson.toJson(richTextAndFileData));
            finish();
        }

        // The done action also falls through to the superclass handler, the same as any other menu
        // item.
        return super.onOptionsItemSelected(item);
    }

}
