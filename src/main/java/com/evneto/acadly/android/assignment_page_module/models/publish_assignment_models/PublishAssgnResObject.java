/*
 * Publish reply: a number, the publish time, the due date-time in two fields, and the late flag.
 */
package com.evneto.acadly.android.assignment_page_module.models.publish_assignment_models;

public class PublishAssgnResObject {

    public String num;
    public String publishedOn;
    public String dueDateTime;
    public String allowLate;
    public String dueDateTimeL;

}
