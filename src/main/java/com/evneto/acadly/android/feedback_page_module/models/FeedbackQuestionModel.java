/*
 * One question of a feedback form as received from the server; its options list starts out empty
 * rather than null.
 */
package com.evneto.acadly.android.feedback_page_module.models;

import java.util.ArrayList;
import java.util.List;

public class FeedbackQuestionModel {
    public String type,questionText,textLimit,ratingScale,optional,_id;
    public List<FeedbackQuestionOptionModel> options=new ArrayList<>();
}
