/*
 * Shows up to six attendance-access rows inflated from one layout: internet, nearby-devices
 * permission, precise-location permission, Bluetooth, location services and Wi-Fi. Each row except
 * Wi-Fi has a divider after it. setInitialState must run first: it stores the shared state model
 * and the fix listener, shows or hides each row and its divider by isApplicable, and initializes
 * each row with its state and its own fix click listener. setStateChange then writes later changes
 * into that model and updates the matching row. A fix click on any row is passed to
 * FixAccessClickListener with the row view and its access type.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessType;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessesStateUiModel;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.ui.views.AttendanceAccessTypeView;

public class AttendanceAccessView extends LinearLayout {

    /**
     * The caller's model object, kept as the same reference; setStateChange writes into it, so the
     * caller sees those updates.
     */
    private AttendanceAccessesStateUiModel accessesState;
    private final AttendanceAccessTypeView internetAvailabilityView;
    private final View dividerOne;
    private final AttendanceAccessTypeView nearbyDevicesPermissionView;
    private final View dividerTwo;
    private final AttendanceAccessTypeView locationPermissionView;
    private final View dividerThree;
    private final AttendanceAccessTypeView bluetoothView;
    private final View dividerFour;
    private final AttendanceAccessTypeView locationView;
    private final View dividerFive;
    private final AttendanceAccessTypeView wifiView;
    /**
     * Set in setInitialState; every fix handler below calls through it, so setInitialState must
     * come before any fix click.
     */
    private FixAccessClickListener fixClickListener;
    /**
     * fix buttons click listeners
     */
    private final ClickListener fixInternetAccessClickListener = this::fixInternetAccess;

    private void fixInternetAccess() {
        fixClickListener.onFixClick(internetAvailabilityView, AttendanceAccessType.INTERNET);
    }

    private final ClickListener fixNearbyDevicesAccessClickListener =
            this::fixNearbyDevicesAccess;

    private void fixNearbyDevicesAccess() {
        fixClickListener.onFixClick(nearbyDevicesPermissionView, AttendanceAccessType.NEARBY_DEVICES_PERMISSION);
    }

    private final ClickListener fixLocationPermissionAccessClickListener =
            this::fixLocationPermissionAccess;

    private void fixLocationPermissionAccess() {
        // The location-permission row reports PRECISE_LOCATION_PERMISSION; LOCATION_SERVICES
        // belongs to locationView below.
        fixClickListener.onFixClick(locationPermissionView, AttendanceAccessType.PRECISE_LOCATION_PERMISSION);
    }

    private final ClickListener fixBluetoothAccessClickListener = this::fixBluetoothAccess;

    private void fixBluetoothAccess() {
        fixClickListener.onFixClick(bluetoothView, AttendanceAccessType.BLUETOOTH);
    }

    private final ClickListener fixLocationAccessClickListener = this::fixLocationAccess;

    private void fixLocationAccess() {
        // The location-services row, kept apart from the location-permission row above.
        fixClickListener.onFixClick(locationView, AttendanceAccessType.LOCATION_SERVICES);
    }

    private final ClickListener fixWifiAccessClickListener = this::fixWifiAccess;

    private void fixWifiAccess() {
        fixClickListener.onFixClick(wifiView, AttendanceAccessType.WIFI);
    }

    public AttendanceAccessView(Context context) {
        this(context, null);
    }

    public AttendanceAccessView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. The layout must contain every id looked up below, because the
     * final fields are used later without null checks.
     */
    public AttendanceAccessView(Context context, @
            Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as the parent, so the layout's children attach directly to this
        // LinearLayout.
        View.inflate(context, R.layout.attendance_access_view, this);
        internetAvailabilityView = findViewById(R.id.vInternetAvailability);
        dividerOne = findViewById(R.id.vDividerOne);
        nearbyDevicesPermissionView = findViewById(R.id.vNearbyDevicesPermission);
        dividerTwo = findViewById(R.id.vDividerTwo);
        locationPermissionView = findViewById(R.id.vLocationPermission);
        dividerThree = findViewById(R.id.vDividerThree);
        bluetoothView = findViewById(R.id.vBluetooth);
        dividerFour = findViewById(R.id.vDividerFour);
        locationView = findViewById(R.id.vLocation);
        dividerFive = findViewById(R.id.vDividerFive);
        wifiView = findViewById(R.id.vWifi);
    }

    public void setInitialState(AttendanceAccessesStateUiModel enableCheck,
                                FixAccessClickListener fixAccessClickListener) {
        this.accessesState = enableCheck;
        this.fixClickListener = fixAccessClickListener;
        /**
         * setup visibilty
         */
        if (accessesState.isApplicable(AttendanceAccessType.INTERNET)) {
            internetAvailabilityView.setVisibility(View.VISIBLE);
            dividerOne.setVisibility(View.VISIBLE);
        } else {
            internetAvailabilityView.setVisibility(View.GONE);
            dividerOne.setVisibility(View.GONE);
        }

        if (accessesState.isApplicable(AttendanceAccessType.NEARBY_DEVICES_PERMISSION)) {
            nearbyDevicesPermissionView.setVisibility(View.VISIBLE);
            dividerTwo.setVisibility(View.VISIBLE);
        } else {
            nearbyDevicesPermissionView.setVisibility(View.GONE);
            dividerTwo.setVisibility(View.GONE);
        }

        if (accessesState.isApplicable(AttendanceAccessType.PRECISE_LOCATION_PERMISSION)) {
            locationPermissionView.setVisibility(View.VISIBLE);
            dividerThree.setVisibility(View.VISIBLE);
        } else {
            locationPermissionView.setVisibility(View.GONE);
            dividerThree.setVisibility(View.GONE);
        }

        if (accessesState.isApplicable(AttendanceAccessType.BLUETOOTH)) {
            bluetoothView.setVisibility(View.VISIBLE);
            dividerFour.setVisibility(View.VISIBLE);
        } else {
            bluetoothView.setVisibility(View.GONE);
            dividerFour.setVisibility(View.GONE);
        }

        if (accessesState.isApplicable(AttendanceAccessType.LOCATION_SERVICES)) {
            locationView.setVisibility(View.VISIBLE);
            dividerFive.setVisibility(View.VISIBLE);
        } else {
            locationView.setVisibility(View.GONE);
            dividerFive.setVisibility(View.GONE);
        }

        // Wi-Fi is the last row, so it has no divider of its own.
        if (accessesState.isApplicable(AttendanceAccessType.WIFI)) {
            wifiView.setVisibility(View.VISIBLE);
        } else {
            wifiView.setVisibility(View.GONE);
        }

        /**
         * set the initial state for each item
         */
        internetAvailabilityView.initialize(
                accessesState.getAccessStateModel(AttendanceAccessType.INTERNET),
                fixInternetAccessClickListener);
        // Every row is initialized whether or not it is visible, each with its own fix listener.
        nearbyDevicesPermissionView.initialize(accessesState.getAccessStateModel(
                AttendanceAccessType.NEARBY_DEVICES_PERMISSION),
                fixNearbyDevicesAccessClickListener);
        locationPermissionView.initialize(accessesState.getAccessStateModel(
                AttendanceAccessType.PRECISE_LOCATION_PERMISSION),
                fixLocationPermissionAccessClickListener);
        bluetoothView.initialize(
                accessesState.getAccessStateModel(AttendanceAccessType.BLUETOOTH),
                fixBluetoothAccessClickListener);
        locationView.initialize(
                accessesState.getAccessStateModel(AttendanceAccessType.LOCATION_SERVICES),
                fixLocationAccessClickListener);
        wifiView.initialize(accessesState.getAccessStateModel(AttendanceAccessType.WIFI),
                fixWifiAccessClickListener);
    }

    /**
     * Updates the shared model first and then the one row for accessType. An access type outside
     * the six throws IllegalArgumentException, but only after the model has already been written.
     * accessesState must have been set by setInitialState.
     */
    public void setStateChange(@AttendanceAccessType int accessType, boolean stateEnabled) {
        accessesState.setAccessStateChange(accessType, stateEnabled);
        if (accessType == AttendanceAccessType.INTERNET) {
            internetAvailabilityView.onStateChange(stateEnabled);
        } else if (accessType == AttendanceAccessType.NEARBY_DEVICES_PERMISSION) {
            nearbyDevicesPermissionView.onStateChange(stateEnabled);
        } else if (accessType == AttendanceAccessType.PRECISE_LOCATION_PERMISSION) {
            locationPermissionView.onStateChange(stateEnabled);
        } else if (accessType == AttendanceAccessType.BLUETOOTH) {
            bluetoothView.onStateChange(stateEnabled);
        } else if (accessType == AttendanceAccessType.LOCATION_SERVICES) {
            locationView.onStateChange(stateEnabled);
        } else if (accessType == AttendanceAccessType.WIFI) {
            wifiView.onStateChange(stateEnabled);
        } else {
            throw new IllegalArgumentException("Invalid access type provided");
        }
    }

    /**
     * Receives each fix request with the clicked row view and that row's access type.
     */
    public interface FixAccessClickListener {
        void onFixClick(View callingView, @AttendanceAccessType int accessType);
    }
}
