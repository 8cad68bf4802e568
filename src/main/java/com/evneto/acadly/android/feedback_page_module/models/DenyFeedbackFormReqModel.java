/*
 * Request body for denyFeedbackForm: a form id and a deny type.
 */
package com.evneto.acadly.android.feedback_page_module.models;

public class DenyFeedbackFormReqModel {

    public String feedbackFormId;
    public String denyType;
}
