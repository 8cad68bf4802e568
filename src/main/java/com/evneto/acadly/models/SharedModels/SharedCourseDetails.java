/*
 * Plain data holder pairing a course's code with its title, both kept as strings.
 */
package com.evneto.acadly.models.SharedModels;

public class SharedCourseDetails {
    public String code;
    public String title;
}
