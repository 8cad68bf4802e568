/*
 * Stream filter over a live class's in-charges and assistants that keeps a team member only when
 * its userId equals the held user's userId.
 */
package com.evneto.acadly.android.fragments.class_fragments;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.new_design.data.model.User;

import java.util.function.Predicate;

/**
 * Predicate that matches team members by user ID.
 */
public final class MemberMatchPredicate implements Predicate {
    public final User user;

    public MemberMatchPredicate(User user) {
        this.user = user;
    }

    @Override
    public final boolean test(Object o) {
        // equals is called on the member's userId, which must be non-null.
        return MemberSyncCallback.matchesMember(user, (CourseLiveClassMemberRealm) o);
    }
}
