/*
 * Describes one topic by id, parent id, type and creation time, with details and creator objects
 * that start non-null.
 */
package com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models;

public class Topic {

    public String createdOn;
    public String type;
    public TopicDetails details = new TopicDetails();
    public String topicId;
    public String parentId;
    public TopicCreatedBy createdBy = new TopicCreatedBy();

}
