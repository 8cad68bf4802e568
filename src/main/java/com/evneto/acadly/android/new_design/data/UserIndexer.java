/*
 * Finishes an avatar url lookup: it takes avatar urls fetched from the network, stores them on the
 * matching users and gives the caller one map that combines them with urls found locally.
 * UserRepository.getAvatarUrls builds it with the avatar-to-user-id map and the local results,
 * then hands it to the network service, which calls onSuccess or onFailure.
 */
package com.evneto.acadly.android.new_design.data;

import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.local.model.UserRealm;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class UserIndexer implements ResultCallback<Map<String,String>> {

    final UserRepository repository;
    final Map avatarToUserId;
    /**
     * Avatar id to url pairs already found in Realm before the network call.
     */
    final Map result;
    final ResultCallback callback;

    UserIndexer(UserRepository repository, Map avatarToUserId, Map result, ResultCallback callback) {
        this.repository = repository;
        this.avatarToUserId = avatarToUserId;
        this.result = result;
        this.callback = callback;
    }

    public static void addAvatarUserEntry(Map avatarToUserId, List users, String avatarId, String avatarUrl) {
        createAvatarUserEntry(avatarToUserId, users, avatarId, avatarUrl);
    }

    @Override
    public void onSuccess(Map<String,String> missingAvatarUrls) {
        try(Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(object -> {
                List<UserRealm> users = new ArrayList<>();
                // Updates the avatar of a stored user in place; for users not yet stored, builds a
                // detached UserRealm with its user id taken from avatarToUserId, which
                // copyToRealmOrUpdate then writes by primary key.
                missingAvatarUrls.forEach((avatarId, avatarUrl) -> {
                    UserRealm stored = repository.findUserRealm(object, (String) avatarToUserId.get(avatarId));
                    if (stored != null) {
                        stored.setAvatarId(avatarId);
                        stored.setAvatarUrl(avatarUrl);
                    } else {
                        addAvatarUserEntry(avatarToUserId,users,avatarId,avatarUrl);
                    }
                });
                // Users not yet stored are written in one batch after the loop, inside the same
                // transaction as the in-place updates.
                object.copyToRealmOrUpdate(users);
            });
        }
        // Local urls are merged into the network map itself, so for a shared avatar id the local
        // url wins; e.g. network {a2: url2} plus local {a1: url1} gives {a1: url1, a2: url2}.
        missingAvatarUrls.putAll(result);
        callback.onSuccess(missingAvatarUrls);
    }

    @Override
    public void onFailure(Throwable throwable) {
        callback.onFailure(throwable);
    }

    /**
     * Builds a detached UserRealm that is stored only when copyToRealmOrUpdate runs on the
     * collected list.
     */
    private static void createAvatarUserEntry(Map avatarToUserId, List users, String avatarId, String avatarUrl) {
        String userId = (String) avatarToUserId.get(avatarId);
        UserRealm newUser = new UserRealm();
        newUser.setId(userId);
        newUser.setAvatarId(avatarId);
        newUser.setAvatarUrl(avatarUrl);
        users.add(newUser);
    }
}
