/*
 * Holds the identifier returned for a newly added topic.
 */
package com.evneto.acadly.android.syllabus_page_module.models.topic_models.add_topic_models;

public class AddTopicResponseObject {

    public String topicId;

}
