/*
 * Edits one class resource (text, file, video or link) that is held in the local Realm database,
 * and lets the user delete, copy, move or publish it. onViewCreated loads the resource into the
 * in-memory resourceModel, and the cards, dialogs and activity results all change that model and
 * then call submitResourceDetails. That method sends the whole resource to the server through the
 * view model; the Realm record is rewritten only when the reply says "success", and otherwise the
 * model is reloaded from Realm. The publishChecker Runnable recomputes publishState from the
 * course, the class schedule and the title, and enables publishing only in state 6. realm and
 * courseTimeline are shared by most methods and stay valid from onViewCreated until onDestroyView
 * closes the Realm.
 */
package com.evneto.acadly.android.new_design.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.CopyUnPublishActivity;
import com.evneto.acadly.android.activities.class_activities.MoveUnPublishActivity;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.EditTitleDialog;
import com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.InputFieldDialogFragment;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ResourceModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityActions;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.HeaderCard;
import com.evneto.acadly.android.new_design.ui.views.ResourceTypeSelectorView;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.new_design.utils.ClassUtils;
import com.evneto.acadly.android.new_design.utils.ResourceExt;
import com.evneto.acadly.android.resource_page_module.activities.instructor_activities.ResPublishWarningPop;
import com.evneto.acadly.android.resource_page_module.models.add_resource_models.AddResourceRequestObject;
import com.evneto.acadly.android.resource_page_module.models.add_resource_models.AddResourceResponseObject;
import com.evneto.acadly.android.resource_page_module.models.remove_resource_models.RemoveResRequestObject;
import com.evneto.acadly.android.resource_page_module.view_models.ResourcePageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.io.File;

/**
 * Must be created through newInstance so that onViewCreated finds a non-empty "resource_id"
 * argument.
 */
public class AddResourceFragment extends BaseFragment {

    /**
     * Scoped to this fragment in onCreate; it supplies the LiveData for the add and remove
     * requests.
     */
    private ResourcePageViewModel resourceViewModel;
    /**
     * Read once in onCreate; its token and univSlug authorize every request made here.
     */
    private UserMainData userMainData;
    /**
     * Managed Realm object for the current class, read for its schedule times and status;
     * updateCountsAndDeleteResource replaces it with the copy found in the transaction Realm.
     */
    private CourseLiveActivityDataRealm courseTimeline;
    /**
     * Opened in onViewCreated and closed in onDestroyView, so any Realm object read through it is
     * usable only between those two calls.
     */
    private Realm realm;
    /**
     * Non-null only while the uploader dialog is shown; onDismiss sets it back to null, and
     * onActivityResult needs it for request 129.
     */
    private FileUploaderDialogFragment fileUploaderDialog;
    /**
     * Working copy of the resource that every editor changes before submitting; rebuilt from Realm
     * by loadResourceModel.
     */
    private ResourceModel resourceModel;

    /**
     * 0 archived course, 1 class canceled, closed, holiday or noRecord, 2 pre-class window over, 3
     * in-class window over, 4 class not started, 5 empty title, 6 ready to publish.
     */
    private int publishState;

    /**
     * Also serves as the Handler for publishChecker through post, postDelayed and removeCallbacks.
     */
    private ActivityActions activityActions;
    private TextView dueInfoText;
    private WarningView preClassWarning;
    private ResourceTypeSelectorView resourceTypeSelector;
    private HeaderCard titleCard;
    private HeaderCard descriptionCard;
    private ActivityTimestampCard timestampCard;

    /**
     * This Runnable periodically executes to update the publish state of this activity.
     */
    private final Runnable publishChecker = new Runnable() {
        @Override
        public void run() {
            // The checks run in order and the first one that matches sets the state, so an
            // archived course gives 0 even when the title is empty.
            if (Utils.isCurrentCourseArchive()) {
                publishState = 0;
            } else if (Utils.nonNull(courseTimeline.realmGet$details().realmGet$status()) && Utils.equalsAny(courseTimeline.realmGet$details().realmGet$status(), new String[]{"canceled", "closed", "holiday", "noRecord"})) {
                publishState = 1;
            } else if (resourceModel.getScheduleType() == 0) {
                if (ClassUtils.isTimeOverForPreClassActivityPublishing(courseTimeline.realmGet$details().realmGet$scheStartTime(), false)) {
                    publishState = 2;
                } else {
                    if (resourceModel.getTitle().isEmpty()) {
                        publishState = 5;
                    } else {
                        publishState = 6;

                        // The check runs again when the pre-class publishing window closes, so the
                        // button turns off without any user action.
                        activityActions.postDelayed(this, ClassUtils.preClassActivityPublishTimeLeftMillis(courseTimeline.realmGet$details().realmGet$scheStartTime(), false));
                    }
                }
            } else if (resourceModel.getScheduleType() == 1) {
                // Schedule type 1 is in-class; the window is measured against the class's
                // scheduled end time.
                if (ClassUtils.isTimeOverForInClassActivityPublishing(courseTimeline.realmGet$details().realmGet$scheEndTime(), false)) {
                    publishState = 3;
                } else {
                    if (ClassUtils.hasClassNotStarted(courseTimeline.realmGet$details().realmGet$scheStartTime())) {
                        // Before the class starts, an in-class resource cannot be published; the
                        // checker is posted again for the start time, when it can move on to state
                        // 5 or 6.
                        publishState = 4;

                        activityActions.postDelayed(this, ClassUtils.classStartTimeLeftMillis(courseTimeline.realmGet$details().realmGet$scheStartTime()));
                    } else {
                        if (resourceModel.getTitle().isEmpty()) {
                            publishState = 5;
                        } else {
                            publishState = 6;

                            // In state 6 the checker runs again at the end of the in-class window
                            // and then moves to state 3.
                            activityActions.postDelayed(this, ClassUtils.inClassActivityPublishTimeLeftMillis(courseTimeline.realmGet$details().realmGet$scheEndTime(), false));
                        }
                    }
                }
            } else {
                // Only schedule types 0 and 1 are handled; any other value throws on the UI
                // thread.
                throw new IllegalStateException("Invalid state found for publish action.");
            }

            // Publish stays clickable only in state 6; showPublishError still explains why
            // publishing is blocked in the other states.
            activityActions.setPublishEnabled(publishState == 6);
        }
    };

