/*
 * Comment attached to a saved grade, holding only its text content.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.save_grade_models;

public class AssgnSaveGradesCommentsModel {
    public String content;
}
