/*
 * A filter predicate with no state that hands each member to
 * ClassActivityPageFragment.isValidMember and returns its answer unchanged, the same call
 * AssistantFilter makes.
 */
package lambdas;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.fragments.class_fragments.ClassActivityPageFragment;

import java.util.function.Predicate;

/**
 * Keeps the class's in-charge entries that hold a member.
 */
public class InChargeFilter implements Predicate<CourseLiveClassMemberRealm> {

    @Override
    public boolean test(CourseLiveClassMemberRealm member) {
        return ClassActivityPageFragment.isValidMember(member);
    }
}
