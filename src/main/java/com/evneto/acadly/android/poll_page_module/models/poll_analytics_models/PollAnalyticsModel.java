/*
 * Root of poll analytics: a list of AnalyticsStuDetails, empty until filled.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_analytics_models;

import java.util.ArrayList;
import java.util.List;

public class PollAnalyticsModel {
    public List<AnalyticsStuDetails> students = new ArrayList<>();
}
