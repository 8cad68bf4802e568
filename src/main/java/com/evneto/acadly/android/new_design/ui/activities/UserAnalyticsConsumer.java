/*
 * A raw Consumer that copies its wrapped User into each AnalyticsStuDetails passed to accept, by
 * calling UserFetchCallback.copyUserToDetails.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.poll_page_module.models.poll_analytics_models.AnalyticsStuDetails;


import java.util.function.Consumer;

public final class UserAnalyticsConsumer implements Consumer {
    public final User user;

    public UserAnalyticsConsumer(User user) {
        this.user = user;
    }

    @Override
    public final void accept(Object object) {
        // The cast throws ClassCastException for any argument that is not an AnalyticsStuDetails.
        UserFetchCallback.copyUserToDetails(user, (AnalyticsStuDetails) object);
    }

    public Consumer andThen(java.util.function.Consumer itCopy) {

        return Consumer.super.andThen(itCopy);
    }
}
