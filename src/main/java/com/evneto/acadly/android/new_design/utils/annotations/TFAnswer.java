/*
 * Restricts an int to the true/false answer codes, TRUE being 1 and FALSE 2, kept at runtime.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@IntDef({TFAnswer.TRUE, TFAnswer.FALSE})
public @interface TFAnswer {
    int TRUE = 1;
    int FALSE = 2;
}
