/*
 * Publish result fields: poll and true numbers, the due time in two forms, the deadline settings
 * and the publish time.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_publish_models;

public class GetPollPublishResponseObject {

    public String pollNum;
    public String trueNum;
    public String dueDateTime;
    public String dueDateType;
    public String allowLate;
    public String deadlineFirst;
    public String dueDateTimeL;
    public String publishedOn;
}
