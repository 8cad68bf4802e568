/*
 * A single topicId String accessor pair, implemented by the CourseLiveClassTopicIdsRealm proxy.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxyInterface {

    public String realmGet$topicId();

    public void realmSet$topicId(String value);
}
