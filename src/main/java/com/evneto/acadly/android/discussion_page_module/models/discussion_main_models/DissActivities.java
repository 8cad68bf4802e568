/*
 * Activity counts for a discussion; holds the total comment count as a string.
 */
package com.evneto.acadly.android.discussion_page_module.models.discussion_main_models;

public class DissActivities {
    public String numCommentsTotal;
}
