/*
 * Applies a fetched list of users to the activity's submitters and then redraws the whole list.
 * Each submitter whose userId matches a user gets that user's avatar url and name, plus the course
 * role key when one is present.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models.SubmittedBy;

import io.realm.Realm;

import java.util.List;

class StudentUsersCallback implements ResultCallback<List<User>> {
    final QuizAnalyticsActivityNew activity;

    StudentUsersCallback(QuizAnalyticsActivityNew activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<User> usersList) {
        onUsersLoaded(usersList);
    }

    /**
     * Failures leave the submitters unchanged.
     */
    @Override
    public void onFailure(Throwable throwable) {

    }

    public void onUsersLoaded(List<User> usersList){
        // The updates and the redraw run inside a transaction on the default Realm instance, which
        // the try block closes afterwards.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm transactionRealm) {
                    usersList.forEach(user -> updateMatchingStudents(user));

                    activity.renderStudentList(activity.getSubmittedList());
                }
            });
        }
    }

    private void updateMatchingStudents(User user){
        ((List<SubmittedBy>) activity.getSubmittedList()).stream()
                .filter(submitter -> matchesUser(user, submitter))
                .forEach(submitter -> applyUserDetails(user, submitter));
    }

    static void applyUserDetails(User user, SubmittedBy s) {
        copyUserToSubmitter(user, s);
    }

    static boolean matchesUser(User user, SubmittedBy s) {
        // Compares from the submitter's side, so a submitter with a null userId throws here.
        return s.identifiers.userId.equals(user.getUserId());
    }

    private static void copyUserToSubmitter(User user, SubmittedBy s) {
        s.identifiers.url = user.getAvatarUrl();
        s.identifiers.name = user.getName();
        // The role is overwritten only when the user has course info with a role; otherwise the
        // existing role is kept.
        if (user.getCourseInfo() != null && user.getCourseInfo().getCourseRole() != null) {
            s.identifiers.role = user.getCourseInfo().getCourseRole().getKey();
        }
    }
}
