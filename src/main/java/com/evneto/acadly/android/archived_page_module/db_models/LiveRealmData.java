/*
 * Adapts RealmResults to LiveData. While at least one observer is active, a change listener on the
 * results sets them as the new value. The listener is removed once no observer is active.
 */
package com.evneto.acadly.android.archived_page_module.db_models;

import androidx.lifecycle.LiveData;

import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmResults;

public class LiveRealmData<T extends RealmModel>  extends LiveData<RealmResults<T>> {

    private RealmResults<T> results;
    private final RealmChangeListener listener = new RealmChangeListener<RealmResults<T>>() {
        @Override
        public void onChange(RealmResults<T> ts) {
            onResultsChanged(ts);
        }

        public void onResultsChanged(RealmResults<T> results){
            setValue(results);
        }
    };

    public LiveRealmData(RealmResults<T> forCourses){
        this.results = forCourses;
    }

    @Override
    protected void onActive() {
        results.addChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        results.removeChangeListener(listener);
    }
}
