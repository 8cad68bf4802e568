/*
 * Guides an instructor through what starting attendance needs, in a fixed order: runtime
 * permissions, Bluetooth, location and then Wi-Fi, and reports a single SUCCESS or FAILURE to a
 * Notifier. askForAccess starts at the first missing item. Each step shows a rationale dialog
 * whose confirm action launches a permission request or a system Intent through launchers that the
 * caller supplies. The caller must deliver launcher results to the callbacks from
 * getActivityPermissionsCallback and getIntentLauncherCallback, which carry on the chain.
 * finishFlow dismisses any open dialog and clears the notifier, so each askForAccess produces at
 * most one result.
 */
package com.evneto.acadly.android.new_design.attendance.instructor;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AttendanceAppContextAccessManager;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceUtils;
import com.evneto.acadly.android.new_design.ui.dialogs.AcadlyAlertDialog;
import com.evneto.acadly.android.new_design.ui.listeners.Notifier;
import com.evneto.acadly.android.new_design.utils.PermissionUtil;

import java.util.List;
import java.util.Map;

public class AccessFlowStartAttendanceInstructorManager
{
    @NonNull
    private final AppCompatActivity activity;

    @NonNull
    private final AttendanceAppContextAccessManager accessManager;

    /**
     * Set by askForAccess and cleared by finishFlow; while it is null no result is reported.
     */
    @Nullable
    private Notifier notifier;

    /**
     * Holds the most recent dialog so finishFlow can dismiss it; each show method overwrites it.
     */
    @Nullable
    private AcadlyAlertDialog rationaleDialog;

    /**
     * Both launchers are stored by askForAccess; the launch methods use them without a null check,
     * so askForAccess must run before any dialog action fires.
     */
    @Nullable
    private ActivityResultLauncher permissionLauncher;
    @Nullable
    private ActivityResultLauncher intentLauncher;
    /**
     * Action of the last Intent launched through intentLauncher. The single intent result callback
     * needs it to tell the Bluetooth request from the location settings screen.
     */
    @Nullable
    private String pendingIntentAction;

    /**
     * Built once in the constructor, so the getters always return the same callback instances.
     */
    @NonNull
    private final ActivityResultCallback<Map<String, Boolean>> activityPermissionsCallback;
    @NonNull
    private final ActivityResultCallback<ActivityResult> intentLauncherCallback;

    public AccessFlowStartAttendanceInstructorManager(@NonNull AppCompatActivity activity)
    {
        this.activity = activity;

        Utils.throwIfNull(activity, "Provide a non-null acitivity");

        accessManager = new AttendanceAppContextAccessManager(activity);

        this.activityPermissionsCallback = this::onPermissionsResult;
        this.intentLauncherCallback = this::onIntentResult;
    }

    private void showPermissionsRationale()
    {
        // The denied list is read once and used for both the dialog text and the request, so the
        // permissions requested are exactly those named in the dialog.
        List<String> deniedPermissions = accessManager.getDeniedPermissions();
        rationaleDialog =
                PermissionUtil.showPermissionRationale(activity
                                                       , R.string.attendance_dialog_permissions_rationale_title
                                                       , activity.getString(
                                                               R.string.start_attendance_app_foreground_permissions_dialog_message
                                                               , AttendanceUtils.getDeniedPermissionsJoinedString(
                                                                       activity.getResources()
                                                                       , deniedPermissions))
                                                       , () -> launchPermissionRequest(
                                deniedPermissions));
    }

    /**
     * Null-safe and idempotent: only a dialog still showing is dismissed, and the reference is
     * always dropped.
     */
    private void dismissRationale()
    {
        if (Utils.nonNull(rationaleDialog))
        {
            if (rationaleDialog.isShowing())
            { rationaleDialog.dismiss(); }
            rationaleDialog = null;
        }
    }

    private void showBluetoothRationale()
    {
        rationaleDialog =
                PermissionUtil.showPermissionRationale(activity
                                                       , R.string.attendance_bluetooth_disabled_rationale_title
                                                       , R.string.attendance_bluetooth_disabled_rationale_message
                                                       , this::launchBluetoothEnable);

    }

    private void launchPermissionRequest(List<String> deniedPermissions)
    {
        permissionLauncher.launch(deniedPermissions.toArray(new String[0]));
    }

    private void launchBluetoothEnable()
    {
        Intent bluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // Recorded before launching so that onIntentResult can route the result.
        pendingIntentAction = BluetoothAdapter.ACTION_REQUEST_ENABLE;
        intentLauncher.launch(bluetoothIntent);
    }

