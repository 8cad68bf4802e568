/*
 * Receives a map from avatar id to image URL and applies it in two places. Each team member of the
 * given courses gets the URL for its avatar, and the courses are written back to Realm in an
 * asynchronous transaction. The current user's avatarUrl is updated and saved at once, and the
 * activity's user header is then redrawn on the UI thread.
 */
package com.evneto.acadly.android.landing_page_module.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import io.realm.Realm;

import java.util.stream.Stream;

import java.util.List;
import java.util.Map;

class AvatarUrlCallback implements ResultCallback<Map<String, String>> {

    final LandingPageActivity activity;
    final List<CourseDataRealm> courseDataList;

    AvatarUrlCallback(LandingPageActivity activity, List<CourseDataRealm> courseDataList) {
        this.activity = activity;
        this.courseDataList = courseDataList;
    }

    @Override
    public void onSuccess(Map<String, String> data) {

        try (Realm realm = Realm.getDefaultInstance()) {
            // The lambda runs on Realm's background thread and changes the course objects held in
            // courseDataList. The try block closes only this thread's instance, and nothing after
            // it waits for the transaction to finish.
            realm.executeTransactionAsync(asyncThread -> {

                courseDataList.stream()
                        .flatMap(AvatarUrlCallback::streamTeamMembers)
                        .forEach(teamMember -> applyAvatarUrl(data, teamMember));

                asyncThread.copyToRealmOrUpdate(courseDataList);
            });
        }

        if (data.containsKey(LandingPageActivity.getCurrentUser(activity).avatar)) {
            LandingPageActivity.getCurrentUser(activity).avatarUrl = data.get(LandingPageActivity.getCurrentUser(activity).avatar);
            CurrentStateUtil.putCurrentUserMainData(LandingPageActivity.getCurrentUser(activity));
        }

        // The header redraw is posted to the UI thread because it touches views.
        activity.runOnUiThread(this::refreshCoursesUi);
    }

    private static Stream<CourseTeamRealm> streamTeamMembers(CourseDataRealm course) {
        return course.realmGet$team().stream();
    }

    static void applyAvatarUrl(Map urlMap, CourseTeamRealm courseTeamRealm) {
        // A member whose avatar id is not a key in the map gets a null url.
        courseTeamRealm.realmSet$url((String) urlMap.get(courseTeamRealm.realmGet$avatar()));
    }

    @Override
    public void onFailure(Throwable t) {
    }

    private void refreshCoursesUi() {
        LandingPageActivity.refreshUserHeader(activity);
    }
}
