/*
 * Access and submission counts for a discussion, both kept as strings.
 */
package com.evneto.acadly.android.discussion_page_module.models.discussion_main_models;

public class DissStatsItem {

    public String numAccessed;
    public String numSubmitted;
}
