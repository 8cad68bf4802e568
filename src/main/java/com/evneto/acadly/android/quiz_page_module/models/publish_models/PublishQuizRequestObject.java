/*
 * Publish request with class and quiz ids plus scoring, timing, randomization, late-work and
 * due-date settings, all held as strings.
 */
package com.evneto.acadly.android.quiz_page_module.models.publish_models;

public class PublishQuizRequestObject {

    public String classId;
    public String quizId;
    public String saveAsDefault;
    public String scoring;
    public String duration;
    public String randomQues;
    public String randomOpt;
    public String allowLate;
    public String dueDateType;
    public String deadlineFirst;
    public String dueDateTime;
    public String subscribeToComments;
    public String toBeDone;

}
