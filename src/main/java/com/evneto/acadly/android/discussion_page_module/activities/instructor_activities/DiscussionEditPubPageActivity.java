/*
 * Screen for editing the title and the instructions, with their attachments, of a discussion that
 * is already published. The discussion is read from Realm by id into a detached PubActivityModel,
 * and every edit changes only that copy. The title is edited in a dialog, and the instructions in
 * RichTextInputActivity, which returns the whole updated model. The first edit flips a change flag
 * that enables the done action. Done opens a save dialog whose callback sends an edit request; on
 * a success reply the edited fields are written back to the Realm record and the screen finishes
 * with RESULT_OK. Attachments are opened by asking the server for a download link.
 */
package com.evneto.acadly.android.discussion_page_module.activities.instructor_activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.discussion_page_module.models.attachments_models.DiscussionAttachmentRequestDownload;
import com.evneto.acadly.android.discussion_page_module.models.attachments_models.DiscussionAttachmentResponseDownload;
import com.evneto.acadly.android.discussion_page_module.view_models.DiscussionPageViewModel;
import com.evneto.acadly.android.flows.sso.StateChangeNotifier;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.dialogs.EditTitleDialog;
import com.evneto.acadly.android.new_design.ui.listeners.AttachmentClickListener;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.HeaderCard;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.PubActivityDetailsModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.PubActivityModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the publish-save dialog callback, so the dialog shown from the done action reports
 * back through onSavePublishedActivity.
 */
public class DiscussionEditPubPageActivity extends BaseActivity implements NotificationDialogs.PublishActivitySaveDialog {
    private DiscussionPageViewModel viewModel;

    private String discussionId;
    private HeaderCard titleCard;
    private HeaderCard descriptionCard;
    /**
     * Detached working copy of the discussion; edits stay here until a successful save copies them
     * into Realm.
     */
    private PubActivityModel pubActivity;
    /**
     * Starts false and becomes true after the first edit; the done menu item's enabled state reads
     * it.
     */
    private StateChangeNotifier<Boolean> stateNotifier;
    /**
     * Opened in onCreate and closed in onDestroy; used to load the discussion, update the creator
     * details and write the edits back.
     */
    private Realm realm;

    private void openTitleEditor() {
        showEditTitleDialog(pubActivity.details.title);
    }

