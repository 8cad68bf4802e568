/*
 * Holds a scoring string, incentivizing, penalizing and neutral values and a maximum score, all
 * strings bound to matching JSON keys, so arithmetic needs parsing first.
 */
package com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Score implements Serializable {

    @SerializedName("scoring")
    public String scoring;

    @SerializedName("incentivizing")
    public String incentivizing;

    @SerializedName("penalizing")
    public String penalizing;

    @SerializedName("neutral")
    public String neutral;

    @SerializedName("maxScore")
    public String maxScore;
}
