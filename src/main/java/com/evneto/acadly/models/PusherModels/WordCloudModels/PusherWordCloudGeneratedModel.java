/*
 * Carries a generated word cloud for a class activity, over the inherited common fields: the
 * words, the removed words, an image, the generation time and counts.
 */
package com.evneto.acadly.models.PusherModels.WordCloudModels;

import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;
import com.evneto.acadly.models.WordCloudModels.WordCloudWordModel;

import java.util.List;

public class PusherWordCloudGeneratedModel extends PusherCommonDataModel {
    public String activityId;
    public String activityType;
    public String classId;
    /**
     * The counts are strings, so a caller must parse them before doing arithmetic.
     */
    public String commentsUsed;
    public String totalComments;
    public List<WordCloudWordModel> wordList;
    public List<String> removedWords;
    public String image;
    public String generatedAt;
    public String totalWords;
}
