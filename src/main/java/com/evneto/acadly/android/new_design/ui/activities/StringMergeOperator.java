/*
 * Combines two strings through RemoveCourseTeamMemberActivity.joinTextLines, so it can serve as
 * the combiner of a stream reduce. Both operands are cast to String first.
 */
package com.evneto.acadly.android.new_design.ui.activities;


import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class StringMergeOperator implements BinaryOperator {
    @Override
    public BiFunction andThen(Function function) {
        return BinaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object first, Object second) {
        return RemoveCourseTeamMemberActivity.joinTextLines((String) first, (String) second);
    }
}
