/*
 * Request body for removing a poll: class id, poll id and a toBeDone string.
 */
package com.evneto.acadly.android.poll_page_module.models.remove_poll_models;

public class RemovePollRequestObject {

    public String classId;
    public String pollId;
    public String toBeDone;
}
