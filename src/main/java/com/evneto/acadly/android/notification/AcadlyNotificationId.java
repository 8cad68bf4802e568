/*
 * Fixed IDs, 100 to 105, for the app's notifications.
 */
package com.evneto.acadly.android.notification;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Enum of acadly notification ID
 */

@Retention(RetentionPolicy.RUNTIME)
@IntDef({AcadlyNotificationId.TEMPORARY, AcadlyNotificationId.GENERAL, AcadlyNotificationId.REMINDER,
        AcadlyNotificationId.ATTENDANCE_PROCESSING, AcadlyNotificationId.ATTENDANCE_IN_PROGRESS,
        AcadlyNotificationId.ATTENDANCE_OVER})
public @interface AcadlyNotificationId {

    // Posting again under one of these IDs replaces the shown notification with that ID, and
    // cancelling by ID removes it.
    int TEMPORARY               = 100;
    int GENERAL                 = 101;
    int REMINDER                = 102;
    int ATTENDANCE_PROCESSING   = 103;
    int ATTENDANCE_IN_PROGRESS  = 104;
    int ATTENDANCE_OVER         = 105;
}
