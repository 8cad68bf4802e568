package com.evneto.acadly.android.util.ble_utils;

import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.ParcelUuid;

import java.nio.charset.StandardCharsets;

/**
 * Bluetooth LE helpers for advertising an attendance code.
 */
public final class BleUtil {

    /**
     * The service data key of the advertised code: a 16-bit UUID of 0, whose bytes are not letters
     * or digits, so the code stands alone when a scanner reads the record as text.
     */
    private static final ParcelUuid CODE_SERVICE_UUID = ParcelUuid.fromString("00000000-0000-1000-8000-00805F9B34FB");

    private BleUtil() {
    }

    public static BluetoothManager getManager(Context context) {
        return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    public static boolean isBLESupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /** The code as service data, without device name or tx power, so it fits one advertisement. */
    public static AdvertiseData makeAdvertiseData(String code) {
        return new AdvertiseData.Builder()
                .addServiceData(CODE_SERVICE_UUID, code.getBytes(StandardCharsets.UTF_8))
                .setIncludeDeviceName(false)
                .setIncludeTxPowerLevel(false)
                .build();
    }

    /** Low-latency, high-power advertising that stops by itself after timeoutMillis (0: never). */
    public static AdvertiseSettings createAdvSettings(boolean connectable, int timeoutMillis) {
        return new AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
                .setConnectable(connectable)
                .setTimeout(timeoutMillis)
                .build();
    }
}
