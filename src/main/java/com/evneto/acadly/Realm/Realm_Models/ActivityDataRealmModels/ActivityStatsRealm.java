/*
 * Holds a flat set of per-activity statistics as a Realm-persistable object, with one nested
 * QuizScoreStatsRealm for the score breakdown. Every value is a String, so a caller doing
 * arithmetic must parse it first and handle null or non-numeric text. Reads and writes go through
 * the realmGet$/realmSet$ pairs required by the Realm proxy interface, and on a managed object
 * Realm's proxy subclass overrides them to reach the database instead of these fields.
 */
package com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ActivityStatsRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface {
    //stats:
    public String numClicks;
    public String numAccessed;
    public String numAttempts;
    public String numComments;
    public String numUpvotes;
    public String numSubmitted;
    public String numAskers;
    /**
     * This is a link to another Realm object rather than a copied value, and it stays null until
     * set because the constructor does not create one.
     */
    public QuizScoreStatsRealm totalScore;


    public ActivityStatsRealm() {
        // Only a Realm proxy instance needs its object context injected here; a plain new
        // ActivityStatsRealm() skips this and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$numClicks() {
        return numClicks;
    }

    @Override
    public void realmSet$numClicks(String numClicks) {
        this.numClicks = numClicks;
    }

    @Override
    public String realmGet$numAccessed() {
        return numAccessed;
    }

    @Override
    public void realmSet$numAccessed(String numAccessed) {
        this.numAccessed = numAccessed;
    }

    @Override
    public String realmGet$numAttempts() {
        return numAttempts;
    }

    @Override
    public void realmSet$numAttempts(String numAttempts) {
        this.numAttempts = numAttempts;
    }

    @Override
    public String realmGet$numComments() {
        return numComments;
    }

    @Override
    public void realmSet$numComments(String numComments) {
        this.numComments = numComments;
    }

    @Override
    public String realmGet$numUpvotes() {
        return numUpvotes;
    }

    @Override
    public void realmSet$numUpvotes(String numUpvotes) {
        this.numUpvotes = numUpvotes;
    }

    @Override
    public String realmGet$numSubmitted() {
        return numSubmitted;
    }

    @Override
    public void realmSet$numSubmitted(String numSubmitted) {
        this.numSubmitted = numSubmitted;
    }

    @Override
    public String realmGet$numAskers() {
        return numAskers;
    }

    @Override
    public void realmSet$numAskers(String numAskers) {
        this.numAskers = numAskers;
    }

    @Override
    public QuizScoreStatsRealm realmGet$totalScore() {
        return totalScore;
    }

    @Override
    public void realmSet$totalScore(QuizScoreStatsRealm totalScore) {
        this.totalScore = totalScore;
    }
}
