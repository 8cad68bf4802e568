/*
 * Thread list view for an IM chat that decrypts end-to-end messages item by item and shows a read
 * receipt on the user's own latest message. The receipt is drawn by flagging one adapter item,
 * myCurLatestMsg, as a robot message. Its read and total counts go into threadLastSeenTime and
 * threadLastCommentTime, and its reader list goes into linkUnfurlingList. updateReadReceipt
 * recomputes this after thread data loads, after messages are added, and when the tracked message
 * is updated or its read state changes. While the session reports a pending request id, a runnable
 * re-polls every five seconds until onReadReceiptReqReturn clears the id or the view detaches.
 */
package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.proguard.ChatOption;
import us.zoom.proguard.ChatOptionProvider;
import us.zoom.proguard.IMThreadsAdapter;
import us.zoom.proguard.MessengerInst;
import us.zoom.proguard.NavContext;
import us.zoom.proguard.NavContextProvider;
import us.zoom.proguard.Logger;
import us.zoom.proguard.MessengerManager;
import us.zoom.proguard.TextUtils;
import us.zoom.proguard.ZmStringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MMMessageItem;
import us.zoom.zmsg.view.mm.MMThreadsRecyclerView;
import us.zoom.zmsg.view.mm.MMThreadsAdapter;

public class IMThreadsRecyclerView extends MMThreadsRecyclerView {
    /**
     * Created on the thread that constructs the view and bound to its looper, so the retry
     * runnable runs there too.
     */
    private final Handler refreshHandler = new Handler();
    private final long refreshDelayMs = 5 * 1000; // interval to refresh read receipt

    /**
     * Adapter item currently carrying the read receipt. Null means no receipt is tracked, so the
     * next updateReadReceipt rebuilds it from the session instead of returning early on an
     * identical item.
     */
    @Nullable
    private MMMessageItem myCurLatestMsg = null;
    /**
     * Non-empty while a read-receipt request is outstanding. updateReadReceipt overwrites it on
     * each successful JSON parse, and onReadReceiptReqReturn clears it.
     */
    @Nullable
    private String readReceiptReqId = null;

