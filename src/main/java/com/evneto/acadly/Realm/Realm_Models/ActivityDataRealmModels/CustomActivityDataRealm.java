/*
 * Top-level Realm record for one activity, keyed by _id, that bundles an identifier block,
 * details, activities, stats and the current user's data into one persistable object. The
 * constructor builds an empty instance of each of the five children, so a fresh object can be
 * filled field by field without null checks. ActivityUserDataRealm in turn creates its own
 * ScoreRealm. All access goes through the realmGet$/realmSet$ pairs of the Realm proxy interface.
 */
package com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels;

import com.evneto.acadly.Realm.Realm_Models.DataIdentifiersRealmModels.IdentifiersRealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CustomActivityDataRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxyInterface {
    /**
     * Realm enforces uniqueness on this key. Inserting a second object with the same _id fails
     * unless an update-style copy is used, in which case the stored object is replaced.
     */
    @PrimaryKey
    public String _id;
    /**
     * A plain String with no constraint, and nothing in this class checks its value.
     */
    public String nodeType;

    public IdentifiersRealm identifier;
    public ActivityDetailRealm details;
    public ActivitiesRealm activities;
    public ActivityStatsRealm stats;
    public ActivityUserDataRealm userData;

    public CustomActivityDataRealm() {
        // Injection must run before the five setter calls below, since on a proxy those setters
        // write through Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$identifier(new IdentifiersRealm());
        realmSet$details(new ActivityDetailRealm());
        realmSet$activities(new ActivitiesRealm());
        realmSet$stats(new ActivityStatsRealm());
        realmSet$userData(new ActivityUserDataRealm());
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public IdentifiersRealm realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(IdentifiersRealm identifier) {
        this.identifier = identifier;
    }

    @Override
    public ActivityDetailRealm realmGet$details() {
        return details;
    }

    @Override
    public void realmSet$details(ActivityDetailRealm details) {
        this.details = details;
    }

    @Override
    public ActivitiesRealm realmGet$activities() {
        return activities;
    }

    @Override
    public void realmSet$activities(ActivitiesRealm activities) {
        this.activities = activities;
    }

    @Override
    public ActivityStatsRealm realmGet$stats() {
        return stats;
    }

    @Override
    public void realmSet$stats(ActivityStatsRealm stats) {
        this.stats = stats;
    }

    @Override
    public ActivityUserDataRealm realmGet$userData() {
        return userData;
    }

    @Override
    public void realmSet$userData(ActivityUserDataRealm userData) {
        this.userData = userData;
    }

    @Override
    public String realmGet$nodeType() {
        return nodeType;
    }

    @Override
    public void realmSet$nodeType(String nodeType) {
        this.nodeType = nodeType;
    }
}
