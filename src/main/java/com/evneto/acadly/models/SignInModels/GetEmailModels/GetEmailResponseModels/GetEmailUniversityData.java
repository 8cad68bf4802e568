/*
 * Pairs a university slug and name; GetEmailResponseObject nests one as university.
 */
package com.evneto.acadly.models.SignInModels.GetEmailModels.GetEmailResponseModels;

public class GetEmailUniversityData {
    public String univSlug;
    public String univName;
}
