/*
 * Groups creation and due times, the published flag, the type and the creator, with every scalar
 * kept as a string.
 */
package com.evneto.acadly.android.poll_page_module.models.create_poll_models;

public class CreatePollDetails {

    public String createdOn;
    public String dueDateTime;
    public String published;
    public String type;
    public CreatePollCreatedBy createdBy;

}
