/*
 * Runs a short burst of Wi-Fi scans on its own background thread and passes the latest results to
 * a WifiScanListener. startScan creates a HandlerThread, registers a receiver for scan-results
 * broadcasts on that thread's Handler, and then posts the scan runnable. The runnable requests a
 * scan, and the receiver then either ends the run or schedules the next attempt. remainingScans
 * caps each run at six requests. finishScan delivers the results and then releaseResources removes
 * the receiver, handler, thread and listener. Because the receiver is bound to scanHandler, the
 * runnable and onReceive both run on the scan thread.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import static com.evneto.acadly.android.new_design.Utils.nonNull;
import static com.evneto.acadly.android.new_design.Utils.throwIfNull;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.android.new_design.attendance.WifiScanListener;

public class AcadlyStudentWifiScanManager {

    private final Context appContext;
    private WifiScanListener listener;
    private WifiManager wifiManager;
    private HandlerThread scanThread;
    private Handler scanHandler;
    /**
     * Number of scan requests left in this run. It drops on each startScan call whether or not the
     * call succeeds, and releaseResources resets it to 6.
     */
    private int remainingScans = 6;
    private final Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            if (remainingScans > 0) {
                if (nonNull(wifiManager)) {
                    // A true return means the request was accepted, so nothing is rescheduled
                    // here; the results broadcast drives the next step.
                    boolean status = wifiManager.startScan();
                    remainingScans--;
                    // The budget is already spent before this check, so failed requests count too.
                    // For example, if the first request fails, retries follow 3 s apart; after the
                    // sixth the count is 0, and scheduleScan ends the run at once with whatever
                    // results the WifiManager holds.
                    if (!status) {
                        // scan request failed, try scanning again
                        scheduleScan(3000);
                    }
                } else {
                    // If there is no WifiManager, fetch it again and retry in 2 s without using a
                    // scan from the budget.
                    initWifiManager();
                    scheduleScan(2000);
                }
            } else {
                // Reached when the runnable runs with no budget left, which ends the run.
                finishScan();
            }
        }
    };
    private final BroadcastReceiver scanResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any broadcast other than scan-results is ignored.
            if (!nonNull(action) || !action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                return;
            }
            // From API 23 the broadcast says whether fresh results arrived, and only in that case
            // does the run end early.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The default of false makes a missing extra count as "not updated", so scanning
                // goes on.
                boolean resultsUpdated = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
                if (resultsUpdated) {
                    // results updated, deliver results
                    finishScan();
                } else {
                    // results not updated, keep waiting for results
                    scheduleScan(2000);
                }
            } else {
                // Older APIs lack the extra, so each broadcast schedules another scan until the
                // budget runs out and scheduleScan calls finishScan.
                scheduleScan(2000);
            }
        }
    };

    public AcadlyStudentWifiScanManager(Context context, WifiScanListener scanListener) {
        throwIfNull(context, "Can't proceed with a null context");
        // Keeps the application context rather than the passed one, so the stored context and the
        // receiver registration do not depend on a short-lived caller context.
        appContext = context.getApplicationContext();
        throwIfNull(scanListener, "Can't proceed with a null callback instance");
        listener = scanListener;
        initWifiManager();
    }

    private void releaseResources() {
        // Reset first, so the next startScan gets a fresh budget of six.
        remainingScans = 6;
        // unregisterReceiver throws if the receiver is not registered. The exception is swallowed,
        // so release can run more than once.
        try {
            appContext.unregisterReceiver(scanResultReceiver);
        } catch (Exception e) {
            // ignore
        }
        if (nonNull(scanHandler)) {
            // Pending posts are removed before the looper quits, so no runnable stays queued for a
            // stopped thread.
            scanHandler.removeCallbacks(scanRunnable);
            scanHandler = null;
        }
        if (nonNull(scanThread)) {
            scanThread.quit();
            scanThread = null;
        }
        // Clearing the listener makes deliverScanResults do nothing on any later finishScan.
        if (nonNull(listener)) {
            listener = null;
        }
    }

    private void initWifiManager() {
        wifiManager = ContextCompat.getSystemService(appContext, WifiManager.class);
        throwIfNull(wifiManager, "Couldn't get WifiManager instance");
        wifiManager.createWifiLock(WifiManager.WIFI_MODE_SCAN_ONLY, "ScanOnlyAttendance");
    }

    private void scheduleScan(int delayMillis) {
        // A released handler (null) or an empty budget ends the run instead of posting.
        if (!nonNull(scanHandler) || remainingScans <= 0) {
            finishScan();
            return;
        }
        scanHandler.postDelayed(scanRunnable, delayMillis);
    }

    private void deliverScanResults() {
        if (nonNull(listener)) {
            listener.onScanResults(wifiManager.getScanResults());
        }
    }

    /**
     * Results must go out before releaseResources clears the listener; if the two calls were
     * swapped, nothing would be delivered.
     */
    private void finishScan() {
        deliverScanResults();
        releaseResources();
    }

    public void startScan() {
        // A live scan thread means a run is already in progress, so a second call starts nothing
        // new.
        if (nonNull(scanThread) && scanThread.isAlive()) {
            // scan is already running
            return;
        }

        scanThread = new HandlerThread("WifiScan");
        scanThread.start();
        scanHandler = new Handler(scanThread.getLooper());

        // register for scan results available event
        IntentFilter wifiScanFilter = new IntentFilter();
        wifiScanFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // Passing scanHandler makes onReceive run on the scan thread, so it takes turns with the
        // runnable over remainingScans and scanHandler.
        appContext.registerReceiver(scanResultReceiver, wifiScanFilter, null, scanHandler);

        // start scanning and setup delayed scheduling
        scanHandler.post(scanRunnable);
    }
}
