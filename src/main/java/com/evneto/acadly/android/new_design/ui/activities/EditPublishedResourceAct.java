/*
 * Edits a resource activity that is already published. It loads the resource from the local Realm
 * store into one ResourceModel and shows its title, description, type variant (text, file, video
 * or link) and creator in cards. Each edit through a dialog or the rich-text screen changes that
 * model, rebinds the affected view and sets resourceChanged. On the done action an unchanged
 * resource just closes. A changed one goes through a notification dialog to submitResource, which
 * sends a request built from the model through ResourcePageViewModel. Only a successful response
 * writes the model back to Realm and returns RESULT_OK.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.EditTitleDialog;
import com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.InputFieldDialogFragment;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ResourceModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.HeaderCard;
import com.evneto.acadly.android.new_design.ui.views.ResourceTypeSelectorView;
import com.evneto.acadly.android.new_design.utils.ResourceExt;
import com.evneto.acadly.android.resource_page_module.view_models.ResourcePageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.io.File;

public class EditPublishedResourceAct extends BaseActivity {
    private TextView dueInfoView;
    private ResourceTypeSelectorView resourceTypeSelector;
    private HeaderCard titleCard;
    private HeaderCard descriptionCard;
    private ActivityTimestampCard timestampCard;

    private UserMainData userData;
    /**
     * Set only while the upload dialog is showing and cleared again in its onDismiss callback; a
     * file-chooser result (request 129) is handed to this instance, so it must be non-null when
     * that result arrives.
     */
    private FileUploaderDialogFragment fileUploader;

    /**
     * Opened in onCreate and shared by every query and transaction here, all on the UI thread;
     * closed in onDestroy.
     */
    private Realm realm;
    /**
     * The single working copy of the resource: every edit handler mutates it, and both
     * buildRequestModel and writeResourceToRealm read from it, so what is sent and what is stored
     * locally always match.
     */
    private ResourceModel resource;

    /**
     * Set to true by any edit and never reset; onOptionsItemSelected uses it to choose between
     * asking to save and simply finishing.
     */
    private boolean resourceChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_published_resource);

        Toolbar toolbar     = findViewById(R.id.vToolbar);
        dueInfoView         = findViewById(R.id.tvDueInfo);
        resourceTypeSelector= findViewById(R.id.vResourceSelector);
        titleCard           = findViewById(R.id.vTitleCard);
        descriptionCard     = findViewById(R.id.vDescriptionCard);
        timestampCard       = findViewById(R.id.vTimestampCard);

        // The toolbar must be installed as the action bar before getSupportActionBar can return
        // it.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Utils.throwIfNull(actionBar, "ActionBar is already initialized");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_gray);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);

        userData            = CurrentStateUtil.getCurrentUserMainData();
        realm               = Realm.getDefaultInstance();

        // The resource must already exist in Realm with this id, or loadResource throws.
        String resourceId   = getIntent().getStringExtra("resourceIdintentkey");

        // Must run before bindCards, updateDueInfo and loadResourceCreator, because all three read
        // the resource field it fills.
        loadResource(resourceId);

        // The current class record supplies the scheduled start time shown in the due-info line.
        CourseLiveActivityDataRealm courseLiveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class)
            .equalTo("_id", CurrentStateUtil.getCurrentClassId())
            .findFirst();
        Utils.throwIfNull(courseLiveActivityDataRealm, "Class data not available");
        bindCards();

        updateDueInfo(resource.getScheduleType(), courseLiveActivityDataRealm.realmGet$details().realmGet$scheStartTime());
        // Asynchronous; the timestamp card is filled in only when the user lookup succeeds or
        // fails.
        loadResourceCreator(resource.getResourceId());
    }

    @Override
    protected void onDestroy() {
        // realm is still null if onCreate threw before opening it, and closing an already closed
        // instance is avoided.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the done_action item of this menu is handled; back navigation goes through the
        // toolbar listener set in onCreate.
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.done_action) {
            // With edits pending, the notification dialog calls submitResource with the chosen
            // recipients; otherwise nothing needs saving.
            if (resourceChanged) {
                (new NotificationDialogs(this::submitResource)).showPublishedActivitySaveDialog(this);
            } else {
                finish();
            }
        }

        // Returns false for every item, including the handled done action.
        return false;
    }

    /**
     * Builds the working model from the stored record. toBeDone "preClass" maps to 0 and any other
     * value maps to 1, so "inClass" gives 1. The stored type string is converted to the 0 to 3
     * codes through ResourceExt. The record must exist or an exception is thrown.
     */
    private void loadResource(String resourceId) {
        CustomActivityDataRealm activityDataRealm = realm.where(CustomActivityDataRealm.class)
            .equalTo("_id", resourceId)
            .equalTo("nodeType", "resource")
            .findFirst();

        Utils.throwIfNull(activityDataRealm, "Resource data not found in lcldb with resourceId=" + resourceId);

        resource = ResourceModel.Builder.newInstance(resourceId)
            .setTitle(activityDataRealm.realmGet$details().realmGet$title())
            .setDescription(activityDataRealm.realmGet$details().realmGet$description())
            // 0 = pre-class, 1 = in-class
            .setScheduleType(activityDataRealm.realmGet$details().realmGet$toBeDone().equals("preClass")
                ? 0
                : 1
            )
            .setResourceType(ResourceExt.getResourceType(activityDataRealm.realmGet$details().realmGet$resourceType()))
            .setFileResource(
                activityDataRealm.realmGet$details().realmGet$originalFileName(),
                activityDataRealm.realmGet$details().realmGet$fileName()
            )
            .setVideoId(activityDataRealm.realmGet$details().realmGet$videoId())
            .setUrl(activityDataRealm.realmGet$details().realmGet$url())
            .build();
    }

    /**
     * Looks up the creator through UserRepository with the course id and the stored creator id and
     * avatar. On success the fresh name, avatar URL and (when course info exists) role are written
     * into the local record before the timestamp card is built. On failure the card is built from
     * whatever the record already holds, so the card is filled in either way.
     */
    private void loadResourceCreator(String resourceId) {
        CustomActivityDataRealm resourceData = queryResourceRealm(resourceId);

        Utils.throwIfNull(resourceData, "Resource lcl data can't be null");

        UserRepository userRepository = new UserRepository();

        userRepository.getUser(
            CurrentStateUtil.getCurrentCourseId(),
            resourceData.realmGet$details().realmGet$createdBy().realmGet$userId(),
            resourceData.realmGet$details().realmGet$createdBy().realmGet$avatar(),
            false, false,
            new ResultCallback() {
                @Override
                public void onSuccess(Object object) {
                    onUserLoaded((User) object);
                }

                public void onUserLoaded(final User user) {
                    // resourceData is a managed Realm object, so its setters must run inside a
                    // transaction on this realm.
                    realm.executeTransaction((r) -> updateCreatorInfo(resourceData, user, r));
                }

                private void updateCreatorInfo(CustomActivityDataRealm resourceData, User user, Realm r) {
                    resourceData.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                    resourceData.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());

                    if (user.getCourseInfo() != null) {
                        resourceData.realmGet$details().realmGet$createdBy().realmSet$role(
                            user.getCourseInfo().getCourseRole().getKey()
                        );
                    }

                    // Read back from the record just updated, so the card shows the new name and
                    // avatar.
                    ActivityTimeStampModel activityInfoModel = ActivityTimeStampModel.Builder.newInstance()
                        .setName(resourceData.realmGet$details().realmGet$createdBy().realmGet$name())
                        .setAvatarUrl(resourceData.realmGet$details().realmGet$createdBy().realmGet$url())
                        .setTimeStamp(resourceData.realmGet$details().realmGet$createdOn())
                        .build();
                    timestampCard.init(activityInfoModel, true);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    ActivityTimeStampModel activityInfoModel = ActivityTimeStampModel.Builder.newInstance()
                            .setName(resourceData.realmGet$details().realmGet$createdBy().realmGet$name())
                            .setAvatarUrl(resourceData.realmGet$details().realmGet$createdBy().realmGet$url())
                            .setTimeStamp(resourceData.realmGet$details().realmGet$createdOn())
                            .build();
                    timestampCard.init(activityInfoModel, true);
                }
            }
        );
    }

    /**
     * Called again after title or description edits: it re-inits both cards, re-registers the
     * selector listener and refreshes the selector. The title must be non-empty or this throws;
     * onTitleEdited rejects empty titles, so later calls keep this holding.
     */
    private void bindCards() {
        Utils.throwIfEmpty(resource.getTitle(), "Resource title can't be null");

        titleCard.init(
            (new HeaderCard.Builder())
                .setHeading(getString(R.string.title_label))
                .setText(resource.getTitle())
                .setEditClickListener(this::showTitleEditor)
        );

        // The placeholder text is shown only in the card and is never stored in the model.
        String desc = Utils.nonEmpty(resource.getDescription())
            ? resource.getDescription()
            : getString(R.string.txt_edit_description_info);
        descriptionCard.init(
            (new HeaderCard.Builder())
            .setHeading(getString(R.string.description_label))
            .setText(desc)
            .setEditClickListener(this::showDescriptionEditor)
        );

        resourceTypeSelector.setActionListener(new ResourceTypeSelectorView.ActionListener() {
            @Override
            public void onResourceTypeChanged(int resourceType) {
                // setResourceType in updateResourceTypeSelector also fires this with the same type.
                if (resourceType != resource.getResourceType()) resourceChanged = true;
                // Switching type keeps the other variants' values in the model; only the selected
                // type's fields are sent.
                resource.setResourceType(resourceType);
            }

            @Override
            public void onAddFile() {
                showFileUploader();
            }

            @Override
            public void onRemoveFile() {
                // The type stays file, so the selector shows an empty file slot until a new file
                // is uploaded.
                resource.setUploadedFileName("");
                resource.setOriginalFileName("");
                updateResourceTypeSelector();
                resourceChanged = true;
            }

            @Override
            public void onAddLink() {
                // This dialog sets no validation, so only the empty-input error (0) is expected.
                InputFieldDialogFragment.Builder dialog = InputFieldDialogFragment.Builder.newInstance()
                    .setTitle(getString(R.string.dialog_add_resource_url_title))
                    .setMessage(getString(R.string.dialog_add_resource_url_message))
                    .setInputFieldHint(getString(R.string.type_resource_url_field_hint_text))
                    .setFragmentManager(getSupportFragmentManager())
                    .setCallback(new InputFieldDialogFragment.Callback() {
                        @Override
                        public void onSaveText(String url) {
                            if (!url.contains("http://") && !url.contains("https://")) {
                                url = "http://" + url;
                                resource.setLinkUrl(url);
                            } else {
                                resource.setLinkUrl(url);
                            }

                            updateResourceTypeSelector();
                            resourceChanged = true;
                        }

                        @Override
                        public void onError(int error) {
                            switch (error) {
                                // empty input
                                case 0:
                                    Utils.showToast(
                                        EditPublishedResourceAct.this,
                                        getString(R.string.add_resource_fragment_add_video_url_error_msg)
                                    );
                                    break;

                                default:
                                    // Any code other than 0 is treated as a programming error.
                                    throw new IllegalArgumentException("Unknown error found");
                            }
                        }
                    });
                dialog.show();
            }

            @Override
            public void onRemoveLink() {
                resource.setLinkUrl("");
                updateResourceTypeSelector();
                resourceChanged = true;
            }

            @Override
            public void onAddVideo() {
                // The input is checked against Utils.YOUTUBE_VIDEO_ID_REGEX, so error 1
                // (validation failed) can occur here as well as 0 (empty).
                InputFieldDialogFragment.Builder dialog = InputFieldDialogFragment.Builder.newInstance()
                    .setTitle(getString(R.string.dialog_add_resource_video_title))
                    .setMessage(getString(R.string.dialog_add_resource_video_message))
                    .setInputFieldHint(getString(R.string.dialog_add_resource_video_edit_hint))
                    .setFragmentManager(getSupportFragmentManager())
                    .setValidation(Utils.YOUTUBE_VIDEO_ID_REGEX)
                    .setCallback(new InputFieldDialogFragment.Callback() {
                        @Override
                        public void onSaveText(String videoId) {
                            // The entered text is stored as the video id.
                            resource.setVideoId(videoId);
                            updateResourceTypeSelector();
                            resourceChanged = true;
                        }

                        @Override
                        public void onError(int error) {
                            switch(error) {
                                // empty input
                                case 0:
                                    Utils.showToast(
                                        EditPublishedResourceAct.this,
                                        getString(R.string.add_resource_fragment_add_video_url_error_msg)
                                    );
                                    break;

                                // input failed validation
                                case 1:
                                    Utils.showToast(
                                        EditPublishedResourceAct.this,
                                        getString(R.string.add_resource_fragment_invalid_video_url_error_msg)
                                    );
                                    break;

                                default:
                                    throw new IllegalArgumentException("Unknown error found");
                            }
                        }
                    });
                dialog.show();
            }

            @Override
            public void onRemoveVideo() {
                resource.setVideoId("");
                updateResourceTypeSelector();
                resourceChanged = true;
            }
        });
        // Brings the selector in line with the model after binding, both on first load and on
        // rebinds.
        updateResourceTypeSelector();
    }

    /**
     * Sets the type first, then fills in only the selected variant. Codes are 0 text, 1 file, 2
     * video and 3 link; for example type 1 shows the original file name, not the uploaded one. Any
     * other code throws.
     */
    private void updateResourceTypeSelector() {
        resourceTypeSelector.setResourceType(resource.getResourceType());
        switch (resource.getResourceType()) {
            // text
            case 0:
                // nothing to do
                break;

            // file
            case 1:
                resourceTypeSelector.setFile(resource.getOriginalFileName());
                break;

            // video
            case 2:
                resourceTypeSelector.setVideoId(resource.getVideoId());
                break;

            // link
            case 3:
                resourceTypeSelector.setLink(resource.getLinkUrl());
                break;

            default:
                throw new RuntimeException("Invalid resource type selected");
        }
    }

    /**
     * Both branches differ only in the pre-class or in-class label; the message gets that label,
     * the resource label, and the class start time formatted once as a date and once as a 12-hour
     * time.
     */
    private void updateDueInfo(int scheType, String classStartTime) {
        if (scheType == 0) {
            dueInfoView.setText(
                getResources().getString(
                R.string.activity_scheduled_info_msg,
                getString(R.string.preClassText),
                getResources().getString(R.string.resource_label),
                DateTimeExt.getFormattedDate(classStartTime, AcadlyDateTimeFormat.DATE_STANDARD),
                DateTimeExt.getFormattedDate(classStartTime, AcadlyDateTimeFormat.TIME_12H)
            ));
        } else {
            dueInfoView.setText(
                getResources().getString(
                R.string.activity_scheduled_info_msg,
                getString(R.string.inClassText),
                getResources().getString(R.string.resource_label),
                DateTimeExt.getFormattedDate(classStartTime, AcadlyDateTimeFormat.DATE_STANDARD),
                DateTimeExt.getFormattedDate(classStartTime, AcadlyDateTimeFormat.TIME_12H)
            ));
        }
    }

    /**
     * The local record is updated before RESULT_OK is set, so the caller sees the saved values
     * when it reloads.
     */
    private void saveAndFinish() {
        realm.executeTransaction((r) -> writeResourceToRealm(r));
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * The loader is dismissed first on every path. Saving happens only when the wrapper and
     * response are present, the status is 200, the body is non-null and its message counts as
     * success. A missing wrapper or response is reported as a network problem, and the other
     * failures show the server's error.
     */
    private void handleSaveResponse(NetworkDataWrapper wrapper) {
        dismissLoader();

        if (wrapper != null && wrapper.getResponse() != null) {
            if (wrapper.getStatusCode() == 200 && wrapper.getResponse().body() != null) {
                // The body is expected to be a SuccessResponseObject for this call.
                SuccessResponseObject model = (SuccessResponseObject) wrapper.getResponse().body();

                if (Utils.isSuccess(model.message)) {
                    saveAndFinish();
                } else {
                    AppUtil.showError(this, wrapper.getResponse());
                }
            } else {
                AppUtil.showError(this, wrapper.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * All variant fields (file names, video id, url) are written whatever the selected type is, so
     * cleared variants are stored as empty strings. The resource type is written with the same
     * name that was sent to the server.
     */
    private void writeResourceToRealm(Realm r) {
        // Runs inside the executeTransaction started by saveAndFinish, so the setters on this
        // managed record are allowed.
        CustomActivityDataRealm resourceLcl = queryResourceRealm(resource.getResourceId());
        resourceLcl.realmGet$details().realmSet$title(resource.getTitle());
        resourceLcl.realmGet$details().realmSet$description(resource.getDescription());
        resourceLcl.realmGet$details().realmSet$originalFileName(resource.getOriginalFileName());
        resourceLcl.realmGet$details().realmSet$fileName(resource.getUploadedFileName());
        resourceLcl.realmGet$details().realmSet$videoId(resource.getVideoId());
        resourceLcl.realmGet$details().realmSet$url(resource.getLinkUrl());
        // For example type 2 yields "video". The notification argument is null because only
        // resourceType is read here.
        resourceLcl.realmGet$details().realmSet$resourceType(buildRequestModel(null).resourceType);

        r.copyToRealmOrUpdate(resourceLcl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results for both request codes are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        // 129 is the file chooser started by the uploader dialog's onChooseClicked.
        if (requestCode == 129) {
            if (data == null || data.getData() == null) {
                return;
            }
            // A null path means the chosen content could not be turned into a local file.
            String sFilePath = AppUtil.getFilePath(this, data.getData(), "docs");
            if (sFilePath == null) {
                Utils.showToast(this, getResources().getString(R.string.fileCorrupted));
                return;
            }
            File fFile = new File(sFilePath);
            if (AppUtil.isValidFile(AppUtil.getExtensionByFilename(fFile.getName()))) {

                // The limit is 25600 KB (25 MB) and uses floor division, e.g. 26214399 bytes gives
                // 25599 KB and is accepted, while 26214400 bytes gives 25600 and is rejected.
                if (Utils.isFileValid(fFile)) {
                    // size limit in KB
                    if (fFile.length() / 1024L < 25600L) {

                        Utils.throwIfNull(fileUploader, "file chooser dialog not expected to be null here");
                        // The open uploader dialog does the upload; its result comes back through
                        // onFileUploaded or onError.
                        fileUploader.fileSelected(fFile.getPath());

                    } else {
                        Utils.showToast(this, getResources().getString(R.string.uploaded_file_size_check_list));
                    }
                } else {
                    Utils.showSnackbar(this, getResources().getString(R.string.file_corrupted_no_extension));
                }

            } else {
                Utils.showSnackbar(this, getResources().getString(R.string.file_corrupted_no_extension));
            }
        } else if (requestCode == 193) {
            // 193 is the rich-text description editor, which returns its content as JSON under the
            // same key it was given.
            if (data != null && data.getExtras() != null) {
                String sJsonData = data.getStringExtra("richTextRawData");
                RichTextAndFileData model = gson.fromJson(sJsonData, RichTextAndFileData.class);

                resource.setDescription(model.description);
                // Rebinding shows the new description, or the placeholder if it came back empty.
                bindCards();
                resourceChanged = true;
            }
        }
    }

    private void onNavigationClicked(View v) {
        onBackPressed();
    }

    /**
     * The stored raw description is converted to HTML before it is passed to the editor, and the
     * editor's result is stored as returned.
     */
    private void showDescriptionEditor() {
        RichTextAndFileData profileDescDTO = new RichTextAndFileData();
        profileDescDTO.description = AppUtil.convertRawToHtmlString(resource.getDescription());
        String jsonData = gson.toJson(profileDescDTO);

        Intent launchDescInputAct = new Intent(getApplicationContext(), RichTextInputActivity.class);
        launchDescInputAct.putExtra(
            "richTextToolbarTitle",
            getResources().getString(R.string.description_label)
        );
        launchDescInputAct.putExtra("richTextRawData", jsonData);
        launchDescInputAct.putExtra("contextType", "resource");
        launchDescInputAct.putExtra("contextID", resource.getResourceId());
        launchDescInputAct.putExtra("isActivityPublished", true);
        startActivityForResult(launchDescInputAct, 193);
    }

    /**
     * Configures an upload dialog for this resource with the user's bearer token, university slug
     * and current course. The field is assigned before show so that onActivityResult and the
     * callbacks below can reach the dialog.
     */
    private void showFileUploader() {
        fileUploader = FileUploaderDialogFragment.Builder.newInstance()
            .setFileType(0)
            .setAuthorization(generateBearerToken(userData.token))
            .setUnivSlug(userData.univSlug)
            .setCourseCode(CurrentStateUtil.getCurrentCourseId())
            .setRichContextId(resource.getResourceId())
            .setRichContextType("resources")
            .setActionListener(new FileUploaderDialogFragment.ActionListener() {
                @Override
                public void onDismiss() {
                    fileUploader = null;
                }

                @Override
                public void onChooseClicked() {
                    Intent fileChooser  = AppUtil.createGetContentIntent();
                    Intent launchChooser= Intent.createChooser(fileChooser, getString(R.string.upload_file_using));
                    startActivityForResult(launchChooser, 129);
                }

                @Override
                public void onFileUploaded(Object object) {
                    Utils.showToast(EditPublishedResourceAct.this, getString(R.string.file_uploaded_successfully_info_text));
                    FileAttachmentResponseModel model = (FileAttachmentResponseModel) object;

                    // The displayed name combines AppUtil.getNameByFilename of the chosen local
                    // file with the extension of the server's file name, joined by a dot; the
                    // server's name itself is kept as the uploaded file name.
                    File selectedFile = new File(fileUploader.getFilePath());
                    resource.setOriginalFileName(
                        AppUtil.getNameByFilename(selectedFile.getName()) + "." +
                        AppUtil.getExtensionByFilename(model.name)
                    );
                    resource.setUploadedFileName(model.name);

                    // Closed before the selector is refreshed to show the new file.
                    fileUploader.dismiss();
                    updateResourceTypeSelector();
                    resourceChanged = true;
                }

                @Override
                public void onError(String errorMsg) {
                    Utils.showToast(EditPublishedResourceAct.this, errorMsg);
                    fileUploader.dismiss();
                }
            })
            .build();
        fileUploader.show(
            getSupportFragmentManager(),
            FileUploaderDialogFragment.class.getSimpleName()
        );
    }

    /**
     * The dialog opens with the current title and reports the edited text to onTitleEdited.
     */
    private void showTitleEditor() {
        EditTitleDialog dialog = new EditTitleDialog(
            resource.getTitle(),
            (title) -> onTitleEdited(title)
        );
        dialog.show(getSupportFragmentManager(), EditTitleDialog.class.getSimpleName());
    }

    private void onTitleEdited(String title) {
        // An empty title is rejected here, which keeps the non-empty title rule bindCards depends
        // on.
        if (Utils.isEmpty(title)) {
            Utils.showSnackbar(this, getString(R.string.resource_title_empty_error_msg));
        } else {
            resource.setTitle(title);
            bindCards();
            resourceChanged = true;
        }
    }

    /**
     * Called by the save dialog with the chosen recipients string. A blank token, university slug
     * or course id stops the request before anything is sent. The response arrives through
     * LiveData in handleSaveResponse, which dismisses the loader shown here.
     */
    private void submitResource(String notificationUsers) {
        String selectedCourseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, selectedCourseId})) {
            Utils.showToast(this, getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        EditPubActivityReqMainModel requestModel = buildRequestModel(notificationUsers);

        showLoader(R.string.loader_msg_saving_resource_data);
        // The ViewModel is scoped to this activity, so repeated submits get the same instance.
        ResourcePageViewModel viewModel = new ViewModelProvider(this).get(ResourcePageViewModel.class);
        viewModel.init();
        viewModel.editPublishedResource(requestModel)
            .observe(this, this::handleSaveResponse);
    }

    /**
     * Common fields are always filled. Only the selected type's variant fields are set, e.g. type
     * 3 sets resourceType "link" and url, while the file names and video id stay unset. An unknown
     * type code throws.
     */
    private EditPubActivityReqMainModel buildRequestModel(String notificationUsers) {
        EditPubActivityReqMainModel requestModel = new EditPubActivityReqMainModel();
        requestModel.classId     = CurrentStateUtil.getCurrentClassId();
        requestModel.title       = resource.getTitle();
        requestModel.toNotify    = notificationUsers;
        requestModel.resourceId  = resource.getResourceId();
        requestModel.description = resource.getDescription();

        switch (resource.getResourceType()) {
            case 0:
                requestModel.resourceType = "text";
                break;

            case 1:
                requestModel.resourceType       = "file";
                requestModel.originalFileName   = resource.getOriginalFileName();
                requestModel.fileName           = resource.getUploadedFileName();
                break;

            case 2:
                requestModel.resourceType   = "video";
                requestModel.videoId        = resource.getVideoId();
                break;

            case 3:
                requestModel.resourceType   = "link";
                requestModel.url            = resource.getLinkUrl();
                break;

            default:
                throw new IllegalArgumentException("Unknown resource type selected");
        }

        return requestModel;
    }

    /**
     * Same query as loadResource; returns null when no matching record exists.
     */
    private CustomActivityDataRealm queryResourceRealm(String resourceId) {
        return realm.where(CustomActivityDataRealm.class)
            .equalTo("_id", resourceId)
            .equalTo("nodeType", "resource")
            .findFirst();
    }
}
