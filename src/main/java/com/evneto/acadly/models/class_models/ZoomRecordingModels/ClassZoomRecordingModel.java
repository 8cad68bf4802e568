package com.evneto.acadly.models.class_models.ZoomRecordingModels;

/**
 * Recording state of one class: availability, published and status flags plus a per-user status,
 * all kept as strings.
 */
public class ClassZoomRecordingModel {
    public String classId;
    public String recordingsAvailable;
    public String published;
    public String status;
    public String userStatus;
}
