/*
 * Int codes for a selector view: activated is 0 and deactivated is 1.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * State of a Selector View
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SelectorState {
    int ACTIVATED = 0;
    int DEACTIVATED = 1;
}
