// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

/** Settings applied to the next join: the mute flags set the start state of audio and video. */
public class MeetingSettingsHelper {
    boolean customizedMeetingUI, autoConnectVoIP, muteMicrophoneOnJoin, videoOffOnJoin, hideMeetingNotification;

    public void setCustomizedMeetingUIEnabled(boolean enable) { customizedMeetingUI = enable; }

    public void setAutoConnectVoIPWhenJoinMeeting(boolean enable) { autoConnectVoIP = enable; }

    public void setMuteMyMicrophoneWhenJoinMeeting(boolean enable) { muteMicrophoneOnJoin = enable; }

    public void setTurnOffMyVideoWhenJoinMeeting(boolean enable) { videoOffOnJoin = enable; }

    public void disableShowMeetingNotification(boolean disable) { hideMeetingNotification = disable; }
}
