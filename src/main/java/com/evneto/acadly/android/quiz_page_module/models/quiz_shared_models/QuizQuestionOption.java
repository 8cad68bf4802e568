/*
 * One answer option: text, number, type, file and order key.
 */
package com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models;

import java.io.Serializable;

public class QuizQuestionOption implements Serializable {

    public String text;
    public int num;
    public String type;
    public String file;
    public String orderKey;

    public QuizQuestionOption() {

    }

    /**
     * Sets only text and type; num stays zero and the other strings stay null.
     */
    public QuizQuestionOption(String text, String type) {
        this.text = text;
        this.type = type;
    }
}
