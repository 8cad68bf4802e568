/*
 * Lets the user compose or edit one poll question: a rich-text statement with inline images and
 * formulas, file attachments, and a reorderable list of options. onCreate reads the poll id and
 * publish state from the intent, loads any stored question matching the current question id and
 * this poll from Realm, and fills the editor, attachment cells and options adapter. Toolbar icons
 * and option callbacks open an upload dialog or the formula screen, and their results come back
 * through onActivityResult, routed by request code. On done, submitQuestion posts a new question,
 * posts an edit, or, when publishState is 1, writes the statement locally and returns JSON to the
 * caller. Shared state includes the attachments list, kept index-aligned with the attachment
 * cells, and the pendingRequestCode and addFormulaBetweenText flags that decide whether an
 * uploaded image or formula goes into the statement or into an option.
 */
package com.evneto.acadly.android.new_design.ui.activities;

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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.adapters.OptionsAdapterAddPollQuestion;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.ButtonOutlineView;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.poll_page_module.models.get_poll_models.GetPollQuestion;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollEditQuestion;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollSaveQuestion;
import com.evneto.acadly.android.poll_page_module.view_models.PollPageViewModel;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.FormulaAddActivity;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichImageData;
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

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddPollActivity extends BaseActivity {

    private NestedScrollView rootScrollView;
    private RTEditText questionEditText;
    /**
     * attachmentsLayout holds one CellFileAttachmentView per entry of attachments, in the same
     * order. attachmentsParent is the container that is shown or hidden depending on whether any
     * attachment exists.
     */
    private LinearLayout attachmentsParent, attachmentsLayout;
    private RecyclerView optionsRecyclerView;

    private OptionsAdapterAddPollQuestion optionsAdapter;
    private ItemTouchHelper itemTouchHelper;
    private PollPageViewModel pollViewModel;
    /**
     * Opened in onCreate and closed in onDestroy; used for the question lookups and for every
     * write transaction in this activity.
     */
    private Realm realm;
    private String pollId;

    /**
     * Set to 154 when the image upload starts from the toolbar photo icon and to -1 when it starts
     * from an option. onFileUploaded reads it to send the image into the statement editor or into
     * the option.
     */
    private int pendingRequestCode;
    private FileUploaderDialogFragment fileUploaderDialog;
    /**
     * Raw list of AttachmentData. Entry i matches child i of attachmentsLayout, and
     * removeAttachment depends on that alignment. It is sent as the description attachments in
     * every save path.
     */
    private List attachments;
    /**
     * True when the formula screen was opened from the editor toolbar, false when opened from an
     * option; reset after each formula result.
     */
    private boolean addFormulaBetweenText;
    private UserMainData userData;

    /**
     * Written in onFileUploaded before the bitmap load starts, and read by imageTarget to tag the
     * inserted image.
     */
    private String uploadedImageUrl;
    /**
     * Taken from the "publishState" extra, defaulting to 0. The value 1 makes submitQuestion save
     * locally and return the data instead of calling the edit endpoint.
     */
    private int publishState;

    private void scrollToBottom() {
        rootScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
    }

    /**
     * The scroll is posted so it runs after the new row has been laid out; scrolling at once would
     * stop at the old bottom. When addOption refuses at the limit, the scroll still happens.
     */
    private void addOptionAndScroll() {
        addOption();
        rootScrollView.post(this::scrollToBottom);
    }

    /**
     * The loader is dismissed before any branch. A null wrapper or response counts as a network
     * failure; a non-200 status or a null body goes to AppUtil.showError. On success the body is
     * saved with result code 72, and saving also finishes the activity.
     */
    private void onAddQuestionResponse(NetworkDataWrapper responseWrapper) {
        dismissLoader();
        if (responseWrapper != null && responseWrapper.getResponse() != null) {
            if (responseWrapper.getStatusCode() == 200 && responseWrapper.getResponse().body() != null) {
                GetPollQuestion dataObj = (GetPollQuestion) responseWrapper.getResponse().body();
                if (Utils.nonNull(dataObj)) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QUE", "ADD", "POLL", "POLL"));
                    saveQuestionInTransaction(dataObj, 72);
                }
            } else {
                AppUtil.showError(this, responseWrapper.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * Handled like the add response, except the returned object's _id is overwritten with the id
     * of the question being edited. The Realm lookup then finds and updates the existing record,
     * and the activity finishes with result code 71.
     */
    private void onEditQuestionResponse(final String questionId, NetworkDataWrapper responseWrapper) {
        dismissLoader();
        if (responseWrapper != null && responseWrapper.getResponse() != null) {
            if (responseWrapper.getStatusCode() == 200 && responseWrapper.getResponse().body() != null) {
                GetPollQuestion dataObj = (GetPollQuestion) responseWrapper.getResponse().body();
                if (Utils.nonNull(dataObj)) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QUE", "ADD", "POLL", "POLL"));
                    dataObj._id = questionId;
                    saveQuestionInTransaction(dataObj, 71);
                }
            } else {
                AppUtil.showError(this, responseWrapper.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * Runs inside a write transaction. It reuses the stored question with the server id or creates
     * a new one and records that id as the current question. details and stats are round-tripped
     * through Gson JSON to turn the API objects into Realm model classes with matching fields.
     * copyToRealmOrUpdate then inserts the question or merges it by primary key. Setting the
     * result and finishing happen here too, inside the transaction lambda.
     */
    private void saveQuestionToRealm(final GetPollQuestion dataObj, final int resultCode, Realm realm) {
        QuestionDataRealm question = realm.where(QuestionDataRealm.class).equalTo("_id", dataObj._id).findFirst();
        // A missing record, or one without an id, is treated as new.
        if (!(question != null && question._id != null)) {
            question = new QuestionDataRealm();
            question._id = dataObj._id;
            CurrentStateUtil.putCurrentQuestionId(dataObj._id);
        }
        final Gson gson = new Gson();

        question.details = realm.copyToRealm(gson.fromJson(gson.toJson(dataObj.details), QuestionDetailsRealm.class));
        question.stats = realm.copyToRealm(gson.fromJson(gson.toJson(dataObj.stats), QuestionStatsRealm.class));

        question.identifiers.classId = CurrentStateUtil.getCurrentClassId();
        question.identifiers.courseId = CurrentStateUtil.getCurrentCourseId();
        question.identifiers.activityId = pollId;
        question.identifiers.activityType = "poll";
        realm.copyToRealmOrUpdate(question);
        Intent intent = new Intent();
        this.setResult(resultCode, intent);
        this.finish();
    }

    /**
     * Must run inside a write transaction, because createObject needs one. It overwrites the
     * managed question's description text and rebuilds its attachment list from the attachments
     * field, in order, copying originalName, extension and name into new Realm objects.
     */
    private void saveAttachmentsToRealm(QuestionDataRealm question, String statement, Realm realm) {
        AttachmentDataRealm attachmentDataObj = realm.createObject(AttachmentDataRealm.class);
        question.details.description.text = statement;
        // Clearing first makes the stored list mirror attachments exactly; without it, each save
        // would append duplicates.
        question.details.description.attachments.clear();
        AttachmentData attachment;
        for (Object item : attachments) {
            attachment = (AttachmentData) item;
            attachmentDataObj = realm.createObject(AttachmentDataRealm.class);
            attachmentDataObj.originalName = attachment.originalName;
            attachmentDataObj.extension = attachment.extension;
            attachmentDataObj.name = attachment.name;
            question.details.description.attachments.add(attachmentDataObj);
        }
    }

    /**
     * Picasso callback for images uploaded from the toolbar photo path. On success the bitmap is
     * inserted into questionEditText under uploadedImageUrl. The loader is dismissed on success
     * and on failure. It is held in a field so the target stays reachable while Picasso loads the
     * image.
     */
    Target imageTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            SortingTypeQuestionUtils.loadBitmapIntoEdittext(AddPollActivity.this, bitmap, uploadedImageUrl, questionEditText);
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

    /**
     * Used for images that go into an option. Builds an img tag carrying the server url and the
     * ach and acw values, for example url u with ach 120 and acw 300 gives <img src="u" ach="120"
     * acw="300">. It registers the tag under the url in the shared rich image map, persists the
     * map, and hands the newline-adjusted tag to the adapter.
     */
    private void insertUploadedImage(ResponseImageUpload responseImageData) {
        RichTextImageData richInputImageData = CurrentStateUtil.getRichInputImageData();
        // A stored object that is missing, or has no url map, is replaced with a fresh one before
        // the entry is added.
        if (richInputImageData == null || richInputImageData.richTextImageUrl == null)
            richInputImageData = new RichTextImageData();
        RichImageData richImageData = new RichImageData();
        richImageData.id = responseImageData._id;
        richImageData.type = "image";
        richImageData.ach = responseImageData.ach;
        richImageData.acw = responseImageData.acw;
        richImageData.formulaRawData = "<img src=\"" + responseImageData.url + "\" "
                + "ach=\"" + responseImageData.ach + "\" "
                + "acw=\"" + responseImageData.acw + "\">";
        richInputImageData.richTextImageUrl.put(responseImageData.url, richImageData);
        CurrentStateUtil.putRichInputImageData(richInputImageData);
        String imgRawDataWithNewLine = AppUtil.addNewLineOnImageUrl(richImageData.formulaRawData);
        optionsAdapter.onImageSelected(imgRawDataWithNewLine);
        dismissLoader();
    }

    /**
     * Options are cleared before copying so the request carries only the adapter's current
     * options. The LiveData is observed with this activity as lifecycle owner, so
     * onAddQuestionResponse only runs while the activity is alive.
     */
    private void postNewQuestion(String questionText) {
        PollSaveQuestion data = new PollSaveQuestion();
        data.classId = CurrentStateUtil.getCurrentClassId();
        data.activityType = "polls";
        data.activityId = pollId;
        data.description.text = questionText;
        data.description.attachments = attachments;
        data.options.clear();
        data.options.addAll(optionsAdapter.getPollOptionsData());
        showLoader(R.string.saving_question_text);
        pollViewModel.postPollAddQuestion(data).observe(this, this::onAddQuestionResponse);
    }

    /**
     * Same request as postNewQuestion plus questionId. The lambda captures questionId so the
     * response handler can restore it onto the returned object.
     */
    private void postEditedQuestion(String questionStatement, String questionId) {
        PollEditQuestion data = new PollEditQuestion();
        data.classId = CurrentStateUtil.getCurrentClassId();
        data.activityType = "polls";
        data.activityId = pollId;
        data.questionId = questionId;
        data.description.text = questionStatement;
        data.description.attachments = attachments;
        data.options.clear();
        data.options.addAll(optionsAdapter.getPollOptionsData());
        showLoader(R.string.saving_question_text);
        pollViewModel.postPollEditQuestion(data).observe(this, repsonseWrapper -> {
            onEditQuestionResponse(questionId, repsonseWrapper);
        });
    }

    /**
     * executeTransaction commits the Realm writes together and cancels the transaction if the
     * lambda throws.
     */
    private void saveQuestionInTransaction(final GetPollQuestion dataObj, final int resultCode) {
        realm.executeTransaction(r -> {
            saveQuestionToRealm(dataObj, resultCode, r);
        });
    }

    /**
     * Opens the image upload dialog only when storage permission is granted; otherwise nothing
     * happens here. A blank token, university slug or course id shows an auth error instead. The
     * dialog is kept in a field so onActivityResult can hand it the picked file.
     */
    private void showImageUploadDialog() {
        if (AppUtil.isStoragePermissionGranted(this)) {
            if (!AppUtil.checkStringsNotBlank(
                    userData.token,
                    userData.univSlug,
                    CurrentStateUtil.getCurrentCourseId())) {
                showErrorToast(getString(R.string.error_toast_auth_missing));
                return;
            }
            fileUploaderDialog = FileUploaderDialogFragment.Builder.newInstance().
                    setAuthorization(generateBearerToken(userData.token)).
                    setUnivSlug(userData.univSlug).
                    setCourseCode(CurrentStateUtil.getCurrentCourseId()).
                    setFileType(1).
                    setActionListener(new FileUploaderDialogFragment.ActionListener() {

                        @Override
                        public void onChooseClicked() {
                            // Launches the system image picker with request code 154.
                            // onActivityResult checks the image's size and passes its path back to
                            // this dialog.
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null)
                                    .addCategory(Intent.CATEGORY_OPENABLE)
                                    .setType("image/*");
                            String chooserTitle = getString(R.string.rte_pick_image);
                            startActivityForResult(Intent.createChooser(intent, chooserTitle), 154);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            Toast.makeText(AddPollActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                            // Dismissing and clearing the field lets the next tap build a fresh
                            // dialog.
                            fileUploaderDialog.dismiss();
                            fileUploaderDialog = null;
                        }

                        @Override
                        public void onDismiss() {
                            fileUploaderDialog = null;
                        }

                        // Shows a loader and routes the upload by pendingRequestCode. On 154 the
                        // bitmap is loaded into the statement through imageTarget; otherwise
                        // insertUploadedImage puts the tag into an option. Both paths dismiss the
                        // loader themselves.
                        @Override
                        public void onFileUploaded(Object result) {
                            ResponseImageUpload responseImageData = (ResponseImageUpload) result;
                            uploadedImageUrl = responseImageData.url;
                            showLoader(R.string.processing_image);
                            if (pendingRequestCode == 154) {
                                RichTextUtils.processImageIntoBitmap(AddPollActivity.this, responseImageData, imageTarget);
                            } else {
                                insertUploadedImage(responseImageData);
                            }
                            fileUploaderDialog.dismiss();
                            fileUploaderDialog = null;
                        }
                    }).build();
            fileUploaderDialog.show(getSupportFragmentManager(), FileUploaderDialogFragment.class.getSimpleName());
        }
    }

    /**
     * First converts the editor HTML to raw text only to check it is not empty, and throws if it
     * is. The statement is then rebuilt from the HTML, cleaned with removeUnuseableText, and its
     * images converted to raw tags only when the shared image map has entries. The question lookup
     * then picks a new post, a local save, or an edit post.
     */
    private void submitQuestion() {
        String statement = AppUtil.convertHtmlToRawString(CurrentStateUtil.getRichInputImageData(), Html.toHtml(questionEditText.getText()));
        Utils.throwIfEmpty(statement, "question statement empty after converting from html to raw");
        statement = Html.toHtml(questionEditText.getText());
        statement = AppUtil.removeUnuseableText(statement);
        RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
        if (richTextImageData != null && richTextImageData.richTextImageUrl != null && richTextImageData.richTextImageUrl.size() > 0) {
            statement = AppUtil.convertHtmlToRawString(richTextImageData, statement);
        }
        // The match uses both the current question id and this poll id, so a current id belonging
        // to another poll leads to a new question rather than an edit.
        QuestionDataRealm question = this.realm.where(QuestionDataRealm.class)
                .equalTo("_id", CurrentStateUtil.getCurrentQuestionId())
                .equalTo("identifiers.activityId", pollId)
                .findFirst();
        if (question == null || !Utils.nonEmpty(question._id)) {
            postNewQuestion(statement);
        } else {
            // With publishState 1 there is no network call. The statement and attachments are
            // written to the stored question, and a QuestionDataModel with the adapter's options
            // is returned as "pollQuestion" JSON with result code 71.
            if (publishState == 1) {
                QuestionDataModel questionModel = new QuestionDataModel();
                questionModel._id = question._id;
                questionModel.details.description.text = statement;
                questionModel.details.description.attachments = attachments;
                questionModel.details.options.addAll(optionsAdapter.getOptionsData());
                // statement is reassigned above, so the lambda needs an effectively final copy.
                final String finalStatement = statement;
                this.realm.executeTransaction(r -> {
                    saveAttachmentsToRealm(question, finalStatement, r);
                });
                Intent intent = new Intent();
                intent.putExtra("pollQuestion", new Gson().toJson(questionModel));
                this.setResult(71, intent);
                this.finish();
            } else {
                postEditedQuestion(statement, question._id);
            }
        }
    }

    /**
     * The cell is appended at the end, matching the order in which entries are added to
     * attachments. Its action button asks for confirmation before removing the attachment, and
     * adding any cell makes the container visible.
     */
    private void renderAttachmentView(AttachmentData attachment) {
        CellFileAttachmentView fileAttachmentView = new CellFileAttachmentView(this);
        fileAttachmentView.init(new CellFileAttachmentView.Builder().
                setFileName(attachment.originalName).
                setFileExtension(attachment.extension).
                setAttachmentOp(2)
                .setOpClickListener(() -> {
                    confirmRemoveAttachment(fileAttachmentView);
                }));
        attachmentsLayout.addView(fileAttachmentView);
        attachmentsParent.setVisibility(View.VISIBLE);
    }

    /**
     * Request code 194. Where the returned formula goes depends on addFormulaBetweenText, which
     * each caller sets before calling this.
     */
    private void startFormulaActivity() {
        Intent formulaIntent = new Intent(this, FormulaAddActivity.class);
        startActivityForResult(formulaIntent, 194);
    }

    /**
     * Refuses a 27th option and shows a toast formatted with the limit of 26.
     */
    private void addOption() {
        if (optionsAdapter.getItemCount() >= 26) {
            Toast.makeText(this, getString(R.string.max_reorder_options_allowed, 26), Toast.LENGTH_SHORT).show();
            return;
        }
        optionsAdapter.addNewOption();
    }

    /**
     * Builds the file attachment dialog with file type 0 and the poll as rich context. It is made
     * non-cancelable, so it closes only through its own callbacks.
     */
    private void showFileUploadDialog() {
        if (AppUtil.isStoragePermissionGranted(this)) {
            fileUploaderDialog = FileUploaderDialogFragment.Builder.newInstance().
                    setAuthorization(generateBearerToken(userData.token)).
                    setUnivSlug(userData.univSlug).
                    setCourseCode(CurrentStateUtil.getCurrentCourseId()).
                    setRichContextType("polls").
                    setRichContextId(pollId).
                    setFileType(0).
                    setActionListener(new FileUploaderDialogFragment.ActionListener() {

                        @Override
                        public void onChooseClicked() {
                            // Uses request code 129. When no app can handle the chooser, the
                            // exception is swallowed and nothing opens.
                            final Intent openChooser = Intent.createChooser(
                                    AppUtil.createGetContentIntent(),
                                    AddPollActivity.this.getString(R.string.upload_file_using));
                            try {
                                AddPollActivity.this.startActivityForResult(
                                        openChooser, 129);
                            } catch (ActivityNotFoundException ignored) {
                                // No app is available to pick a file
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            Toast.makeText(AddPollActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                            fileUploaderDialog.dismiss();
                            fileUploaderDialog = null;
                        }

                        @Override
                        public void onDismiss() {
                            fileUploaderDialog = null;
                        }

                        // The display name and extension come from the local file path the dialog
                        // was given, and the stored name comes from the server response. The entry
                        // is added to the list before its cell is rendered, which keeps the two
                        // aligned.
                        @Override
                        public void onFileUploaded(Object result) {
                            FileAttachmentResponseModel responseFileUpload = (FileAttachmentResponseModel) result;
                            AttachmentData attachment = new AttachmentData();
                            File chosenFile = new File(fileUploaderDialog.getFilePath());
                            String originalName = chosenFile.getName();
                            attachment.originalName = AppUtil.getNameByFilename(originalName);
                            attachment.extension = AppUtil.getExtensionByFilename(originalName);
                            attachment.name = responseFileUpload.name;
                            attachments.add(attachment);
                            renderAttachmentView(attachment);
                            fileUploaderDialog.dismiss();
                            fileUploaderDialog = null;
                        }
                    }).build();
            fileUploaderDialog.setCancelable(false);
            fileUploaderDialog.show(getSupportFragmentManager(), FileUploaderDialogFragment.class.getSimpleName());
        }
    }

    /**
     * The list index is taken from the cell's position in attachmentsLayout, so this relies on the
     * list and layout sharing one order. The container is hidden once the last attachment is
     * removed.
     */
    private void removeAttachment(CellFileAttachmentView attachmentView) {
        int position = attachmentsLayout.indexOfChild(attachmentView);
        attachments.remove(position);
        attachmentsLayout.removeView(attachmentView);
        if (attachments == null || attachments.isEmpty())
            attachmentsParent.setVisibility(View.GONE);
    }

    /**
     * Removal happens only on the positive button. The dialog cannot be dismissed by back or an
     * outside tap.
     */
    private void confirmRemoveAttachment(CellFileAttachmentView view) {
        DialogFragment alertDialogFragment = AlertDialogFragment.Builder.newInstance().
                setTitle(getString(R.string.alert_title_delete_summary_file)).
                setMessage(getString(R.string.alert_message_delete_summary_file)).
                setActionType(2).
                setPositiveActionText(getString(R.string.yes_label)).
                setNegativeActionText(getString(R.string.cancel_label)).
                setPositiveClickListener(() -> {
                    removeAttachment(view);
                }).build();
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    /**
     * Marks the upload as coming from the toolbar so the image lands in the question statement.
     */
    private void onPhotoClick(View v) {
        pendingRequestCode = 154;
        showImageUploadDialog();
    }

    /**
     * A formula started from the toolbar is inserted into the statement text.
     */
    private void onFormulaClick(View v) {
        addFormulaBetweenText = true;
        startFormulaActivity();
    }

    private void onFileClick(View v) {
        showFileUploadDialog();
    }

    /**
     * Results other than RESULT_OK are ignored. Codes 129 (file) and 154 (image) check the picked
     * file and pass its path to the open upload dialog. Any unreadable file, exception or missing
     * data shows a cannot-read snackbar. Code 194 inserts the returned formula.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 129) {       // file result
                if (data != null && data.getData() != null) {
                    try {
                        String filePath = AppUtil.getFilePath(this, data.getData(), "docs");
                        File chosenFile = new File(filePath);
                        if (Utils.isFileValid(chosenFile)) {

                            // Integer division rounds down, so a 2047-byte file counts as 1 KB.
                            long fileSizeKB = chosenFile.length() / 1024;
                            if (SortingTypeQuestionUtils.isFileSizeLessthan(fileSizeKB, 25)) {
                                // The upload dialog launched the picker, so it is expected to
                                // still be set here; a null dialog aborts.
                                SortingTypeQuestionUtils.abortIfNull(fileUploaderDialog, "Can't reach here without having imageChooseDialog initialized before");
                                fileUploaderDialog.fileSelected(chosenFile.getAbsolutePath());
                            } else {
                                String msg = getResources().getString(R.string.max_file_size_limit_msg, 25);
                                showErrorSnackbar(msg);
                            }
                        } else {
                            String msg = getResources().getString(R.string.cant_read_file_msg);
                            showErrorSnackbar(msg);
                        }
                    } catch (Exception e) {
                        String msg = getResources().getString(R.string.cant_read_file_msg);
                        showErrorSnackbar(msg);
                    }
                } else {
                    String msg = getResources().getString(R.string.cant_read_file_msg);
                    showErrorSnackbar(msg);
                }
            } else if (requestCode == 154) {       // image result
                if (data != null && data.getData() != null) {
                    try {
                        String filePath = AppUtil.getFilePath(this, data.getData(), "images");
                        File chosenFile = new File(filePath);
                        if (Utils.isFileValid(chosenFile)) {

                            long fileSizeKB = chosenFile.length() / 1024;
                            // Same checks as the file branch, with a size limit of 10 instead of
                            // 25.
                            if (SortingTypeQuestionUtils.isFileSizeLessthan(fileSizeKB, 10)) {
                                SortingTypeQuestionUtils.abortIfNull(fileUploaderDialog, "Can't reach here without having imageChooseDialog initialized before");
                                fileUploaderDialog.fileSelected(chosenFile.getAbsolutePath());
                            } else {
                                String msg = getResources().getString(R.string.max_image_size_limit_msg, 10);
                                showErrorSnackbar(msg);
                            }
                        } else {
                            String msg = getResources().getString(R.string.cant_read_file_msg);
                            showErrorSnackbar(msg);
                        }
                    } catch (Exception e) {
                        String msg = getResources().getString(R.string.cant_read_file_msg);
                        showErrorSnackbar(msg);
                    }
                } else {
                    String msg = getResources().getString(R.string.cant_read_file_msg);
                    showErrorSnackbar(msg);
                }
            } else if (requestCode == 194) {       // formula result
                // The formula screen returns a base64 bitmap, a display type and a unique key; the
                // key indexes the shared rich image map.
                Utils.throwIfNull(data, "Intent can't be null");
                String encodedBitmap = data.getStringExtra("imageBitmap");
                Bitmap bitmap = AppUtil.decodeBase64(encodedBitmap);

                String formulaDisplayType = data.getStringExtra("formulaDisplayType");
                String uniqueFormulaKey = data.getStringExtra("formulaBitmapUrl");


                BitmapDrawable bd = new BitmapDrawable(getResources(), bitmap);
                // The available width is the view width minus a 35dp dimension, passed on so the
                // formula image fits the editor.
                float width = AppUtil.getViewWidth(this) - getResources().getDimension(R.dimen.dimen35dp);
                // On the toolbar path the image span is inserted into the statement. On the option
                // path the raw formula markup registered under the key is sent to the adapter, and
                // a missing map or entry throws.
                if (addFormulaBetweenText) {
                    RichTextUtils.addImageBetweentext(width, bd, formulaDisplayType, uniqueFormulaKey, questionEditText);
                    AppUtil.hasImageSpan(questionEditText);
                } else {
                    RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
                    if (richTextImageData != null) {
                        RichImageData richImageData = richTextImageData.richTextImageUrl.get(uniqueFormulaKey);
                        if (Utils.isNull(richImageData) || Utils.isEmpty(richImageData.formulaRawData))
                            throw new NullPointerException("Formula raw data string not found in server obj in preferences");
                        optionsAdapter.onFormulaAdded(richImageData.formulaRawData);
                    } else
                        throw new NullPointerException("RichTextImageData preferences obj is null, even after the formula is added from formula activity");
                }
                // Reset so a later formula takes the option path unless the toolbar sets the flag
                // again.
                addFormulaBetweenText = false;
            }
        }
    }

    /**
     * Steps run in order: clear the shared rich image data, open Realm and load the user, set up
     * the view model, wire the rich-text editor and buttons, then read the extras. A missing
     * extras bundle or an empty poll id throws. The stored question, if any, fills the form, and
     * the adapter is built with its option texts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing first keeps image entries from an earlier screen out of this question's HTML
        // conversion.
        CurrentStateUtil.putRichInputImageData(null);
        setContentView(R.layout.activity_add_poll);
        realm = Realm.getDefaultInstance();
        attachments = new ArrayList<>();
        userData = CurrentStateUtil.getCurrentUserMainData();

        pollViewModel = new ViewModelProvider(this).get(PollPageViewModel.class);
        pollViewModel.init();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);
        rootScrollView = findViewById(R.id.nestedScrollViewRoot);
        questionEditText = findViewById(R.id.etQuestionTitle);
        attachmentsParent = findViewById(R.id.llAttachmentsParent);
        attachmentsLayout = findViewById(R.id.llAttachments);
        optionsRecyclerView = findViewById(R.id.rvOptions);
        ButtonOutlineView addOption = findViewById(R.id.viewAddNewOption);

        // init editor
        ViewGroup toolbarParent = findViewById(R.id.rte_toolbar_container);
        // RTManager restores editor state from savedInstanceState; the toolbar is registered
        // before the editor it controls.
        RTApi rtApi = new RTApi(this, new RTProxyImpl(this), new RTMediaFactoryImpl(this, true));
        RTManager rtManager = new RTManager(rtApi, savedInstanceState);
        rtManager.registerToolbar(toolbarParent, (RTToolbar) toolbarParent.findViewById(R.id.rte_toolbar));
        rtManager.registerEditor(questionEditText, true);
        questionEditText.requestFocus();

        // LinkMovementMethod makes link spans in the statement clickable.
        questionEditText.setMovementMethod(LinkMovementMethod.getInstance());
        toolbarParent.findViewById(R.id.ivIconPhoto).setOnClickListener(this::onPhotoClick);
        toolbarParent.findViewById(R.id.tvIconFormula).setOnClickListener(this::onFormulaClick);
        toolbarParent.findViewById(R.id.ivAddAttachmentAction).setOnClickListener(this::onFileClick);

        addOption.setListener(this::addOptionAndScroll);

        optionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        Bundle extras = getIntent().getExtras();
        Utils.throwIfNull(extras, "Poll id not provided");
        publishState = getIntent().getIntExtra("publishState", 0);
        pollId = getIntent().getStringExtra("pollIdIntentKey");
        Utils.throwIfEmpty(pollId, "Poll id can't be null");

        QuestionDataRealm question = realm.where(QuestionDataRealm.class)
                .equalTo("_id", CurrentStateUtil.getCurrentQuestionId())
                .equalTo("identifiers.activityId", pollId)
                .findFirst();

        // For an existing question, the statement is rendered with its rich content, the stored
        // attachments are copied into the list, and the cells are rebuilt. The container is hidden
        // when there are none. With no stored question, the container keeps its layout visibility.
        if (question != null) {
            RichTextUtils.setTextViewWithRichText(AddPollActivity.this,
                    questionEditText,
                    question.details.description.text);

            List<AttachmentData> attachmentDataList = Utils.transform(question.details.description.attachments);
            if (attachmentDataList != null) {
                attachments.addAll(attachmentDataList);
            }
            attachmentsLayout.removeAllViews();
            if (!attachments.isEmpty()) {
                for (Object item : attachments) {
                    AttachmentData fileAttachment = (AttachmentData) item;
                    renderAttachmentView(fileAttachment);
                }
            } else {
                attachmentsParent.setVisibility(View.GONE);
            }
        }

        // Option texts keep their stored order; a new question starts with an empty list.
        List<String> optionsStr = new ArrayList<>();
        if (question != null) {
            for (QuestionOptionRealm optionObj : question.details.options) {
                optionsStr.add(optionObj.text);
            }
        }
        optionsAdapter = new OptionsAdapterAddPollQuestion.Builder(this).
                setOptions(optionsStr).
                setCallback(new OptionsAdapterAddPollQuestion.Callback() {
                    @Override
                    public void onAddFormulaClick() {
                        addFormulaBetweenText = false;
                        startFormulaActivity();
                    }

                    @Override
                    public void onAddImageClick() {
                        // -1 routes the uploaded image to insertUploadedImage, which puts it into
                        // an option.
                        pendingRequestCode = -1;
                        showImageUploadDialog();
                    }
                }).build();
        // ItemMoveCallback lets the user drag options to reorder them through the adapter.
        ItemTouchHelper.Callback callback = new ItemMoveCallback(optionsAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(optionsRecyclerView);
        optionsRecyclerView.setAdapter(optionsAdapter);
        // Nested scrolling is disabled so the outer NestedScrollView scrolls the options together
        // with the rest of the form.
        optionsRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate; the check skips a null or already closed
        // instance.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        return true;
    }

    /**
     * The done action submits only when the statement HTML is not empty and every option is
     * filled. firstUnfilledOption returns '0' when all options are filled, and otherwise a
     * character that is shown in the message. Every path returns false.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.done_action) {

            if (Utils.isEmpty(Html.toHtml(questionEditText.getText()))) {
                Utils.showSnackbar(this, getString(R.string.question_statement_not_provided_msg));
                return false;
            } else {
                char c = optionsAdapter.firstUnfilledOption();
                if (c != '0') {
                    Utils.showSnackbar(this, getString(R.string.fill_option_text_msg, c));
                    return false;
                }
            }
            submitQuestion();
        }
        return false;
    }

}
