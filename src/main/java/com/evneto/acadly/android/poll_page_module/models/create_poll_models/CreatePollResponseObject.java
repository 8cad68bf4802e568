/*
 * Wraps a poll id with its CreatePollDetails; details stays null until something sets it.
 */
package com.evneto.acadly.android.poll_page_module.models.create_poll_models;

public class CreatePollResponseObject {
    public CreatePollDetails details;
    public String pollId;
}
