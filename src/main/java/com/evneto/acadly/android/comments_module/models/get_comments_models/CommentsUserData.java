package com.evneto.acadly.android.comments_module.models.get_comments_models;

/**
 * Holds two string fields, helpful and starred, and has no behavior.
 */
public class CommentsUserData {
    public String helpful;
    public String starred;
}
