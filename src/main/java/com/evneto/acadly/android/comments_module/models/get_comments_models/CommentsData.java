/*
 * Holds one comment: its id, nested details and stats created non-null, and two boolean flags that
 * start false.
 */
package com.evneto.acadly.android.comments_module.models.get_comments_models;

public class CommentsData {
    public String _id;
    public Details details = new Details();
    public String removed;
    public Stats stats = new Stats();
    public boolean isNewMessage = false;
    public boolean isUserRemovedFromCourse = false;

}
