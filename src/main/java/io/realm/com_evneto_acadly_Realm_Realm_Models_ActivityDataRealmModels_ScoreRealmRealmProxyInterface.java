/*
 * Getter and setter pairs for five String fields of ScoreRealm: scoring, maxScore, and the same
 * incentivizing, penalizing and neutral trio found on QuizScoreStatsRealm. Every value, maxScore
 * included, is typed as String.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface {
    public String realmGet$scoring();
    public void realmSet$scoring(String value);
    public String realmGet$maxScore();
    public void realmSet$maxScore(String value);
    public String realmGet$incentivizing();
    public void realmSet$incentivizing(String value);
    public String realmGet$penalizing();
    public void realmSet$penalizing(String value);
    public String realmGet$neutral();
    public void realmSet$neutral(String value);
}
