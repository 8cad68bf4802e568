/*
 * Request that names a discussion id and the list of words to leave out.
 */
package com.evneto.acadly.models.WordCloudModels;

import java.util.List;

public class WordCloudGenerateReqModel {
    public String discussionId;
    public List<String> removedWords;
}
