package com.evneto.acadly.models.class_models.ZoomRecordingModels;

/**
 * Holds the single link returned for a recording file download.
 */
public class ZoomRecordingDownloadFileResModel {
    public String link;
}
