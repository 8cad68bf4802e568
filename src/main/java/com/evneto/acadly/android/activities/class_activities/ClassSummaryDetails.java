/*
 * Shows a class summary (a rich-text description, file attachments and links) and lets a course
 * in-charge edit and resubmit it. onCreate runs setData, initViews, setupListeners and then
 * fetchClassSummary in that order, because each step reads what the one before it set up: the
 * Realm record, the views, then the listeners. The fetched GetClassSummaryData becomes the working
 * copy held in classSummaryData, and the attachment and link add and remove paths change it in
 * place. richTextData holds the description while it is being edited, and checkEditOrSave switches
 * rows and buttons between view mode and edit mode. Child screens report back through
 * onActivityResult under request codes 13 (new link), 129 (picked file) and 193 (edited
 * description). A save posts the whole copy to the server, mirrors it into Realm and closes the
 * screen.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitySummaryRealm;
import com.evneto.acadly.android.adapters.class_adapters.class_summary_adapters.EditClassSummaryLinksAdapter;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.ui.views.ButtonOutlineView;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.HeaderCard;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.syllabus_page_module.activities.EditLinkDetails;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.LinkItem;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.remove_link_models.RemoveLinkRequestObject;
import com.evneto.acadly.android.syllabus_page_module.view_models.LinkViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.ClassSummaryModels.ClassSummaryFileModel;
import com.evneto.acadly.models.class_models.ClassSummaryModels.ClassSummaryModel;
import com.evneto.acadly.models.class_models.ClassSummaryModels.ClassSummaryUploadAttachModel;
import com.evneto.acadly.models.class_models.ClassSummaryModels.DownloadClassSummaryRequest;
import com.evneto.acadly.models.class_models.ClassSummaryModels.DownloadClassSummaryUrl;
import com.evneto.acadly.models.class_models.ClassSummaryModels.GetClassSummaryData;
import com.evneto.acadly.models.class_models.ClassSummaryModels.GetClassSummaryLink;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The Realm instance and the managed record read from it live between setData or onRestart and
 * onStop, which closes the instance; any Realm access outside that window would use a closed
 * instance.
 */
public class ClassSummaryDetails extends BaseActivity {

    /**
     * Opened in setData and reopened in onRestart, because onStop closes it each time the activity
     * stops.
     */
    private Realm realm;

    /**
     * Used only for link removal; it is scoped to this activity by ViewModelProvider and
     * initialised once in setData.
     */
    private LinkViewModel linkViewModel;

    private TextView noAttachmentsView;
    private LinearLayout attachmentsContainer;

    private ButtonOutlineView addAttachmentButton;
    private ButtonOutlineView addLinkButton;

    /**
     * Non-null only while the uploader dialog is up, because onDismiss sets it back to null; the
     * file-pick result under 129 hands the chosen path to this dialog.
     */
    private FileUploaderDialogFragment fileUploaderDialog;

    private HeaderCard descriptionCard;
    private ImageView editabilityActionView;

    private TextView noLinksView;
    private EditClassSummaryLinksAdapter linksAdapter;

    /**
     * Editable copy of the description in HTML form. populateFromData seeds it from the server,
     * the rich-text editor result replaces it, and saveDescription converts it back to raw text.
     */
    RichTextAndFileData richTextData = new RichTextAndFileData();

    private CourseLiveActivityDataRealm courseLiveActivityData;
    /**
     * Null until a fetch returns 200. Uploads, link additions and removals, and attachment
     * deletions all change this object, and submitClassSummary sends its lists.
     */
    private GetClassSummaryData classSummaryData;
    private UserMainData userMainData = null;
    private String classId = null;
    private String courseId = null;
    /**
     * Raw description text to submit; it is set only by saveDescription just before the request,
     * and onSummaryCreated copies it into classSummaryData.
     */
    private String description = "";
    /**
     * Becomes true in enterEditMode and is never set back to false in this class; it picks delete
     * or download for attachment rows, shows the description edit pencil and gates enabling of the
     * tick.
     */
    public boolean checkEditOrSave = false;
    /**
     * Set to this activity in setData; used for toasts, intents, downloads and newly created
     * attachment views.
     */
    private Context context = null;

