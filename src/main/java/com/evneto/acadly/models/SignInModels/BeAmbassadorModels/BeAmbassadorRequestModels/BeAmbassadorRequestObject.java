/*
 * Carries one emailId string; nothing here validates its format.
 */
package com.evneto.acadly.models.SignInModels.BeAmbassadorModels.BeAmbassadorRequestModels;

public class BeAmbassadorRequestObject {
    public String emailId;
}
