/*
 * Stream action that copies a user's avatar URL, name and, if set, course role key into one custom
 * activity's creator details, then saves it through the held Realm.
 */
package com.evneto.acadly.android.fragments.class_fragments;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.android.new_design.data.model.User;

import io.realm.Realm;

import java.util.function.Consumer;

/**
 * Consumer that updates the creator information of an activity.
 */
public final class ActivityCreatorConsumer implements Consumer {
    public final User user;
    public final Realm realm;

    public ActivityCreatorConsumer(User user, Realm realm) {
        this.user = user;
        this.realm = realm;
    }

    @Override
    public final void accept(Object o) {
        // Runs only on activities that CreatorMatchPredicate kept for this user.
        ActivitySyncCallback.updateActivityCreator(user, realm, (CustomActivityDataRealm) o);
    }
}
