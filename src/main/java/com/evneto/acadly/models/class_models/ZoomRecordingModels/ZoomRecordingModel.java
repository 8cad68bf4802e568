package com.evneto.acadly.models.class_models.ZoomRecordingModels;

import java.util.ArrayList;
import java.util.List;

/**
 * One recording with its meeting name, the names of its available files and their full file
 * models. Both lists start empty.
 */
public class ZoomRecordingModel {
    public String recordingId;
    public List<String> filesAvailable = new ArrayList<>();
    public List<ZoomRecordingFileModel> recordingFiles = new ArrayList<>();
    public String meetingName;
}
