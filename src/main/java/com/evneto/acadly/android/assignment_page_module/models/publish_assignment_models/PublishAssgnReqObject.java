/*
 * Publish request: the assignment id, the due date-time, and the late and comment-subscription
 * flags, all sent as strings.
 */
package com.evneto.acadly.android.assignment_page_module.models.publish_assignment_models;

public class PublishAssgnReqObject {

    public String assignmentId;
    public String dueDateTime;
    public String allowLate;
    public String subscribeToComments;

}
