/*
 * Screen that lists a class's Zoom meeting recordings, lets an in-charge user publish them or
 * delete files, and requests per-file links to play or download. onCreate reads the in-charge flag
 * before the adapter is built with it, then loads ids, user data and the stored
 * ClassZoomRecordingModel before binding views and starting the fetch. Fetched recordings are kept
 * in recordings and flattened into displayItems, a header row per recording followed by its files,
 * which the adapter shows; a successful delete prunes recordings and rebuilds displayItems. Every
 * request first checks that token, university slug and course id are not blank, then shows a
 * loader that both callbacks dismiss. Publish, back press and play requests all finish with
 * RESULT_OK; the first two save the model to preferences beforehand.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.adapters.class_adapters.zoom_recording_adapters.ZoomRecordingAdapter;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ClassZoomRecordingModel;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.GetZoomRecordingsResModel;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ZoomRecordingDeleteReqModel;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ZoomRecordingDownloadFileResModel;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ZoomRecordingFileModel;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ZoomRecordingModel;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ZoomRecordingPublishReqModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.models.SuccessResponseObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * jsonService, generateBearerToken, showLoader, dismissLoader and showErrorToast are inherited,
 * since this class does not declare them.
 */
public class ZoomRecordingDetailsActivity extends BaseActivity {

    //region VARIABLES

    private String courseId;
    /**
     * Read from CurrentStateUtil in setData. It is the preference key for loading and saving the
     * recording model, and every request sends it.
     */
    private String classId;

    private Context context = this;
    /**
     * Stays false when the intent has no "isIncharge" extra. It must be read before
     * setupRecyclerView, because the adapter receives its value once at construction.
     */
    private boolean isInCharge = false;

    private TextView infoWarningText;
    private TextView publishButton;
    private TextView negativeButton;
    private LinearLayout publishedLayout,hasRecordingsLayout;
    private TextView blankRecordingText;

    private RecyclerView recordingsRecycler;
    private RecyclerView.LayoutManager layoutManager;
    private ZoomRecordingAdapter recordingAdapter;

    /**
     * ZoomRecordingModel entries from the last non-empty fetch. Deletes edit this list, and
     * displayItems is always rebuilt from it.
     */
    private List recordings = new ArrayList();
    /**
     * ZoomRecordingFileModel rows handed to the adapter. Each carries its recording's id, so every
     * row belonging to one recording can be found later.
     */
    private List displayItems = new ArrayList();

    /**
     * Replaced in setData by the model stored for classId. Its published, recordingsAvailable and
     * userStatus fields change in memory and are written back on publish and back press.
     */
    private ClassZoomRecordingModel classRecordingModel = new ClassZoomRecordingModel();

    private UserMainData userData;

    //endregion

    //region METHODS & FUNCTIONS

    private void readIsInCharge() {
        Intent mIntent = getIntent();
        // The key is "isIncharge", with a lowercase c.
        isInCharge = mIntent.getBooleanExtra("isIncharge",false);
    }

    private void bindViews() {
        this.infoWarningText = (TextView) findViewById(R.id.tvPubInfoWarning);
        this.publishButton = (TextView) findViewById(R.id.btnPublish);
        this.negativeButton = (TextView) findViewById(R.id.btnNegative);
        this.publishedLayout = (LinearLayout) findViewById(R.id.llPublished);
        this.hasRecordingsLayout = (LinearLayout) findViewById(R.id.llHasRecordings);
        this.blankRecordingText = (TextView) findViewById(R.id.tvBlankRecording);

        // Runs after the views above are found and after readIsInCharge, so the adapter gets the
        // real in-charge flag.
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        this.recordingsRecycler = findViewById(R.id.rvRecordingsItems);
        this.layoutManager = new LinearLayoutManager(this);
        this.recordingsRecycler.setLayoutManager(layoutManager);
        // The adapter gets the flag only here, so a later change to isInCharge would not reach it.
        this.recordingAdapter = new ZoomRecordingAdapter(ZoomRecordingDetailsActivity.this,isInCharge);
        this.recordingsRecycler.setAdapter(recordingAdapter);
    }

