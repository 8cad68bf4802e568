package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This defines the state of the progress bar
 */
@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ProgressState {
    /**
     * TYPE_USE lets it annotate types; without IntDef, lint accepts any int.
     */
    int INACTIVE = 0;
    int ACTIVE = 1;
}
