/*
 * Int codes for how a quiz stops: timed is 0, manual is 1.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public  @interface QuizStop {
    int TIMED = 0;
    int MANUAL = 1;
}
