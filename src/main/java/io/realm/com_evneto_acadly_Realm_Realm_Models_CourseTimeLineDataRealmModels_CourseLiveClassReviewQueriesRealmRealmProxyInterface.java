/*
 * Accessor contract for the String fields numTotal, numPending, numClosed, numComments and
 * numCommentsTotal. It differs from the activities-details contract by lacking numPublished and
 * adding numCommentsTotal, so the two cannot be used in place of each other.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface {

    public String realmGet$numTotal();

    public void realmSet$numTotal(String value);

    public String realmGet$numPending();

    public void realmSet$numPending(String value);

    public String realmGet$numClosed();

    public void realmSet$numClosed(String value);

    public String realmGet$numComments();

    public void realmSet$numComments(String value);

    public String realmGet$numCommentsTotal();

    public void realmSet$numCommentsTotal(String value);
}
