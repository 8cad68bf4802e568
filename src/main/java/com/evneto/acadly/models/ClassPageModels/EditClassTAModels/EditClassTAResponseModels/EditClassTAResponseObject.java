/*
 * Holds the reply to a teaching assistant edit, which is a single message.
 */
package com.evneto.acadly.models.ClassPageModels.EditClassTAModels.EditClassTAResponseModels;

public class EditClassTAResponseObject {

    public String message;
}
