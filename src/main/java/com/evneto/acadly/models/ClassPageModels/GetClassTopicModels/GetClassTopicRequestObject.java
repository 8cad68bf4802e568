package com.evneto.acadly.models.ClassPageModels.GetClassTopicModels;

import java.util.List;

/**
 * topicIds has no default, so it stays null until set.
 */
public class GetClassTopicRequestObject {

    //array of topicIds to get topic details
    public List<String> topicIds;
}
