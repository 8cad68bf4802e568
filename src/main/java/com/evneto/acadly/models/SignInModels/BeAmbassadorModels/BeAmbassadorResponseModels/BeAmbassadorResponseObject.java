/*
 * Holds a single message string and no other state.
 */
package com.evneto.acadly.models.SignInModels.BeAmbassadorModels.BeAmbassadorResponseModels;

public class BeAmbassadorResponseObject {
    public String message;
}
