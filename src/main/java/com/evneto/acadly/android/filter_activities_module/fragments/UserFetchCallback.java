/*
 * Receives the creator lookup result started by ArchiveAnnouncementFragment.populateLists and
 * completes the announcement list. On success, each returned User's name, avatar URL and, when
 * present, course role go into every activity whose creator userId matches. Then all activities
 * are appended to the fragment's activityItems, the published container is shown, userData is
 * stored and a new ArchiveAnnouncementAdapter is attached. On failure the same steps run without
 * creator details, so the list still appears.
 */
package com.evneto.acadly.android.filter_activities_module.fragments;

import android.view.View;

import com.evneto.acadly.android.filter_activities_module.adapters.published_adapters.ArchiveAnnouncementAdapter;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveResponseModel;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;

import io.realm.Realm;

import java.util.List;

/**
 * Holds the response model and fragment for one lookup; populateLists creates a new callback for
 * each response.
 */
class UserFetchCallback implements ResultCallback {
    private final GetArchiveResponseModel model;
    private final ArchiveAnnouncementFragment fragment;

    UserFetchCallback(ArchiveAnnouncementFragment fragment, GetArchiveResponseModel model) {
        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // The activities are listed with their creator details as received in the response.
        fragment.getActivityItems().addAll(model.activityData);

        fragment.getPublishedContainer().setVisibility(View.VISIBLE);

        fragment.setUserData(model.userData);

        fragment.setAdapter(new ArchiveAnnouncementAdapter(fragment, fragment.getActivityItems(), fragment.getUserData()));
        fragment.getPublishedRecycler().setAdapter(fragment.getAdapter());
    }

    @Override
    public void onSuccess(Object result) {
        // The cast is unchecked, so element types are only checked when each user is used.
        List<User> users = (List<User>) result;
        handleUsers(users);
    }

    public void handleUsers(List<User> users) {
        // try-with-resources closes the Realm instance after the transaction; the model changes
        // and view updates all run inside executeTransaction.
        try (Realm realms = Realm.getDefaultInstance()) {
            realms.executeTransaction(realm -> {
                // Users are applied one at a time; an activity whose creator matches no returned
                // user keeps its original details.
                users.forEach(user -> applyUserToAll(model, user));

                fragment.getActivityItems().addAll(model.activityData);

                fragment.getPublishedContainer().setVisibility(View.VISIBLE);

                fragment.setUserData(model.userData);

                fragment.setAdapter(new ArchiveAnnouncementAdapter(fragment, fragment.getActivityItems(), fragment.getUserData()));
                fragment.getPublishedRecycler().setAdapter(fragment.getAdapter());
            });
        }
    }

    /**
     * Example: for activities created by userIds "a", "b", "a" and a User with id "a", the first
     * and third get that user's name and avatar URL.
     */
    public static void applyUserToAll(GetArchiveResponseModel model, User user){
                model.activityData
                .stream()
                .filter(data -> isCreatedBy(user, data))
                .forEach(data -> applyCreatorDetails(user, data));
    }

    static boolean isCreatedBy(User user, GetArchiveActivityData data) {
        // The ids are compared with String.equals, so a match must be exact and case-sensitive.
        return data.details.createdBy.userId.equals(user.getUserId());
    }

    static void applyCreatorDetails(User user, GetArchiveActivityData data) {
        data.details.createdBy.name = user.getName();
        data.details.createdBy.url = user.getAvatarUrl();
        // The role is overwritten only when the user has course info with a role; otherwise the
        // existing role stays.
        if (user.getCourseInfo() != null && user.getCourseInfo().getCourseRole() != null) {
            data.details.createdBy.role = user.getCourseInfo().getCourseRole().getKey();
        }
    }
}
