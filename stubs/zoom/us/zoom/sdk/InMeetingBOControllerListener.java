// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

public interface InMeetingBOControllerListener {
    void onHasCreatorRightsNotification(IBOCreator creator);

    void onLostCreatorRightsNotification();

    void onHasAdminRightsNotification(IBOAdmin admin);

    void onLostAdminRightsNotification();

    void onHasAssistantRightsNotification(IBOAssistant assistant);

    void onLostAssistantRightsNotification();

    void onHasAttendeeRightsNotification(IBOAttendee attendee);

    void onLostAttendeeRightsNotification();

    void onHasDataHelperRightsNotification(IBOData data);

    void onLostDataHelperRightsNotification();

    void onNewBroadcastMessageReceived(String message, long senderUserId, String senderName);

    void onBOStopCountDown(int seconds);

    void onHostInviteReturnToMainSession(String hostName, ReturnToMainSessionHandler handler);

    void onBOStatusChanged(BOStatus status);

    void onBOSwitchRequestReceived(String newBOName, String newBOId);

    void onBroadcastBOVoiceStatus(boolean start);

    void onBOOptionChanged(BOOption option);
}
