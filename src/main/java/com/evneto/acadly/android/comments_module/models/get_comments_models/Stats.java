package com.evneto.acadly.android.comments_module.models.get_comments_models;

import com.evneto.acadly.models.ChatModels.ChatPointModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the counts and the approved value as strings, plus an awards list of the ChatPointModel
 * type that ChatPointsAdapter renders, which starts empty.
 */
public class Stats {
    public String approved;
    public List<ChatPointModel> awards = new ArrayList();
    public String numHelps;
    public String numStars;
}
