/*
 * Receives the users fetched for the poll analytics screen and merges their profile data into that
 * screen's student list. On success, inside a Realm transaction, each user is matched to every
 * student with the same user id. Each match gets the user's avatar url and name, and also the role
 * key when course info carries a role. The whole list is then redrawn once, and a failed fetch
 * changes nothing.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.poll_page_module.models.poll_analytics_models.AnalyticsStuDetails;

import io.realm.Realm;

import java.util.List;

class UserFetchCallback implements ResultCallback<List<User>> {
    /**
     * The activity whose live students list is updated and redrawn.
     */
    final PollAnalyticsActivity activity;

    UserFetchCallback(PollAnalyticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<User> data) {
        saveUsersToRealm(data);
    }

    @Override
    public void onFailure(Throwable throwable) {

    }

    public void saveUsersToRealm(List<User> users) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(tempRealm ->
                    refreshStudentsAfterSave(users, tempRealm)
            );
        }
    }

    private void refreshStudentsAfterSave(List<User> users, Realm realm) {
        users.forEach(user ->
                applyUserUpdate(this, user)
        );

        PollAnalyticsActivity.renderStudentList(activity, PollAnalyticsActivity.getStudents(activity));
    }

    private void applyUserToStudents(User user) {
        PollAnalyticsActivity.getStudents(activity).stream()
                .filter(student -> matchesUser(user, student))
                .forEach(student -> copyUserToDetails(user, student));
    }

    public static boolean matchesUser(User user, AnalyticsStuDetails student) {
        return isSameUser(user, student);
    }

    private static boolean isSameUser(User user, AnalyticsStuDetails student) {
        // student.userId must not be null; a user whose id differs from every student's leaves the
        // list untouched.
        return student.userId.equals(user.getUserId());
    }

    public static void copyUserToDetails(User user, AnalyticsStuDetails student) {
        copyUserFields(user, student);
    }

    private static void copyUserFields(User user, AnalyticsStuDetails student) {
        student.url = user.getAvatarUrl();

        student.name = user.getName();

        // Without course info or a course role, the student keeps its previous role.
        if (user.getCourseInfo() != null && user.getCourseInfo().getCourseRole() != null) {
            student.role = user.getCourseInfo().getCourseRole().getKey();
        }
    }

    public static void applyUserUpdate(UserFetchCallback callback, User user) {
        callback.applyUserToStudents(user);
    }
}
