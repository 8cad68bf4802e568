/*
 * Reacts to the device finishing boot by starting UpdateAlarmsService, which re-registers the
 * stored class reminders, since AlarmManager alarms do not survive a reboot. Other broadcast
 * actions are ignored.
 */
package com.evneto.acadly.android.notification.local;

import android.app.ForegroundServiceStartNotAllowedException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import timber.log.Timber;

public class AcadlyBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Set the alarm here.
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            // From Android O on, a service started by a receiver must go through
            // startForegroundService; older releases use a plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On Android 12 and later the system can refuse the start with
                    // ForegroundServiceStartNotAllowedException; it is only logged, and no
                    // reminders are rescheduled on this boot.
                    try {
                        context.startForegroundService(new Intent(context, UpdateAlarmsService.class));
                    } catch (ForegroundServiceStartNotAllowedException e) {
                        Timber.e(e, "Error on sdk >= 31 device while updating alarms because service cannot be started from the background.");
                    }
                } else {
                    context.startForegroundService(new Intent(context, UpdateAlarmsService.class));
                }
            } else {
                context.startService(new Intent(context, UpdateAlarmsService.class));
            }
        }
    }
}
