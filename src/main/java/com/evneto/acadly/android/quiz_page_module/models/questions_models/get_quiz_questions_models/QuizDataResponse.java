/*
 * Holds a quiz's publish defaults, its question list and a map from string keys to submissions,
 * each pairing an answer string with a score; all three start non-null.
 */
package com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models;

import com.evneto.acadly.models.class_models.ActivityPublishDefaults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuizDataResponse implements Serializable {
    public ActivityPublishDefaults publishDefaults = new ActivityPublishDefaults();
    public List<QuizQuestion> questions = new ArrayList<>();

    public Map<String, QuizSubmission> submission = new HashMap<>();
}
