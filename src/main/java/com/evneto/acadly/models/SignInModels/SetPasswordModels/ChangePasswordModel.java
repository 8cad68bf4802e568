/*
 * Pairs the oldPass and newPass strings; nothing here checks that they differ.
 */
package com.evneto.acadly.models.SignInModels.SetPasswordModels;

public class ChangePasswordModel {
    public String oldPass;

    public String newPass;
}
