/*
 * Holds a next string and a message string.
 */
package com.evneto.acadly.models.SignInModels.TempPassModels.TempPassResponseModels;

public class TempPassResponseObject {
    public String next;
    public String message;
}
