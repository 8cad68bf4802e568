/*
 * Raw Consumer bound to one StudentUsersCallback: each accepted element is cast to User and
 * passed, with that callback, to the static StudentUsersCallback.updateStudentFromUser.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

public final class QuizUserConsumer implements Consumer {
    public final QuizAnalyticsActivityNew.StudentUsersCallback callback;

    public QuizUserConsumer(QuizAnalyticsActivityNew.StudentUsersCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object user) {
        // A non-User element throws ClassCastException before the call is made.
        QuizAnalyticsActivityNew.StudentUsersCallback.updateStudentFromUser(callback, (User) user);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
