/*
 * Turns each CourseInfoApi call into a LiveData result. Each method creates a fresh
 * MutableLiveData, enqueues the call and returns the holder at once. When Retrofit calls back, the
 * holder receives a NetworkDataWrapper holding either the raw response with its HTTP status code,
 * or, on a transport failure, a null response, code 0 and the throwable. The course info fetch
 * also passes the headers of a successful reply to CurrentStateUtil to set the time offset. One
 * shared instance is reached through getInstance.
 */
package com.evneto.acadly.android.course_info_page_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.Global.FileDownLoadLinkGenerateModel;
import com.evneto.acadly.Global.FileDownloadLinkGenerateRequestModel;
import com.evneto.acadly.android.course_info_page_module.models.request_models.CourseInfoRemoveFileRequestModel;
import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoResponseObject;
import com.evneto.acadly.android.course_info_page_module.models.response_models.PublishCourseInfoResponseObject;
import com.evneto.acadly.android.course_info_page_module.network.CourseInfoApi;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseInfoRepository {

    /**
     * Kept statically once getInstance first creates it; all later callers share it and its single
     * api proxy.
     */
    private static CourseInfoRepository instance;

    /**
     * Retrofit proxy built from CourseInfoApi when the instance is constructed; every method below
     * issues its call through it.
     */
    private CourseInfoApi api = RetrofitService.createService(CourseInfoApi.class);

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CourseInfoRepository getInstance() {
        if (instance == null)
            instance = new CourseInfoRepository();

        return instance;
    }

    /**
     * Asks the server to confirm an uploaded course file and reports the outcome through the
     * returned LiveData.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> confirmCourseInfoFileUpload(String token, String univSlug, String courseId, FileUploadLinkRequest file) {

        // A new holder for each call, so each caller observes only the result of its own request.
        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> confirmUploadData =
                new MutableLiveData<>();

        // enqueue runs the request off the calling thread; on Android, Retrofit delivers the
        // callbacks on the main thread, which setValue requires.
        api.confirmCourseInfoFileUpload(token, univSlug, courseId, file).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                // Any HTTP reply lands here, including error codes such as 404 or 500; observers
                // must check the code or the response to tell success from failure.
                NetworkDataWrapper<SuccessResponseObject> wrapper =
                        new NetworkDataWrapper<>(response, response.code(), null);

                confirmUploadData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                // A transport failure or an exception while handling the reply leaves no response,
                // so the code is set to 0 and the throwable is carried instead.
                NetworkDataWrapper<SuccessResponseObject> wrapper =
                        new NetworkDataWrapper<>(null, 0, t);

                confirmUploadData.setValue(wrapper);
            }
        });

        // Returned before the request completes; its value stays unset until one of the callbacks
        // runs.
        return confirmUploadData;
    }

    /**
     * Requests a download link for a course info file, with the same wrapping as the upload
     * confirmation.
     */
    public MutableLiveData<NetworkDataWrapper<FileDownLoadLinkGenerateModel>>
    downloadCourseInfoFileRequest(String token, String univSlug, String courseId, FileDownloadLinkGenerateRequestModel lectureInfoID) {

        final MutableLiveData<NetworkDataWrapper<FileDownLoadLinkGenerateModel>> downloadFileData =
                new MutableLiveData<>();

        api.downloadCourseInfoFileRequest(token, univSlug, courseId, lectureInfoID).enqueue(new Callback<FileDownLoadLinkGenerateModel>() {
            @Override
            public void onResponse(Call<FileDownLoadLinkGenerateModel> call, Response<FileDownLoadLinkGenerateModel> response) {
                NetworkDataWrapper<FileDownLoadLinkGenerateModel> wrapper =
                        new NetworkDataWrapper<>(response, response.code(), null);

                downloadFileData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<FileDownLoadLinkGenerateModel> call, Throwable t) {
                NetworkDataWrapper<FileDownLoadLinkGenerateModel> wrapper =
                        new NetworkDataWrapper<>(null, 0, t);

                downloadFileData.setValue(wrapper);
            }
        });

        return downloadFileData;
    }

    /**
     * Fetches the full course info. This is the only method here that does more than wrap the
     * reply.
     */
    public MutableLiveData<NetworkDataWrapper<CourseInfoResponseObject>>
    getCourseInfoData(String token, String univSlug, String courseId) {

        final MutableLiveData<NetworkDataWrapper<CourseInfoResponseObject>> courseInfoData =
                new MutableLiveData<>();

        api.getCourseInfoData(token, univSlug, courseId).enqueue(new Callback<CourseInfoResponseObject>() {
            @Override
            public void onResponse(Call<CourseInfoResponseObject> call, Response<CourseInfoResponseObject> response) {
                // Only 2xx replies update the time offset; the headers of error replies are
                // ignored.
                if (response.isSuccessful())
                    CurrentStateUtil.setCurrentTimeOffset(response.headers());

                NetworkDataWrapper<CourseInfoResponseObject> wrapper =
                        new NetworkDataWrapper<>(response, response.code(), null);

                courseInfoData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<CourseInfoResponseObject> call, Throwable t) {
                NetworkDataWrapper<CourseInfoResponseObject> wrapper =
                        new NetworkDataWrapper<>(null, 0, t);

                courseInfoData.setValue(wrapper);
            }
        });

        return courseInfoData;
    }

    /**
     * Publishes the course info and wraps the reply that holds the server message in the same way.
     */
    public MutableLiveData<NetworkDataWrapper<PublishCourseInfoResponseObject>> publishCourseInfo(String token, String univSlug, String courseId) {

        final MutableLiveData<NetworkDataWrapper<PublishCourseInfoResponseObject>> publishData =
                new MutableLiveData<>();

        api.publishCourseInfo(token, univSlug, courseId).enqueue(new Callback<PublishCourseInfoResponseObject>() {
            @Override
            public void onResponse(Call<PublishCourseInfoResponseObject> call, Response<PublishCourseInfoResponseObject> response) {
                NetworkDataWrapper<PublishCourseInfoResponseObject> wrapper =
                        new NetworkDataWrapper<>(response, response.code(), null);

                publishData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<PublishCourseInfoResponseObject> call, Throwable t) {
                NetworkDataWrapper<PublishCourseInfoResponseObject> wrapper =
                        new NetworkDataWrapper<>(null, 0, t);

                publishData.setValue(wrapper);
            }
        });

        return publishData;
    }

    /**
     * Removes one course file, named by the id in the request model, through a DELETE that has a
     * body.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>>
    removeCourseFile(String token, String univSlug, String courseId, CourseInfoRemoveFileRequestModel removeFileRequestModel) {

        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> removeFileData =
                new MutableLiveData<>();

        api.removeCourseFile(token, univSlug, courseId, removeFileRequestModel).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> wrapper =
                        new NetworkDataWrapper<>(response, response.code(), null);

                removeFileData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> wrapper =
                        new NetworkDataWrapper<>(null, 0, t);

                removeFileData.setValue(wrapper);
            }
        });

        return removeFileData;
    }



}
