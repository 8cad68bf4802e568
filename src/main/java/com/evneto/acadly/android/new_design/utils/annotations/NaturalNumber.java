package com.evneto.acadly.android.new_design.utils.annotations;

import androidx.annotation.IntRange;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Only for positive integers
 */
@Retention(RetentionPolicy.RUNTIME)
@IntRange(from = 1, to = Integer.MAX_VALUE)
public @interface NaturalNumber{}
