/*
 * Holds three String totals, incentivizing, neutral and penalizing, as a small Realm object linked
 * from ActivityStatsRealm.totalScore and accessed through the realmGet$/realmSet$ pairs of its
 * proxy interface. Nothing here initialises them, so all three are null until set, and callers
 * that need numbers must parse them.
 */
package com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class QuizScoreStatsRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface {
    public String incentivizing;
    public String neutral;
    public String penalizing;

    public QuizScoreStatsRealm() {
        // Only a Realm-created proxy gets its object context injected; a plain new instance skips
        // this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
