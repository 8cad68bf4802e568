/*
 * Wraps two values, in order, into a read-only list; either being null throws.
 */
package com.evneto.acadly.android.util;

import java.util.List;

public abstract class PairListUtil {
    public static List listOf(Object id, Object code) {
        return ImmutableListUtil.listOf(new Object[]{id, code});
    }
}
