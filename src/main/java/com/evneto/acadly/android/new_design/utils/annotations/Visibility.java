/*
 * Restricts an int to show or hide codes, SHOW being 0 and HIDE 1, kept at runtime.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@IntDef(value = {Visibility.SHOW, Visibility.HIDE})
public @interface Visibility {
    int SHOW = 0;
    int HIDE = 1;
}
