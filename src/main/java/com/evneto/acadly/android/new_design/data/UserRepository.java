/*
 * Stores users, their avatar urls and their per-course roles in the default Realm, and fills gaps
 * from UserNetworkService. Read methods query Realm first and ask the network only for ids not
 * found locally. Network answers arrive through callbacks, either inline anonymous classes or
 * NetworkUserSaver and UserIndexer, which write the results back and then call the caller's
 * callback. Public methods open and close their own Realm instance and write inside transactions,
 * so no Realm is held between calls. Before registration the current user is kept under the fixed
 * id "current_user", and updateCurrentUser merges that record into the registered one.
 */
package com.evneto.acadly.android.new_design.data;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.local.model.UserCourseInfo;
import com.evneto.acadly.android.new_design.data.local.model.UserRealm;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.data.remote.UserNetworkService;
import com.evneto.acadly.android.new_design.data.remote.model.NetworkUser;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import timber.log.Timber;

public class UserRepository {

    /**
     * One service per repository; NetworkUserSaver and UserIndexer reach back into this repository
     * for their queries.
     */
    private final UserNetworkService networkService = new UserNetworkService();

    public UserRepository() {
    }

    //PUBLIC ACCESS METHODS
    public void putCurrentUser(String userId,
                               String avatarId,
                               String name,
                               String email,
                               String avatarUrl,
                               List<Pair<String, String>> courseMapping) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // The whole write runs in one executeTransaction, which rolls back if writeUserFields
            // throws.
            realm.executeTransaction(r -> writeUserFields(userId, avatarId, name, email, avatarUrl, courseMapping, r));
        }
    }

    /**
     * Returns the currently saved user along with its course informations
     */
    public User getCurrentUser() {
        // The current user id comes from CurrentStateUtil, not from Realm; the result is converted
        // with no course filter (null) while the Realm is still open.
        try (Realm realm = Realm.getDefaultInstance()) {
            UserMainData userData = CurrentStateUtil.getCurrentUserMainData();
            if(userData == null) {
                return null;
            }
            UserRealm userRealm = findUserRealm(realm, userData.userId);
            if(userRealm == null) {
                return null;
            }
            return UserUtil.toExternalModel(userRealm,null);
        }
    }

    /**
     * Updates the information of the current user. For null or empty fields the saved data won't be changed.
     */
    public void updateCurrentUser(String userId,
                                  @Nullable String avatarId,
                                  @Nullable String name,
                                  @Nullable String email,
                                  List<Pair<String,String>> courseMapping) {
        // All changes below share one explicit transaction; the avatar url fetch starts only after
        // the commit, so its callback opens a new Realm and finds the committed user.
        try (Realm r = Realm.getDefaultInstance()) {
            r.beginTransaction();
            UserRealm user = null;
            // A non-empty userId means a registered user: the stored "current_user" record, if
            // any, is merged into it and then deleted.
            if(userId != null && !userId.isEmpty()) {
                //User was registered
                user = findUserRealm(r,userId);
                if(user == null) {
                    user = r.createObject(UserRealm.class,userId);
                }
                UserRealm anonymousUser = findUserRealm(r,"current_user");
                if(anonymousUser != null) {
                    // Anonymous values are copied only when non-empty and before the method
                    // arguments are applied, so explicit avatarId, name or email still take
                    // precedence.
                    if(anonymousUser.getAvatarId() != null && !anonymousUser.getAvatarId().isEmpty()) {
                        user.setAvatarId(anonymousUser.getAvatarId());
                    }
                    if(anonymousUser.getAvatarUrl() != null && !anonymousUser.getAvatarUrl().isEmpty()) {
                        user.setAvatarUrl(anonymousUser.getAvatarUrl());
                    }
                    if(anonymousUser.getName() != null && !anonymousUser.getName().isEmpty()) {
                        user.setName(anonymousUser.getName());
                    }
                    if(anonymousUser.getEmail() != null && !anonymousUser.getEmail().isEmpty()) {
                        user.setEmail(anonymousUser.getEmail());
                    }
                    // Course entries of the anonymous record are carried over under the same
                    // course ids, replacing any entries the registered user had for those ids.
                    for (Map.Entry<String, UserCourseInfo> element : anonymousUser.getCourseInfoMapping().entrySet()) {
                        UserCourseInfo info = element.getValue();
                        UserCourseInfo copiedInfo = r.createObject(UserCourseInfo.class);
                        copiedInfo.setCourseRole(info.getCourseRole());
                        copiedInfo.setRemoved(info.isRemoved());
                        user.getCourseInfoMapping().put(element.getKey(),info);
                    }
                    // After the merge the anonymous record is removed, so a later anonymous update
                    // starts from a fresh "current_user".
                    anonymousUser.deleteFromRealm();
                }
            } else {
                //Anonymous user
                user = findUserRealm(r,"current_user");
                if(user == null) {
                    user = r.createObject(UserRealm.class,"current_user");
                }
            }
            if(avatarId != null && !avatarId.isEmpty()) {
                user.setAvatarId(avatarId);
            }
            if(name != null && !name.isEmpty()) {
                user.setName(name);
            }
            if(email != null && !email.isEmpty()) {
                user.setEmail(email);
            }
            // Each pair is (courseId, role); a new UserCourseInfo with removed set to false
            // replaces any earlier entry for that course.
            if(courseMapping != null) {
                for (Pair<String,String> pair : courseMapping) {
                    UserCourseInfo info = r.createObject(UserCourseInfo.class);
                    info.setCourseRole(pair.second);
                    info.setRemoved(false);
                    user.getCourseInfoMapping().put(pair.first,info);
                }
            }
            r.commitTransaction();
            //Load avatar Url if userId exists
            if(userId != null && !userId.isEmpty()) {
                // The url is fetched only when an avatar id is known and no url is stored; a
                // failed fetch is ignored and the url stays empty.
                if(user.getAvatarId() != null && !user.getAvatarId().isEmpty() && (user.getAvatarUrl() == null  || user.getAvatarUrl().isEmpty())) {
                    networkService.getAvatarUrl(user.getAvatarId(), new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String url) {
                            try (Realm r = Realm.getDefaultInstance()) {
                                r.executeTransaction(object -> {
                                    // The user is looked up again by userId in the callback's own
                                    // Realm, because the outer instance is closed when this try
                                    // block ends.
                                    findUserRealm(object,userId).setAvatarUrl(url);
                                });
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                        }
                    });
                }
            }
        }
    }

    public void removeCourseRoleCurrentUser(String courseId) {
        try(Realm r = Realm.getDefaultInstance()) {
            r.beginTransaction();
            // The transaction is begun and committed even when there is no current user or no
            // stored record; nothing changes then.
            if(CurrentStateUtil.getCurrentUserMainData() != null) {
                UserRealm user = findUserRealm(r, CurrentStateUtil.getCurrentUserMainData().userId);
                if(user != null) {
                    if(user.getCourseInfoMapping() != null) {
                        user.getCourseInfoMapping().remove(courseId);
                    }
                }
            }
            r.commitTransaction();
        }
    }

    /**
     * Returns the locally stored avatar url of the user, or loads it and stores it with the user.
     */
    public void getAvatarUrl(String userId, String avatarId, ResultCallback<String> callback) {
        // Missing ids and the avatar id "anonymous" (in any case) fail at once, without touching
        // Realm or the network.
        if(userId == null || userId.isEmpty() || avatarId == null || avatarId.isEmpty() || "anonymous".equalsIgnoreCase(avatarId)) {
            callback.onFailure(new Exception("userId or avatarId is empty"));
            return;
        }

        try(Realm r = Realm.getDefaultInstance()) {
            // A local hit needs a stored non-empty avatarUrl; a stored user without one falls
            // through to the network.
            UserRealm user = r.where(UserRealm.class).isNotEmpty("avatarUrl").equalTo("_id",userId).findFirst();
            if(user != null && user.getAvatarUrl() != null && !user.getAvatarUrl().isEmpty()) {
                callback.onSuccess(user.getAvatarUrl());
                return;
            }
            networkService.getAvatarUrl(avatarId,new ResultCallback<String>() {
                @Override
                public void onSuccess(String url) {
                    saveAvatarUrl(url);
                }

                private void saveAvatarUrl(String url) {
                    try(Realm r = Realm.getDefaultInstance()) {
                        r.executeTransaction(object -> {
                            // Writes a detached user keyed by userId with copyToRealmOrUpdate,
                            // which creates the record if absent; the caller is notified only
                            // after the transaction finishes.
                            UserRealm userToSave = new UserRealm();
                            userToSave.setId(userId);
                            userToSave.setAvatarId(avatarId);
                            userToSave.setAvatarUrl(url);
                            object.copyToRealmOrUpdate(userToSave);
                        });
                        callback.onSuccess(url);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    callback.onFailure(throwable);
                }

            });

        } catch (Throwable throwable) {
            // Any throwable from the Realm lookup or from starting the network request is logged
            // and reported through callback.onFailure.
            Timber.e(throwable, "Error retrieving local user");
            callback.onFailure(throwable);
        }
    }

    public void getAvatarUrls(Map<String, String> avatarToUserId, ResultCallback<Map<String, String>> callback) {
        // An empty request answers at once with an empty map, skipping Realm and the network.
        if(avatarToUserId.isEmpty()) {
            callback.onSuccess(new HashMap<>());
            return;
        }

        try(Realm r = Realm.getDefaultInstance()) {
            Set<String> missingAvatarUrls = new HashSet<>();
            // Builds avatarId to avatarUrl from stored users among the requested user ids; toMap
            // throws when two such users share an avatar id, which ends in the catch below.
            Map<String, String> result = r.where(UserRealm.class)
                    .isNotEmpty("avatarUrl")
                    .in("_id",avatarToUserId.values().toArray(new String[0]))
                    .findAll()
                    .stream()
                    .filter(UserRepository::hasAvatarInfo)
                    .map(user -> new AbstractMap.SimpleEntry<>(user.getAvatarId(),user.getAvatarUrl()))
                    .collect(Collectors.toMap(AbstractMap.SimpleEntry::getKey, AbstractMap.SimpleEntry::getValue));

            // An avatar id is missing when no stored user supplied it as a key; e.g. {a1: u1, a2:
            // u2} with only u1 stored with a url gives missing {a2}.
            avatarToUserId.forEach((avatarId,userId) -> addIfMissingKey(result, missingAvatarUrls, avatarId, userId));

            // Anonymous avatars are never requested; if only they were missing, the local map is
            // returned as it is.
            missingAvatarUrls.removeIf(avatarId -> "anonymous".equalsIgnoreCase(avatarId));

            if(missingAvatarUrls.isEmpty()) {
                callback.onSuccess(result);
                return;
            }

            // UserIndexer stores the fetched urls and calls back with local and fetched entries
            // merged.
            networkService.getAvatarUrls(missingAvatarUrls, new UserIndexer(this, avatarToUserId, result, callback));
        } catch (Throwable throwable) {
            Timber.e(throwable, "Error retrieving local user");
            callback.onFailure(throwable);
        }
    }

    public void getUser(String courseId, String userId, String avatarId, boolean allowEmptyUrl, boolean excludeRemoved, ResultCallback<User> callback) {
        try {
            // The avatar id "anonymous" fails at once, without a lookup.
            if("anonymous".equalsIgnoreCase(avatarId)) {
                callback.onFailure(new Exception("Avatar not available"));
                return;
            }
            try(Realm r = Realm.getDefaultInstance()) {
                // A local hit must have a non-empty avatarUrl, an entry for courseId when one is
                // given, and a non-empty email when excludeRemoved is set.
                UserRealm user = findUserInCourse(r, userId, courseId, excludeRemoved);
                if (user != null) {
                    callback.onSuccess(UserUtil.toExternalModel(user,courseId));
                    return;
                }
            } catch (Throwable throwable) {
                Timber.e(throwable, "Error retrieving local user");
            }
            networkService.getUser(courseId, avatarId, allowEmptyUrl, excludeRemoved, new ResultCallback<NetworkUser>() {
                @Override
                public void onSuccess(NetworkUser result) {
                    saveUser(result);
                }

                private void saveUser(NetworkUser user) {
                    try(Realm r = Realm.getDefaultInstance()) {
                        r.beginTransaction();
                        // The record is found by the caller's userId, not by the avatar id in the
                        // network answer.
                        UserRealm existingUser = findUserRealm(r,userId);
                        try {
                            if(existingUser == null) {
                                existingUser = r.createObject(UserRealm.class, userId);
                            }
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
                            if((role != null && !role.isEmpty()) || user.isRemoved() == 1) {
                                UserCourseInfo userCourseInfo = r.createObject(UserCourseInfo.class);
                                userCourseInfo.setCourseRole(role);
                                userCourseInfo.setRemoved(user.isRemoved() == 1);
                                existingUser.getCourseInfoMapping().put(courseId, userCourseInfo);
                            }
                        } catch (Throwable t) {
                            Timber.e(t);
                        }
                        r.commitTransaction();

                        if(existingUser != null) {
                            // Converted while the Realm is still open, since existingUser is a
                            // managed object.
                            callback.onSuccess(UserUtil.toExternalModel(existingUser,courseId));
                        } else {
                            callback.onFailure(new Exception("Failed to get user data"));
                        }
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    callback.onFailure(throwable);
                }
            });
        } catch (Throwable throwable) {
            Timber.e(throwable, "Failed to get user data");
            callback.onFailure(throwable);
        }
    }

    public void getUsers(String courseId, Map<String,String> avatarToUserId, boolean allowEmptyUrl, boolean excludeRemoved, ResultCallback<List<User>> callback) {
        // Sets returnNullUrls to false, so the local list is delivered only when nothing needs
        // fetching.
        getUsers(courseId, avatarToUserId, allowEmptyUrl, excludeRemoved, false, callback);
    }

    public void getUsers(String courseId, Map<String,String> avatarToUserId, boolean allowEmptyUrl, boolean excludeRemoved, boolean returnNullUrls, ResultCallback<List<User>> callback) {
        try {
            if(avatarToUserId.isEmpty()) {
                callback.onSuccess(new ArrayList<>());
                return;
            }
            Set<String> missingAvatarIds = new HashSet<>();
            try(Realm r = Realm.getDefaultInstance()) {
                // Local candidates pass the buildUserQuery filters, with the course filter applied
                // only when allowEmptyUrl is true; copyFromRealm detaches them so the list
                // outlives the Realm.
                List<UserRealm> existingUsers = r.copyFromRealm(findUsersInIds(r, new HashSet<>(avatarToUserId.values()), allowEmptyUrl ? courseId : null, excludeRemoved));
                // Avatar ids whose user id is not among the local results become missing; e.g.
                // {a1: u1, a2: u2, anonymous: u3} with only u1 found leaves {a2} once anonymous is
                // dropped.
                avatarToUserId.forEach((avatarId, userId) -> addUnmatchedId(existingUsers, missingAvatarIds, avatarId, userId));
                missingAvatarIds.removeIf(avatarId -> "anonymous".equalsIgnoreCase(avatarId));
                // With returnNullUrls the local list is delivered now even when ids are missing,
                // and the fetch below still runs, so the callback can get a second, fuller list
                // from NetworkUserSaver.
                if(missingAvatarIds.isEmpty() || returnNullUrls) {
                    callback.onSuccess(UserUtil.toExternalModels(existingUsers,courseId));
                }
            } catch (Throwable throwable) {
                Timber.e(throwable, "Error retrieving local user");
                // If the local read fails, every requested avatar id is treated as missing.
                missingAvatarIds.clear();
                missingAvatarIds.addAll(avatarToUserId.keySet());
            }
            // Repeated here so anonymous ids are also dropped on the failure path.
            missingAvatarIds.removeIf(avatarId -> "anonymous".equalsIgnoreCase(avatarId));
            if(missingAvatarIds.isEmpty()) {
                return;
            }
            // NetworkUserSaver writes the fetched users and answers with all requested ids read
            // back from Realm.
            networkService.getUsers(courseId, missingAvatarIds, allowEmptyUrl, excludeRemoved, new NetworkUserSaver(this, avatarToUserId, courseId, allowEmptyUrl, excludeRemoved, callback));
        } catch (Throwable throwable) {
            Timber.e(throwable, "Failed to get user data");
            callback.onFailure(throwable);
        }
    }

    /**
     * Deletes the whole stored user records for these ids, not just their course entries.
     */
    public void removeUserRoles(Set<String> userIds) {
        try (Realm r = Realm.getDefaultInstance()) {
            r.beginTransaction();
            r.where(UserRealm.class).in("_id", userIds.toArray(new String[0])).findAll().deleteAllFromRealm();
            r.commitTransaction();
        }
    }

    /**
     * Removes only the entry for courseId from each stored user; unknown user ids are skipped, and
     * all changes share one transaction.
     */
    public void removeCourseRole(String courseId, List<String> userIds) {
        try (Realm r = Realm.getDefaultInstance()) {
            r.beginTransaction();
            userIds.forEach(userId -> {
                UserRealm user = findUserRealm(r, userId);
                if(user != null) {
                    if(user.getCourseInfoMapping() != null) {
                        user.getCourseInfoMapping().remove(courseId);
                    }
                }
            });
            r.commitTransaction();
        }
    }

    public void deleteExpiredUserData() {
        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(realm -> {
                // The lambda parameter and r are the same Realm instance that executeTransaction
                // was called on.
                deleteStaleData(r, realm);
            });
        }
    }




    //INTERNAL
    //HELPER METHODS

    UserRealm findUserRealm(Realm r, String userId) {
        // Looks a user up by the primary key "_id"; returns null when absent, otherwise a managed
        // object valid only while r is open.
        return r.where(UserRealm.class).equalTo("_id",userId).findFirst();
    }

    static boolean hasAvatarInfo(UserRealm user) {
        // Both avatar id and url must be non-empty, since the avatar id becomes the map key in
        // getAvatarUrls.
        return user.getAvatarId() != null && !user.getAvatarId().isEmpty()
                && user.getAvatarUrl() != null && !user.getAvatarUrl().isEmpty();
    }

    static void addIfMissingKey(Map map, Set missing, String avatarId, String userId) {
        // Collects the avatar ids that the local result map does not yet contain.
        if (!map.containsKey(avatarId)) {
            missing.add(avatarId);
        }
    }

    static void addUnmatchedId(List<UserRealm> users, Set missing, String avatarId, String userId) {
        // Scans the whole list on each call, so getUsers makes one pass over the local users per
        // requested avatar id.
        if (users.stream().noneMatch(new UserIdMatcher(userId))) {
            missing.add(avatarId);
        }
    }

    static boolean isUserWithId(String userId, UserRealm user) {
        return user.getId().equals(userId);
    }

    private UserRealm findUserInCourse(Realm r, String userId, String courseId, boolean excludeRemoved) {
        return buildUserQuery(r, courseId, excludeRemoved).equalTo("_id",userId).findFirst();
    }

    private RealmQuery<UserRealm> buildUserQuery(Realm r, String courseId, boolean excludeRemoved) {
        // Every query built here needs a non-empty avatarUrl; the course filter is skipped for a
        // null or empty courseId, and excludeRemoved is expressed as a non-empty email.
        RealmQuery<UserRealm> query = r.where(UserRealm.class).isNotEmpty("avatarUrl");
        if(courseId != null && !courseId.isEmpty()) {
            query.containsKey("courseInfoMapping",courseId);
        }
        if(excludeRemoved) {
            query.isNotEmpty("email");
        }
        return query;
    }

    RealmResults<UserRealm> findUsersInIds(Realm r, Set<String> ids, String courseId, boolean excludeRemoved) {
        RealmQuery<UserRealm> query = buildUserQuery(r, courseId, excludeRemoved);
        // The id set becomes an array for Realm's in filter on the primary key.
        return query.in("_id",ids.toArray(new String[0])).findAll();
    }

    private static void deleteStaleData(Realm realm, Realm r) {
        // The configuration lists every model class in this Realm schema; the loop below uses it
        // to clear them.
        RealmConfiguration config = realm.getConfiguration();


        //Users not updated within the last 12h
        RealmResults<UserRealm> userResults = realm.where(UserRealm.class).lessThanOrEqualTo("lastUpdatedAtMillis", System.currentTimeMillis() - (1000*60*60*12)).findAll();
        // 1000*60*60*12 is 43,200,000 ms; a user last updated exactly 12 hours ago is also
        // deleted, because the comparison is less than or equal.
        userResults.deleteAllFromRealm();
        // Clears every registered model class except UserRealm and UserCourseInfo, so the remaining
        // stored users and their course entries are kept.
        Set<Class<? extends RealmModel>> list = config.getRealmObjectClasses();
        for (Class<? extends RealmModel> realmModel : list) {
            if(realmModel == UserRealm.class) {
                continue;
            }
            if(realmModel == UserCourseInfo.class) {
                continue;
            }
            realm.delete(realmModel);
        }
    }

    private void writeUserFields(String userId,
                                 String avatarId,
                                 String name,
                                 String email,
                                 String avatarUrl,
                                 List<Pair<String, String>> courseMapping,
                                 Realm realm) {
        // Creates a UserRealm only when no record has userId yet, otherwise updates the stored
        // one.
        UserRealm user = findUserRealm(realm, userId);
        if(user == null) {
            user = realm.createObject(UserRealm.class,userId);
        }
        // Only non-empty values overwrite, so null arguments keep the stored data.
        if(avatarId != null && !avatarId.isEmpty()) {
            user.setAvatarId(avatarId);
        }
        if(name != null && !name.isEmpty()) {
            user.setName(name);
        }
        if(email != null && !email.isEmpty()) {
            user.setEmail(email);
        }
        if(avatarUrl != null && !avatarUrl.isEmpty()) {
            user.setAvatarUrl(avatarUrl);
        }
        if(courseMapping != null) {
            // Same mapping rule as in updateCurrentUser: a later pair for the same course id
            // overwrites an earlier one.
            for (Pair<String,String> pair : courseMapping) {
                UserCourseInfo info = realm.createObject(UserCourseInfo.class);
                info.setCourseRole(pair.second);
                info.setRemoved(false);
                user.getCourseInfoMapping().put(pair.first,info);
            }
        }
    }

}
