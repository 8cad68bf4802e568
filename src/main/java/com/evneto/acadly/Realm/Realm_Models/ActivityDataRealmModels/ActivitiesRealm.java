package com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels;

import io.realm.RealmObject;

/**
 * Comment counts are stored as strings and must be parsed before any arithmetic.
 */
public class ActivitiesRealm extends RealmObject {
    public String numCommentsCourseTeam;
    public String numCommentsTotal;
}
