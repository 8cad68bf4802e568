/*
 * Carries a single emailId string.
 */
package com.evneto.acadly.models.SignInModels.GetEmailModels.GetEmailRequestModels;

public class GetEmailRequestObject {
    public String emailId;
}
