/*
 * Reply to a publish request, holding the settings, numbering and publish time, all as Strings.
 */
package com.evneto.acadly.android.discussion_page_module.models.publish_models;

public class PublishDiscussionResponseObject {

    public String hideAwards, anonymize, wordCloudGenerated, wordCloudAvailable, submitFirst, anonymity, trueNum, discussionNum, publishedOn;
}
