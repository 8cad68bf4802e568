/*
 * Screen-facing layer that issues course info requests for the current user and course. init must
 * run first: it takes the shared repository and the current user's main data. Each request method
 * reads that data to build a "Bearer " token and the univSlug header, and fetches the course id
 * from CurrentStateUtil at the time of the call. Each request method stores the repository's new
 * LiveData in its field, replacing any earlier one, and returns it for the caller to observe.
 */
package com.evneto.acadly.android.course_info_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.Global.FileDownLoadLinkGenerateModel;
import com.evneto.acadly.Global.FileDownloadLinkGenerateRequestModel;
import com.evneto.acadly.android.course_info_page_module.models.request_models.CourseInfoRemoveFileRequestModel;
import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoResponseObject;
import com.evneto.acadly.android.course_info_page_module.models.response_models.PublishCourseInfoResponseObject;
import com.evneto.acadly.android.course_info_page_module.repositories.CourseInfoRepository;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

public class CourseInfoViewModel extends ViewModel {

    private CourseInfoRepository repository;

    private UserMainData userData;

    /**
     * Each field holds the LiveData from the latest call of its request method. A new call
     * replaces it, so observers of an earlier holder never see the new result.
     */
    private MutableLiveData<NetworkDataWrapper<CourseInfoResponseObject>> courseInfoData;
    private MutableLiveData<NetworkDataWrapper<FileDownLoadLinkGenerateModel>> downloadFileData;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> confirmUploadData;
    private MutableLiveData<NetworkDataWrapper<PublishCourseInfoResponseObject>> publishData;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> removeFileData;

    /**
     * Must be called before any request method; without it userData is null, and each request
     * method throws NullPointerException when it reads the token.
     */
    public void init() {
        repository = CourseInfoRepository.getInstance();
        userData = CurrentStateUtil.getCurrentUserMainData();
    }

    public LiveData<NetworkDataWrapper<CourseInfoResponseObject>> getCourseInfoData() {

        // Prefixes the stored token; for example, token abc gives the header value "Bearer abc".
        String token = "Bearer " + userData.token;
        String univSlug = userData.univSlug;
        // Read at call time, so a request targets whichever course is current when it is made.
        String courseId = CurrentStateUtil.getCurrentCourseId();

        courseInfoData = repository.getCourseInfoData(token, univSlug, courseId);

        return courseInfoData;
    }

    /**
     * Same header setup as the info fetch; the argument is passed through unchanged as the request
     * body.
     */
    public LiveData<NetworkDataWrapper<FileDownLoadLinkGenerateModel>> downloadCourseInfoFileRequest(FileDownloadLinkGenerateRequestModel lectureInfoID) {

        String token = "Bearer " + userData.token;
        String univSlug = userData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        downloadFileData = repository.downloadCourseInfoFileRequest(token, univSlug, courseId, lectureInfoID);

        return downloadFileData;
    }

    /**
     * Confirms an uploaded file for the current course; the result arrives on the returned
     * LiveData.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> confirmCourseInfoFileUpload(FileUploadLinkRequest file) {

        String token = "Bearer " + userData.token;
        String univSlug = userData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();


        confirmUploadData = repository.confirmCourseInfoFileUpload(token, univSlug, courseId, file);

        return confirmUploadData;
    }

    /**
     * Publishes the current course's info; only header values are sent.
     */
    public LiveData<NetworkDataWrapper<PublishCourseInfoResponseObject>> publishCourseInfo() {

        String token = "Bearer " + userData.token;
        String univSlug = userData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        publishData = repository.publishCourseInfo(token, univSlug, courseId);

        return publishData;
    }

    /**
     * Removes the file named in the request model from the current course.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> removeCourseFile(CourseInfoRemoveFileRequestModel removeFileRequestModel) {

        String token = "Bearer " + userData.token;
        String univSlug = userData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();

        removeFileData = repository.removeCourseFile(token, univSlug, courseId, removeFileRequestModel);

        return  removeFileData;
    }

}
