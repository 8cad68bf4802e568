/*
 * Holds one course-data entry: a node type string, an _id, and nested details, info and identifier
 * objects.
 */
package com.evneto.acadly.models.TimelineModels.PublishSchModels;

public class PubSchCourseData {
    public String nodeType;

    public String _id;
    public PubSchDetails details;
    public PubSchInfo info;
    public PubSchIdentifiers identifiers;
}
