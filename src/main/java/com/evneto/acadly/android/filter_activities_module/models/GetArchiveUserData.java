/*
 * Groups the user's per-activity records by activity kind, seven maps in all, each keyed by a
 * String.
 */
package com.evneto.acadly.android.filter_activities_module.models;

import java.util.HashMap;
import java.util.Map;

public class GetArchiveUserData {
    public Map<String, GetArchiveUserActivity> announcements;
    public Map<String, GetArchiveUserActivity> assignments;
    public Map<String, GetArchiveUserActivity> discussions;
    public Map<String, GetArchiveUserActivity> polls;
    public Map<String, GetArchiveUserActivity> quizzes;
    public Map<String, GetArchiveUserActivity> queries;
    public Map<String, GetArchiveUserActivity> resources;

    /**
     * All seven maps start empty, so a lookup on a fresh instance returns null for a missing key
     * instead of throwing.
     */
    public GetArchiveUserData() {
        queries = new HashMap<>();
        discussions = new HashMap<>();
        resources = new HashMap<>();
        polls = new HashMap<>();
        quizzes = new HashMap<>();
        assignments = new HashMap<>();
        announcements = new HashMap<>();
    }
}
