/*
 * Plain data holder for one custom feedback question cell; every value is a string except
 * isSelected, which starts false.
 */
package com.evneto.acadly.android.feedback_page_module.models;

public class CustomFeedbackQuestionModel {

    public String questionId;
    public String questionType;
    public String cellType;
    public String text,maxLength,optionType,questionNumber,optionId;
    public String optional;
    public String ratingRange, inputCurrentRating,inputCurrentText;
    public boolean isSelected=false;

}
