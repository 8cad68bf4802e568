/*
 * Holds the upload url, name, content types and a message string.
 */
package com.evneto.acadly.models.FileObjectsUpDown;

public class FileUploadLinkResponse {

    public String url;
    public String name;
    public String contentType;
    public String type;

    public String message;

}
