package com.evneto.acadly.android.fragments;

import java.util.function.BinaryOperator;

/**
 * Combines two strings into one by delegating to ChatFragment.pickFirstValue.
 */
public final class ChatFragmentStringCombiner implements BinaryOperator<String> {
    @Override
    public String apply(String str1, String str2) {
        return ChatFragment.pickFirstValue(str1, str2);
    }
}
