/*
 * Adapts ResultCallbackImpl.applyUserUpdate to a raw Consumer, passing the stored owner along with
 * each accepted item cast to User, so any other type throws ClassCastException.
 */
package com.evneto.acadly.android.course_analytics_module.fragments;

import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

public final class StudentUserConsumer implements Consumer {
    public final CourseStudentFragment.ResultCallbackImpl owner;

    public StudentUserConsumer(CourseStudentFragment.ResultCallbackImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object user) {
        CourseStudentFragment.ResultCallbackImpl.applyUserUpdate(this.owner, (User) user);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
