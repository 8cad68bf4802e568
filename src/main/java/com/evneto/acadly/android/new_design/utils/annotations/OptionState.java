package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents the state of an option
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OptionState {
    /**
     * Separate from StudentExt.OptionState, whose constants mean option check states.
     */
    int EDIT = 0;
    int REARRANGE = 1;
}