    /**
     * No-op edit listener for the placeholder "loading" card, so taps on it before data arrives do
     * nothing.
     */
    private static void ignoreDescriptionEdit() { }

    private void onNavigationBack(View view) { onBackPressed(); }

    /**
     * Serialises the current richTextData to JSON and hands it to the editor with a toolbar title
     * and the class as context; the edited text comes back under request code 193.
     */
    private void openRichTextEditor() {
        String rawData = gson.toJson(richTextData);
        Intent intent = new Intent(context, RichTextInputActivity.class);
        intent.putExtra(
                "richTextToolbarTitle",
                getResources().getString(
                        R.string.rich_text_toolbar_title_class_summary_desc));
        intent.putExtra("richTextRawData", rawData);
        intent.putExtra("contextType", "classSummary");
        intent.putExtra("contextID", classId);
        startActivityForResult(intent, 193);
    }

    /**
     * Click handler for the tick icon once edit mode is on. An empty description stops here with a
     * toast. Otherwise the loader shown here is dismissed by submitClassSummary, either on its
     * early return or in its callbacks.
     */
    private void saveDescription(View view) {
        if (validateDescription()) {
            showLoader(R.string.loader_msg_fetching_data);
            // Turns the editor's HTML back into the raw form the server stores, using the image
            // data recorded for the rich-text input.
            description = AppUtil.convertHtmlToRawString(
                    CurrentStateUtil.getRichInputImageData(),
                    richTextData.description);
            submitClassSummary();
        }
    }

    private void onEditabilityClicked(View view) { enterEditMode(); }
    /**
     * When storage permission is not yet granted, this tap does not open the uploader.
     */
    private void onAddAttachmentClicked() {
        if(AppUtil.isStoragePermissionGranted(this)) { showFileUploader(); }
    }
    /**
     * The link editor returns the created link as JSON with result code 32 under request code 13.
     */
    private void onAddLinkClicked(){
        Intent intent = new Intent(context, EditLinkDetails.class);
        intent.putExtra("linkParent", "class");
        startActivityForResult(intent, 13);
    }