    /**
     * Retries the read-receipt query. It does not repost itself; the next retry is scheduled only
     * if updateReadReceipt again gets a non-empty reqId. A bad connection is just logged, and the
     * retry still goes ahead.
     */
    private final Runnable readReceiptRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            ZoomMessenger zoomMessenger = MessengerManager.getInstance().getZoomMessenger();
            if (zoomMessenger == null) {
                return;
            }
            if (!zoomMessenger.isConnectionGood()) {
                Logger.log("ReadReceipt", "Internet bad");
            }
            if (!ZmStringUtils.isEmpty(readReceiptReqId)) {
                // request is not returned yet, request read receipt again.
                refreshReadReceipt(sessionId);
            }
        }
    };

    public IMThreadsRecyclerView(@NonNull Context context) {
        super(context);
    }

    public IMThreadsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IMThreadsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removes the pending retry, so a request that is still outstanding must have
        // its polling restarted on reattach.
        if (!ZmStringUtils.isEmpty(readReceiptReqId)) {
            refreshHandler.removeCallbacks(readReceiptRefreshRunnable);
            refreshHandler.postDelayed(readReceiptRefreshRunnable, refreshDelayMs);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops polling so the runnable never fires for a view that is off screen.
        refreshHandler.removeCallbacks(readReceiptRefreshRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void decryptMessages(@Nullable ZoomMessenger zoomMessenger, @Nullable MMMessageItem item) {
        // Collects the item and, for a thread, its children, then handles only e2e items of the
        // meet-chat special type. A decode code of 0 reloads body and state from the session and
        // triggers downloads. Code 37 shows the decrypting placeholder, with messageType 1 if the
        // message is retryable and 0 otherwise. Any other code leaves state 3 and the body
        // untouched.
        if (zoomMessenger == null || item == null) return;
        List<MMMessageItem> messageItemList = new ArrayList<>();
        messageItemList.add(item);
        if (item.isThread) {
            messageItemList.addAll(item.getChildItems());
        }
        for (MMMessageItem m : messageItemList) {
            if (m.isE2eMessage && m.isMeetChatSpecialType()) {
                int tryDecodeCode = zoomMessenger.e2eTryDecodeMessage(sessionId, m.messageId);
                // State is set to 3 before the result is checked; only the successful lookup path
                // below replaces it with the message's real state.
                m.messageState = 3;
                if (tryDecodeCode == 0) {
                    ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(sessionId);
                    if (zoomChatSession != null) {
                        ZoomMessage zoomMessage = zoomChatSession.getMessageById(m.messageId);
                        if (zoomMessage != null) {
                            m.bodyText = zoomMessage.getBody();
                            m.messageState = zoomMessage.getMessageState();

                            zoomChatSession.checkAutoDownloadForMessage(m.messageId);
                            // A preview attachment is fetched only for pinned messages that
                            // already have preview text.
                            if (m.isPinnedFlag && !TextUtils.isEmpty(m.threadPreviewText)) {
                                zoomChatSession.downloadPreviewAttachmentForMessage(m.messageId);
                            }
                        }
                    }
                } else if (tryDecodeCode == 37) {
                    m.bodyText = getContext().getResources().getString(R.string.zm_msg_e2e_message_decrypting);
                    if (m.isMessageRetryable) {
                        m.messageType = 1;
                    } else {
                        m.messageType = 0;
                    }
                }
            }
        }
    }

    @Override
    public void onSessionChanged(@Nullable String sessionId) {

    }

    @Override
    protected void notifyItemChangedAt(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onMessageUpdated(boolean isLastMessage, @Nullable ZoomMessage msg, @Nullable String msgId, long timeStamp) {
        super.onMessageUpdated(isLastMessage, msg, msgId, timeStamp);
        // Only an update to the last message that is also the tracked receipt message matters
        // here. Clearing the field forces updateReadReceipt to rebuild the receipt instead of
        // returning early.
        if (isLastMessage && myCurLatestMsg != null && !ZmStringUtils.isEmpty(msgId) && ZmStringUtils.isEqual(myCurLatestMsg.messageXmppGuid, msgId)) {
            myCurLatestMsg = null;
            updateReadReceipt(sessionId);
        }
    }

    @Override
    @NonNull
    protected MMThreadsAdapter createAdapter() {
        return new IMThreadsAdapter(getContext(), sessionId, getMessengerInst(), getNavContext());
    }

    @NonNull
    @Override
    public ChatOption getChatOption() {
        return ChatOptionProvider.getInstance();
    }

    @NonNull
    @Override
    public MessengerInst getMessengerInst() {
        return MessengerManager.getInstance();
    }

    @NonNull
    @Override
    public NavContext getNavContext() {
        return NavContextProvider.getInstance();
    }

    @Nullable
    public String getReadReceiptReqId() {
        return readReceiptReqId;
    }

    @Nullable
    public MMMessageItem getmMyCurLatestMsg() {
        return myCurLatestMsg;
    }

    @Override
    protected void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDataRefresh() {

    }

    @Override
    protected void onThreadDataResult(@Nullable IMProtos.ThreadDataResult dataResult, boolean isCallBack) {
        super.onThreadDataResult(dataResult, isCallBack);
        // Thread data has just been loaded into the adapter, so the user's latest message can now
        // be found by id.
        updateReadReceipt(sessionId);
    }

    /**
     * Unflags and forgets the tracked item so that updateReadReceipt queries the counts afresh.
     * The retry runnable and appendMessage use this.
     */
    public void refreshReadReceipt(@Nullable String sessionId) {
        if (myCurLatestMsg != null) {
            myCurLatestMsg.isRobotMessage = false;// hide previous robot message
            myCurLatestMsg = null;
        }
        updateReadReceipt(sessionId);
    }

    /**
     * Returns silently if there is no messenger or session, or if the user has no latest message
     * in the session. The receipt attaches only to an item already in the adapter: if the same
     * item is tracked it stops, and if a re-created item holds the same message it moves the
     * counts over without a new query. Otherwise it unflags the old item, reads the receipt JSON
     * and flags the new item.
     */
    private void updateReadReceipt(@Nullable String sessionId) {
        MessengerInst imMessengerInst = getMessengerInst();
        ZoomMessenger zoomMessenger = imMessengerInst.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        if (sessionById == null) {
            return;
        }
        String latestMsgId = sessionById.getMyLastMessageId();// this latest message id isn't based on list item.
        if (ZmStringUtils.isEmpty(latestMsgId)) {
            return;
        }
        if (sessionById.isGroup()) {
            ZoomGroup sessionGroup = sessionById.getSessionGroup();
            if (sessionGroup == null) {
                return;
            }
            int memberCount = imMessengerInst.getMemberCount(sessionId);
            // Audited groups do not count one member. For example, with 501 members and a limit of
            // 500, an audited group counts 500 and proceeds, while a non-audited group counts 501
            // and stops with no receipt.
            int groupMemberLimitCount = sessionGroup.isAudited() ? memberCount - 1 : memberCount;
            if (groupMemberLimitCount > zoomMessenger.getChannelMemberLimit()) {
                Logger.log("ReadReceipt", "exceeds group member limit");
                refreshView(true);// refresh ui
                return;
            }
        }

        MMMessageItem latestMsgInAdapter = findItemById(latestMsgId);
        // If the message is not loaded in the list, the current tracked item is left as it is.
        if (latestMsgInAdapter == null) return;
        if (myCurLatestMsg != null) {
            if (myCurLatestMsg == latestMsgInAdapter) return;// same message item, nothing to update
            if (ZmStringUtils.isEqual(myCurLatestMsg.messageXmppGuid, latestMsgId)) {// msg no change but message item changed after a fresh
                // update local message item's read count
                latestMsgInAdapter.threadLastSeenTime = myCurLatestMsg.threadLastSeenTime;
                latestMsgInAdapter.threadLastCommentTime = myCurLatestMsg.threadLastCommentTime;
                latestMsgInAdapter.isRobotMessage = myCurLatestMsg.isRobotMessage;
                // Adopting the new item lets the identity check above short-circuit on later
                // calls.
                myCurLatestMsg = latestMsgInAdapter;
                return;
            } else {
                // msg changed, old item need to hide robot ui.
                myCurLatestMsg.isRobotMessage = false;
                resetThreadItem(myCurLatestMsg);
            }
        }

        // An empty result means read receipts are off for this session, so no item gets flagged in
        // this call.
        String readReceiptJson = sessionById.getReadReceiptCount(latestMsgId);
        if (!ZmStringUtils.isEmpty(readReceiptJson)) {
            myCurLatestMsg = latestMsgInAdapter;
            myCurLatestMsg.isRobotMessage = true;// show robot message
            try {
                // The JSON must hold reqId, readCount and totalCount. A missing key throws a
                // JSONException, which is rethrown unchecked to whichever event triggered the
                // update.
                JSONObject jsonObj = new JSONObject(readReceiptJson);

                readReceiptReqId = jsonObj.getString("reqId");
                long readCount = jsonObj.getLong("readCount");
                long totalCount = jsonObj.getLong("totalCount");
                // An empty reqId means the counts are final. For example, readCount 3 and
                // totalCount 5 are stored as 3 and 5. A non-empty reqId leaves the old counts in
                // place and schedules a retry in 5000 ms.
                if (ZmStringUtils.isEmpty(readReceiptReqId)) {
                    // update read receipt ui
                    myCurLatestMsg.threadLastSeenTime = readCount;
                    myCurLatestMsg.threadLastCommentTime = totalCount;
                } else {
                    Logger.log("ReadReceipt", "post readReceiptRefreshRunnable");
                    // Removing before posting keeps at most one retry pending.
                    refreshHandler.removeCallbacks(readReceiptRefreshRunnable);
                    refreshHandler.postDelayed(readReceiptRefreshRunnable, refreshDelayMs);
                }
                Logger.log("ReadReceipt", "Message content: " + myCurLatestMsg.bodyText);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            myCurLatestMsg.linkUnfurlingList = sessionById.getReadReceiptList(latestMsgId);
            refreshView(true);// refresh with robot thread item
        } else {
            Logger.log("ReadReceipt", "Thread readReceipt setting off");
        }
    }

    @Override
    public void onMessageReadStateChanged(@Nullable String requestId, @Nullable String messageId) {
        super.onMessageReadStateChanged(requestId, messageId);
        if (ZmStringUtils.isEmpty(requestId)) return;
        if (ZmStringUtils.isEmpty(messageId)) return;
        if (myCurLatestMsg == null) return;
        if (ZmStringUtils.isEqual(sessionId, requestId) && ZmStringUtils.isEqual(myCurLatestMsg.messageXmppGuid, messageId)) {
            myCurLatestMsg = null;// reset property
            updateReadReceipt(sessionId);// refresh ui
        }
    }

    public void onReadReceiptReqReturn(@NonNull String reqId) {
        Logger.log("ReadReceipt", "onReadReceiptReqReturn");
        // Replies for older or unknown request ids are ignored, so only the current request stops
        // the polling.
        if (ZmStringUtils.isEqual(reqId, readReceiptReqId)) {
            readReceiptReqId = null;
            refreshHandler.removeCallbacks(readReceiptRefreshRunnable);
        }
    }

    @Nullable
    @Override
    public MMMessageItem appendMessage(@Nullable ZoomMessage message, boolean fromMessageCache) {
        MMMessageItem item = super.appendMessage(message, fromMessageCache);
        // Only a placeholder item that is neither unread nor an at-me mention triggers a full
        // receipt refresh.
        if (item != null && item.isPlaceholderItem() && !item.isUnreadFlag && !item.isMessageAtMe) {
            refreshReadReceipt(sessionId);
        }
        return item;
    }

    @Nullable
    @Override
    public MMMessageItem addMessage(@Nullable ZoomMessage message, boolean fromMessageCache) {
        MMMessageItem item = super.addMessage(message, fromMessageCache);
        // Any added message may be the user's new latest message, so the receipt is recomputed
        // every time.
        updateReadReceipt(sessionId);
        return item;
    }
}
