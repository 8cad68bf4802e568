/*
 * Shows one checkbox row for each access that scanning may need: the nearby Wi-Fi devices
 * permission, the precise location permission, location services, Bluetooth and Wi-Fi. The caller
 * passes bit flags from AttendanceAccessTypes. setApplicableAccesses decides which rows are
 * visible. invalidateAccessesState decides whether each row is shown as missing (unchecked, danger
 * color, clickable) or as granted (checked, not clickable). A click on a missing row reports that
 * row's access type to the GrantAccessListener given in the latest invalidateAccessesState call.
 * The two methods act independently, so a hidden row still has its state updated.
 */
package com.evneto.acadly.android.new_design.attendance.instructor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessTypes;
import com.evneto.acadly.android.new_design.ui.views.CheckboxCustom;

public class AttendanceHalAccessInfoView extends LinearLayout {

    /**
     * The five rows come from access_info_view, inflated in the three-argument constructor. Each
     * is looked up once there and kept for the life of this view.
     */
    private final CheckboxCustom locationPermissionState;
    private final CheckboxCustom nearbyWifiPermissionState;
    private final CheckboxCustom locationEnabledState;
    private final CheckboxCustom bluetoothEnabledState;
    private final CheckboxCustom wifiEnabledState;

    /**
     * Each click reports a single AttendanceAccessTypes constant, the one for the tapped row, so
     * the receiver knows which access to request.
     */
    @FunctionalInterface
    public interface GrantAccessListener {

        void onRequiredAccessClicked(@AttendanceAccessTypes int accessType);

    }

    public AttendanceHalAccessInfoView(Context context) {
        this(context, null);
    }

