// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

/** In-meeting events; onMeetingLeaveComplete reason 0 means the user left on their own. */
public interface InMeetingServiceListener {
    void onMeetingLeaveComplete(long reason);

    void onMeetingFail(int errorCode, int internalErrorCode);

    void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler);

    void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler handler);

    void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);

    void onWebinarNeedRegister(String registerUrl);

    void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift);

    void onActiveVideoUserChanged(long userId);
}
