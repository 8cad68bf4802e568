/*
 * Receives loaded user profiles and copies each user's avatar, name, removal status and course
 * role onto the chat comments that user created, then refreshes the chat list. onSuccess casts the
 * data to a list of users and runs the whole update in a transaction on the Realm from
 * ChatActivity.getRealm. Each user passes through ChatUserUpdateConsumer, then through a filter
 * and a consumer over the activity's comments. Failures are ignored.
 */
package com.evneto.acadly.android.comments_module.activities;

import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsData;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;

import io.realm.Realm;


import java.util.List;

class ChatUserUpdateCallback implements ResultCallback {
    public static void applyUser(final User user, final CommentsData commentsData) {
        copyUserInfo(user, commentsData);
    }

    public static void applyUserToMatchingItems(final ChatUserUpdateCallback chatUserUpdateCallback, final User user) {
        chatUserUpdateCallback.applyUserToMatchingItems(user);
    }

    public static boolean matchesCreator(final User user, final CommentsData commentsData) {
        return isCreatedByUser(user, commentsData);
    }

    private static boolean isCreatedByUser(final User user, final CommentsData commentsData) {
        // Assumes that details, createdBy and its userId are all non-null.
        return commentsData.details.createdBy.userId.equals(user.getUserId());
    }

    private static void copyUserInfo(final User user, final CommentsData commentsData) {
        commentsData.details.createdBy.url = user.getAvatarUrl();
        commentsData.details.createdBy.name = user.getName();
        // The removed flag is false when the user has no course info.
        commentsData.isUserRemovedFromCourse = user.getCourseInfo() != null && user.getCourseInfo().isRemoved();
        // The role is written only when course info and role both exist, so otherwise the previous
        // role stays.
        if (user.getCourseInfo() != null && user.getCourseInfo().getCourseRole() != null) {
            commentsData.details.createdBy.role = user.getCourseInfo().getCourseRole().getKey();
        }
    }

    final ChatActivity activity;

    ChatUserUpdateCallback(ChatActivity activity) {
        this.activity = activity;
    }

    private void applyUserToMatchingItems(User user) {
        ChatActivity.getComments(activity).stream()
                .filter(new UserCommentFilter(user))
                .forEach(new UserCommentConsumer(user));
    }

    private void refreshItems(List<User> list, Realm realm) {
        list.forEach(new ChatUserUpdateConsumer(this));
        // Notifies once, after every user has been applied, so the list redraws a single time.
        ChatActivity.getAdapter(activity).notifyDataSetChanged();
    }

    public void saveItems(List<User> list) {
        // Runs synchronously on the activity's Realm, so it must be called on the thread that owns
        // that Realm.
        ChatActivity.getRealm(activity).executeTransaction(r -> refreshItems(list, r));
    }

    @Override
    public void onFailure(Throwable t) {
    }

    @Override
    public void onSuccess(Object data) {
        // Assumes the result is a list of User; the cast is unchecked.
        saveItems((List<User>) data);
    }
}
