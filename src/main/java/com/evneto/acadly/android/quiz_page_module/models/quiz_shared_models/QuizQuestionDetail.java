/*
 * Describes a question's type, creation info, description text, answer options and answer key;
 * order is an int defaulting to zero, while the option list and nested objects start empty.
 */
package com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models;

import com.evneto.acadly.models.UserItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuizQuestionDetail implements Serializable {

    public String type;
    public String createdOn;
    public UserItem createdBy = new UserItem();
    public QuizQuestionDescription description = new QuizQuestionDescription();
    public List<QuizQuestionOption> options = new ArrayList<>();
    public String answerKey;
    public int order;

}
