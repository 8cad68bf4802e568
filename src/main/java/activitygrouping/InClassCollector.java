package activitygrouping;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;

import java.util.function.Predicate;

/**
 * Whether an activity is done in the class: its toBeDone is "inClass".
 */
public class InClassCollector implements Predicate<CustomActivityDataRealm> {

    @Override
    public boolean test(CustomActivityDataRealm activity) {
        return activity.realmGet$details() != null && "inClass".equals(activity.realmGet$details().realmGet$toBeDone());
    }
}
