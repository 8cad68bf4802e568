/*
 * Declares Realm accessors for an activity node that ties the other activity records together. It
 * holds a String _id and nodeType, plus links to an IdentifiersRealm, ActivityDetailRealm,
 * ActivityUserDataRealm, ActivityStatsRealm and ActivitiesRealm, each read with realmGet$ and
 * replaced with realmSet$.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityStatsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.DataIdentifiersRealmModels.IdentifiersRealm;

public interface com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxyInterface {
    public IdentifiersRealm realmGet$identifier();

    public String realmGet$_id();

    public String realmGet$nodeType();

    public ActivityDetailRealm realmGet$details();

    /**
     * User data and stats each link to a single ActivityUserDataRealm or ActivityStatsRealm
     * record, whose fields are read through the accessor interfaces declared alongside this one.
     */
    public ActivityUserDataRealm realmGet$userData();

    public ActivityStatsRealm realmGet$stats();

    public ActivitiesRealm realmGet$activities();

    public void realmSet$identifier(IdentifiersRealm value);

    public void realmSet$_id(String value);

    public void realmSet$nodeType(String value);

    public void realmSet$details(ActivityDetailRealm value);

    public void realmSet$userData(ActivityUserDataRealm value);

    public void realmSet$stats(ActivityStatsRealm value);

    public void realmSet$activities(ActivitiesRealm value);
}
