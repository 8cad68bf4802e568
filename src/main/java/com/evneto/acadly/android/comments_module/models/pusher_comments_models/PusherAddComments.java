/*
 * Data for an added comment, extending PusherResponseModel with context ids, the comment id and
 * shouldTeamIgnore as a String. details and stats start as empty objects, so a newly built
 * instance has them non-null.
 */
package com.evneto.acadly.android.comments_module.models.pusher_comments_models;

import com.evneto.acadly.android.comments_module.models.get_comments_models.Details;
import com.evneto.acadly.android.comments_module.models.get_comments_models.Stats;
import com.evneto.acadly.models.PusherModels.PusherResponseModel;

public class PusherAddComments extends PusherResponseModel{
    public String context;
    public String contextId;
    public String subContext;
    public String commentId;
    public String shouldTeamIgnore;
    public Details details = new Details();
    public Stats stats = new Stats();
}
