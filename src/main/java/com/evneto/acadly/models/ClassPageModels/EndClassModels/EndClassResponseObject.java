/*
 * Carries the end-class reply, which is the actual end time and the recording data; the recording
 * object is created up front, so it is not null on a new instance.
 */
package com.evneto.acadly.models.ClassPageModels.EndClassModels;

import com.evneto.acadly.models.class_models.ZoomRecordingModels.ClassZoomRecordingModel;

public class EndClassResponseObject {

    public String actEndTime;
    public ClassZoomRecordingModel recordings = new ClassZoomRecordingModel();
}
