/*
 * Stores notification state for one course, keyed by courseID: a count, the assignment and
 * announcement ids received, and a list of per-class FCMNotifyClassObject records. The constructor
 * gives each of the three lists an empty RealmList, so a new instance can be appended to right
 * away.
 */
package com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FCMRealmNotification extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface {

    /**
     * A String, so incrementing it means parsing and rewriting it, and a fresh instance holds null
     * rather than "0".
     */
    public String count;

    /**
     * Realm primary key, so there is one record per courseID; a duplicate insert through
     * copyToRealm throws, while copyToRealmOrUpdate merges into the existing course record.
     */
    @PrimaryKey
    public String courseID;
    public RealmList<FCMObjectIds> assignmentIds;
    public  RealmList<FCMObjectIds>announcementIds;
    /**
     * Class entries are linked objects with their own _id key. Storing this course record stores
     * them too, so an entry whose _id is already present must go through an update-style copy.
     */
    public RealmList<FCMNotifyClassObject> fcmNotifyClassObjects;

    public FCMRealmNotification(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$assignmentIds(new  RealmList<>());
        realmSet$announcementIds(new RealmList<>());
        realmSet$fcmNotifyClassObjects(new RealmList<>());
    }

    @Override
    public String realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$count(String count) {
        this.count = count;
    }

    @Override
    public String realmGet$courseID() {
        return courseID;
    }

    @Override
    public void realmSet$courseID(String courseID) {
        this.courseID = courseID;
    }

    @Override
    public RealmList<FCMObjectIds> realmGet$assignmentIds() {
        return assignmentIds;
    }

    @Override
    public void realmSet$assignmentIds(RealmList<FCMObjectIds> assignmentIds) {
        this.assignmentIds = assignmentIds;
    }

    @Override
    public RealmList<FCMObjectIds> realmGet$announcementIds() {
        return announcementIds;
    }

    @Override
    public void realmSet$announcementIds(RealmList<FCMObjectIds> announcementIds) {
        this.announcementIds = announcementIds;
    }

    @Override
    public RealmList<FCMNotifyClassObject> realmGet$fcmNotifyClassObjects() {
        return fcmNotifyClassObjects;
    }

    @Override
    public void realmSet$fcmNotifyClassObjects(RealmList<FCMNotifyClassObject> fcmNotifyClassObjects) {
        this.fcmNotifyClassObjects = fcmNotifyClassObjects;
    }
}
