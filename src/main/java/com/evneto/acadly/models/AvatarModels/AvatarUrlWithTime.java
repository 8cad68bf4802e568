/*
 * Pairs a url string with a timeStamp string; neither is parsed here.
 */
package com.evneto.acadly.models.AvatarModels;

public class AvatarUrlWithTime {
    public String url;
    public String timeStamp;
}