    /**
     * Shows the warning only for pre-class resources whose class starts within the next hour.
     */
    private void updatePreClassWarning(int scheduleType, String scheduledStartTime) {
        if (scheduleType == 0) {
            long startTimeMillis = Long.parseLong(scheduledStartTime);
            // nowMillis is in seconds, as is the parsed start time, so the 3600 offset is one
            // hour.
            long nowMillis = System.currentTimeMillis() / 1000L;

            long offset = 3600;
            // Example: start 10000 and now 6000 gives 10000 > 9600, so the warning is hidden; at
            // now 7000 the test fails and the warning is shown.
            boolean beforeOffset = startTimeMillis > nowMillis + offset;

            if (beforeOffset) {
                preClassWarning.setVisibility(View.GONE);
            } else {
                preClassWarning.setVisibility(View.VISIBLE);
                // The time shown is 1800 seconds (thirty minutes) before the start; a start of
                // 10000 gives 8200, formatted as a 12-hour time.
                String finalEarlySeconds = DateTimeExt.getFormattedDate(startTimeMillis - 1800, AcadlyDateTimeFormat.TIME_12H);
                String warning = getString(R.string.warning_info_pre_publish, finalEarlySeconds);
                preClassWarning.setWarning(warning);
            }
        } else {
            preClassWarning.setVisibility(View.GONE);
        }
    }

    /**
     * The uploader dialog tells this fragment when a file should be chosen, when it has been
     * uploaded and when it is closed; a finished upload is saved at once through
     * submitResourceDetails.
     */
    private void showFileUploaderDialog() {
        this.fileUploaderDialog = FileUploaderDialogFragment.Builder.newInstance()
                .setFileType(0)
                .setAuthorization(generateBearerToken(userMainData.token))
                .setUnivSlug(userMainData.univSlug)
                .setCourseCode(CurrentStateUtil.getCurrentCourseId())
                .setRichContextId(resourceModel.getResourceId())
                .setRichContextType("resources")
                .setActionListener(new FileUploaderDialogFragment.ActionListener() {
                    @Override
                    public void onError(String error) {
                        Utils.showToast(getContext(), error);
                        fileUploaderDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                        fileUploaderDialog = null;
                    }

                    @Override
                    public void onFileUploaded(Object result) {
                        // Runs only after the server accepted the file; result is cast to
                        // FileAttachmentResponseModel without a type check.
                        Utils.showToast(getContext(), getString(R.string.file_uploaded_successfully_info_text));
                        FileAttachmentResponseModel fileData = (FileAttachmentResponseModel) result;
                        // The dialog's path is read before dismiss() is called, because the
                        // onDismiss callback sets fileUploaderDialog to null.
                        File file = new File(fileUploaderDialog.getFilePath());
                        String name = AppUtil.getNameByFilename(file.getName());
                        String extension = AppUtil.getExtensionByFilename(fileData.name);
                        // The stored original name joins the name taken from the local file and
                        // the extension taken from the server's file name with a dot.
                        resourceModel.setOriginalFileName(name + "." + extension);
                        resourceModel.setUploadedFileName(fileData.name);
                        submitResourceDetails();
                        fileUploaderDialog.dismiss();
                    }

                    @Override
                    public void onChooseClicked() {
                        Intent intent = AppUtil.createGetContentIntent();
                        intent = Intent.createChooser(intent, getString(R.string.upload_file_using));
                        // The chosen document comes back in onActivityResult under request code
                        // 129, which passes its path to fileSelected on the dialog.
                        startActivityForResult(intent, 129);
                    }
                })
                .build();
        fileUploaderDialog.show(getChildFragmentManager(), FileUploaderDialogFragment.class.getSimpleName());
    }

    /**
     * Returns the first Realm record whose _id matches and whose nodeType is "resource", or null
     * when there is none.
     */
    private CustomActivityDataRealm findResourceActivity(String resourceId) {
        return realm.where(CustomActivityDataRealm.class).equalTo("_id", resourceId).equalTo("nodeType", "resource").findFirst();
    }

