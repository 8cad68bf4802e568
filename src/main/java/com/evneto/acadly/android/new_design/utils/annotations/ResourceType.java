package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Resource type of activity content data
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceType {
    /**
     * Text resource
     */
    int TEXT = 0;

    /**
     * File resource
     */
    int FILE = 1;

    /**
     * Video resource
     */
    int VIDEO = 2;

    /**
     * A link to an external resource
     */
    int LINK = 3;
}
