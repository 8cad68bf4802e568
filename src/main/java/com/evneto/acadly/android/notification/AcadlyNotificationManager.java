/*
 * Wraps the system NotificationManager to post, update and cancel notifications on the channels
 * from AcadlyNotificationChannel. Every notification starts in buildBase, which fixes the channel
 * ID, icon, title, body, public visibility and the channel's priority. buildWithIntent,
 * buildWithAction and the ongoing builders then add a tap target, an action button or
 * foreground-service flags on top. On Android 8.0 and later, ensureChannelsAreCreated must run
 * before posting, since the system drops a notification whose channel does not exist. The notify
 * overloads make notifications dismiss on tap, while the foreground-service helpers make them
 * ongoing.
 */
package com.evneto.acadly.android.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.evneto.acadly.R;

public class AcadlyNotificationManager {

    private final Context context;
    private final NotificationManager notificationManager;

    public AcadlyNotificationManager(Context context) {
        this.context = context;
        // Looked up once and shared by every notify and cancel call below.
        notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
    }

    //region [Getter]

    //region [Simple]

    private String getChannelId(@NonNull AcadlyNotificationChannel acadlyNotificationChannel) {
        // The suffix is joined with no separator; for example, a package com.example.app and
        // REMINDERS give com.example.appreminders. Builders and channels both go through here, so
        // their IDs always match.
        return context.getPackageName() + acadlyNotificationChannel.getChannelIdSuffix();
    }

    //endregion [Simple /]

    //region [Notification Builders]

