/*
 * Advertises an attendance service over Wi-Fi Direct, using the WifiP2pManager and channel from
 * WifiDirectManagerBase. registerService adds a DNS-SD local service and reports the result to a
 * ServiceRegistrationListener. unregisterService clears local services and service requests,
 * deletes persistent groups, cancels any connection and removes the group. Each registration
 * resets the groupRemoved and connectionCancelled flags, and a successful teardown step sets its
 * flag, so repeated teardown calls don't repeat those steps.
 */
package com.evneto.acadly.android.new_design.attendance.instructor;

import android.content.Context;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceInfo;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.WifiDirectManagerBase;
import com.evneto.acadly.android.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class WifiDirectManager extends WifiDirectManagerBase {

    private ServiceRegistrationListener serviceListener;
    private WifiP2pDnsSdServiceInfo serviceInfo;
    private boolean groupRemoved;
    private boolean connectionCancelled;

    public WifiDirectManager(Context context) {
        super(context);
    }

    public void registerService(String serviceName, ServiceRegistrationListener listener) {
        Utils.throwIfNull(listener, "Can't proceed with a null registration listener");
        serviceListener = listener;

        Map<String, String> txtRecord = new HashMap<String, String>();
        // The TXT record carries one fixed key and value, which a peer can check when it discovers
        // the service.
        txtRecord.put("attendance", "acadly");

        serviceInfo = WifiP2pDnsSdServiceInfo.newInstance(serviceName, "_acadlyp2p._tcp", txtRecord);
        mWifiP2pManager.addLocalService(mChannel, serviceInfo, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                Timber.d("Added Local Service for attendance");
                serviceListener.onServiceRegister(true);
            }

            @Override
            public void onFailure(int error) {
                Timber.e("Failed to add service for attendance");
                serviceListener.onServiceRegister(false);
            }
        });

        // Resetting the flags means the next unregisterService tries cancelConnect and removeGroup
        // again for this registration.
        groupRemoved = false;
        connectionCancelled = false;
    }

    public void unregisterService() {
        // Only this step reports to serviceListener; the later calls pass null or their own
        // listeners, so their results don't reach the caller.
        mWifiP2pManager.clearLocalServices(mChannel, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                Timber.d("Wifi Direct service cleared");
                serviceListener.onServiceUnregister(true);
            }

            @Override
            public void onFailure(int error) {
                Timber.e("Wifi Direct service couldn't be cleared.");
                serviceListener.onServiceUnregister(false);
            }
        });
        mWifiP2pManager.clearServiceRequests(mChannel, null);
        if (Utils.nonNull(serviceInfo))
            mWifiP2pManager.removeLocalService(mChannel, serviceInfo, null);

        AppUtil.deletePersistentGroups(mWifiP2pManager, mChannel);

        // Anything thrown synchronously here is swallowed, so teardown goes on to the group
        // removal.
        try {
            // Skipped once a cancel has succeeded since the last registration; a failure leaves
            // the flag false, so the next call retries.
            if (!connectionCancelled) {
                mWifiP2pManager.cancelConnect(mChannel, new WifiP2pManager.ActionListener() {
                    @Override
                    public void onSuccess() {
                        connectionCancelled = true;
                        Timber.i("Cancelled Wi-Fi Direct connection");
                    }

                    @Override
                    public void onFailure(int reason) {
                        connectionCancelled = false;
                        Timber.e("Failed to cancel Wi-Fi Direct connection");
                    }
                });
            }
        } catch (Throwable t) {
            // ignore
        }

        try {
            // Same pattern as the cancel: a successful removal sets groupRemoved, and later calls
            // skip this step until registerService resets the flag.
            if (!groupRemoved) {
                mWifiP2pManager.removeGroup(mChannel, new WifiP2pManager.ActionListener() {

                    @Override
                    public void onSuccess() {
                        groupRemoved = true;
                    }

                    @Override
                    public void onFailure(int reason) {
                        groupRemoved = false;
                    }
                });
            }
        } catch (Throwable t) {
            // ignore
        }
    }
}
