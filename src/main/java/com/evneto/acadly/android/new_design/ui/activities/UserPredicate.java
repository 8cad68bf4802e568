/*
 * Wraps a User as a raw Predicate that casts each tested object to AssgnAnalyticsSubmitted and
 * delegates to AssignmentAnalyticsActivityNew.UserLookupCallback.isSubmittedBy; any other argument
 * type throws ClassCastException.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsSubmitted;
import com.evneto.acadly.android.new_design.data.model.User;

import java.util.function.Predicate;

public final class UserPredicate implements Predicate {
    public final User user;

    public UserPredicate(User user) {
        this.user = user;
    }

    @Override
    public final boolean test(Object submitted) {
        return AssignmentAnalyticsActivityNew.UserLookupCallback.isSubmittedBy(this.user, (AssgnAnalyticsSubmitted) submitted);
    }
}
