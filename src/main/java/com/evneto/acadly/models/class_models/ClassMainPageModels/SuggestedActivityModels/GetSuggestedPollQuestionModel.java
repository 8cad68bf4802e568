/*
 * Suggested poll questions response: a message, the question list, course and class identifiers,
 * and the node's id and type. The question list has no default, so it is null until set.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels;

import com.evneto.acadly.android.poll_page_module.models.get_poll_models.GetPollQuestion;

import java.util.List;

public class GetSuggestedPollQuestionModel
{
    public String message;
    public List<GetPollQuestion> questions;
    public SuggestedActivitiesIdentifiersModel identifiers;
    public String _id;
    public String nodeType;
}
