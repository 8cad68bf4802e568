/*
 * Holds the message string returned after editing a topic.
 */
package com.evneto.acadly.android.syllabus_page_module.models.topic_models.edit_topic_models;

public class EditTopicResponseObject {

    public String message;

}
