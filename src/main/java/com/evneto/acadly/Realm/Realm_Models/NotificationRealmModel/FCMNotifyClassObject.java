/*
 * Records, for one entry keyed by _id, which object ids have arrived through notifications. The
 * ids are split by activity kind (quizzes, polls, resources, discussions, queries) and by
 * pre-class or in-class timing, with one extra review-query list. Each list is a RealmList of
 * FCMObjectIds and starts empty in the constructor, so callers can add to or size any list of a
 * new instance without a null check. FCMRealmNotification holds these objects in its
 * fcmNotifyClassObjects list, which ties class records to a course record.
 */
package com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FCMNotifyClassObject extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxyInterface {

    /**
     * As the Realm primary key, _id must be unique across stored FCMNotifyClassObject rows.
     * Inserting a second object with the same _id through copyToRealm throws, while
     * copyToRealmOrUpdate replaces the existing row instead.
     */
    @PrimaryKey
    public  String  _id;
    /**
     * Each entry is an FCMObjectIds row holding one objectId. Nothing here stops the same objectId
     * from being added twice, so a caller that wants set behaviour must check before adding.
     */
    public RealmList<FCMObjectIds>preClassQuizIds;
    public RealmList<FCMObjectIds>inClassQuizIds;
    public RealmList<FCMObjectIds>preClassPollIds;
    public RealmList<FCMObjectIds>inClassPollIds;

    public RealmList<FCMObjectIds>preClassResourceIds;
    public RealmList<FCMObjectIds>inClassResourceIds;

    public RealmList<FCMObjectIds>preClassDiscussionIds;
    public RealmList<FCMObjectIds>inClassDiscussionIds;

    /**
     * Queries are the only kind with a third list, reviewQueryIds, alongside the pre-class and
     * in-class pair.
     */
    public RealmList<FCMObjectIds>preClassQueryIds;
    public RealmList<FCMObjectIds>inClassQueryIds;
    public RealmList<FCMObjectIds>reviewQueryIds;

    /**
     * Context injection has to come before the setter calls so a proxy instance can handle them;
     * each of the eleven lists is then set to a new, empty, unmanaged RealmList.
     */
    public FCMNotifyClassObject(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // On an unmanaged instance these lists live only in memory until the parent is copied into
        // a Realm, at which point their FCMObjectIds elements are copied along with it.
        realmSet$preClassQuizIds(new RealmList<>());
        realmSet$inClassQuizIds(new RealmList<>());
        realmSet$preClassPollIds(new RealmList<>());
        realmSet$inClassPollIds(new RealmList<>());
        realmSet$preClassResourceIds(new RealmList<>());
        realmSet$inClassResourceIds(new RealmList<>());
        realmSet$preClassDiscussionIds(new RealmList<>());
        realmSet$inClassDiscussionIds(new RealmList<>());
        realmSet$preClassQueryIds(new RealmList<>());
        realmSet$inClassQueryIds(new RealmList<>());
        realmSet$reviewQueryIds(new RealmList<>());
    }

    @Override
    public RealmList<FCMObjectIds> realmGet$preClassQuizIds() {
        return preClassQuizIds;
    }

    @Override
    public void realmSet$preClassQuizIds(RealmList<FCMObjectIds> preClassQuizIds) {
        this.preClassQuizIds = preClassQuizIds;
    }

    @Override
    public RealmList<FCMObjectIds> realmGet$inClassQuizIds() {
        return inClassQuizIds;
    }

    @Override
    public void realmSet$inClassQuizIds(RealmList<FCMObjectIds> inClassQuizIds) {
        this.inClassQuizIds = inClassQuizIds;
    }

    @Override
    public RealmList<FCMObjectIds> realmGet$preClassPollIds() {
        return preClassPollIds;
    }

    @Override
    public void realmSet$preClassPollIds(RealmList<FCMObjectIds> preClassPollIds) {
        this.preClassPollIds = preClassPollIds;
    }

    @Override
    public RealmList<FCMObjectIds> realmGet$inClassPollIds() {
        return inClassPollIds;
    }

    @Override
    public void realmSet$inClassPollIds(RealmList<FCMObjectIds> inClassPollIds) {
        this.inClassPollIds = inClassPollIds;
    }

    @Override
    public RealmList<FCMObjectIds> realmGet$preClassResourceIds() {
        return preClassResourceIds;
    }

    @Override
    public void realmSet$preClassResourceIds(RealmList<FCMObjectIds> preClassResourceIds) {
        this.preClassResourceIds = preClassResourceIds;
    }

    @Override
    public RealmList<FCMObjectIds> realmGet$inClassResourceIds() {
        return inClassResourceIds;
    }

    @Override
    public void realmSet$inClassResourceIds(RealmList<FCMObjectIds> inClassResourceIds) {
        this.inClassResourceIds = inClassResourceIds;
    }

    @Override
    public RealmList<FCMObjectIds> realmGet$preClassDiscussionIds() {
        return preClassDiscussionIds;
    }

    @Override
    public void realmSet$preClassDiscussionIds(RealmList<FCMObjectIds> preClassDiscussionIds) {
        this.preClassDiscussionIds = preClassDiscussionIds;
    }

    @Override
    public RealmList<FCMObjectIds> realmGet$inClassDiscussionIds() {
        return inClassDiscussionIds;
    }

    @Override
    public void realmSet$inClassDiscussionIds(RealmList<FCMObjectIds> inClassDiscussionIds) {
        this.inClassDiscussionIds = inClassDiscussionIds;
    }

    @Override
    public RealmList<FCMObjectIds> realmGet$preClassQueryIds() {
        return preClassQueryIds;
    }

    @Override
    public void realmSet$preClassQueryIds(RealmList<FCMObjectIds> preClassQueryIds) {
        this.preClassQueryIds = preClassQueryIds;
    }

    @Override
    public RealmList<FCMObjectIds> realmGet$inClassQueryIds() {
        return inClassQueryIds;
    }

    @Override
    public void realmSet$inClassQueryIds(RealmList<FCMObjectIds> inClassQueryIds) {
        this.inClassQueryIds = inClassQueryIds;
    }

    @Override
    public RealmList<FCMObjectIds> realmGet$reviewQueryIds() {
        return reviewQueryIds;
    }

    @Override
    public void realmSet$reviewQueryIds(RealmList<FCMObjectIds> reviewQueryIds) {
        this.reviewQueryIds = reviewQueryIds;
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }
}
