/*
 * Carries a notice that a published activity in a class was edited, with one nested payload field
 * for each activity kind.
 */
package com.evneto.acadly.models.PusherModels.PublishedActivityEditModel;

import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;

public class PusherActivityUpdatedModel extends PusherCommonDataModel {
    public String classId;
    public String activityId;
    public String activityType;
    public String editedOn;
    /**
     * None of the five payload fields is initialised, so each stays null until it is assigned.
     */
    public PusherPublishedAssignmentUpdateModel assignment;
    public PusherPublishedQuizUpdateModel quiz;
    public PusherPublishedResourceUpdateModel resource;
    public PusherPublishedDiscussionUpdateModel discussion;
    public PusherPublishedPollUpdateModel poll;
}
