/*
 * University account details, with both the integration and the enterprise account values held as
 * strings.
 */
package com.evneto.acadly.models.CoursesModels;

public class UniversityModel {
    public String integratedWith;
    public String hasEnterpriseAccount;
}
