/*
 * Holds the message string returned after a course description edit.
 */
package com.evneto.acadly.models.EditCourseDescModels;

public class EditCourseDescResponseObject {

    public String message;

}
