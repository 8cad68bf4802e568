/*
 * Carries a class id and a toBeDone string for a create request.
 */
package com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models;

public class CreateQuizRequestObject {

    public String classId;
    public String toBeDone;

}
