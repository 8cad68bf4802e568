package com.evneto.acadly.android.new_design.attendance.student;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A student's attendance screen that shows the access dialog and starts the fix for each access
 * row (see AttendanceAccessUpdater).
 */
public abstract class AttendanceStudentActivityBase extends AppCompatActivity {

    /** The dialog showing the access rows, or null when none is shown. */
    public abstract AccessDialogBase getDialog();

    public abstract void onFixPermissionsClick();

    public abstract void onFixInternetClick();

    public abstract void onFixBluetoothClick();

    public abstract void onFixLocationClick();

    public abstract void onFixWifiClick();
}
