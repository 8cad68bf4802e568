/*
 * Lets a forEach over realm class members hand each one, with one fixed list, to
 * markAssistantsByRealm, which does all the work.
 */
package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;


import java.util.List;
import java.util.function.Consumer;

/**
 * Passes each CourseLiveClassMemberRealm, together with the members list it holds, to
 * markAssistantsByRealm.
 */
public final class MarkAssistantsConsumer implements Consumer {
    /**
     * The same list goes with every element, so any change markAssistantsByRealm makes to it
     * carries over to the next element of the forEach.
     */
    public final List members;
    public MarkAssistantsConsumer(List members) {
        this.members = members;
    }
    @Override
    public final void accept(final Object taMember) {
        DialogEditClassTeamActivity.markAssistantsByRealm(members, (CourseLiveClassMemberRealm) taMember);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
