/*
 * Reports whether location is on, counting it on when either the GPS or the network provider is
 * enabled, and notifies a listener when that combined answer flips. registerStateChangeCallback
 * stores a snapshot in lastEnabled and registers a receiver for provider changes. Each broadcast
 * recomputes the answer and calls the listener only when it differs from the snapshot, then
 * updates the snapshot.
 */
package com.evneto.acadly.android.new_design.attendance.instructor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AcadlyError;
import com.evneto.acadly.android.new_design.attendance.AcadlyException;

import timber.log.Timber;

public class LocationStateReader {

    private boolean lastEnabled;
    private final Context context;
    private final LocationManager locationManager;
    private StateChangeListener stateChangeListener;

    public LocationStateReader(Context context) {
        Utils.throwIfNull(context, "Can't proceed with a null context");
        this.context = context;

        locationManager = ContextCompat.getSystemService(context, LocationManager.class);
        if (Utils.isNull(locationManager)) {
            Timber.e("Cannot get location manager system service.");
            throw new AcadlyException(AcadlyError.SYSTEM_SERVICE_INACCESSIBLE, "Cannot get location manager system service.");
        }
    }

    /**
     * Each provider is queried in its own try, so an exception from one counts that provider as
     * off without hiding the other.
     */
    public boolean isLocationEnabled() {
        boolean gpsEnabled = false;
        boolean netEnabled = false;

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch(Exception e) {
            Timber.e(e);
        }

        try {
            netEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch(Exception e) {
            Timber.e(e);
        }

        // Example: GPS off and network on gives true; both off gives false.
        return gpsEnabled || netEnabled;
    }

    public void registerStateChangeCallback(StateChangeListener listener) {
        Utils.throwIfNull(listener, "Provide a non-null state change callback");

        this.stateChangeListener = listener;
        // The snapshot is taken before the receiver is registered, so the first broadcast is
        // compared against the state at registration.
        lastEnabled = isLocationEnabled();
        context.registerReceiver(receiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    public void unregisterStateChangeCallback() {
        // stateChangeListener acts as the registered flag, so calling this without a prior
        // register does nothing.
        if (Utils.nonNull(stateChangeListener)) {
            stateChangeListener = null;
            context.unregisterReceiver(receiver);
        }
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Utils.nonNull(intent.getAction()) && intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                // Locks on the receiver object so that reading, comparing and writing lastEnabled
                // happen as one step.
                synchronized (this) {
                    var nowEnabled = isLocationEnabled();
                    // Provider broadcasts also arrive for changes that leave the combined answer
                    // the same. For example, network turning on while GPS is already on keeps
                    // true, so no callback is made.
                    if (nowEnabled != lastEnabled) {
                        lastEnabled = nowEnabled;
                        if (Utils.nonNull(stateChangeListener))
                            stateChangeListener.onLocationEnable(nowEnabled);
                    }
                }
            }
        }
    };

    public interface StateChangeListener {
        void onLocationEnable(boolean enabled);
    }
}
