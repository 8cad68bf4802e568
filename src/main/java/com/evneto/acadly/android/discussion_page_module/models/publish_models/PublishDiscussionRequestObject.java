/*
 * Request body for publishing a discussion. Every field, including the yes/no settings, is sent as
 * a String value.
 */
package com.evneto.acadly.android.discussion_page_module.models.publish_models;

public class PublishDiscussionRequestObject {

    public String hideAwards, anonymize, wordCloudGenerated, wordCloudAvailable, submitFirst, classId, discussionId, anonymity, toBeDone;
    public String subscribeToComments, saveAsDefault;
}
