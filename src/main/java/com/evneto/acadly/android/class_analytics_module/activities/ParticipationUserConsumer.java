/*
 * Consumer of a found User that passes it, together with the ClassParticipationsModel given at
 * construction, to UserLookupCallback.updateStudents, so the model to update is fixed when the
 * consumer is created.
 */
package com.evneto.acadly.android.class_analytics_module.activities;

import com.evneto.acadly.android.class_analytics_module.models.ClassParticipationsModel;
import com.evneto.acadly.android.new_design.data.model.User;

import java.util.function.Consumer;

/**
 * Consumer that applies a user to a participation model.
 */
public final class ParticipationUserConsumer implements Consumer<User> {
    public final ClassParticipationsModel participations;
    public ParticipationUserConsumer(ClassParticipationsModel m) {
        participations = m;
    }

    @Override
    public void accept(User foundUser) {
        UserLookupCallback.updateStudents(participations, foundUser);
    }
}
