package activitygrouping;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.android.fragments.class_fragments.ClassActivityPageFragment;

import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Puts each activity of a class into the fragment's pre-class, in-class or review list, by the
 * first of the three tests it passes.
 */
public class ActivityGrouper implements Consumer<CustomActivityDataRealm> {

    private final ClassActivityPageFragment fragment;
    private final Predicate<CustomActivityDataRealm> preClass, inClass, postClass;

    public ActivityGrouper(ClassActivityPageFragment fragment, Predicate<CustomActivityDataRealm> preClass,
                           Predicate<CustomActivityDataRealm> inClass, Predicate<CustomActivityDataRealm> postClass) {
        this.fragment = fragment;
        this.preClass = preClass;
        this.inClass = inClass;
        this.postClass = postClass;
    }

    @Override
    public void accept(CustomActivityDataRealm activity) {
        ClassActivityPageFragment.partition(fragment, preClass, inClass, postClass, activity);
    }
}
