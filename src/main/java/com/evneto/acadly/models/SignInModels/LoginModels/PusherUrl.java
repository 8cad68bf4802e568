/*
 * Holds a key and a cluster string; LoginResponseObject and SetPasswordresponseObject each keep
 * one as socket.
 */
package com.evneto.acadly.models.SignInModels.LoginModels;

public class PusherUrl {
    public String key;
    public String cluster;
}
