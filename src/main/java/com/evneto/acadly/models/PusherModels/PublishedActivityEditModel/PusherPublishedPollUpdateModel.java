/*
 * Holds a published poll's edited title and a questions-edited flag kept as a string.
 */
package com.evneto.acadly.models.PusherModels.PublishedActivityEditModel;

public class PusherPublishedPollUpdateModel {
    public String title;
    public String areQuestionsEdited;
}
