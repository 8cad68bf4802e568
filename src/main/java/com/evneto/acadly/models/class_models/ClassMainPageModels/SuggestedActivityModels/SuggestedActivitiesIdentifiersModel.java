/*
 * Course, class and university identifiers attached to a suggested activity, all held as strings.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels;

public class SuggestedActivitiesIdentifiersModel
{
    public String courseTitle;
    public String courseId;
    public String classId;
    public String classNum;
    public String universityId;
    public String classTime;
    public String courseCode;
}
