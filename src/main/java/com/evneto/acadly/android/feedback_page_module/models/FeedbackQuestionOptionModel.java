package com.evneto.acadly.android.feedback_page_module.models;

/**
 * One choice of a question. id and text follow the JSON shape below.
 */
public class FeedbackQuestionOptionModel {
    /*
    * {
    id: String
    text: String
}
    * */
    public String id,text;

}
