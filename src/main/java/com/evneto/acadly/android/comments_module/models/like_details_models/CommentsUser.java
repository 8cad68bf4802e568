package com.evneto.acadly.android.comments_module.models.like_details_models;

/**
 * Holds one user row; liked and thanked are strings that CommentsLikeDetailsAdapter compares with
 * "true".
 */
public class CommentsUser {
    public String _id;
    public String avatar;
    public String liked;
    public String name;
    public String thanked;
    public String title;
    public String url;

}
