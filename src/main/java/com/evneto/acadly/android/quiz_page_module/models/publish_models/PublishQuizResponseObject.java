/*
 * Publish result that echoes randomization, late and due-date settings plus quiz numbering and
 * publish time, every field a string.
 */
package com.evneto.acadly.android.quiz_page_module.models.publish_models;

public class PublishQuizResponseObject {

    public String randomOpt;
    public String randomQues;
    public String quizNum;
    public String trueNum;
    public String allowLate;
    public String dueDateType;
    public String deadlineFirst;
    public String dueDateTime;
    public String publishedOn;
    public String dueDateTimeL;
}
