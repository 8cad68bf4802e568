package com.evneto.acadly.android.comments_module.models.like_details_models;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds two lists of CommentsUser, approvers and users, both created empty rather than null.
 */
public class LikeDetailsResponseObject {
    public List<CommentsUser> approvers = new ArrayList();
    public List<CommentsUser> users = new ArrayList();
}
