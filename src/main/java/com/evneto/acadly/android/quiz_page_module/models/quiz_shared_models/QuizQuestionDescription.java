/*
 * Wraps the text of a question's description as a single string.
 */
package com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models;

import java.io.Serializable;

public class QuizQuestionDescription implements Serializable {

    public String text;
}
