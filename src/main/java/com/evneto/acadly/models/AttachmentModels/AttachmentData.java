/*
 * Holds six public string fields, from _id to uploadedOn, each null until assigned.
 */
package com.evneto.acadly.models.AttachmentModels;

public class AttachmentData {

    public String _id;
    public String originalName;
    public String name;
    public String extension;
    public String fileType;
    public String uploadedOn;

}
