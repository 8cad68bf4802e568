/*
 * Tracks one user's progress on one kind of activity as three string counters in a Realm object.
 * CourseLiveUserDataClassTypeRealm holds one of these per activity kind. There are no defaults and
 * no nesting, so the constructor only binds a proxy to its context.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveUserDataActivityDetailsRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface {

    public String numCommentsSeen;
    /**
     * numCompleted and numSeen are stored independently, and nothing keeps one at or below the
     * other. For example, "5" completed with "3" seen can be stored.
     */
    public String numCompleted;
    public String numSeen;

    public CourseLiveUserDataActivityDetailsRealm() {
        // Every counter is still null after construction, so readers must handle null before
        // parsing.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$numCommentsSeen() {
        return numCommentsSeen;
    }

    @Override
    public String realmGet$numCompleted() {
        return numCompleted;
    }

    @Override
    public String realmGet$numSeen() {
        return numSeen;
    }

    @Override
    public void realmSet$numCommentsSeen(String numCommentsSeen) {
        this.numCommentsSeen = numCommentsSeen;
    }

    @Override
    public void realmSet$numCompleted(String numCompleted) {
        this.numCompleted = numCompleted;
    }

    @Override
    public void realmSet$numSeen(String numSeen) {
        this.numSeen = numSeen;
    }
}
