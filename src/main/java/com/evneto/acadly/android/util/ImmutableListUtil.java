/*
 * Copies an array into a read-only list and refuses null elements.
 */
package com.evneto.acadly.android.util;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ImmutableListUtil {
    public static List listOf(Object[] args) {
        ArrayList newLinkedList = new ArrayList(args.length);
        for (Object arg : args) {
            // The first null element throws NullPointerException, so no list is returned.
            newLinkedList.add(Objects.requireNonNull(arg));
        }

        return Collections.unmodifiableList(newLinkedList);
    }
}
