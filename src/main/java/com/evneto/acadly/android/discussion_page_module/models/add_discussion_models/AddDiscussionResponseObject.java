/*
 * Response to adding a discussion, carrying only a message string.
 */
package com.evneto.acadly.android.discussion_page_module.models.add_discussion_models;

public class AddDiscussionResponseObject {

    public String message;
}
