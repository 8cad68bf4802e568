/*
 * Contract for an access dialog: set its title, and show an access type as enabled, or as disabled
 * along with a click listener that offers a fix.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import androidx.annotation.NonNull;

import com.evneto.acadly.android.new_design.attendance.AttendanceAccessType;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;

public interface AccessDialogBase {

    void setDialogTitle(@NonNull String accessTitle);

    void accessEnabled(@AttendanceAccessType int accessType);

    void accessDisabled(@AttendanceAccessType int accessType, ClickListener fixAccessClickListener);

}
