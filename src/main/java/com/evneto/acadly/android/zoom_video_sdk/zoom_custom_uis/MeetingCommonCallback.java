/*
 * Fans out the Zoom SDK's meeting-service and in-meeting callbacks to a list of screen listeners
 * held by one lazily built instance. Registration with the SDK is tried in the constructor and
 * again on each addListener. It succeeds only once both services are non-null, and the registered
 * flag then blocks any second registration. Each SDK override wraps its arguments in a lambda and
 * passes it to relay, which calls the listeners in the order they were added; the singleton keeps
 * each listener until removeListener is called.
 */
package com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

/**
 * Relays the Zoom SDK's meeting and in-meeting events to the screens that follow a meeting (class
 * page, full-screen meeting). It registers itself with the SDK once the SDK's services exist, so
 * screens added before initialisation still get the events that come after it.
 */
public class MeetingCommonCallback implements MeetingServiceListener, InMeetingServiceListener {

    /**
     * Each of the nine methods matches one SDK callback overridden below and receives that
     * callback's arguments unchanged.
     */
    public interface CommonEvent {
        void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);

        void onMeetingLeaveComplete(long reason);

        void onMeetingFail(int errorCode, int internalErrorCode);

        /**
         * Every listener receives the same handler object the SDK supplied, so more than one
         * screen may act on it.
         */
        void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler inMeetingEventHandler);

        void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler inMeetingEventHandler);

        void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler inMeetingEventHandler);

        void onWebinarNeedRegister(String registerUrl);

        void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift);

        void onActiveVideoUserChanged(long userId);
    }

    private static MeetingCommonCallback instance;
    /**
     * Delivery order is insertion order; the list is not synchronized, and getInstance is the only
     * synchronized member.
     */
    private final List<CommonEvent> listeners = new ArrayList<>();
    /**
     * Set once both SDK listeners are added and never reset, so later registerWithSdk calls do
     * nothing.
     */
    private boolean registered = false;

    private MeetingCommonCallback() {
        registerWithSdk();
    }

    public synchronized static MeetingCommonCallback getInstance() {
        if (instance == null) {
            instance = new MeetingCommonCallback();
        }
        return instance;
    }

    private void registerWithSdk() {
        MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        // Both services must exist, so registration is all or nothing and the flag never covers
        // just one of them.
        if (!registered && meetingService != null && inMeetingService != null) {
            meetingService.addListener(this);
            inMeetingService.addListener(this);
            registered = true;
        }
    }

    /**
     * A listener is added once, however often a screen registers.
     */
    public void addListener(CommonEvent listener) {
        // Because the registration is retried before the add, the first screen added after SDK
        // initialisation triggers it.
        registerWithSdk();
        // Duplicates are found with equals, so two listeners that compare equal count as one; null
        // is ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CommonEvent listener) {
        // Removing null, or a listener that was never added, leaves the list unchanged.
        listeners.remove(listener);
    }

    /**
     * Iterates over a copy, so a listener may remove itself while handling an event.
     */
    private void relay(Consumer<CommonEvent> event) {
        // Example: with listeners [A, B], if A removes B while handling an event, B still gets
        // that event from the snapshot but not the next one; a listener added mid-event also waits
        // for the next event.
        for (CommonEvent listener : new ArrayList<>(listeners)) {
            event.accept(listener);
        }
    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        relay(l -> l.onMeetingStatusChanged(meetingStatus, errorCode, internalErrorCode));
    }

    @Override
    public void onMeetingLeaveComplete(long reason) {
        relay(l -> l.onMeetingLeaveComplete(reason));
    }

    @Override
    public void onMeetingFail(int errorCode, int internalErrorCode) {
        relay(l -> l.onMeetingFail(errorCode, internalErrorCode));
    }

    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler) {
        relay(l -> l.onMeetingNeedPasswordOrDisplayName(needPassword, needDisplayName, handler));
    }

    @Override
    public void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler handler) {
        relay(l -> l.onMeetingNeedCloseOtherMeeting(handler));
    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler) {
        relay(l -> l.onJoinWebinarNeedUserNameAndEmail(handler));
    }

    @Override
    public void onWebinarNeedRegister(String registerUrl) {
        relay(l -> l.onWebinarNeedRegister(registerUrl));
    }

    @Override
    public void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift) {
        relay(l -> l.onFreeMeetingReminder(isOriginalHost, canUpgrade, isFirstGift));
    }

    @Override
    public void onActiveVideoUserChanged(long userId) {
        relay(l -> l.onActiveVideoUserChanged(userId));
    }
}
