/*
 * Holds one access item's kind, its current on-off state and whether it may be skipped, with only
 * the state changeable after construction.
 */
package com.evneto.acadly.android.new_design.attendance;

import com.evneto.acadly.android.new_design.Utils;

public class AttendanceAccessStateUiModel {

    private final int accessType;
    /**
     * The constructor and setEnabled both take a primitive, so enabled holds a value from
     * construction on.
     */
    private Boolean enabled;
    private final boolean optional;

    public AttendanceAccessStateUiModel(@AttendanceAccessType int accessType, boolean enabled, boolean optional) {
        this.accessType = accessType;
        this.enabled = enabled;
        this.optional = optional;
    }

    @AttendanceAccessType
    public int getAccessType() {
        return this.accessType;
    }

    public boolean isEnabled() throws NullPointerException {
        Utils.throwIfNull(enabled, "State not initialized");
        return this.enabled;
    }

    public boolean isOptional() {
        return this.optional;
    }

    public void setEnabled(boolean state) {
        this.enabled = state;
    }
}
