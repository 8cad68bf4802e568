package com.evneto.acadly.android.new_design.ui.uiDataModels;

public enum CourseTeamMember {
    INSTRUCTOR("instructor"),
    TA("ta");

    /**
     * The ID or key representation of the role.
     */
    private final String role;

    CourseTeamMember(String role) {
        this.role = role;
    }

    /**
     * Gets the instance of the instructor enum mapped to the given key.
     *
     * @param role The string representation of the course team member role to fetch.
     * @return The mapped role
     * @throws IllegalArgumentException In the event the given {@code role} argument is not mapped to any known role in the enum.
     */
    public static CourseTeamMember of(String role) {
        // Calling equals on the constant makes a null role reach the exception below instead of a
        // NullPointerException. Matching is case-sensitive.
        if (INSTRUCTOR.getRole().equals(role)) {
            return INSTRUCTOR;
        } else if (TA.getRole().equals(role)) {
            return TA;
        } else {
            throw new IllegalArgumentException("Invalid role key provided");
        }
    }

    public String getRole() {
        return role;
    }
}
