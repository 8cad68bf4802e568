/*
 * Holds the avatar, name and user id of a topic's creator.
 */
package com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models;

public class TopicCreatedBy {

    public String avatar;
    public String name;
    public String userId;

}
