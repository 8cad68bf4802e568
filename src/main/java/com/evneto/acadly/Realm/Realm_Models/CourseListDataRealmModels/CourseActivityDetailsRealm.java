/*
 * Stores two counts for one activity category, a total and a published figure, as a Realm child
 * object referenced from CourseActivitiesRealm; its accessors only read and write the fields.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseActivityDetailsRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxyInterface {

    /**
     * Both values are strings and start null. Nothing here keeps numPublished at or below
     * numTotal, so a pair such as "5" published and "3" total is stored as given.
     */
    public String numTotal, numPublished;

    public CourseActivityDetailsRealm() {
        // Managed proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$numTotal() {
        return numTotal;
    }

    @Override
    public void realmSet$numTotal(String numTotal) {
        this.numTotal = numTotal;
    }

    @Override
    public String realmGet$numPublished() {
        return numPublished;
    }

    @Override
    public void realmSet$numPublished(String numPublished) {
        this.numPublished = numPublished;
    }
}
