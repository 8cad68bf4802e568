/*
 * Body returned by getAssignmentDetails: a list of questions and a map from string keys to
 * submissions. Both start empty rather than null.
 */
package com.evneto.acadly.android.assignment_page_module.models.get_assignment_models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssgnDetailsResponse {

    public List<AssgnDetailsQuestion> questions = new ArrayList<>();
    public Map<String, AssgnSubmission> submission = new HashMap<>();

}
