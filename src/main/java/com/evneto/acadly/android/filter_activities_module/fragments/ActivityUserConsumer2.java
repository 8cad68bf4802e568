package com.evneto.acadly.android.filter_activities_module.fragments;

import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

/**
 * Calls applyUserDetails with the bound user for each GetArchiveActivityData element.
 */
public final class ActivityUserConsumer2 implements Consumer {
    public final User user;

    public ActivityUserConsumer2(User user1) {
        user = user1;
    }

    @Override
    public final void accept(final Object value) {
        // Any other element type makes the cast throw ClassCastException.
        UserLookupCallback.applyUserDetails(user, (GetArchiveActivityData)value);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
