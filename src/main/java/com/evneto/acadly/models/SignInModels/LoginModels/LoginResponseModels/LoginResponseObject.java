/*
 * Carries userId, a list of LoginAllCourses, token, profileCompleted, next and a PusherUrl socket.
 */
package com.evneto.acadly.models.SignInModels.LoginModels.LoginResponseModels;

import com.evneto.acadly.models.SignInModels.LoginModels.PusherUrl;

import java.util.List;

public class LoginResponseObject {
    public String userId;
    public List<LoginAllCourses> allCourses;
    public String token;
    public String profileCompleted;
    public PusherUrl socket;
    public String next;

    /**
     * Creates an empty PusherUrl up front so socket is not null after construction, though its key
     * and cluster start null; allCourses gets no such default.
     */
    public LoginResponseObject() {
        this.socket = new PusherUrl();
    }


}
