/*
 * One archived activity entry: its id and node type plus nested identifiers, details, comment
 * counts and stats.
 */
package com.evneto.acadly.android.filter_activities_module.models;

public class GetArchiveActivityData {
    public GetArchiveActivities activities;
    public String _id;
    public GetArchiveDetails details;
    public GetArchiveIdentifiers identifiers;
    public String nodeType;
    public GetArchiveStats stats;

    /**
     * All four nested objects start non-null, so a fresh instance can be read without null checks
     * until a field is reassigned.
     */
    public GetArchiveActivityData() {
        identifiers = new GetArchiveIdentifiers();
        details = new GetArchiveDetails();
        activities = new GetArchiveActivities();
        stats = new GetArchiveStats();
    }
}
