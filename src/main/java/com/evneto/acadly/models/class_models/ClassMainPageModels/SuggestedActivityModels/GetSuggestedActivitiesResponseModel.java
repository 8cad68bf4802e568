/*
 * Response with a message and the suggested activities, a list that starts empty rather than null.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels;

import java.util.ArrayList;
import java.util.List;

public class GetSuggestedActivitiesResponseModel
{
    public String message;
    public List<SuggestedActivityModel> activities= new ArrayList<>();
}
