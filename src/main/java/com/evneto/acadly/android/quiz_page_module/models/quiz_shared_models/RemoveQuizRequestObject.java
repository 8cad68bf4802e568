/*
 * Names the quiz and class to remove, plus a toBeDone string.
 */
package com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models;

public class RemoveQuizRequestObject {
    public String quizId;
    public String classId;
    public String toBeDone;
}
