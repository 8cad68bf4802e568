package com.evneto.acadly.models.ClassPageModels.EditClassTopicModels;

import java.util.List;

/**
 * topicIds has no default, so it stays null unless set.
 */
public class EditClassTopicRequestObject {

    //classId of the class to add topic to the respective class
    public String classId;
    //array of topicIds to be added to the particular class
    public List<String> topicIds;
}
