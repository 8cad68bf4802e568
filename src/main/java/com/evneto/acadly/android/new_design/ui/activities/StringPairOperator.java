/*
 * A raw BinaryOperator whose apply casts both operands to String and returns
 * AssignmentAnalyticsActivityNew.selectFirstString of them; andThen delegates to the interface
 * default.
 */
package com.evneto.acadly.android.new_design.ui.activities;


import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class StringPairOperator implements BinaryOperator {
    public BiFunction andThen(Function function) {
        return BinaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object first, Object second) {
        return AssignmentAnalyticsActivityNew.selectFirstString((String) first, (String) second);
    }
}
