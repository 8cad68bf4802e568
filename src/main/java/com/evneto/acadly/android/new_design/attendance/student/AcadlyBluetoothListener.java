package com.evneto.acadly.android.new_design.attendance.student;

/**
 * Receives scan outcomes from AcadlyStudentBleManager.
 */
public interface AcadlyBluetoothListener {
  void onScanFailed(@AcadlyStudentBleManager.ScanFailureCode int errorCode);

  /**
   * @param tempUuidString received advertisement data as a String
   * @param rssi signal strength estimation
   * @param txPowerLevel *dBm* of the transmission done from the advertising device
   * @param advertisedDeviceName advertised device name
   */
  void onScanResult(String tempUuidString, int rssi, int txPowerLevel, String advertisedDeviceName);

  /**
   * Called when a result has no scan record, or an empty one on pre-Lollipop devices.
   */
  void onScanResultNull();
}
