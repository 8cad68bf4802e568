package com.evneto.acadly.models.class_models.ZoomRecordingModels;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list of recordings that starts empty, so it is non-null when absent.
 */
public class GetZoomRecordingsResModel {
    public List<ZoomRecordingModel> recordings = new ArrayList<>();
}
