package com.evneto.acadly.android.notification;

/**
 * Skeleton of a Notification.
 */
public abstract class NotificationBase {
}
