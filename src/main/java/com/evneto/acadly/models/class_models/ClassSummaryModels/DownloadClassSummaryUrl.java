package com.evneto.acadly.models.class_models.ClassSummaryModels;

/**
 * Holds the single link returned for a class summary download.
 */
public class DownloadClassSummaryUrl {
    public String link;
}
