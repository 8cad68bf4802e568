/*
 * Declares realmGet$/realmSet$ pairs for three counts on a review-queries record: comments seen,
 * completed and seen, each stored as a String rather than a number.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface {
    public String realmGet$numCommentsSeen();
    public String realmGet$numCompleted();
    public String realmGet$numSeen();
    public void realmSet$numCommentsSeen(String value);
    public void realmSet$numCompleted(String str);
    public void realmSet$numSeen(String value);
}
