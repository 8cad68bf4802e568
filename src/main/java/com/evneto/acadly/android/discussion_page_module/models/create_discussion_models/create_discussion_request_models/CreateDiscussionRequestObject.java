/*
 * Request to create a discussion in a class, with its toBeDone value.
 */
package com.evneto.acadly.android.discussion_page_module.models.create_discussion_models.create_discussion_request_models;

public class CreateDiscussionRequestObject {

    public String classId;
    public String toBeDone;
}
