/*
 * Names the topic to remove by id, together with its type string.
 */
package com.evneto.acadly.android.syllabus_page_module.models.topic_models.remove_topic_models;

public class RemoveTopicRequestObject {

    public String type;
    public String topicId;

}
