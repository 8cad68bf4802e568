/*
 * Holds the answer statistics of one question as a Realm object: an optionSelection list of
 * OptionSelectedRealm, numAttempted and numCorrect strings, and a submittedBy user.
 * QuestionDataRealm.stats points here. The constructor starts optionSelection as an empty list and
 * submittedBy as an empty UserItemRealm. As a result, a fresh instance has no null references
 * except the two count strings.
 */
package com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class QuestionStatsRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface {

    /**
     * Each entry pairs an option num with its numSelected. The list is not kept in line with
     * QuestionDetailsRealm.options by this class.
     */
    public RealmList<OptionSelectedRealm> optionSelection;
    /**
     * Both counts are strings; for example, a percentage correct needs numCorrect and numAttempted
     * parsed first, and it must handle a zero or null numAttempted.
     */
    public String numAttempted;
    public UserItemRealm submittedBy;
    public String numCorrect;

    @Override
    public String realmGet$numAttempted() {
        return numAttempted;
    }

    @Override
    public String realmGet$numCorrect() {
        return numCorrect;
    }

    @Override
    public RealmList<OptionSelectedRealm> realmGet$optionSelection() {
        return optionSelection;
    }

    @Override
    public UserItemRealm realmGet$submittedBy() {
        return submittedBy;
    }

    @Override
    public void realmSet$numAttempted(String numAttempted) {
        this.numAttempted = numAttempted;
    }

    @Override
    public void realmSet$numCorrect(String numCorrect) {
        this.numCorrect = numCorrect;
    }

    @Override
    public void realmSet$optionSelection(RealmList<OptionSelectedRealm> optionSelection) {
        this.optionSelection = optionSelection;
    }

    @Override
    public void realmSet$submittedBy(UserItemRealm submittedBy) {
        this.submittedBy = submittedBy;
    }

    public QuestionStatsRealm() {
        // The context is injected before the setters below, so on a proxy the defaults are written
        // with the context in place.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // With an empty list rather than null, a loop over optionSelection on a fresh instance
        // just runs zero times.
        realmSet$optionSelection(new RealmList<>());
        realmSet$submittedBy(new UserItemRealm());
    }

}
