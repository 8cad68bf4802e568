/*
 * Saves one student's grades for an assignment; the grades list starts empty and holds one entry
 * per question.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.save_grade_models;

import java.util.ArrayList;
import java.util.List;

public class AssgnSaveGradeRequestObject {
    public String assignmentId;
    public String studentId;
    public List<AssgnGradesModel> grades = new ArrayList<>();
}
