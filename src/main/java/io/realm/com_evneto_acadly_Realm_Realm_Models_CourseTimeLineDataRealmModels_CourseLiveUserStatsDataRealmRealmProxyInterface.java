/*
 * Declares accessor pairs for three linked sub-records of a user's course stats: announcement,
 * assignment and class user data. Each getter returns the linked model object and each setter
 * takes one of that same type.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAnnouncementUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassUserDataRealm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxyInterface {
    public CourseLiveAnnouncementUserDataRealm realmGet$announcementUserDataRealm();
    public CourseLiveAssignmentUserDataRealm realmGet$assignmentUserData();
    public CourseLiveClassUserDataRealm realmGet$classUserData();
    /**
     * The announcement pair keeps the Realm suffix in its name (announcementUserDataRealm) while
     * the assignment and class pairs do not, so callers must use these exact names.
     */
    public void realmSet$announcementUserDataRealm(CourseLiveAnnouncementUserDataRealm courseLiveAnnouncementUserDataRealm);
    public void realmSet$assignmentUserData(CourseLiveAssignmentUserDataRealm courseLiveAssignmentUserDataRealm);
    public void realmSet$classUserData(CourseLiveClassUserDataRealm courseLiveClassUserDataRealm);
}
