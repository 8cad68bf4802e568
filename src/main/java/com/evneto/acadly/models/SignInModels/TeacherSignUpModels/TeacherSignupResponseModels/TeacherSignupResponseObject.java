/*
 * Holds message, next and cluster strings plus a nested SignUpUniversity that stays null until
 * assigned.
 */
package com.evneto.acadly.models.SignInModels.TeacherSignUpModels.TeacherSignupResponseModels;

public class TeacherSignupResponseObject {
    public String message;
    public String next;
    public String cluster;
    public SignUpUniversity university;

 }
