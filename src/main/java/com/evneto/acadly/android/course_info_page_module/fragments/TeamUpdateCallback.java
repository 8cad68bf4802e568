/*
 * Receives the user lookup started by CourseInfoFragment.loadTeamUsers. It copies each returned
 * user's avatar URL, name and, when present, course role onto the detached team members with the
 * same user id, then asks the fragment to redraw the team with avatar fetching off. On failure the
 * team is redrawn unchanged.
 */
package com.evneto.acadly.android.course_info_page_module.fragments;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;

import java.util.List;

class TeamUpdateCallback implements ResultCallback<List<User>> {

    final CourseInfoFragment fragment;
    final List<CourseTeamRealm> members;

    TeamUpdateCallback(final CourseInfoFragment fragment, final List<CourseTeamRealm> members) {
        this.fragment = fragment;
        this.members = members;
    }

    /**
     * Matches on user id and requires the user's id to be non-null.
     */
    static boolean matchesUser(final User user, final CourseTeamRealm member) {
        return user.getUserId().equals(member.realmGet$userId());
    }

    /**
     * The url and name are always overwritten, but the role only when the user carries course info
     * with a role.
     */
    static void updateMember(final User user, final CourseTeamRealm member) {
        member.realmSet$url(user.getAvatarUrl());
        member.realmSet$name(user.getName());
        if (user.getCourseInfo() != null && user.getCourseInfo().getCourseRole() != null) {
            member.realmSet$role(user.getCourseInfo().getCourseRole().getKey());
        }
    }

    static void updateMatchingMembers(List<CourseTeamRealm> members, final User user) {
        members.stream()
                .filter(member -> matchesUser(user, member))
                .forEach(member -> updateMember(user, member));
    }

    public void onUsersLoaded(final List<User> result) {
        result.forEach(user -> updateMatchingMembers(members, user));
        fragment.populateTeam(members, false);
    }

    @Override
    public void onSuccess(final List<User> result) {
        onUsersLoaded(result);
    }

    @Override
    public void onFailure(final Throwable ignore) {
        // Redraws the original members with fetching set to false, so rows stop waiting for
        // avatars.
        fragment.populateTeam(this.members, false);
    }
}
