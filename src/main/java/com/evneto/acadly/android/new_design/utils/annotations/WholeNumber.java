/*
 * Marks an int as ranging from zero to Integer.MAX_VALUE by meta-annotating with IntRange.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import androidx.annotation.IntRange;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@IntRange(from = 0L, to = Integer.MAX_VALUE)
public @interface WholeNumber {
}
