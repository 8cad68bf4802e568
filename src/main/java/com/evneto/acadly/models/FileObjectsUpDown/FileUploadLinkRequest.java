/*
 * Describes a file upload: both file names, the file type, and the owning activity, class and
 * question ids.
 */
package com.evneto.acadly.models.FileObjectsUpDown;

public class FileUploadLinkRequest {

    public String originalFileName;
    public String fileType;
    public String generatedFileName;
    public String activityType;
    public String activityId;
    public String classId;
    public String questionId;

}
