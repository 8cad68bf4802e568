/*
 * Maps String keys to user stats data. The map is null until assigned.
 */
package com.evneto.acadly.android.landing_page_module.models.course_list_models;

import java.util.Map;

public class LandingPageUserStatsCourse {
    public Map<String,LandingPageUserStatsData> courseId;
}
