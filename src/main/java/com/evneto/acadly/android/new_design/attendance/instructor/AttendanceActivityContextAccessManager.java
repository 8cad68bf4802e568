/*
 * Adds activity-bound dialogs on top of the inherited access checks; each public show or enable
 * method opens a rationale through PermissionUtil. Its actions lead to a settings screen, a system
 * Intent, a permission launcher, a Notifier or a no-op. Intents here go through startActivity, so
 * no result comes back and callers must re-check the state themselves. In the Notifier overloads,
 * the first of the two actions always reports FAILURE. The only SUCCESS comes from
 * requestBluetoothEnable when Bluetooth is already on. getActivity casts the inherited context, so
 * the activity passed in must be an AppCompatActivity.
 */
package com.evneto.acadly.android.new_design.attendance.instructor;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AttendanceAppContextAccessManager;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceUtils;
import com.evneto.acadly.android.new_design.ui.listeners.Notifier;
import com.evneto.acadly.android.new_design.utils.PermissionUtil;

import java.util.List;

public class AttendanceActivityContextAccessManager extends AttendanceAppContextAccessManager
{
    /**
     * The activity must be an AppCompatActivity, or getActivity will throw a ClassCastException on
     * first use.
     */
    public AttendanceActivityContextAccessManager(ComponentActivity activity)
    {
        super(activity);
    }

    /**
     * Shows nothing and notifies nothing when the activity is null or finishing, or when Bluetooth
     * is already on. For example, with Bluetooth on, the Notifier is never called.
     */
    public void enableBluetooth(@NonNull Notifier bluetoothNotifier)
    {
        AppCompatActivity activity = getActivity();
        if (!Utils.isNull(activity) &&
            !activity.isFinishing() &&
            !isBluetoothEnabled())
        {
            // Two actions: the first reports FAILURE, and the second re-checks Bluetooth and
            // starts the enable request.
            PermissionUtil.showPermissionRationale(activity
                                                   , R.string.attendance_bluetooth_disabled_rationale_title
                                                   , R.string.attendance_bluetooth_disabled_rationale_message
                                                   , () -> notifyBluetoothContinue(
                                                           bluetoothNotifier)
                                                   , () -> requestBluetoothEnable(activity
                                                                                          ,
                                                                                  bluetoothNotifier));
        }
    }

    /**
     * The first action reports FAILURE. The second opens location settings and calls nothing on
     * the Notifier, so on that path the caller hears nothing back.
     */
    public void showEnableLocationRationale(@NonNull Notifier locationNotifier)
    {
        PermissionUtil.showPermissionRationale(getActivity()
                                               , R.string.attendance_location_disabled_rationale_title
                                               , R.string.attendance_location_disabled_rationale_message
                                               , () -> notifyLocationContinue(locationNotifier)
                                               , this::openLocationSettingsWithContext);
    }

    /**
     * The first action reports FAILURE, and the second is a no-op, so that path also leaves the
     * Notifier uncalled.
     */
    public void showEnableWifiRationale(@NonNull Notifier wifiNotifier)
    {
        PermissionUtil.showPermissionRationale(getActivity()
                                               , R.string.attendance_wifi_disabled_rationale_title
                                               , R.string.start_attendance_instructor_wifi_disabled_dialog_rationale_message
                                               , () -> notifyWifiContinue(
                                                       wifiNotifier)
                                               , AttendanceActivityContextAccessManager
                                                         ::doNothingOnWifiCancel);
    }

    /**
     * Single-action variant that opens location settings through the activity and reports nothing.
     */
    public void showEnableLocationRationale()
    {
        PermissionUtil.showPermissionRationale(getActivity()
                                               , R.string.attendance_location_disabled_rationale_title
                                               , R.string.attendance_location_disabled_rationale_message
                                               , this::openLocationSettings);
    }

    /**
     * The dialog names the given permissions, and confirming requests exactly those; the grant
     * results go to whatever callback the launcher was registered with.
     */
    public void askForPermissions(@NonNull List<String> permissions
            , @NonNull ActivityResultLauncher<String[]> launcher)
    {
        PermissionUtil.showPermissionRationale(getActivity()
                                               , R.string.attendance_dialog_permissions_rationale_title
                                               , getActivity().getString(
                        R.string.start_attendance_app_foreground_permissions_dialog_message
                        , AttendanceUtils.getDeniedPermissionsJoinedString(getActivity()
                                                                                   .getResources()
                                                                           , permissions))
                                               , () -> launchPermissions(launcher, permissions));
    }

