/*
 * Receives the user details requested by loadUsersForTeam and copies them, matched by user id,
 * onto the activity's detached team list, then redraws the list with avatar spinners off. On
 * failure the list is redrawn unchanged.
 */
package com.evneto.acadly.android.course_info_page_module.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;

import java.util.List;

class MembersFetchCallback implements ResultCallback<List<User>> {
    final ChangeCourseTeamMemberRolesActivity activity;
    final List<CourseTeamRealm> members;

    MembersFetchCallback(ChangeCourseTeamMemberRolesActivity activity, List<CourseTeamRealm> members) {
        this.activity = activity;
        this.members = members;
    }

    public void handleMembersLoaded(List<User> filteredUsers) {
        filteredUsers.forEach(user -> MembersFetchCallback.updateMatchingMembers(members, user));
        activity.refreshTeamList(members, false);
    }

    @Override
    public void onSuccess(List<User> membersList) {
        handleMembersLoaded(membersList);
    }

    @Override
    public void onFailure(Throwable t) {
        activity.refreshTeamList(members, false);
    }


    static boolean matchesUser(User user, CourseTeamRealm member) {
        return member.getUserId().equals(user.getUserId());
    }

    /**
     * Overwrites name and avatar URL from the fetched user; the role is replaced only when course
     * info is present, using its role key.
     */
    static void applyUserToRealm(User user, CourseTeamRealm member) {
        member.setName(user.getName());
        member.setUrl(user.getAvatarUrl());

        if (user.getCourseInfo() != null)
            member.setRole(user.getCourseInfo().getCourseRole().getKey());
    }

    /**
     * Every member with the same user id is updated, so duplicates in the list all receive the
     * data.
     */
    static void updateMatchingMembers(List<CourseTeamRealm> members, User user) {
        members.stream()
                .filter(member -> matchesUser(user, member))
                .forEach(member -> applyUserToRealm(user, member));
    }
}
