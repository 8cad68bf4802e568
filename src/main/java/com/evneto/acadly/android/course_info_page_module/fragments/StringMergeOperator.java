package com.evneto.acadly.android.course_info_page_module.fragments;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

/**
 * Merge function that returns CourseInfoFragment.selectFirst2 for the two values. Both must be
 * Strings or null, or the cast fails.
 */
public final class StringMergeOperator implements BinaryOperator {
    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return CourseInfoFragment.selectFirst2((String) obj, (String) obj2);
    }
}
