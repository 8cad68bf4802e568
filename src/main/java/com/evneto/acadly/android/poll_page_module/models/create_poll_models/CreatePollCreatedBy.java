/*
 * Plain holder for a user's id, username and avatar strings, with no logic.
 */
package com.evneto.acadly.android.poll_page_module.models.create_poll_models;

public class CreatePollCreatedBy {

    public String userId;
    public String username;
    public String avatar;
}