    /**
     * Runs only for students and only when the summary has an update time. It stamps
     * summaryAccessedOn on the managed record inside a write transaction, which Realm requires for
     * changing managed objects.
     */
    private void markSummaryAccessed() {
        if (CurrentStateUtil.getCurrentUserRole() == User_Type.Student) {
            if (   courseLiveActivityData != null
                    && courseLiveActivityData.realmGet$summaryUpdatedOn() != null) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        courseLiveActivityData.realmGet$userData().realmGet$classUserData()
                                .realmSet$summaryAccessedOn(TimeUtil.getCurrentTimeStamp());
                        realm.copyToRealmOrUpdate(courseLiveActivityData);
                    }
                });
            }
        }
    }

    /**
     * Hands the signed link and the display file name to DownloadFile, which does the actual
     * download.
     */
    private void downloadFile(String link, String fileName) {
        DownloadFile downloadFile = new DownloadFile();
        downloadFile.assgnFileDownload(context, link, fileName);
    }

    /**
     * Removes the first link whose id matches. The break right after the removal ends the for-each
     * loop, so the iterator is never advanced over the changed list, which would throw
     * ConcurrentModificationException. The empty-links label and the adapter are then updated from
     * the remaining list.
     */
    private void removeLinkFromList(String linkId) {

        for (GetClassSummaryLink link: classSummaryData.links) {
            if (link.linkId.equals(linkId))  {
                classSummaryData.links.remove(link);
                break;
            }
        }

        if (classSummaryData.links != null && classSummaryData.links.size() > 0)
            noLinksView.setVisibility(View.GONE);
        else
            noLinksView.setVisibility(View.VISIBLE);

        linksAdapter.swap(classSummaryData.links);
    }

    /**
     * Called after the server accepts the save. It converts the working copy to the Realm summary
     * type through a Gson round trip, so the two classes must share JSON field names. It attaches
     * the result to the live-activity record and closes the screen.
     */
    private void onSummaryCreated() {
        BaseApplication.sendAnalytics(
                ANALYTICS_EVENTS_KEYS.getEventName("CLS", "SUM", "CRE"));
        classSummaryData.description = description;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                courseLiveActivityData.realmSet$summary(
                        realm.copyToRealm(
                                gson.fromJson(
                                        gson.toJson(classSummaryData),
                                        CourseLiveActivitySummaryRealm.class)));
                realm.copyToRealmOrUpdate(courseLiveActivityData);
            }
        });
        finish();
    }

    /**
     * Shows the real description if there is one, which in edit mode also enables the tick.
     * Otherwise it picks a placeholder by role: in-charge during an "inSession" class, in-charge
     * otherwise, or everyone else. The card is rebuilt so the pencil opens the editor, and the
     * pencil is shown only in edit mode.
     */
    private void refreshDescriptionCard() {
        String description;

        if (Utils.nonEmpty(richTextData.description)) {
            description = richTextData.description;
            if (checkEditOrSave) editabilityActionView.setEnabled(true);
        } else {
            if (CurrentStateUtil.getCurrentClassStatus().equals("inSession")
                    && Utils.isInCharge(courseLiveActivityData.realmGet$info().realmGet$teamMembers()
                        .realmGet$inCharges()))
                description = getString(
                        R.string.class_summary_details_empty_desc_text_for_insession_instructor);
            else if (Utils.isInCharge(courseLiveActivityData.realmGet$info().realmGet$teamMembers()
                    .realmGet$inCharges()))
                description = getString(R.string.class_summary_details_empty_desc_text_for_incharge);
            else
                description = getString(R.string.class_summary_details_empty_desc_text_for_student);
        }

        descriptionCard.init(new HeaderCard.Builder()
                .setHeading(getString(R.string.description_label))
                .setText(description)
                .setEditClickListener(ClassSummaryDetails.this::openRichTextEditor));

        descriptionCard.setEditVisibility(checkEditOrSave);
    }

    /**
     * Builds the attachment from two sources: the display name and extension come from the local
     * file name, and name is the server-side key later used to request downloads. The new row is
     * appended rather than rebuilding the whole list.
     */
    private void onFileUploadSuccess(String fileName, ClassSummaryUploadAttachModel data) {
        showToast(getResources().getString(R.string.file_uploaded_successfully_info_text));
        BaseApplication.sendAnalytics(
                ANALYTICS_EVENTS_KEYS.getEventName("FIL", "UPL", "CLS", "SUM"));

        ClassSummaryFileModel attachment = new ClassSummaryFileModel();
        attachment.originalName = AppUtil.getNameByFilename(fileName);
        attachment.extension = AppUtil.getExtensionByFilename(fileName);
        attachment.name = data.name;

        if (classSummaryData.attachments == null) classSummaryData.attachments = new ArrayList<>();
        classSummaryData.attachments.add(attachment);

        // The add just before this leaves at least one attachment, so this path sets the "upload
        // another" label.
        if (Utils.nonEmpty(classSummaryData.attachments))
            addAttachmentButton.setText(
                    getString(R.string.class_summary_details_upload_another_attachment_button));
        else
            addAttachmentButton.setText(
                    getString(R.string.class_summary_details_upload_an_attachment_button));

        addAttachmentView(attachment);

        if (checkEditOrSave) editabilityActionView.setEnabled(true);
    }

    /**
     * Rebinds the same icon to saveDescription, so the next tap saves instead of entering edit
     * mode again. The tick starts disabled and is enabled here only if attachments already exist;
     * otherwise a later description, upload or link enables it. Attachment rows are rebuilt so
     * they switch from download to delete.
     */
    private void enterEditMode() {
        checkEditOrSave = true;

        editabilityActionView.setImageDrawable(
                Utils.getDrawable(getResources(), R.drawable.ic_tick_selector));

        setViewOnClick(R.id.ivEditabilityAction, ClassSummaryDetails.this::saveDescription);

        editabilityActionView.setEnabled(false);

        descriptionCard.setEditVisibility(true);

        addAttachmentButton.setVisibility(View.VISIBLE);
        addLinkButton.setVisibility(View.VISIBLE);

        linksAdapter.notifyDataSetChanged();

        if (Utils.nonEmpty(classSummaryData.attachments)) {
            if (checkEditOrSave) editabilityActionView.setEnabled(true);
            addAttachmentButton.setText(
                    getString(R.string.class_summary_details_upload_another_attachment_button));
        } else {
            addAttachmentButton.setText(
                    getString(R.string.class_summary_details_upload_an_attachment_button));
        }

        refreshAttachmentViews();
    }

    /**
     * A null body, which a 200 can still carry, skips everything and leaves the loading
     * placeholder on the card.
     */
    private void populateFromData() {
        if (classSummaryData != null) {

            // A description that contains a "</formula>" marker is stored raw and converted to
            // HTML for the editor; any other description is used unchanged.
            if (Utils.nonEmpty(classSummaryData.description))
                if (classSummaryData.description.contains("</formula>"))
                    richTextData.description = AppUtil.convertRawToHtmlString(
                            classSummaryData.description);
                else
                    richTextData.description = classSummaryData.description;

            refreshDescriptionCard();

            if (classSummaryData.attachments != null && classSummaryData.attachments.size() > 0)
                refreshAttachmentViews();

            if (classSummaryData.links != null && classSummaryData.links.size() > 0) {
                noLinksView.setVisibility(View.GONE);
                linksAdapter.swap(classSummaryData.links);
            } else {
                noLinksView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * All four values must be non-blank. If one is blank, the loader from saveDescription is
     * dismissed, a toast is shown and no request is made.
     */
    private void submitClassSummary() {
        String[] requiredValues = {
                userMainData.token, userMainData.univSlug, courseId, classId
        };

        if (!AppUtil.checkStringsNotBlank(requiredValues)) {
            dismissLoader();
            Toast.makeText(
                    context,
                    getResources().getString(R.string.token_not_null),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        ClassSummaryModel summaryModel = new ClassSummaryModel();

        summaryModel.classId = classId;
        summaryModel.description = description;

        // Empty or null lists are left at the model's default rather than sent as empty lists; the
        // same applies to links below.
        if (classSummaryData.attachments != null
                && classSummaryData.attachments.size() > 0)
            summaryModel.attachments = classSummaryData.attachments;

        if (classSummaryData.links != null && classSummaryData.links.size() > 0)
            summaryModel.links = classSummaryData.links;

        Call<SuccessResponseObject> call = jsonService.addClassSummaryRequest(
                AppUtil.generateBearerToken(userMainData.token),
                userMainData.univSlug,
                courseId,
                summaryModel);

        call.enqueue(new retrofit2.Callback<SuccessResponseObject>() {
            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(
                    Call<SuccessResponseObject> call,
                    Response<SuccessResponseObject> response) {
                dismissLoader();
                // Success needs both a 200 status and a body message of exactly "success";
                // anything else is passed to AppUtil.showError, including a 200 with another
                // message.
                if (response.code() == 200
                        && response.body().message.equals("success"))
                    onSummaryCreated();
                else
                    AppUtil.showError(context, response);
            }
        });
    }

    /**
     * The loader shown here is dismissed on every path of requestAttachmentDownload, including its
     * early return.
     */
    private void downloadAttachment(ClassSummaryFileModel attachment) {
        showLoader();
        requestAttachmentDownload(attachment);
    }
    /**
     * Asks the server for a download link for one attachment, keyed by its server-side name. The
     * file is then saved under its original display name, so a file stored under key "k1" is
     * downloaded as, for example, "notes.pdf".
     */
    private void requestAttachmentDownload(ClassSummaryFileModel attachment) {
        String[] requiredValues = {
                userMainData.token, userMainData.univSlug, courseId
        };

        if (!AppUtil.checkStringsNotBlank(requiredValues)) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        DownloadClassSummaryRequest downloadReq = new DownloadClassSummaryRequest();
        downloadReq.classId = classId;
        downloadReq.fileName = attachment.name;

        Call<DownloadClassSummaryUrl> call = jsonService.downloadClassSummaryFileRequest(
                generateBearerToken(userMainData.token),
                userMainData.univSlug,
                courseId,
                downloadReq);

        call.enqueue(new retrofit2.Callback<DownloadClassSummaryUrl>() {
            @Override
            public void onFailure(Call<DownloadClassSummaryUrl> call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(
                    Call<DownloadClassSummaryUrl> call,
                    Response<DownloadClassSummaryUrl> response) {
                dismissLoader();
                if (Utils.nonNull(response.body()) && response.code() == 200)
                    downloadFile(response.body().link, attachment.originalName);
                else
                    AppUtil.showError(context, response);
            }
        });
    }

    /**
     * A null id dismisses the loader already shown by removeSummaryLink and stops with an error
     * toast.
     */
    private void requestLinkRemoval(final String linkId) {
        if (linkId == null) {
            dismissLoader();
            showErrorToast(getString(R.string.link_id_null_error_message));
            return;
        }

        RemoveLinkRequestObject remLinkObj = new RemoveLinkRequestObject();
        remLinkObj.linkId = linkId;

        // A 200 with a body removes the link locally; a null wrapper or response shows a network
        // message.
        linkViewModel.postRemoveLinkRequest(remLinkObj)
                .observe(this, new Observer<NetworkDataWrapper>() {
                    @Override
                    public void onChanged(NetworkDataWrapper networkDataWrapper) {
                        handleRemoveResponse(networkDataWrapper);
                    }

                    private void handleRemoveResponse(NetworkDataWrapper networkDataWrapper) {
                        // The loader is dismissed before any branch runs, so every outcome clears
                        // it.
                        dismissLoader();
                        if (networkDataWrapper != null
                                && networkDataWrapper.getResponse() != null) {
                            if (networkDataWrapper.getStatusCode() == 200
                                    && networkDataWrapper.getResponse().body() != null)
                                removeLinkFromList(linkId);
                            else
                                AppUtil.showError(context, networkDataWrapper.getResponse());
                        } else {
                            showErrorToast(getResources().getString(R.string.sorry_network_issues));
                        }
                    }
                });
    }

    /**
     * Clears the container and rebuilds one row per attachment in list order. Because
     * addAttachmentView reads checkEditOrSave, calling this after a mode change switches every row
     * between download and delete. That list order is what removeAttachmentView relies on.
     */
    private void refreshAttachmentViews() {
        attachmentsContainer.removeAllViews();

        if (classSummaryData.attachments != null && classSummaryData.attachments.size() > 0) {
            if (checkEditOrSave) editabilityActionView.setEnabled(true);
            for (ClassSummaryFileModel attachment : classSummaryData.attachments)
                addAttachmentView(attachment);
            noAttachmentsView.setVisibility(View.GONE);
        } else {
            noAttachmentsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first tap on the editability icon enters edit mode; enterEditMode then replaces this
     * listener with saveDescription.
     */
    private void setupListeners() {
        editabilityActionView.setOnClickListener(ClassSummaryDetails.this::onEditabilityClicked);
        addAttachmentButton.setListener(ClassSummaryDetails.this::onAddAttachmentClicked);
        addLinkButton.setListener(ClassSummaryDetails.this::onAddLinkClicked);
    }

    /**
     * Opens a non-cancelable uploader for this class. Choosing a file starts the system chooser
     * under request code 129, and a missing chooser target is silently ignored. After an upload,
     * the server's name and type are mapped into an upload model, passed to onFileUploadSuccess,
     * and the dialog is dismissed.
     */
    private void showFileUploader() {
        fileUploaderDialog = FileUploaderDialogFragment.Builder.newInstance()
                .setAuthorization(generateBearerToken(userMainData.token))
                .setUnivSlug(userMainData.univSlug)
                .setCourseCode(CurrentStateUtil.getCurrentCourseCode())
                .setFileType(0)
                .setRichContextType("classes")
                .setRichContextId(classId)
                .setActionListener(new FileUploaderDialogFragment.ActionListener() {
                    @Override
                    public void onChooseClicked() {
                        Intent target = AppUtil.createGetContentIntent();
                        Intent intent = Intent.createChooser(target, getString(R.string.upload_file_using));
                        try {
                            startActivityForResult(intent, 129);
                        } catch (ActivityNotFoundException ignored) { }
                    }

                    @Override
                    public void onDismiss() { fileUploaderDialog = null; }

                    @Override
                    public void onError(String message) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        // Dismissing here fires onDismiss, which clears the field.
                        fileUploaderDialog.dismiss();
                    }

                    @Override
                    public void onFileUploaded(Object item) {
                        // The display file name comes from the dialog's local path before it is
                        // dismissed; a path ending in "/notes.pdf" gives "notes.pdf".
                        String fileName = new File(fileUploaderDialog.getFilePath()).getName();
                        FileAttachmentResponseModel model = (FileAttachmentResponseModel) item;

                        ClassSummaryUploadAttachModel summaryAttach
                                = new ClassSummaryUploadAttachModel();
                        summaryAttach.name = model.name;
                        summaryAttach.fileType = model.type;

                        onFileUploadSuccess(fileName, summaryAttach);

                        fileUploaderDialog.dismiss();
                    }
                })
                .build();
        fileUploaderDialog.setCancelable(false);
        fileUploaderDialog.show(getSupportFragmentManager(), FileUploaderDialogFragment.class.getSimpleName());
    }

    /**
     * Must run before initViews, which reads courseLiveActivityData, and before the network calls,
     * which need the ids and token. It clears image URLs left in the shared rich-text image data,
     * so this screen's HTML-to-raw conversion starts from an empty list.
     */
    private void setData() {
        realm = Realm.getDefaultInstance();

        context = this;

        courseId = CurrentStateUtil.getCurrentCourseId();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        classId = CurrentStateUtil.getCurrentClassId();

        // Looks up the live-activity record by class id; initViews and refreshDescriptionCard read
        // its team-member data.
        courseLiveActivityData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", classId)
                .findFirst();

        if (CurrentStateUtil.getRichInputImageData() != null
                && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null)
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();

        linkViewModel = new ViewModelProvider(this).get(LinkViewModel.class);
        linkViewModel.init();
    }
    /**
     * Unlike the other requests, a blank value here only toasts; no loader has been shown yet. On
     * a 200 the body becomes the working copy, student access is stamped, and the views are
     * filled.
     */
    private void fetchClassSummary() {
        String[] requiredValues = {
                userMainData.token, userMainData.univSlug, courseId, classId
        };

        if (!AppUtil.checkStringsNotBlank(requiredValues)) {
            Toast.makeText(
                    context,
                    getResources().getString(R.string.token_not_null),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        showLoader();

        Call<GetClassSummaryData> call = jsonService.getClassSummaryRequest(
                AppUtil.generateBearerToken(userMainData.token),
                userMainData.univSlug,
                courseId,
                classId);

        call.enqueue(new retrofit2.Callback<GetClassSummaryData>() {
            @Override
            public void onFailure(Call<GetClassSummaryData> call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(Call<GetClassSummaryData> call, Response<GetClassSummaryData> response) {
                dismissLoader();
                if (response.code() == 200) {
                    classSummaryData = response.body();

                    markSummaryAccessed();
                    populateFromData();
                } else {
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    /**
     * The description card first shows a loading message with a no-op edit listener until data
     * arrives. Only in-charges see the editability icon and a close indicator; everyone else gets
     * a back arrow.
     */
    private void initViews() {
        noAttachmentsView = findViewById(R.id.tvNoAttachments);
        attachmentsContainer = findViewById(R.id.llSummaryAttachments);
        addAttachmentButton = findViewById(R.id.vAddAttachmentAction);
        addLinkButton = findViewById(R.id.vAddLinkAction);

        descriptionCard = findViewById(R.id.vDescriptionCard);
        descriptionCard.init(new HeaderCard.Builder()
                .setHeading(getString(R.string.description_label))
                .setText(getString(R.string.progress_bar_loading_msg))
                .setEditClickListener(ClassSummaryDetails::ignoreDescriptionEdit));

        Toolbar toolbar = findViewById(R.id.toolbar);

        editabilityActionView = findViewById(R.id.ivEditabilityAction);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Guards against a null action bar before it is dereferenced below.
        Utils.throwIfNull(actionBar, "ActionBar should be set in the previous call");
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        noLinksView = findViewById(R.id.tvNoLinks);

        setupLinksRecycler();

        if (Utils.isInCharge(courseLiveActivityData.realmGet$info().realmGet$teamMembers()
                .realmGet$inCharges())) {
            editabilityActionView.setVisibility(View.VISIBLE);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_cross_screen);
        } else {
            editabilityActionView.setVisibility(View.GONE);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_gray);
        }
        toolbar.setNavigationOnClickListener(ClassSummaryDetails.this::onNavigationBack);
    }

    /**
     * The adapter receives this activity, which exposes removeSummaryLink publicly.
     */
    private void setupLinksRecycler() {
        RecyclerView linksRecyclerView = findViewById(R.id.rvLinks);
        linksRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        linksAdapter = new EditClassSummaryLinksAdapter(this);
        linksRecyclerView.setAdapter(linksAdapter);
    }

    /**
     * The row's operation and click action are fixed when the row is built, from checkEditOrSave
     * at that moment; rows built before a mode change keep their old behaviour until
     * refreshAttachmentViews rebuilds them.
     */
    private void addAttachmentView(final ClassSummaryFileModel attachment) {
        noAttachmentsView.setVisibility(View.GONE);

        CellFileAttachmentView attachmentView = new CellFileAttachmentView(context);
        // 2 = deletable in edit mode, 1 = downloadable otherwise
        CellFileAttachmentView.Builder builder = new CellFileAttachmentView.Builder()
                .setFileName(attachment.originalName)
                .setFileExtension(attachment.extension)
                .setAttachmentOp(checkEditOrSave ? 2 : 1);

        // Deletion passes the row view, not the model, because removeAttachmentView finds the list
        // entry by the row's position in the container.
        ClickListener clickListener = checkEditOrSave
                ? () -> confirmAttachmentDelete(attachmentView)
                : () -> downloadAttachment(attachment);

        attachmentView.init(builder.setOpClickListener(clickListener));

        attachmentsContainer.addView(attachmentView);
    }
    /**
     * Relies on the container's children being in the same order as classSummaryData.attachments.
     * For three attachments, deleting the second row gives index 1, which removes attachments[1]
     * and then that view.
     */
    private void removeAttachmentView(CellFileAttachmentView attachmentView) {
        int index = attachmentsContainer.indexOfChild(attachmentView);

        classSummaryData.attachments.remove(index);
        attachmentsContainer.removeView(attachmentView);

        if (Utils.nonEmpty(classSummaryData.attachments)) {
            noAttachmentsView.setVisibility(View.GONE);
            addAttachmentButton.setText(
                    getString(R.string.class_summary_details_upload_another_attachment_button));
        } else {
            noAttachmentsView.setVisibility(View.VISIBLE);
            addAttachmentButton.setText(
                    getString(R.string.class_summary_details_upload_an_attachment_button));
        }
    }
    /**
     * The attachment is removed only through the positive action; dismissing the dialog leaves it
     * in place.
     */
    private void confirmAttachmentDelete(CellFileAttachmentView attachmentView) {
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.alert_title_delete_summary_file))
                .setMessage(getString(R.string.alert_message_delete_summary_file))
                .setActionType(2)
                .setPositiveClickListener(() -> removeAttachmentView(attachmentView))
                .build();
        alertDialogFragment.show(getSupportFragmentManager(), "DeleteAttachment");
    }

    /**
     * Checks only for null, not blank, values before a link removal request.
     */
    private boolean validateSession() {
        if (   userMainData.token == null
                || userMainData.univSlug == null
                || courseId == null) {
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return false;
        }
        return true;
    }
    /**
     * An empty rich-text description blocks the save and shows a toast.
     */
    private boolean validateDescription() {
        if (Utils.nonEmpty(richTextData.description)) return true;

        showToast(getResources().getString(R.string.no_summary_description));
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on request code: 13 is a new link, 129 is a picked file, and 193 is an edited
        // description.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 13) {
            if (resultCode == 32) {
                // Maps the editor's LinkItem into the summary's link type, appends it to the link
                // list (creating the list if needed) and redraws the links; in edit mode it also
                // enables the tick.
                String linkJson = data.getStringExtra("linkObjectStirngINtentKey");
                LinkItem linkItem = gson.fromJson(linkJson, LinkItem.class);

                GetClassSummaryLink classLink = new GetClassSummaryLink();
                classLink.linkId = linkItem._id;
                classLink.title = linkItem.title;
                classLink.url = linkItem.url;
                if (classSummaryData.links == null) classSummaryData.links = new ArrayList<>();
                classSummaryData.links.add(classLink);

                if (classSummaryData.links != null) {
                    int size = classSummaryData.links.size();
                    if (checkEditOrSave) editabilityActionView.setEnabled(true);
                    noLinksView.setVisibility(View.GONE);
                    linksAdapter.swap(classSummaryData.links);
                }
            }
        } else if (requestCode == 129) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    try {
                        // Resolves the picked content to a local file path; any exception in
                        // reading or checking the file leads to the same "can't read file"
                        // snackbar.
                        File file = new File(AppUtil.getFilePath(context, data.getData(), "docs"));
                        if (Utils.isFileValid(file)) {
                            // Converts bytes to kilobytes by integer division, so 2,000,000 bytes
                            // gives 1953, before comparing against the limit of 25 that also fills
                            // the error message.
                            long fileSize = file.length() / 1024;
                            if (SortingTypeQuestionUtils.isFileSizeLessthan(fileSize, 25)) {
                                // This result only arrives from the chooser that the uploader
                                // dialog starts, so the dialog field must still be set here.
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
            } else {
                // Any result other than RESULT_OK, including a cancelled pick, shows this toast.
                showToast(getResources().getString(R.string.fileCorrupted));
            }
        } else if (    requestCode == 193
                    && resultCode == Activity.RESULT_OK) {
            // Only a result that carries extras replaces richTextData and redraws the card;
            // otherwise the previous text stays.
            if (data.getExtras() != null) {
                String extractRawData = data.getStringExtra("richTextRawData");
                richTextData = gson.fromJson(extractRawData, RichTextAndFileData.class);
                refreshDescriptionCard();
            }
        }
    }

    /**
     * When the bundle-instance flag is set, the activity records it as destroyed and finishes
     * without inflating its layout. Otherwise the setup steps run in dependency order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_class_summary_details);

            setData();
            initViews();
            setupListeners();
            fetchClassSummary();
            hideSoftKeyboard();
        }
    }

    /**
     * Reopens the Realm instance that onStop closed and queries the record again, because the
     * previous managed object belongs to the closed instance. This happens before super.onRestart.
     */
    @Override
    protected void onRestart() {
        realm = Realm.getDefaultInstance();
        courseLiveActivityData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", classId)
                .findFirst();
        super.onRestart();
    }

    /**
     * Closes Realm on each stop; any exception from the close is printed and ignored, so stopping
     * continues.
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
     * Public entry point for removing a link. It checks that the session values are not null,
     * shows the loader and starts the removal, whose result handler dismisses the loader.
     */
    public void removeSummaryLink(final String inputLinkId) {
        if (!validateSession()) return;

        showLoader(R.string.loader_msg_fetching_data);
        requestLinkRemoval(inputLinkId);
    }
}
