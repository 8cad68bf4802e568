/*
 * Consumer that writes a course role and removed flag pair into the User.Builder it was given, by
 * passing each accepted Pair to UserUtil.applyCourseInfo; UserUtil.toExternalModel uses it.
 */
package com.evneto.acadly.android.new_design.data;

import android.util.Pair;

import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

public final class CourseInfoApplier implements Consumer {
    public final User.Builder builder;

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public CourseInfoApplier(User.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object pair) {
        // A non-Pair argument throws ClassCastException.
        UserUtil.applyCourseInfo(this.builder, (Pair) pair);
    }
}
