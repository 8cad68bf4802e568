package com.evneto.acadly.android.fragments.class_fragments;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;

import io.realm.Realm;

import java.util.List;
import java.util.stream.Stream;

/**
 * Callback that handles team member data synchronization.
 * This class takes a list of users and updates the local
 * Realm data of the matching team members with their latest information.
 */
class MemberSyncCallback implements ResultCallback {

    final ClassActivityPageFragment fragment;

    /**
     * The fragment supplies the Realm, the live class whose team members are updated, and the
     * team-member list refresh.
     */
    MemberSyncCallback(ClassActivityPageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Checks whether a team member belongs to a user.
     * Compares the userId of a team member with the userId of a user.
     */
    public static boolean matchesMember(User user, CourseLiveClassMemberRealm member) {
        return matchesUserId(user, member);
    }

    /**
     * Applies user data to a team member.
     */
    public static void updateMember(User user, CourseLiveClassMemberRealm member) {
        copyUserInfo(user, member);
    }

    /**
     * Static bridge that lets MemberRefreshConsumer call the private updateTeamMembers for one
     * user.
     */
    public static void updateTeamMembers(MemberSyncCallback callback, User user) {
        callback.updateTeamMembers(user);
    }

    /**
     * Check if a user matches a team member.
     *
     * @param user - The user to check
     * @param member - The team member to compare
     * @return true if the user IDs match, false otherwise
     */
    private static boolean matchesUserId(User user, CourseLiveClassMemberRealm member) {
        // Calls equals on the member's userId, so a member with a null userId throws; a user with
        // a null id never matches.
        return member.realmGet$userId().equals(user.getUserId());
    }

    /**
     * Update a team member with user information.
     * Copies the user's name, role, and avatar to the team member.
     *
     * @param user - The user with updated information
     * @param member - The team member to update
     */
    private static void copyUserInfo(User user, CourseLiveClassMemberRealm member) {
        // Avatar and name are always overwritten, even with null, but the role below changes only
        // when the user has course info with a role, so an existing role survives otherwise.
        member.realmSet$url(user.getAvatarUrl());
        member.realmSet$name(user.getName());

        // Update role if available
        if (user.getCourseInfo() != null && user.getCourseInfo().getCourseRole() != null) {
            member.realmSet$role(user.getCourseInfo().getCourseRole().getKey());
        }
    }

    /**
     * Update team member information with current user data.
     * Finds matching team members and updates their information.
     */
    private void updateTeamMembers(User user) {
        // Combine all team members (in-charges and assistants) into one stream
        Stream<CourseLiveClassMemberRealm> inChargesStream = ClassActivityPageFragment.getLiveClass(fragment).realmGet$info().realmGet$teamMembers().realmGet$inCharges().stream();
        Stream<CourseLiveClassMemberRealm> assistantsStream = ClassActivityPageFragment.getLiveClass(fragment).realmGet$info().realmGet$teamMembers().realmGet$assistants().stream();
        // In-charges are visited before assistants; a user listed in both lists has each entry
        // updated.
        Stream<CourseLiveClassMemberRealm> allTeamMembers = Stream.concat(inChargesStream, assistantsStream);

        // Find and update the team members matching this user
        allTeamMembers
                .filter(new MemberMatchPredicate(user))
                .forEach(new MemberUpdateConsumer(user));
    }

    /**
     * Update team members with user information within a Realm transaction.
     *
     * @param userList - List of users with updated information
     * @param realm - Realm instance to use in the transaction
     */
    private void applyUsers(List<User> userList, Realm realm) {
        // Process each user and update matching team members
        userList.forEach(new MemberRefreshConsumer(this));

        // Notify the view to refresh
        ClassActivityPageFragment.populateTeamMembers(fragment);
    }

    /**
     * Update team member information with current user data.
     * Handles the transaction for updating team member data.
     */
    public void updateUsers(final List<User> userList) {
        // Execute a Realm transaction to update all team members
        ClassActivityPageFragment.getRealm(fragment).executeTransaction(realm -> {
            // The setters write to managed Realm objects, so every user's changes must run inside
            // this one transaction; the member list refresh also runs here, before the commit.
            applyUsers(userList, realm);
        });
    }

    /**
     * Called when the request fails.
     * Refreshes the view without updating any team members.
     */
    @Override
    public void onFailure(Throwable t) {
        // The member list is still refreshed on failure and shows the stored data unchanged.
        ClassActivityPageFragment.populateTeamMembers(fragment);
    }

    @Override
    public void onSuccess(Object o) {
        // The cast checks only that o is a List; a non-User element fails later, in
        // MemberRefreshConsumer.
        updateUsers((List<User>) o);
    }
}
