/*
 * Looks for the attendance service advertised over Wi-Fi Direct DNS-SD, using the WifiP2pManager
 * and channel from WifiDirectManagerBase. discoverService installs response listeners, adds a
 * service request and then starts service discovery; a response with a matching registration type
 * passes the instance name to the AcadlyServiceDiscoveryListener. stopDiscovery clears the service
 * requests on the channel and reports the outcome to the listener saved by the last
 * discoverService call.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import android.content.Context;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceRequest;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.WifiDirectManagerBase;

import java.util.Map;

import timber.log.Timber;

public class AcadlyStudentWifiDirectManager extends WifiDirectManagerBase {

  private AcadlyServiceDiscoveryListener listener;

  public AcadlyStudentWifiDirectManager(Context context) {
    super(context);
  }

  /**
   * TXT record callback; it only logs the device name together with the record's attendance entry
   * and forwards nothing to the listener.
   */
  private static void logTxtRecord(
      String fullDomain, Map txtRecordMap, WifiP2pDevice device) {
    Timber.e("%s is %s", device.deviceName, txtRecordMap.get("attendance"));
  }

  /**
   * Takes the listener as a parameter, so each response listener reports to the listener given to
   * the discoverService call that created it, not to the field.
   */
  private static void handleDnsSdServiceResponse(
      final AcadlyServiceDiscoveryListener listener,
      String instanceName,
      String registrationType,
      WifiP2pDevice srcDevice) {
    // Wi-Fi Direct reports the type with the local domain suffix and a trailing dot.
    if (registrationType.equals("_acadlyp2p._tcp.local.")
        || registrationType.equals("_acadlyp2p._tcp")) {
      Timber.d("Wi-Fi Direct attendance service discovered");
      listener.onServiceAvailable(instanceName);
    } else {
      Timber.d("An unknown service discovered");
    }
  }

  public void discoverService(final AcadlyServiceDiscoveryListener discoveryListener) {
    Utils.throwIfNull(discoveryListener, "Can't proceed with a null listener");
    listener = discoveryListener;

    final WifiP2pManager.DnsSdTxtRecordListener txtRecordListener =
        AcadlyStudentWifiDirectManager::logTxtRecord;

    final WifiP2pManager.DnsSdServiceResponseListener servListener =
        (instanceName, registrationType, srcDevice) ->
            handleDnsSdServiceResponse(discoveryListener, instanceName, registrationType, srcDevice);

    // Response listeners are installed first, so responses from the discovery started below have a
    // receiver.
    mWifiP2pManager.setDnsSdResponseListeners(mChannel, servListener, txtRecordListener);

    final WifiP2pDnsSdServiceRequest serviceRequest = WifiP2pDnsSdServiceRequest.newInstance();
    // addServiceRequest and discoverServices both complete asynchronously, and a failure in either
    // reports onStartDiscoveryFailed, so one call may report failure twice. onDiscoveryStarted
    // comes only from discoverServices succeeding, even if adding the request failed.
    mWifiP2pManager.addServiceRequest(
        mChannel,
        serviceRequest,
        new WifiP2pManager.ActionListener() {
          @Override
          public void onFailure(int code) {
            Timber.e("Failed adding service discovery request");
            discoveryListener.onStartDiscoveryFailed(code);
          }

          @Override
          public void onSuccess() {
            Timber.d("Added service discovery request");
          }
        });

    mWifiP2pManager.discoverServices(
        mChannel,
        new WifiP2pManager.ActionListener() {
          @Override
          public void onFailure(int code) {
            Timber.e("Service discovery failed");
            discoveryListener.onStartDiscoveryFailed(code);
          }

          @Override
          public void onSuccess() {
            Timber.i("Service discovery initiated");
            discoveryListener.onDiscoveryStarted();
          }
        });
  }

  /**
   * clearServiceRequests removes every service request on the channel. The listener is
   * null-checked because stopDiscovery can run before any discoverService call has stored one.
   */
  public void stopDiscovery() {
    mWifiP2pManager.clearServiceRequests(
        mChannel,
        new WifiP2pManager.ActionListener() {
          @Override
          public void onSuccess() {
            Timber.i("WifiDirect service discovery requests cleared");
            if (Utils.nonNull(listener)) {
              listener.onDiscoveryStopped();
            }
          }

          @Override
          public void onFailure(int reason) {
            Timber.e("WifiDirect clear service discovery request failed: reason: %d",
                reason);

            if (Utils.nonNull(listener)) {
              listener.onStopDiscoveryFailed(reason);
            }
          }
        });
  }
}
