/*
 * Raw Consumer that feeds each SubmittedBy element to QuizAnalyticsActivityNew.addSubmitter,
 * together with the activity and the map captured at construction, so every call made through one
 * instance shares that same map.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models.SubmittedBy;


import java.util.Map;
import java.util.function.Consumer;

public final class QuizSubmittedConsumer implements Consumer {
    public final QuizAnalyticsActivityNew activity;
    public final Map map;

    public QuizSubmittedConsumer(QuizAnalyticsActivityNew activity, Map map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public final void accept(Object submittedBy) {
        // Elements that are not SubmittedBy throw ClassCastException.
        QuizAnalyticsActivityNew.addSubmitter(activity, map, (SubmittedBy) submittedBy);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
