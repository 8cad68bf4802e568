/*
 * Holds the single string field set taken from a response.
 */
package com.evneto.acadly.models.unpublishedCourseModels;

public class AddAClassResponse {

    public String set;

}
