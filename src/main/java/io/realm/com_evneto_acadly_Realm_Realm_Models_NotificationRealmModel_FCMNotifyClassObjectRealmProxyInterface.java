/*
 * Declares accessors for one class notification record: a String _id plus eleven RealmLists of
 * FCMObjectIds. Five lists cover pre-class discussions, polls, queries, quizzes and resources,
 * five more cover the same kinds in class, and one holds review queries. Each list setter takes a
 * whole RealmList rather than adding single ids.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMObjectIds;

public interface com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxyInterface {
    public String realmGet$_id();
    public RealmList<FCMObjectIds> realmGet$inClassDiscussionIds();
    public RealmList<FCMObjectIds> realmGet$inClassPollIds();
    public RealmList<FCMObjectIds> realmGet$inClassQueryIds();
    public RealmList<FCMObjectIds> realmGet$inClassQuizIds();
    public RealmList<FCMObjectIds> realmGet$inClassResourceIds();
    public RealmList<FCMObjectIds> realmGet$preClassDiscussionIds();
    public RealmList<FCMObjectIds> realmGet$preClassPollIds();
    public RealmList<FCMObjectIds> realmGet$preClassQueryIds();
    public RealmList<FCMObjectIds> realmGet$preClassQuizIds();
    public RealmList<FCMObjectIds> realmGet$preClassResourceIds();
    /**
     * reviewQueryIds is the only list outside the pre-class and in-class groups.
     */
    public RealmList<FCMObjectIds> realmGet$reviewQueryIds();
    public void realmSet$_id(String str);
    public void realmSet$inClassDiscussionIds(RealmList<FCMObjectIds> fCMObj);
    public void realmSet$inClassPollIds(RealmList<FCMObjectIds> fCMObj);
    public void realmSet$inClassQueryIds(RealmList<FCMObjectIds> fCMObj);
    public void realmSet$inClassQuizIds(RealmList<FCMObjectIds> fCMObj);
    public void realmSet$inClassResourceIds(RealmList<FCMObjectIds> fCMObj);
    public void realmSet$preClassDiscussionIds(RealmList<FCMObjectIds> fCMObj);
    public void realmSet$preClassPollIds(RealmList<FCMObjectIds> fCMObj);
    public void realmSet$preClassQueryIds(RealmList<FCMObjectIds> fCMObj);
    public void realmSet$preClassQuizIds(RealmList<FCMObjectIds> fCMObj);
    public void realmSet$preClassResourceIds(RealmList<FCMObjectIds> fCMObj);
    public void realmSet$reviewQueryIds(RealmList<FCMObjectIds> fCMObj);
}
