package com.evneto.acadly.android.class_analytics_module.activities;

import java.util.function.BinaryOperator;

/**
 * A BinaryOperator that merges two strings through {@link ClassAnalyticsActivity}.
 */
public final class ClassAnalyticsStringMerger implements BinaryOperator<String> {
    @Override
    public String apply(String first, String second) {
        return ClassAnalyticsActivity.keepFirst(first, second);
    }
}
