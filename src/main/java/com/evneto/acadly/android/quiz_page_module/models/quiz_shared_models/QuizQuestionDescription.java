package com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models;

public class QuizQuestionDescription {

    public String text;
}
