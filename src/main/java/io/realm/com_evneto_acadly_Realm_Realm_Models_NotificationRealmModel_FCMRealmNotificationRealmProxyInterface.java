/*
 * Declares accessors for a per-course notification record: course id and count as Strings, two
 * FCMObjectIds lists for announcements and assignments, and a list of FCMNotifyClassObject
 * entries. Each of those entries carries its own eleven per-class id lists. Every setter takes a
 * whole RealmList.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMNotifyClassObject;
import com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMObjectIds;

public interface com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface {
    public RealmList<FCMObjectIds> realmGet$announcementIds();
    public RealmList<FCMObjectIds> realmGet$assignmentIds();
    public String realmGet$count();
    public String realmGet$courseID();
    public RealmList<FCMNotifyClassObject> realmGet$fcmNotifyClassObjects();
    public void realmSet$announcementIds(RealmList<FCMObjectIds> fCMObj);
    public void realmSet$assignmentIds(RealmList<FCMObjectIds> fCMObj);
    public void realmSet$count(String str);
    public void realmSet$courseID(String str);
    public void realmSet$fcmNotifyClassObjects(RealmList<FCMNotifyClassObject> fCMObj);
}
