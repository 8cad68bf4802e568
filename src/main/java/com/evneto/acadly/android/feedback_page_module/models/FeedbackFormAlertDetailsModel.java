/*
 * Groups a form id with a title string and a text string.
 */
package com.evneto.acadly.android.feedback_page_module.models;

public class FeedbackFormAlertDetailsModel {

    public String formId;
    public String title,text;
}
