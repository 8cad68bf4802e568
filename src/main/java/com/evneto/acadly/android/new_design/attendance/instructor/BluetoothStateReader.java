/*
 * Checks that the device supports Bluetooth LE and reports when the Bluetooth adapter switches on
 * or off. The constructor throws an AcadlyException with a separate AcadlyError for each missing
 * piece (no LE feature, no BluetoothManager, no adapter), so a built instance always holds an
 * adapter. registerEventCallback stores the listener and registers a broadcast receiver for
 * adapter state changes; unregisterEventCallback undoes both. The receiver forwards only the final
 * on and off states.
 */
package com.evneto.acadly.android.new_design.attendance.instructor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AcadlyError;
import com.evneto.acadly.android.new_design.attendance.AcadlyException;

import timber.log.Timber;

public class BluetoothStateReader {

    private final Context context;
    private EventListener eventListener;
    private final BluetoothAdapter adapter;

    public BluetoothStateReader(Context context) {
        Utils.throwIfNull(context, "Can't proceed with a null context");
        this.context = context;

        // The LE feature is checked first, so a device without LE gets BLE_UNSUPPORTED even if it
        // has classic Bluetooth.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Timber.e("Device doesn't support Bluetooth LE");
            throw new AcadlyException(AcadlyError.BLE_UNSUPPORTED);
        }

        BluetoothManager bluetoothManager = ContextCompat.getSystemService(context, BluetoothManager.class);
        if (Utils.isNull(bluetoothManager)) {
            Timber.e("Cannot get Bluetooth manager service.");
            throw new AcadlyException(AcadlyError.SYSTEM_SERVICE_INACCESSIBLE, "Cannot get Bluetooth manager service.");
        }
        adapter = bluetoothManager.getAdapter();

        if (Utils.isNull(adapter)) {
            Timber.e("Device doesn't support bluetooth");
            throw new AcadlyException(AcadlyError.BLUETOOTH_UNSUPPORTED);
        }
    }

    public boolean isBluetoothEnabled() {
        // Reads the adapter state at call time and does not need a registered listener.
        return adapter.isEnabled();
    }

    /**
     * Must be paired with unregisterEventCallback, which is the only place the receiver is removed
     * from context.
     */
    public void registerEventCallback(EventListener listener) {
        Utils.throwIfNull(listener, "Provide a non-null event listener");
        eventListener = listener;

        context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public void unregisterEventCallback() {
        // eventListener doubles as the registered flag: when it is null, as after unregistering or
        // before any register, the call does nothing.
        if (Utils.nonNull(eventListener)) {
            eventListener = null;
            context.unregisterReceiver(receiver);
        }
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Utils.nonNull(intent.getAction()) && intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A broadcast without the extra falls back to ERROR, which is only logged.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);
                // Only STATE_OFF and STATE_ON reach the listener, as false and true; the turning
                // states and ERROR are only logged, so one toggle gives one callback.
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        Timber.d("Bluetooth turned off");
                        // Skips the call when the listener has been cleared.
                        if (Utils.nonNull(eventListener))
                            eventListener.onStateChange(false);
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Timber.d("Bluetooth turning off");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        Timber.d("Bluetooth turned on");
                        if (Utils.nonNull(eventListener))
                            eventListener.onStateChange(true);
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        Timber.d("Bluetooth turning on");
                        break;
                    case BluetoothAdapter.ERROR:
                        Timber.d("Error reading bluetooth state");
                }
            }
        }
    };

    public interface EventListener {
        void onStateChange(boolean enabled);
    }
}
