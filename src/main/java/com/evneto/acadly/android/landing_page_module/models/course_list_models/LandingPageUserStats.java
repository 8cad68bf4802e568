/*
 * Maps each String key to per-course user stats data.
 */
package com.evneto.acadly.android.landing_page_module.models.course_list_models;

import java.util.HashMap;
import java.util.Map;

public class LandingPageUserStats {
    /**
     * Starts as an empty HashMap, so a lookup on a missing key returns null rather than failing.
     */
    public Map<String,LandingPageUserStatsData> courses = new HashMap<>();
}
