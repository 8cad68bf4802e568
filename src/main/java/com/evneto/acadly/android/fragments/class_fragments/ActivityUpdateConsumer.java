/*
 * For each user in the fetched list, filters the held activity results down to the ones this user
 * created and rewrites their creator details.
 */
package com.evneto.acadly.android.fragments.class_fragments;

import com.evneto.acadly.android.new_design.data.model.User;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.function.Consumer;

/**
 * Consumer that updates the activities created by each user.
 */
public final class ActivityUpdateConsumer implements Consumer {
    public final RealmResults results;
    public final Realm realm;

    public ActivityUpdateConsumer(RealmResults results, Realm realm) {
        this.results = results;
        this.realm = realm;
    }

    @Override
    public final void accept(Object o) {
        // The results hold every custom activity, queried once inside the Realm transaction.
        ActivitySyncCallback.updateActivitiesForUser(results, realm, (User) o);
    }
}
