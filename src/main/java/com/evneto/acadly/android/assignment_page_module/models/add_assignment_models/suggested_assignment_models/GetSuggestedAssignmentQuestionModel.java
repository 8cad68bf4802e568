/*
 * Plain data holder for a suggested assignment, with a message, its list of questions, an id, a
 * node type and an identifiers object. Each field is public and starts null until it is assigned.
 */
package com.evneto.acadly.android.assignment_page_module.models.add_assignment_models.suggested_assignment_models;

import com.evneto.acadly.android.assignment_page_module.models.get_assignment_models.AssgnDetailsQuestion;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.SuggestedActivitiesIdentifiersModel;

import java.util.List;

public class GetSuggestedAssignmentQuestionModel {
    public String message;
    public List<AssgnDetailsQuestion> questions;
    public String _id;
    public String nodeType;
    public SuggestedActivitiesIdentifiersModel identifiers;
}