    /**
     * The stored description is converted to HTML for the rich text editor; with no description
     * the editor starts from an empty string.
     */
    private void openInstructionsEditor() {
        String rawText = Utils.nonEmpty(pubActivity.details.description) ?
                AppUtil.convertRawToHtmlString(pubActivity.details.description) : "";
        RichTextAndFileData richObject = new RichTextAndFileData();
        richObject.description = rawText;

        if (Utils.nonEmpty(pubActivity.details.attachments)) {
            // The Gson round trip builds new AttachmentData objects, so the editor gets copies
            // rather than the list held by pubActivity.
            List<AttachmentData> richAttachmentData = gson.fromJson(gson.toJson(
                    pubActivity.details.attachments), new TypeToken<ArrayList<AttachmentData>>() {}.getType());
            richObject.attachments = richAttachmentData;
        }

        String richRawDataJson = gson.toJson(richObject);

        Intent rich_text_intent = new Intent(this, RichTextInputActivity.class);
        rich_text_intent.putExtra("richTextToolbarTitle", getString(R.string.edit_quiz_instructions));
        rich_text_intent.putExtra("richTextRawData", richRawDataJson);
        rich_text_intent.putExtra("contextType", "discussions");
        rich_text_intent.putExtra("contextID", discussionId);
        // The whole model is sent so the editor can return an updated version under the same key,
        // which onActivityResult reads back.
        rich_text_intent.putExtra("publishedActivityModel", gson.toJson(pubActivity));
        rich_text_intent.putExtra("isActivityPublished", true);
        // Request code 193 is matched in onActivityResult; a different code there would leave the
        // result unhandled.
        startActivityForResult(rich_text_intent, 193);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 193) {
            if (resultCode == RESULT_OK) {
                // The returned model replaces pubActivity entirely, title included; a result other
                // than RESULT_OK leaves the current copy as it is.
                String updatedPublishedModelJson = data.getStringExtra("publishedActivityModel");
                pubActivity = gson.fromJson(updatedPublishedModelJson, PubActivityModel.class);
                refreshInstructionsCard();

                // Sets the change flag after any confirmed return from the editor, even when the
                // content is unchanged.
                stateNotifier.setValue(true);
            }
        }
    }

    private void showEditTitleDialog(String title) {
        EditTitleDialog editTitleDialog = new EditTitleDialog(title, (editedTitle) -> {
            saveTitle(editedTitle);
        });
        editTitleDialog.show(getSupportFragmentManager(), EditTitleDialog.class.getSimpleName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pub_discussion_page);
        realm = Realm.getDefaultInstance();

        Toolbar toolbar = findViewById(R.id.toolbar);
        titleCard = findViewById(R.id.vTitleCard);
        descriptionCard = findViewById(R.id.vDescriptionCard);
        ActivityTimestampCard timestampCard = findViewById(R.id.vActivityTimestamp);

        setBackButton(toolbar);

        if (getIntent().getExtras() == null) {
            showToast(R.string.unknown_error_restart_app_error_message);
            onBackPressed();
        }

        discussionId = getIntent().getStringExtra("discussionIdintentkey");
        if (Utils.isEmpty(discussionId)) {
            showToast(R.string.unknown_error_restart_app_error_message);
            onBackPressed();
        }

        // Clears image URLs held in the shared rich input state before this screen starts editing
        // instructions.
        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }

        //init viewmodel
        viewModel = new ViewModelProvider(this).get(DiscussionPageViewModel.class);
        viewModel.init();

        // Returns null when no discussion record matches the id; a record without details yields a
        // model whose details are null, so both cases end the screen here.
        pubActivity = loadPubActivity();
        if (pubActivity == null || pubActivity.details == null) {
            showToast(R.string.unknown_error_restart_app_error_message);
            onBackPressed();
            return;
        }

        // Only a true value invalidates the menu, which rebuilds it so onCreateOptionsMenu can
        // enable the done item.
        stateNotifier = new StateChangeNotifier<>(false, (hasChanged) -> {
            if (hasChanged) {
                invalidateOptionsMenu();
            }
        });

        refreshTitleCard();
        refreshInstructionsCard();

        // Fetches the creator's profile to fill the timestamp card; on failure the card uses the
        // name, avatar and time already stored in the model.
        new UserRepository().getUser(CurrentStateUtil.getCurrentCourseId(), pubActivity.details.createdBy.userId,
                pubActivity.details.createdBy.avatar, false,false, new ResultCallback<User>() {
                    @Override
                    public void onSuccess(User user) {
                        onUserLoaded(user);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        //use basic details from pub activity
                        ActivityTimeStampModel model = ActivityTimeStampModel.Builder.newInstance()
                                .setName(pubActivity.details.createdBy.name)
                                .setAvatarUrl(pubActivity.details.createdBy.url)
                                .setTimeStamp(pubActivity.details.publishedOn)
                                .build();
                        // The card is told the activity is published only when the published field
                        // equals "1".
                        timestampCard.init(model, pubActivity.details.published.equals("1"));
                    }

                    private void onUserLoaded(User user) {
                        // Copies the fetched name, avatar and course role into the model's
                        // creator, then builds the timestamp card from those values; the role is
                        // kept only when the user has course info.
                        realm.executeTransaction(realm -> {
                            pubActivity.details.createdBy.name = user.getName();
                            pubActivity.details.createdBy.url = user.getAvatarUrl();
                            if (user.getCourseInfo() != null) {
                                pubActivity.details.createdBy.role = user.getCourseInfo().getCourseRole().getKey();
                            }

                            ActivityTimeStampModel model = ActivityTimeStampModel.Builder.newInstance()
                                    .setName(pubActivity.details.createdBy.name)
                                    .setAvatarUrl(pubActivity.details.createdBy.url)
                                    .setTimeStamp(pubActivity.details.publishedOn)
                                    .build();
                            timestampCard.init(model, pubActivity.details.published.equals("1"));
                        });
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);

        MenuItem doneItem = menu.findItem(R.id.done_action);
        doneItem.setIcon(R.drawable.ic_tick_selector);
        doneItem.setVisible(true);
        // Disabled until an edit sets the change flag, so an unchanged discussion cannot be saved.
        doneItem.setEnabled(stateNotifier.getCurrentValue());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == R.id.done_action) {
            NotificationDialogs dialogs = new NotificationDialogs(this);
            // The dialog reports the user's choice through onSavePublishedActivity, passing on the
            // message that goes into the request's toNotify field.
            dialogs.showPublishedActivitySaveDialog(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSavePublishedActivity(String msgOnActivitySuccess) {
        saveToServer(msgOnActivitySuccess);
    }

    private void saveToServer(String msgOnActivitySucc) {
        // The loader stays up until onEditResponse, or until the check below fails.
        showLoader(R.string.saving_data_literal);

        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        Utils.throwIfNull(userMainData, "UserMainData not found in preferences");

        String courseId = CurrentStateUtil.getCurrentCourseId();
        String token = userMainData.token;
        String userUniversity = userMainData.univSlug;

        // If the token, university slug or course id is blank, no request is sent and the loader
        // is dismissed.
        if (!AppUtil.checkStringsNotBlank(token, userUniversity, courseId)) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        EditPubActivityReqMainModel reqModel = buildEditRequest(msgOnActivitySucc);

        // The LiveData observer is tied to this activity's lifecycle, so a reply that arrives
        // after the screen is destroyed is not delivered.
        viewModel.editPublishedDiscussion(reqModel).observe(this, this::onEditResponse);
    }

    private EditPubActivityReqMainModel buildEditRequest(String msgOnActivitySucc) {
        // The Gson round trip copies the detail fields whose names match the request model's
        // fields; the class id, discussion id and notify message are then added on top.
        EditPubActivityReqMainModel reqModel = gson.fromJson(gson.toJson(pubActivity.details),EditPubActivityReqMainModel.class);
        reqModel.classId = CurrentStateUtil.getCurrentClassId();
        reqModel.discussionId = pubActivity._id;
        reqModel.toNotify = msgOnActivitySucc;
        return reqModel;
    }

    private void onEditResponse(NetworkDataWrapper networkDataWrapper) {
        dismissLoader();
        if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
            return;
        }

        // Success needs all of these: status 200, a body, and a body message equal to "success"; a
        // 200 reply with any other message goes to the error path.
        if (networkDataWrapper.getStatusCode() == 200
                && networkDataWrapper.getResponse().body() != null
                && ((SuccessResponseObject) networkDataWrapper.getResponse().body()).message != null
                && ((SuccessResponseObject) networkDataWrapper.getResponse().body()).message.equals("success")) {
            onSaveSuccess();
        } else {
            AppUtil.showError(DiscussionEditPubPageActivity.this, networkDataWrapper.getResponse());
        }
    }

    private void onSaveSuccess() {
        // The local record is updated before finishing, so the caller receiving RESULT_OK sees the
        // saved title, description and attachments in Realm.
        realm.executeTransaction((realm)-> updateRealmDiscussion(realm));
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void updateRealmDiscussion(Realm realm) {
        // Matches on both the id and the node type "discussion", the same query that
        // loadPubActivity uses.
        CustomActivityDataRealm createdDiscussion = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", discussionId)
                .equalTo("nodeType", "discussion")
                .findFirst();

        createdDiscussion.details.title = pubActivity.details.title;
        createdDiscussion.details.description = pubActivity.details.description;

        //update attachments
        if (createdDiscussion.details.attachments == null) {
            createdDiscussion.details.attachments = new RealmList<>();
        }
        // The list is cleared and refilled, so attachments removed in the editor are dropped; for
        // example, three stored and two edited leaves two.
        createdDiscussion.details.attachments.clear();
        for (AttachmentData attachmentData : pubActivity.details.attachments) {
            // Each attachment is converted to its Realm model through a Gson round trip, which
            // copies the fields whose names match.
            AttachmentDataRealm attachmentDataRealm = gson.fromJson(gson.toJson(attachmentData), AttachmentDataRealm.class);
            createdDiscussion.details.attachments.add(attachmentDataRealm);
        }

        realm.copyToRealmOrUpdate(createdDiscussion);
    }

    private PubActivityModel loadPubActivity() {
        PubActivityModel pubActivityModel = new PubActivityModel();
        CustomActivityDataRealm pubActivityRealm = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", discussionId)
                .equalTo("nodeType", "discussion")
                .findFirst();
        if (pubActivityRealm == null) {
            return null;
        }

        if (pubActivityRealm.details != null) {
            pubActivityModel._id = pubActivityRealm._id;
            // copyFromRealm detaches the details from the Realm instance, and the Gson round trip
            // turns them into the plain details model used for editing.
            pubActivityModel.details = gson.fromJson(gson.toJson(realm.copyFromRealm(pubActivityRealm.details)),
                    PubActivityDetailsModel.class);
            pubActivityModel.nodeType = pubActivityRealm.nodeType;
        }
        return pubActivityModel;
    }

    private void saveTitle(String editedTitle) {
        // An empty title is rejected with a toast and the previous title is kept.
        if (!Utils.nonEmpty(editedTitle)) {
            showToast(R.string.edit_published_discussion_title_empty_error_msg);
            return;
        }

        // Only a title that differs from the current one updates the card and sets the change
        // flag.
        if (!editedTitle.equals(pubActivity.details.title)) {
            pubActivity.details.title = editedTitle;
            refreshTitleCard();
            stateNotifier.setValue(true);
        }
    }

    private void refreshInstructionsCard() {
        // Shows placeholder text in place of an empty description.
        String pubActivityTitleText = Utils.nonEmpty(pubActivity.details.description) ? pubActivity.details.description
                : getString(R.string.discussion_no_instructors_instructors);

        List<AttachmentData> compactList = null;
        AttachmentClickListener attachmentClickListener = null;

        // Without attachments, both the list and the click listener stay null, so the card gets
        // neither.
        if (Utils.nonEmpty(pubActivity.details.attachments)) {
            compactList = pubActivity.details.attachments;
            attachmentClickListener = this::onAttachmentClick;
        }

        descriptionCard.init(new HeaderCard.Builder()
                .setHeading(getString(R.string.instructions_label))
                .setText(pubActivityTitleText)
                .setEditClickListener(this::openInstructionsEditor)
                .setAttachments(compactList)
                .setAttachmentClickListener(attachmentClickListener));
    }

    private void refreshTitleCard() {
        // Throws when the title is empty, since a published discussion must have one.
        Utils.throwIfEmpty(pubActivity.details.title, "Title in a published discussion cannot be empty");
        String title = pubActivity.details.title;
        titleCard.init(new HeaderCard.Builder()
                .setHeading(getString(R.string.title_label))
                .setText(title)
                .setEditClickListener(this::openTitleEditor));
    }

    private void onAttachmentClick(AttachmentData attachmentData) {
        // The loader is shown here; every path in downloadAttachment and its reply handler
        // dismisses it.
        showLoader();
        downloadAttachment(attachmentData);
    }

    private void downloadAttachment(AttachmentData attachmentData) {
        UserMainData currentUserMainData = CurrentStateUtil.getCurrentUserMainData();
        Utils.throwIfNull(currentUserMainData, "UserMainData not found in preferences");
        String token = currentUserMainData.token;
        String univName = currentUserMainData.univSlug;
        String courseSlug = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(token, univName, courseSlug)) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        DiscussionAttachmentRequestDownload requestDownload = new DiscussionAttachmentRequestDownload();
        requestDownload.discussionId = discussionId;
        // The server looks up the file by discussion id and stored name; originalName is kept for
        // naming the downloaded file.
        requestDownload.fileName = attachmentData.name;

        //make request
        viewModel.downloadDiscussionFile(requestDownload).observe(this, new Observer<NetworkDataWrapper<DiscussionAttachmentResponseDownload>>() {
            @Override
            public void onChanged(NetworkDataWrapper<DiscussionAttachmentResponseDownload> resp) {
                handleDownloadResponse(resp);
            }

            private void handleDownloadResponse(NetworkDataWrapper<DiscussionAttachmentResponseDownload> resp) {
                dismissLoader();
                if (resp == null || resp.getResponse() == null) {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    return;
                }
                // A 200 reply with a body supplies the link to download; any other status goes to
                // the shared error display.
                if (resp.getStatusCode() == 200 && resp.getResponse().body() != null) {
                    downloadFile(resp.getResponse().body().link, attachmentData.originalName);
                } else {
                    AppUtil.showError(DiscussionEditPubPageActivity.this, resp.getResponse());
                }
            }
        });
    }

    private void downloadFile(String downloadUrl, String resourceFileName) {
        // Hands the link and the file name to DownloadFile, which performs the download.
        new DownloadFile().assgnFileDownload(this, downloadUrl, resourceFileName);
    }

}
