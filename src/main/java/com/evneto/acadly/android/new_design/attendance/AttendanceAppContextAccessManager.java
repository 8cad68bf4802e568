/*
 * Reads the runtime permissions and the on/off state of Bluetooth, location and Wi-Fi to tell
 * whether student attendance can run over Bluetooth, over Wi-Fi, or both, and which accesses are
 * still missing. State queries go to three readers built in the constructor. The Bluetooth reader
 * may be absent, and each Bluetooth query treats that as unsupported and off.
 * registerStateChangeCallback routes each reader's change events through the notify methods to one
 * listener, and unregisterStateChangeCallback detaches the readers and drops the listener.
 */
package com.evneto.acadly.android.new_design.attendance;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.instructor.BluetoothStateReader;
import com.evneto.acadly.android.new_design.attendance.instructor.LocationStateReader;
import com.evneto.acadly.android.new_design.attendance.student.WifiStateManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

public class AttendanceAppContextAccessManager {
    private final Context context;
    private final LocationStateReader locationStateReader;
    /**
     * Not final, because it stays null when Bluetooth is unsupported; each use checks for null
     * first.
     */
    private BluetoothStateReader bluetoothStateReader;
    private final WifiStateManager wifiStateManager;
    /**
     * Holds one listener at a time, so registering again replaces the previous one.
     */
    private AttendanceAppContextAccessManager.AccessChangeListener listener;

    public interface AccessChangeListener {
        void onBluetoothStateChange(boolean enabled);
        void onLocationStateChange(boolean enabled);
        void onWifiStateChange(boolean enabled);
    }

    public AttendanceAppContextAccessManager(Context context) throws AcadlyException {
        this.context = context;
        Utils.throwIfNull(context, "Can't proceed with a null activity instance");

        // Only BLUETOOTH_UNSUPPORTED is tolerated: it is logged and the reader stays null, while
        // any other AcadlyException escapes the constructor.
        try {
            bluetoothStateReader = new BluetoothStateReader(context.getApplicationContext());
        }
        catch (AcadlyException exception) {
            if (exception.getError() != AcadlyError.BLUETOOTH_UNSUPPORTED)
                throw exception;

            Timber.e(exception, exception.getErrorMessage());
        }

        // The readers get the application context, while permission checks and startActivity use
        // the context passed in.
        locationStateReader = new LocationStateReader(this.context.getApplicationContext());
        wifiStateManager = new WifiStateManager(this.context.getApplicationContext());
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Events that arrive while no listener is set are dropped.
     */
    private void notifyBluetoothStateChange (boolean enabled) {
        if (Utils.nonNull(listener)) {
            listener.onBluetoothStateChange(enabled);
        }
    }

    private void notifyLocationStateChange(boolean enabled) {
        if (Utils.nonNull(listener))
            listener.onLocationStateChange(enabled);
    }

    private void notifyWifiStateChange(boolean enabled) {
        if (Utils.nonNull(listener))
            listener.onWifiStateChange(enabled);
    }

    /**
     * True if either path can run; both paths need every required permission and location services
     * on.
     */
    public boolean canRunStudentAttendance() {
        return canRunStudentBluetoothAttendance() || canRunStudentWifiAttendance();
    }

    /**
     * Unlike the Wi-Fi path, this path does not need Wi-Fi on.
     */
    public boolean canRunStudentBluetoothAttendance() {
        return hasRequiredPermissions()
                && isBluetoothSupported()
                && isBluetoothEnabled()
                && isLocationEnabled();
    }

    public boolean canRunStudentWifiAttendance() {
        return hasRequiredPermissions()
                && isLocationEnabled()
                && isWifiEnabled();
    }

    public Context getContext() {
        return context;
    }

    /**
     * For example, on API 32 with the Bluetooth permissions granted and fine location denied, the
     * result holds fine and coarse location in some order.
     */
    public List<String> getDeniedPermissions() {
        HashSet<String> deniedPermissions = new HashSet<>();

        // The three Bluetooth runtime permissions exist only from API 31 (S), so they are never
        // reported on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!hasPermission(Manifest.permission.BLUETOOTH_SCAN)) {
                deniedPermissions.add(Manifest.permission.BLUETOOTH_SCAN);
            }
            if (!hasPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
                deniedPermissions.add(Manifest.permission.BLUETOOTH_CONNECT);
            }
            if (!hasPermission(Manifest.permission.BLUETOOTH_ADVERTISE)) {
                deniedPermissions.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasPermission(Manifest.permission.NEARBY_WIFI_DEVICES))
                deniedPermissions.add(Manifest.permission.NEARBY_WIFI_DEVICES);
        }
        else {
            // Below API 33 fine location is checked instead of nearby Wi-Fi devices. Coarse
            // location is added alongside it without its own check.
            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                deniedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                deniedPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
        // The set removes duplicates, but its iteration order, and so the list order, is not
        // fixed.
        return new ArrayList<>(deniedPermissions);
    }

