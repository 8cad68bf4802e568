/*
 * Details of a created discussion: type, creation and due times, publish state and creator, mostly
 * kept as strings.
 */
package com.evneto.acadly.android.discussion_page_module.models.create_discussion_models.create_discussion_response_models;

public class CreateDiscussionResponseDetails {

    public String type;
    public String createdOn;
    public String dueDateTime;
    public String published;
    public CreateDiscussionResponseCreatedBy createdBy;
}
