/*
 * Tracks whether Wi-Fi is on and notifies a single listener when that changes. The constructor
 * fetches WifiManager and throws an AcadlyException if the service cannot be obtained.
 * registerStateChangeCallback stores the listener, records the current state and registers a
 * broadcast receiver for Wi-Fi state changes. The receiver feeds updateWifiState, which notifies
 * the listener only on a real change. unregisterStateChangeCallback releases the receiver and
 * drops the listener.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AcadlyError;
import com.evneto.acadly.android.new_design.attendance.AcadlyException;

import timber.log.Timber;

public class WifiStateManager {
    private final Context context;

    private final WifiManager wifiManager;

    private StateChangeListener listener;

    /**
     * Last known state; incoming broadcasts are compared against it so that a repeated state does
     * not notify twice.
     */
    private boolean wifiEnabled;

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Transitional states such as enabling or disabling, and a missing extra that defaults
            // to unknown, match no case and leave the cached state untouched.
            switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                case WifiManager.WIFI_STATE_ENABLED: // Wifi Enabled
                    updateWifiState(true);
                    break;
                case WifiManager.WIFI_STATE_DISABLED: // Wifi Disabled
                    updateWifiState(false);
                    break;
            }
        }
    };

    public WifiStateManager(Context context) {
        this.context = context;

        Utils.throwIfNull(context, "Can't proceed with a null context.");
        this.wifiManager = ContextCompat.getSystemService(context, WifiManager.class);

        if (Utils.isNull(wifiManager)) {
            String message = "Cannot get Wi-Fi manager system service.";
            Timber.e(message);
            throw new AcadlyException(AcadlyError.SYSTEM_SERVICE_INACCESSIBLE, message);
        }
    }

    public boolean isWifiEnabled() {
        return Utils.nonNull(wifiManager) && wifiManager.isWifiEnabled();
    }

    public void registerStateChangeCallback(StateChangeListener listener) {
        Utils.throwIfNull(listener, "Provide a non-null state change listener.");
        this.listener = listener;

        // Seeding the cache with the current value means a broadcast that repeats the present
        // state produces no callback.
        wifiEnabled = isWifiEnabled();

        final IntentFilter intentFilter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);

        context.registerReceiver(stateReceiver, intentFilter);
    }

    public void unregisterStateChangeCallback() {
        // The listener doubles as the registration flag. unregisterReceiver runs only after a
        // registration, because Android throws for a receiver that is not registered, so calling
        // this twice or before registering does nothing.
        if (Utils.nonNull(listener)) {
            listener = null;

            context.unregisterReceiver(stateReceiver);
        }
    }

    private void updateWifiState(boolean state) {
        // For example, if the cache is true and a disabled broadcast arrives, the cache becomes
        // false and the listener receives false; a second disabled broadcast is then ignored.
        if (state != wifiEnabled) {
            wifiEnabled = state;

            if (Utils.nonNull(listener)) {
                listener.onStateChange(wifiEnabled);
            }
        }
    }

    /**
     * Receives the new state after a real change, with true meaning Wi-Fi is enabled.
     */
    public interface StateChangeListener {
        void onStateChange(boolean wifiState);
    }
}
