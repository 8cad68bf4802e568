package com.evneto.acadly.android.filter_activities_module.fragments;

import com.evneto.acadly.android.filter_activities_module.models.GetArchiveResponseModel;
import com.evneto.acadly.android.new_design.data.model.User;


import java.util.function.Consumer;

/**
 * Applies one fetched User to every entry of the held archive response through applyUserToAll.
 * accept casts its argument to User, so any other type throws ClassCastException.
 */
public final class ArchiveResponseConsumer implements Consumer {
    public final GetArchiveResponseModel response;

    public ArchiveResponseConsumer(GetArchiveResponseModel getArchiveResponseModel) {
        this.response = getArchiveResponseModel;
    }

    @Override
    public final void accept(Object user) {
        UserFetchCallback.applyUserToAll(this.response, (User) user);
    }

    public Consumer andThen(Consumer after) {
        // The returned consumer runs this accept first and then after.
        return Consumer.super.andThen(after);
    }
}
