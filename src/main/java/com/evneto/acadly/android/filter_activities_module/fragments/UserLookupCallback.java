/*
 * Fills in the creator details of archived queries from the users returned by UserRepository. On
 * success it opens the default Realm and runs a transaction. Inside it, each user is compared by
 * user id with the creator of every item in both of the fragment's lists. Each match gets the
 * user's avatar url, name and, when present, course role key. The adapters of non-empty lists are
 * then told to redraw. A failure changes nothing, so the items keep the creator data from the
 * archive response.
 */
package com.evneto.acadly.android.filter_activities_module.fragments;

import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;

import io.realm.Realm;

import java.util.List;
import java.util.stream.Stream;

// Fills the creator details of the archived queries once the users are loaded
class UserLookupCallback implements ResultCallback<List<User>> {

    /**
     * The lists and adapters are read through this fragment when the result arrives, so they
     * reflect its latest render.
     */
    final ArchiveQueriesFragment archiveFragment;

    UserLookupCallback(ArchiveQueriesFragment archiveFragment) {
        this.archiveFragment = archiveFragment;
    }


    public void handleUsersLoaded(List<User> result) {
        // try-with-resources closes the Realm instance. executeTransaction runs the block
        // synchronously before returning.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transactionRealm -> applyUsersInTransaction(result, transactionRealm));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {

    }

    @Override
    public void onSuccess(List<User> result) {
        handleUsersLoaded(result);
    }

    @SuppressWarnings("unchecked")
    private void applyUserToActivities(User user) {
        // Each user scans every item, unpublished first and then published, so the work grows with
        // users times items.
        Stream.<GetArchiveActivityData>concat(ArchiveQueriesFragment.getUnpublishedList(archiveFragment).stream(),ArchiveQueriesFragment.getPublishedList(archiveFragment).stream())
                .filter(activityData -> matchesCreator(user,activityData))
                .forEach(activityData -> applyUserDetails(user,activityData));
    }

    public static boolean matchesCreator(User user, GetArchiveActivityData activityData) {
        return isCreatedBy(user,activityData);
    }

    public static void handleUser(UserLookupCallback instance,User user) {
        instance.applyUserToActivities(user);
    }

    public static void applyUserDetails(User user, GetArchiveActivityData activityData) {
        copyUserInfo(user,activityData);
    }

    private static boolean isCreatedBy(User user, GetArchiveActivityData activityData) {
        // Matches on the creator's user id from the archive response.
        return activityData.details.createdBy.userId.equals(user.getUserId());
    }

    private static void copyUserInfo(User user, GetArchiveActivityData activityData) {
        // The avatar url and name are always overwritten, even with null values. The role is only
        // replaced when the user has course info with a role.
        activityData.details.createdBy.url=user.getAvatarUrl();
        activityData.details.createdBy.name=user.getName();
        if (user.getCourseInfo()!=null && user.getCourseInfo().getCourseRole()!=null)
            activityData.details.createdBy.role=user.getCourseInfo().getCourseRole().getKey();
    }

    private void applyUsersInTransaction(List<User> result, Realm realm) {
        result.forEach(user -> handleUser(this,user));
        // Only non-empty lists are refreshed, because an adapter is assigned only when its list
        // was non-empty, and is otherwise null or left from an earlier render.
        if (!ArchiveQueriesFragment.getPublishedList(archiveFragment).isEmpty())
            ArchiveQueriesFragment.getPublishedAdapter(archiveFragment).notifyDataSetChanged();
        if (!ArchiveQueriesFragment.getUnpublishedList(archiveFragment).isEmpty())
            ArchiveQueriesFragment.getUnpublishedAdapter(archiveFragment).notifyDataSetChanged();
    }
}
