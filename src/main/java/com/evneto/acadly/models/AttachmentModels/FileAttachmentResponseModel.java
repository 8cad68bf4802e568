/*
 * Carries just two public strings, name and type, both null until set.
 */
package com.evneto.acadly.models.AttachmentModels;

public class FileAttachmentResponseModel {
    public String name;
    public String type;
}
