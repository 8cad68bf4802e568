/*
 * Holds a userId and password as plain strings.
 */
package com.evneto.acadly.models.SignInModels.SetPasswordModels.SetPasswordRequestModels;

public class SetPasswordRequestObject {
    public String userId;

    public String password;
}
