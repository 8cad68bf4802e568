/*
 * Access and submission counts for a poll, both held as strings.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_main_models;

public class PollStatsItem {

    public String numAccessed;
    public String numSubmitted;
}
