/*
 * Retrofit interface for the course info endpoints: fetching the info, publishing it, getting a
 * file download link, confirming an upload and removing a file. Every call sends the same three
 * headers, Authorization, univSlug and courseid, which identify the user and the course, and
 * returns a Call that the repository enqueues. Retrofit builds the implementation from these
 * annotations, so a path or header change here changes the request sent.
 */
package com.evneto.acadly.android.course_info_page_module.network;

import com.evneto.acadly.Global.FileDownLoadLinkGenerateModel;
import com.evneto.acadly.Global.FileDownloadLinkGenerateRequestModel;
import com.evneto.acadly.android.course_info_page_module.models.request_models.CourseInfoRemoveFileRequestModel;
import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoResponseObject;
import com.evneto.acadly.android.course_info_page_module.models.response_models.PublishCourseInfoResponseObject;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CourseInfoApi {

    @GET("/courses/info")
    Call<CourseInfoResponseObject> getCourseInfoData(@Header("Authorization") String token,
                                                     @Header("univSlug") String univSlug,
                                                     @Header("courseid") String courseId
                                                     );


    /**
     * Publishing uses a GET with no body; only the headers say which course to publish.
     */
    @GET("/courses/info/publish")
    Call<PublishCourseInfoResponseObject> publishCourseInfo(@Header("Authorization") String token,
                                                     @Header("univSlug") String univSlug,
                                                     @Header("courseid") String courseId
    );

    /**
     * Posts a download link request and returns the model holding the generated link.
     */
    @POST("/courses/info/files/download")
    Call<FileDownLoadLinkGenerateModel> downloadCourseInfoFileRequest(@Header("Authorization") String token,
                                                                    @Header("univSlug") String univSlug,
                                                                    @Header("courseid") String courseId,
                                                                    @Body FileDownloadLinkGenerateRequestModel lectureInfoID
    );

    /**
     * The path starts with /confirm rather than /courses; the body describes the uploaded file
     * being confirmed.
     */
    @POST("/confirm/courses/info/upload")
    Call<SuccessResponseObject> confirmCourseInfoFileUpload
            (@Header("Authorization") String token,
             @Header("univSlug") String univSlug,
             @Header("courseid") String courseId,
             @Body FileUploadLinkRequest uploadConfirm
            );

    @HTTP(method = "DELETE", path = "/courses/info/files/remove", hasBody = true)
    Call<SuccessResponseObject> removeCourseFile
            (@Header("Authorization") String token,
             @Header("univSlug") String univSlug,
             @Header("courseid") String courseId,
             @Body CourseInfoRemoveFileRequestModel removeFileRequestModel
            );
}
