/*
 * Lists four user roles, with ordinals from Student 0 to Admin 3.
 */
package com.evneto.acadly.android.enums;

public enum User_Type {
    Student,
    TA,
    Instructor,
    Admin
}
