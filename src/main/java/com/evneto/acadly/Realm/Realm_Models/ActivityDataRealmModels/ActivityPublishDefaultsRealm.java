/*
 * Realm-persisted record of option strings stored under the _id primary key, together with an
 * activityType string. Every field is a string, so a duration, flag or count must be parsed by
 * whoever reads it. Each accessor pair implements the Realm proxy interface by reading or writing
 * the public field directly, with no checks.
 */
package com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface;

public class ActivityPublishDefaultsRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface {

    /**
     * As a Realm primary key, _id must be unique within this type and is indexed for lookups. A
     * second object with the same value cannot be added by a plain copy; an update-style copy
     * overwrites the stored one instead.
     */
    @PrimaryKey
    public String _id;
    /**
     * Many option names match fields of ActivityDetailRealm, but this class holds no link to that
     * record and copies nothing to or from it.
     */
    public String activityType;
    public String allowLate;
    public String anonymity;
    public String anonymize;
    public String deadlineFirst;
    public String dueDateType;
    /**
     * duration, saved and subscribeToComments appear only here, not in the detail record.
     */
    public String duration;
    public String hideAwards;
    public String isAnon;
    public String randomOpt;
    public String randomQues;
    public String saved;
    public String scoring;
    public String submitFirst;
    public String subscribeToComments;

    @Override
    public String realmGet$_id() {
        return _id;
    }

    /**
     * Once the record is managed by Realm, its primary key cannot be changed, so set _id before
     * copying it in.
     */
    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public String realmGet$activityType() {
        return activityType;
    }

    @Override
    public void realmSet$activityType(String activityType) {
        this.activityType = activityType;
    }

    @Override
    public String realmGet$allowLate() {
        return allowLate;
    }

    @Override
    public void realmSet$allowLate(String allowLate) {
        this.allowLate = allowLate;
    }

    @Override
    public String realmGet$anonymity() {
        return anonymity;
    }

    @Override
    public void realmSet$anonymity(String anonymity) {
        this.anonymity = anonymity;
    }

    @Override
    public String realmGet$anonymize() {
        return anonymize;
    }

    @Override
    public void realmSet$anonymize(String anonymize) {
        this.anonymize = anonymize;
    }

    @Override
    public String realmGet$deadlineFirst() {
        return deadlineFirst;
    }

    @Override
    public void realmSet$deadlineFirst(String deadlineFirst) {
        this.deadlineFirst = deadlineFirst;
    }

    @Override
    public String realmGet$dueDateType() {
        return dueDateType;
    }

    @Override
    public void realmSet$dueDateType(String dueDateType) {
        this.dueDateType = dueDateType;
    }

    @Override
    public String realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(String duration) {
        this.duration = duration;
    }

    @Override
    public String realmGet$hideAwards() {
        return hideAwards;
    }

    @Override
    public void realmSet$hideAwards(String hideAwards) {
        this.hideAwards = hideAwards;
    }

    @Override
    public String realmGet$isAnon() {
        return isAnon;
    }

    @Override
    public void realmSet$isAnon(String isAnon) {
        this.isAnon = isAnon;
    }

    @Override
    public String realmGet$randomOpt() {
        return randomOpt;
    }

    @Override
    public void realmSet$randomOpt(String randomOpt) {
        this.randomOpt = randomOpt;
    }

    @Override
    public String realmGet$randomQues() {
        return randomQues;
    }

    @Override
    public void realmSet$randomQues(String randomQues) {
        this.randomQues = randomQues;
    }

    @Override
    public String realmGet$saved() {
        return saved;
    }

    @Override
    public void realmSet$saved(String saved) {
        this.saved = saved;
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
    public String realmGet$submitFirst() {
        return submitFirst;
    }

    @Override
    public void realmSet$submitFirst(String submitFirst) {
        this.submitFirst = submitFirst;
    }

    @Override
    public String realmGet$subscribeToComments() {
        return subscribeToComments;
    }

    /**
     * A null value is stored as null, because no field here is marked required.
     */
    @Override
    public void realmSet$subscribeToComments(String subscribeToComments) {
        this.subscribeToComments = subscribeToComments;
    }
}
