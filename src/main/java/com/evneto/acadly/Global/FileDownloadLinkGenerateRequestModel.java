/*
 * Plain data holder carrying one public file name string.
 */
package com.evneto.acadly.Global;

public class FileDownloadLinkGenerateRequestModel {
    public String fileName;
}
