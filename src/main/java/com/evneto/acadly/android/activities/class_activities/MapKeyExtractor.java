package com.evneto.acadly.android.activities.class_activities;

import java.util.Map;
import java.util.function.Function;

/**
 * The key of an (avatar, userId) entry, for Collectors.toMap.
 */
public class MapKeyExtractor implements Function<Map.Entry, String> {

    @Override
    public String apply(Map.Entry entry) {
        return (String) entry.getKey();
    }
}
