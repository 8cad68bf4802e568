/*
 * Gathers the live state of each device access that attendance depends on (runtime permissions,
 * internet, Bluetooth, location services, Wi-Fi) and forwards state changes to one listener. The
 * constructor probes Bluetooth: if the reader can't be built because Bluetooth or BLE is
 * unsupported, the reader stays null and the template model is built non-strict, which selects the
 * Wi-Fi strategy. That template, accessStates, is read only for ordinalities and strategy, while
 * getAccessStates builds a fresh model on each call and fills every flag from current checks.
 * Callers register a listener to start receiving changes and unregister to stop the readers'
 * callbacks.
 */
package com.evneto.acadly.android.new_design.attendance;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.instructor.AcadlyNetworkStateMonitor;
import com.evneto.acadly.android.new_design.attendance.instructor.BluetoothStateReader;
import com.evneto.acadly.android.new_design.attendance.instructor.LocationStateReader;
import com.evneto.acadly.android.new_design.attendance.student.WifiStateManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import timber.log.Timber;

@SuppressWarnings("unused")
public class AttendanceAccessManagerBase {

    private final Context context;

    /**
     * Built once in the constructor; only its ordinalities and strategy are read, and its enabled
     * flags are never set.
     */
    private final AttendanceAccessesStateModel accessStates;
    private final AcadlyNetworkStateMonitor internetMonitor;
    /**
     * Null when the device lacks Bluetooth or BLE support; each use is guarded by the Bluetooth
     * ordinality or a null check.
     */
    private BluetoothStateReader bluetoothReader;
    /**
     * Created only when location services are required on this SDK level, otherwise null.
     */
    private LocationStateReader locationReader;
    private final WifiStateManager wifiManager;

    /**
     * Set by registerHalServiceStateChangeCallback; null until then.
     */
    private Listener listener;

    public AttendanceAccessManagerBase(Context context) throws AcadlyException {
        this.context = context;

        this.internetMonitor = new AcadlyNetworkStateMonitor(this.context);

        // Only the two unsupported-hardware errors are absorbed; any other AcadlyException from
        // the reader aborts construction.
        try {
            this.bluetoothReader = new BluetoothStateReader(this.context.getApplicationContext());
        } catch (AcadlyException e) {
            if (e.getError() == AcadlyError.BLE_UNSUPPORTED || e.getError() == AcadlyError.BLUETOOTH_UNSUPPORTED)
                Timber.e(e, e.getErrorMessage());
            else throw e;
        }

        // The Bluetooth reader's presence decides strictness, and with it the attendance strategy
        // and which accesses are required.
        this.accessStates = new AttendanceAccessesStateModel(Utils.nonNull(bluetoothReader));

        // Ordinality 3 marks an access that isn't required
        if (this.accessStates.getOrdinality(AttendanceAccessModel.AccessType.LOCATION_SERVICES) != Ordinality.NA)
            this.locationReader = new LocationStateReader(this.context.getApplicationContext());

        // Wi-Fi is probed on every device, whatever the strategy.
        this.wifiManager = new WifiStateManager(context.getApplicationContext());
    }

