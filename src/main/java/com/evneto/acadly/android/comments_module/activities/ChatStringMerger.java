/*
 * apply hands both values to ChatActivity.pickFirst and returns its result unchanged. andThen only
 * forwards to the interface default, so chaining works as it does for any BinaryOperator.
 */
package com.evneto.acadly.android.comments_module.activities;


import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

// Merge function for duplicate keys in the chat activity.
public final class ChatStringMerger implements BinaryOperator<String> {
    @Override
    public final String apply(final String first, final String second) {
        return ChatActivity.pickFirst(first, second);
    }

    @Override
    public <V> BiFunction<String, String, V> andThen(final Function<? super String, ? extends V> function) {
        return BinaryOperator.super.andThen(function);
    }
}