    /**
     * Used as the allMatch predicate on the permission map; a null value would throw a
     * NullPointerException when unboxed.
     */
    public static boolean unboxBoolean(Boolean granted)
    {
        return granted;
    }

    private void onPermissionsResult(Map<String, Boolean> permissionsAsked)
    {
        // allMatch is true for an empty map, so an empty result moves on to Bluetooth. Example:
        // {camera=true, location=false} fails the match and ends the flow with FAILURE.
        if (permissionsAsked.values()
                    .stream()
                    .allMatch(AccessFlowStartAttendanceInstructorManager::unboxBoolean))
        {
            //All permissions have been provided. Ask to enable Bluetooth next
            showBluetoothRationale();
        } else
        {
            //Permissions were not provided. Can't go on
            finishFlow(false);
        }
    }

    private void onIntentResult(ActivityResult activityResult)
    {
        // Routing depends on the action of the Intent that was launched. A refused Bluetooth
        // request, location still off or any other action ends the flow with failure.
        String launchedAction = pendingIntentAction;
        // Cleared before routing, so a later result without a fresh launch falls through to
        // failure.
        pendingIntentAction = null;
        // Bluetooth is judged by the result code. Location ignores the result code and instead
        // re-reads the actual setting after the settings screen returns.
        if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(launchedAction) &&
            (activityResult.getResultCode() == Activity.RESULT_OK))
        {
            showEnableLocationRationale();
        } else if (Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(launchedAction) &&
                   accessManager.isLocationEnabled())
        {
            showEnableWifiRationale();
        } else
        { finishFlow(false); }
    }

    private void launchLocationSettings()
    {
        Intent locationSettings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        pendingIntentAction = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
        intentLauncher.launch(locationSettings);
    }

    /**
     * Wi-Fi is treated as optional: confirming the Wi-Fi dialog ends the flow with success without
     * Wi-Fi being turned on.
     */
    private void continueWithoutWifi()
    {
        finishFlow(true);
    }

    private void finishFlow(boolean healthy)
    {
        dismissRationale();
        if (Utils.nonNull(notifier))
        {
            // 0 reports success, 1 reports failure
            notifier.onResult(healthy
                              ? Notifier.Code.SUCCESS
                              : Notifier.Code.FAILURE);
            notifier = null;
        }
    }

    //Public methods
    public void askForAccess(
            @NonNull ActivityResultLauncher<String[]> permissionLauncher
            , @NonNull ActivityResultLauncher<Intent> intentLauncher
            , @NonNull Notifier notifier)
    {
        // Notifier and launchers are stored before any dialog can appear, because the dialog
        // actions and later results depend on them.
        this.notifier = notifier;

        this.permissionLauncher = permissionLauncher;
        this.intentLauncher = intentLauncher;

        // The first missing item picks the starting step; if everything is already in place,
        // success is reported immediately and no dialog is shown.
        if (!accessManager.hasRequiredPermissions())
        {
            showPermissionsRationale();
        } else if (!accessManager.isBluetoothEnabled())
        {
            showBluetoothRationale();
        } else if (!accessManager.isLocationEnabled())
        {
            showEnableLocationRationale();
        } else if (!accessManager.isWifiEnabled())
        {
            showEnableWifiRationale();
        } else
        { finishFlow(true); }
    }

    @NonNull
    public ActivityResultCallback<Map<String, Boolean>> getActivityPermissionsCallback()
    { return activityPermissionsCallback; }

    @NonNull
    public ActivityResultCallback<ActivityResult> getIntentLauncherCallback()
    { return intentLauncherCallback; }

    /**
     * Confirming opens the location settings screen; on return, onIntentResult either moves on to
     * the Wi-Fi step or fails.
     */
    public void showEnableLocationRationale()
    {
        rationaleDialog =
                PermissionUtil.showPermissionRationale(activity
                                                       , R.string.attendance_location_disabled_rationale_title
                                                       , R.string.attendance_location_disabled_rationale_message
                                                       , this::launchLocationSettings);
    }

    /**
     * This dialog's confirm button carries the continue-without-Wi-Fi label and finishes the flow
     * with success.
     */
    public void showEnableWifiRationale()
    {
        rationaleDialog =
                PermissionUtil.showPermissionRationale(activity
                                                       , R.string.attendance_wifi_disabled_rationale_title
                                                       , R.string.start_attendance_instructor_wifi_disabled_dialog_rationale_message
                                                       , R.string.continue_without_wifi_txt
                                                       , this::continueWithoutWifi);
    }
}
