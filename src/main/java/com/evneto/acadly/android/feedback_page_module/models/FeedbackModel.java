/*
 * Request body for feedBackAdd: client details plus subject and body text.
 */
package com.evneto.acadly.android.feedback_page_module.models;

public class FeedbackModel {

    public String agent,version,os,device,body,subject;
}