    /**
     * Builds a bitmask of AttendanceAccessTypes flags. For example, on API 33 with
     * NEARBY_WIFI_DEVICES denied, Bluetooth off and Wi-Fi on, the result is
     * NEARBY_DEVICES_PERMISSION | BLUETOOTH.
     */
    public @AttendanceAccessTypes int getRequiredAccesses() {
        int requiredAccess = 0;
        List<String> deniedPermissions = getDeniedPermissions();
        if (!deniedPermissions.isEmpty()) {
            // check if deniedPermissions contains wifi / bluetooth permissions
            if (deniedPermissions.contains(Manifest.permission.NEARBY_WIFI_DEVICES) ||
                deniedPermissions.contains(Manifest.permission.BLUETOOTH_SCAN) ||
                    deniedPermissions.contains(Manifest.permission.BLUETOOTH_CONNECT) ||
                    deniedPermissions.contains(Manifest.permission.BLUETOOTH_ADVERTISE)) {
                // Any one denied nearby permission sets the whole flag.
                requiredAccess |= AttendanceAccessTypes.NEARBY_DEVICES_PERMISSION;
            }

            // check if deniedPermissions contains location permission
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                    deniedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requiredAccess |= AttendanceAccessTypes.PRECISE_LOCATION_PERMISSION;
            }
        }
        // Unsupported Bluetooth is also flagged here, since isBluetoothEnabled is false when the
        // reader is null.
        if (!isBluetoothEnabled())
            requiredAccess |= AttendanceAccessTypes.BLUETOOTH;
        // From API 33 location services are never flagged, just as the location permission is not
        // checked there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !isLocationEnabled())
            requiredAccess |= AttendanceAccessTypes.LOCATION_SERVICES;
        if (!isWifiEnabled())
            requiredAccess |= AttendanceAccessTypes.WIFI;

        return requiredAccess;
    }

    /**
     * Both paths must be runnable, so Bluetooth, location services and Wi-Fi must all be on.
     */
    public boolean hasFullAccess() {
        return canRunStudentBluetoothAttendance() && canRunStudentWifiAttendance();
    }

    public boolean hasRequiredPermissions() {
        // Each flag starts true, so a permission that does not exist on this API level counts as
        // granted. On API 30 only fine location decides the result, and from API 33 fine location
        // is ignored.
        boolean hasBluetoothConnectPermission = true;
        boolean hasBluetoothScanPermission = true;
        boolean hasBluetoothAdvertisePermission = true;
        boolean hasNearbyWifiNetworksPermission = true;
        boolean hasFineLocationPermission = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && !hasPermission(Manifest.permission.BLUETOOTH_CONNECT))
            hasBluetoothConnectPermission = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && !hasPermission(Manifest.permission.BLUETOOTH_SCAN))
            hasBluetoothScanPermission = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && !hasPermission(Manifest.permission.BLUETOOTH_ADVERTISE))
            hasBluetoothAdvertisePermission = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !hasPermission(Manifest.permission.NEARBY_WIFI_DEVICES))
            hasNearbyWifiNetworksPermission = false;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && !hasPermission(Manifest.permission.ACCESS_FINE_LOCATION))
            hasFineLocationPermission = false;

        return hasNearbyWifiNetworksPermission
                && hasFineLocationPermission
                && hasBluetoothScanPermission
                && hasBluetoothConnectPermission
                && hasBluetoothAdvertisePermission;
    }

    public boolean isBluetoothEnabled() {
        return Utils.nonNull(bluetoothStateReader)
                && bluetoothStateReader.isBluetoothEnabled();
    }

    public boolean isBluetoothSupported() {
        return Utils.nonNull(bluetoothStateReader);
    }

    public boolean isLocationEnabled() {
        return locationStateReader.isLocationEnabled();
    }

    public boolean isWifiEnabled() {
        return wifiStateManager.isWifiEnabled();
    }

    public void enableBluetooth() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The context may be something other than an Activity, and starting an activity from a
        // non-Activity context needs FLAG_ACTIVITY_NEW_TASK; no result is read back here.
        enableBtIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(enableBtIntent);
    }

    public void registerStateChangeCallback(AttendanceAppContextAccessManager.AccessChangeListener listener) {
        // The listener is set before the readers are hooked up, so events fired during
        // registration reach it.
        this.listener = listener;
        if (Utils.nonNull(bluetoothStateReader))
            bluetoothStateReader.registerEventCallback(this::notifyBluetoothStateChange);
        locationStateReader.registerStateChangeCallback(this::notifyLocationStateChange);
        wifiStateManager.registerStateChangeCallback(this::notifyWifiStateChange);
    }

    public void unregisterStateChangeCallback() {
        if (Utils.nonNull(bluetoothStateReader))
            bluetoothStateReader.unregisterEventCallback();
        locationStateReader.unregisterStateChangeCallback();
        wifiStateManager.unregisterStateChangeCallback();
        // Cleared last, so events that come while the readers detach are still delivered.
        listener = null;
    }
}
