/*
 * Shows a course's syllabus as a list of topics and subtopics, plus an optional syllabus file that
 * any user can download and an Admin can replace. When the fragment resumes for the first time, it
 * fetches the topics through TopicViewModel. The response is flattened into topicList, which is
 * also stored through CurrentStateUtil and passed to TopicAdapter. Topic edits come back through
 * onActivityResult: that code patches the stored list, and refreshTopics copies it back into
 * topicList. The file record is cached in Realm, then read back to fill in the attachment row. An
 * upload goes through FileUploaderDialogFragment, is confirmed through SyllabusViewModel, and is
 * then saved to Realm.
 */
package com.evneto.acadly.android.syllabus_page_module.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.Global.FileDownLoadLinkGenerateModel;
import com.evneto.acadly.Global.FileDownloadLinkGenerateRequestModel;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoFileRealm;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.syllabus_page_module.adapters.TopicAdapter;
import com.evneto.acadly.android.syllabus_page_module.models.syllabus_models.SyllabusInfo;
import com.evneto.acadly.android.syllabus_page_module.models.syllabus_models.SyllabusObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.Topic;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.TopicDetails;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.TopicItems;
import com.evneto.acadly.android.syllabus_page_module.view_models.SyllabusViewModel;
import com.evneto.acadly.android.syllabus_page_module.view_models.TopicViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyllabusFragment extends BaseFragment {

    /**
     * Taken from getContext() in onCreateView and used for toasts, error dialogs, file paths and
     * downloads.
     */
    private Context context;
    private TopicAdapter topicAdapter;
    private TextView noSyllabusView, blankSyllabusFileView, attachmentNameView;
    private LinearLayout uploadLayout, syllabusFileLayout;
    private LinearLayout visibleView, mainSyllabusLayout;
    private SyllabusViewModel syllabusViewModel;
    private TopicViewModel topicViewModel;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView topicRecyclerView;
    private View rootView;
    private View loaderView;
    /**
     * Adapter rows in display order: "topic", "subTopic" and "AddNewSubtopic" rows, with the
     * "AddNewTopic" footer kept as the last row so inserts at size() - 1 stay above it.
     */
    private List topicList = new ArrayList<>();
    private String courseId;
    private User_Type userType;
    /**
     * A 16dp inset converted to pixels in initializeValues, used when the blank-file state is
     * shown.
     */
    private int padding;
    private UserMainData userMainData;
    /**
     * The Realm record read by loadSyllabusFile; downloadSyllabusFile reads its name and
     * originalName.
     */
    private CourseInfoFileRealm syllabusFile;
    /**
     * Non-null only while the upload dialog is open; onDismiss sets it back to null, and the
     * file-picker result is forwarded to it.
     */
    private FileUploaderDialogFragment fileUploaderDialog;

    /**
     * Keeps onResume from fetching more than once per fragment instance, so returning from a topic
     * editor does not reload and duplicate the rows.
     */
    private boolean dataRequested = false;
    private File pendingFile = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.syllabus_fragment, container, false);

        // When getIsBundleStance() is true, no views are bound and no view models are created, and
        // onResume skips the fetch as well.
        if(!CurrentStateUtil.getIsBundleStance()) {
            context = getContext();
            initializeValues(rootView);
            // The loader page is placed in llMainView until the first topics response arrives, and
            // is then removed in loadCourseTopics.
            loaderView = inflater.inflate(R.layout.loader_page, container, false);
            addViewtoLinearLayout(rootView, R.id.llMainView, loaderView);
            initViewModels();
        }

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 14 with result 14 carries a newly created topic or subtopic as JSON; any other
        // result only redraws from the stored list.
        if ( requestCode == 14) {
            if (resultCode == 14) {
                String stringValue = data.getStringExtra("topicObjectStringINtentkey");
                Topic topic = gson.fromJson(stringValue, Topic.class);

                List<Topic> tempSyllabusList = CurrentStateUtil.getCurrentSyllabus();
                int index = -1;

                if (topic.type.equals("subTopic")) {
                    // Insert the subtopic just before its parent's "add subtopic" row
                    String parentId = topic.parentId;
                    for (int i = 0; i < tempSyllabusList.size(); i++) {
                        if (parentId.equals(tempSyllabusList.get(i).parentId)) {
                            while (!tempSyllabusList.get(i).type.equals("AddNewSubtopic")) {
                                i++;
                            }
                            index = i;
                            break;
                        }
                    }
                    if (index != -1) {
                        tempSyllabusList.add(index, topic);
                    }
                } else if (topic.type.equals("topic")) {
                    // A new top-level topic needs the footer present, because the inserts below go
                    // at size() - 1.
                    if (tempSyllabusList == null || tempSyllabusList.size() == 0) {
                        if (tempSyllabusList == null) {
                            tempSyllabusList = new ArrayList<>();
                        }
                        addFooter(tempSyllabusList);
                    }
                    // The topic goes just above the footer, and its own "AddNewSubtopic" row goes
                    // between it and the footer. For example, [Footer] becomes [T,
                    // Add(T.parentId), Footer].
                    tempSyllabusList.add(tempSyllabusList.size() - 1, topic);

                    Topic addTopicObject = new Topic();
                    addTopicObject.type = "AddNewSubtopic";
                    addTopicObject.parentId = topic.parentId;
                    tempSyllabusList.add(tempSyllabusList.size() - 1, addTopicObject);
                }
                CurrentStateUtil.putCurrentSyllabus(tempSyllabusList);

                refreshTopics();

            } else {
                refreshTopics();
            }
        } else if(requestCode == 11) {
            if(resultCode == 11) {
                String stringValue = data.getStringExtra("topicObjectStringINtentkey");
                Topic topic = gson.fromJson(stringValue, Topic.class);

                List<Topic> tempSyllabusList = CurrentStateUtil.getCurrentSyllabus();
                int index = 0;

                for(Topic tempTopic : tempSyllabusList) {
                    if(tempTopic.topicId != null) {
                        if (tempTopic.topicId.equals(topic.topicId)) {
                            break;
                        }
                    }
                    index++;
                }

                tempSyllabusList.set(index, topic);
                CurrentStateUtil.putCurrentSyllabus(tempSyllabusList);

                refreshTopics();
            } else if(resultCode == 15){
                refreshTopics();
            } else {
                refreshTopics();
            }
        } else if (requestCode == 129) {
            if (data != null && data.getData() != null) {

                try {
                    File file = new File(AppUtil.getFilePath(context, data.getData(), "docs"));

                    if (Utils.isFileValid(file)) {
                        // The byte length is divided by 1024 before it is compared against 25, and
                        // the same 25 is formatted into the error message. Files that pass are
                        // handed to the dialog, which is expected to still be open.
                        if (!SortingTypeQuestionUtils.isFileSizeLessthan(file.length() / 1024, 25)) {
                            showErrorSnackbar(getResources().getString(R.string.max_file_size_limit_msg, 25));
                        } else {
                            String filePath = file.getAbsolutePath();
                            SortingTypeQuestionUtils.abortIfNull(fileUploaderDialog, "Can't reach here without having imageChooseDialog initialized before");
                            fileUploaderDialog.fileSelected(filePath);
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
        }
    }

    /**
     * Binds the views and sets up the RecyclerView with TopicAdapter. It needs context to be set
     * first, because both the layout manager and the padding use it.
     */
    public void initializeValues(View rootView) {
        noSyllabusView = rootView.findViewById(R.id.tvNoSyllabus);
        blankSyllabusFileView = rootView.findViewById(R.id.tvBlankSyllabusFile);
        attachmentNameView = rootView.findViewById(R.id.tvAttachmentName);
        topicRecyclerView = rootView.findViewById(R.id.rvTopicItems);
        mainSyllabusLayout = rootView.findViewById(R.id.llMainSyllabusLayout);
        uploadLayout = rootView.findViewById(R.id.llUploadSyllabusFile);
        syllabusFileLayout = rootView.findViewById(R.id.llSyllabusFile);
        visibleView = rootView.findViewById(R.id.llVisibleView);

        layoutManager = new LinearLayoutManager(context);
        topicRecyclerView.setLayoutManager(layoutManager);
        topicAdapter = new TopicAdapter(this);
        topicRecyclerView.setAdapter(topicAdapter);
        // The syllabus content stays hidden until showSyllabus runs on a successful response.
        visibleView.setVisibility(View.GONE);

        // applyDimension multiplies by the screen density; for example, 16dp on a density-2.0
        // screen gives 32 pixels.
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    /**
     * Appends the "AddNewTopic" row; callers rely on it being the last element when they insert at
     * size() - 1.
     */
    public void addFooter(List<Topic> syllabusList) {
        Topic addTopicobject = new Topic();
        addTopicobject.type = "AddNewTopic";
        syllabusList.add(addTopicobject);
    }

    /**
     * Reads the current user, course and role from CurrentStateUtil before any response can use
     * them. It seeds topicList with the footer so that populateTopics always has a last row to
     * insert above.
     */
    private void initViewModels() {
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        userType = CurrentStateUtil.getCurrentUserRole();

        addDefaultFooter();

        // The providers are scoped to this fragment, so both view models live as long as it does.
        syllabusViewModel = new ViewModelProvider(this).get(SyllabusViewModel.class);
        topicViewModel = new ViewModelProvider(this).get(TopicViewModel.class);

        syllabusViewModel.init();
        topicViewModel.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!CurrentStateUtil.getIsBundleStance()) {
            if (!dataRequested) {
                fetchData();

                dataRequested = true;
            }
        }
    }

    private void fetchData() {
        showLoader(R.string.loader_msg_fetching_data);
        loadCourseTopics();
    }

    /**
     * The observer is tied to this fragment's lifecycle. The first emission removes the loader,
     * whether or not the request succeeds.
     */
    private void loadCourseTopics() {
        visibleView.setVisibility(View.GONE);

        topicViewModel.getCourseTopics().observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();

                removeViewFromLinearLayout(rootView, R.id.llMainView, loaderView);

                // A null wrapper or a null response is treated as a network failure. A non-200
                // status, or a 200 with an empty body, is passed to AppUtil.showError.
                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    if(networkDataWrapper.getStatusCode() == 200) {

                        if (networkDataWrapper.getResponse().body() != null) {
                            showSyllabus((SyllabusObject) (networkDataWrapper.getResponse().body()));
                        }else{
                            AppUtil.showError(context, networkDataWrapper.getResponse());
                        }
                    }else{
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * Asks the server for a download link for the stored file name, then downloads it under its
     * original name. It is only reached from the attachment row, which showAttachment makes
     * visible only once syllabusFile is non-null.
     */
    private void downloadSyllabusFile() {
        String univSlug = null, courseId = null, token = null;

        token = userMainData.token;
        univSlug = userMainData.univSlug;
        courseId = CurrentStateUtil.getCurrentCourseId();

        // Stops before building the request if the token, university slug or course id is blank.
        if(!AppUtil.checkStringsNotBlank(token, univSlug, courseId)) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        FileDownloadLinkGenerateRequestModel model = new FileDownloadLinkGenerateRequestModel();
        model.fileName = syllabusFile.realmGet$name();
        String authorization = generateBearerToken(userMainData.token);

        // The request is queued on Retrofit, and the callback updates views, so the loader is
        // dismissed on both outcomes.
        Call<FileDownLoadLinkGenerateModel> downLoadCall = jsonService.downloadSyllabusFileRequest(authorization, userMainData.univSlug, courseId, model);
        downLoadCall.enqueue(new Callback<FileDownLoadLinkGenerateModel>() {
            @Override
            public void onResponse(Call<FileDownLoadLinkGenerateModel> call, Response<FileDownLoadLinkGenerateModel> response) {
                dismissLoader();
                if(response.code() == 200){
                    FileDownLoadLinkGenerateModel model = response.body();
                    downloadFile(model.link, syllabusFile.realmGet$originalName());
                }else {
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call<FileDownLoadLinkGenerateModel> call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }
        });
    }

    private void downloadFile(String link, String realmGet$name) {
        DownloadFile downloadFile = new DownloadFile();
        downloadFile.assgnFileDownload(context, link, realmGet$name);
    }

    /**
     * Order matters here: topics are drawn first, then listeners are attached and the upload row
     * is hidden. The file section is then set either from the cached Realm record or to the blank
     * state, where only an Admin sees the upload row again.
     */
    private void showSyllabus(SyllabusObject syllabusObject) {
        visibleView.setVisibility(View.VISIBLE);
        populateTopics(syllabusObject);
        setClickListeners();
        hideUploadLayout();

        SyllabusInfo syllabusInfo = null;
        if(syllabusObject != null){
            syllabusInfo = syllabusObject.syllabus;
            if(syllabusInfo != null){
                saveSyllabusInfo(syllabusObject.syllabus);

                loadSyllabusFile(syllabusObject.syllabus._id);
            }else {
                // No syllabus info means no file: the section gets the plain cell background and
                // inset, with the "blank file" text instead of the attachment row.
                mainSyllabusLayout.setBackground(getResources().getDrawable(R.drawable.course_cell_bg));
                mainSyllabusLayout.setPadding(padding, 0, padding, padding);
                blankSyllabusFileView.setVisibility(View.VISIBLE);

                syllabusFileLayout.setVisibility(View.GONE);
                if (userType.equals(User_Type.Admin)) {
                    uploadLayout.setVisibility(View.VISIBLE);
                } else {
                    uploadLayout.setVisibility(View.GONE);
                }
            }
        }else{
            mainSyllabusLayout.setBackground(getResources().getDrawable(R.drawable.course_cell_bg));
            mainSyllabusLayout.setPadding(padding, 0, padding, padding);
            blankSyllabusFileView.setVisibility(View.VISIBLE);

            syllabusFileLayout.setVisibility(View.GONE);
            if (userType.equals(User_Type.Admin)) {
                uploadLayout.setVisibility(View.VISIBLE);
            } else {
                uploadLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Caches the server's file info in Realm under fileStatus "syllabusFile", so loadSyllabusFile
     * can find it by _id. copyToRealmOrUpdate replaces a stored record with the same primary key
     * instead of adding a duplicate.
     */
    private void saveSyllabusInfo(SyllabusInfo syllabusInfo) {
        if(syllabusInfo == null) return;
        Realm iUiThreadRealm = Realm.getDefaultInstance();

        try {
            iUiThreadRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    CourseInfoFileRealm syllabusFile = new CourseInfoFileRealm();

                    syllabusFile.realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                    syllabusFile.realmSet$fileStatus("syllabusFile");
                    syllabusFile.realmSet$_id(syllabusInfo._id);
                    syllabusFile.realmSet$name(syllabusInfo.name);
                    syllabusFile.realmSet$originalName(syllabusInfo.originalName);
                    syllabusFile.realmSet$fileType(syllabusInfo.fileType);

                    realm.copyToRealmOrUpdate(syllabusFile);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            iUiThreadRealm.close();
        }
    }

    /**
     * Flattens each TopicItems group into rows. The first entry whose parentId equals its own
     * topicId becomes the "topic" row, and every other entry becomes a "subTopic" row. Each group
     * ends with an "AddNewSubtopic" row whose parentId comes from the group's first entry.
     */
    private void populateTopics(SyllabusObject syllabusObject) {
        if (syllabusObject.topics.size() == 0) {
            showNoSyllabusMessage(true);
        } else {
            showNoSyllabusMessage(false);
        }

        for (TopicItems topicItems : syllabusObject.topics) {
            for (Topic topic : topicItems.topics) {
                if (topic.parentId.equals(topic.topicId)) {
                    topic.type = "topic";
                    // Inserting at size() - 1 keeps the footer from initViewModels last. For
                    // example, the group [A(parent A), B(parent A)] turns [Footer] into [A, B,
                    // Add(A), Footer].
                    topicList.add(topicList.size() - 1, topic);
                    break;
                }
            }

            for (Topic topic : topicItems.topics) {
                if (!topic.parentId.equals(topic.topicId)) {
                    topic.type = "subTopic";
                    topicList.add(topicList.size() - 1, topic);
                }
            }

            Topic addTopicObject = new Topic();
            addTopicObject.type = "AddNewSubtopic";
            addTopicObject.details = new TopicDetails();
            addTopicObject.parentId = topicItems.topics.get(0).parentId;
            topicList.add(topicList.size() - 1, addTopicObject);
        }

        // The list is stored in CurrentStateUtil so that onActivityResult can patch it, and
        // refreshTopics can later rebuild topicList from it.
        CurrentStateUtil.putCurrentSyllabus(topicList);
        topicAdapter.swap(topicList);

        // A size of 1 means only the footer is left, so the empty-syllabus text is shown.
        if (topicList.size() == 1) {
            showNoSyllabusMessage(true);
        } else {
            showNoSyllabusMessage(false);
        }
    }

    /**
     * Looks up the cached file record by _id and fileStatus, and re-shows the upload row for an
     * Admin. The attachment is shown only when the record has a non-empty originalName; otherwise
     * the blank state is shown.
     */
    private void loadSyllabusFile(String _id) {

        Realm iUiThreadRealm = Realm.getDefaultInstance();
        syllabusFile = iUiThreadRealm.where(CourseInfoFileRealm.class).equalTo("_id", _id).equalTo("fileStatus", "syllabusFile").findFirst();

        if (userType.equals(User_Type.Admin)) {
            uploadLayout.setVisibility(View.VISIBLE);
        } else {
            uploadLayout.setVisibility(View.GONE);
        }

        if (syllabusFile != null && syllabusFile.realmGet$originalName() != null && !syllabusFile.realmGet$originalName().equals("")) {
            showAttachment(syllabusFile);
        } else {
            mainSyllabusLayout.setBackground(getResources().getDrawable(R.drawable.course_cell_bg));
            mainSyllabusLayout.setPadding(padding, 0, padding, padding);
            blankSyllabusFileView.setVisibility(View.VISIBLE);

            syllabusFileLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the section to the clickable attachment style with no inset.
     */
    private void showAttachment(CourseInfoFileRealm syllabusFile) {
        mainSyllabusLayout.setBackground(getResources().getDrawable(R.drawable.btn_large_txt_no_back_primary));
        mainSyllabusLayout.setPadding(0, 0, 0, 0);
        blankSyllabusFileView.setVisibility(View.GONE);

        syllabusFileLayout.setVisibility(View.VISIBLE);
        String displayName = syllabusFile.realmGet$originalName();
        // The label joins the record's originalName with the extension taken from the stored name,
        // so the shown extension follows the server-side file name.
        attachmentNameView.setText(displayName + "." + AppUtil.getExtensionByFilename(syllabusFile.realmGet$name()));
    }

    /**
     * The file row starts a download for any role. The upload row only opens the uploader once
     * AppUtil reports storage permission as granted; otherwise the click does nothing further
     * here.
     */
    private void setClickListeners() {
        syllabusFileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadSyllabusFile();
            }
        });

        uploadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppUtil.isStoragePermissionGranted(getActivity())) {
                    showFileUploader();
                }
            }
        });
    }

    /**
     * Builds the upload dialog with the bearer token, university slug, course code and the
     * "syllabusFile" context. Picking a file goes through request 129 and back into
     * onActivityResult, which calls fileSelected on this dialog.
     */
    private void showFileUploader() {
        fileUploaderDialog = FileUploaderDialogFragment.Builder.newInstance()
                .setAuthorization(generateBearerToken(userMainData.token))
                .setUnivSlug(userMainData.univSlug)
                .setCourseCode(CurrentStateUtil.getCurrentCourseCode())
                .setFileType(0)
                .setRichContextType("syllabusFile")
                .setActionListener(new FileUploaderDialogFragment.ActionListener() {
                    @Override
                    public void onChooseClicked() {
                        Intent pickIntent = AppUtil.createGetContentIntent();
                        Intent chooserIntent = Intent.createChooser(pickIntent, getString(R.string.upload_file_using));
                        try {
                            // If no app can handle the chooser, the exception is caught and
                            // nothing else happens.
                            startActivityForResult(chooserIntent, 129);
                        } catch (ActivityNotFoundException e) {
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                        fileUploaderDialog.dismiss();
                    }

                    // The dialog reports a finished upload. Its local path is reduced to a bare
                    // file name, the upload is confirmed with the server, and then the dialog is
                    // closed.
                    @Override
                    public void onFileUploaded(Object fileAttachmentResponseModel) {
                        String filePath = new File(fileUploaderDialog.getFilePath()).getName();
                        FileAttachmentResponseModel model = (FileAttachmentResponseModel) fileAttachmentResponseModel;
                        confirmUpload(filePath, model);
                        fileUploaderDialog.dismiss();
                    }

                    // Clearing the field here means a picker result that arrives after dismissal
                    // hits the abortIfNull check in onActivityResult.
                    @Override
                    public void onDismiss() {
                        fileUploaderDialog = null;
                    }
                })
                .build();
        // Not cancelable, so the dialog closes only through its own error, upload or dismiss
        // paths.
        fileUploaderDialog.setCancelable(false);
        fileUploaderDialog.show(getParentFragmentManager(), FileUploaderDialogFragment.class.getSimpleName());
    }

    /**
     * Tells the server that the uploaded file is now the syllabus. It sends the local name and
     * extension, as split by AppUtil, together with the generated name from the upload response.
     * On success the record is cached in Realm.
     */
    private void confirmUpload(String filePath, FileAttachmentResponseModel fileAttachmentResponseModel) {
        showLoader();

        FileUploadLinkRequest fileUploadLinkRequest = new FileUploadLinkRequest();
        fileUploadLinkRequest.originalFileName = AppUtil.getNameByFilename(filePath);
        fileUploadLinkRequest.generatedFileName = fileAttachmentResponseModel.name;
        fileUploadLinkRequest.fileType = AppUtil.getExtensionByFilename(filePath);

        syllabusViewModel.confirmSyllabusFileUpload(fileUploadLinkRequest).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();

                // Same handling as the topics response: a missing wrapper or response is a network
                // error, and a non-200 status or empty body goes to AppUtil.showError.
                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    if(networkDataWrapper.getStatusCode() == 200){
                        if (networkDataWrapper.getResponse().body() != null) {
                            SuccessResponseObject responseObject = (SuccessResponseObject) networkDataWrapper.getResponse().body();
                            saveSyllabusFileRecord(filePath, fileAttachmentResponseModel, responseObject);
                        }else {
                            AppUtil.showError(context, networkDataWrapper.getResponse());
                        }
                    }else {
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * Stores the new file under the _id returned by the confirm call, with the server-side name
     * and the local name split into name and extension.
     */
    private void saveSyllabusFileRecord(String filePath, FileAttachmentResponseModel fileAttachmentResponseModel, SuccessResponseObject successResponseObject) {
        Realm uiThredRealm = Realm.getDefaultInstance();
        try {
            uiThredRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    CourseInfoFileRealm fileRealmModel = new CourseInfoFileRealm();
                    fileRealmModel.realmSet$fileStatus("syllabusFile");
                    fileRealmModel.realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                    fileRealmModel.realmSet$_id(successResponseObject._id);
                    fileRealmModel.realmSet$name(fileAttachmentResponseModel.name);
                    fileRealmModel.realmSet$originalName(AppUtil.getNameByFilename(filePath));
                    fileRealmModel.realmSet$fileType(AppUtil.getExtensionByFilename(filePath));

                    realm.copyToRealmOrUpdate(fileRealmModel);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            uiThredRealm.close();

            // Runs in finally so the file section is redrawn from Realm even if the write threw.
            loadSyllabusFile(successResponseObject._id);
        }
    }

    private void hideUploadLayout() {
        uploadLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the adapter rows from the copy stored in CurrentStateUtil. If that copy is null or
     * empty, the footer is added first, so the list is never shown without it.
     */
    private void refreshTopics() {
        List<Topic> tempTopicList = CurrentStateUtil.getCurrentSyllabus();
        if (tempTopicList == null || tempTopicList.size() == 0) {
            if (tempTopicList == null) {
                tempTopicList = new ArrayList<>();
            }
            addFooter(tempTopicList);
        }

        topicList.clear();
        for (Topic topicObj : tempTopicList) {
            topicList.add(topicObj);
        }

        topicAdapter.swap(topicList);
        // Fewer than 2 rows means at most the footer, so the empty-syllabus text is shown.
        if (topicList.size() < 2) {
            showNoSyllabusMessage(true);
        } else {
            showNoSyllabusMessage(false);
        }
    }

    private void addDefaultFooter() {
        addFooter(topicList);
    }

    /**
     * The empty-state text depends on the role: Student and Admin each have their own string, and
     * every other role gets the team string.
     */
    private void showNoSyllabusMessage(boolean show) {
        if (show) {
            if( userType.equals(User_Type.Student)) {
                noSyllabusView.setText(R.string.blank_string_syllabus_student);
            }else if( userType.equals(User_Type.Admin) ) {
                noSyllabusView.setText(R.string.blank_string_syllabus_admin);
            }else{
                noSyllabusView.setText(R.string.blank_string_syllabus_team);
            }
            noSyllabusView.setVisibility(View.VISIBLE);
        } else {
            noSyllabusView.setVisibility(View.GONE);
        }
    }

}
