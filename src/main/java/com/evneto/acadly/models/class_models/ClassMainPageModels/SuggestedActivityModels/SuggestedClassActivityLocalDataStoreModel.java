/*
 * Stored suggested-activity state: the show flag as a string, the activity list starting empty,
 * and a boolean presence flag.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels;

import java.util.ArrayList;
import java.util.List;

public class SuggestedClassActivityLocalDataStoreModel
{
    public String showSuggestedActivities;
    public List<SuggestedActivityModel> suggestedActivities= new ArrayList<>();
    public boolean hasSuggestedActivity;
}
