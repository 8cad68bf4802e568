/*
 * Offers a generic helper that wraps a typed Realm query result in a LiveRealmData.
 */
package com.evneto.acadly.android.archived_page_module.utils;

import com.evneto.acadly.android.archived_page_module.db_models.LiveRealmData;

import io.realm.RealmObject;
import io.realm.RealmResults;

public class DbUtils<T extends RealmObject> {
    /**
     * Creates a new wrapper on each call.
     */
    public LiveRealmData<T> asLiveData(RealmResults<T> realmResults){
        return new LiveRealmData<>(realmResults);
    }
}
