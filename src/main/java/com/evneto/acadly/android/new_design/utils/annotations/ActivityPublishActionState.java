package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This defines whether or not an activity can be published
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityPublishActionState {
  /**
   * This indicates the course is archived
   */
  int ARCHIVED_COURSE = 0;

  /**
   * This indicates that class was overturned
   */
  int CLASS_OVERTURNED = 1;

  /**
   * Indicates the pre-class time is over
   */
  int PRE_CLASS_TIME_OVER = 2;

  /**
   * Indicates in-class time is over
   */
  int IN_CLASS_TIME_OVER = 3;

  /**
   * Indicates in-class time has not started
   */
  int IN_CLASS_NOT_STARTED = 4;

  /**
   * Indicates that content is still not present in the given activity
   */
  int CONTENT_NOT_ADDED = 5;

  /**
   * Indicates the activity can be published
   */
  int PUBLISHABLE = 6;
}
