/*
 * One user's record for one archived activity: access and submission times, status, counters,
 * grading, score and quiz submissions keyed by a String.
 */
package com.evneto.acadly.android.filter_activities_module.models;

import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsGraded;
import com.evneto.acadly.android.filter_activities_module.models.quiz_models.GetArchiveQuizScore;
import com.evneto.acadly.android.filter_activities_module.models.quiz_models.GetArchiveQuizUserSubmission;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetArchiveUserActivity {
    public String firstAccessLocal;
    public String firstAccessedOn;
    public AssgnAnalyticsGraded graded;
    public String lastAccessedOn;
    public String lastSaved;
    public String numCommentsSeen;
    public GetArchiveQuizScore score;
    public String status;
    /**
     * Maps a key to that user's submitted answer and its score; unlike role, this map starts null.
     */
    public Map<String, GetArchiveQuizUserSubmission> submission;
    public String submitted;
    public String submittedOn;
    public String submittedOnLocal;
    public String subscribed;
    public String timesFetched;
    public String timesStarted;
    public String upvotes;
    public List<String> role;

    public GetArchiveUserActivity() {
        // Only role is initialised, so it is the one collection on a fresh instance that callers
        // can iterate without a null check.
        role = new ArrayList<>();
    }
}
