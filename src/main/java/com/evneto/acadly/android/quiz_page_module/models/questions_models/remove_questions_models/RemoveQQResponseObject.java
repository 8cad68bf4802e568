/*
 * A data holder with a single public message string.
 */
package com.evneto.acadly.android.quiz_page_module.models.questions_models.remove_questions_models;

public class RemoveQQResponseObject {
    public String message;
}
