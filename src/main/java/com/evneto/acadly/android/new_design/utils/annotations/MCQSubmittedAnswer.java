package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * If this is the answer submitted by a user, it defines which options is selected by the user
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MCQSubmittedAnswer {
    /**
     * NONE means no bit is set; selecting B and D gives 2 | 8 = 10.
     */
    int NONE = 0;
    int OPTION_A = 1;
    int OPTION_B = 2;
    int OPTION_C = 4;
    int OPTION_D = 8;
}
