/*
 * Holds a score setup as a Realm object with five strings: maxScore, neutral, incentivizing,
 * scoring and penalizing. Each realmGet$/realmSet$ pair reads or writes its public field directly.
 * There are no nested objects, so the constructor only injects context on a proxy and every field
 * starts null.
 */
package com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ScoreDataRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface {

    /**
     * Every score value is a string, so any comparison or sum needs parsing first. The class does
     * not check that the values are numeric or how they relate to maxScore.
     */
    public String maxScore;
    public String neutral;
    public String incentivizing;
    /**
     * scoring sits beside neutral, incentivizing and penalizing as another free string. Nothing
     * here limits it to one of those names.
     */
    public String scoring;
    public String penalizing;

    public ScoreDataRealm() {
        // Only proxy instances take the injection branch; a plain instance keeps all five strings
        // null.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$incentivizing() {
        return incentivizing;
    }

    @Override
    public String realmGet$maxScore() {
        return maxScore;
    }

    @Override
    public String realmGet$neutral() {
        return neutral;
    }

    @Override
    public String realmGet$penalizing() {
        return penalizing;
    }

    @Override
    public String realmGet$scoring() {
        return scoring;
    }

    @Override
    public void realmSet$incentivizing(String incentivizing) {
        this.incentivizing = incentivizing;
    }

    @Override
    public void realmSet$maxScore(String maxScore) {
        this.maxScore = maxScore;
    }

    @Override
    public void realmSet$neutral(String neutral) {
        this.neutral = neutral;
    }

    @Override
    public void realmSet$penalizing(String penalizing) {
        this.penalizing = penalizing;
    }

    @Override
    public void realmSet$scoring(String scoring) {
        this.scoring = scoring;
    }

}
