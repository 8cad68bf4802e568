package com.evneto.acadly.android.new_design.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A Pseudo enum class used to hold the properties and state related to discussion
 */
public class DiscussionExt {

  /**
   * Holds only constants and the Anonymity annotation; no instance state.
   */
  public DiscussionExt() {
  }

  public static final int ANONYMITY_DISABLED = 0;
  public static final int ANONYMITY_STUDENTS = 1;
  public static final int ANONYMITY_ALL = 2;

  /**
   * Anonymity is stored as a plain int limited to these three values.
   */
  @IntDef(value = {ANONYMITY_DISABLED, ANONYMITY_STUDENTS, ANONYMITY_ALL})
  @Retention(RetentionPolicy.RUNTIME)
  public @interface Anonymity {

  }

}
