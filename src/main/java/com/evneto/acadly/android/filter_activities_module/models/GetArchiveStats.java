/*
 * Counters for one archived activity, each held as a String, plus a nested total-score breakdown.
 */
package com.evneto.acadly.android.filter_activities_module.models;

public class GetArchiveStats {
    public GetArchiveTotalScore totalScore;
    public String numAskers;
    public String numClicks;
    public String numGraded;
    public String numSubmitted;

    public GetArchiveStats() {
        // totalScore starts non-null on a new instance.
        totalScore = new GetArchiveTotalScore();
    }
}
