/*
 * Callback interface whose single method receives a list of Wi-Fi scan results.
 */
package com.evneto.acadly.android.new_design.attendance;

import android.net.wifi.ScanResult;

import java.util.List;

public interface WifiScanListener {
    void onScanResults(List<ScanResult> scanResults);
}
