package com.evneto.acadly.models.class_models.ZoomRecordingModels;

/**
 * One recording file: display name, stored name, type and the recordingId it belongs to.
 */
public class ZoomRecordingFileModel {
    public String displayName;
    public String name;
    public String type;
    public  String recordingId;
}
