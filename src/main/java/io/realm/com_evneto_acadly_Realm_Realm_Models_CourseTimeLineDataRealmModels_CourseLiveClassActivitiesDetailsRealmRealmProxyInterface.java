/*
 * Accessor contract for five String fields: numTotal, numPending, numPublished, numClosed and
 * numComments. The class-type contract links this same type five times, once each for resources,
 * quizzes, discussions, polls and queries.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxyInterface {

    public String realmGet$numTotal();

    public void realmSet$numTotal(String value);

    public String realmGet$numPending();

    public void realmSet$numPending(String value);

    public String realmGet$numPublished();

    public void realmSet$numPublished(String value);

    public String realmGet$numClosed();

    public void realmSet$numClosed(String value);

    public String realmGet$numComments();

    public void realmSet$numComments(String value);
}
