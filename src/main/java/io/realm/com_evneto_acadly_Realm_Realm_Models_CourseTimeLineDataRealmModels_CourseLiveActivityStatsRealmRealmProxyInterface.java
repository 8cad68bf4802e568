/*
 * Declares a get and set pair for each of the three string fields; the proxy implements them, and
 * the static writers call them through casts.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface {
    String realmGet$numSubmitted();
    void realmSet$numSubmitted(String value);
    String realmGet$numGraded();
    void realmSet$numGraded(String value);
    String realmGet$numSeenBy();
    void realmSet$numSeenBy(String value);
}
