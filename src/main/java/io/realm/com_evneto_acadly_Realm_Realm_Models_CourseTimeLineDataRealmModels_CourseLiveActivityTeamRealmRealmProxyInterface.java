/*
 * Declares accessor pairs for a team's two lists of class member models, inCharges and assistants,
 * each read and replaced as a whole RealmList value.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxyInterface {
    RealmList<CourseLiveClassMemberRealm> realmGet$inCharges();
    void realmSet$inCharges(RealmList<CourseLiveClassMemberRealm> value);
    RealmList<CourseLiveClassMemberRealm> realmGet$assistants();
    void realmSet$assistants(RealmList<CourseLiveClassMemberRealm> value);
}
