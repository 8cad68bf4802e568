/*
 * Pushes the state of each attendance prerequisite onto the activity's dialog: the nearby-devices
 * and precise-location permissions, internet, Bluetooth, location services and Wi-Fi. Both methods
 * do nothing when the activity has no dialog. An enabled access is marked with accessEnabled. A
 * disabled access is marked with accessDisabled plus a callback that sends the user's fix action
 * back to the matching onFix handler on the activity, and both permission rows share
 * onFixPermissionsClick. updateAccess changes one row from a single flag, while updateAllAccesses
 * refreshes all six rows, in a fixed order, from one state model.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessModel;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessType;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessesStateModel;

public abstract class AttendanceAccessUpdater {
    /**
     * Changes exactly one dialog row, and accessType must be one of the six AttendanceAccessType
     * constants listed below. For example, BLUETOOTH with enabled false calls accessDisabled with
     * a callback that runs onFixBluetoothClick, while BLUETOOTH with true just marks the row
     * enabled.
     */
    public static void updateAccess(final AttendanceStudentActivityBase activity, int accessType, boolean enabled) {
        // Returning early when no dialog exists lets callers report access changes at any time;
        // the activity itself must be non-null, or calling getDialog throws a
        // NullPointerException.
        if (Utils.isNull(activity.getDialog())) {
            return;
        }

        switch (accessType) {
            case AttendanceAccessType.NEARBY_DEVICES_PERMISSION:
                if (enabled) {
                    activity.getDialog().accessEnabled(AttendanceAccessType.NEARBY_DEVICES_PERMISSION);
                } else {
                    activity.getDialog().accessDisabled(AttendanceAccessType.NEARBY_DEVICES_PERMISSION,
                            () -> activity.onFixPermissionsClick());
                }
                break;
            case AttendanceAccessType.PRECISE_LOCATION_PERMISSION:
                if (enabled) {
                    activity.getDialog().accessEnabled(AttendanceAccessType.PRECISE_LOCATION_PERMISSION);
                } else {
                    activity.getDialog().accessDisabled(AttendanceAccessType.PRECISE_LOCATION_PERMISSION,
                            () -> activity.onFixPermissionsClick());
                }
                break;
            case AttendanceAccessType.INTERNET:
                if (enabled) {
                    activity.getDialog().accessEnabled(AttendanceAccessType.INTERNET);
                } else {
                    activity.getDialog().accessDisabled(AttendanceAccessType.INTERNET,
                            () -> activity.onFixInternetClick());
                }
                break;
            case AttendanceAccessType.BLUETOOTH:
                if (enabled) {
                    activity.getDialog().accessEnabled(AttendanceAccessType.BLUETOOTH);
                } else {
                    activity.getDialog().accessDisabled(AttendanceAccessType.BLUETOOTH,
                            () -> activity.onFixBluetoothClick());
                }
                break;
            case AttendanceAccessType.LOCATION_SERVICES:
                if (enabled) {
                    activity.getDialog().accessEnabled(AttendanceAccessType.LOCATION_SERVICES);
                } else {
                    activity.getDialog().accessDisabled(AttendanceAccessType.LOCATION_SERVICES,
                            () -> activity.onFixLocationClick());
                }
                break;
            case AttendanceAccessType.WIFI:
                if (enabled) {
                    activity.getDialog().accessEnabled(AttendanceAccessType.WIFI);
                } else {
                    activity.getDialog().accessDisabled(AttendanceAccessType.WIFI,
                            () -> activity.onFixWifiClick());
                }
                break;
            default:
                // An unlisted value fails loudly instead of silently leaving every row unchanged;
                // this check runs only after a dialog is known to exist.
                throw new IllegalArgumentException("Invalid access type provided");
        }
    }

    /**
     * Refreshes every row from one state snapshot. It reads a fixed set of accessors rather than
     * switching on a type, so unlike updateAccess it has no invalid-type case; state must be
     * non-null once a dialog exists.
     */
    public static void updateAllAccesses(final AttendanceStudentActivityBase activity, AttendanceAccessesStateModel state) {
        if (Utils.isNull(activity.getDialog())) {
            return;
        }

        // Nearby-devices permission is read through its own accessor, while the other five rows go
        // through getEnabled with an AttendanceAccessModel type.
        if (state.hasNearbyDevicesPermissions()) {
            activity.getDialog().accessEnabled(AttendanceAccessType.NEARBY_DEVICES_PERMISSION);
        } else {
            activity.getDialog().accessDisabled(AttendanceAccessType.NEARBY_DEVICES_PERMISSION,
                    () -> activity.onFixPermissionsClick());
        }

        // State model access types 5 to 9 map to dialog access rows 2 to 6
        if (state.getEnabled(AttendanceAccessModel.AccessType.FINE_LOCATION_PERMISSION)) {
            activity.getDialog().accessEnabled(AttendanceAccessType.PRECISE_LOCATION_PERMISSION);
        } else {
            // Precise location reuses onFixPermissionsClick, so both permission rows lead to the
            // same fix flow.
            activity.getDialog().accessDisabled(AttendanceAccessType.PRECISE_LOCATION_PERMISSION,
                    () -> activity.onFixPermissionsClick());
        }

        if (state.getEnabled(AttendanceAccessModel.AccessType.INTERNET)) {
            activity.getDialog().accessEnabled(AttendanceAccessType.INTERNET);
        } else {
            activity.getDialog().accessDisabled(AttendanceAccessType.INTERNET,
                    () -> activity.onFixInternetClick());
        }

        if (state.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH)) {
            activity.getDialog().accessEnabled(AttendanceAccessType.BLUETOOTH);
        } else {
            activity.getDialog().accessDisabled(AttendanceAccessType.BLUETOOTH,
                    () -> activity.onFixBluetoothClick());
        }

        if (state.getEnabled(AttendanceAccessModel.AccessType.LOCATION_SERVICES)) {
            activity.getDialog().accessEnabled(AttendanceAccessType.LOCATION_SERVICES);
        } else {
            activity.getDialog().accessDisabled(AttendanceAccessType.LOCATION_SERVICES,
                    () -> activity.onFixLocationClick());
        }

        if (state.getEnabled(AttendanceAccessModel.AccessType.WIFI)) {
            activity.getDialog().accessEnabled(AttendanceAccessType.WIFI);
        } else {
            // Wi-Fi is updated last, and no row depends on another, so the order only affects the
            // sequence of dialog calls.
            activity.getDialog().accessDisabled(AttendanceAccessType.WIFI,
                    () -> activity.onFixWifiClick());
        }
    }
}
