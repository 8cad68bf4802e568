/*
 * Shows a bottom sheet that lets the user choose one file, through the host, and upload it,
 * reporting each outcome to an ActionListener. The host builds the sheet with Builder. When the
 * user taps the picker, the sheet calls onChooseClicked, and the host must hand the chosen path
 * back through fileSelected; that path is held in selectedFileNotifier, whose listener refreshes
 * the preview and enables upload. An image goes up in a single multipart request. An attachment
 * takes two steps: uploadFile asks for an upload link that depends on the rich context, then
 * uploadToUrl sends the file body to the returned URL. uploadCall always holds the latest request,
 * so that cancelling or dismissing the sheet can stop whichever step is running.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.ChangeNotifier;
import com.evneto.acadly.android.new_design.ui.views.PositiveNegativeView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.ProgressRequestBody;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileUploaderDialogFragment extends BottomSheetDialogFragment {

    /**
     * The chosen type decides the sheet's texts, how a selected file is previewed, and which
     * upload path onUploadClicked takes.
     */
    public static final int FILE_TYPE_ATTACHMENT = 0;
    public static final int FILE_TYPE_IMAGE = 1;

    @IntDef({FILE_TYPE_ATTACHMENT, FILE_TYPE_IMAGE})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface FileType {
    }

    /**
     * Collects the settings for a sheet. build() checks fileType, listener, authorization,
     * univSlug and courseCode. The rich context fields are not checked here; uploadFile checks
     * them only when an attachment upload starts.
     */
    public static class Builder {

        /**
         * If setFileType is never called, this stays 0, which is FILE_TYPE_ATTACHMENT.
         */
        @FileType
        int fileType;

        private ActionListener listener;
        private String authorization;
        private String univSlug;
        private String courseCode;
        /**
         * Picks the link endpoint in uploadFile. The accepted values are the case labels of its
         * switch, such as "polls", "assignments instruction" or "infoFiles".
         */
        private String richContextType;
        private String richContextId;

        private Builder() {

        }

        public static Builder newInstance() {
            return new Builder();
        }

        /**
         * Throws from the private constructor if fileType is neither constant, the listener is
         * null, or authorization, univSlug or courseCode is empty.
         */
        public FileUploaderDialogFragment build() {
            return new FileUploaderDialogFragment(this);
        }

        public Builder setActionListener(ActionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAuthorization(String authorization) {
            this.authorization = authorization;
            return this;
        }

        public Builder setCourseCode(String courseCode) {
            this.courseCode = courseCode;
            return this;
        }

        public Builder setFileType(@FileType int fileType) {
            this.fileType = fileType;
            return this;
        }

        public Builder setRichContextId(String richContextId) {
            this.richContextId = richContextId;
            return this;
        }

        public Builder setRichContextType(String richContextType) {
            this.richContextType = richContextType;
            return this;
        }

        public Builder setUnivSlug(String univSlug) {
            this.univSlug = univSlug;
            return this;
        }

    }
    /**
     * These values live only in fields and are never put into the fragment's arguments. An
     * instance made through the public no-arg constructor therefore has them all unset.
     */
    private @FileType
    int fileType;

    private ActionListener listener;
    private String authorization;
    private String univSlug;
    private String courseCode;
    private String richContextType;
    private String richContextId;

    private TextView titleView;
    private TextView messageView;

    private ImageView selectedImageView;
    private LinearProgressIndicator progressBar;
    private TextView uploadStatusView;
    private TextView pickFileView;

    private PositiveNegativeView actionsView;


    /**
     * Holds the file currently chosen, or null while none is chosen. It is created in
     * onViewCreated, so fileSelected and getFilePath work only after the view exists.
     */
    private ChangeNotifier<File> selectedFileNotifier;

    /**
     * The request in flight, cancelled when the sheet is cancelled or dismissed.
     */
    private Call uploadCall;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet re-created by the framework has no listener, so it closes without reporting to one.
        if (listener == null) {
            super.dismiss();
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the dialog places the returned view itself.
        View rootView = inflater.inflate(R.layout.file_uploader_dialog_fragment, container, false);

        titleView = rootView.findViewById(R.id.tvTitle);
        messageView = rootView.findViewById(R.id.tvMessage);
        selectedImageView = rootView.findViewById(R.id.ivSelectedImage);
        progressBar = rootView.findViewById(R.id.vProgressBar);
        uploadStatusView = rootView.findViewById(R.id.tvUploadStatus);
        pickFileView = rootView.findViewById(R.id.tvPickFile);
        actionsView = rootView.findViewById(R.id.vPositiveNegativeActions);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final FileUploaderDialogFragment that = this;

        selectedFileNotifier = new ChangeNotifier<>();
        selectedFileNotifier.setListener(that::onFileChanged);
        // Pushing null applies the empty state through onFileChanged: the message is shown, the
        // preview is hidden and the upload action is disabled.
        selectedFileNotifier.setValue(null);

        String pickFileText;
        // Any type other than image falls to the attachment texts.
        if (fileType == FILE_TYPE_IMAGE) {
            titleView.setText(getString(R.string.upload_an_image_title));
            messageView.setText(getString(R.string.dialog_upload_image_blank_message));
            pickFileText = getString(R.string.dialog_upload_image_button_choose);
        } else {
            titleView.setText(getString(R.string.dialog_upload_file_title));
            messageView.setText(getString(R.string.no_file_selected_header_text));
            pickFileText = getString(R.string.dialog_upload_file_button_choose);
        }
        pickFileView.setText(pickFileText);
        pickFileView.setOnClickListener(that::onChooseClicked);
        actionsView.setPositiveListener(that::onUploadClicked);
        actionsView.setNegativeListener(that::dismiss);
    }

    /**
     * Requires a selected file; with none, getValue yields null and this call throws.
     */
    public String getFilePath() {
        return selectedFileNotifier.getValue().getAbsolutePath();
    }

    /**
     * The host calls this after its own picker returns. A file that Utils.isFileInvalid rejects is
     * reported through onError and leaves the current selection as it was; otherwise the new file
     * replaces the selection and refreshes the sheet.
     */
    public void fileSelected(String filePath) {
        File selectedFile = new File(filePath);
        if (Utils.isFileInvalid(selectedFile)) {
            listener.onError(getString(R.string.invalid_file_selected_text));
        } else {
            selectedFileNotifier.setValue(new File(filePath));
        }
    }

    /**
     * Cancelling and dismissing both cancel the request in flight, whose result is then not
     * reported, and report onDismiss before the dialog closes. The negative action also goes
     * through dismiss.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        if (uploadCall != null) uploadCall.cancel();
        listener.onDismiss();
        super.onCancel(dialog);
    }

    @Override
    public void dismiss() {
        if (uploadCall != null) uploadCall.cancel();
        listener.onDismiss();
        super.dismiss();
    }

    /**
     * Reports only the failure message. The file stays selected and the upload action stays
     * enabled.
     */
    private void onImageLoadError(Picasso picasso, Uri uri, Exception e) {
        listener.onError(e.getMessage());
    }

    /**
     * Called with each new selection. A null file restores the empty state. An image is loaded
     * into the preview and replaces the message. An attachment keeps the message view, showing the
     * file name in it.
     */
    private void onFileChanged(File file) {
        if (file == null) {
            messageView.setVisibility(View.VISIBLE);
            selectedImageView.setVisibility(View.GONE);
            actionsView.setPositiveActionEnabled(false);
        } else {
            actionsView.setPositiveActionEnabled(true);
            if (fileType == FILE_TYPE_IMAGE) {
                // A Picasso instance is built for each load so that onImageLoadError can be
                // attached as its listener. It loads the notifier's current value, which is the
                // file just passed in.
                new Picasso.Builder(getContext())
                        .listener(this::onImageLoadError)
                        .build()
                        .load(selectedFileNotifier.getValue())
                        .noPlaceholder()
                        .centerCrop()
                        .fit()
                        .into(selectedImageView);
                messageView.setVisibility(View.GONE);
                selectedImageView.setVisibility(View.VISIBLE);
            } else if (fileType == FILE_TYPE_ATTACHMENT) {
                messageView.setVisibility(View.VISIBLE);
                selectedImageView.setVisibility(View.GONE);
                messageView.setText(file.getName());
            }
        }
    }

    private void onChooseClicked(View v) {
        listener.onChooseClicked();
    }

    /**
     * Shows the progress bar at 0% and hides the picker, so no other file can be chosen while the
     * upload runs.
     */
    private void onUploadClicked() {
        progressBar.setVisibility(View.VISIBLE);
        uploadStatusView.setText(getString(R.string.uploading_file_progress, 0));
        uploadStatusView.setVisibility(View.VISIBLE);
        pickFileView.setVisibility(View.GONE);

        if (fileType == FILE_TYPE_IMAGE) {
            uploadImage();
        } else {
            uploadFile();
        }
    }

    /**
     * First step of an attachment upload. richContextId is required except for queries,
     * announcements, syllabusFile and infoFiles. For example, type "assignments instruction" sends
     * activityType "assignments" and goes to the assignment endpoint, with activityId set to
     * richContextId. A type that matches no case leaves call null, so no request is sent and
     * uploadCall is cleared.
     */
    private void uploadFile() {
        Utils.throwIfEmpty(richContextType, "Provide a non-empty RichContextType");
        if (!richContextType.equals("queries") &&
                !richContextType.equals("announcements") &&
                !richContextType.equals("syllabusFile") &&
                !richContextType.equals("infoFiles"))
            Utils.throwIfEmpty(richContextId, "Provide a non-empty RichContextId");
        // This local copy is used only for activityType. The switch below reads the field, which
        // is why it lists both assignment spellings.
        String richContextType;
        if (this.richContextType.equals("assignments instruction"))
            richContextType = "assignments";
        else richContextType = this.richContextType;

        FileUploadLinkRequest fileUploadLinkRequest = new FileUploadLinkRequest();

        // Syllabus and course-info uploads send no activityType.
        if (!this.richContextType.equals("syllabusFile") &&
                !this.richContextType.equals("infoFiles"))
            fileUploadLinkRequest.activityType = richContextType;

        fileUploadLinkRequest.originalFileName = AppUtil.getNameByFilename(selectedFileNotifier.getValue().getName());
        fileUploadLinkRequest.fileType = AppUtil.getExtensionByFilename(selectedFileNotifier.getValue().getName());
        // Resource uploads also carry the class currently open, read from CurrentStateUtil.
        if (this.richContextType.equals("resources"))
            fileUploadLinkRequest.classId = CurrentStateUtil.getCurrentClassId();

        JSONService jsonService = new JSONService();
        Call<FileUploadLinkResponse> call = null;
        switch (this.richContextType) {
            case "polls":
                fileUploadLinkRequest.activityId = this.richContextId;
                call = jsonService.uploadPollFileFetchRequest(authorization, univSlug, courseCode, fileUploadLinkRequest);
                break;
            case "assignments instruction":
            case "assignments":
                fileUploadLinkRequest.activityId = this.richContextId;
                call = jsonService.uploadAssgnAttachmentUrlFetchRequest(authorization, univSlug, courseCode, fileUploadLinkRequest);
                break;
            case "quizzes":
                fileUploadLinkRequest.activityId = this.richContextId;
                call = jsonService.uploadQuizFileFetchRequest(authorization, univSlug, courseCode, fileUploadLinkRequest);
                break;
            case "discussions":
                fileUploadLinkRequest.activityId = this.richContextId;
                call = jsonService.uploadDiscussionFileFetchRequest(authorization, univSlug, courseCode, fileUploadLinkRequest);
                break;
            case "resources":
                fileUploadLinkRequest.activityId = this.richContextId;
                call = jsonService.uploadResourceFileFetchRequest(authorization, univSlug, courseCode, fileUploadLinkRequest);
                break;
            case "announcements":
                call = jsonService.uploadAnnouncementFileUrlFetchRequest(authorization, univSlug, courseCode, fileUploadLinkRequest);
                break;
            case "queries":
                call = jsonService.uploadQueryFileFetchRequest(authorization, univSlug, courseCode, fileUploadLinkRequest);
                break;
            case "syllabusFile":
                call = jsonService.uploadFileToSyllabusFetchRequest(authorization, univSlug, courseCode, fileUploadLinkRequest);
                break;
            case "classes":
                fileUploadLinkRequest.activityId = this.richContextId;
                call = jsonService.uploadFileToClassSummaryFetchRequest(authorization, univSlug, courseCode, fileUploadLinkRequest);
                break;
            case "infoFiles":
                call = jsonService.uploadFileToCourseInfoFetchRequest(authorization, univSlug, courseCode, fileUploadLinkRequest);
                break;
        }

        // Stored before enqueue so that a cancel during the link request stops it.
        uploadCall = call;
        if (call != null)
            call.enqueue(new Callback<FileUploadLinkResponse>() {
                @Override
                public void onResponse(Call<FileUploadLinkResponse> call, Response<FileUploadLinkResponse> response) {
                    // Only status 200 with a body continues to the second step. Any other status,
                    // including other 2xx codes, is shown through AppUtil.showError and reported
                    // with a null reason.
                    if (response.code() == 200 && response.body() != null) {
                        uploadToUrl(response.body());
                    } else {
                        AppUtil.showError(getContext(), response);
                        listener.onError(null);
                    }
                }

                @Override
                public void onFailure(Call<FileUploadLinkResponse> call, Throwable t) {
                    // A call cancelled by onCancel or dismiss reports nothing, because onDismiss
                    // has already been sent.
                    if (call.isCanceled()) return;
                    listener.onError(t.getLocalizedMessage());
                }
            });
    }

    /**
     * Second step of an attachment upload: streams the selected file to the URL from the link
     * response, using the content type that response names. Each progress percentage updates the
     * bar and the status text. On status 200, the listener receives a FileAttachmentResponseModel
     * built from the link response's name and type, not from the upload reply.
     */
    private void uploadToUrl(final FileUploadLinkResponse fileUploadLinkResponse) {
        ProgressRequestBody progressRequestBody =
                new ProgressRequestBody(selectedFileNotifier.getValue(), fileUploadLinkResponse.contentType,
                        new ProgressRequestBody.UploadCallbacks() {
                            @Override
                            public void onProgressUpdate(int percentage) {
                                // A progress posted before the upload was cancelled may arrive
                                // after the sheet is gone.
                                if (!isAdded()) return;
                                progressBar.setProgressCompat(percentage, true);
                                uploadStatusView.setText(getString(R.string.uploading_file_progress, percentage));
                            }

                            // Completion and failure are handled by the Retrofit callback below,
                            // so these stay empty.
                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });

        JSONService jsonService = new JSONService();
        Call call = jsonService.uploadFileUsingBody(fileUploadLinkResponse.url, progressRequestBody);
        // Replaces the link call, so a later cancel targets this upload.
        uploadCall = call;
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.code() == 200) {
                    FileAttachmentResponseModel fileAttachmentResponseModel = new FileAttachmentResponseModel();
                    fileAttachmentResponseModel.name = fileUploadLinkResponse.name;
                    fileAttachmentResponseModel.type = fileUploadLinkResponse.type;
                    listener.onFileUploaded(fileAttachmentResponseModel);
                } else {
                    AppUtil.showError(getContext(), response);
                    listener.onError(null);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (call.isCanceled()) return;
                listener.onError(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends one multipart request with three parts: the file under "file", the name without
     * extension, and the extension. A status-200 reply with a body is passed to onFileUploaded as
     * it is.
     */
    private void uploadImage() {
        String fileName = AppUtil.getNameByFilename(selectedFileNotifier.getValue().getName());
        RequestBody originalFileName =
                RequestBody.create(MediaType.parse("multipart/form-data"), fileName);

        String fileType = AppUtil.getExtensionByFilename(selectedFileNotifier.getValue().getName());
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), fileType);

        ProgressRequestBody fileToUpload =
                new ProgressRequestBody(selectedFileNotifier.getValue(), "multipart/form-data",
                        new ProgressRequestBody.UploadCallbacks() {
                            @Override
                            public void onProgressUpdate(int percentage) {
                                // A progress posted before the upload was cancelled may arrive
                                // after the sheet is gone.
                                if (!isAdded()) return;
                                progressBar.setProgressCompat(percentage, true);
                                uploadStatusView.setText(getString(R.string.uploading_file_progress, percentage));
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });

        // The raw name is kept as a fallback. UTF-8 is a charset every Java platform must support,
        // so the encoded name is what gets sent.
        String filename = selectedFileNotifier.getValue().getName();
        try {
            filename = URLEncoder.encode(selectedFileNotifier.getValue().getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", filename, fileToUpload);

        JSONService jsonService = new JSONService();
        Call call =
                jsonService.uploadImages(authorization, univSlug, courseCode, body,
                        originalFileName, type);
        uploadCall = call;
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.code() == 200 && response.body() != null) {
                    listener.onFileUploaded(response.body());
                } else {
                    AppUtil.showError(getContext(), response);
                    listener.onError(null);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (call.isCanceled()) return;
                listener.onError(t.getLocalizedMessage());
            }
        });
    }


    /**
     * Needed by the framework to re-create the fragment. All fields are left unset, which onCreate
     * detects through the null listener.
     */
    public FileUploaderDialogFragment() {
    }

    /**
     * The checks throw before any field is assigned, so a sheet is never created with incomplete
     * settings.
     */
    private FileUploaderDialogFragment(Builder builder) {
        Utils.throwIfNotTrue(builder.fileType == FILE_TYPE_IMAGE
                        || builder.fileType == FILE_TYPE_ATTACHMENT,
                "Provide a non-null action listener");
        Utils.throwIfNull(builder.listener, "Provide a non-null action listener");
        Utils.throwIfEmpty(builder.authorization, "Provide a non-empty authorization string");
        Utils.throwIfEmpty(builder.univSlug, "Provide a non-empty univSlug");
        Utils.throwIfEmpty(builder.courseCode, "Provide a non-empty courseCode");

        this.fileType = builder.fileType;
        this.listener = builder.listener;
        this.authorization = builder.authorization;
        this.univSlug = builder.univSlug;
        this.courseCode = builder.courseCode;
        this.richContextType = builder.richContextType;
        this.richContextId = builder.richContextId;
    }

    /**
     * onChooseClicked asks the host to open its picker and call fileSelected back. onFileUploaded
     * receives a FileAttachmentResponseModel for attachments, or the raw reply body for images.
     * The onError reason is null when the server's error was already shown. onDismiss follows any
     * cancel or dismiss.
     */
    public interface ActionListener {
        void onChooseClicked();

        void onFileUploaded(Object fileUploaderResponse);

        void onError(String reason);

        void onDismiss();
    }

}
