/*
 * Request that names a suggested activity to hide by its type and id.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels;

public class HideSuggestedActivityReqModel
{
    public String activityType;
    public String activityId;
}
