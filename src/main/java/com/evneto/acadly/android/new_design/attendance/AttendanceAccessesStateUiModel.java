/*
 * Turns an AttendanceAccessesStateModel into six display rows: nearby-devices permission,
 * precise-location permission, internet, Bluetooth, location services and Wi-Fi. Each row is held
 * as a Pair of a row model and a flag that says whether the row applies at all. The constructor
 * reads each access's ordinality and enabled state once. After that, applicability stays fixed and
 * only the enabled state of the row models can change, through setAccessStateChange. Lookups by
 * access type all go through getAccessPair, while hasAccessForAttendance reads the fields
 * directly.
 */
package com.evneto.acadly.android.new_design.attendance;

import android.util.Pair;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessModel.AccessType;

public class AttendanceAccessesStateUiModel {
    /**
     * In every row, second is true unless the ordinality is NA, and the row model's optional
     * argument is true only for OPTIONAL.
     */
    private final Pair<AttendanceAccessStateUiModel, Boolean> nearbyDevicesPermissionState;
    private final Pair<AttendanceAccessStateUiModel, Boolean> preciseLocationPermissionState;
    private final Pair<AttendanceAccessStateUiModel, Boolean> internetState;
    private final Pair<AttendanceAccessStateUiModel, Boolean> bluetoothState;
    private final Pair<AttendanceAccessStateUiModel, Boolean> locationServicesState;
    private final Pair<AttendanceAccessStateUiModel, Boolean> wifiState;

    public AttendanceAccessesStateUiModel(AttendanceAccessesStateModel attendanceAccessesStateModel) {
        // The permissions row takes the strongest ordinality among the four nearby-devices permissions:
        // MANDATORY beats OPTIONAL, which beats NA. For example, NA, OPTIONAL, NA, NA gives
        // OPTIONAL, so the row shows as optional and applicable.
        @Ordinality int ordinality = Utils.equalsAny(Ordinality.MANDATORY, attendanceAccessesStateModel.getOrdinality(AccessType.BLUETOOTH_SCAN_PERMISSION), attendanceAccessesStateModel.getOrdinality(AccessType.BLUETOOTH_CONNECT_PERMISSION), attendanceAccessesStateModel.getOrdinality(AccessType.BLUETOOTH_ADVERTISE_PERMISSION), attendanceAccessesStateModel.getOrdinality(AccessType.NEARBY_WIFI_DEVICES_PERMISSION))
                ? Ordinality.MANDATORY
                : Utils.equalsAny(Ordinality.OPTIONAL, attendanceAccessesStateModel.getOrdinality(AccessType.BLUETOOTH_SCAN_PERMISSION), attendanceAccessesStateModel.getOrdinality(AccessType.BLUETOOTH_CONNECT_PERMISSION), attendanceAccessesStateModel.getOrdinality(AccessType.BLUETOOTH_ADVERTISE_PERMISSION), attendanceAccessesStateModel.getOrdinality(AccessType.NEARBY_WIFI_DEVICES_PERMISSION))
                ? Ordinality.OPTIONAL
                : Ordinality.NA;

        // The enabled state comes from hasNearbyDevicesPermissions rather than from one access
        // type, because this single row stands for all four permissions.
        nearbyDevicesPermissionState =
                new Pair<>(
                        new AttendanceAccessStateUiModel(
                                AttendanceAccessType.NEARBY_DEVICES_PERMISSION,
                                attendanceAccessesStateModel.hasNearbyDevicesPermissions(),
                                ordinality == Ordinality.OPTIONAL),
                        ordinality != Ordinality.NA);

        // Each of the other five rows maps one access type to one row. For example, a MANDATORY
        // access gives a row that is applicable and not optional, and an NA access gives a row
        // that is neither applicable nor optional.
        @Ordinality int preciseLocationPermissionOrdinality = attendanceAccessesStateModel.getOrdinality(AccessType.FINE_LOCATION_PERMISSION);
        preciseLocationPermissionState =
                new Pair<>(
                        new AttendanceAccessStateUiModel(
                                AttendanceAccessType.PRECISE_LOCATION_PERMISSION,
                                attendanceAccessesStateModel.getEnabled(AccessType.FINE_LOCATION_PERMISSION),
                                preciseLocationPermissionOrdinality == Ordinality.OPTIONAL),
                        preciseLocationPermissionOrdinality != Ordinality.NA);

        @Ordinality int internetAccessOrdinality = attendanceAccessesStateModel.getOrdinality(AccessType.INTERNET);
        internetState =
                new Pair<>(
                        new AttendanceAccessStateUiModel(
                                AttendanceAccessType.INTERNET,
                                attendanceAccessesStateModel.getEnabled(AccessType.INTERNET),
                                internetAccessOrdinality == Ordinality.OPTIONAL),
                        internetAccessOrdinality != Ordinality.NA);

        // The applicability stored here decides, in hasAccessForAttendance, whether the Wi-Fi row
        // is checked at all.
        @Ordinality int bluetoothAccessOrdinality = attendanceAccessesStateModel.getOrdinality(AccessType.BLUETOOTH);
        bluetoothState =
                new Pair<>(
                        new AttendanceAccessStateUiModel(
                                AttendanceAccessType.BLUETOOTH,
                                attendanceAccessesStateModel.getEnabled(AccessType.BLUETOOTH),
                                bluetoothAccessOrdinality == Ordinality.OPTIONAL),
                        bluetoothAccessOrdinality != Ordinality.NA);

        @Ordinality int locationServicesAccessOrdinality = attendanceAccessesStateModel.getOrdinality(AccessType.LOCATION_SERVICES);
        locationServicesState =
                new Pair<>(
                        new AttendanceAccessStateUiModel(
                                AttendanceAccessType.LOCATION_SERVICES,
                                attendanceAccessesStateModel.getEnabled(AccessType.LOCATION_SERVICES),
                                locationServicesAccessOrdinality == Ordinality.OPTIONAL),
                        locationServicesAccessOrdinality != Ordinality.NA);

        @Ordinality int wifiAccessOrdinality = attendanceAccessesStateModel.getOrdinality(AccessType.WIFI);
        wifiState =
                new Pair<>(
                        new AttendanceAccessStateUiModel(
                                AttendanceAccessType.WIFI,
                                attendanceAccessesStateModel.getEnabled(AccessType.WIFI),
                                wifiAccessOrdinality == Ordinality.OPTIONAL),
                        wifiAccessOrdinality != Ordinality.NA);
    }

