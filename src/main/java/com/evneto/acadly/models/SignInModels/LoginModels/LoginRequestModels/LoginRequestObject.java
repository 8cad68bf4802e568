/*
 * Holds a userId and password as plain strings.
 */
package com.evneto.acadly.models.SignInModels.LoginModels.LoginRequestModels;

public class LoginRequestObject {
    public String userId;

    public String password;
}
