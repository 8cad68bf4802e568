/*
 * Applies fetched user profiles to the like entries of CommentStatsActivity. onSuccess casts the
 * result to a list of users and runs UserUpdateConsumer for each one inside a transaction on a
 * default Realm instance that is opened and closed here. For each user, the entries in likeUsers
 * are filtered by id with SameUserPredicate, and their avatar and name are copied over with
 * UserUpdateAction. Then the adapter is notified and the loader dismissed; on failure only the
 * loader is dismissed.
 */
package com.evneto.acadly.android.comments_module.activities;

import com.evneto.acadly.android.comments_module.models.like_details_models.CommentsUser;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;

import io.realm.Realm;


import java.util.List;

class CommentStatsUserUpdateCallback implements ResultCallback {
    public static boolean matchesUser(final User user, final CommentsUser commentsUser) {
        return isSameUser(user, commentsUser);
    }

    private static boolean isSameUser(final User user, final CommentsUser commentsUser) {
        // Assumes the like entry's id is non-null.
        return commentsUser._id.equals(user.getUserId());
    }

    public static void applyUser(final User user, final CommentsUser commentsUser) {
        copyUserInfo(user, commentsUser);
    }

    private static void copyUserInfo(final User user, final CommentsUser commentsUser) {
        commentsUser.url = user.getAvatarUrl();
        commentsUser.name = user.getName();
    }

    public static void applyUserToMatchingItems(final CommentStatsUserUpdateCallback commentStatsUserUpdateCallback, final User user) {
        commentStatsUserUpdateCallback.applyUserToMatchingItems(user);
    }

    final CommentStatsActivity activity;

    CommentStatsUserUpdateCallback(CommentStatsActivity activity) {
        this.activity = activity;
    }

    private void applyUserToMatchingItems(final User user) {
        CommentStatsActivity.getLikeUsers(activity).stream()
                .filter(new SameUserPredicate(user))
                .forEach(new UserUpdateAction(user));
    }

    private void refreshItems(final List<User> list, final Realm realm) {
        list.forEach(new UserUpdateConsumer(this));
        CommentStatsActivity.getLikesAdapter(activity).notifyDataSetChanged();
        // Runs inside the transaction, after every user has been applied.
        activity.dismissLoader();
    }

    public void saveItems(final List<User> list) {
        // Try-with-resources closes this Realm instance once the transaction ends.
        try (Realm defaultInstance = Realm.getDefaultInstance()) {
            defaultInstance.executeTransaction(realm -> refreshItems(list, realm));
        }
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissLoader();
    }

    @Override
    public void onSuccess(Object o) {
        // Assumes the result is a list of User; the cast is unchecked.
        saveItems((List<User>) o);
    }
}
