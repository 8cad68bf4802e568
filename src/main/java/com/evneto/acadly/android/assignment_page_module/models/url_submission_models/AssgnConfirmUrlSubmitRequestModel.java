/*
 * Link submission request: the URL, plus the question, activity and activity type it belongs to.
 */
package com.evneto.acadly.android.assignment_page_module.models.url_submission_models;

public class AssgnConfirmUrlSubmitRequestModel {

    public String url;
    public String questionId;
    public String activityId;
    public String activityType;
}
