package com.evneto.acadly.android.filter_activities_module.fragments;

import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

/**
 * Copies the bound user's creator details onto each archived query entry, through
 * UserLookupCallback.applyUserDetails, for each GetArchiveActivityData element.
 */
public final class QueryCreatorDetailsConsumer implements Consumer {
    public final User user;

    public QueryCreatorDetailsConsumer(User user) {
        this.user = user;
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
