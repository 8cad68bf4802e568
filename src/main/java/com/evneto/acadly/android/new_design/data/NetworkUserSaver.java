/*
 * Writes the users returned by a network fetch for one course into the default Realm, then answers
 * the caller with users read back from the database. onSuccess writes every network user through
 * saveNetworkUser in a single transaction. It then queries all user ids in avatarToUserId, using
 * the same course and removed filters the caller asked for. The network service calls onSuccess or
 * onFailure, and network errors, write errors and an empty read-back all end at the wrapped
 * callback.
 */
package com.evneto.acadly.android.new_design.data;

import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.local.model.UserCourseInfo;
import com.evneto.acadly.android.new_design.data.local.model.UserRealm;
import com.evneto.acadly.android.new_design.data.remote.model.NetworkUser;

import io.realm.Realm;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

class NetworkUserSaver implements ResultCallback<List<NetworkUser>> {

    final UserRepository repository;
    /**
     * Maps avatar id to user id; network users carry only an avatar id, so this map supplies the
     * Realm primary key for each one.
     */
    final Map avatarToUserId;
    final String courseId;
    /**
     * When true, the read-back in onSuccess keeps only users with an entry for courseId; when
     * false no course filter is applied.
     */
    final boolean allowEmptyUrl;
    final boolean excludeRemoved;
    final ResultCallback callback;

    NetworkUserSaver(UserRepository repository, Map avatarToUserId, String courseId, boolean allowEmptyUrl, boolean excludeRemoved, ResultCallback callback) {
        this.repository = repository;
        this.avatarToUserId = avatarToUserId;
        this.courseId = courseId;
        this.allowEmptyUrl = allowEmptyUrl;
        this.excludeRemoved = excludeRemoved;
        this.callback = callback;
    }


    @Override
    public void onSuccess(List<NetworkUser> result) {
        try(Realm r = Realm.getDefaultInstance()) {
            try {
                r.beginTransaction();
                // All users are written in one transaction. Failures cancel the transaction and
                // are reported to the callback.
                result.forEach(user -> {
                    saveNetworkUser(NetworkUserSaver.this,avatarToUserId,r,courseId,user);
                });
                r.commitTransaction();
            } catch (Throwable throwable) {
                Timber.e(throwable);
                if (r.isInTransaction()) {
                    r.cancelTransaction();
                }
                callback.onFailure(throwable);
                return;
            }
            // Reads back every requested user id, not only those just written, and copies them out
            // of Realm so the list stays usable after the instance closes.
            List<UserRealm> newResultData = r.copyFromRealm(repository.findUsersInIds(r, new HashSet<>(avatarToUserId.values()), allowEmptyUrl ? courseId : null, excludeRemoved));
            if(newResultData != null && !newResultData.isEmpty()) {
                callback.onSuccess(UserUtil.toExternalModels(newResultData,courseId));
            } else {
                callback.onFailure(new Exception("Failed to get user data"));
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        callback.onFailure(throwable);
    }

    public static void saveNetworkUser(NetworkUserSaver saver, Map avatarToUserId, Realm r, String courseId, NetworkUser user) {
        saver.saveUserFromNetwork(avatarToUserId, r, courseId, user);
    }

    private void saveUserFromNetwork(Map avatarToUserId, Realm r, String courseId, NetworkUser user) {
        // The user id is found by avatar id, so the map must hold every avatar id the network
        // answer contains.
        String userId = (String) avatarToUserId.get(user.getAvatarId());
        UserRealm existingUser = repository.findUserRealm(r,userId);
        if(existingUser == null) {
            existingUser = r.createObject(UserRealm.class, userId);
        }
        // Only non-empty incoming fields overwrite stored ones, so a partial network record keeps
        // earlier values.
        if(user.getAvatarId() != null && !user.getAvatarId().isEmpty()) {
            existingUser.setAvatarId(user.getAvatarId());
        }
        if(user.getAvatarUrl() != null && !user.getAvatarUrl().isEmpty()) {
            existingUser.setAvatarUrl(user.getAvatarUrl());
        }
        if(user.getName() != null && !user.getName().isEmpty()) {
            existingUser.setName(user.getName());
        }
        if(user.getEmailId() != null && !user.getEmailId().isEmpty()) {
            existingUser.setEmail(user.getEmailId());
        }
        String role = user.getCourseRole();
        // A course entry is written when a role is given or the user is flagged removed
        // (isRemoved() == 1), and it replaces any existing entry for courseId.
        if((role != null && !role.isEmpty()) || user.isRemoved() == 1) {
            UserCourseInfo userCourseInfo = r.createObject(UserCourseInfo.class);
            userCourseInfo.setCourseRole(role);
            userCourseInfo.setRemoved(user.isRemoved() == 1);
            existingUser.getCourseInfoMapping().put(courseId, userCourseInfo);
        }
    }
}
