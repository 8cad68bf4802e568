/*
 * Publish request that carries only an enrolment value as a string.
 */
package com.evneto.acadly.models.CreateCourseModel;

public class PublishCourseReqModel {
    public String enrolment;
}
