/*
 * Handles the reply to the role change request. On a 200 reply whose message is "success", it
 * rebuilds the course's team from the reply's admin, instructors and TAs, and passes the new
 * member ids to UserRepository.removeCourseRole. It then updates the stored role of the current
 * user, writes the course back to Realm and opens CoursePageActivity. Other replies and network
 * failures show an error instead, and the loader shown by saveRoleChanges is dismissed after
 * either kind of reply.
 */
package com.evneto.acadly.android.course_info_page_module.activities;

import android.content.Intent;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.remote.model.ChangeCourseTeamMemberRolesResponseModel;
import com.evneto.acadly.android.new_design.data.remote.model.NetworkCourseTeamMember;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RoleChangeCallback implements Callback<ChangeCourseTeamMemberRolesResponseModel> {
    final ChangeCourseTeamMemberRolesActivity activity;
    final UserMainData data;

    RoleChangeCallback(ChangeCourseTeamMemberRolesActivity activity, UserMainData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onResponse(Call<ChangeCourseTeamMemberRolesResponseModel> call, Response<ChangeCourseTeamMemberRolesResponseModel> response) {
        if (response.code() == 200 && response.body() != null && "success".equals(response.body().message)) {
            final Realm nativeRealm = activity.realm;
            final CourseDataRealm courseData = activity.realm.where(CourseDataRealm.class).equalTo("_id", activity.courseId).findFirst();
            Objects.requireNonNull(courseData);
            // A detached copy lets the team be cleared and refilled outside a transaction; the
            // single copyToRealmOrUpdate below then writes the whole course at once. That write
            // changes the team field, which the activity's change listener watches.
            final CourseDataRealm detachedCourse = nativeRealm.copyFromRealm(courseData);

            // The stored team is replaced, not merged; its new order is the admin, then
            // instructors, then TAs, as the reply lists them.
            detachedCourse.getTeam().clear();

            final ChangeCourseTeamMemberRolesResponseModel responseModel = response.body();
            detachedCourse.getTeam().add(buildRealmMemberCopy(responseModel.admin));
            detachedCourse.getTeam().addAll(responseModel.instructors.stream().map(RoleChangeCallback::buildRealmMemberCopy).collect(Collectors.toList()));
            detachedCourse.getTeam().addAll(responseModel.tas.stream().map(RoleChangeCallback::buildRealmMemberCopy).collect(Collectors.toList()));
            final List<String> memberIds = detachedCourse.getTeam().stream().map(RoleChangeCallback::getUserId).collect(Collectors.toList());

            UserRepository userRepository = new UserRepository();

            userRepository.removeCourseRole(activity.courseId, memberIds);

            // If the current user is in the new team, their role is saved as the app's current
            // role; otherwise the stored role is left as it was.
            detachedCourse.getTeam().stream().filter(member -> matchesCurrentUser(data, member))
                    .findFirst()
                    .ifPresent(RoleChangeCallback::copyCurrentMemberRole);

            activity.realm.beginTransaction();
            activity.realm.copyToRealmOrUpdate(detachedCourse);
            activity.realm.commitTransaction();

            activity.showErrorToast(activity.getString(R.string.updating_timeline_loader_msg));

            final Intent intent = new Intent(activity, CoursePageActivity.class);
            // If a CoursePageActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
            // activities above it, this screen included.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else {
            AppUtil.showError(activity, response);
        }
        // Runs after both branches of the reply.
        activity.dismissLoader();
    }

    /**
     * Maps a network team member to an unmanaged Realm model; fields not set here, such as url,
     * stay unset.
     */
    private static CourseTeamRealm buildRealmMemberCopy(NetworkCourseTeamMember member) {
        final CourseTeamRealm realm = new CourseTeamRealm();
        realm.setUserId(member.userId);
        realm.setName(member.name);
        realm.setAvatar(member.avatar);
        realm.setRole(member.role);
        realm.setStatus(member.status);
        realm.setEmailId(member.emailId);
        return realm;
    }

    @Override
    public void onFailure(Call<ChangeCourseTeamMemberRolesResponseModel> call, Throwable t) {
        final String message = t.getLocalizedMessage();
        // Falls back to the throwable's toString when it has no localized message.
        activity.showErrorToast(message != null ? message : t.toString());
        activity.dismissLoader();
    }

    private static String getUserId(CourseTeamRealm courseTeamRealm) {
        return courseTeamRealm.getUserId();
    }

    static boolean matchesCurrentUser(UserMainData mainUser, CourseTeamRealm member) {
        return member.getUserId().equals(mainUser.userId);
    }

    /**
     * Maps the role string to User_Type; any value other than "admin", "instructor" or "ta"
     * becomes Student.
     */
    static void copyCurrentMemberRole(CourseTeamRealm member) {
        final User_Type currentMemberRole;
        switch (member.getRole()) {
            case "admin":
                currentMemberRole = User_Type.Admin;
                break;
            case "instructor":
                currentMemberRole = User_Type.Instructor;
                break;
            case "ta":
                currentMemberRole = User_Type.TA;
                break;
            default:
                currentMemberRole = User_Type.Student;
        }

        CurrentStateUtil.putCurrentUserRole(currentMemberRole);
    }
}
