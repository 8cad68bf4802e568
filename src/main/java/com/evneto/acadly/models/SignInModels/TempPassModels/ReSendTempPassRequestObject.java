/*
 * Carries a single userId string.
 */
package com.evneto.acadly.models.SignInModels.TempPassModels;

public class ReSendTempPassRequestObject {

    public String userId;
}
