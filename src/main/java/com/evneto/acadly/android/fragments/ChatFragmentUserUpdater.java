/*
 * Takes a list of users from a ResultCallback and copies each user's avatar, name, course-removal
 * flag and role onto the ChatFragment comments that user created, then refreshes the chat adapter.
 * updateUsers opens the default Realm, runs the whole update inside one transaction and closes the
 * Realm through try-with-resources. For each user, UserUpdaterConsumer calls applyUser, which
 * filters the fragment's comments with CommentOwnerPredicate and updates the matches with
 * CommentUserUpdateConsumer. Both of those classes call back into the static helpers here.
 */
package com.evneto.acadly.android.fragments;

import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsData;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;

import io.realm.Realm;

import java.util.List;

class ChatFragmentUserUpdater implements ResultCallback<List<User>> {
    final ChatFragment fragment;

    ChatFragmentUserUpdater(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<User> response) {
        updateUsers(response);
    }

    @Override
    public void onFailure(Throwable t) {
        // A failed fetch is ignored, so the comments keep their old author details and the adapter
        // is not refreshed.
        return;
    }

    public void updateUsers(List<User>users){
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> refreshComments(users, realm1));
        }
    }

    private void refreshComments(final List<User> users, Realm realm1){
        users.forEach(new UserUpdaterConsumer(this));
        // Called once, after every user has been applied, so the list redraws a single time and
        // not once per user.
        ChatFragment.getChatAdapter(fragment).notifyDataSetChanged();
    }

    // Refreshes the author details on every comment posted by this user
    private void updateMatchingComments(User user) {
        ChatFragment.getComments(fragment).stream()
                .filter(new CommentOwnerPredicate(user))
                .forEach(new CommentUserUpdateConsumer(user));
    }

    public static void applyUser(ChatFragmentUserUpdater updater, User user) {
        updater.updateMatchingComments(user);
    }

    public static void updateCreator(User user, CommentsData data) {
        copyUserInfo(user, data);
    }

    public static boolean isCreatedBy(User user, CommentsData data) {
        return isCreatedByUser(user, data);
    }

    private static boolean isCreatedByUser(User user, CommentsData data) {
        // A comment matches only when its creator id equals the user's id exactly. A null details,
        // createdBy or userId on the comment throws NullPointerException.
        return data.details.createdBy.userId.equals(user.getUserId());
    }

    private static void copyUserInfo(User user, CommentsData data) {
        data.details.createdBy.url = user.getAvatarUrl();
        data.details.createdBy.name = user.getName();
        // A user with no course info counts as not removed, so the flag is reset to false.
        data.isUserRemovedFromCourse = user.getCourseInfo() != null && user.getCourseInfo().isRemoved();
        // Unlike the removal flag, the role keeps its old value when the course info or its role
        // is absent.
        if (user.getCourseInfo() != null && user.getCourseInfo().getCourseRole() != null)
            data.details.createdBy.role = user.getCourseInfo().getCourseRole().getKey();
    }
}
