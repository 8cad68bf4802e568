/*
 * Completes a student lookup started by ClassAnalyticsActivity.showParticipation. On success, the
 * returned users are applied to the participation model inside a transaction on the activity's
 * Realm. The activity's checkInsList is then replaced with the model's students, sorted and shown
 * in a new adapter. On failure the same list steps run on the students as the server sent them.
 */
package com.evneto.acadly.android.class_analytics_module.activities;

import com.evneto.acadly.android.class_analytics_module.adapters.ClassAnalyticsStudentAdapter;
import com.evneto.acadly.android.class_analytics_module.models.ClassAnalyticsUserItem;
import com.evneto.acadly.android.class_analytics_module.models.ClassParticipationsModel;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.model.User;

import io.realm.Realm;


import java.util.List;

class UserLookupCallback implements ResultCallback {

    final ClassAnalyticsActivity hostActivity;
    final ClassParticipationsModel model;

    UserLookupCallback(ClassAnalyticsActivity activity, ClassParticipationsModel model) {
        this.hostActivity = activity;
        this.model = model;
    }

    public static void applyUserDetails(User user, ClassAnalyticsUserItem item) {
        copyUserDetails(user, item);
    }

    public static boolean isSameUser(User user, ClassAnalyticsUserItem item) {
        return matchesUserId(user, item);
    }

    public static void updateStudents(ClassParticipationsModel model, User user) {
        updateStudentsFromUser(model, user);
    }

    private static boolean matchesUserId(User user, ClassAnalyticsUserItem item) {
        // Matches on user id; item.userId must not be null.
        return item.userId.equals(user.getUserId());
    }

    private static void copyUserDetails(User user, ClassAnalyticsUserItem item) {
        // Overwrites the server's avatar and name with the looked-up values.
        item.avatar = user.getAvatarUrl();
        item.name = user.getName();
    }

    private static void updateStudentsFromUser(ClassParticipationsModel model, User user) {
        model.studentData.stream().filter(new UserItemMatchPredicate(user)).forEach(new UserItemConsumer(user));
    }

    private void updateCheckIns(List userList, ClassParticipationsModel classParticipationsModel, Realm realm){
        // Each returned user goes to ParticipationUserConsumer with the model before the students
        // are copied, so the shown list reflects the lookup.
        userList.forEach(new ParticipationUserConsumer(classParticipationsModel));
        hostActivity.checkInsList.clear();
        hostActivity.checkInsList.addAll(classParticipationsModel.studentData);
        hostActivity.sortCheckIns(hostActivity.sortOrder);
        hostActivity.studentAdapter = new ClassAnalyticsStudentAdapter(hostActivity, hostActivity.checkInsList);
        hostActivity.studentsRecycler.setAdapter(hostActivity.studentAdapter);
    }

    public void handleUserList(List userList) {
        // Runs inside a transaction on the activity's Realm, so that instance must still be open;
        // the list and adapter work also happens inside it.
        hostActivity.realm.executeTransaction((realm) -> {
            updateCheckIns(userList, model, realm);
        });
    }

    @Override
    public void onFailure(Throwable t) {
        // Failure still shows the students, using the data exactly as the server returned it.
        hostActivity.checkInsList.clear();
        hostActivity.checkInsList.addAll(model.studentData);
        hostActivity.sortCheckIns(hostActivity.sortOrder);
        hostActivity.studentAdapter = new ClassAnalyticsStudentAdapter(hostActivity, hostActivity.checkInsList);
        hostActivity.studentsRecycler.setAdapter(hostActivity.studentAdapter);
    }

    @Override
    public void onSuccess(Object data) {
        handleUserList((List) data);
    }
}