    private boolean hasPermission(String permission) {
        // Asks the platform whether this app holds the runtime permission right now; the answer
        // can change between calls.
        return ContextCompat.checkSelfPermission(this.context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Start - Callbacks^
    private void notifyInternetState(boolean state) {
        this.listener.onHalServiceStateChange(HalServiceType.INTERNET, state);
    }

    /**
     * Bluetooth reader events become BLUETOOTH notifications; they are dropped while no listener
     * is set.
     */
    private void notifyBluetoothState(boolean state) {
        if (Utils.nonNull(this.listener))
            this.listener.onHalServiceStateChange(HalServiceType.BLUETOOTH, state);
    }

    /**
     * Same forwarding for location service changes, tagged LOCATION.
     */
    private void notifyLocationState(boolean state) {
        if (Utils.nonNull(this.listener))
            this.listener.onHalServiceStateChange(HalServiceType.LOCATION, state);
    }

    /**
     * Same forwarding for Wi-Fi changes, tagged WIFI.
     */
    private void notifyWifiState(boolean state) {
        if (Utils.nonNull(this.listener))
            this.listener.onHalServiceStateChange(HalServiceType.WIFI, state);
    }
    // End - Callbacks^

    // Start - Interface
    @SuppressWarnings("UnnecessaryLocalVariable")
    public AttendanceAccessesStateModel getAccessStates() {
        // A fresh model per call, so no flag is left over from an earlier snapshot; the Bluetooth
        // ordinality of accessStates is non-NA only when it was built strict, so the strategy
        // carries over.
        AttendanceAccessesStateModel actualState = new AttendanceAccessesStateModel(this.accessStates.getOrdinality(AttendanceAccessModel.AccessType.BLUETOOTH) != Ordinality.NA);

        // Setting up the SDK specific settings
        actualState.setEnabled(AttendanceAccessModel.AccessType.BLUETOOTH_SCAN_PERMISSION, Build.VERSION.SDK_INT < Build.VERSION_CODES.S || hasPermission(Manifest.permission.BLUETOOTH_SCAN));
        // Like the scan permission above, the Bluetooth permissions don't exist as runtime
        // permissions below Android 12 (S), nor does NEARBY_WIFI_DEVICES below Android 13
        // (TIRAMISU), so on those devices they count as granted.
        actualState.setEnabled(AttendanceAccessModel.AccessType.BLUETOOTH_CONNECT_PERMISSION, Build.VERSION.SDK_INT < Build.VERSION_CODES.S || hasPermission(Manifest.permission.BLUETOOTH_CONNECT));
        actualState.setEnabled(AttendanceAccessModel.AccessType.BLUETOOTH_ADVERTISE_PERMISSION, Build.VERSION.SDK_INT < Build.VERSION_CODES.S || hasPermission(Manifest.permission.BLUETOOTH_ADVERTISE));
        actualState.setEnabled(AttendanceAccessModel.AccessType.NEARBY_WIFI_DEVICES_PERMISSION, Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || hasPermission(Manifest.permission.NEARBY_WIFI_DEVICES));

        // Common settings
        actualState.setEnabled(AttendanceAccessModel.AccessType.FINE_LOCATION_PERMISSION, hasPermission(Manifest.permission.ACCESS_FINE_LOCATION));
        // All nine flags are set before returning, so getEnabled on the result never meets an
        // unset state.
        actualState.setEnabled(AttendanceAccessModel.AccessType.INTERNET, this.internetMonitor.isInternetAvailable());
        // A null bluetoothReader, as on a device without Bluetooth or BLE, counts as enabled so it
        // doesn't block attendance.
        actualState.setEnabled(AttendanceAccessModel.AccessType.BLUETOOTH, Utils.isNull(this.bluetoothReader) || this.bluetoothReader.isBluetoothEnabled());
        // locationReader is null when location services aren't required on this SDK, and then
        // reads as enabled.
        actualState.setEnabled(AttendanceAccessModel.AccessType.LOCATION_SERVICES, Utils.isNull(this.locationReader) || this.locationReader.isLocationEnabled());
        actualState.setEnabled(AttendanceAccessModel.AccessType.WIFI, Utils.isNull(this.wifiManager) || this.wifiManager.isWifiEnabled());
        return actualState;
    }

    /**
     * Takes a fresh snapshot and requires every flag, except that Wi-Fi is checked only under the
     * Wi-Fi strategy; for example a Bluetooth-capable device with Wi-Fi off still passes if
     * everything else is on, and flags that are NA on this SDK read as enabled.
     */
    public boolean hasAccessForAttendance() {
        AttendanceAccessesStateModel actualState = this.getAccessStates();

        return actualState.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH_SCAN_PERMISSION) &&
                actualState.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH_CONNECT_PERMISSION) &&
                actualState.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH_ADVERTISE_PERMISSION) &&
                actualState.getEnabled(AttendanceAccessModel.AccessType.NEARBY_WIFI_DEVICES_PERMISSION) &&
                actualState.getEnabled(AttendanceAccessModel.AccessType.FINE_LOCATION_PERMISSION) &&
                actualState.getEnabled(AttendanceAccessModel.AccessType.INTERNET) &&
                actualState.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH) &&
                actualState.getEnabled(AttendanceAccessModel.AccessType.LOCATION_SERVICES) &&
                (actualState.getAttendanceStrategy() == AttendanceStrategy.BLUETOOTH || actualState.getEnabled(AttendanceAccessModel.AccessType.WIFI));
    }

    /**
     * The listener is stored before any reader callback is registered, so events arriving during
     * registration find it; calling again replaces the listener.
     */
    public void registerHalServiceStateChangeCallback(AttendanceAccessManagerBase.Listener listener) {
        this.listener = listener;

        this.internetMonitor.registerCallback(this::notifyInternetState);

        // The Bluetooth ordinality is non-NA only when bluetoothReader was created, so this guard
        // keeps a null reader from being touched.
        if (this.accessStates.getOrdinality(AttendanceAccessModel.AccessType.BLUETOOTH) != Ordinality.NA)
            this.bluetoothReader.registerEventCallback(this::notifyBluetoothState);
        // Uses the same condition under which locationReader was created.
        if (this.accessStates.getOrdinality(AttendanceAccessModel.AccessType.LOCATION_SERVICES) != Ordinality.NA)
            this.locationReader.registerStateChangeCallback(this::notifyLocationState);

        this.wifiManager.registerStateChangeCallback(this::notifyWifiState);
    }

    /**
     * Mirrors the registration guards; the listener field itself is left as it was.
     */
    public void unregisterHalServiceStateChangeListener() {
        this.internetMonitor.unregisterCallback();

        if (this.accessStates.getOrdinality(AttendanceAccessModel.AccessType.BLUETOOTH) != Ordinality.NA)
            this.bluetoothReader.unregisterEventCallback();
        if (this.accessStates.getOrdinality(AttendanceAccessModel.AccessType.LOCATION_SERVICES) != Ordinality.NA)
            this.locationReader.unregisterStateChangeCallback();

        this.wifiManager.unregisterStateChangeCallback();
    }
    // End - Interface

    @IntDef({HalServiceType.INTERNET ,
            HalServiceType.BLUETOOTH,
            HalServiceType.LOCATION,
            HalServiceType.WIFI})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface HalServiceType {
        // Service codes passed as the first argument of Listener.onHalServiceStateChange.
        int INTERNET = 1;
        int BLUETOOTH = 2;
        int LOCATION = 3;
        int WIFI = 4;
    }

    public interface Listener {
        /**
         * Notifies service state (Bluetooth or location or WiFi or internet) changes accordingly.
         * The service types to use are defined in {@link HalServiceType}
         * @param serviceType Service type to get state of
         * @param state The actual state boolean
         */
        void onHalServiceStateChange(@HalServiceType int serviceType, boolean state);
    }

}
