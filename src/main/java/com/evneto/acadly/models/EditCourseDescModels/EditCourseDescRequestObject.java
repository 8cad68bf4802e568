/*
 * Holds the replacement description text for a course edit request.
 */
package com.evneto.acadly.models.EditCourseDescModels;

public class EditCourseDescRequestObject {

    public String description;

}
