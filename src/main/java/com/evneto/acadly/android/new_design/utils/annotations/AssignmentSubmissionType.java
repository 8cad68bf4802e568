/*
 * Int codes for how an assignment is submitted: file is 0, URL is 1.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Submission type for an Assignment
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AssignmentSubmissionType {

    int FILE =0;

    int URL = 1;
}