    /**
     * Informational: its only button is labelled continue without Wi-Fi and does nothing.
     */
    public void showEnableWifiRationale()
    {
        PermissionUtil.showPermissionRationale(getActivity()
                                               , R.string.attendance_wifi_disabled_rationale_title
                                               , R.string.start_attendance_instructor_wifi_disabled_dialog_rationale_message
                                               , R.string.continue_without_wifi_txt
                                               , AttendanceActivityContextAccessManager
                                                         ::doNothingOnWifiContinue);
    }

    /**
     * Only shown when something is still denied. The message points the user to settings rather
     * than asking again, and its only button dismisses.
     */
    public void showPermissionsRationale()
    {
        List<String> deniedPermissions = getDeniedPermissions();
        if (!deniedPermissions.isEmpty())
        {
            PermissionUtil.showPermissionRationale(getActivity()
                                                   , R.string.attendance_dialog_permissions_rationale_title
                                                   , getActivity().getString(
                            R.string.start_attendance_app_waiting_for_permissions_required_navigate_settings_rationale_msg
                            , AttendanceUtils.getDeniedPermissionsJoinedString(
                                    getActivity().getResources(), getDeniedPermissions()))
                                                   , R.string.dismiss_text
                                                   , AttendanceActivityContextAccessManager
                                                             ::doNothingOnDismiss);

        }
    }

    /**
     * Wi-Fi is not required here. Example: permissions granted and Bluetooth supported and on, but
     * location off, gives false.
     */
    public boolean canRunInstructorAttendance()
    {
        return hasRequiredPermissions() &&
               isBluetoothSupported() &&
               isBluetoothEnabled() &&
               isLocationEnabled();
    }

    /**
     * Puts a rationale in front of the inherited enable step, which runs only when the user
     * confirms.
     */
    @Override
    public void enableBluetooth()
    {
        PermissionUtil.showPermissionRationale(getActivity()
                                               , R.string.attendance_bluetooth_disabled_rationale_title
                                               , R.string.attendance_bluetooth_disabled_rationale_message
                                               , this::retryEnableBluetooth);
    }

    /**
     * The inherited context cast to AppCompatActivity; the dialogs need it as their host.
     */
    @NonNull
    public AppCompatActivity getActivity()
    { return (AppCompatActivity) getContext(); }

    /**
     * Empty actions give dialog buttons something to call when the button should only close the
     * dialog.
     */
    private static void doNothingOnDismiss()
    {
    }

    private static void doNothingOnWifiCancel()
    {
    }
    private static void doNothingOnWifiContinue()
    {
    }
    /**
     * Calls the superclass method directly; calling this class's override would only show the
     * rationale again instead of enabling Bluetooth.
     */
    private void retryEnableBluetooth()
    {
        super.enableBluetooth();
    }

    private void openLocationSettings()
    {
        Intent locationSettings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        getActivity().startActivity(locationSettings);
    }

    /**
     * Same Intent as openLocationSettings but started through getContext, which is the same object
     * that getActivity casts.
     */
    private void openLocationSettingsWithContext()
    {
        Intent locationSettings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        getContext().startActivity(locationSettings);
    }

    /**
     * Converts the list to the array form the launcher takes; results come back through the
     * launcher's registered callback.
     */
    private static void launchPermissions(@NonNull ActivityResultLauncher<String[]> permissionLauncher
            , @NonNull List<String> permissions)
    {
        permissionLauncher.launch(permissions.toArray(new String[0]));
    }

    /**
     * Each of these three reports FAILURE unconditionally, since choosing to continue means the
     * feature was not turned on.
     */
    private static void notifyBluetoothContinue(@NonNull Notifier bluetoothNotifier)
    { bluetoothNotifier.onResult(Notifier.Code.FAILURE); }

    private static void notifyLocationContinue(@NonNull Notifier locationNotifier)
    { locationNotifier.onResult(Notifier.Code.FAILURE); }

    private static void notifyWifiContinue(@NonNull Notifier notifier)
    { notifier.onResult(Notifier.Code.FAILURE); }

    private void requestBluetoothEnable(@NonNull AppCompatActivity activity
            ,@NonNull Notifier bluetoothNotifier)
    {
        // Re-checks when the user acts, because Bluetooth may have been switched on while the
        // dialog was open. In that case the request is skipped and SUCCESS is reported; otherwise
        // the request starts and the Notifier is not called.
        if (!isBluetoothEnabled())
        {

            Intent bluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivity(bluetoothIntent);
        } else
        {
            //Nothing to enable
            bluetoothNotifier.onResult(Notifier.Code.SUCCESS);
        }
    }
}
