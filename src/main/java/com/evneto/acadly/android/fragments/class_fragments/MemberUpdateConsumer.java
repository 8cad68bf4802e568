/*
 * Stream action that writes the held user's avatar URL, name and, when the course role is set, its
 * key into one matching team member.
 */
package com.evneto.acadly.android.fragments.class_fragments;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.new_design.data.model.User;

import java.util.function.Consumer;

/**
 * Consumer that applies a user's data to team members.
 */
public final class MemberUpdateConsumer implements Consumer {
    public final User user;

    public MemberUpdateConsumer(User user) {
        this.user = user;
    }

    @Override
    public final void accept(Object o) {
        // Runs inside MemberSyncCallback's Realm transaction.
        MemberSyncCallback.updateMember(user, (CourseLiveClassMemberRealm) o);
    }
}