    /**
     * Types 1 to 6 are the AttendanceAccessType rows, one per row. Any other value throws
     * IllegalArgumentException, so every public accessor below throws for it too.
     */
    private Pair<AttendanceAccessStateUiModel, Boolean> getAccessPair(@AttendanceAccessType int accessType) {
        // Returns the stored Pair itself, so changing its row model changes the state of this
        // object.
        return switch (accessType) {
            case AttendanceAccessType.NEARBY_DEVICES_PERMISSION -> nearbyDevicesPermissionState;
            case AttendanceAccessType.PRECISE_LOCATION_PERMISSION -> preciseLocationPermissionState;
            case AttendanceAccessType.INTERNET -> internetState;
            case AttendanceAccessType.BLUETOOTH -> bluetoothState;
            case AttendanceAccessType.LOCATION_SERVICES -> locationServicesState;
            case AttendanceAccessType.WIFI -> wifiState;
            default -> throw new IllegalArgumentException("Invalid access type provided");
        };
    }

    /**
     * Returns the row model held by this object, so a change made through it shows in isEnabled
     * and hasAccessForAttendance.
     */
    public AttendanceAccessStateUiModel getAccessStateModel(@AttendanceAccessType int accessType) {
        return getAccessPair(accessType).first;
    }

    /**
     * The first five rows must all be enabled. The Wi-Fi row is needed only when Bluetooth is
     * not applicable, because an applicable Bluetooth row skips that check.
     */
    public boolean hasAccessForAttendance() {
        // For example, if the first five rows are enabled and Wi-Fi is off, the result is true
        // when Bluetooth is applicable and false when it is not.
        return nearbyDevicesPermissionState.first.isEnabled()
                && preciseLocationPermissionState.first.isEnabled()
                && internetState.first.isEnabled()
                && bluetoothState.first.isEnabled()
                && locationServicesState.first.isEnabled()
                && (isApplicable(AttendanceAccessType.BLUETOOTH) || wifiState.first.isEnabled());
    }

    /**
     * Unlike the enabled state, applicability never changes after construction.
     */
    public boolean isApplicable(@AttendanceAccessType int accessType) {
        return getAccessPair(accessType).second;
    }

    /**
     * Reflects the latest setAccessStateChange for that type, or the constructor's value if there
     * has been none.
     */
    public boolean isEnabled(@AttendanceAccessType int accessType) {
        return getAccessPair(accessType).first.isEnabled();
    }

    public void setAccessStateChange(@AttendanceAccessType int accessType, boolean enabled) {
        Pair<AttendanceAccessStateUiModel, Boolean> accessStateModel = getAccessPair(accessType);
        // Only a real change reaches setEnabled; an unchanged value leaves the row model
        // untouched.
        if (accessStateModel.first.isEnabled() != enabled)
            accessStateModel.first.setEnabled(enabled);
    }
}
