/*
 * Realm object describing the user who graded an assignment: userId, name, role and avatar, all
 * strings. Each is reached through a realmGet$/realmSet$ pair that reads or writes the field
 * directly. CourseLiveAssgnUserAnalyticsGradedRealm holds one of these objects as its lastGradedBy
 * value.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveAssgnAnalyticsGradedByRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxyInterface {

    /**
     * All four fields start as null on a new object because the constructor assigns none of them.
     * A grader object created as a default by CourseLiveAssgnUserAnalyticsGradedRealm therefore
     * has every field null until it is filled in.
     */
    public String userId;
    public String name;
    public String role;
    public String avatar;

    /**
     * Does nothing beyond injecting the object context for managed proxies.
     */
    public CourseLiveAssgnAnalyticsGradedByRealm() {
        // managed proxies need their object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$role() {
        return role;
    }

    @Override
    public void realmSet$role(String role) {
        this.role = role;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }
}
