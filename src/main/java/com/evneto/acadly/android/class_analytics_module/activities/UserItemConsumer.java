/*
 * Consumer of ClassAnalyticsUserItem that applies the one User fixed at construction to each item
 * it receives, by calling UserLookupCallback.applyUserDetails with that user and the item.
 */
package com.evneto.acadly.android.class_analytics_module.activities;

import com.evneto.acadly.android.class_analytics_module.models.ClassAnalyticsUserItem;
import com.evneto.acadly.android.new_design.data.model.User;

import java.util.function.Consumer;

/**
 * Consumer for applying a User to a ClassAnalyticsUserItem.
 */
public final class UserItemConsumer implements Consumer<ClassAnalyticsUserItem> {
    public final User user;
    public UserItemConsumer(User u) {
        user = u;
    }

    @Override
    public void accept(ClassAnalyticsUserItem classAnalyticsUserItem) {
        UserLookupCallback.applyUserDetails(user, classAnalyticsUserItem);
    }
}