    private void setupClickListeners() {
        this.publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publishRecordings();
            }
        });

        this.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void onPublishSuccess() {
        // Marks the stored model as published before returning, so the stored copy records the
        // publish. The caller gets RESULT_OK with no extras.
        classRecordingModel.published = "1";
        AppUtil.saveZoomClassRecordingsToPreference(classRecordingModel,classId);
        publishedLayout.setVisibility(View.GONE);
        setResult(RESULT_OK);
        finish();
    }

    private void downloadFile(String downloadLink) {
        DownloadFile downloadFile = new DownloadFile();
        downloadFile.assgnFileDownload(context, downloadLink,"");
    }

    private void updateRecordingsView() {
        // A non-empty list shows the rows in displayItems. Loading never reaches the else branch,
        // because loadRecordings only calls this with a non-empty list. Only a delete that removes
        // the last recording gets there: recordingsAvailable is then set to "0" in memory only,
        // and saved later by onBackPressed.
        if(this.recordings != null && this.recordings.size() > 0) {
            hasRecordingsLayout.setVisibility(View.VISIBLE);
            this.recordingAdapter.swap(displayItems);
        }
        else {
            classRecordingModel.recordingsAvailable = "0";
            hasRecordingsLayout.setVisibility(View.GONE);
            blankRecordingText.setVisibility(View.VISIBLE);
        }
    }

    private void updatePublishVisibility() {
        // Publish controls appear only for an in-charge user whose stored model is not "1"; a null
        // published value counts as unpublished. The controls are hidden again only on publish
        // success.
        if(isInCharge) {
            if(this.classRecordingModel.published != null
                    && this.classRecordingModel.published.equals("1")) {
                this.publishedLayout.setVisibility(View.GONE);
                this.publishButton.setVisibility(View.GONE);
            }
            else {
                this.publishedLayout.setVisibility(View.VISIBLE);
                this.publishButton.setVisibility(View.VISIBLE);
            }
        }
        else {
            this.publishedLayout.setVisibility(View.GONE);
            this.publishButton.setVisibility(View.GONE);
        }
    }

    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
        classId = CurrentStateUtil.getCurrentClassId();
        courseId = CurrentStateUtil.getCurrentCourseId();

        // classId must already be set here, because it selects which stored model is loaded.
        classRecordingModel = AppUtil.getZoomClassRecordingModel(classId);
    }

    // Flattens the recordings into a section header followed by its files
    private void rebuildDisplayItems() {
        // Always a new list, so repeated rebuilds never duplicate rows.
        this.displayItems = new ArrayList();

        for(int i=0;i<this.recordings.size();i++) {
            ZoomRecordingModel recordingModel = (ZoomRecordingModel) this.recordings.get(i);

            ZoomRecordingFileModel mainData = new ZoomRecordingFileModel();
            mainData.recordingId = recordingModel.recordingId;
            mainData.type = "section";
            // The header gets the meeting name and the recording's 1-based position; for example,
            // the third recording passes "3".
            mainData.displayName = context.getResources().getString(R.string.cell_item_zoom_recording_header,recordingModel.meetingName,"" + (i+1));
            this.displayItems.add(mainData);

            // A recording with null or empty files still gets its header row.
            if(recordingModel.recordingFiles != null && recordingModel.recordingFiles.size() > 0) {
                for(ZoomRecordingFileModel fileModel: recordingModel.recordingFiles) {
                    // Writes the parent id into each fetched file model, changing it in place.
                    // deleteRecordingDialog relies on this to gather every file of one recording.
                    fileModel.recordingId = recordingModel.recordingId;
                    displayItems.add(fileModel);
                }
            }
        }
    }

    //endregion

    //region DELETE RECORDING

    public void deleteRecordingDialog(ZoomRecordingFileModel mainData,String fileName) {
        // Asks whether to delete only fileName or every file of mainData's recording. The request
        // goes out after the dialog is dismissed, and local rows are pruned only when the server
        // answers 200.
        final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_delete_recording);
        dialog.setCancelable(true);

        CheckBox deleteAllCheckBox = (CheckBox) dialog.findViewById(R.id.cbDeleteAll);
        LinearLayout deleteAllLayout = (LinearLayout) dialog.findViewById(R.id.llDeleteAll);
        TextView positiveButton = (TextView) dialog.findViewById(R.id.btnPositive);
        TextView negativeButton = (TextView) dialog.findViewById(R.id.btnNegative);

        // Tapping anywhere on the row toggles the checkbox, not only on the box itself.
        deleteAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(deleteAllCheckBox.isChecked()) {
                    deleteAllCheckBox.setChecked(false);
                } else {
                    deleteAllCheckBox.setChecked(true);
                }
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                List filenamesToDelete = new ArrayList();
                if(deleteAllCheckBox.isChecked()) {
                    // Header rows share the recording id, so the "section" type check excludes
                    // them. For example, a header followed by files a.mp4 and b.m4a yields [a.mp4,
                    // b.m4a].
                    for(ZoomRecordingFileModel fileModel: (List<ZoomRecordingFileModel>) displayItems) {
                        if(fileModel.recordingId.equals(mainData.recordingId)
                                && !fileModel.type.equals("section")) {
                            filenamesToDelete.add(fileModel.name);
                        }
                    }

                    deleteRecordingFiles(mainData.recordingId,filenamesToDelete);
                }
                else {
                    filenamesToDelete.add(fileName);
                    deleteRecordingFiles(mainData.recordingId,filenamesToDelete);
                }
            }
        });


        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * Applies a successful delete locally. It finds the first recording whose id matches, drops
     * the named files, removes the recording if no files remain, then rebuilds the rows and view.
     * The rebuild runs even when no id matches.
     */
    private void removeDeletedFiles(String recordingId, List fileNames) {
        for(int i=0;i<this.recordings.size();i++) {
            if(recordingId.equals(((ZoomRecordingModel) this.recordings.get(i)).recordingId)) {
                // Walks backwards so that removing index k does not shift files still to be
                // checked.
                for(int k=(((ZoomRecordingModel) this.recordings.get(i)).recordingFiles.size()) - 1;k >= 0; k--) {
                    if(fileNames.contains(((ZoomRecordingModel) this.recordings.get(i)).recordingFiles.get(k).name)) {
                        ((ZoomRecordingModel) this.recordings.get(i)).recordingFiles.remove(k);
                    }
                }

                // Once a recording has no files left it is removed whole, so its header row
                // disappears after the rebuild.
                if(((ZoomRecordingModel) this.recordings.get(i)).recordingFiles == null
                        || ((ZoomRecordingModel) this.recordings.get(i)).recordingFiles.size() <= 0) {
                    this.recordings.remove(i);
                }

                // Stops at the first match. This also avoids reading past an index that was just
                // removed.
                break;
            }
        }

        rebuildDisplayItems();
        updateRecordingsView();
    }

    //endregion

    //region API CALLS

    private void loadRecordings() {
        // Only token, slug and course id are checked; classId is sent without a check.
        boolean isDataValid = AppUtil.checkStringsNotBlank(userData.token, userData.univSlug,courseId);

        if (!isDataValid) {
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        showLoader();

        String authToken = generateBearerToken(userData.token);

        Call<GetZoomRecordingsResModel> call = jsonService.getZoomMeetingRecordings(authToken, userData.univSlug, courseId, classId);
        call.enqueue(new Callback<GetZoomRecordingsResModel>() {

            @Override
            public void onFailure(@NonNull Call<GetZoomRecordingsResModel> call, @NonNull Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<GetZoomRecordingsResModel> call, @NonNull Response<GetZoomRecordingsResModel> response) {
                dismissLoader();
                if (response.code() == 200) {

                    if(response.body() != null) {
                        // Only a non-empty list replaces recordings. An empty or missing list
                        // leaves the views as set up in onCreate.
                        if(response.body().recordings != null && response.body().recordings.size() > 0) {
                            recordings = new ArrayList();
                            // recordings now refers to the response's own list, so later deletes
                            // change it directly.
                            recordings = response.body().recordings;
                            rebuildDisplayItems();
                            updateRecordingsView();
                        }
                    }
                }
                else {
                    // Any status other than 200 goes to AppUtil.showError, including other 2xx
                    // codes.
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    /**
     * Sends the class id, recording id and file names. On 200, the same filenamesToDelete list is
     * passed to removeDeletedFiles, so local pruning matches exactly what was requested.
     */
    private void deleteRecordingFiles(final String recordingId, List filenamesToDelete) {
        boolean isDataValid = AppUtil.checkStringsNotBlank(userData.token, userData.univSlug,courseId);

        if (!isDataValid) {
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        showLoader();

        String authToken = generateBearerToken(userData.token);

        ZoomRecordingDeleteReqModel reqModel = new ZoomRecordingDeleteReqModel();
        reqModel.classId = this.classId;
        reqModel.recordingId = recordingId;
        List filenames = new ArrayList();
        reqModel.filenamesToDelete = filenamesToDelete;

        Call<SuccessResponseObject> call = jsonService.deleteZoomMeetingRecording(authToken, userData.univSlug, courseId, reqModel);
        call.enqueue(new Callback<SuccessResponseObject>() {

            @Override
            public void onFailure(@NonNull Call<SuccessResponseObject> call, @NonNull Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<SuccessResponseObject> call, @NonNull Response<SuccessResponseObject> response) {
                dismissLoader();
                if (response.code() == 200) {
                    removeDeletedFiles(recordingId,filenamesToDelete);
                }
                else {
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    //endregion

    //region PUBLISH

    private void publishRecordings() {
        // The request carries only classId, so it publishes the class's recordings as a whole.
        // Success goes to onPublishSuccess, which closes the screen.
        boolean isDataValid = AppUtil.checkStringsNotBlank(userData.token, userData.univSlug,courseId);

        if (!isDataValid) {
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        showLoader();

        String authToken = generateBearerToken(userData.token);

        ZoomRecordingPublishReqModel reqModel = new ZoomRecordingPublishReqModel();
        reqModel.classId = this.classId;

        Call<SuccessResponseObject> call = jsonService.publishZoomMeetingRecordings(authToken, userData.univSlug, courseId, reqModel);
        call.enqueue(new Callback<SuccessResponseObject>() {

            @Override
            public void onFailure(@NonNull Call<SuccessResponseObject> call, @NonNull Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<SuccessResponseObject> call, @NonNull Response<SuccessResponseObject> response) {
                dismissLoader();
                if (response.code() == 200) {
                    onPublishSuccess();
                }
                else {
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    //endregion

    //region OVERRIDDEN METHODS

    @Override
    public void onBackPressed() {
        // Marks the recordings as viewed and saves the whole model before returning RESULT_OK.
        // This also persists a recordingsAvailable value of "0" set after the list was emptied.
        classRecordingModel.userStatus = "viewed";
        AppUtil.saveZoomClassRecordingsToPreference(classRecordingModel,classId);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_recording_details);

        // Must come before bindViews, because setupRecyclerView passes isInCharge to the adapter.
        readIsInCharge();

        // Must come before the steps below: they read userData, courseId, classId and the stored
        // published flag.
        setData();

        bindViews();

        setupClickListeners();

        // Decided from the stored model only; the fetched recordings do not affect it.
        updatePublishVisibility();

        // Runs last, so the fetch callback finds the adapter and layouts already bound.
        loadRecordings();
    }

    //endregion

    //region PLAY/DOWNLOAD RECORDING

    public void playZoomRecordingFile(String recordingId,String fileId,String type,String fileName) {
        // Asks the server for one file's link and returns it to the launching activity instead of
        // downloading it. A 200 answer with a missing or empty link only dismisses the loader;
        // nothing else happens.
        boolean isDataValid = AppUtil.checkStringsNotBlank(userData.token, userData.univSlug,courseId);

        if (!isDataValid) {
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        showLoader();

        String authToken = generateBearerToken(userData.token);

        // Same endpoint as sendDownloadRecordingFileRequest; only the handling of the returned
        // link differs.
        Call<ZoomRecordingDownloadFileResModel> call = jsonService.downloadZoomRecordingFile(authToken, userData.univSlug, courseId,classId,recordingId,fileId);
        call.enqueue(new Callback<ZoomRecordingDownloadFileResModel>() {

            @Override
            public void onFailure(@NonNull Call<ZoomRecordingDownloadFileResModel> call, @NonNull Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ZoomRecordingDownloadFileResModel> call, @NonNull Response<ZoomRecordingDownloadFileResModel> response) {
                dismissLoader();
                if (response.code() == 200) {
                    if(response.body() != null && response.body().link != null
                            && !response.body().link.equals("")) {
                        performPlayZoomRecordingFile200OkOps(response.body().link,type,fileId,fileName);
                    }
                }
                else {
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    /**
     * Finishes with RESULT_OK and the link, type, file id and name as extras under the
     * "zoomRecordingDownload" keys, which the launching activity receives in its result.
     */
    public void performPlayZoomRecordingFile200OkOps(String downloadLink,String type,String id, String name) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("zoomRecordingDownloadLink",downloadLink);
        returnIntent.putExtra("zoomRecordingDownloadType",type);
        returnIntent.putExtra("zoomRecordingDownloadId",id);
        returnIntent.putExtra("zoomRecordingDownloadName",name);
        setResult(RESULT_OK,returnIntent);
        finish();
    }

    /**
     * Same link request as playZoomRecordingFile, but the screen stays open and the link goes to
     * DownloadFile.
     */
    public void sendDownloadRecordingFileRequest(String recordingId,String fileId) {
        boolean isDataValid = AppUtil.checkStringsNotBlank(userData.token, userData.univSlug,courseId);

        if (!isDataValid) {
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        showLoader();

        String authToken = generateBearerToken(userData.token);

        Call<ZoomRecordingDownloadFileResModel> call = jsonService.downloadZoomRecordingFile(authToken, userData.univSlug, courseId,classId,recordingId,fileId);
        call.enqueue(new Callback<ZoomRecordingDownloadFileResModel>() {

            @Override
            public void onFailure(@NonNull Call<ZoomRecordingDownloadFileResModel> call, @NonNull Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ZoomRecordingDownloadFileResModel> call, @NonNull Response<ZoomRecordingDownloadFileResModel> response) {
                dismissLoader();
                if (response.code() == 200) {
                    if(response.body() != null && response.body().link != null
                            && !response.body().link.equals("")) {
                        // The link is handed to DownloadFile.assgnFileDownload with this
                        // activity's context.
                        downloadFile(response.body().link);
                    }
                }
                else {
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    //endregion
}
