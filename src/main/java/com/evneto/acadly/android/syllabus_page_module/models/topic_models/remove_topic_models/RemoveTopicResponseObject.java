/*
 * Holds the message string returned after removing a topic.
 */
package com.evneto.acadly.android.syllabus_page_module.models.topic_models.remove_topic_models;

public class RemoveTopicResponseObject {

    public String message;

}
