/*
 * Carries userId, next, message, a course list, token and a PusherUrl socket. Unlike
 * LoginResponseObject, no constructor fills socket, so it stays null until assigned.
 */
package com.evneto.acadly.models.SignInModels.SetPasswordModels.SetPasswordResponseModels;

import com.evneto.acadly.models.SignInModels.LoginModels.PusherUrl;

import java.util.List;

public class SetPasswordresponseObject {
   public String userId;
   public String next;
   public String message;
   public List<AllCourseObject> allCourses;
   public String token;
   public PusherUrl socket;
}
