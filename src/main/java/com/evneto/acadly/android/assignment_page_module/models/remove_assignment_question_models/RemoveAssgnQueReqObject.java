/*
 * Body of the DELETE request that removes one question from an activity.
 */
package com.evneto.acadly.android.assignment_page_module.models.remove_assignment_question_models;

public class RemoveAssgnQueReqObject {

    public String questionId;
    public String activityId;
    public String activityType;

}
