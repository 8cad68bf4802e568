/*
 * Adds a mutable enabled flag to an access kind and its necessity.
 */
package com.evneto.acadly.android.new_design.attendance;

import com.evneto.acadly.android.new_design.Utils;

public class AttendanceAccessStateModel extends AttendanceAccessModel {

    /**
     * Null until setEnabled is first called; isEnabled rejects that null rather than reporting
     * false.
     */
    private Boolean enabled;

    public AttendanceAccessStateModel(@AccessType int accessType, @Ordinality int ordinality) {
        super(accessType, ordinality);
    }

    public boolean isEnabled() throws NullPointerException {
        Utils.throwIfNull(enabled, "State not initialized");
        return enabled;
    }

    public void setEnabled(boolean state) {
        this.enabled = state;
    }
}
