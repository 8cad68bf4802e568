/*
 * Six public strings: message, event, course, class, announcement and assignment ids.
 */
package com.evneto.acadly.models.NotificationModel;

public class FCMNotificationObject {
    public String msgId, event, courseId, classId, announcementId, assignmentId;
}
