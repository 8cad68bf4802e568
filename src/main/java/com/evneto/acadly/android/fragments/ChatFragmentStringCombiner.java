/*
 * Wraps ChatFragment.pickFirstValue as a BinaryOperator, so a reduce or map merge over strings can
 * hand each pair of values to it.
 */
package com.evneto.acadly.android.fragments;

import java.util.function.BinaryOperator;

public final class ChatFragmentStringCombiner implements BinaryOperator<String> {
    @Override
    public String apply(String first, String second) {
        return ChatFragment.pickFirstValue(first, second);
    }
}
