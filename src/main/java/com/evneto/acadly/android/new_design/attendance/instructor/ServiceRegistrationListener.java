/*
 * Receives the boolean outcome of registering and unregistering a network service.
 */
package com.evneto.acadly.android.new_design.attendance.instructor;

public interface ServiceRegistrationListener {
    void onServiceRegister(boolean success);
    void onServiceUnregister(boolean success);
}
