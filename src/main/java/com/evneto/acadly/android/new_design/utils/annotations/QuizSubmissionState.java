package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * State of Quiz submission
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface QuizSubmissionState {
    /**
     * The state of a Quiz that has not recorded any response by a user
     */
    int NEW = 0;

    /**
     * The state of a Quiz which has some answers but is not submitted
     */
    int PENDING = 1;

    /**
     * The state of a Quiz that is successfully submitted to server
     */
    int SUBMITTED = 2;
}
