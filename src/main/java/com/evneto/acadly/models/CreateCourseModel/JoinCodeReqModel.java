/*
 * Request that carries only a join code string.
 */
package com.evneto.acadly.models.CreateCourseModel;

public class JoinCodeReqModel {
    public String joinCode;
}
