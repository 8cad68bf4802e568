package com.evneto.acadly.android.feedback_page_module.models;

import java.util.ArrayList;
import java.util.List;

public class SubmitFeedbackFormReqModel {
            /*
             {
            feedbackFormId: String
            responses: Array
            {
                questionId: String
                questionType: String
                response: String
            }
        }
             */
    public String feedbackFormId;
    /**
     * Starts empty, so answers can be added one by one before the form is sent.
     */
    public List<SubmitFeedbackFormInputResponseModel> responses=new ArrayList<>();
}
