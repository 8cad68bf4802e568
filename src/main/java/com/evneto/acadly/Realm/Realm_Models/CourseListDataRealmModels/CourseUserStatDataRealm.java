/*
 * Holds one user's status within a course as a Realm-persisted object with nine String fields,
 * each read and written through a realmGet$/realmSet$ pair required by the Realm proxy interface
 * the class implements. Every field is stored as text, including count-like and flag-like ones
 * such as numCommentsSeen and hasPaid, so any numeric or boolean reading is left to callers. A
 * newly constructed instance has all fields null, because nothing here sets defaults.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseUserStatDataRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface {

    /**
     * The accessors below read and write these public fields without conversion or validation, so
     * a null or empty string passes through unchanged.
     */
    public String courseStatus;
    public String subscribed;
    public String activitiesSeen;
    public String numCommentsSeen;
    public String queriesSeen;
    public String payTill;
    public String hasPaid;
    public String role;
    public String lastActive;

    /**
     * When the instance is a RealmObjectProxy subclass, it receives its object context here during
     * construction. A plain instance skips this and stays an ordinary object.
     */
    public CourseUserStatDataRealm()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$courseStatus() {
        return courseStatus;
    }

    @Override
    public void realmSet$courseStatus(String courseStatus) {
        this.courseStatus = courseStatus;
    }

    @Override
    public String realmGet$subscribed() {
        return subscribed;
    }

    @Override
    public void realmSet$subscribed(String subscribed) {
        this.subscribed = subscribed;
    }

    @Override
    public String realmGet$activitiesSeen() {
        return activitiesSeen;
    }

    @Override
    public void realmSet$activitiesSeen(String activitiesSeen) {
        this.activitiesSeen = activitiesSeen;
    }

    @Override
    public String realmGet$numCommentsSeen() {
        return numCommentsSeen;
    }

    @Override
    public void realmSet$numCommentsSeen(String numCommentsSeen) {
        this.numCommentsSeen = numCommentsSeen;
    }

    @Override
    public String realmGet$queriesSeen() {
        return queriesSeen;
    }

    @Override
    public void realmSet$queriesSeen(String queriesSeen) {
        this.queriesSeen = queriesSeen;
    }

    @Override
    public String realmGet$payTill() {
        return payTill;
    }

    @Override
    public void realmSet$payTill(String payTill) {
        this.payTill = payTill;
    }

    @Override
    public String realmGet$hasPaid() {
        return hasPaid;
    }

    @Override
    public void realmSet$hasPaid(String hasPaid) {
        this.hasPaid = hasPaid;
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
    public String realmGet$lastActive() {
        return lastActive;
    }

    @Override
    public void realmSet$lastActive(String lastActive) {
        this.lastActive = lastActive;
    }
}
