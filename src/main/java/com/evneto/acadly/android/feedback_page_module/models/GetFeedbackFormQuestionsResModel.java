/*
 * Response of getFeedbackFormQuestions: a message plus the questions list, which is initialised
 * empty rather than null.
 */
package com.evneto.acadly.android.feedback_page_module.models;

import java.util.ArrayList;
import java.util.List;

public class GetFeedbackFormQuestionsResModel {
    /*
        {
        message: String
        questions: Array
    }
     */
    public String message;
    public List<FeedbackQuestionModel> questions =new ArrayList<>();

}
