/*
 * Gathers account, university, session and cluster values in one object, with every flag held as a
 * String. The university slug and name appear three ways: nested in university, as univSlug and
 * univName, and as uniSlug and uniName. Nothing here keeps them in step, so readers must check
 * which one is filled.
 */
package com.evneto.acadly.models.SignInModels.GetEmailModels.GetEmailResponseModels;

public class GetEmailResponseObject {
    public String userExists;
    public String userId;
    public String name;
    public String avatar;
    public String profileCompleted;
    public String next;
    public String verified;
    public String canCreateCourses;
    public String universityExists;
    public GetEmailUniversityData university;
    public String univSlug;
    public String univName;
    public String avatarURL;
    public String uniName;
    public String uniSlug;
    public String sessionId;
    public String authUrl;
    public String cluster;

}
