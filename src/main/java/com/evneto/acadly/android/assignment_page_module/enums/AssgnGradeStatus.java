/*
 * Two grading states, graded or ungraded, as enum constants.
 */
package com.evneto.acadly.android.assignment_page_module.enums;

public enum AssgnGradeStatus {

    Graded,
    Ungraded
}
