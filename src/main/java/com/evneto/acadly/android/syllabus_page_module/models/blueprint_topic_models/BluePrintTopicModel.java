/*
 * Holds one topic's title, id, type and parent id as strings.
 */
package com.evneto.acadly.android.syllabus_page_module.models.blueprint_topic_models;

public class BluePrintTopicModel {

    public String title;
    public String topicId;
    public String type;
    public String parentId;

}
