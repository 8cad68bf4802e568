/*
 * Publishes an attendance service on the local network through Android's NsdManager (DNS-SD) and
 * reports registration and unregistration results to a ServiceRegistrationListener.
 * registerService first removes any earlier registration, then builds a new
 * NsdManager.RegistrationListener and registers with it; that listener's callbacks forward each
 * result as a boolean. registrationListener is both the handle used for unregistering and the
 * marker that a registration is in place.
 */
package com.evneto.acadly.android.new_design.attendance.instructor;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AcadlyError;
import com.evneto.acadly.android.new_design.attendance.AcadlyException;

import timber.log.Timber;

public class NsdConnectionManger {

    private final NsdManager nsdManager;
    private ServiceRegistrationListener serviceListener;
    private NsdManager.RegistrationListener registrationListener;

    public NsdConnectionManger(Context context) {
        Utils.throwIfNull(context, "Can't proceed with a null context");

        nsdManager = ContextCompat.getSystemService(context, NsdManager.class);
        if (Utils.isNull(nsdManager)) {
            Timber.e("Cannot get Nsd system service.");
            throw new AcadlyException(AcadlyError.SYSTEM_SERVICE_INACCESSIBLE, "Cannot get Nsd system service.");
        }
    }

    private void initRegistrationListener() {
        registrationListener = new NsdManager.RegistrationListener() {
            @Override
            public void onServiceRegistered(NsdServiceInfo info) {
                String serviceName = info.getServiceName();
                Timber.d("Service registered for attendance");
                serviceListener.onServiceRegister(true);
            }

            @Override
            public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
                Timber.e("Service registration failed for attendance");
                // Clears the field only if it still refers to this listener, so a failure from an
                // older registration does not drop a newer one, and unregisterService will not
                // pass the failed listener back to NsdManager.
                if (registrationListener == this) {
                    registrationListener = null;
                }
                serviceListener.onServiceRegister(false);
            }

            @Override
            public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
                Timber.d("Service unregistered for attendance");
                serviceListener.onServiceUnregister(true);
            }

            @Override
            public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
                Timber.e("Service unregistration for attendance failed");
                serviceListener.onServiceUnregister(false);
            }
        };
    }

    public void registerService(String serviceName, int servicePort, ServiceRegistrationListener listener) {
        // serviceListener is replaced before unregisterService runs, so the result of
        // unregistering the earlier service is reported to the new listener.
        this.serviceListener = listener;
        Utils.throwIfNull(listener, "Cannot proceed with a null service registration callback");

        var serviceInfo = new NsdServiceInfo();
        serviceInfo.setServiceName(serviceName);
        serviceInfo.setPort(servicePort);
        serviceInfo.setServiceType("_acadlynsd._tcp.");

        unregisterService();
        // NsdManager rejects a RegistrationListener that is already in use, so a fresh one is
        // built for every registration.
        initRegistrationListener();

        nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener);
    }

    public void unregisterService() {
        // Does nothing when no registration is recorded. The field is cleared at once, while the
        // unregistration result arrives later through onServiceUnregistered or
        // onUnregistrationFailed.
        if (Utils.nonNull(registrationListener)) {
            nsdManager.unregisterService(registrationListener);
            registrationListener = null;
        }
    }
}
