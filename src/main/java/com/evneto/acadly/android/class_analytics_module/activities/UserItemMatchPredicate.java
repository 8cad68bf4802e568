/*
 * Predicate over ClassAnalyticsUserItem that holds one User from construction and tests each item
 * with UserLookupCallback.isSameUser, returning that call's result unchanged for every item
 * tested.
 */
package com.evneto.acadly.android.class_analytics_module.activities;

import com.evneto.acadly.android.class_analytics_module.models.ClassAnalyticsUserItem;
import com.evneto.acadly.android.new_design.data.model.User;

import java.util.function.Predicate;

/**
 * Predicate for determining if a User matches a ClassAnalyticsUserItem.
 */
public final class UserItemMatchPredicate implements Predicate<ClassAnalyticsUserItem> {
    public final User user;
    public UserItemMatchPredicate(User u) {
        user = u;
    }

    @Override
    public boolean test(ClassAnalyticsUserItem userItem) {
        return UserLookupCallback.isSameUser(user, userItem);
    }
}
