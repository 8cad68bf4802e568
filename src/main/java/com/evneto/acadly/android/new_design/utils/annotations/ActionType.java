/*
 * Int codes for an action's kind: regular is 0 and critical is 1.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ActionType {
  int REGULAR = 0;
  int CRITICAL = 1;
}
