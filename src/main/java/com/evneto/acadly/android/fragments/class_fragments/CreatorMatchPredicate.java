/*
 * Stream filter that keeps a custom activity only when its createdBy userId equals the held user's
 * userId, so only that user's activities are rewritten.
 */
package com.evneto.acadly.android.fragments.class_fragments;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.android.new_design.data.model.User;

import java.util.function.Predicate;

/**
 * Predicate that matches activities created by a given user.
 */
public final class CreatorMatchPredicate implements Predicate {
    public final User user;

    public CreatorMatchPredicate(User user) {
        this.user = user;
    }

    @Override
    public final boolean test(Object o) {
        // equals is called on the activity's creator id, which must be non-null.
        return ActivitySyncCallback.matchesCreator(user, (CustomActivityDataRealm) o);
    }
}
