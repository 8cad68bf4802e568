/*
 * Holds attempted and correct counts for one question, both as strings.
 */
package com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models;

import java.io.Serializable;

public class QuizQuestionStats implements Serializable {

    public String numAttempted;
    public String numCorrect;
}