    public AttendanceHalAccessInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. The layout must be inflated into this view before the
     * lookups, because findViewById searches the inflated children.
     */
    public AttendanceHalAccessInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.access_info_view, this);
        locationPermissionState = findViewById(R.id.vLocationPermissionState);
        nearbyWifiPermissionState = findViewById(R.id.vNearbyWifiDevicesPermissionState);
        locationEnabledState = findViewById(R.id.vLocationEnabledState);
        bluetoothEnabledState = findViewById(R.id.vBluetoothEnabledState);
        wifiEnabledState = findViewById(R.id.vWifiEnabledState);
    }

    /**
     * Each of these helpers forwards one fixed access type to the listener, so the click lambdas
     * below differ only in the helper they call.
     */
    private static void onNearbyWifiAccessClicked(GrantAccessListener listener, View v) {
        listener.onRequiredAccessClicked(AttendanceAccessTypes.NEARBY_DEVICES_PERMISSION);
    }

    private static void onLocationAccessClicked(GrantAccessListener listener, View v) {
        listener.onRequiredAccessClicked(AttendanceAccessTypes.PRECISE_LOCATION_PERMISSION);
    }

    private static void onBluetoothAccessClicked(GrantAccessListener listener, View v) {
        listener.onRequiredAccessClicked(AttendanceAccessTypes.BLUETOOTH);
    }

    private static void onLocationEnabledClicked(GrantAccessListener listener, View v) {
        listener.onRequiredAccessClicked(AttendanceAccessTypes.LOCATION_SERVICES);
    }

    private static void onWifiEnabledClicked(GrantAccessListener listener, View v) {
        listener.onRequiredAccessClicked(AttendanceAccessTypes.WIFI);
    }

    /**
     * Here a set flag means that access is still missing, and each row is tested with (accessTypes
     * & FLAG) == FLAG. For example, NEARBY_DEVICES_PERMISSION | WIFI turns those two rows red and
     * clickable and shows the other three as granted. Rows are handled in a fixed order, and an
     * exception can stop the method partway.
     */
    public void invalidateAccessesState(@AttendanceAccessTypes int accessTypes, GrantAccessListener listener) {
        if ((accessTypes & AttendanceAccessTypes.NEARBY_DEVICES_PERMISSION) == AttendanceAccessTypes.NEARBY_DEVICES_PERMISSION) {
            // The listener is checked only inside a branch that needs it. A call with no flags set
            // may therefore pass null, but the first set flag throws, and any rows handled before
            // it keep their new state.
            Utils.throwIfNull(listener, "Can't proceed with a null click listener");
            nearbyWifiPermissionState.setChecked(false);
            nearbyWifiPermissionState.setText(R.string.please_grant_nearby_wifi_devices_permission);
            nearbyWifiPermissionState.setColor(R.color.danger_500);
            nearbyWifiPermissionState.setOnClickListener(
                    v -> onNearbyWifiAccessClicked(listener, v)
            );
        } else {
            nearbyWifiPermissionState.setChecked(true);
            nearbyWifiPermissionState.setText(R.string.nearby_wifi_devices_permission_granted);
            nearbyWifiPermissionState.setColor(0);
            // Removing the listener matters because an earlier call, made while this access was
            // still missing, may have attached one. Without this step a granted row would keep
            // reporting clicks.
            nearbyWifiPermissionState.setOnClickListener(null);
        }

        if ((accessTypes & AttendanceAccessTypes.PRECISE_LOCATION_PERMISSION) == AttendanceAccessTypes.PRECISE_LOCATION_PERMISSION) {
            Utils.throwIfNull(listener, "Can't proceed with a null click listener");
            locationPermissionState.setChecked(false);
            locationPermissionState.setText(R.string.please_grant_location_permission);
            locationPermissionState.setColor(R.color.danger_500);
            locationPermissionState.setOnClickListener(
                    v -> onLocationAccessClicked(listener, v)
            );
        } else {
            locationPermissionState.setChecked(true);
            locationPermissionState.setText(R.string.location_permission_granted);
            locationPermissionState.setColor(0);
            locationPermissionState.setOnClickListener(null);
        }

        // The last three blocks cover settings that are switched on, not permissions. They follow
        // the same pattern as the two above, differing only in their strings and the access type
        // they report.
        if ((accessTypes & AttendanceAccessTypes.BLUETOOTH) == AttendanceAccessTypes.BLUETOOTH) {
            Utils.throwIfNull(listener, "Can't proceed with a null listener instance.");
            bluetoothEnabledState.setChecked(false);
            bluetoothEnabledState.setText(R.string.bluetooth_not_enabled_text);
            bluetoothEnabledState.setColor(R.color.danger_500);
            bluetoothEnabledState.setOnClickListener(
                    v -> onBluetoothAccessClicked(listener, v)
            );
        } else {
            bluetoothEnabledState.setChecked(true);
            bluetoothEnabledState.setText(R.string.bluetooth_enabled_text);
            bluetoothEnabledState.setColor(0);
            bluetoothEnabledState.setOnClickListener(null);
        }

        if ((accessTypes & AttendanceAccessTypes.LOCATION_SERVICES) == AttendanceAccessTypes.LOCATION_SERVICES) {
            Utils.throwIfNull(listener, "Can't proceed with a null listener instance.");
            locationEnabledState.setChecked(false);
            locationEnabledState.setText(R.string.location_not_enabled_text);
            locationEnabledState.setColor(R.color.danger_500);
            locationEnabledState.setOnClickListener(
                    v -> onLocationEnabledClicked(listener, v)
            );
        } else {
            locationEnabledState.setChecked(true);
            locationEnabledState.setText(R.string.location_enabled_text);
            locationEnabledState.setColor(0);
            locationEnabledState.setOnClickListener(null);
        }

        if ((accessTypes & AttendanceAccessTypes.WIFI) == AttendanceAccessTypes.WIFI) {
            Utils.throwIfNull(listener, "Can't proceed with a null listener instance.");
            wifiEnabledState.setChecked(false);
            wifiEnabledState.setText(R.string.wifi_not_enabled_text);
            wifiEnabledState.setColor(R.color.danger_500);
            wifiEnabledState.setOnClickListener(
                    v -> onWifiEnabledClicked(listener, v)
            );
        } else {
            wifiEnabledState.setChecked(true);
            wifiEnabledState.setText(R.string.wifi_enabled_text);
            wifiEnabledState.setColor(0);
            wifiEnabledState.setOnClickListener(null);
        }
    }

    /**
     * Sets applicable <code>accessTypes</code>(hardware and permissions accesses required for scanning to
     * begin successfully); only those are shown.
     *
     * @param accessTypes accesses that are applicable to scanning
     */
    public void setApplicableAccesses(@AttendanceAccessTypes int accessTypes) {
        // Here a set flag means the row applies and is shown. A cleared flag sets the row to GONE,
        // so it takes no space in the layout. For example, PRECISE_LOCATION_PERMISSION |
        // LOCATION_SERVICES leaves only those two rows visible.
        nearbyWifiPermissionState.setVisibility(((accessTypes & AttendanceAccessTypes.NEARBY_DEVICES_PERMISSION) == AttendanceAccessTypes.NEARBY_DEVICES_PERMISSION) ? VISIBLE : GONE);
        locationPermissionState.setVisibility(((accessTypes & AttendanceAccessTypes.PRECISE_LOCATION_PERMISSION) == AttendanceAccessTypes.PRECISE_LOCATION_PERMISSION) ? VISIBLE : GONE);
        bluetoothEnabledState.setVisibility(((accessTypes & AttendanceAccessTypes.BLUETOOTH) == AttendanceAccessTypes.BLUETOOTH) ? VISIBLE : GONE);
        locationEnabledState.setVisibility(((accessTypes & AttendanceAccessTypes.LOCATION_SERVICES) == AttendanceAccessTypes.LOCATION_SERVICES) ? VISIBLE : GONE);
        wifiEnabledState.setVisibility(((accessTypes & AttendanceAccessTypes.WIFI) == AttendanceAccessTypes.WIFI) ? VISIBLE : GONE);
    }
}
