/*
 * Defines the app's three notification channels, each with an ID suffix, a name resource and a
 * two-step importance level. AcadlyNotificationManager turns each constant into a platform channel
 * on Android 8.0 and later, and into a builder priority for older devices.
 */
package com.evneto.acadly.android.notification;

import android.annotation.SuppressLint;
import android.app.NotificationManager;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.evneto.acadly.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Enumeration of notification channels.
 */
public enum AcadlyNotificationChannel {

    /**
     * A channel containing attendance related notifications.
     */
    ATTENDANCE("attendance" /* channelIdSuffix */, R.string.notification_channel_attendance_name, Importance.HIGH),

    /**
     * A channel containing notifications for scheduled reminders
     */
    REMINDERS("reminders" /* channelIdSuffix */, R.string.notification_channel_reminders_name, Importance.NORMAL),

    /**
     * A channel containing general App notifications
     */
    GENERAL("general" /* channelIdSuffix */, R.string.notification_channel_general_name, Importance.NORMAL)
    ;

    @IntDef({Importance.NORMAL, Importance.HIGH})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Importance {
        int NORMAL = 0;
        int HIGH = 1;
    }

    /**
     * Appended directly to the package name by the manager to form the full channel ID, so it must
     * stay unique among the constants.
     */
    private final String channelIdSuffix;
    private final int channelNameResId;
    /**
     * Holds an Importance code, not a platform constant; the two getters below translate it.
     */
    private final int level;

    AcadlyNotificationChannel(String channelIdSuffix, int channelNameResId, @Importance int importance) {
        this.channelIdSuffix = channelIdSuffix;
        this.channelNameResId = channelNameResId;
        this.level = importance;
    }

    public String getChannelIdSuffix() {
        return channelIdSuffix;
    }

    @StringRes
    public int getChannelName() {
        return channelNameResId;
    }

    /**
     * HIGH maps to IMPORTANCE_HIGH and anything else to IMPORTANCE_DEFAULT; the platform constants
     * are inlined at compile time, so the lint warning is suppressed.
     */
    @SuppressLint("InlinedApi")
    public int getImportance() {
        return level == Importance.HIGH ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
    }

    /**
     * Used for notifications on devices without channels, where priority on the builder stands in
     * for channel importance.
     */
    public int getPriority() {
        return level == Importance.HIGH ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT;
    }

}
