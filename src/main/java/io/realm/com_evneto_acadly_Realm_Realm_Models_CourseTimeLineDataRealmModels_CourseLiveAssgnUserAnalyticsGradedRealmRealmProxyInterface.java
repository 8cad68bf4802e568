/*
 * Accessor contract for a graded-analytics record: the string fields status, score and on, each
 * read through realmGet$ and written through realmSet$.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnAnalyticsGradedByRealm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxyInterface {

    public String realmGet$status();

    public void realmSet$status(String value);

    public String realmGet$score();

    public void realmSet$score(String value);

    public String realmGet$on();

    public void realmSet$on(String value);

    /**
     * The one field that is not a String: it links to a CourseLiveAssgnAnalyticsGradedByRealm
     * object instead of holding values.
     */
    public CourseLiveAssgnAnalyticsGradedByRealm realmGet$lastGradedBy();

    public void realmSet$lastGradedBy(CourseLiveAssgnAnalyticsGradedByRealm value);
}
