package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Selected Type for a Back button
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BackButtonType {
    /**
     * Without IntDef, lint accepts any int here, not only ARROW or CROSS.
     */
    int ARROW = 0;
    int CROSS = 1;
}
