/*
 * Declares the Retrofit endpoints behind the resource page: editing, creating, file download,
 * editing a published resource, reading and recording analytics, v2 publishing, removal, and
 * fetching an upload link. Every method takes the same three headers, Authorization, univSlug and
 * courseid, and returns an unexecuted Call that the caller must enqueue or execute. Retrofit omits
 * a header whose value is null, so a missing token sends no Authorization header at all. All paths
 * begin with a slash, so Retrofit resolves them from the host of the base URL and drops any path
 * the base URL carries. The edit and publish calls share AddResourceRequestObject as their body,
 * while removal sends a body on a DELETE through @HTTP.
 */
package com.evneto.acadly.android.resource_page_module.network;

import com.evneto.acadly.android.resource_page_module.models.add_resource_models.AddResourceRequestObject;
import com.evneto.acadly.android.resource_page_module.models.add_resource_models.AddResourceResponseObject;
import com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_request_models.ResourceAnalyticsRequestObject;
import com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_response_models.ResourceAnalyticsAccessedByModel;
import com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_response_models.ResourceAnalyticsResponseObject;
import com.evneto.acadly.android.resource_page_module.models.create_resource_models.CreateResourceRequestObject;
import com.evneto.acadly.android.resource_page_module.models.download_resource_file_models.DownloadResourceFileRequestObject;
import com.evneto.acadly.android.resource_page_module.models.download_resource_file_models.DownloadResourceFileResponseModel;
import com.evneto.acadly.android.resource_page_module.models.publish_models.PublishResourceResponseObject;
import com.evneto.acadly.android.resource_page_module.models.remove_resource_models.RemoveResRequestObject;
import com.evneto.acadly.android.resource_page_module.models.resource_main_models.ResActivityItem;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ResourcePageApi {
    /**
     * Posts resource details to the edit path; the reply holds only a message string, not the
     * updated item.
     */
    @POST("/resources/edit")
    Call<AddResourceResponseObject> addResourceDetails(
            @Header("Authorization")String token,
            @Header("univSlug")String univSlug,
            @Header("courseid")String courseId,
            @Body AddResourceRequestObject body
    );

    /**
     * Creates a resource from a class id and toBeDone and returns the full ResActivityItem.
     */
    @POST("/resources/create")
    Call<ResActivityItem> createResource(
            @Header("Authorization")String token,
            @Header("univSlug")String univSlug,
            @Header("courseid")String courseId,
            @Body CreateResourceRequestObject body
    );

    /**
     * Asks for a file by resource id and name; the reply is a link string, not the file's bytes.
     */
    @POST("/resources/files/download")
    Call<DownloadResourceFileResponseModel> downloadResourceFile(
            @Header("Authorization")String token,
            @Header("univSlug")String univSlug,
            @Header("courseid")String courseId,
            @Body DownloadResourceFileRequestObject body
    );

    /**
     * PUT with the shared EditPubActivityReqMainModel body; the result is a SuccessResponseObject.
     */
    @PUT("/resources/edit/published")
    Call<SuccessResponseObject> editPublishedResource(
            @Header("Authorization")String token,
            @Header("univSlug")String univSlug,
            @Header("courseid")String courseId,
            @Body EditPubActivityReqMainModel body
    );

    /**
     * GET with no body; resourceId fills the {resourceId} segment, which Retrofit URL-encodes by
     * default.
     */
    @GET("/resources/analytics/get/{resourceId}")
    Call<ResourceAnalyticsAccessedByModel> getResourceAnalytics(
            @Header("Authorization")String token,
            @Header("univSlug")String univSlug,
            @Header("courseid")String courseId,
            @Path("resourceId")String resourceId          // Path for retrofit
    );


    /**
     * Posts an access record with resource id, local time and firstAccess; the reply is only a
     * message.
     */
    @POST("/resources/analytics/set")
    Call<ResourceAnalyticsResponseObject> hitResourceAnalytics(
            @Header("Authorization")String token,
            @Header("univSlug")String univSlug,
            @Header("courseid")String courseId,
            @Body ResourceAnalyticsRequestObject body
    );

    /**
     * Publishes through the v2 path, reusing the edit call's body type; the reply gives publish
     * time and number strings.
     */
    @POST("/resources/v2/publish")
    Call<PublishResourceResponseObject> publishResource(
            @Header("Authorization")String token,
            @Header("univSlug")String univSlug,
            @Header("courseid")String courseId,
            @Body AddResourceRequestObject body
    );

    // DELETE with a request body needs @HTTP; @DELETE does not allow @Body
    @HTTP(hasBody = true, method = "DELETE", path = "/resources/remove")
    Call<SuccessResponseObject> removeResourceRequest(
            @Header("Authorization")String token,
            @Header("univSlug")String univSlug,
            @Header("courseid")String courseId,
            @Body RemoveResRequestObject body
    );

    /**
     * The /geturl prefix marks this as a request for an upload link, returning
     * FileUploadLinkResponse instead of uploading bytes.
     */
    @POST("/geturl/resources/files/upload")
    Call<FileUploadLinkResponse> uploadResourceFileFetchRequest(
            @Header("Authorization")String token,
            @Header("univSlug")String univSlug,
            @Header("courseid")String courseId,
            @Body FileUploadLinkRequest body
    );

}
