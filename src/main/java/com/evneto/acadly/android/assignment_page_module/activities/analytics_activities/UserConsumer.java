package com.evneto.acadly.android.assignment_page_module.activities.analytics_activities;

import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

/**
 * Passes each accepted object, cast to User, to the stored SubmittedUserCallback's applyUser. Non-User objects throw ClassCastException.
 */
public final class UserConsumer implements Consumer {
    public final SubmittedUserCallback activity;

    public UserConsumer(SubmittedUserCallback attemptsOverviewActivity) {
        this.activity = attemptsOverviewActivity;
    }

    @Override
    public final void accept(Object user) {
        this.activity.applyUser((User) user);
    }

    /**
     * Uses the default chaining: this consumer runs first, then the given one.
     */
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
