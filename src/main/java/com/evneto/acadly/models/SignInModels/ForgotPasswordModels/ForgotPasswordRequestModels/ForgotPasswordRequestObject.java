/*
 * Carries a single userId string.
 */
package com.evneto.acadly.models.SignInModels.ForgotPasswordModels.ForgotPasswordRequestModels;

public class ForgotPasswordRequestObject {
    public String userId;
}
