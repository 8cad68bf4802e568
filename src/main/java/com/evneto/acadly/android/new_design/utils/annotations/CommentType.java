package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This annotation is meant to represent the type of a comment
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CommentType {

    /**
     * Text comment without image
     */
    int TEXT = 0;

    /**
     * Comment has an image
     */
    int IMAGE = 1;

    /**
     * Comment has an attachment
     */
    int ATTACHMENT = 2;
}
