/*
 * Sort codes: first name ascending 0, descending 1; last name ascending 2, descending 3.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SortOrder {
    int FIRST_NAME_ASC = 0;
    int FIRST_NAME_DESC = 1;
    int LAST_NAME_ASC = 2;
    int LAST_NAME_DESC = 3;
}
