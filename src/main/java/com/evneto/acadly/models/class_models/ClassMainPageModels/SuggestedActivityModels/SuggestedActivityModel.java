/*
 * One suggested activity: its id and node type, hidden and used flags as strings, and its
 * identifiers and details, both null until set.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels;

public class SuggestedActivityModel
{
    public String hidden;
    public SuggestedActivitiesIdentifiersModel identifiers;
    public String used;
    public String _id;
    public String nodeType;
    public SuggestedActivityDetailsModel details;
}
