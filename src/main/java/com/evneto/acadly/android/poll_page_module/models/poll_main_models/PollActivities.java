/*
 * Carries a poll's total comment count, stored as a string.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_main_models;

public class PollActivities {
    public String numCommentsTotal;
}
