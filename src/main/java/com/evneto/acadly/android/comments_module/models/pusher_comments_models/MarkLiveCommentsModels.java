/*
 * Plain holder for a comment-marking message. Even marked, points and instructorApproved are
 * Strings, so any reader must parse them, and sender is a Sender.
 */
package com.evneto.acadly.android.comments_module.models.pusher_comments_models;

import com.evneto.acadly.models.PusherModels.Sender;

public class MarkLiveCommentsModels {
    public String instructorApproved;
    public String commentId;
    public String marked;
    public String points;
    public String action;
    public String context;
    public String contextId;
    public String courseId;
    public Sender sender;
}
