/*
 * Holds seven edited string fields of a published resource, among them type, title, url, file
 * names and videoId; none is initialised.
 */
package com.evneto.acadly.models.PusherModels.PublishedActivityEditModel;

public class PusherPublishedResourceUpdateModel  {
    public String resourceType;
    public String title;
    public String description;
    public String url;
    public String fileName;
    public String originalFileName;
    public String videoId;
}
