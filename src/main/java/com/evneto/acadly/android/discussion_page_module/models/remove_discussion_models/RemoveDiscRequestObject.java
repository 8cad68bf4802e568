/*
 * Request body naming the class and the discussion to remove.
 */
package com.evneto.acadly.android.discussion_page_module.models.remove_discussion_models;

public class RemoveDiscRequestObject {

    public String classId, discussionId, toBeDone;
}
