/*
 * Total score split into incentivizing, neutral, penalizing and rewarding parts, each held as a
 * String.
 */
package com.evneto.acadly.android.filter_activities_module.models;

public class GetArchiveTotalScore {
    public String incentivizing;
    public String neutral;
    public String penalizing;
    public String rewarding;

    public GetArchiveTotalScore() {
    }
}
