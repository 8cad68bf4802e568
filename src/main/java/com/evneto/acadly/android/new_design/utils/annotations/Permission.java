/*
 * Int code for a requested permission; post notifications is the only one.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Permission {
  int POST_NOTIFICATIONS = 0;
}
