/*
 * Gates the attendance screen on three runtime permissions: fine location, changing Wi-Fi state
 * and reading Wi-Fi state. onCreate checks all three and requests each missing one, either
 * directly or after an explanation dialog. Every answer comes back through one shared launcher
 * whose handler rechecks the whole set, so permissions are settled one result at a time until none
 * is missing and onPermissionsGranted runs.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evneto.acadly.R;

public class InitAttendanceActivity extends AppCompatActivity {

    /**
     * One launcher serves all three requests, and its callback cannot tell which permission was
     * answered; this is why the result handler rechecks the full set.
     */
    private final ActivityResultLauncher<String> permissionLauncher;

    {
        // Registered in an instance initializer because AndroidX throws if
        // registerForActivityResult is called once the activity has reached the STARTED state.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (granted) -> {
            onPermissionResult(granted);
        });
    }

    private void onRationaleAccepted(String permission, DialogInterface dialogInterface, int which) {
        permissionLauncher.launch(permission);
    }

    private void onRationaleDeclined(DialogInterface dialogInterface, int which) {
        Toast.makeText(this, "Attendance can't be started without granting the permissions.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when the permission is already held. When the system says a rationale is due,
     * OK launches the request and No thanks only shows a toast, so the permission stays missing.
     */
    private void requestPermissionWithRationale(String permission, String title, String msg) {
        if(ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if(ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton("OK", (dialog, which) -> {
                        onRationaleAccepted(permission, dialog, which);
                    })
                    .setNegativeButton("No thanks", (dialog, which) -> {
                        onRationaleDeclined(dialog, which);
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else {
            permissionLauncher.launch(permission);
        }
    }

    /**
     * Returns true only when all three are already held. Each missing permission gets its own
     * request in this same pass, and false tells the caller to wait for the launcher callback.
     */
    private boolean requestLocationAndWifiPermissions () {
        boolean allGranted = true;
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            allGranted = false;
            requestPermissionWithRationale(Manifest.permission.ACCESS_FINE_LOCATION, "Enable fine location permission",
                    "Please enable fine location permission to start the attendance process.");
        }
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CHANGE_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
            allGranted = false;
            requestPermissionWithRationale(Manifest.permission.CHANGE_WIFI_STATE, "Enable 'Change Wifi State' permission",
                    "Please enable 'Change Wifi State' permission to start the attendance process.");
        }
        if(ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_WIFI_STATE)!= PackageManager.PERMISSION_GRANTED) {
            allGranted = false;
            requestPermissionWithRationale(Manifest.permission.ACCESS_WIFI_STATE, "Enable 'Access Wifi State' permission",
                    "Please enable 'Access Wifi State' permission to start the attendance process.");
        }

        return allGranted;
    }

    private void onPermissionsGranted() {
    }

    /**
     * A denial ends the pass; otherwise every permission is checked again.
     */
    private void onPermissionResult(Boolean granted) {
        if(!granted) {
            Toast.makeText(this, "Attendance can't be started without granting the permissions.", Toast.LENGTH_SHORT).show();
        } else if(requestLocationAndWifiPermissions()) {
            onPermissionsGranted();
        }
    }

    public void askEnableBluetooth() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The outcome returns to onActivityResult under request code 325, which here only hands it
        // to the superclass.
        startActivityForResult(enableBtIntent, 325);
    }

    public void wifiP2PEnabled(boolean isEnabled) {
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate (final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init_attendance);
        if(requestLocationAndWifiPermissions()) {
            onPermissionsGranted();
        }
    }
}
