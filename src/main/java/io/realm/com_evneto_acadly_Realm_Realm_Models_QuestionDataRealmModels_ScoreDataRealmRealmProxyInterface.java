/*
 * Five accessor pairs, all typed String both ways, so score values such as maxScore pass through
 * this interface as text rather than numbers.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of ScoreDataRealm.
 */
public interface com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface {
    public String realmGet$maxScore();
    public void realmSet$maxScore(String value);
    public String realmGet$neutral();
    public void realmSet$neutral(String value);
    public String realmGet$incentivizing();
    public void realmSet$incentivizing(String value);
    public String realmGet$scoring();
    public void realmSet$scoring(String value);
    public String realmGet$penalizing();
    public void realmSet$penalizing(String value);
}
