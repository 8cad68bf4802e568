/*
 * Int constants for how required an access is: mandatory, optional or not applicable.
 */
package com.evneto.acadly.android.new_design.attendance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Ordinality {
    int MANDATORY = 1;
    int OPTIONAL = 2;
    int NA = 3;
}
