/*
 * apply returns CommentStatsActivity.firstString, which ignores the second value, so when two
 * users produce the same key the earlier entry wins; for example, values u1 then u2 merge to u1.
 * andThen only forwards to the interface default.
 */
package com.evneto.acadly.android.comments_module.activities;


import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

// Merge function for duplicate keys that keeps the first value.
public final class FirstStringMerger implements BinaryOperator<String> {
    @Override
    public final String apply(final String first, final String second) {
        return CommentStatsActivity.firstString(first, second);
    }

    @Override
    public <V> BiFunction<String, String, V> andThen(final Function<? super String, ? extends V> function) {
        return BinaryOperator.super.andThen(function);
    }
}
