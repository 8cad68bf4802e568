/*
 * Holds string constants naming the activity kinds: query, discussion, resource, announcement,
 * assignment, quiz and poll, for comparison with type strings.
 */
package com.evneto.acadly.android.util;

public class ActivityType {
    public final static String TYPE_QUERY = "query";
    public final static String TYPE_DISCUSSION = "discussion";
    public final static String TYPE_RESOURCE = "resource";
    public final static String TYPE_ANNOUNCEMENT = "annoucement";
    public final static String TYPE_ASSIGNMENT = "assignment";
    public final static String TYPE_QUIZ = "quiz";
    public final static String TYPE_POLL = "poll";
}
