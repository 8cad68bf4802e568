package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models.SubmittedBy;


import java.util.function.Consumer;

/**
 * Casts each element to SubmittedBy and copies the held user's avatar URL and name onto it. Any other type throws ClassCastException.
 */
public final class UserSubmittedByConsumer implements Consumer {
    public final User user;

    public UserSubmittedByConsumer(User user) {
        this.user = user;
    }

    @Override
    public final void accept(Object submittedBy) {
        SubmittedBy submitter = (SubmittedBy) submittedBy;
        submitter.identifiers.url = user.getAvatarUrl();
        submitter.identifiers.name = user.getName();
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
