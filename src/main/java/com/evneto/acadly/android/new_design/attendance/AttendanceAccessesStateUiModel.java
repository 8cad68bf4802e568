package com.evneto.acadly.android.new_design.attendance;

import android.util.Pair;

import com.evneto.acadly.android.new_design.Utils;

/**
 * Per-access UI state. Each pair holds the access's UI model first, and second is true when that
 * access's ordinality is not NA, meaning the access applies.
 */
public class AttendanceAccessesStateUiModel {
    private final Pair<AttendanceAccessStateUiModel, Boolean> permissionsState;
    private final Pair<AttendanceAccessStateUiModel, Boolean> bluetoothState;
    private final Pair<AttendanceAccessStateUiModel, Boolean> locationState;
    private final Pair<AttendanceAccessStateUiModel, Boolean> wifiState;
    private final Pair<AttendanceAccessStateUiModel, Boolean> secondaryAccessState;
    private final Pair<AttendanceAccessStateUiModel, Boolean> tertiaryAccessState;

    public AttendanceAccessesStateUiModel(AttendanceAccessesStateModel attendanceAccessesStateModel) {
        // The permissions row takes the strongest ordinality among the four one-shot accesses:
        // MANDATORY beats OPTIONAL, which beats NA. For example, NA, OPTIONAL, NA, NA gives
        // OPTIONAL, so the row shows as optional and applicable.
        @Ordinality int ordinality = Utils.equalsAny(Ordinality.MANDATORY, attendanceAccessesStateModel.getOrdinality(OneShotAccessType.PERMISSIONS), attendanceAccessesStateModel.getOrdinality(OneShotAccessType.BLUETOOTH), attendanceAccessesStateModel.getOrdinality(OneShotAccessType.LOCATION), attendanceAccessesStateModel.getOrdinality(OneShotAccessType.WIFI))
                ? Ordinality.MANDATORY
                : Utils.equalsAny(Ordinality.OPTIONAL, attendanceAccessesStateModel.getOrdinality(OneShotAccessType.PERMISSIONS), attendanceAccessesStateModel.getOrdinality(OneShotAccessType.BLUETOOTH), attendanceAccessesStateModel.getOrdinality(OneShotAccessType.LOCATION), attendanceAccessesStateModel.getOrdinality(OneShotAccessType.WIFI))
                ? Ordinality.OPTIONAL
                : Ordinality.NA;

        // Only permissions use the combined ordinality; every other row uses its own ordinality
        // from the model.
        permissionsState =
                new Pair<>(
                        new AttendanceAccessStateUiModel(
                                OneShotAccessType.PERMISSIONS,
                                attendanceAccessesStateModel.hasNearbyDevicesPermissions(),
                                ordinality == Ordinality.OPTIONAL),
                        ordinality != Ordinality.NA);

        @Ordinality int bluetoothAccessOrdinality = attendanceAccessesStateModel.getOrdinality(5);
        bluetoothState =
                new Pair<>(
                        new AttendanceAccessStateUiModel(
                                OneShotAccessType.BLUETOOTH,
                                attendanceAccessesStateModel.getEnabled(5),
                                bluetoothAccessOrdinality == Ordinality.OPTIONAL),
                        bluetoothAccessOrdinality != Ordinality.NA);

        @Ordinality int locationAccessOrdinality = attendanceAccessesStateModel.getOrdinality(6);
        locationState =
                new Pair<>(
                        new AttendanceAccessStateUiModel(
                                OneShotAccessType.LOCATION,
                                attendanceAccessesStateModel.getEnabled(6),
                                locationAccessOrdinality == Ordinality.OPTIONAL),
                        locationAccessOrdinality != Ordinality.NA);

        @Ordinality int wifiAccessOrdinality = attendanceAccessesStateModel.getOrdinality(7);
        wifiState =
                new Pair<>(
                        new AttendanceAccessStateUiModel(
                                OneShotAccessType.WIFI,
                                attendanceAccessesStateModel.getEnabled(7),
                                wifiAccessOrdinality == Ordinality.OPTIONAL),
                        wifiAccessOrdinality != Ordinality.NA);

        @Ordinality int secondaryAccessOrdinality = attendanceAccessesStateModel.getOrdinality(8);
        secondaryAccessState =
                new Pair<>(
                        new AttendanceAccessStateUiModel(
                                5,
                                attendanceAccessesStateModel.getEnabled(8),
                                secondaryAccessOrdinality == Ordinality.OPTIONAL),
                        secondaryAccessOrdinality != Ordinality.NA);

        @Ordinality int tertiaryAccessOrdinality = attendanceAccessesStateModel.getOrdinality(9);
        tertiaryAccessState =
                new Pair<>(
                        new AttendanceAccessStateUiModel(
                                6,
                                attendanceAccessesStateModel.getEnabled(9),
                                tertiaryAccessOrdinality == Ordinality.OPTIONAL),
                        tertiaryAccessOrdinality != Ordinality.NA);
    }

    /**
     * Types 1 to 4 come from OneShotAccessType, and 5 and 6 map to the secondary and tertiary
     * rows. Any other value throws IllegalArgumentException, so every public accessor below throws
     * for it too.
     */
    private Pair<AttendanceAccessStateUiModel, Boolean> getAccessPair(@AttendanceAccessType int accessType) {
        return switch (accessType) {
            case OneShotAccessType.PERMISSIONS -> permissionsState;
            case OneShotAccessType.BLUETOOTH -> bluetoothState;
            case OneShotAccessType.LOCATION -> locationState;
            case OneShotAccessType.WIFI -> wifiState;
            case 5 -> secondaryAccessState;
            case 6 -> tertiaryAccessState;
            default -> throw new IllegalArgumentException("Invalid access type provided");
        };
    }

    public AttendanceAccessStateUiModel getAccessStateModel(@AttendanceAccessType int accessType) {
        return getAccessPair(accessType).first;
    }

    /**
     * The first five accesses must all be enabled. The tertiary access is needed only when Wi-Fi
     * is not applicable, because an applicable Wi-Fi row skips that check.
     */
    public boolean hasAccessForAttendance() {
        return permissionsState.first.isEnabled()
                && bluetoothState.first.isEnabled()
                && locationState.first.isEnabled()
                && wifiState.first.isEnabled()
                && secondaryAccessState.first.isEnabled()
                && (isApplicable(OneShotAccessType.WIFI) || tertiaryAccessState.first.isEnabled());
    }

    public boolean isApplicable(@AttendanceAccessType int accessType) {
        return getAccessPair(accessType).second;
    }

    public boolean isEnabled(@AttendanceAccessType int accessType) {
        return getAccessPair(accessType).first.isEnabled();
    }

    /**
     * setEnabled is called only when the value actually changes, so repeated identical updates
     * leave the model untouched.
     */
    public void setAccessStateChange(@AttendanceAccessType int accessType, boolean enabled) {
        Pair<AttendanceAccessStateUiModel, Boolean> accessStateModel = getAccessPair(accessType);
        if (accessStateModel.first.isEnabled() != enabled)
            accessStateModel.first.setEnabled(enabled);
    }
}
