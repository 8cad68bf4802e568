/*
 * Per-student status, first-access and submission times, plus a map of submissions keyed by
 * string.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_analytics_models;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsStats {

    public String status;

    public String firstAccessedOn;

    public String submittedOn;

    public Map<String, AnalyticsSubmission> submission = new HashMap<>();

}
