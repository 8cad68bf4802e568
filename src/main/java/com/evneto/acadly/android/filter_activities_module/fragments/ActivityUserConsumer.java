/*
 * Wraps a fixed User as a raw Consumer: each accept call casts its argument to
 * GetArchiveActivityData and passes both to UserFetchCallback.applyCreatorDetails, so it can be
 * handed to forEach-style calls.
 */
package com.evneto.acadly.android.filter_activities_module.fragments;

import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

public final class ActivityUserConsumer implements Consumer {
    public final User user;

    public ActivityUserConsumer(User user) {
        this.user = user;
    }

    @Override
    public final void accept(Object activityData) {
        // An element that is not a GetArchiveActivityData throws ClassCastException here.
        UserFetchCallback.applyCreatorDetails(this.user, (GetArchiveActivityData) activityData);
    }

    public Consumer andThen(Consumer after) {
        return Consumer.super.andThen(after);
    }
}
