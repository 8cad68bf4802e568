/*
 * Retrofit service interface for syllabus topics: it lists all topics of a course, then adds,
 * edits and removes single topics. The list call is a GET identified only by its headers, while
 * the three changes send a request model as body. TopicRepository enqueues each Call and hands the
 * results to observers.
 */
package com.evneto.acadly.android.syllabus_page_module.network;

import com.evneto.acadly.android.syllabus_page_module.models.syllabus_models.SyllabusObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.add_topic_models.AddTopicRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.add_topic_models.AddTopicResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.edit_topic_models.EditTopicRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.edit_topic_models.EditTopicResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.remove_topic_models.RemoveTopicRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.remove_topic_models.RemoveTopicResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TopicApi {

    /**
     * No body is sent: the course is chosen solely by the courseid header, and the whole reply is
     * converted into one SyllabusObject.
     */
    @GET("/topics/course")
    Call<SyllabusObject> getCourseTopics(@Header("Authorization") String token, @Header("univSlug") String univObject, @Header("courseid") String courseID);

    @POST("/topics/add")
    Call<AddTopicResponseObject> postAddTopicRequest(@Header("Authorization") String authorizationToken, @Header("univSlug") String universitySlug, @Header("courseid") String courseID, @Body AddTopicRequestObject addTopicRequestObject);

    /**
     * Shares the add call's header set; only the path and the body type differ.
     */
    @POST("/topics/edit")
    Call<EditTopicResponseObject> postEditTopicRequest(@Header("Authorization") String authorizationToken, @Header("univSlug") String universitySlug, @Header("courseid") String courseID, @Body EditTopicRequestObject editTopicRequestObject);

    /**
     * Uses the HTTP annotation with hasBody set because Retrofit's DELETE annotation cannot carry
     * the removal body.
     */
    @HTTP(method = "DELETE", path = "/topics/remove", hasBody = true)
    Call<RemoveTopicResponseObject> postRemoveTopicRequest(@Header("Authorization") String authorizationToken, @Header("univSlug") String universitySlug, @Header("courseid") String courseID, @Body RemoveTopicRequestObject removeTopicRequestObject);

}
