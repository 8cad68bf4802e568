/*
 * Pairs a course id with a university id, both held as strings.
 */
package com.evneto.acadly.models.TimelineModels.PublishSchModels;

public class PubSchIdentifiers {
    public String courseId;
    public String universityId;
}
