/*
 * Int codes for how an export is delivered: download 0, email 1.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ExportOption {
  int DOWNLOAD = 0;
  int EMAIL = 1;
}
