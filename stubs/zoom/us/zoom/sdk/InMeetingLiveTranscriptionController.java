// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

/** Live transcription; it runs only when a host turns it on, which no one does in the stand-in. */
public class InMeetingLiveTranscriptionController {
    private final List<InMeetingLiveTranscriptionListener> listeners = new ArrayList<>();

    public enum InMeetingLiveTranscriptionLanguage { }

    public enum MobileRTCLiveTranscriptionOperationType { }

    public enum MobileRTCLiveTranscriptionStatus { }

    public interface InMeetingLiveTranscriptionListener {
        void onLiveTranscriptionStatus(MobileRTCLiveTranscriptionStatus status);

        void onLiveTranscriptionMsgReceived(String msg, long senderUserId, MobileRTCLiveTranscriptionOperationType type);

        void onLiveTranscriptionMsgReceived(ILiveTranscriptionMessageInfo info);

        void onOriginalLanguageMsgReceived(ILiveTranscriptionMessageInfo info);

        void onLiveTranscriptionMsgError(InMeetingLiveTranscriptionLanguage spoken, InMeetingLiveTranscriptionLanguage transcript);

        void onRequestForLiveTranscriptReceived(long requesterUserId, boolean requestForTranslation);

        void onRequestLiveTranscriptionStatusChange(boolean enabled);

        void onCaptionStatusChanged(boolean enabled);
    }

    public void addListener(InMeetingLiveTranscriptionListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(InMeetingLiveTranscriptionListener listener) { listeners.remove(listener); }
}
