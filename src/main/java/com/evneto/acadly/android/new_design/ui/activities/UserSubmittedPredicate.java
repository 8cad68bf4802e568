package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models.SubmittedBy;


import java.util.function.Predicate;

/**
 * test casts each element to SubmittedBy and tells whether it belongs to the held user (same userId).
 * and, or and negate use the Predicate defaults.
 */
public final class UserSubmittedPredicate implements Predicate {
    public final User user;

    public UserSubmittedPredicate(User user) {
        this.user = user;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object submittedBy) {
        return user.getUserId().equals(((SubmittedBy) submittedBy).identifiers.userId);
    }
}
