/*
 * The two roles a class team member can hold: in charge or assistant.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

public enum ClassTeamMemberRole {
    IN_CHARGE,
    ASSISTANT
}
