/*
 * Creator of a new discussion as the server returns it: user id, name and avatar.
 */
package com.evneto.acadly.android.discussion_page_module.models.create_discussion_models.create_discussion_response_models;

public class CreateDiscussionResponseCreatedBy {

    public String userId;
    public String username;
    public String avatar;
}
