/*
 * Bundles a class id, one ActivityPublishDefaults each for quiz, poll and discussion, and the
 * activity type, activity id and saveAsDefault flag into one request.
 */
package com.evneto.acadly.models.class_models.publish_defaults;

import com.evneto.acadly.models.class_models.ActivityPublishDefaults;

public class ActivityPublishDefaultsReqModel {
    public String classId;
    public ActivityPublishDefaults quizPref;
    public ActivityPublishDefaults pollPref;
    public ActivityPublishDefaults discussionPref;
    public String activityType;
    public String activityId;
    public String saveAsDefault;
}
