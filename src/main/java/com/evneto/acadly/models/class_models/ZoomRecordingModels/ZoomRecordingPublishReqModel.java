package com.evneto.acadly.models.class_models.ZoomRecordingModels;

/**
 * Request body whose only field is the class id it applies to.
 */
public class ZoomRecordingPublishReqModel {
    public String classId;
}
