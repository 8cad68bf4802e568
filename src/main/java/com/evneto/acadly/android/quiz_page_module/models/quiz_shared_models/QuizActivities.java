/*
 * Wraps one count, numCommentsTotal, which is kept as a string rather than a number.
 */
package com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models;

public class QuizActivities {

    public String numCommentsTotal;

}
