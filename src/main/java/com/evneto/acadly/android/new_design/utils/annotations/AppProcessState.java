/*
 * Int codes for process lifecycle stages, numbered 1 to 5, so 0 matches no stage. The annotation
 * applies to type uses.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AppProcessState {
    int CREATED = 1;
    int STARTED = 2;
    int RESUMED = 3;
    int PAUSED = 4;
    int STOPPED = 5;
}
