/*
 * Venue edit response with a message, and ids held as one string.
 */
package com.evneto.acadly.models.class_models.ClassEditingModels;

public class EditClassVenueResponseModel
{
    public String ids;
    public String message;
}
