/*
 * Locates a question by course code and id, class, university, and the id and type of its owning
 * activity.
 */
package com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels;

public class QuestionIdentifierModel {

    public String courseCode;
    public String courseId;
    public String classId;
    public String universityId;
    public String activityId;
    public String activityType;
}
