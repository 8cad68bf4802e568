package lambdas;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.fragments.class_fragments.ClassActivityPageFragment;

import java.util.AbstractMap;
import java.util.function.Function;

/**
 * A class team member as its (avatar, userId) entry, for fetching the users.
 */
public class MemberUserMapper implements Function<CourseLiveClassMemberRealm, AbstractMap.SimpleEntry> {

    @Override
    public AbstractMap.SimpleEntry apply(CourseLiveClassMemberRealm member) {
        return ClassActivityPageFragment.toMemberEntry(member);
    }
}
