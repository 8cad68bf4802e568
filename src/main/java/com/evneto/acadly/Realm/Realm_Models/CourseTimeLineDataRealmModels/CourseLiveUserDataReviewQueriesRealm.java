/*
 * Holds three counters for one review-queries entry as a Realm object; each field is read and
 * written through its realmGet$/realmSet$ pair, so a Realm proxy subclass can swap database-backed
 * storage in for the plain fields.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveUserDataReviewQueriesRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface {

    /**
     * Stored as a String like its two siblings, so any arithmetic on these counts needs parsing by
     * the caller, and a value that was never set reads as null.
     */
    public String numSeen;
    public String numCommentsSeen;
    public String numCompleted;

    public CourseLiveUserDataReviewQueriesRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$numSeen() {
        return numSeen;
    }

    @Override
    public void realmSet$numSeen(String numSeen) {
        this.numSeen = numSeen;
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
    public String realmGet$numCompleted() {
        return numCompleted;
    }

    @Override
    public void realmSet$numCompleted(String numCompleted) {
        this.numCompleted = numCompleted;
    }
}
