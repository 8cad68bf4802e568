/*
 * Word-cloud result that keeps its counts and metadata as strings, along with an image string,
 * per-word entries and the removed words.
 */
package com.evneto.acadly.models.WordCloudModels;

import java.util.ArrayList;
import java.util.List;

public class WordCloudResponseModel {
    public String message;

    public String image;
    public String commentsUsed;
    public String totalComments;
    public String generatedAt;
    public String totalWords;

    public List<WordCloudWordModel> wordList;
    public List<String> removedWords;

    /**
     * Both lists start empty rather than null, so callers can iterate over them or add to them
     * without a null check.
     */
    public WordCloudResponseModel() {
        wordList = new ArrayList<>();
        removedWords = new ArrayList<>();
    }
}
