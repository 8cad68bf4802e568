/*
 * Three string fields (emailId, joinCode and marketing); marketing is held as text rather than a
 * boolean.
 */
package com.evneto.acadly.models.SignInModels.JoinCodeModels;

public class JoinCodeSubmitRequestModel {

    public String emailId ;

    public String joinCode ;

    public String marketing ;
}
