/*
 * Retrofit service interface for the course syllabus file: one call obtains an upload link, one
 * confirms an upload, and one requests a download link. All three carry the authorization,
 * university slug and course id headers and send a request model as body.
 */
package com.evneto.acadly.android.syllabus_page_module.network;

import com.evneto.acadly.Global.FileDownLoadLinkGenerateModel;
import com.evneto.acadly.Global.FileDownloadLinkGenerateRequestModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SyllabusApi {
    @POST("/geturl/courses/syllabus/upload")
    Call<FileUploadLinkResponse> uploadFileToSyllabusFetchRequest(@Header("Authorization") String authorizationToken, @Header("univSlug") String universitySlug, @Header("courseid") String courseID, @Body FileUploadLinkRequest fileUploadLinkRequest);

    /**
     * Takes the same request type as the upload-link call, so the request built to fetch the link
     * can be sent again to confirm.
     */
    @POST("/confirm/courses/syllabus/upload")
    Call<SuccessResponseObject> confirmSyllabusFileUpload(@Header("Authorization") String authorizationToken, @Header("univSlug") String universitySlug, @Header("courseid") String courseID, @Body FileUploadLinkRequest fileUploadLinkRequest);

    /**
     * Uses the shared download request model from the Global package rather than a
     * syllabus-specific type.
     */
    @POST("/courses/syllabus/files/download")
    Call<FileDownLoadLinkGenerateModel> downloadSyllabusFileRequest(@Header("Authorization") String authorizationToken, @Header("univSlug") String universitySlug, @Header("courseid") String courseID, @Body FileDownloadLinkGenerateRequestModel fileDownloadLinkGenerateRequestModel);
}
