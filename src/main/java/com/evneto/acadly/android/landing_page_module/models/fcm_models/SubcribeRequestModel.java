/*
 * Body posted by LandingPageApi.subscribeCourses, carrying a list of course ids and a cloudId.
 */
package com.evneto.acadly.android.landing_page_module.models.fcm_models;

import java.util.List;

public class SubcribeRequestModel {
    public List<String> courseIds;
    public String cloudId;
}
