/*
 * Plain holder that identifies a removed comment by its message, course, context, subContext and
 * comment ids, together with the Sender.
 */
package com.evneto.acadly.android.comments_module.models.pusher_comments_models;

import com.evneto.acadly.models.PusherModels.Sender;

public class RemoveLiveComments {
    public String msgId;
    public String courseId;
    public String context;
    public String contextId;
    public String subContext;
    public String commentId;
    public Sender sender;
}
