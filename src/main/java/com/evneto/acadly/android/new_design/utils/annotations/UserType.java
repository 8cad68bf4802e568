/*
 * Restricts an int to the four user roles, numbered 0 to 3 from ADMIN to STUDENT, kept at runtime.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@IntDef({UserType.ADMIN, UserType.INSTRUCTOR, UserType.TA, UserType.STUDENT})
public @interface UserType {
    int ADMIN = 0;
    int INSTRUCTOR = 1;
    int TA = 2;
    int STUDENT = 3;
}
