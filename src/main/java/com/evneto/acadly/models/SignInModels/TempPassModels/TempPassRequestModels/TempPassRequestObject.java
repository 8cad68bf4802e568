/*
 * Pairs a userId with a tempPass string.
 */
package com.evneto.acadly.models.SignInModels.TempPassModels.TempPassRequestModels;

public class TempPassRequestObject {
    public String userId;

    public String tempPass;
}
