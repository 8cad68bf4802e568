package com.evneto.acadly.android.class_analytics_module.activities;

import com.evneto.acadly.android.class_analytics_module.models.ClassAnalyticsUserItem;

import java.util.AbstractMap;
import java.util.function.Function;

/**
 * The (avatar, userId) entry of a student item, for the user-lookup map of Collectors.toMap.
 */
public class ClassAnalyticsEntryMapper implements Function<ClassAnalyticsUserItem, AbstractMap.SimpleEntry> {

    @Override
    public AbstractMap.SimpleEntry apply(ClassAnalyticsUserItem item) {
        return ClassAnalyticsActivity.toEntry(item);
    }
}
