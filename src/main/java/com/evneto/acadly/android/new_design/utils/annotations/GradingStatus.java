/*
 * Int codes for grading status: not graded is 0, graded is 1.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GradingStatus {
    int NOT_GRADED = 0;
    int GRADED = 1;
}
