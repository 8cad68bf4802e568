package com.evneto.acadly.android.feedback_page_module.models;

/**
 * One answer inside SubmitFeedbackFormReqModel.responses. response is a String whatever the
 * question type.
 */
public class SubmitFeedbackFormInputResponseModel {
    /*
       questionId: String
            questionType: String
            response: String
     */
    public String questionId;
    public String questionType;
    public String response;
}
