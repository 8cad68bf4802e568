/*
 * Merges two values with DialogEditClassTeamActivity.pickString; each argument is cast to String,
 * so other types fail.
 */
package com.evneto.acadly.android.activities.class_activities;

import java.util.function.BinaryOperator;

public final class TeamNameMerger implements BinaryOperator {
    @Override
    public final Object apply(Object first, Object second) {
        return DialogEditClassTeamActivity.pickString((String)first, (String)second);
    }
}
