package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines what schedule type is selected in an activity
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ScheduleType {
    /**
     * Without IntDef, lint accepts any int here, not only these two.
     */
    int PRECLASS = 0;
    int INCLASS = 1;
}
