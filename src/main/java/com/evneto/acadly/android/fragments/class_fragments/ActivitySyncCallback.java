package com.evneto.acadly.android.fragments.class_fragments;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Implementation of ResultCallback for custom activities.
 * This class takes a list of users and updates the "createdBy"
 * information of the custom activities they created.
 */
class ActivitySyncCallback implements ResultCallback {

    final ClassActivityPageFragment fragment;

    ActivitySyncCallback(ClassActivityPageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when the request is successful.
     * Processes the user list to update the "createdBy" fields in custom activities.
     * 
     * @param o The list of User objects
     */
    @Override
    public void onSuccess(Object o) {
        // The cast checks only that o is a List; a non-User element fails later, in
        // ActivityUpdateConsumer.
        updateUsers((List<User>) o);
    }

    /**
     * Called when the request fails. Failures are ignored.
     * 
     * @param t The Throwable that caused the failure
     */
    @Override
    public void onFailure(Throwable t) {
    }

    /**
     * Applies user data to activities in the realm database.
     * Finds all activities with matching creator IDs and updates their createdBy information.
     */
    private void applyActivityUsers(List<User> userList, Realm realm) {
        // Every custom activity in the Realm, with no filter, is scanned once per user, so the
        // work is users × activities.
        RealmResults<CustomActivityDataRealm> activities = realm.where(CustomActivityDataRealm.class).findAll();
        userList.forEach(new ActivityUpdateConsumer(activities, realm));
        // The fragment receives the same result set after all users have been applied.
        ClassActivityPageFragment.sortActivities(fragment, activities);
    }

    /**
     * Updates the "createdBy" fields in custom activities with user information.
     * This method performs a Realm transaction to update the database.
     * 
     * @param userList The list of User objects
     */
    public void updateUsers(final List<User> userList) {
        // The setters and copyToRealmOrUpdate need a write transaction; executeTransaction commits
        // once after every user is applied.
        ClassActivityPageFragment.getRealm(fragment).executeTransaction(realm -> {
            applyActivityUsers(userList, realm);
        });
    }

    /**
     * Static bridges used by CreatorMatchPredicate, ActivityUpdateConsumer and
     * ActivityCreatorConsumer to reach the private helpers.
     */
    public static boolean matchesCreator(User user, CustomActivityDataRealm activity) {
        return isCreatedBy(user, activity);
    }

    /**
     * Updates all activities created by a specific user.
     */
    public static void updateActivitiesForUser(RealmResults<CustomActivityDataRealm> results, Realm realm, User user) {
        updateMatchingActivities(results, realm, user);
    }

    /**
     * Updates an activity with creator information from a user.
     */
    public static void updateActivityCreator(User user, Realm realm, CustomActivityDataRealm activity) {
        copyCreatorInfo(user, realm, activity);
    }

    /**
     * Check if an activity was created by a specific user.
     * 
     * @param user The user to check against
     * @param activity The activity to check
     * @return true if the activity was created by the user, false otherwise
     */
    private static boolean isCreatedBy(User user, CustomActivityDataRealm activity) {
        // Every activity must have details, a creator and a creator userId, or this throws and
        // stops the whole transaction.
        return activity.realmGet$details().realmGet$createdBy().realmGet$userId().equals(user.getUserId());
    }

    /**
     * Copy creator information from a user to an activity.
     * Updates the activity's createdBy fields with the user's information.
     * 
     * @param user The user with the creator information
     * @param realm The Realm instance to use for the update
     * @param activity The activity to update
     */
    private static void copyCreatorInfo(User user, Realm realm, CustomActivityDataRealm activity) {
        // Avatar and name are always overwritten, even with null; the role changes only when the
        // user has one, so an older role survives otherwise.
        activity.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());
        activity.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());

        if (user.getCourseInfo() != null && user.getCourseInfo().getCourseRole() != null) {
            activity.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());
        }

        // Runs once for each matching activity, inside the caller's transaction.
        realm.copyToRealmOrUpdate(activity);
    }

    /**
     * Find and process all activities created by a specific user.
     * 
     * @param results The list of all activities
     * @param realm The Realm instance to use for database operations
     * @param user The user whose activities should be found
     */
    private static void updateMatchingActivities(RealmResults<CustomActivityDataRealm> results, Realm realm, User user) {
        results.stream()
                .filter(new CreatorMatchPredicate(user))
                .forEach(new ActivityCreatorConsumer(user, realm));
    }
}
