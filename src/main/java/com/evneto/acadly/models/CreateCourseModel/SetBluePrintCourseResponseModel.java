/*
 * Reply to setting a blueprint course, holding a message and an initialized value.
 */
package com.evneto.acadly.models.CreateCourseModel;

public class SetBluePrintCourseResponseModel {
    public String message;
    public String initialized;
}
