/*
 * Carries five String fields, scoring, maxScore and the incentivizing, neutral and penalizing
 * values, as a Realm object held by ActivityUserDataRealm.score. It repeats the three fields of
 * QuizScoreStatsRealm but is a separate type, so values are not shared between the two. Access
 * goes through the realmGet$/realmSet$ pairs that Realm's proxy overrides when the object is
 * managed.
 */
package com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ScoreRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface {
    //score:
    public String scoring;
    /**
     * Stored as text like the other fields, so comparing a score against it needs parsing and a
     * null or non-numeric check first.
     */
    public String maxScore;
    public String incentivizing;
    public String neutral;
    public String penalizing;

    public ScoreRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$scoring() {
        return scoring;
    }

    @Override
    public void realmSet$scoring(String scoring) {
        this.scoring = scoring;
    }

    @Override
    public String realmGet$maxScore() {
        return maxScore;
    }

    @Override
    public void realmSet$maxScore(String maxScore) {
        this.maxScore = maxScore;
    }

    @Override
    public String realmGet$incentivizing() {
        return incentivizing;
    }

    @Override
    public void realmSet$incentivizing(String incentivizing) {
        this.incentivizing = incentivizing;
    }

    @Override
    public String realmGet$neutral() {
        return neutral;
    }

    @Override
    public void realmSet$neutral(String neutral) {
        this.neutral = neutral;
    }

    @Override
    public String realmGet$penalizing() {
        return penalizing;
    }

    @Override
    public void realmSet$penalizing(String penalizing) {
        this.penalizing = penalizing;
    }
}
