package mappers;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.android.fragments.class_fragments.ClassActivityPageFragment;

import java.util.AbstractMap;
import java.util.function.Function;

/**
 * An activity as the (avatar, userId) entry of its creator, for fetching the creators.
 */
public class RealmResultMapper implements Function<CustomActivityDataRealm, AbstractMap.SimpleEntry> {

    @Override
    public AbstractMap.SimpleEntry apply(CustomActivityDataRealm activity) {
        return ClassActivityPageFragment.invokeGetCreatorAvatarEntry(activity);
    }
}
