package com.evneto.acadly.models.class_models.ClassSummaryModels;

/**
 * One summary link, identified by linkId, with its URL and title.
 */
public class GetClassSummaryLink {
    public String linkId;
    public String url;
    public String title;
}
