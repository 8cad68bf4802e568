/*
 * Eight string fields for a teacher sign-up: email, role, name, use case, marketing, organization,
 * website and universityExists, with the flags held as text.
 */
package com.evneto.acadly.models.SignInModels.TeacherSignUpModels.TeacherSignupRequestModels;

public class TeacherSignupRequestObject {
    public String emailId;
    public String role;
    public String name;
    public String useCase;
    public String marketing;
    public String organization;
    public String website;
    public String universityExists;
}
