package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The type of operation performed on a question
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OperationType {
    /**
     * 0 and 1 are the unpublished operations, 2 and 3 the published ones.
     */
    int ADD_UNPUB_QUESTION = 0;
    int EDIT_UNPUB_QUESTION = 1;
    int ADD_PUB_QUESTION = 2;
    int EDIT_PUB_QUESTION = 3;
}
