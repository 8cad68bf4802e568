package com.evneto.acadly.android.class_analytics_module.activities;

import java.util.function.BinaryOperator;

/**
 * A BinaryOperator that merges two strings through {@link ClassAnalyticsActivity}.
 */
public final class ClassAnalyticsStringMerger implements BinaryOperator<String> {
    @Override
    public String apply(String s, String s2) {
        return ClassAnalyticsActivity.keepFirst(s, s2);
    }
}
