/*
 * Wraps one topic id string in a Realm object with a single accessor pair. The constructor only
 * binds a proxy to its context, and topicId starts null.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveClassTopicIdsRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxyInterface {

    public String topicId;

    public CourseLiveClassTopicIdsRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$topicId() {
        return topicId;
    }

    @Override
    public void realmSet$topicId(String topicId) {
        this.topicId = topicId;
    }
}
