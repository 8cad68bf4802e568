package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsSubmitted;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

/**
 * Casts each element to AssgnAnalyticsSubmitted and passes it to copyUserDetails together with
 * the held user. Any other element type throws ClassCastException.
 */
public final class UserSubmittedConsumer implements Consumer {
    public final User user;

    public UserSubmittedConsumer(User user) {
        this.user = user;
    }

    @Override
    public final void accept(Object submitted) {
        AssignmentAnalyticsActivityNew.UserLookupCallback.copyUserDetails(
                user, (AssgnAnalyticsSubmitted) submitted);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
