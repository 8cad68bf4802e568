/*
 * Groups course, class, notification, start time, event and device values as plain Strings.
 */
package com.evneto.acadly.models.FcmNotificationModels;

public class NotificationRecordReqModel {

    public String courseId;
    public String classId;
    public String notification;
    public String startTime;
    public String event;

    public String device;
}
