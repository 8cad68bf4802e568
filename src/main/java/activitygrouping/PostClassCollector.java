package activitygrouping;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;

import java.util.function.Predicate;

/**
 * Whether an activity is reviewed after the class (queries): its toBeDone is "review".
 */
public class PostClassCollector implements Predicate<CustomActivityDataRealm> {

    @Override
    public boolean test(CustomActivityDataRealm activity) {
        return activity.realmGet$details() != null && "review".equals(activity.realmGet$details().realmGet$toBeDone());
    }
}
