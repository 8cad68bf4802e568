/*
 * Metadata for an uploaded file: its names, extension, upload time and url.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.submission_models;

import com.google.gson.annotations.SerializedName;

public class AssgnSubmissionFile {
    /**
     * Gson maps the JSON key name to givenName.
     */
    @SerializedName("name")
    public String givenName;
    public String originalName;
    public String extension;
    public String uploadedOn;
    public String url;
}
