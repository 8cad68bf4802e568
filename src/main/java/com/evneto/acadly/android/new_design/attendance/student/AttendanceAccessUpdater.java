package com.evneto.acadly.android.new_design.attendance.student;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessesStateModel;

/**
 * Marks each of the activity dialog's six access rows as enabled, or as disabled with the fix
 * action that belongs to that row.
 */
public abstract class AttendanceAccessUpdater {
    public static void updateAccess(final AttendanceStudentActivityBase activity, int accessType, boolean enabled) {
        // With no dialog there is nothing to update, so the call returns without doing anything.
        if (Utils.isNull(activity.getDialog())) {
            return;
        }

        // Access types 1 and 2 both lead to the permissions fix. Type 3 leads to internet, 4 to
        // Bluetooth, 5 to location and 6 to Wi-Fi.
        switch (accessType) {
            case 1:
                if (enabled) {
                    activity.getDialog().accessEnabled(1);
                } else {
                    activity.getDialog().accessDisabled(1,
                            () -> activity.onFixPermissionsClick());
                }
                break;
            case 2:
                if (enabled) {
                    activity.getDialog().accessEnabled(2);
                } else {
                    activity.getDialog().accessDisabled(2,
                            () -> activity.onFixPermissionsClick());
                }
                break;
            case 3:
                if (enabled) {
                    activity.getDialog().accessEnabled(3);
                } else {
                    activity.getDialog().accessDisabled(3,
                            () -> activity.onFixInternetClick());
                }
                break;
            case 4:
                if (enabled) {
                    activity.getDialog().accessEnabled(4);
                } else {
                    activity.getDialog().accessDisabled(4,
                            () -> activity.onFixBluetoothClick());
                }
                break;
            case 5:
                if (enabled) {
                    activity.getDialog().accessEnabled(5);
                } else {
                    activity.getDialog().accessDisabled(5,
                            () -> activity.onFixLocationClick());
                }
                break;
            case 6:
                if (enabled) {
                    activity.getDialog().accessEnabled(6);
                } else {
                    activity.getDialog().accessDisabled(6,
                            () -> activity.onFixWifiClick());
                }
                break;
            default:
                // Any access type outside 1 to 6 throws instead of being ignored.
                throw new IllegalArgumentException("Invalid access type provided");
        }
    }

    /**
     * Refreshes all six dialog rows from a single state model, so the rows cannot disagree with
     * each other.
     */
    public static void updateAllAccesses(final AttendanceStudentActivityBase activity, AttendanceAccessesStateModel state) {
        if (Utils.isNull(activity.getDialog())) {
            return;
        }

        // Row 1 is driven by the nearby-devices permission check rather than by getEnabled.
        if (state.hasNearbyDevicesPermissions()) {
            activity.getDialog().accessEnabled(1);
        } else {
            activity.getDialog().accessDisabled(1,
                    () -> activity.onFixPermissionsClick());
        }

        // State model access types 5 to 9 map to dialog access rows 2 to 6
        if (state.getEnabled(5)) {
            activity.getDialog().accessEnabled(2);
        } else {
            activity.getDialog().accessDisabled(2,
                    () -> activity.onFixPermissionsClick());
        }

        if (state.getEnabled(6)) {
            activity.getDialog().accessEnabled(3);
        } else {
            activity.getDialog().accessDisabled(3,
                    () -> activity.onFixInternetClick());
        }

        if (state.getEnabled(7)) {
            activity.getDialog().accessEnabled(4);
        } else {
            activity.getDialog().accessDisabled(4,
                    () -> activity.onFixBluetoothClick());
        }

        if (state.getEnabled(8)) {
            activity.getDialog().accessEnabled(5);
        } else {
            activity.getDialog().accessDisabled(5,
                    () -> activity.onFixLocationClick());
        }

        if (state.getEnabled(9)) {
            activity.getDialog().accessEnabled(6);
        } else {
            activity.getDialog().accessDisabled(6,
                    () -> activity.onFixWifiClick());
        }
    }
}
