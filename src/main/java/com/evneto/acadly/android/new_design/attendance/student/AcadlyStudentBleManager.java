/*
 * Runs a time-limited Bluetooth LE scan and hands each advertisement to an
 * AcadlyBluetoothListener. On API 21 and above it scans through BluetoothLeScanner with a
 * ScanCallback; below that it uses the adapter's legacy startLeScan with a LeScanCallback. Each
 * callback is created lazily and then reused, because stopping a scan needs the same callback
 * object that started it. A Handler posts stopScanRunnable once the scan period ends, and the
 * scanning flag ties start, stop and isScanning together.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AcadlyError;
import com.evneto.acadly.android.new_design.attendance.AcadlyException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import timber.log.Timber;

public class AcadlyStudentBleManager {

  /**
   * Failure codes reported to the listener. Platform ScanCallback errors are mapped onto these,
   * and UNKNOWN_ERROR is used when the legacy startLeScan returns false.
   */
  @IntDef({
    ScanFailureCode.UNKNOWN_ERROR,
    ScanFailureCode.INTERNAL_ERROR,
    ScanFailureCode.APPLICATION_REGISTRATION_FAILED,
    ScanFailureCode.FEATURE_UNSUPPORTED,
    ScanFailureCode.OUT_OF_HARDWARE_RESOURCES,
    ScanFailureCode.SCANNING_TOO_FREQUENTLY
  })
  @Retention(RetentionPolicy.RUNTIME)
  public @interface ScanFailureCode {
    int UNKNOWN_ERROR = 0;
    int INTERNAL_ERROR = 1;
    int APPLICATION_REGISTRATION_FAILED = 2;
    int FEATURE_UNSUPPORTED = 3;
    int OUT_OF_HARDWARE_RESOURCES = 4;
    int SCANNING_TOO_FREQUENTLY = 5;
  }

  private final BluetoothAdapter bluetoothAdapter;
  /**
   * Bound to the looper of the constructing thread; stopScanRunnable runs there when the scan
   * period ends or when stopScanning is called.
   */
  private final Handler handler;
  /**
   * A single instance is kept so that removeCallbacks can cancel exactly the pending timeout.
   */
  private final Runnable stopScanRunnable;
  /**
   * Set when a scan starts; cleared by stopScan or by a startScanning call made while a scan is
   * running.
   */
  private boolean scanning;
  /**
   * Replaced on each startScanning call and read by both callbacks, so results go to the listener
   * of the most recent caller.
   */
  private AcadlyBluetoothListener listener;

  /** SDK < 21 */
  private BluetoothAdapter.LeScanCallback leScanCallback;

  /** SDK >= 21 */
  private ScanCallback scanCallback;

  /**
   * Throws AcadlyException with BLUETOOTH_UNSUPPORTED when the device has no adapter. It must run
   * on a thread with a Looper, because it creates a Handler without giving it one.
   */
  public AcadlyStudentBleManager(Context context) throws AcadlyException {
    Utils.throwIfNull(context, "Can't proceed with a null context");
    BluetoothManager bluetoothManager =
        ContextCompat.getSystemService(context, BluetoothManager.class);
    Utils.throwIfNull(bluetoothManager, "Couldn't get BluetoothManager service instance.");
    bluetoothAdapter = bluetoothManager.getAdapter();

    if (Utils.isNull(bluetoothAdapter)) {
      throw new AcadlyException(AcadlyError.BLUETOOTH_UNSUPPORTED);
    }

    handler = new Handler();

    stopScanRunnable = this::stopScan;
  }

  private void createLeScanCallback() {
    leScanCallback = this::onLeScanResult;
  }

  private void createScanCallback() {
    scanCallback =
        new ScanCallback() {
          @Override
          public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            // SCAN_FAILED_ALREADY_STARTED is only logged, since a scan with these settings is
            // already running. Any code not listed here falls through without notifying the
            // listener.
            if (errorCode == ScanCallback.SCAN_FAILED_ALREADY_STARTED) {
              Timber.d("Ble scan already started with the same settings");
            } else if (errorCode == ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
              Timber.e("Ble scan failed: Application registration failed");
              listener.onScanFailed(ScanFailureCode.APPLICATION_REGISTRATION_FAILED);
            } else if (errorCode == ScanCallback.SCAN_FAILED_INTERNAL_ERROR) {
              Timber.e("Ble scan failed: Internal error");
              listener.onScanFailed(ScanFailureCode.INTERNAL_ERROR);
            } else if (errorCode == ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED) {
              Timber.e("Ble scan failed: Feature not supported on this device");
              listener.onScanFailed(ScanFailureCode.FEATURE_UNSUPPORTED);
            } else if (errorCode == ScanCallback.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES) {
              Timber.e("Ble scan failed: Out of hardware resources");
              listener.onScanFailed(ScanFailureCode.OUT_OF_HARDWARE_RESOURCES);
            } else if (errorCode == ScanCallback.SCAN_FAILED_SCANNING_TOO_FREQUENTLY) {
              Timber.e("Ble scan failed: Scanning too frequently");
              listener.onScanFailed(ScanFailureCode.SCANNING_TOO_FREQUENTLY);
            }
          }

          @Override
          public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            final ScanRecord scanRecord = result.getScanRecord();
            if (Utils.nonNull(scanRecord)) {
              Timber.d("Scan result found: %s", scanRecord);

              // The raw advertisement bytes become a String decoded with the platform default
              // charset; the TX power and the advertised name come from the parsed ScanRecord.
              listener.onScanResult(
                  new String(scanRecord.getBytes()),
                  result.getRssi(),
                  scanRecord.getTxPowerLevel(),
                  scanRecord.getDeviceName());
            } else {
              Timber.e("null scan result found");

              listener.onScanResultNull();
            }
          }
        };
  }

  /**
   * The legacy callback gives no TX power, so Integer.MIN_VALUE is passed in its place, and the
   * name is taken from the device rather than from the advertisement. A null or empty record is
   * reported as a null result.
   */
  private void onLeScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
    if (Utils.nonNull(scanRecord) && scanRecord.length > 0) {
      Timber.d("Scan result found");

      listener.onScanResult(
          new String(scanRecord), rssi, Integer.MIN_VALUE, device.getName());
    } else {
      Timber.e("null scan result found");

      listener.onScanResultNull();
    }
  }

  private void stopScan() {
    // Cleared first, so the manager no longer counts as scanning even when the early return below
    // is taken.
    scanning = false;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      final BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
      // getBluetoothLeScanner returns null while Bluetooth is off, so there is no scanner to stop.
      if (Utils.isNull(bluetoothLeScanner)) {
        Timber.e("Ble scan failed to stop because bluetooth was disabled");
        return;
      }

      bluetoothLeScanner.stopScan(scanCallback);
    } else {
      bluetoothAdapter.stopLeScan(leScanCallback);
    }
  }

  public synchronized boolean isScanning() {
    return scanning;
  }

  /**
   * The period is converted to milliseconds as a long, so 30 seconds becomes 30000L and large
   * periods don't overflow int arithmetic.
   */
  public void startScanning(
      int scanPeriodSeconds, final AcadlyBluetoothListener resultListener) {
    listener = resultListener;

    Utils.throwIfNull(listener, "Can't proceed with a null listener");

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      final BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
      if (Utils.isNull(bluetoothLeScanner)) {
        Timber.e("Ble scan failed to start because bluetooth was disabled");
        return;
      }

      // Reuse the registered callback so that a running scan can be stopped
      if (Utils.isNull(scanCallback)) {
        createScanCallback();
      }

      // When idle, it posts the stop timeout, sets the flag and starts the scan. A call made while
      // a scan is running instead cancels the timeout and stops the scan.
      if (!scanning) {
        handler.postDelayed(stopScanRunnable, scanPeriodSeconds * 1000L);
        scanning = true;
        bluetoothLeScanner.startScan(scanCallback);
      } else {
        handler.removeCallbacks(stopScanRunnable);
        scanning = false;
        bluetoothLeScanner.stopScan(scanCallback);
      }
    } else {
      if (!bluetoothAdapter.isEnabled()) {
        Timber.e("Ble scan failed to start because bluetooth was disabled");
        return;
      }

      if (Utils.isNull(leScanCallback)) {
        createLeScanCallback();
      }

      if (!scanning) {
        // The timeout and the flag are set only if the legacy start succeeds; otherwise the
        // listener gets UNKNOWN_ERROR.
        if (bluetoothAdapter.startLeScan(leScanCallback)) {
          handler.postDelayed(stopScanRunnable, scanPeriodSeconds * 1000L);
          scanning = true;
        } else {
          listener.onScanFailed(ScanFailureCode.UNKNOWN_ERROR);
        }
      } else {
        scanning = false;
        bluetoothAdapter.stopLeScan(leScanCallback);
      }
    }
  }

  /**
   * Posts the stop so that it runs on the handler's thread; it does nothing when no scan is
   * running.
   */
  public void stopScanning() {
    if (scanning) {
      handler.post(stopScanRunnable);
    }
  }
}
