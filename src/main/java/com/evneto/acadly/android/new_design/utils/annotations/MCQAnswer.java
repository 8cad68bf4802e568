package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Multiple choice question answer keys (or options)
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MCQAnswer {
    /**
     * Powers of two so options combine as bit flags, e.g. A and C is 5.
     */
    int OPTION_A = 1;
    int OPTION_B = 2;
    int OPTION_C = 4;
    int OPTION_D = 8;
}
