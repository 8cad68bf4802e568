/*
 * Status, link, names, extension and upload time of a file submitted for a question.
 */
package com.evneto.acadly.android.assignment_page_module.models.get_assignment_models;

import com.google.gson.annotations.SerializedName;

public class AssnSubmissionFile {

    public String status;
    public String url;
    public String originalName;
    /**
     * Gson reads the JSON key "name" into this field, so the Java name differs from the name on
     * the wire.
     */
    @SerializedName("name")
    public String givenName;
    public String extension;
    public String uploadedOn;

}