    /**
     * Builds the request from resourceModel; setResourceType values 0 to 3 map to text, file,
     * video and link, and only the fields of that type are filled.
     */
    private AddResourceRequestObject buildResourceRequest() {
        AddResourceRequestObject req = new AddResourceRequestObject();
        req.classId = CurrentStateUtil.getCurrentClassId();
        req.resourceId = resourceModel.getResourceId();
        // A null or empty title is sent as an empty string.
        if (Utils.nonEmpty(resourceModel.getTitle())) {
            req.title = resourceModel.getTitle();
        } else {
            req.title = "";
        }
        req.description = resourceModel.getDescription();

        switch (resourceModel.getResourceType()) {
            case 0:
                req.resourceType = "text";
                break;
            case 1:
                req.resourceType = "file";
                req.originalFileName = resourceModel.getOriginalFileName();
                req.fileName = resourceModel.getUploadedFileName();
                break;
            case 2:
                req.resourceType = "video";
                req.videoId = resourceModel.getVideoId();
                break;
            case 3:
                req.resourceType = "link";
                req.url = resourceModel.getLinkUrl();
                break;
            default:
                // Any type outside 0 to 3 throws here; writeResourceToRealm and
                // updateResourceTypeView handle the same four values.
                throw new IllegalStateException("Unknown resource type selected");
        }

        return req;
    }

    /**
     * Must run inside a Realm transaction, which publishResource provides. It lowers the course
     * and stage counts by one and then deletes the local resource record.
     */
    private void updateCountsAndDeleteResource(Realm theRealm) {
        CourseDataRealm courseData = theRealm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
        Utils.throwIfNull(courseData, "Course data can't be null");

        // update course count
        int courseTotalResources = Integer.parseInt(courseData.realmGet$activities().realmGet$resources().realmGet$numTotal());

        // Example: "5" is written back as "4".
        courseData.realmGet$activities().realmGet$resources().realmSet$numTotal("" + (courseTotalResources - 1));
        theRealm.copyToRealmOrUpdate(courseData);

        // fetch realm class timeline
        courseTimeline = theRealm.where(CourseLiveActivityDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentClassId()).findFirst();
        Utils.throwIfNull(courseTimeline, "Course timeline data can't be null");

        // decrement stage resource count
        if (resourceModel.getScheduleType() == 0) {
            int stageTotalResources = Integer.parseInt(courseTimeline.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numTotal());
            courseTimeline.realmGet$activities().realmGet$preClass().realmGet$resources().realmSet$numTotal("" + (stageTotalResources - 1));
        }

        if (resourceModel.getScheduleType() == 1) {
            int stageTotalResources = Integer.parseInt(courseTimeline.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numTotal());
            courseTimeline.realmGet$activities().realmGet$inClass().realmGet$resources().realmSet$numTotal("" + (stageTotalResources - 1));
        }

        theRealm.copyToRealmOrUpdate(courseTimeline);

        // remove resource activity from realm
        theRealm.where(CustomActivityDataRealm.class).equalTo("_id", resourceModel.getResourceId()).equalTo("nodeType", "resource").findAll().deleteAllFromRealm();
    }

