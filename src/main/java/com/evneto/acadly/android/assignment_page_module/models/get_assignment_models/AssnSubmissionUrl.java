/*
 * A submitted link and the time it was saved.
 */
package com.evneto.acadly.android.assignment_page_module.models.get_assignment_models;

public class AssnSubmissionUrl {

    public String savedOn;
    public String url;

}
