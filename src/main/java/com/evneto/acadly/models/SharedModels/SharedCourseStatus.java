/*
 * Holds five course status flags, each a String rather than a boolean, so checks on them compare
 * text.
 */
package com.evneto.acadly.models.SharedModels;

public class SharedCourseStatus {
  public String studentsEnrolled;
  public String timezoneSet;
  public String schedulePublished;
  public String infoPublished;
  public String courseLive;
}
