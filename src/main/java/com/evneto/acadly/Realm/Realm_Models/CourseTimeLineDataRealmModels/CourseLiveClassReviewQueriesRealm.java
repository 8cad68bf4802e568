/*
 * Holds review-query counters for a class as strings in a Realm object. Unlike
 * CourseLiveClassActivitiesDetailsRealm, it keeps numComments and numCommentsTotal as two fields
 * without @SerializedName, so each maps by its own name. The constructor only binds a proxy to its
 * context, and every counter starts null.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveClassReviewQueriesRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface {

    public String numClosed;
    /**
     * This field is separate from numCommentsTotal, and neither value is derived from the other
     * here.
     */
    public String numComments;
    public String numCommentsTotal;
    public String numPending;
    /**
     * numTotal is stored as given, not computed. With numClosed "2" and numPending "3", numTotal
     * stays whatever was set, not "5".
     */
    public String numTotal;

    public CourseLiveClassReviewQueriesRealm() {
        // There are no nested objects to create, so nothing follows the context binding.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$numClosed() {
        return numClosed;
    }

    @Override
    public String realmGet$numComments() {
        return numComments;
    }

    @Override
    public String realmGet$numCommentsTotal() {
        return numCommentsTotal;
    }

    @Override
    public String realmGet$numPending() {
        return numPending;
    }

    @Override
    public String realmGet$numTotal() {
        return numTotal;
    }

    @Override
    public void realmSet$numClosed(String numClosed) {
        this.numClosed = numClosed;
    }

    @Override
    public void realmSet$numComments(String numComments) {
        this.numComments = numComments;
    }

    @Override
    public void realmSet$numCommentsTotal(String numCommentsTotal) {
        this.numCommentsTotal = numCommentsTotal;
    }

    @Override
    public void realmSet$numPending(String numPending) {
        this.numPending = numPending;
    }

    @Override
    public void realmSet$numTotal(String numTotal) {
        this.numTotal = numTotal;
    }
}
