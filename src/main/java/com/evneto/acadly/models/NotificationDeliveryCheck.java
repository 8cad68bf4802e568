/*
 * Record of a received notification, with the ids of its course, class and the item it concerns,
 * plus its type and context.
 */
package com.evneto.acadly.models;

import com.evneto.acadly.android.util.TimeUtil;

public class NotificationDeliveryCheck {

    public String courseId;

    public String classId;

    /**
     * Stamped with the current time from TimeUtil when the object is created.
     */
    public String deliveredOn = TimeUtil.getCurrentTimeStamp();

    public String accessedOn;

    public String activityId;

    public String activityType;

    public String assignmentId;

    public String quizId;

    public String announcementId;

    public String context;

    public String contextId;

    public String discussionId;

    public String notificationType;

    public String pollId;

    public String queryId;

    public String resourceId;

    /**
     * Starts as the string "received".
     */
    public String status = "received";
}
