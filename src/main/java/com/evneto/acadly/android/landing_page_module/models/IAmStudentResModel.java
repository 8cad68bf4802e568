/*
 * Response with two string values: canCreateCourses and a message.
 */
package com.evneto.acadly.android.landing_page_module.models;

public class IAmStudentResModel {
    public String canCreateCourses, message;
}
