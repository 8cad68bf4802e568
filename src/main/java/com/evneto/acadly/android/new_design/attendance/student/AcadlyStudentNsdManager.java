/*
 * Discovers DNS-SD services of type _acadlynsd._tcp. through Android's NsdManager and forwards the
 * results to an AcadlyServiceDiscoveryListener. discoverService stores the caller's listener,
 * stops any earlier discovery, builds a fresh NsdManager.DiscoveryListener and starts discovery
 * with it. That platform listener relays start, stop, found and failure events. stopDiscovery ends
 * discovery with the current platform listener and then forgets it.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AcadlyError;
import com.evneto.acadly.android.new_design.attendance.AcadlyException;

import timber.log.Timber;

public class AcadlyStudentNsdManager {

  private AcadlyServiceDiscoveryListener listener;
  /**
   * The platform listener of the current discovery. NsdManager identifies a discovery by this
   * object, so it must be kept in order to stop that discovery.
   */
  private NsdManager.DiscoveryListener discoveryListener;
  private final NsdManager nsdManager;

  /**
   * Throws AcadlyException with SYSTEM_SERVICE_INACCESSIBLE when the NSD system service can't be
   * obtained.
   */
  public AcadlyStudentNsdManager(Context context) {
    Utils.throwIfNull(context, "Can't proceed with a null context");
    nsdManager = ContextCompat.getSystemService(context, NsdManager.class);
    
    if (Utils.isNull(nsdManager)) {
      Timber.e("Cannot get Nsd system service.");
      throw new AcadlyException(
          AcadlyError.SYSTEM_SERVICE_INACCESSIBLE, "Cannot get Nsd system service.");
    }
  }

  private void createDiscoveryListener() {
    discoveryListener =
        new NsdManager.DiscoveryListener() {
          @Override
          public void onDiscoveryStarted(String regType) {
            Timber.d("Service discovery started");
            listener.onDiscoveryStarted();
          }

          @Override
          public void onDiscoveryStopped(String serviceType) {
            Timber.i("Discovery stopped: %s", serviceType);
            listener.onDiscoveryStopped();
          }

          @Override
          public void onServiceFound(NsdServiceInfo service) {
            // Only the attendance service type is passed on, and the listener receives just the
            // service name; other types are logged and dropped.
            if (service.getServiceType().equals("_acadlynsd._tcp.")) {
              Timber.d("Attendance service discovered");
              listener.onServiceAvailable(service.getServiceName());
            } else {
              Timber.d("An unknown service discovered");
            }
          }

          @Override
          public void onServiceLost(NsdServiceInfo service) {
            Timber.d("Service lost: %s", service);
          }

          @Override
          public void onStartDiscoveryFailed(String serviceType, int errorCode) {
            Timber.e("Discovery failed: Error code:%s", errorCode);
            listener.onStartDiscoveryFailed(errorCode);
            // After a failed start, this listener is unregistered from NsdManager; an
            // IllegalArgumentException means it was not registered, and that is only logged.
            if (Utils.nonNull(nsdManager)) {
              try {
                nsdManager.stopServiceDiscovery(this);
              } catch (IllegalArgumentException e) {
                Timber.d("Discovery listener already unregistered");
              }
            }
            // Clears the field only if it still refers to this listener, so a newer discovery
            // started in the meantime keeps its own listener.
            if (discoveryListener == this) {
              discoveryListener = null;
            }
          }

          @Override
          public void onStopDiscoveryFailed(String serviceType, int errorCode) {
            Timber.e("Discovery failed: Error code:%s", errorCode);
            listener.onStopDiscoveryFailed(errorCode);
            if (Utils.nonNull(nsdManager)) {
              nsdManager.stopServiceDiscovery(this);
            }
          }
        };
  }

  public void discoverService(final AcadlyServiceDiscoveryListener listener) {
    this.listener = listener;
    
    Utils.throwIfNull(nsdManager, "Can't proceed with a null nsd listener");
    // A new DiscoveryListener is created on every call; any earlier one is stopped first.
    if (discoveryListener != null) {
      nsdManager.stopServiceDiscovery(discoveryListener);
    }
    createDiscoveryListener();

    nsdManager.discoverServices(
        "_acadlynsd._tcp.", NsdManager.PROTOCOL_DNS_SD, discoveryListener);
  }

  public void stopDiscovery() {
    nsdManager.stopServiceDiscovery(discoveryListener);
    discoveryListener = null;
  }
}
