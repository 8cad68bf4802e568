/*
 * Pairs a university's slug and name for TeacherSignupResponseObject.
 */
package com.evneto.acadly.models.SignInModels.TeacherSignUpModels.TeacherSignupResponseModels;

public class SignUpUniversity {
    public String slug;
    public String name;
}
