/*
 * Describes a stored formula: its source text, its creator, its creation time and five image urls
 * of increasing size.
 */
package com.evneto.acadly.models.FormulaModels;

import com.google.gson.annotations.SerializedName;

public class FormulaDetails {

    public String formula;
    public FormulaCreatedBy createdBy;
    public String createdOn;
    /**
     * SerializedName maps each hyphenated key, which is not a legal Java name, onto a camel-case
     * field.
     */
    @SerializedName("url-small")
    public String urlSmall;
    @SerializedName("url-medium")
    public String urlMedium;
    @SerializedName("url-large")
    public String urlLarge;
    @SerializedName("url-extra-large")
    public String urlExtraLarge;
    @SerializedName("url-x-extra-large")
    public String urlXExtraLarge;
}
