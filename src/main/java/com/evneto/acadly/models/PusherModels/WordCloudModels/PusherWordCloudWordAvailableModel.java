/*
 * Carries the activity, class and comment counts of a word-cloud-available event; it repeats the
 * first five fields of PusherWordCloudGeneratedModel without the word data.
 */
package com.evneto.acadly.models.PusherModels.WordCloudModels;

import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;

public class PusherWordCloudWordAvailableModel extends PusherCommonDataModel {
    public String activityId;
    public String activityType;
    public String classId;
    public String commentsUsed;
    public String totalComments;
}
