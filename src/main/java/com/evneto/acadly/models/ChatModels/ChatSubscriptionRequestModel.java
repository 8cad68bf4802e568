/*
 * Holds four strings; subscribeToComments is kept as text here, not a boolean.
 */
package com.evneto.acadly.models.ChatModels;

public class ChatSubscriptionRequestModel {
    public String context;
    public String contextId;
    public String classId;
    public String subscribeToComments;
}