    private NotificationCompat.Builder buildBase(@NonNull AcadlyNotificationChannel acadlyNotificationChannel,
                                                 String title,
                                                 String body) {
        // DEFAULT_ALL turns on the default sound, vibration and lights. The content text shows in
        // collapsed form, while BigTextStyle shows the whole body when expanded. The priority only
        // matters before Android 8.0, where channel importance does not apply.
        return new NotificationCompat.Builder(context, getChannelId(acadlyNotificationChannel))
                            .setDefaults(NotificationCompat.DEFAULT_ALL)
                            .setSmallIcon(R.mipmap.onboarding_logo)
                            .setContentTitle(title)
                            .setContentText(body)
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setPriority(acadlyNotificationChannel.getPriority())
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(body));
    }

    private NotificationCompat.Builder buildWithIntent(@NonNull AcadlyNotificationChannel acadlyNotificationChannel,
                                                       String title,
                                                       String body,
                                                       @Nullable PendingIntent intent) {
        NotificationCompat.Builder builder = buildBase(acadlyNotificationChannel, title, body);
        // A null intent leaves the notification without a content intent rather than failing.
        if (intent != null) {
            builder.setContentIntent(intent);
        }

        return builder;
    }

    private NotificationCompat.Builder buildWithAction(@NonNull AcadlyNotificationChannel acadlyNotificationChannel,
                                                       String title,
                                                       String body,
                                                       @Nullable Pair<String, PendingIntent> actionPair) {
        NotificationCompat.Builder builder = buildBase(acadlyNotificationChannel, title, body);
        // The action is added only when the pair, its label and its intent are all present;
        // otherwise the notification has no button. The app logo doubles as the action icon.
        if (actionPair != null && actionPair.first != null && actionPair.second != null) {
            builder.addAction(R.mipmap.onboarding_logo, actionPair.first, actionPair.second);
        }

        return builder;
    }

    private NotificationCompat.Builder buildOngoingWithIntent(@NonNull AcadlyNotificationChannel acadlyNotificationChannel,
                                                              String title,
                                                              String body,
                                                              PendingIntent intent) {
        // FOREGROUND_SERVICE_IMMEDIATE asks the system to show a foreground-service notification
        // without its usual deferral, and setOngoing keeps the user from swiping it away.
        return buildWithIntent(acadlyNotificationChannel, title, body, intent)
                            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                            .setOngoing(true);
    }

    @SuppressWarnings("SameParameterValue")
    private NotificationCompat.Builder buildOngoing(@NonNull AcadlyNotificationChannel acadlyNotificationChannel,
                                                    String title,
                                                    String body) {
        // The null intent is skipped by buildWithIntent, so the ongoing notification has no tap
        // target.
        return buildOngoingWithIntent(acadlyNotificationChannel, title, body, null);
    }

    //endregion [Notification Builders /]

    //region [Notification Channel Builders]

    private NotificationChannel buildChannel(@NonNull AcadlyNotificationChannel acadlyNotificationChannel) {
        // Importance is fixed when a channel is first created; creating it again with the same ID
        // updates only its name, not its importance.
        return new NotificationChannel(getChannelId(acadlyNotificationChannel),
                                       context.getString(acadlyNotificationChannel.getChannelName()),
                                       acadlyNotificationChannel.getImportance());
    }

    //endregion [Notification Channel Builders /]

    //endregion [Getter /]

    //region [Setter]

    @SuppressWarnings("unused")
    public void ensureChannelsAreCreated() {
        // Channels exist only from API 26 onward; older devices skip this and rely on the builder
        // priority. Repeat calls are harmless because existing channels are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(buildChannel(AcadlyNotificationChannel.ATTENDANCE));
            notificationManager.createNotificationChannel(buildChannel(AcadlyNotificationChannel.REMINDERS));
            notificationManager.createNotificationChannel(buildChannel(AcadlyNotificationChannel.GENERAL));
        }
    }

    //region [Notify]

    public void notify(@NonNull AcadlyNotificationChannel acadlyNotificationChannel, @AcadlyNotificationId int notificationId,
                       String notificationTitle,
                       String notificationBody) {
        // Auto-cancel removes the notification when tapped; reusing an ID replaces the earlier
        // notification with that ID.
        NotificationCompat.Builder notificationBuilder = buildBase(acadlyNotificationChannel, notificationTitle, notificationBody);
        notificationBuilder.setAutoCancel(true);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    public void notify(@NonNull AcadlyNotificationChannel acadlyNotificationChannel,
                       @AcadlyNotificationId int notificationId,
                       String notificationTitle,
                       String notificationBody,
                       @Nullable PendingIntent contentIntent) {
        NotificationCompat.Builder notificationBuilder = buildWithIntent(acadlyNotificationChannel, notificationTitle, notificationBody, contentIntent);
        notificationBuilder.setAutoCancel(true);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    public void notify(@NonNull AcadlyNotificationChannel acadlyNotificationChannel,
                       @NonNull String notificationTag,
                       @AcadlyNotificationId int notificationId,
                       String notificationTitle,
                       String notificationBody,
                       @Nullable PendingIntent contentIntent) {
        NotificationCompat.Builder notificationBuilder = buildWithIntent(acadlyNotificationChannel, notificationTitle, notificationBody, contentIntent);
        notificationBuilder.setAutoCancel(true);

        // The tag and ID together identify the notification, so one ID under different tags shows
        // several notifications; removing one needs cancel(tag, id) with the same tag.
        notificationManager.notify(notificationTag, notificationId, notificationBuilder.build());
    }

    public void notify(@NonNull AcadlyNotificationChannel acadlyNotificationChannel,
                       @AcadlyNotificationId int notificationId,
                       String notificationTitle,
                       String notificationBody,
                       @Nullable Pair<String, PendingIntent> notificationAction) {
        NotificationCompat.Builder notificationBuilder = buildWithAction(acadlyNotificationChannel, notificationTitle, notificationBody, notificationAction);
        notificationBuilder.setAutoCancel(true);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    //endregion [Notify /]

    //region [Cancel]

    public void cancel(@NonNull String tag, @AcadlyNotificationId int notificationId) {
        // The tag must match the one used in notify; cancel(int) alone does not remove tagged
        // notifications.
        notificationManager.cancel(tag, notificationId);
    }

    public void cancel(@AcadlyNotificationId int notificationId) {
        notificationManager.cancel(notificationId);
    }

    @SuppressWarnings("unused")
    public void cancel(@AcadlyNotificationId int... notificationIds) {
        // Each ID is cancelled in turn, and an empty array cancels nothing; a single int argument
        // resolves to cancel(int) instead.
        for (int id: notificationIds) {
            notificationManager.cancel(id);
        }
    }

    public void cancelAll() {
        notificationManager.cancelAll();
    }

    //endregion [Cancel /]

    //region [Foreground Service Notification Helpers]

    public void updateForegroundServiceNotification(@NonNull AcadlyNotificationChannel acadlyNotificationChannel,
                                                    @AcadlyNotificationId int notificationId,
                                                    String notificationTitle,
                                                    String notificationBody) {
        // Delegates with a null intent, so the update still alerts only once but has no tap
        // target.
        updateForegroundServiceNotification(acadlyNotificationChannel, notificationId, notificationTitle, notificationBody, null);
    }

    public void updateForegroundServiceNotification(@NonNull AcadlyNotificationChannel acadlyNotificationChannel,
                                                    @AcadlyNotificationId int notificationId,
                                                    String notificationTitle,
                                                    String notificationBody,
                                                    PendingIntent targetActivityPendingIntent) {
        // Posting under an existing ID replaces that notification in place, and onlyAlertOnce from
        // the builder keeps the updates quiet.
        notificationManager.notify(notificationId, getForegroundServiceNotification(
                acadlyNotificationChannel, notificationTitle, notificationBody, targetActivityPendingIntent));
    }

    public Notification getForegroundServiceNotification(@NonNull AcadlyNotificationChannel acadlyNotificationChannel,
                                                         String notificationTitle,
                                                         String notificationBody) {
        // Unlike the four-argument overload, this does not set onlyAlertOnce, so each post of it
        // may sound again.
        return buildOngoing(acadlyNotificationChannel, notificationTitle, notificationBody)
                            .build();
    }

    public Notification getForegroundServiceNotification(@NonNull AcadlyNotificationChannel acadlyNotificationChannel,
                                                         String notificationTitle,
                                                         String notificationBody,
                                                         PendingIntent targetActivityPendingIntent) {
        // onlyAlertOnce makes repeated posts under one ID sound or vibrate only the first time,
        // which suits frequent progress updates.
        return buildOngoingWithIntent(acadlyNotificationChannel, notificationTitle, notificationBody, targetActivityPendingIntent)
                            .setOnlyAlertOnce(true)
                            .build();
    }

    //endregion [Foreground Service Notification Helpers /]

    //endregion [Setter /]
}
