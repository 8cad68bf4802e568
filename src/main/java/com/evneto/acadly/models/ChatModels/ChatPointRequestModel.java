/*
 * Holds commentId, action and points, all as strings with no validation.
 */
package com.evneto.acadly.models.ChatModels;

public class ChatPointRequestModel {
    public String commentId;
    public String action;
    public String points;
}
