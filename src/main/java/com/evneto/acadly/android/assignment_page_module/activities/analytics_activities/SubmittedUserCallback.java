/*
 * Receives the users fetched for the submitters and copies each one's avatar URL, name and, when
 * present, course role key into the matching entry of the activity's submittedMap. It then redraws
 * the sorted list and dismisses the loader. On failure it skips the copy but still redraws and
 * dismisses, so the loader closes on either outcome.
 */
package com.evneto.acadly.android.assignment_page_module.activities.analytics_activities;

import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsSubmitted;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;

import io.realm.Realm;

import java.util.List;

import timber.log.Timber;

class SubmittedUserCallback implements ResultCallback<List<User>> {

    final AssignmentAnalyticsActivity assignmentActivity;

    SubmittedUserCallback(AssignmentAnalyticsActivity activity) {
        assignmentActivity = activity;
    }

    /**
     * Users with no entry in the map are ignored. An exception is logged and skipped, so one bad
     * record does not stop the others.
     */
    void applyUser(User user) {
        try {
            AssgnAnalyticsSubmitted submitted = AssignmentAnalyticsActivity.submittedMapOf(assignmentActivity).get(user.getUserId());
            if (submitted != null) {
                submitted.identifiers.url = user.getAvatarUrl();
                submitted.identifiers.name = user.getName();
                if (user.getCourseInfo() != null && user.getCourseInfo().getCourseRole() != null)
                    submitted.identifiers.role = user.getCourseInfo().getCourseRole().getKey();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void applyUsers(List<User> list, Realm realm) {
        list.forEach(user -> applyUser(user));
        AssignmentAnalyticsActivity.showSubmissions(assignmentActivity, AssignmentAnalyticsActivity.submissionsOf(assignmentActivity));
        assignmentActivity.dismissLoader();
    }

    @Override
    public void onSuccess(List<User> users) {
        // The updates run inside executeTransaction on the activity's Realm, which must still be
        // open when the result arrives.
        AssignmentAnalyticsActivity.realmOf(assignmentActivity).executeTransaction(realm -> applyUsers(users, realm));
    }

    @Override
    public void onFailure(Throwable t) {
        AssignmentAnalyticsActivity.showSubmissions(assignmentActivity, AssignmentAnalyticsActivity.submissionsOf(assignmentActivity));
        assignmentActivity.dismissLoader();
    }
}
