package activitygrouping;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;

import java.util.function.Predicate;

/**
 * Whether an activity is to be done before the class: its toBeDone is "preClass".
 */
public class PreClassCollector implements Predicate<CustomActivityDataRealm> {

    @Override
    public boolean test(CustomActivityDataRealm activity) {
        return activity.realmGet$details() != null && "preClass".equals(activity.realmGet$details().realmGet$toBeDone());
    }
}
