/*
 * Short-lived foreground service, started by AcadlyBootReceiver after boot, that re-registers
 * every stored reminder alarm. It first shows its foreground notification, then reads all
 * LocalNotificationModel records and hands them to LocalNotificationManager.setMultipleAlarms. It
 * then stops itself after a short delay, whether or not the work succeeded.
 */
package com.evneto.acadly.android.notification.local;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.notification.AcadlyNotificationChannel;
import com.evneto.acadly.android.notification.AcadlyNotificationManager;

import io.realm.Realm;
import io.realm.RealmResults;

public class UpdateAlarmsService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            String message = getResources().getString(R.string.notification_update_alarms_schedule_message);
            String title = getResources().getString(R.string.notification_update_alarms_schedule_title);
            // This comes first because a service started with startForegroundService must call
            // startForeground promptly, or the system raises an error.
            showNotification(message, title);

            Realm realm = Realm.getDefaultInstance();
            if (realm != null) {
                RealmResults<LocalNotificationModel> localnotifications = realm.where(LocalNotificationModel.class).findAll();
                // With no stored records nothing is scheduled, and getInstance is not called.
                if (!localnotifications.isEmpty()) {
                LocalNotificationManager localNotificationManager = LocalNotificationManager.getInstance(this.getApplication());
                localNotificationManager.setMultipleAlarms(localnotifications);
                }
                // Closed only after setMultipleAlarms returns, since that method reads the live
                // results.
                realm.close();
            }
            stopService();
        } catch (Exception ex){
            ex.printStackTrace();
            // Stopping on failure as well keeps the foreground service from running on after an
            // error.
            stopService();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    public void showNotification(String message, String title) {
        stopForeground(true);
        AcadlyNotificationManager notificationManager = new AcadlyNotificationManager(getApplicationContext());
        Notification foregroundServiceNotification = notificationManager.getForegroundServiceNotification(
                AcadlyNotificationChannel.REMINDERS,
                title,
                message);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // API 34 requires a foreground service type
            startForeground(100, foregroundServiceNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
        } else {
            startForeground(100, foregroundServiceNotification);
        }
    }

    public void stopService() {
        // The Handler uses the calling thread's looper, which is the main thread in
        // onStartCommand. After 4000 ms it removes the notification and stops the service.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopForeground(true);
                stopSelf();
            }
        }, 4000);
    }
}
