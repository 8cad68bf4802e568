/*
 * Declares Realm accessors for activity statistics: seven counters stored as Strings and one link,
 * totalScore, to a separate QuizScoreStatsRealm object, each with a realmGet$ reader and a
 * realmSet$ writer.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.QuizScoreStatsRealm;

public interface com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface {
    public String realmGet$numSubmitted();
    public String realmGet$numAttempts();
    public String realmGet$numAccessed();
    public String realmGet$numUpvotes();
    public String realmGet$numComments();
    public String realmGet$numAskers();
    public String realmGet$numClicks();
    public QuizScoreStatsRealm realmGet$totalScore();
    public void realmSet$numSubmitted(String value);
    public void realmSet$numAttempts(String value);
    public void realmSet$numAccessed(String value);
    public void realmSet$numUpvotes(String value);
    public void realmSet$numComments(String value);
    public void realmSet$numAskers(String value);
    public void realmSet$numClicks(String value);
    /**
     * Takes a whole QuizScoreStatsRealm object rather than a String, so the score statistics live
     * in their own linked record.
     */
    public void realmSet$totalScore(QuizScoreStatsRealm value);
}
