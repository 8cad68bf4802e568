/*
 * Models a reply that holds publish defaults and a message. The defaults start as an empty object.
 */
package com.evneto.acadly.android.discussion_page_module.models.publish_models;

import com.evneto.acadly.models.class_models.ActivityPublishDefaults;

public class GetDiscussionPublishPreferenceResModel {

    public ActivityPublishDefaults publishPref = new ActivityPublishDefaults();
    public String message;
}
