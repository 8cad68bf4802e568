/*
 * Realm-persisted record of two comment counts, both kept as strings rather than numbers, so
 * readers must parse them and handle null or non-numeric text. Each accessor pair implements the
 * Realm proxy interface by reading or writing the public field directly. No primary key is
 * declared.
 */
package com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface;

public class ActivitiesRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface {
    /**
     * Both counts are null until set, since no default is given.
     */
    public String numCommentsCourseTeam;
    public String numCommentsTotal;

    @Override
    public String realmGet$numCommentsCourseTeam() {
        return numCommentsCourseTeam;
    }

    @Override
    public void realmSet$numCommentsCourseTeam(String numCommentsCourseTeam) {
        this.numCommentsCourseTeam = numCommentsCourseTeam;
    }

    @Override
    public String realmGet$numCommentsTotal() {
        return numCommentsTotal;
    }

    @Override
    public void realmSet$numCommentsTotal(String numCommentsTotal) {
        this.numCommentsTotal = numCommentsTotal;
    }
}
