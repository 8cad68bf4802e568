package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * To represent whether a question is published, or unpublished
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PublishState {
    /**
     * Without IntDef, lint accepts any int here, not only these two.
     */
    int PRE_PUBLISH = 0;
    int POST_PUBLISH = 1;
}
