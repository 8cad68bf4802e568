/*
 * String fields for the quizzes, polls, discussions and resources shown in a blueprint preview.
 */
package com.evneto.acadly.models.CreateCourseModel;

public class BluePrintPreviewActivitiesModel {
    public String quizzes;
    public String polls;
    public String discussions;
    public String resources;
}
