/*
 * Response type of LandingPageApi.subscribeCourses, splitting ids into valid and invalid lists
 * plus a message.
 */
package com.evneto.acadly.android.landing_page_module.models.fcm_models;

import java.util.ArrayList;
import java.util.List;

public class SubcribeCoursesResponse {
    /**
     * Both lists are initialised empty, so a directly constructed instance never holds null lists.
     */
    public List<String> invalid = new ArrayList<String>();
    public List<String> valid = new ArrayList<String>();
    public String message;
}
