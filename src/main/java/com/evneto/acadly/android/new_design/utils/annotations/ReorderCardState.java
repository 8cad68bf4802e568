/*
 * Int codes for a reorder card's state: normal is 0, pressed is 1.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * State of the reorder card
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ReorderCardState {
    int NORMAL = 0;
    int PRESSED = 1;
}
