/*
 * Response to creating a discussion, pairing the new discussion id with its details.
 */
package com.evneto.acadly.android.discussion_page_module.models.create_discussion_models.create_discussion_response_models;

public class CreateDiscussionResponseObject {
    public CreateDiscussionResponseDetails details;
    public String discussionId;
}
