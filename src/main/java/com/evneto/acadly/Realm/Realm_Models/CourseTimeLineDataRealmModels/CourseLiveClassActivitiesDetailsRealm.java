/*
 * Stores a set of activity counters for one activity kind as strings in a Realm object. Every
 * counter starts null, because there is no nesting and no default. Gson maps the JSON key
 * numCommentsTotal onto the numComments field, and CourseLiveClassTypeRealm holds one instance of
 * this type per activity kind.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveClassActivitiesDetailsRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxyInterface {

    /**
     * Gson reads and writes this field under the JSON name numCommentsTotal, so a JSON key
     * literally named numComments is not mapped to it.
     */
    @SerializedName("numCommentsTotal")
    public String numComments;
    /**
     * Counts are strings. For example, a stored "3" must go through Integer.parseInt before any
     * arithmetic, and null or non-numeric text would make that call throw.
     */
    public String numClosed;
    public String numPending;
    public String numPublished;
    public String numTotal;

    public CourseLiveClassActivitiesDetailsRealm() {
        // With no nested fields, the constructor only binds a proxy to its context.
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
    public String realmGet$numPending() {
        return numPending;
    }

    @Override
    public String realmGet$numPublished() {
        return numPublished;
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
    public void realmSet$numPending(String numPending) {
        this.numPending = numPending;
    }

    @Override
    public void realmSet$numPublished(String numPublished) {
        this.numPublished = numPublished;
    }

    @Override
    public void realmSet$numTotal(String numTotal) {
        this.numTotal = numTotal;
    }
}
