/*
 * Grade for one question: marks and maxMarks as strings, plus a comment object that starts empty.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.save_grade_models;

public class AssgnGradesModel {
    public String questionId;
    public String marks;
    public String maxMarks;
    public AssgnSaveGradesCommentsModel comments = new AssgnSaveGradesCommentsModel();
}
