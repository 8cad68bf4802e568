package com.evneto.acadly.android.new_design.attendance.instructor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AcadlyError;
import com.evneto.acadly.android.new_design.attendance.AcadlyException;
import com.evneto.acadly.android.new_design.attendance.WifiScanListener;

import timber.log.Timber;

/**
 * Manages scanning for nearby Wifi access points(APs).
 */
public class WifiScanManager {

    /**
     * A handle on the application context in order not to leak up
     * activities.
     */
    @NonNull
    private final Context appContext;


    /**
     * System Wifi service used to trigger scans and read their results.
     */
    @NonNull
    private final WifiManager wifiManager;

    /**
     * Keeps tabs on the remaining scans before results are sent out.
     */
    private int remainingScans = 4;

    /**
     * A handle on the listener passed to this manager when the scan is
     * started.
     */
    private WifiScanListener scanListener;

    /**
     * Handler on which scanning will be done.
     * <br/>
     * Provides a new thread off the main one.
     */
    @Nullable
    private Handler scanHandler;

    /**
     * Thread on which scanning will be done.
     */
    private HandlerThread scanThread;

    /**
     * Requires a non-null context. Only the application context is kept, and the scan-results
     * receiver is registered on every startScan call.
     */
    public WifiScanManager(@NonNull Context context) throws AcadlyException {
        Utils.throwIfNull(context, "Context provided is null");
        this.appContext = context.getApplicationContext();
        this.wifiManager = ContextCompat.getSystemService(appContext, WifiManager.class);

        if (Utils.isNull(this.wifiManager)) {
            Timber.e("Cannot get WifiManager system service.");
            throw new AcadlyException(AcadlyError.SYSTEM_SERVICE_INACCESSIBLE,
                    "Cannot get WifiManager system service.");
        }

        wifiManager.createWifiLock(WifiManager.WIFI_MODE_SCAN_ONLY,
                "ScanOnlyAttendance");
    }


    /**
     * Ends a scan session and is safe to call more than once. Pending retries are dropped, the
     * scan thread is quit, and the listener is cleared, so isScanning() turns false.
     */
    private void releaseResources() {
        try {
            appContext.unregisterReceiver(scanResultsReceiver);
        } catch (Exception e) {
            // receiver may already be unregistered
        }
        if (Utils.nonNull(scanHandler)) {
            scanHandler.removeCallbacks(scanRunnable);
            scanHandler = null;
        }
        if (Utils.nonNull(scanThread)) {
            scanThread.quit();
            scanThread = null;
        }
        if (Utils.nonNull(scanListener)) {
            scanListener = null;
        }
    }

    private void registerScanReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        appContext.registerReceiver(scanResultsReceiver, intentFilter, null, scanHandler);
    }

    /**
     * Will pass on the scan results to the listener.
     * Then release resources.
     */
    private void deliverScanResults() {
        // This runs on the scan thread, both from scanRunnable and from the receiver, which is
        // registered with the scan handler.
        if (Utils.nonNull(scanListener))
            scanListener.onScanResults(wifiManager.getScanResults());
        releaseResources();
    }


    /**
     * Makes at most four startScan attempts, 2000 ms apart, because remainingScans starts at 4.
     * For example, failures leave 3, 2, 1 and then 0 attempts, and at 0 the results are delivered
     * without a further retry. A started scan waits for the results broadcast. remainingScans is
     * reset by every startScan call.
     */
    private final Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            if (remainingScans > 0) {
                if (Utils.nonNull(wifiManager)) {
                    boolean startedSuccessfully = wifiManager.startScan();
                    remainingScans--;
                    if (!startedSuccessfully && Utils.nonNull(scanHandler) && remainingScans > 0) {
                        scanHandler.postDelayed(this, 2000);
                    } else if (!startedSuccessfully) {
                        deliverScanResults();
                    }
                }
            } else {
                deliverScanResults();
            }
        }
    };

    private final BroadcastReceiver scanResultsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Utils.nonNull(action) && action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                // From API 23, EXTRA_RESULTS_UPDATED false means the last scan produced no fresh
                // results, so another attempt is scheduled while any remain. Below 23 the extra is
                // not read, and every broadcast schedules a retry while attempts remain.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //provide another round of re-runs
                    boolean resultsUpdated = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
                    if (resultsUpdated) {
                        deliverScanResults();
                    } else {
                        if (Utils.nonNull(scanHandler) && remainingScans > 0) {
                            scanHandler.postDelayed(scanRunnable, 2000);
                        } else
                            deliverScanResults();
                    }
                } else {
                    if (Utils.nonNull(scanHandler) && remainingScans > 0) {
                        scanHandler.postDelayed(scanRunnable, 2000);
                    } else
                        deliverScanResults();
                }

            }
        }
    };


    /**
     * @return <code>true</code> if a scan is running in the background.
     */
    public boolean isScanning() {
        // True from startScan until results are delivered and resources are released.
        return Utils.nonNull(scanListener);
    }

    /**
     * Provides a functionality to scan the environment for nearby Access points
     * and then deliver the results using a {@link WifiScanListener}.
     */
    public void startScan(@NonNull WifiScanListener listener) {
        // Every call starts a new HandlerThread, and releaseResources() quits it after delivery.
        this.scanListener = listener;
        Utils.throwIfNull(listener, "Provide a non-null listener");
        remainingScans = 4;
        scanThread = new HandlerThread("WifiScan");
        scanThread.start();
        scanHandler = new Handler(scanThread.getLooper());
        registerScanReceiver();
        scanHandler.post(scanRunnable);
    }
}
