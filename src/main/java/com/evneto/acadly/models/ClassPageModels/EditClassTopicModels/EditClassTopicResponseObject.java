/*
 * Holds the reply to adding topics to a class, which is one message.
 */
package com.evneto.acadly.models.ClassPageModels.EditClassTopicModels;

public class EditClassTopicResponseObject {

    public String message;
}
