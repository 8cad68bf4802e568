/*
 * Restricts an int to a submitted true/false answer or NONE; these codes start at 0, unlike
 * TFAnswer's.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@IntDef({TFSubmittedAnswer.TRUE, TFSubmittedAnswer.FALSE, TFSubmittedAnswer.NONE})
public @interface TFSubmittedAnswer {
    int TRUE = 0;
    int FALSE = 1;
    int NONE = 2;
}
