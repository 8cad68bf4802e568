/*
 * The current user's activity data for a class, read through Gson names. Each activity kind is a
 * string-keyed map of its user record, and recordings maps strings to strings.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels;

import com.evneto.acadly.models.class_models.ClassMainPageModels.UserClassActivitiesData.UserDisscussionData;
import com.evneto.acadly.models.class_models.ClassMainPageModels.UserClassActivitiesData.UserPollData;
import com.evneto.acadly.models.class_models.ClassMainPageModels.UserClassActivitiesData.UserQueryData;
import com.evneto.acadly.models.class_models.ClassMainPageModels.UserClassActivitiesData.UserQuizData;
import com.evneto.acadly.models.class_models.ClassMainPageModels.UserClassActivitiesData.UserResourceData;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class UserActivitiesData {
    @SerializedName("_id")
    public String _id;
    /**
     * SerializedName maps plural JSON keys such as quizzes onto singular fields such as quiz. A
     * renamed field still parses only while the annotation value matches the JSON key. None of the
     * maps has an initializer, so a key missing from the data leaves its map null.
     */
    @SerializedName("quizzes")
    public HashMap<String , UserQuizData> quiz;
    @SerializedName("polls")
    public HashMap<String , UserPollData> poll;
    @SerializedName("discussions")
    public HashMap<String , UserDisscussionData> discussion;
    @SerializedName("resources")
    public HashMap<String , UserResourceData> resource;
    @SerializedName("queries")
    public HashMap<String , UserQueryData> query;
    @SerializedName("recordings")
    public HashMap<String , String> recordings;

}
