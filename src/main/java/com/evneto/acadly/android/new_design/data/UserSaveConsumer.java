/*
 * Consumer that hands each NetworkUser, together with the saver, map, Realm and user id bound at
 * construction, to the static NetworkUserSaver.saveNetworkUser.
 */
package com.evneto.acadly.android.new_design.data;

import com.evneto.acadly.android.new_design.data.remote.model.NetworkUser;

import io.realm.Realm;


import java.util.Map;
import java.util.function.Consumer;

public final class UserSaveConsumer implements Consumer {
    public final Map map;
    /**
     * A Realm instance may be used only on the thread that opened it, so accept must run on that
     * thread.
     */
    public final Realm realm;
    public final NetworkUserSaver saver;
    public final String userId;

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public UserSaveConsumer(NetworkUserSaver saver, Map map, Realm realm, String userId) {
        this.saver = saver;
        this.map = map;
        this.realm = realm;
        this.userId = userId;
    }

    @Override
    public final void accept(Object networkUser) {
        NetworkUserSaver.saveNetworkUser(this.saver, this.map, this.realm, this.userId, (NetworkUser) networkUser);
    }
}
