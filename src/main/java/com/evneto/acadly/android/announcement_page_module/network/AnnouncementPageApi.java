/*
 * Declares, for Retrofit, the three POST endpoints the announcement screen calls. Each endpoint
 * takes the same three headers, an authorization value, a univSlug and a courseid, plus a JSON
 * body. Each returns a Call that does nothing until it is executed or enqueued. The repository
 * builds the implementation and passes each call's arguments through unchanged.
 */
package com.evneto.acadly.android.announcement_page_module.network;

import com.evneto.acadly.android.announcement_page_module.models.add_announcement_models.AddAnncmntRequestObject;
import com.evneto.acadly.android.announcement_page_module.models.add_announcement_models.AddAnncmntResponseObject;
import com.evneto.acadly.android.announcement_page_module.models.download_file_models.DownloadAnnouncementFileRequestObject;
import com.evneto.acadly.android.announcement_page_module.models.download_file_models.DownloadAnnouncementFileResponseModel;
import com.evneto.acadly.android.announcement_page_module.models.set_analytics_models.AnncmntAnalyticsRequestObject;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AnnouncementPageApi {

    /**
     * These paths start with a slash, so Retrofit resolves them against the host root of the base
     * URL and drops any path part the base URL holds.
     */
    @POST("/announcements/create")
    Call<AddAnncmntResponseObject> addAnnouncement(@Header("Authorization") String authorization, @Header("univSlug") String slug,
                                                   @Header("courseid") String courseId, @Body AddAnncmntRequestObject requestObject);

    /**
     * Replies with a link in the body, not the file content.
     */
    @POST("/announcements/files/download")
    Call<DownloadAnnouncementFileResponseModel> downloadAnnouncementFile(@Header("Authorization") String authorization, @Header("univSlug") String slug,
                                                                         @Header("courseid") String courseId, @Body DownloadAnnouncementFileRequestObject requestObject);

    @POST("/announcements/analytics/set")
    Call<SuccessResponseObject> postAnnouncementStuAnalytics(@Header("Authorization") String authorization, @Header("univSlug") String slug,
                                                             @Header("courseid") String courseId, @Body AnncmntAnalyticsRequestObject requestObject);

}
