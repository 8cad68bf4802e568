/*
 * Receives the users loaded for the accessed-by entries and copies each user's avatar, name and
 * course role into the entries with a matching user id. It then re-renders the fragment's whole
 * list. The work runs inside a transaction on the default Realm instance, which try-with-resources
 * closes. A failure leaves the list as the analytics response left it.
 */
package com.evneto.acadly.android.new_design.ui.fragments;

import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_response_models.ResAnalyticsAccessedBy;

import io.realm.Realm;

import java.util.List;

class UserLoadCallback implements ResultCallback<List<User>> {
    final AccessedByObserver observer;

    UserLoadCallback(AccessedByObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSuccess(List<User> users) {
        onUsersLoaded(users);
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Failures are ignored; the list keeps the analytics data
    }

    /**
     * One user may update several entries, and entries with no matching user keep their server
     * values.
     */
    private void applyUserToAccessedBy(User user) {
        observer.fragment.getAccessedByList().stream().filter(accessedBy -> userIdMatches(user, accessedBy)).forEach(accessedBy -> {
            copyUserFields(user, accessedBy);
        });
    }

    private void applyUsers(List<User> users, Realm realm) {
        users.forEach(this::applyUserToAccessedBy); // Update the user information

        // The list is rendered in its existing order and is not sorted again after names change.
        observer.fragment.displayAccessedBy(observer.fragment.getAccessedByList());
    }

    public void onUsersLoaded(List<User> users) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                applyUsers(users, r);
            });
        }
    }

    private static boolean userIdMatches(User user, ResAnalyticsAccessedBy item) {
        // Calls equals on the entry's id, so an entry whose userId is null throws.
        return item.identifiers.userId.equals(user.getUserId());
    }

    /**
     * The url and name are overwritten even when null, but the role changes only when course info
     * and a role are both present.
     */
    private static void copyUserFields(User user, ResAnalyticsAccessedBy accessedBy) {
        accessedBy.identifiers.url = user.getAvatarUrl();
        accessedBy.identifiers.name = user.getName();

        if (user.getCourseInfo() != null && user.getCourseInfo().getCourseRole() != null) {
            String role = user.getCourseInfo().getCourseRole().getKey();
            accessedBy.identifiers.role = role;
        }
    }
}
