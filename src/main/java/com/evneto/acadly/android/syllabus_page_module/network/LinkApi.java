/*
 * Retrofit service interface for syllabus links with three operations: fetch by id, add and
 * remove. Each carries the Authorization, univSlug and courseid headers and a request model as
 * body. Each method returns a Call that does nothing until LinkRepository enqueues it.
 */
package com.evneto.acadly.android.syllabus_page_module.network;

import com.evneto.acadly.android.syllabus_page_module.models.link_models.add_link_models.AddLinkRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.add_link_models.AddLinkResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.link_details_models.GetLinkRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.link_details_models.GetLinkResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.remove_link_models.RemoveLinkRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.remove_link_models.RemoveLinkResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LinkApi {

    /**
     * Fetches with POST rather than GET because the lookup parameters travel in the request body.
     */
    @POST("/links/id")
    Call<GetLinkResponseObject> getLinksListData(@Header("Authorization") String token, @Header("univSlug") String univObject, @Header("courseid") String courseID, @Body GetLinkRequestObject requestObject);

    @POST("/links/add")
    Call<AddLinkResponseObject> postAddLinkRequest(@Header("Authorization") String authorizationToken, @Header("univSlug") String universitySlug, @Header("courseid") String courseID, @Body AddLinkRequestObject addLinkRequestObject);

    /**
     * Declared through the HTTP annotation with hasBody set, since Retrofit rejects a body on its
     * DELETE annotation.
     */
    @HTTP(method = "DELETE", path = "/links/remove", hasBody = true)
    Call<RemoveLinkResponseObject> postRemoveLinkRequest(@Header("Authorization") String authorizationToken, @Header("univSlug") String universitySlug, @Header("courseid") String courseID, @Body RemoveLinkRequestObject removeLinkRequestObject);

}
