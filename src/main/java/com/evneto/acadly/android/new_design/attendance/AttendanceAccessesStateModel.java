/*
 * Tracks, for each of nine attendance accesses, how necessary it is on this device and whether it
 * is currently enabled, and answers whether attendance can proceed. The constructor fixes every
 * necessity from the strategy flag and the SDK level; callers then fill the enabled flags with
 * setEnabled. getEnabled treats an access marked NA as enabled without reading its flag, so only
 * accesses whose ordinality isn't NA need a state before queries. The permission, attendance and
 * equality checks are all built on getEnabled, so an unset non-NA flag makes any of them throw.
 */
package com.evneto.acadly.android.new_design.attendance;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;

import com.evneto.acadly.android.new_design.attendance.AttendanceAccessModel.AccessType;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class AttendanceAccessesStateModel {

    /**
     * True selects the Bluetooth strategy, false the Wi-Fi one; it also sets the Bluetooth and
     * Wi-Fi necessities in the constructor.
     */
    private final boolean strictStrategy;

    private final AttendanceAccessStateModel bluetoothScan;
    private final AttendanceAccessStateModel bluetoothConnect;
    private final AttendanceAccessStateModel bluetoothAdvertise;
    private final AttendanceAccessStateModel nearbyWifiDevices;
    private final AttendanceAccessStateModel fineLocation;
    private final AttendanceAccessStateModel internet;
    private final AttendanceAccessStateModel bluetooth;
    private final AttendanceAccessStateModel locationServices;
    private final AttendanceAccessStateModel wifi;

    public AttendanceAccessesStateModel(boolean strict) {
        this.strictStrategy = strict;

        // Ordinality 3 marks an access that isn't required
        int bluetoothNecessity = strict ? Ordinality.MANDATORY : Ordinality.NA;
        // Strict makes Bluetooth mandatory and Wi-Fi optional; non-strict marks Bluetooth NA and
        // makes Wi-Fi mandatory.
        int wifiNecessity = strict ? Ordinality.OPTIONAL : Ordinality.MANDATORY;

        // Bluetooth runtime permissions exist from Android 12 (S), so older devices get NA for all
        // three whatever the strategy.
        this.bluetoothScan = new AttendanceAccessStateModel(AccessType.BLUETOOTH_SCAN_PERMISSION, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? bluetoothNecessity : Ordinality.NA);
        this.bluetoothConnect = new AttendanceAccessStateModel(AccessType.BLUETOOTH_CONNECT_PERMISSION, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? bluetoothNecessity : Ordinality.NA);
        this.bluetoothAdvertise = new AttendanceAccessStateModel(AccessType.BLUETOOTH_ADVERTISE_PERMISSION, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? bluetoothNecessity : Ordinality.NA);

        // NEARBY_WIFI_DEVICES is required from Android 13 (TIRAMISU) under either strategy.
        this.nearbyWifiDevices = new AttendanceAccessStateModel(AccessType.NEARBY_WIFI_DEVICES_PERMISSION, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Ordinality.MANDATORY : Ordinality.NA);
        // Fine location applies only from Android 6 (M) through Android 12; outside that range it
        // is NA.
        this.fineLocation = new AttendanceAccessStateModel(AccessType.FINE_LOCATION_PERMISSION, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? Ordinality.MANDATORY : Ordinality.NA);
        this.internet = new AttendanceAccessStateModel(AccessType.INTERNET, Ordinality.MANDATORY);
        this.bluetooth = new AttendanceAccessStateModel(AccessType.BLUETOOTH, bluetoothNecessity);
        // Location services are required only below Android 13. Example: strict on SDK 33 makes
        // the three Bluetooth permissions, nearby Wi-Fi, internet and Bluetooth MANDATORY, Wi-Fi
        // OPTIONAL, and fine location and location services NA.
        this.locationServices = new AttendanceAccessStateModel(AccessType.LOCATION_SERVICES, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Ordinality.NA : Ordinality.MANDATORY);
        this.wifi = new AttendanceAccessStateModel(AccessType.WIFI, wifiNecessity);
    }

    @AttendanceStrategy
    public int getAttendanceStrategy() {
        // Strict maps to BLUETOOTH, non-strict to WIFI.
        return this.strictStrategy ? AttendanceStrategy.BLUETOOTH : AttendanceStrategy.WIFI;
    }

    /**
     * Lists the manifest permission strings still to request, in a fixed order; NA entries read as
     * enabled, so the list holds only permissions needed on this SDK and is empty when all are
     * granted. The same gating keeps the newer constants, which lint flags as InlinedApi, off
     * older devices. Example: non-strict on SDK 30 with fine location denied yields
     * ACCESS_FINE_LOCATION then ACCESS_COARSE_LOCATION.
     */
    @SuppressLint("InlinedApi")
    public List<String> getDeniedPermissions() {
        List<String> permissions = new ArrayList<>();
        if (!getEnabled(AccessType.BLUETOOTH_SCAN_PERMISSION))
            permissions.add(Manifest.permission.BLUETOOTH_SCAN);
        if (!getEnabled(AccessType.BLUETOOTH_CONNECT_PERMISSION))
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
        if (!getEnabled(AccessType.BLUETOOTH_ADVERTISE_PERMISSION))
            permissions.add(Manifest.permission.BLUETOOTH_ADVERTISE);

        if (!getEnabled(AccessType.NEARBY_WIFI_DEVICES_PERMISSION))
            permissions.add(Manifest.permission.NEARBY_WIFI_DEVICES);

        // One denied flag adds both location permissions, fine then coarse.
        if (!getEnabled(AccessType.FINE_LOCATION_PERMISSION)) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        return permissions;
    }

    @SuppressWarnings("ConstantConditions")
    public boolean getEnabled(@AccessType int accessType) {
        switch (accessType) {
            case AccessType.BLUETOOTH_SCAN_PERMISSION:
                return bluetoothScan.getOrdinality() == Ordinality.NA || bluetoothScan.isEnabled();
            case AccessType.BLUETOOTH_CONNECT_PERMISSION:
                return bluetoothConnect.getOrdinality() == Ordinality.NA || bluetoothConnect.isEnabled();
            case AccessType.BLUETOOTH_ADVERTISE_PERMISSION:
                return bluetoothAdvertise.getOrdinality() == Ordinality.NA || bluetoothAdvertise.isEnabled();
            case AccessType.NEARBY_WIFI_DEVICES_PERMISSION:
                return nearbyWifiDevices.getOrdinality() == Ordinality.NA || nearbyWifiDevices.isEnabled();
            case AccessType.FINE_LOCATION_PERMISSION:
                return fineLocation.getOrdinality() == Ordinality.NA || fineLocation.isEnabled();
            case AccessType.INTERNET:
                return internet.getOrdinality() == Ordinality.NA || internet.isEnabled();
            case AccessType.BLUETOOTH:
                return bluetooth.getOrdinality() == Ordinality.NA || bluetooth.isEnabled();
            case AccessType.LOCATION_SERVICES:
                return locationServices.getOrdinality() == Ordinality.NA || locationServices.isEnabled();
            case AccessType.WIFI:
                return wifi.getOrdinality() == Ordinality.NA || wifi.isEnabled();
        }

        // Reached only for an int outside the nine AccessType values.
        throw new IllegalArgumentException("Invalid access type provided");
    }

    /**
     * Returns the necessity fixed by the constructor; unlike getEnabled it never reads the enabled
     * flag, so it works before any setEnabled call.
     */
    @Ordinality
    public int getOrdinality(@AccessType int accessType) {
        switch (accessType) {
            case AccessType.BLUETOOTH_SCAN_PERMISSION:
                return bluetoothScan.getOrdinality();
            case AccessType.BLUETOOTH_CONNECT_PERMISSION:
                return bluetoothConnect.getOrdinality();
            case AccessType.BLUETOOTH_ADVERTISE_PERMISSION:
                return bluetoothAdvertise.getOrdinality();
            case AccessType.NEARBY_WIFI_DEVICES_PERMISSION:
                return nearbyWifiDevices.getOrdinality();
            case AccessType.FINE_LOCATION_PERMISSION:
                return fineLocation.getOrdinality();
            case AccessType.INTERNET:
                return internet.getOrdinality();
            case AccessType.BLUETOOTH:
                return bluetooth.getOrdinality();
            case AccessType.LOCATION_SERVICES:
                return locationServices.getOrdinality();
            case AccessType.WIFI:
                return wifi.getOrdinality();
        }

        throw new IllegalArgumentException("Invalid access type provided");
    }

    /**
     * Short-circuit && stops at the first failing check, so later flags aren't read. Wi-Fi counts
     * only under the Wi-Fi strategy, where it is mandatory; under the Bluetooth strategy Wi-Fi is
     * optional and skipped here.
     */
    public boolean hasAccessForAttendance() {
        return hasPermissions() &&
                getEnabled(AccessType.INTERNET) &&
                getEnabled(AccessType.BLUETOOTH) &&
                getEnabled(AccessType.LOCATION_SERVICES) &&
                (getAttendanceStrategy() == AttendanceStrategy.BLUETOOTH || getEnabled(AccessType.WIFI));
    }

    /**
     * Example: on SDK 30 all four are NA, so this returns true with no flag set.
     */
    public boolean hasNearbyDevicesPermissions() {
        return getEnabled(AccessType.BLUETOOTH_SCAN_PERMISSION) &&
                getEnabled(AccessType.BLUETOOTH_CONNECT_PERMISSION) &&
                getEnabled(AccessType.BLUETOOTH_ADVERTISE_PERMISSION) &&
                getEnabled(AccessType.NEARBY_WIFI_DEVICES_PERMISSION);
    }

    /**
     * Adds fine location to the nearby-device permissions; internet and hardware states are not
     * part of it.
     */
    public boolean hasPermissions() {
        return hasNearbyDevicesPermissions() &&
                getEnabled(AccessType.FINE_LOCATION_PERMISSION);
    }

    /**
     * Stores the flag even for NA accesses, where getEnabled ignores it; an int outside AccessType
     * matches no case and is silently ignored.
     */
    public void setEnabled(@AccessType int accessType, boolean enabled) {
        switch (accessType) {
            case AccessType.BLUETOOTH_SCAN_PERMISSION:
                this.bluetoothScan.setEnabled(enabled);
                break;
            case AccessType.BLUETOOTH_CONNECT_PERMISSION:
                this.bluetoothConnect.setEnabled(enabled);
                break;
            case AccessType.BLUETOOTH_ADVERTISE_PERMISSION:
                this.bluetoothAdvertise.setEnabled(enabled);
                break;
            case AccessType.NEARBY_WIFI_DEVICES_PERMISSION:
                this.nearbyWifiDevices.setEnabled(enabled);
                break;
            case AccessType.FINE_LOCATION_PERMISSION:
                this.fineLocation.setEnabled(enabled);
                break;
            case AccessType.INTERNET:
                this.internet.setEnabled(enabled);
                break;
            case AccessType.BLUETOOTH:
                this.bluetooth.setEnabled(enabled);
                break;
            case AccessType.LOCATION_SERVICES:
                this.locationServices.setEnabled(enabled);
                break;
            case AccessType.WIFI:
                this.wifi.setEnabled(enabled);
                break;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AttendanceAccessesStateModel that = (AttendanceAccessesStateModel) o;
        // Compares only the enabled flags; strategy and internet are left out. Any required
        // compared state that was never set throws NullPointerException.
        return getEnabled(AccessType.BLUETOOTH_SCAN_PERMISSION) == that.getEnabled(AccessType.BLUETOOTH_SCAN_PERMISSION) &&
                getEnabled(AccessType.BLUETOOTH_CONNECT_PERMISSION) == that.getEnabled(AccessType.BLUETOOTH_CONNECT_PERMISSION) &&
                getEnabled(AccessType.BLUETOOTH_ADVERTISE_PERMISSION) == that.getEnabled(AccessType.BLUETOOTH_ADVERTISE_PERMISSION) &&
                getEnabled(AccessType.NEARBY_WIFI_DEVICES_PERMISSION) == that.getEnabled(AccessType.NEARBY_WIFI_DEVICES_PERMISSION) &&
                getEnabled(AccessType.FINE_LOCATION_PERMISSION) == that.getEnabled(AccessType.FINE_LOCATION_PERMISSION) &&
                getEnabled(AccessType.BLUETOOTH) == that.getEnabled(AccessType.BLUETOOTH) &&
                getEnabled(AccessType.LOCATION_SERVICES) == that.getEnabled(AccessType.LOCATION_SERVICES) &&
                getEnabled(AccessType.WIFI) == that.getEnabled(AccessType.WIFI);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight flags that equals compares, so equal models get equal hashes; like
        // equals, it throws if a non-NA flag is unset.
        return Objects.hash(
                getEnabled(AccessType.BLUETOOTH_SCAN_PERMISSION), getEnabled(AccessType.BLUETOOTH_CONNECT_PERMISSION), getEnabled(AccessType.BLUETOOTH_ADVERTISE_PERMISSION),
                getEnabled(AccessType.NEARBY_WIFI_DEVICES_PERMISSION),
                getEnabled(AccessType.FINE_LOCATION_PERMISSION),
                getEnabled(AccessType.BLUETOOTH), getEnabled(AccessType.LOCATION_SERVICES), getEnabled(AccessType.WIFI));
    }
}
