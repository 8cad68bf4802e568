/*
 * Publish settings for a poll in a class: anonymity, late policy, deadline, duration and the
 * default and subscription flags, all as strings.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_publish_models;

public class CreatePollPublishRequestObject {

    public String toBeDone;
    public String isAnon;
    public String pollId;
    public String classId;
    public String allowLate;
    public String dueDateTime;
    public String duration;
    public String dueDateType;
    public String deadlineFirst;
    public String saveAsDefault;
    public String subscribeToComments;
}
