/*
 * Collects account fields (userExists, identity, avatar, profileCompleted, next, message,
 * canCreateCourses) plus a nested ForgotPassUniversity. Every flag is a String, and university
 * stays null until set.
 */
package com.evneto.acadly.models.SignInModels.ForgotPasswordModels.ForgotPasswordResponseModels;

public class ForgotPasswordResponseObject {

  public String userExists;
  public String userId;
  public String name;
  public String avatar;
  public String profileCompleted;
  public String next;
  public ForgotPassUniversity university;
  public String message;
  public String canCreateCourses;
}
