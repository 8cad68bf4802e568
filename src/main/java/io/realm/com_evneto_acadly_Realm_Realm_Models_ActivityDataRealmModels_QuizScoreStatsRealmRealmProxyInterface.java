/*
 * Getter and setter pairs for the incentivizing, penalizing and neutral String fields, through
 * which the QuizScoreStatsRealm proxy's copy, insert and JSON paths read and write.
 */
package io.realm;

public interface com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface {
    public String realmGet$incentivizing();
    public void realmSet$incentivizing(String value);
    public String realmGet$penalizing();
    public void realmSet$penalizing(String value);
    public String realmGet$neutral();
    public void realmSet$neutral(String value);
}
