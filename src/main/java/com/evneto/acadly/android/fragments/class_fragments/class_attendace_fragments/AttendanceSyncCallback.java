package com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments;

import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.models.UserItem;

import io.realm.Realm;

import java.util.List;

/**
 * Callback that updates the checkIn records with the latest
 * name, avatar and role of each user in a list.
 */
class AttendanceSyncCallback implements ResultCallback {

    final InClassAttendanceFragment fragment;

    AttendanceSyncCallback(InClassAttendanceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Checks whether a checkIn record belongs to a user.
     * Compares the userId of a checkIn with the userId of a user.
     */
    public static boolean matchesItemUser(User user, UserItem item) {
        return matchesUserId(user, item);
    }

    /**
     * Applies user information to a checkIn record.
     */
    public static void updateItem(User user, UserItem item) {
        copyUserInfo(user, item);
    }

    /**
     * Static bridge that lets AttendanceUserConsumer call the private updateCheckIns for one
     * user.
     */
    public static void updateCheckIns(AttendanceSyncCallback callback, User user) {
        callback.updateCheckIns(user);
    }

    /**
     * Check if a checkIn record matches a user.
     *
     * @param user - The user to check against
     * @param item - The checkIn record to check
     * @return true if the userId matches, false otherwise
     */
    private static boolean matchesUserId(User user, UserItem item) {
        // A checkIn with a null userId throws here; a user with a null id never matches.
        return item.userId.equals(user.getUserId());
    }

    /**
     * Apply user information to a checkIn record.
     * Updates the user's name, role, and URL.
     *
     * @param user - The user with updated information
     * @param item - The checkIn record to update
     */
    private static void copyUserInfo(User user, UserItem item) {
        // Avatar and name are always overwritten, even with null; the role changes only when the
        // user has one.
        item.url = user.getAvatarUrl();
        item.name = user.getName();

        if (user.getCourseInfo() != null && user.getCourseInfo().getCourseRole() != null) {
            item.role = user.getCourseInfo().getCourseRole().getKey();
        }
    }

    /**
     * Update checkIn records with current user information.
     * Finds matching users and updates their information in the checkIn records.
     */
    private void updateCheckIns(User user) {
        // Edits the fragment's in-memory checkIn list directly; the adapters below show the
        // change.
        fragment.checkInsList.stream()
                .filter(new UserItemMatchPredicate(user))
                .forEach(new UserItemConsumer(user));
    }

    /**
     * Update checkIn records with current user information within a Realm transaction.
     * Processes each user and refreshes the UI.
     *
     * @param list - List of users with updated information
     * @param realm - Realm instance to use in the transaction
     */
    private void applyUsers(List<User> list, Realm realm) {
        // Process each user and update matching checkIn records
        list.forEach(new AttendanceUserConsumer(this));

        // Refresh the appropriate adapter based on class status
        if (fragment.getClassStatus().equals("inSession") || fragment.getClassStatus().equals("open")) {
            // Only "inSession" or "open" selects the open adapter; every other status uses the
            // closed one, and a null status throws.
            InClassAttendanceFragment.getOpenAdapter(fragment).notifyDataSetChanged();
        } else {
            InClassAttendanceFragment.getClosedAdapter(fragment).notifyDataSetChanged();
        }
    }

    /**
     * Update checkIn records with current user information.
     * Handles the transaction for updating checkIn records.
     */
    public void updateUsers(final List<User> list) {
        // Execute a Realm transaction to update all checkIn records
        InClassAttendanceFragment.getRealm(fragment).executeTransaction(realm -> {
            // All users are applied, and the adapter notified, inside this one transaction.
            applyUsers(list, realm);
        });
    }

    @Override
    public void onSuccess(Object o) {
        // The cast checks only that o is a List; a non-User element fails later, in the per-user
        // handler.
        updateUsers((List<User>) o);
    }

    /**
     * On failure the checkIn list and the adapters stay as they were.
     */
    @Override
    public void onFailure(Throwable t) {

    }
}
