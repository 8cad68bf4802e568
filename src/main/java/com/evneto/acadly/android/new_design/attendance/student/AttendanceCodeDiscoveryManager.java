/*
 * Searches for an attendance code over up to three channels at once, namely BLE scanning, network
 * service discovery and Wi-Fi Direct service discovery, and sends what they find to one
 * DiscoveryCallback. The constructor tries to build each channel's manager and leaves it null if
 * building throws, so start and stop act only on channels that exist. BLE scan failures are mapped
 * to BleScanFailedError codes, and some failures also drop the BLE manager. The two service
 * listeners forward only found services. running reports whether startCodeDiscovery was called
 * since the last stopDiscovery.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import static com.evneto.acadly.android.new_design.Utils.nonNull;
import static com.evneto.acadly.android.new_design.Utils.throwIfNull;

import android.content.Context;

import com.evneto.acadly.android.new_design.attendance.AcadlyException;

public class AttendanceCodeDiscoveryManager {

    private final DiscoveryCallback callback;
    private AcadlyStudentBleManager bleManager;
    private AcadlyStudentNsdManager nsdManager;
    private AcadlyStudentWifiDirectManager wifiDirectManager;
    /**
     * True from startCodeDiscovery until stopDiscovery, even when no channel could be created.
     */
    private boolean running;

    private final AcadlyBluetoothListener bleListener = new AcadlyBluetoothListener() {
        @Override
        public void onScanFailed(int errorCode) {
            // Three groups of failures map to three errors. Transient failures keep bleManager for
            // a later start. FEATURE_UNSUPPORTED, OUT_OF_HARDWARE_RESOURCES and
            // SCANNING_TOO_FREQUENTLY set it to null, so later start and stop calls skip BLE; for
            // example, SCANNING_TOO_FREQUENTLY reports OUT_OF_RESOURCES and turns BLE off for this
            // instance.
            switch (errorCode) {
                case AcadlyStudentBleManager.ScanFailureCode.UNKNOWN_ERROR:
                case AcadlyStudentBleManager.ScanFailureCode.INTERNAL_ERROR:
                case AcadlyStudentBleManager.ScanFailureCode.APPLICATION_REGISTRATION_FAILED:
                    callback.onBleScanFailed(BleScanFailedError.SCAN_FAILED);
                    break;
                case AcadlyStudentBleManager.ScanFailureCode.FEATURE_UNSUPPORTED:
                    bleManager = null;
                    callback.onBleScanFailed(BleScanFailedError.UNSUPPORTED);
                    break;
                case AcadlyStudentBleManager.ScanFailureCode.OUT_OF_HARDWARE_RESOURCES:
                case AcadlyStudentBleManager.ScanFailureCode.SCANNING_TOO_FREQUENTLY:
                    bleManager = null;
                    callback.onBleScanFailed(BleScanFailedError.OUT_OF_RESOURCES);
                    break;
                default:
                    // Any code other than the six listed throws from inside the listener callback.
                    throw new IllegalArgumentException("Invalid ble scan failed error found");
            }
        }

        @Override
        public void onScanResult(String className, int classId, int referenceCode, String connectionPayload) {
            callback.onBleScanResult(className, classId, referenceCode, connectionPayload);
        }

        @Override
        public void onScanResultNull() {
            callback.onBleScanResultNull();
        }
    };

    /**
     * Only found services are forwarded; start and stop events and their failure codes are
     * dropped.
     */
    private final AcadlyServiceDiscoveryListener nsdListener = new AcadlyServiceDiscoveryListener() {
        @Override
        public void onServiceAvailable(String payload) {
            callback.onNsdServiceFound(payload);
        }

        @Override
        public void onDiscoveryStarted() {
            // ignore
        }

        @Override
        public void onStartDiscoveryFailed(int errorCode) {
            // ignore
        }

        @Override
        public void onDiscoveryStopped() {
            // ignore
        }

        @Override
        public void onStopDiscoveryFailed(int errorCode) {
            // ignore
        }
    };

    /**
     * Same handling as nsdListener, but found services go to onWifiDirectServiceFound.
     */
    private final AcadlyServiceDiscoveryListener wifiDirectListener = new AcadlyServiceDiscoveryListener() {
        @Override
        public void onServiceAvailable(String payload) {
            callback.onWifiDirectServiceFound(payload);
        }

        @Override
        public void onDiscoveryStarted() {
            // ignore
        }

        @Override
        public void onStartDiscoveryFailed(int errorCode) {
            // ignore
        }

        @Override
        public void onDiscoveryStopped() {
            // ignore
        }

        @Override
        public void onStopDiscoveryFailed(int errorCode) {
            // ignore
        }
    };

    public AttendanceCodeDiscoveryManager(Context context, DiscoveryCallback discoveryCallback) {
        throwIfNull(context, "Can't proceed with a null context");
        throwIfNull(discoveryCallback, "Can't proceed with a null callback");
        this.callback = discoveryCallback;
        this.running = false;
        // A channel whose manager fails to build stays null. The NSD attempt catches any
        // Exception, while the BLE and Wi-Fi Direct attempts catch only AcadlyException.
        try {
            bleManager = new AcadlyStudentBleManager(context);
        } catch (AcadlyException ignored) {}
        try {
            nsdManager = new AcadlyStudentNsdManager(context);
        } catch (Exception ignored) {}
        try {
            wifiDirectManager = new AcadlyStudentWifiDirectManager(context);
        } catch (AcadlyException ignored) {}
    }

    public boolean isRunning() {
        return running;
    }

    public void startCodeDiscovery(int filterType) {
        // Set before any channel starts, so isRunning reports true even when every manager is
        // null.
        running = true;
        if (nonNull(bleManager)) {
            bleManager.startScanning(filterType, bleListener);
        }
        if (nonNull(nsdManager)) {
            nsdManager.discoverService(nsdListener);
        }
        if (nonNull(wifiDirectManager)) {
            wifiDirectManager.discoverService(wifiDirectListener);
        }
    }

    public void stopDiscovery() {
        if (nonNull(bleManager)) {
            bleManager.stopScanning();
        }
        if (nonNull(nsdManager)) {
            nsdManager.stopDiscovery();
        }
        if (nonNull(wifiDirectManager)) {
            wifiDirectManager.stopDiscovery();
        }
        // Cleared only after every existing channel has been told to stop.
        running = false;
    }

    /**
     * One receiver for the results of all three channels and for BLE failures.
     */
    public interface DiscoveryCallback {
        void onBleScanResult(String className, int classID, int discId, String serviceId);
        void onBleScanResultNull();
        void onBleScanFailed(@BleScanFailedError int errorCode);
        void onNsdServiceFound(String serviceName);
        void onWifiDirectServiceFound(String serviceId);
    }
}
