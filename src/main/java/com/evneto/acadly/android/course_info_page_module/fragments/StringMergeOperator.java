package com.evneto.acadly.android.course_info_page_module.fragments;


import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

/**
 * Merge function that returns CourseInfoFragment.selectFirst for the two values. Both must be
 * Strings or null, or the cast fails.
 */
public final class StringMergeOperator implements BinaryOperator {
    public BiFunction andThen(Function function) {
        return BinaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object first, Object second) {
        return CourseInfoFragment.selectFirst((String) first, (String) second);
    }
}
