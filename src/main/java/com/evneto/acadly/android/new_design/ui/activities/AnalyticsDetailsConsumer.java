/*
 * Passes each AnalyticsStuDetails element to PollAnalyticsActivity.registerStudentFrom, together
 * with the map captured at construction, so one forEach registers every student against the same
 * map.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.poll_page_module.models.poll_analytics_models.AnalyticsStuDetails;


import java.util.Map;
import java.util.function.Consumer;

public final class AnalyticsDetailsConsumer implements Consumer {
    public final PollAnalyticsActivity activity;
    /**
     * Held by reference, and the same map is handed to every accept call.
     */
    public final Map map;

    public AnalyticsDetailsConsumer(PollAnalyticsActivity pollAnalyticsActivity, Map map) {
        this.activity = pollAnalyticsActivity;
        this.map = map;
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    /**
     * Elements that are not AnalyticsStuDetails fail the cast with ClassCastException.
     */
    @Override
    public final void accept(Object studentDetails) {
        this.activity.registerStudentFrom(this.map, (AnalyticsStuDetails) studentDetails);
    }
}
