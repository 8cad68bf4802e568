package com.evneto.acadly.models.class_models.ZoomRecordingModels;

import java.util.ArrayList;
import java.util.List;

/**
 * Names one recording of a class and the file names to delete from it. The list of names starts
 * empty.
 */
public class ZoomRecordingDeleteReqModel {
    public String classId;
    public String recordingId;
    public List<String> filenamesToDelete = new ArrayList<>();
}
