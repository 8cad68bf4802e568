package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;

import java.util.List;

/**
 * Result of the user fetch started in fetchTeamUsers. Success merges the fetched name, avatar and
 * role into the members list before re-rendering. Failure re-renders the list unchanged; both
 * paths turn the avatar loaders off.
 */
class UserLoadCallback implements ResultCallback<List<User>> {

    final RemoveCourseTeamMemberActivity activity;
    /**
     * The unmanaged copy made with copyFromRealm, so the setters below need no write transaction.
     */
    final List<CourseTeamRealm> members;

    UserLoadCallback(RemoveCourseTeamMemberActivity activity, List<CourseTeamRealm> members) {
        this.activity = activity;
        this.members = members;
    }

    @Override
    public void onSuccess(List<User> result) {
        this.onUsersLoaded(result);
    }

    @Override
    public void onFailure(Throwable error) {
        RemoveCourseTeamMemberActivity.renderTeamMembersFor(this.activity, this.members, false);
    }

    public void onUsersLoaded(List<User> result) {
        // Users with no matching member are ignored; a user id shared by several members updates
        // every match.
        result.forEach(user ->
                UserLoadCallback.applyUserToList(this.members, user));
        RemoveCourseTeamMemberActivity.renderTeamMembersFor(this.activity, this.members, false);
    }

    /**
     * Updates the entries of the {@code teamMember} list whose userId matches the {@code user}
     * with the data provided by the {@code user} object.
     *
     * @param teamMember List of users that needs to be updated following the fetch operation.
     * @param user       {@link User} object that provides current user data.
     */
    private static void applyUserToList(List<CourseTeamRealm> teamMember, User user) {
        teamMember.stream()
                .filter(member -> matchesUser(user, member))
                .forEach(member -> updateRealmFromUser(user, member));
    }

    /**
     * Applies the data that is stored in the {@code user} object to the {@code teamMember} entry.
     *
     * @param user       user data
     * @param teamMember team member data
     */
    static void updateRealmFromUser(User user, CourseTeamRealm teamMember) {
        copyUserToRealm(user, teamMember);
    }

    private static void copyUserToRealm(User user, CourseTeamRealm teamMember) {
        teamMember.realmSet$name(user.getName());
        teamMember.realmSet$url(user.getAvatarUrl());
        // The role is overwritten only when the user carries course info with a role; otherwise
        // the stored role stays.
        if (user.getCourseInfo() != null && user.getCourseInfo().getCourseRole() != null) {
            teamMember.realmSet$role(user.getCourseInfo().getCourseRole().getKey());
        }
    }

    /**
     * Returns if {@code user} matches {@code teamMember}.
     *
     * @param user       Source user.
     * @param teamMember Resultant user.
     */
    private static boolean matchesUser(User user, CourseTeamRealm teamMember) {
        return realmMatchesUser(user, teamMember);
    }

    private static boolean realmMatchesUser(User user, CourseTeamRealm teamMember) {
        return teamMember.realmGet$userId().equals(user.getUserId());
    }
}