    /**
     * Closes the loader that startDeleteRequest showed, then finishes the host activity if the
     * fragment is still attached.
     */
    private void finishAfterPublish() {
        dismissLoader();

        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Success needs a non-null wrapper and response, status 200, a body and a message equal to
     * "success"; all other results close the loader and show an error.
     */
    private void handleRemoveResponse(NetworkDataWrapper response) {
        if (response != null && response.getResponse() != null) {
            int statusCode = response.getStatusCode();
            if (statusCode == 200 && response.getResponse().body() != null && ((SuccessResponseObject) response.getResponse().body()).message != null && ((SuccessResponseObject) response.getResponse().body()).message.equals("success")) {
                // On success the loader stays up; publishResource updates Realm and
                // finishAfterPublish closes it one second later.
                publishResource();
            } else {
                dismissLoader();
                AppUtil.showError(getContext(), response.getResponse());
            }
        } else {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    private void startDeleteRequest() {
        showLoader(R.string.loader_msg_sending_request);

        sendDeleteRequest();
    }

    private void confirmDeleteResource() {
        // Archived courses cannot delete resources, so no confirmation is shown for them.
        if (Utils.isCurrentCourseArchive()) {
            showErrorSnackbar(R.string.delete_resource_archived_course_error_msg);
        } else {
            AlertDialogFragment.Builder.newInstance()
                    .setTitle(getString(R.string.alert_title_delete_resource))
                    .setMessage(getString(R.string.alert_message_delete_resource))
                    .setActionType(2)
                    .setPositiveActionText(getString(R.string.yes_label))
                    .setNegativeActionText(getString(R.string.no_label))
                    .setPositiveClickListener(() -> {
                        startDeleteRequest();
                    }).build().show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
        }
    }

    private void openCopyActivity() {
        Intent intent = new Intent(getContext(), CopyUnPublishActivity.class);
        intent.putExtra("classActivityIdIntentKey", this.resourceModel.getResourceId());
        // The copy screen gets the type "resources", while openMoveActivity passes "resource".
        intent.putExtra("classActivityTypeIntentKey", "resources");
        startActivity(intent);
    }

    private void openMoveActivity() {
        // Moving is blocked for archived courses; setActionActions also disables the move action
        // for them.
        if (Utils.isCurrentCourseArchive()) {
            showInfoDialog(R.string.course_over_text, R.string.move_activity_archived_course_error_msg);
        } else {
            Intent intent = new Intent(getContext(), MoveUnPublishActivity.class);
            intent.putExtra("classActivityIdIntentKey", this.resourceModel.getResourceId());
            intent.putExtra("classActivityTypeIntentKey", "resource");
            // Launched from the fragment with code 125; onActivityResult acts only on codes 129
            // and 193.
            startActivityForResult(intent, 125);
        }
    }

    private void openDescriptionEditor() {
        RichTextAndFileData richTextObj = new RichTextAndFileData();
        // The stored description is turned into HTML before it goes to the rich text editor as
        // JSON.
        richTextObj.description = AppUtil.convertRawToHtmlString(resourceModel.getDescription());
        String rawData = gson.toJson(richTextObj);

        Intent richTextIntent = new Intent(getContext(), RichTextInputActivity.class);
        richTextIntent.putExtra("richTextToolbarTitle", getResources().getString(R.string.description_label));
        richTextIntent.putExtra("richTextRawData", rawData);
        richTextIntent.putExtra("contextType", "resource");
        richTextIntent.putExtra("contextID", this.resourceModel.getResourceId());
        // The edited text returns under code 193 and is saved by onActivityResult.
        startActivityForResult(richTextIntent, 193);
    }

    /**
     * Callback for EditTitleDialog; the new title is sent to the server at once.
     */
    private void updateTitle(String title) {
        this.resourceModel.setTitle(title);
        submitResourceDetails();
    }

    private void showTitleEditor() {
        new EditTitleDialog(resourceModel.getTitle(), this::updateTitle).show(this.getChildFragmentManager(), EditTitleDialog.class.getSimpleName());
    }

    /**
     * Copies the title, description and type-specific fields from resourceModel into the Realm
     * record; it must run inside a transaction because it sets managed fields and calls
     * copyToRealmOrUpdate.
     */
    private void writeResourceToRealm(CustomActivityDataRealm finalResourceLclData, Realm theRealm) {
        finalResourceLclData.realmGet$details().realmSet$title(resourceModel.getTitle());
        finalResourceLclData.realmGet$details().realmSet$description(resourceModel.getDescription());

        switch (resourceModel.getResourceType()) {
            case 0:
                finalResourceLclData.realmGet$details().realmSet$resourceType("text");
                break;
            case 1:
                finalResourceLclData.realmGet$details().realmSet$resourceType("file");
                finalResourceLclData.realmGet$details().realmSet$originalFileName(resourceModel.getOriginalFileName());
                finalResourceLclData.realmGet$details().realmSet$fileName(resourceModel.getUploadedFileName());
                break;
            case 2:
                finalResourceLclData.realmGet$details().realmSet$resourceType("video");
                finalResourceLclData.realmGet$details().realmSet$videoId(resourceModel.getVideoId());
                break;
            case 3:
                finalResourceLclData.realmGet$details().realmSet$resourceType("link");
                finalResourceLclData.realmGet$details().realmSet$url(resourceModel.getLinkUrl());
                break;
            default:
                throw new IllegalStateException("Unknown resource type selected");
        }
        theRealm.copyToRealmOrUpdate(finalResourceLclData);
    }

    /**
     * The loader is closed before the reply is checked, so it goes away on every path.
     */
    private void handleAddResponse(NetworkDataWrapper response) {
        dismissLoader();

        if (response != null && response.getResponse() != null) {
            int statusCode = response.getStatusCode();
            if (statusCode == 200 && response.getResponse().body() != null && ((AddResourceResponseObject) response.getResponse().body()).message != null && ((AddResourceResponseObject) response.getResponse().body()).message.equals("success")) {
                Utils.showToast(getContext(), getString(R.string.data_saved_successfully));

                // The local record is rewritten only after the server confirmed the change.
                saveResourceToRealm();
            } else {
                AppUtil.showError(getContext(), response.getResponse());
                // On failure the model is rebuilt from Realm, which drops the change that was just
                // rejected.
                loadResourceModel(resourceModel.getResourceId());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
            loadResourceModel(resourceModel.getResourceId());
        }
        // Runs on every path so the cards show the saved or restored model and publishChecker is
        // restarted.
        refreshCards();
    }

    /**
     * Listener for the publish action; each publishState gets its own dialog, and only state 6
     * goes on to the publish warning screen.
     */
    private void showPublishError() {
        switch (publishState) {
            case 0:
                showInfoDialog(R.string.course_over_text, R.string.publish_activity_archived_course_error_msg);
                break;
            case 1:
                showPublishErrorAlert(getString(R.string.dialog_warning_publish_invalid_condition_over_class));
                break;
            case 2:
                showPublish30MinErrorAlert(getString(R.string.dialog_warning_publish_invalid_condition_preclass_activity));
                break;
            case 3:
                showPublishErrorAlert(getString(R.string.dialog_warning_publish_invalid_condition_inclass_activity_class_overtime));
                break;
            case 4:
                // For state 4 the message shows the class date and its start and end times, taken
                // from the class schedule.
                String classDate = DateTimeExt.getFormattedDate(courseTimeline.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD);
                String classStartTime = DateTimeExt.getFormattedDate(courseTimeline.realmGet$details().realmGet$scheStartTime(),AcadlyDateTimeFormat.TIME_12H);
                String classEndTime = DateTimeExt.getFormattedDate(courseTimeline.realmGet$details().realmGet$scheEndTime(), AcadlyDateTimeFormat.TIME_12H);

                showPublishErrorAlert(getString(R.string.dialog_warning_publish_invalid_condition_inclass_activity_early_schedule, classDate, classStartTime, classEndTime));
                break;
            case 5:
                showPublishErrorAlert(getString(R.string.ins_resource_page_activity_publish_no_title));
                break;
            case 6:
                openPublishWarning();
                break;
        }
    }

    /**
     * Called after the server accepted the remove request: the counts and the local record are
     * updated in one transaction, and the host activity closes one second later.
     */
    private void publishResource() {
        realm.executeTransaction(theRealm -> {
            updateCountsAndDeleteResource(theRealm);
        });

        // new Handler() uses the looper of the calling thread; finishAfterPublish checks
        // getActivity() for null in case the fragment has been detached by then.
        new Handler().postDelayed(this::finishAfterPublish, 1000);
    }

    /**
     * Checks the title and the type-specific content before the publish warning screen is opened,
     * and shows an alert for the first thing that is missing.
     */
    private void openPublishWarning() {
        if (Utils.isEmpty(resourceModel.getTitle())) {
            showPublishErrorAlert(getString(R.string.ins_resource_page_activity_publish_no_title));
            return;
        }

        Intent intent = new Intent(getContext(), ResPublishWarningPop.class);
        switch (resourceModel.getResourceType()) {
            case 0:
                intent.putExtra("resourceType", "text");
                break;
            case 1:
                if (Utils.isEmpty(resourceModel.getUploadedFileName())) {
                    showPublishErrorAlert(R.string.ins_resource_page_activity_publish_no_file);
                    return;
                } else {
                    intent.putExtra("resourceType", "file");
                }
                break;
            case 2:
                // A video passes only if AppUtil.getYouTubeId returns a non-empty id from the
                // stored value.
                if (Utils.isEmpty(AppUtil.getYouTubeId(resourceModel.getVideoId()))) {
                    showPublishErrorAlert(R.string.ins_resource_page_activity_publish_no_video);
                    return;
                } else {
                    intent.putExtra("resourceType", "video");
                }
                break;
            case 3:
                if (Utils.isEmpty(resourceModel.getLinkUrl())) {
                    showPublishErrorAlert(R.string.ins_resource_page_activity_publish_no_video);
                    return;
                } else if (!AppUtil.verifyUrl(resourceModel.getLinkUrl())) {
                    showPublishErrorAlert(R.string.invalid_link);
                    return;
                } else {
                    intent.putExtra("resourceType", "link");
                }
                break;
            default:
                throw new IllegalArgumentException("Invalid resource type selected");
        }
        // The publish screen receives the same request JSON that submitResourceDetails sends,
        // along with the resource id.
        intent.putExtra("resourcePublishObject", gson.toJson(buildResourceRequest()));
        intent.putExtra("resourceIdintentkey", resourceModel.getResourceId());
        // Started from the host activity, so its result under code 138 goes to that activity's
        // onActivityResult.
        getActivity().startActivityForResult(intent, 138);
    }

    /**
     * Requires a token, a university slug and a course id that are not blank; otherwise the loader
     * from startDeleteRequest is closed and an error toast is shown.
     */
    private void sendDeleteRequest() {
        String authorization;
        String univSlug;
        String courseCode;

        authorization = this.userMainData.token;
        univSlug = this.userMainData.univSlug;
        courseCode = CurrentStateUtil.getCurrentCourseId();

        if (!AppUtil.checkStringsNotBlank(authorization, univSlug, courseCode)) {
            dismissLoader();
            showErrorToast(getString(R.string.error_toast_auth_missing));
        } else {
            RemoveResRequestObject reqObj = new RemoveResRequestObject();
            reqObj.resourceId = this.resourceModel.getResourceId();
            reqObj.classId = CurrentStateUtil.getCurrentClassId();
            // Schedule type 0 sends "preClass"; every other value sends "inClass".
            reqObj.toBeDone = (resourceModel.getScheduleType() == 0) ? "preClass" : "inClass";
            // The observer is tied to the view lifecycle, so a reply that arrives after
            // onDestroyView is not delivered.
            resourceViewModel.removeResourceRequest(reqObj).observe(getViewLifecycleOwner(), this::handleRemoveResponse);
        }
    }

    /**
     * Shows the current type in the selector and passes only that type's value: the original file
     * name, the video id or the link.
     */
    private void updateResourceTypeView() {
        resourceTypeSelector.setResourceType(resourceModel.getResourceType());

        switch (resourceModel.getResourceType()) {
            case 0:
                break;
            case 1:
                resourceTypeSelector.setFile(resourceModel.getOriginalFileName());
                break;
            case 2:
                resourceTypeSelector.setVideoId(resourceModel.getVideoId());
                break;
            case 3:
                resourceTypeSelector.setLink(resourceModel.getLinkUrl());
                break;
            default:
                throw new RuntimeException("Invalid resource type selected");
        }
    }

    /**
     * Both branches use the same format; only the stage label changes. The date and time shown
     * come from the class's scheduled start.
     */
    private void updateDueInfo(int scheduleType, String scheduledStartTime) {
        if (scheduleType == 0) {
            dueInfoText.setText(
                    getString(R.string.activity_scheduled_info_msg,
                            getString(R.string.preClassText),
                            getResources().getString(R.string.resource_label),
                            DateTimeExt.getFormattedDate(scheduledStartTime, AcadlyDateTimeFormat.DATE_STANDARD),
                            DateTimeExt.getFormattedDate(scheduledStartTime, AcadlyDateTimeFormat.TIME_12H)
                    )
            );
        } else {
            dueInfoText.setText(
                    getString(R.string.activity_scheduled_info_msg,
                            getString(R.string.inClassText),
                            getResources().getString(R.string.resource_label),
                            DateTimeExt.getFormattedDate(scheduledStartTime, AcadlyDateTimeFormat.DATE_STANDARD),
                            DateTimeExt.getFormattedDate(scheduledStartTime, AcadlyDateTimeFormat.TIME_12H)
                    )
            );
        }
    }

    /**
     * Fills the timestamp card with the creator's name, avatar and creation time. A successful
     * user lookup is first written to the resource's createdBy fields, and a failure falls back to
     * the values already stored.
     */
    private void loadResourceCreator(String resourceId) {
        CustomActivityDataRealm resourceLclData = findResourceActivity(resourceId);

        Utils.throwIfNull(resourceLclData, "Resource lcl data can't be null");

        new UserRepository().getUser(
                CurrentStateUtil.getCurrentCourseId(),
                resourceLclData.realmGet$details().realmGet$createdBy().realmGet$userId(),
                resourceLclData.realmGet$details().realmGet$createdBy().realmGet$avatar(),
                false,
                false,
                new ResultCallback<User>() {

                    // Runs inside the transaction in persistUser; the role is updated only when
                    // the user has course info.
                    private void applyUser(CustomActivityDataRealm finalResourceLclData, User user, Realm theRealm) {
                        finalResourceLclData.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                        finalResourceLclData.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());
                        if (user.getCourseInfo() != null) {
                            finalResourceLclData.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());
                        }

                        ActivityTimeStampModel activityTimeStampModel = ActivityTimeStampModel.Builder.newInstance()
                                .setName(finalResourceLclData.realmGet$details().realmGet$createdBy().realmGet$name())
                                .setAvatarUrl(finalResourceLclData.realmGet$details().realmGet$createdBy().realmGet$url())
                                .setTimeStamp(finalResourceLclData.realmGet$details().realmGet$createdOn())
                                .build();
                        // The card is built from the Realm fields just written, so it shows the
                        // fetched name and avatar.
                        timestampCard.init(activityTimeStampModel, false);
                    }

                    public void persistUser(User user) {
                        // try-with-resources closes this extra Realm instance after the
                        // transaction, apart from the fragment's realm.
                        try (Realm theRealm = Realm.getDefaultInstance()) {
                            theRealm.executeTransaction(t -> applyUser(resourceLclData, user, t));
                        }
                    }

                    @Override
                    public void onSuccess(User user) {
                        persistUser(user);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Uses the createdBy name and url already stored, which may be older than
                        // the server's copy.
                        ActivityTimeStampModel activityTimeStampModel = ActivityTimeStampModel.Builder.newInstance()
                                .setName(resourceLclData.realmGet$details().realmGet$createdBy().realmGet$name())
                                .setAvatarUrl(resourceLclData.realmGet$details().realmGet$createdBy().realmGet$url())
                                .setTimeStamp(resourceLclData.realmGet$details().realmGet$createdOn())
                                .build();
                        timestampCard.init(activityTimeStampModel, false);
                    }
                }
        );
    }

    /**
     * Binds the cards to the current resourceModel and restarts publishChecker; it is called after
     * loading and after every add reply.
     */
    private void refreshCards() {
        // Empty or null values are shown as placeholder text, but the model keeps the empty value.
        String title = Utils.nonEmpty(this.resourceModel.getTitle()) ? this.resourceModel.getTitle() : getString(R.string.blank_string_resource_blank_title_incharge);
        titleCard.init(new HeaderCard.Builder()
                .setHeading(getString(R.string.title_label))
                .setText(title)
                .setEditClickListener(this::showTitleEditor)
        );

        String description = Utils.nonEmpty(this.resourceModel.getDescription()) ? this.resourceModel.getDescription() : getString(R.string.activity_no_description_msg, getString(R.string.resource_label));
        descriptionCard.init(new HeaderCard.Builder()
                .setHeading(getString(R.string.description_label))
                .setText(description)
                .setEditClickListener(this::openDescriptionEditor)
        );

        // A new listener replaces the old one on each refresh; every callback changes
        // resourceModel and submits it.
        resourceTypeSelector.setActionListener(new ResourceTypeSelectorView.ActionListener() {
            @Override
            public void onAddFile() {
                AddResourceFragment.this.showFileUploaderDialog();
            }

            @Override
            public void onAddVideo() {
                InputFieldDialogFragment.Builder.newInstance()
                        .setTitle(getString(R.string.dialog_add_resource_video_title))
                        .setMessage(getString(R.string.dialog_add_resource_video_message))
                        .setInputFieldHint(getString(R.string.dialog_add_resource_video_edit_hint))
                        .setFragmentManager(getChildFragmentManager())
                        .setValidation(Utils.YOUTUBE_VIDEO_ID_REGEX)
                        .setCallback(new InputFieldDialogFragment.Callback() {
                            @Override
                            public void onError(int code) {
                                // Code 1 means the input failed the pattern and code 0 gets the
                                // add-video message; any other code throws.
                                switch (code) {
                                    case 1:
                                        Utils.showToast(getContext(), getString(R.string.add_resource_fragment_invalid_video_url_error_msg));
                                        break;
                                    case 0:
                                        Utils.showToast(getContext(), getString(R.string.add_resource_fragment_add_video_url_error_msg));
                                        break;
                                    default:
                                        throw new IllegalArgumentException("Unknown error found");
                                }
                            }

                            @Override
                            public void onSaveText(String text) {
                                resourceModel.setVideoId(text);

                                submitResourceDetails();
                            }
                        })
                        .show();
            }

            @Override
            public void onAddLink() {
                InputFieldDialogFragment.Builder.newInstance()
                        .setTitle(getString(R.string.dialog_add_resource_url_title))
                        .setMessage(getString(R.string.dialog_add_resource_url_message))
                        .setInputFieldHint(getString(R.string.type_resource_url_field_hint_text))
                        .setFragmentManager(getChildFragmentManager())
                        .setCallback(new InputFieldDialogFragment.Callback() {
                            @Override
                            public void onError(int code) {
                                switch (code) {
                                    case 0:
                                        Utils.showToast(getContext(), getString(R.string.add_resource_fragment_add_video_url_error_msg));
                                        break;
                                    default:
                                        throw new IllegalArgumentException("Unknown error found");
                                }
                            }

                            @Override
                            public void onSaveText(String text) {
                                if (!text.contains("http://") && !text.contains("https://")) {
                                    text = "http://" + text;
                                }

                                resourceModel.setLinkUrl(text);

                                submitResourceDetails();
                            }
                        })
                        .show();
            }

            @Override
            public void onResourceTypeChanged(int newResourceType) {
                // Changing the type alone is saved at once; the values stored for the other types
                // stay in the model.
                AddResourceFragment.this.resourceModel.setResourceType(newResourceType);

                submitResourceDetails();
            }

            @Override
            public void onRemoveFile() {
                // Both file names are cleared so the request and the selector no longer show a
                // file.
                resourceModel.setUploadedFileName("");
                resourceModel.setOriginalFileName("");

                submitResourceDetails();
            }

            @Override
            public void onRemoveVideo() {
                resourceModel.setVideoId("");

                submitResourceDetails();
            }

            @Override
            public void onRemoveLink() {
                resourceModel.setLinkUrl("");

                submitResourceDetails();
            }
        });

        updateResourceTypeView();

        // Removing first leaves at most one pending post of publishChecker before the new one is
        // queued.
        activityActions.removeCallbacks(publishChecker);
        activityActions.post(publishChecker);
    }

    /**
     * Rebuilds resourceModel from the Realm record with this id, replacing any unsaved changes. It
     * needs the record and its details to exist, and the toBeDone field must be non-null because
     * equals is called on it.
     */
    private void loadResourceModel(String resourceId) {
        CustomActivityDataRealm resourceData = findResourceActivity(resourceId);

        Utils.throwIfTrue(resourceData == null || resourceData.realmGet$details() == null, "Resource data not found");

        int resourceType = 0;

        try {
            resourceType = ResourceExt.getResourceType(resourceData.realmGet$details().realmGet$resourceType());
        } catch (IllegalArgumentException e) {
            // unknown types fall back to text
        }

        this.resourceModel = ResourceModel
                .Builder
                .newInstance(resourceId)
                .setTitle(resourceData.realmGet$details().realmGet$title())
                .setDescription(resourceData.realmGet$details().realmGet$description())
                .setScheduleType(resourceData.realmGet$details().realmGet$toBeDone().equals("preClass") ? 0 : 1)
                .setResourceType(resourceType)
                .setFileResource(resourceData.realmGet$details().realmGet$originalFileName(), resourceData.realmGet$details().realmGet$fileName())
                .setVideoId(resourceData.realmGet$details().realmGet$videoId())
                .setUrl(resourceData.realmGet$details().realmGet$url())
                .build();
    }

    /**
     * Reads the record again through realm and writes the model into it inside a transaction.
     */
    private void saveResourceToRealm() {
        CustomActivityDataRealm resourceData = realm.where(CustomActivityDataRealm.class).equalTo("_id", resourceModel.getResourceId()).equalTo("nodeType", "resource").findFirst();

        Utils.throwIfTrue(resourceData == null || resourceData.realmGet$details() == null, "Resource data not found");

        realm.executeTransaction(t -> writeResourceToRealm(resourceData, t));
    }

    /**
     * Every edit path ends here; if the credentials are present it shows a loader and sends the
     * full resource, and handleAddResponse takes the reply.
     */
    private void submitResourceDetails() {
        String authorization;
        String univSlug;
        String courseCode;
        authorization = this.userMainData.token;
        univSlug = this.userMainData.univSlug;
        courseCode = CurrentStateUtil.getCurrentCourseId();

        if (AppUtil.checkStringsNotBlank(authorization, univSlug, courseCode)) {
            AddResourceRequestObject reqObj = buildResourceRequest();

            showLoader(R.string.loader_msg_saving_resource_data);
            resourceViewModel.addResourceDetails(reqObj).observe(getViewLifecycleOwner(), this::handleAddResponse);
        } else {
            // With missing credentials nothing is sent and no loader is shown, so the model keeps
            // the unsent change.
            Utils.showToast(getContext(), getString(R.string.error_server_req_invalid_req_error));
        }
    }

    /**
     * Stores the id under "resource_id", the key that onViewCreated reads and requires to be
     * non-empty.
     */
    public static AddResourceFragment newInstance(String resourceId) {
        Bundle args = new Bundle();
        args.putString("resource_id", resourceId);

        AddResourceFragment addResourceFragment = new AddResourceFragment();
        addResourceFragment.setArguments(args);

        return addResourceFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored, so a cancelled chooser or editor leaves the
        // model unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 129) {
                if (data != null && data.getData() != null) {
                    String path = AppUtil.getFilePath(getContext(), data.getData(), "docs");
                    if (path != null) {
                        File file = new File(path);
                        String extension = AppUtil.getExtensionByFilename(file.getName());
                        // The file needs an extension accepted by AppUtil.isValidFile and must
                        // also pass Utils.isFileValid.
                        if (AppUtil.isValidFile(extension) && Utils.isFileValid(file)) {
                            long fileSizeInKB = file.length() / 1024;
                            // The limit is 25 * 1024 = 25600 KB; a 30,000,000-byte file is 29296
                            // KB and is rejected with a toast.
                            if (fileSizeInKB < 25 * 1024) {
                                // The picker is only launched from the uploader dialog, so the
                                // dialog should still be open when the result arrives.
                                Utils.throwIfNull(fileUploaderDialog, "file chooser dialog not expected to be null here");
                                this.fileUploaderDialog.fileSelected(file.getPath());
                            } else {
                                Utils.showToast(getContext(), getResources().getString(R.string.uploaded_file_size_check_list));
                            }
                        } else {
                            if (getActivity() != null) {
                                Utils.showSnackbar(getActivity(), getResources().getString(R.string.file_corrupted_no_extension));
                            }
                        }
                    } else {
                        Utils.showToast(getContext(), getResources().getString(R.string.fileCorrupted));
                    }
                }
            } else if (requestCode == 193) {
                if (data != null && data.getExtras() != null) {
                    String rawData = data.getStringExtra("richTextRawData");
                    // The editor returns the same JSON shape that openDescriptionEditor sent; its
                    // description replaces the model's and is submitted.
                    RichTextAndFileData richTextData = gson.fromJson(rawData, RichTextAndFileData.class);

                    resourceModel.setDescription(richTextData.description);

                    submitResourceDetails();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is created in onCreate so that it exists before any request is made from
        // the view.
        this.resourceViewModel = new ViewModelProvider(this).get(ResourcePageViewModel.class);
        this.resourceViewModel.init();
        // The user data is read once here; a later change to it is not picked up by this fragment.
        this.userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout and binds the views; the data is loaded in onViewCreated once
        // these fields are set.
        View view = inflater.inflate(R.layout.fragment_add_resource, container, false);

        activityActions = view.findViewById(R.id.vActivityActions);
        dueInfoText = view.findViewById(R.id.tvDueInfo);
        preClassWarning = view.findViewById(R.id.vPreClassWarning);
        resourceTypeSelector = view.findViewById(R.id.vResourceSelector);
        titleCard = view.findViewById(R.id.vTitleCard);
        descriptionCard = view.findViewById(R.id.vDescriptionCard);
        timestampCard = view.findViewById(R.id.vTimestampCard);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Missing arguments or an empty id stop the fragment here, before any Realm access.
        Utils.throwIfNull(getArguments(), "Resource id arg not provided");
        String resourceId = getArguments().getString("resource_id");
        Utils.throwIfEmpty(resourceId, "Resource id not found in the arguments");

        // This Realm instance is kept until onDestroyView; the class timeline must exist and have
        // details for the rest of setup.
        this.realm = Realm.getDefaultInstance();
        this.courseTimeline = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentClassId()).findFirst();

        Utils.throwIfTrue(this.courseTimeline == null || this.courseTimeline.realmGet$details() == null, "Class data not available");

        // The model must be loaded before refreshCards and the schedule views, all of which read
        // resourceModel.
        loadResourceModel(resourceId);

        refreshCards();

        updatePreClassWarning(resourceModel.getScheduleType(), this.courseTimeline.realmGet$details().realmGet$scheStartTime());

        updateDueInfo(resourceModel.getScheduleType(), this.courseTimeline.realmGet$details().realmGet$scheStartTime());

        // Wires the action listeners and runs publishChecker immediately, after refreshCards has
        // already queued it.
        setActionActions();

        loadResourceCreator(resourceId);
    }

    /**
     * The checker is removed before the Realm is closed, because it reads managed Realm objects
     * that are unusable after close().
     */
    @Override
    public void onDestroyView() {
        activityActions.removeCallbacks(publishChecker);
        realm.close();
        super.onDestroyView();
    }

    /**
     * Sets the delete, copy, move and publish listeners and their enabled state, then checks the
     * publish state right away.
     */
    public void setActionActions() {
        activityActions.setDeleteListener(this::confirmDeleteResource);
        activityActions.setCopyListener(this::openCopyActivity);
        activityActions.setMoveListener(this::openMoveActivity);
        activityActions.setPublishListener(this::showPublishError);

        // currentCourseArchive is true when the course is not archived, so delete and move are
        // enabled only then; copy is always enabled.
        boolean currentCourseArchive = !Utils.isCurrentCourseArchive();
        activityActions.setDeleteEnabled(currentCourseArchive);
        activityActions.setCopyEnabled(true);
        activityActions.setMoveEnabled(currentCourseArchive);
        // On the UI thread runOnUiThread runs the checker at once, so publish enablement is set
        // before the posted run from refreshCards.
        requireActivity().runOnUiThread(publishChecker);
    }
}
