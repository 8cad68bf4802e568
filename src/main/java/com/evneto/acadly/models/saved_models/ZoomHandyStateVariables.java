/*
 * Mutable meeting state: flags for video, audio, hand, leaving, colour and blinking, plus the
 * Zoom, join and meeting ids.
 */
package com.evneto.acadly.models.saved_models;

public class ZoomHandyStateVariables {
    public boolean videoOn=false;
    public boolean audioOn=false;
    public String handRaised="0";
    public boolean leftByOwn=false;
    public String zoomId;
    public String joinedId;
    public String meetingId;
    public boolean changeColor=true;
    public boolean isBlinking=false;
}
