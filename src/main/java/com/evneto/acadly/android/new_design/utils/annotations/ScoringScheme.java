/*
 * Int codes for scoring schemes, with NEUTRAL as 1 between the other two. This annotation is
 * separate from the ScoringScheme enum used in StudentExt.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ScoringScheme {
    int INCENTIVIZING = 0;
    int NEUTRAL = 1;
    int PENALIZING = 2;
}
