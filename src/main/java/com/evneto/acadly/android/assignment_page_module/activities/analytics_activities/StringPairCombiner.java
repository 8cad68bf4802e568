/*
 * Adapts AssignmentAnalyticsActivity.keepFirst to the untyped BinaryOperator interface. apply
 * casts both arguments to String, so any other type throws ClassCastException. andThen simply uses
 * the interface default.
 */
package com.evneto.acadly.android.assignment_page_module.activities.analytics_activities;


import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

/**
 * Joins two strings through AssignmentAnalyticsActivity.keepFirst, for use as a reduction
 * operator.
 */
public final class StringPairCombiner implements BinaryOperator {
    @Override
    public BiFunction andThen(Function function) {
        return BinaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object first, Object second) {
        return AssignmentAnalyticsActivity.keepFirst((String) first, (String) second);
    }
}
