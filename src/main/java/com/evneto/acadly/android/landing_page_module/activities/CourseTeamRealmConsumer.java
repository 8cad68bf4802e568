package com.evneto.acadly.android.landing_page_module.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Consumer wrapper that hands each team entry to the activity with the given map.
 */
public final class CourseTeamRealmConsumer implements Consumer<CourseTeamRealm> {
    public final Map courseTeamMap;

    /**
     * Stores the caller's map reference, so every accepted entry is applied against that same map.
     */
    public CourseTeamRealmConsumer(Map courseTeamMap) {
        this.courseTeamMap = courseTeamMap;
    }

    /**
     * Each team entry is passed to AvatarUrlCallback.applyAvatarUrl together with the held map.
     */
    @Override
    public final void accept(final CourseTeamRealm courseTeamRealm) {
        AvatarUrlCallback.applyAvatarUrl(courseTeamMap, courseTeamRealm);
    }
}
