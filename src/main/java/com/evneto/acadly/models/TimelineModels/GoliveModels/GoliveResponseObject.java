/*
 * Plain holder for two strings, a message and a join code, with no behaviour.
 */
package com.evneto.acadly.models.TimelineModels.GoliveModels;

public class GoliveResponseObject {
    public String message;
    public String joinCode;
}
