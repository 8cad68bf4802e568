/*
 * Advertises a string payload over Bluetooth LE for attendance and reports the outcome through
 * Callback. startAdvertising stores the payload, starts a fresh HandlerThread and posts startTask,
 * which builds the advertise data and settings and starts advertising on that thread.
 * stopAdvertising posts stopTask to the same handler and then ends the thread. The two tasks share
 * advertiseCallback, because stopping needs the same callback object that started the
 * advertisement.
 */
package com.evneto.acadly.android.new_design.attendance.instructor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelUuid;

import androidx.annotation.RequiresApi;

import com.evneto.acadly.android.new_design.Utils;

import timber.log.Timber;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class BluetoothAdvertiseManager {

    private final BluetoothLeAdvertiser advertiser;
    private final Callback callback;
    private AdvertiseCallback advertiseCallback;
    private String payload;

    private HandlerThread handlerThread;
    private Handler handler;

    public BluetoothAdvertiseManager(Callback callback) {
        this.callback = callback;
        // callback is stored before the null check, and the check must come before its use in the
        // next lines.
        Utils.throwIfNull(callback, "Can't proceed with a null callback obj");

        advertiser = BluetoothAdapter.getDefaultAdapter().getBluetoothLeAdvertiser();
        // The object is still built when LE advertising is unavailable; onAdvertiseNotSupported is
        // the only signal, and advertiser stays null.
        if (Utils.isNull(advertiser))
            callback.onAdvertiseNotSupported();
    }

    private final Runnable startTask = new Runnable() {
        @Override
        public void run() {
            // A new AdvertiseCallback is made on each start, and stopTask passes whichever one was
            // created last.
            advertiseCallback = new AdvertiseCallback() {
                @Override
                public void onStartFailure(int errorCode) {
                    super.onStartFailure(errorCode);
                    callback.onAdvertiseStartFailed();
                    Timber.e("Advertising failed to start");
                }

                @Override
                public void onStartSuccess(AdvertiseSettings settingsInEffect) {
                    super.onStartSuccess(settingsInEffect);
                    callback.onStartedAdvertising();
                    Timber.d("Advertising successfully started");
                }
            };

            // getBytes uses the platform default charset. The legacy advertising packet holds 31
            // bytes, including the UUID and TX power fields, so a long payload ends in
            // onStartFailure and onAdvertiseStartFailed.
            var byteArray = payload.getBytes();
            var uuid = ParcelUuid.fromString("0000-0000-1000-8000-00805F9B34FB");
            // The same UUID serves as the service UUID and as the key for the payload's service
            // data, so scanners can filter on it and read the payload under it.
            AdvertiseData data = new AdvertiseData.Builder()
                    .addServiceData(uuid, byteArray)
                    .addServiceUuid(uuid)
                    .setIncludeTxPowerLevel(true)
                    .build();

            // A timeout of 0 disables the advertising time limit, so advertising runs until
            // stopTask; the advertisement is connectable and uses a balanced interval and medium
            // power.
            AdvertiseSettings settings = new AdvertiseSettings.Builder()
                    .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_BALANCED)
                    .setConnectable(true)
                    .setTimeout(0)
                    .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM)
                    .build();

            advertiser.startAdvertising(settings, data, advertiseCallback);
        }
    };

    private final Runnable stopTask = new Runnable() {
        @Override
        public void run() {
            advertiser.stopAdvertising(advertiseCallback);
        }
    };

    /**
     * True while the handler thread is alive, from startAdvertising until stopAdvertising; it says
     * nothing about whether onStartSuccess was ever reported.
     */
    public boolean isAdvertising() {
        return Utils.nonNull(handlerThread) && handlerThread.isAlive();
    }

    public void startAdvertising(String payload) {
        this.payload = payload;

        // Each start creates a new thread and handler and replaces the references to the earlier
        // ones.
        handlerThread = new HandlerThread("AcadlyBluetoothAdvertise");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        handler.post(startTask);
    }

    public void stopAdvertising() {
        // quitSafely lets messages already queued run first, so stopTask, posted just before,
        // still executes before the looper ends.
        handler.post(stopTask);
        try {
            handlerThread.quitSafely();
            // Clearing the reference makes isAdvertising return false at once, even before
            // stopTask has run.
            handlerThread = null;
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public interface Callback {
        void onStartedAdvertising();
        void onAdvertiseNotSupported();
        void onAdvertiseStartFailed();
    }
}
