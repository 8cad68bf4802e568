/*
 * Four plain string fields naming the activity, class, question and activity type of a removal
 * request.
 */
package com.evneto.acadly.android.quiz_page_module.models.questions_models.remove_questions_models;

public class RemoveQQRequestObject {
    public String activityId;
    public String classId;
    public String questionId;
    public String activityType;
}
