/*
 * Stores one user's own record against an activity as a Realm-persistable object: access,
 * submission and status fields as Strings, a nested ScoreRealm, and a list of UserRoleRealm
 * entries. The constructor sets up a fresh object so that score is non-null and userRole is an
 * empty list, and readers can chain into either without null checks until something overwrites
 * them. Every field is read and written through the realmGet$/realmSet$ pairs of the proxy
 * interface, which Realm's proxy subclass overrides when the object is managed.
 */
package com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ActivityUserDataRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface {
    //userData:
    public String timesStarted;
    public String timesFetched;
    public String firstAccessedOn;
    public String firstAccessLocal;
    public String lastAccessedOn;
    public String subscribed;
    public String upvotes;
    public String submitted;
    public String numCommentsSeen;
    public String status;
    public String submittedOn;
    public String submittedOnLocal;
    public ScoreRealm score;
    /**
     * Starts as an empty RealmList, so iterating a fresh object yields zero roles instead of
     * throwing. realmSet$userRole swaps in a whole new list rather than merging entries.
     */
    public RealmList<UserRoleRealm> userRole = new RealmList<>();

    public ActivityUserDataRealm() {
        // Context injection has to come before the score setter below, because on a proxy instance
        // realmSet$score writes through Realm and needs that context in place.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The assignment goes through realmSet$score rather than the field, so a proxy instance
        // routes it through its overriding setter. On a plain instance it stores a new ScoreRealm
        // whose five fields are all null.
        realmSet$score(new ScoreRealm());
    }

    @Override
    public String realmGet$timesStarted() {
        return timesStarted;
    }

    @Override
    public void realmSet$timesStarted(String timesStarted) {
        this.timesStarted = timesStarted;
    }

    @Override
    public String realmGet$timesFetched() {
        return timesFetched;
    }

    @Override
    public void realmSet$timesFetched(String timesFetched) {
        this.timesFetched = timesFetched;
    }

    @Override
    public String realmGet$firstAccessedOn() {
        return firstAccessedOn;
    }

    @Override
    public void realmSet$firstAccessedOn(String firstAccessedOn) {
        this.firstAccessedOn = firstAccessedOn;
    }

    @Override
    public String realmGet$firstAccessLocal() {
        return firstAccessLocal;
    }

    @Override
    public void realmSet$firstAccessLocal(String firstAccessLocal) {
        this.firstAccessLocal = firstAccessLocal;
    }

    @Override
    public String realmGet$lastAccessedOn() {
        return lastAccessedOn;
    }

    @Override
    public void realmSet$lastAccessedOn(String lastAccessedOn) {
        this.lastAccessedOn = lastAccessedOn;
    }

    @Override
    public String realmGet$subscribed() {
        return subscribed;
    }

    @Override
    public void realmSet$subscribed(String subscribed) {
        this.subscribed = subscribed;
    }

    @Override
    public String realmGet$upvotes() {
        return upvotes;
    }

    @Override
    public void realmSet$upvotes(String upvotes) {
        this.upvotes = upvotes;
    }

    @Override
    public String realmGet$submitted() {
        return submitted;
    }

    @Override
    public void realmSet$submitted(String submitted) {
        this.submitted = submitted;
    }

    @Override
    public String realmGet$numCommentsSeen() {
        return numCommentsSeen;
    }

    @Override
    public void realmSet$numCommentsSeen(String numCommentsSeen) {
        this.numCommentsSeen = numCommentsSeen;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$submittedOn() {
        return submittedOn;
    }

    @Override
    public void realmSet$submittedOn(String submittedOn) {
        this.submittedOn = submittedOn;
    }

    @Override
    public String realmGet$submittedOnLocal() {
        return submittedOnLocal;
    }

    @Override
    public void realmSet$submittedOnLocal(String submittedOnLocal) {
        this.submittedOnLocal = submittedOnLocal;
    }

    @Override
    public ScoreRealm realmGet$score() {
        return score;
    }

    @Override
    public void realmSet$score(ScoreRealm score) {
        this.score = score;
    }

    @Override
    public RealmList<UserRoleRealm> realmGet$userRole() {
        return userRole;
    }

    /**
     * The setter accepts null, which would undo the empty-list default set at construction, so
     * code that iterates realmGet$userRole after this call should allow for it.
     */
    @Override
    public void realmSet$userRole(RealmList<UserRoleRealm> userRole) {
        this.userRole = userRole;
    }
}
