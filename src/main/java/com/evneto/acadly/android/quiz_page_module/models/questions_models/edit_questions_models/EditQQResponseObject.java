/*
 * Edit response that carries only a message string.
 */
package com.evneto.acadly.android.quiz_page_module.models.questions_models.edit_questions_models;

public class EditQQResponseObject {
    public String message;
}
