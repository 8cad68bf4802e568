/*
 * Callbacks through which the discovery managers report a found attendance service instance and
 * the start and stop outcomes of discovery.
 */
package com.evneto.acadly.android.new_design.attendance.student;

public interface AcadlyServiceDiscoveryListener {
  void onServiceAvailable(String instanceName);

  void onStartDiscoveryFailed(int errorCode);

  void onDiscoveryStarted();

  void onStopDiscoveryFailed(int errorCode);

  void onDiscoveryStopped();
}
