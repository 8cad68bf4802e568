/*
 * Turns one chat message from the native messenger into a mutable display model, and answers UI
 * questions about it from its numeric messageType and flags. The static factories either make bare
 * thread placeholders or run buildFromMessage. That method copies the message's fields, resolves
 * the sender's name and meta info, and then either maps an unsupported message to a fixed type or
 * hands the item to MessageContentBuilder. After that it applies emoji counts, the shared-message
 * template and robot prefix stripping, in that order. Later calls such as applyUnfurlings,
 * applyRestriction and updateChildItems rewrite messageType, per-file state or thread children in
 * place, so predicates give different answers after them.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.ptapp.IMProtos;
import com.zipow.videobox.ptapp.ZMsgProtos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import us.zoom.business.buddy.IBuddyExtendInfo;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.BuddyNameHelper;
import us.zoom.proguard.ChatSessionHelper;
import us.zoom.proguard.CollectionHelper;
import us.zoom.proguard.ContentMetaData;
import us.zoom.proguard.DraftManager;
import us.zoom.proguard.EmojiCountItem;
import us.zoom.proguard.EmojiHelper;
import us.zoom.proguard.Logger;
import us.zoom.proguard.MessageAttachmentInfo;
import us.zoom.proguard.MessageContentBuilder;
import us.zoom.proguard.MessageDecorator;
import us.zoom.proguard.MessageFileItem;
import us.zoom.proguard.MessageItemContext;
import us.zoom.proguard.MessageItemHelper;
import us.zoom.proguard.MessageLinkItem;
import us.zoom.proguard.MessengerContext;
import us.zoom.proguard.StringHelper;
import us.zoom.proguard.TemplateElement;
import us.zoom.proguard.TemplateFileItem;
import us.zoom.proguard.TemplateFilesElement;
import us.zoom.proguard.TemplateGroupElement;
import us.zoom.proguard.TemplateParser;
import us.zoom.proguard.Toast2;
import us.zoom.proguard.UnfurlingCard;
import us.zoom.proguard.UnfurlingHelper;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.cmmlib.CmmTime;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.model.PinMsgAction;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessageTemplate;
import us.zoom.zmsg.ptapp.mgr.EmbeddedFileIntegrationMgr;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ThreadDataProvider;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Most state is in public fields that the factories below write directly and that
 * MessageContentBuilder receives the instance to fill. Each item keeps the two contexts it was
 * built with, and every lookup of the messenger, template engine or helpers goes through them.
 */
public class MMMessageItem {

    private static final String TAG = "MMMessageItem";

    /**
     * 63072000000 ms is 730 days × 86,400,000 ms. canDeleteOwnMessage, isOwnerOrOperator and
     * canRevokeMessage compare CmmTime.now() minus timestamp against it. The first two allow an
     * age exactly equal to the limit (<=), and canRevokeMessage also lets that age pass, because
     * it rejects only when the age is greater.
     */
    public static final long TWO_YEARS_MS = 63072000000L;

    public static final String E2E_SYSTEM_MSG_ID_KEY = "E2E_SYSTEM_MSG_ID";
    public static final String E2E_SYSTEM_STATE_READY_MSG_ID_KEY = "E2E_SYSTEM_STATE_READY_MSG_ID";
    public static final String TIMED_CHAT_MSG_ID_KEY = "TIMED_CHAT_MSG_ID";
    public static final String NEW_MSG_MARK_ID_KEY = "MSGID_NEW_MSG_MARK_ID";
    public static final String COMMENT_SPLIT_MSG_ID_KEY = "COMMENT_SPLIT_MSGID";
    public static final String NEW_COMMENT_MARK_ID_KEY = "MSGID_NEW_comment_MARK_ID";
    public static final String LAST_MSG_MARK_ID_KEY = "LAST_MSG_MARK_MSGID";
    public static final String MEETING_END_MSG_ID_KEY = "MEETING_END_MSGID";

    public enum MultiFileType {
        PICTURE,
        FILE,
        LINK
    }

    @Nullable
    public String replyText;
    /**
     * Stays null until applyEmojiCountMap first receives a non-empty map. After that the same list
     * is cleared and refilled, so callers holding the list returned by getEmojiCountList see later
     * updates.
     */
    private List<EmojiCountItem> emojiCountList;
    public boolean isSelected;
    public boolean isMeetChatFlag;
    public boolean isHighlighted;
    @Nullable
    private MessageDecorator messageDecorator;
    @Nullable
    public String extraText;
    @Nullable
    public ZMsgProtos.ZappMessageData zappMessageData;
    public boolean isEdited;
    @Nullable
    private MessageAttachmentInfo attachmentInfo;
    @Nullable
    public PinMsgAction pinAction;
    @Nullable
    private MessageFileItem fileItem;
    public boolean isRecalled;
    @Nullable
    private MessageLinkItem linkItem;
    private boolean isMeetingMessage;
    public boolean isThread;
    public long meetingMessageTime;
    public boolean isComment;
    /**
     * Copied from the source message in buildFromMessage and exposed only through
     * getMeetingCardState.
     */
    private int meetingCardState;
    @Nullable
    public String threadId;
    private boolean isMeetingLastMessage;
    @Nullable
    public String meetChatSenderConfUserId;
    public long lastEmojiTime;
    /**
     * Copied from the source message's meet card chat type and returned unchanged by
     * getUnusedFlagOdds.
     */
    private int meetCardChatType;
    @Nullable
    public String meetChatReceiverConfUserId;
    public long totalCommentsCount;
    @Nullable
    private String editedText;
    public long lastLocalCommentTime;
    public boolean isFollowedThread;
    public boolean isDeletedThread;
    public int fileStorageType;
    public boolean isNotExistThread;
    public long serverVisibleTime;
    /**
     * Written only by stripRobotCommandPrefix and read by getSpannedText. Together with
     * timeoutFlag, a null value here makes isPendingDisplay true.
     */
    @Nullable
    private CharSequence textContentSpan;
    public int extraOdds;
    public boolean isRule;
    @Nullable
    public String giphyUrl;
    public boolean fromMeetChat;
    public boolean isSenderGuest;
    public long threadLastSeenTime;
    public int replyCount;
    public int unsupportedMessageType;
    @Nullable
    public String sharedMessageNote;
    public String sessionId;
    public int originalWidth;
    @Nullable
    public List<String> relatedMessageIds;
    @Nullable
    private String draftSenderName;
    @Nullable
    public List<ZoomMessage.FileID> fileIds;
    @Nullable
    public String senderJid;
    @Nullable
    public List<String> msgAtList;
    public long threadTime;
    @Nullable
    public String senderScreenName;
    @Nullable
    public ZMsgProtos.AtInfoList atInfoList;
    @Nullable
    private ZMsgProtos.MsgBackwardCompatibilityInfo backwardCompatibilityInfo;
    @Nullable
    public String receiverJid;
    @Nullable
    public List<Boolean> atGroupPreviewFlags;
    @Nullable
    public String draftText;
    @Nullable
    public ZMsgProtos.FontStyle fontStyle;
    public boolean isDeletedByConfUser;
    /**
     * Not assigned in this class, so it stays null unless other code sets it.
     */
    public List<MMMessageItemAtNameSpan> atNameSpans;
    public boolean isExternalContact;
    @Nullable
    public IMProtos.ScheduleMeetingInfo scheduleMeetingInfo;
    @Nullable
    public String meetChatDmPeerJid;
    @Nullable
    public ZmBuddyMetaInfo buddyMetaInfo;
    @Nullable
    public String meetChatSenderUserGuid;
    public boolean isOpenedContactFlag;
    @Nullable
    public String meetChatReceiverUserGuid;
    public boolean hasReplyPending;
    @Nullable
    public String meetChatMeetMsgId;
    @Nullable
    public ZMsgProtos.FileIntegrationShareInfo fileIntegrationShareInfo;
    public boolean canDeleteMessage;
    public boolean isMeetChatOriginal;
    @Nullable
    public MMMessageExtraInfo extraInfo;
    @Nullable
    public CharSequence bodyText;
    @Nullable
    public ContentMetaData contentMetaData;
    @Nullable
    public IMProtos.MeetingInfoForMessage meetingInfoForMessage;
    public List<String> linkUnfurlings;
    public boolean isStickerMessage;
    public boolean isPinnedFlag;
    public boolean couldReallySupport;
    public long timestamp;
    public boolean canEditMessage;
    public long serverSideTime;
    @Nullable
    public CharSequence displayText;
    public long editActionTime;
    @Nullable
    public String pendingId;
    @Nullable
    public String messageId;
    @Nullable
    public String giphyId;
    @Nullable
    public String messageXmppGuid;
    public int pmcUnsupportType;
    public int originalMessageType;
    public boolean isMeetChatAceTrans;
    @Nullable
    public String editDraftText;
    public boolean needTriggerUpdate;
    public boolean isSubCmcMessage;
    @Nullable
    public String pinnedText;
    @Nullable
    public String cmcChannelId;
    /**
     * Meet-chat message kind copied from the source message. Only the value 3 causes
     * meetChatDmPeerJid to be filled, and the value is also passed to the unsupported-type check
     * and the meet chat title builders.
     */
    public int chatType = 0;
    public boolean isSelectedEmojiEnabled = false;
    /**
     * Raw native message state. isIncomingNotSystem and the meet-chat predicates read it, and they
     * only count it for E2E messages.
     */
    public int messageState = 0;
    public int cmkStatus = 0;
    public int cmkErrorCode = 0;
    public boolean historyCmkUnavailable = false;
    /**
     * Central numeric kind of the item that almost every predicate switches on. The factories set
     * it first, and applyUnfurlings, applyRestriction and applyRobotTemplate may rewrite it
     * afterwards, so its value depends on which of those ran.
     */
    public int messageType = 0;
    public boolean isCmcFlag = false;
    public int pendingReactionCount = 0;
    public boolean isEditableFlag = false;
    public boolean isMarkedNew = false;
    public boolean isUnreadFlag = false;
    public boolean isPlayed = false;
    public boolean isFromSession = false;
    public boolean isE2eMessage = false;
    public boolean isCheckedFlag = false;
    public boolean isStoredFlag = false;
    public boolean isAtEveryone = false;
    public boolean isOpenedFlag = false;
    public int unreadCountByEmoji = 0;
    @NonNull
    public HashMap<Long, Integer> emojiCountByTime = new HashMap<>();
    public boolean isHistorySyncMessage = false;
    public boolean isSentByZoomRoom = false;
    public boolean isZoomRoomBuddy = false;
    public boolean isZoomRoomSender = false;
    @NonNull
    public final HashSet<String> wordSet = new HashSet<>();
    @NonNull
    public final HashSet<String> wordSetSecondary = new HashSet<>();
    /**
     * Read by applyRestriction and canShareEnhance. Nothing in this class adds to it, so those
     * checks see an empty list unless other code fills it.
     */
    @NonNull
    public List<MMZoomFile> mmZoomFileList = new ArrayList<>();
    @NonNull
    public List<MMZoomFile> mmZoomFileListSecondary = new ArrayList<>();
    /**
     * Keyed by the decimal string of the file index, so index 3 is stored under "3". A put with a
     * null value stores null, and getFileInfo then returns null exactly as for a missing key.
     */
    @NonNull
    private HashMap<String, ZoomMessage.FileInfo> fileInfoCache = new HashMap<>();
    @NonNull
    private HashMap<String, ZoomMessage.FileTransferInfo> fileTransferCache = new HashMap<>();
    /**
     * Backs putEmojiCount and getEmojiCountForTime, keyed by the message time as a decimal string.
     * It is separate from emojiCountByTime, which this class never reads.
     */
    @NonNull
    private HashMap<String, Integer> unreadCountMap = new HashMap<>();
    public boolean isTestMessage = false;
    @NonNull
    public List<UnfurlingCard> unfurlingItems = new ArrayList<>();
    public boolean isMessageAtMe = false;
    public boolean isPreview = false;
    public boolean isDeleteItem = false;
    public boolean isFromContact = false;
    public boolean isHidden = false;
    @Nullable
    public String threadPreviewText = null;
    public boolean isPinnedDraft = false;
    /**
     * Default value until createThreadItem or updateChildItems replaces it with the thread data
     * provider's result for the message.
     */
    public int threadCommentsOdds = 2;
    public int accountStatus = 0;
    public boolean isEmojiEnabled = false;
    @Nullable
    public String textContent = null;
    public boolean isAtGroupChat = false;
    public boolean isRobotOwner = false;
    public boolean isPinnedOnly = false;
    public boolean isCmcOnly = false;
    public boolean isShareBlocked = false;
    public int meetChatState = 0;
    public int originalHeight = 0;
    public int linkPreviewCount = 0;
    /**
     * Replaced by a new list when updateChildItems is called with reset set. A list obtained
     * earlier from getChildItems then no longer reflects later changes, while clearChildItems
     * empties the current list in place.
     */
    @NonNull
    private List<MMMessageItem> childItems = new ArrayList<>();
    @NonNull
    public List<String> childItemIds = new ArrayList<>();
    /**
     * Filled from the source message in buildFromMessage and replaced in applyUnfurlings.
     * getUnfurlingList hands out this live list rather than a copy made here.
     */
    @NonNull
    private List<String> unfurlingUrls = new ArrayList<>();
    public boolean unfurlingFlag = false;
    public boolean readOnlyFlag = false;
    /**
     * Copied from the source message in buildFromMessage and exposed through isSystemFlagSet.
     */
    private boolean isMeetChatShowGuestLabel = false;
    /**
     * Set only by applyRobotInfo before prefix stripping, which runs only while the flag is true.
     */
    private boolean timeoutFlag = false;
    public boolean isSharedMessage = false;
    public int editCount = 0;
    public long threadLastCommentTime = 0L;
    public long msgUnreadCount = 0L;
    @NonNull
    private final MessengerContext mMessageContext;
    @NonNull
    final MessageItemContext mItemContext;

    /**
     * Leaves every message field at its default, so a bare instance has messageType 0 and null ids
     * until a factory or caller fills them.
     */
    public MMMessageItem(
            @NonNull MessengerContext mMessageContext,
            @NonNull MessageItemContext mItemContext
    ) {
        this.mMessageContext = mMessageContext;
        this.mItemContext = mItemContext;
    }

    /**
     * Falls back to an empty string when there is no messenger or no buddy for the JID, so the
     * result is never null.
     */
    @NonNull
    private String getBuddyScreenName(@Nullable String jid) {
        ZoomMessenger zoomMessenger = mMessageContext.getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(jid);
            if (buddy != null) {
                return BuddyNameHelper.getDisplayName(buddy, null);
            }
        }
        return "";
    }

    /**
     * Builds a stand-alone thread row with code 50 and isNotExistThread set. The same time is
     * written to all three time fields so that any ordering by one of them places it identically.
     */
    @NonNull
    public static MMMessageItem createPlaceholder(
            @NonNull MessengerContext mMessageContext,
            @NonNull MessageItemContext mItemContext,
            long timeStamp) {
        MMMessageItem instance = new MMMessageItem(mMessageContext, mItemContext);
        instance.timestamp = timeStamp;
        instance.serverSideTime = timeStamp;
        instance.serverVisibleTime = timeStamp;
        instance.messageType = 50;
        instance.isNotExistThread = true;
        instance.isThread = true;
        return instance;
    }

    private boolean isSentByMe(@Nullable String senderJid) {
        ZoomMessenger zoomMessenger = getMessageContext().getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomBuddy zoomBuddy = zoomMessenger.getMyself();
            if (zoomBuddy != null) {
                return StringHelper.isSame(zoomBuddy.getJid(), this.receiverJid);
            }
        }
        return false;
    }

    public boolean isReadOnlyFlag() {
        return this.readOnlyFlag;
    }

    /**
     * Only items that came from a session can count as archived. The session id is looked up as a
     * group id, and a missing messenger or group gives false.
     */
    public boolean isArchivedChannelMessage() {
        if (!this.isFromSession) {
            return false;
        }

        ZoomMessenger zoomMessenger = mMessageContext.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }

        ZoomGroup group = zoomMessenger.getGroupById(this.sessionId);
        if (group == null) {
            return false;
        }
        return group.isArchiveChannel();
    }

    /**
     * Accepts the same four codes as isEditableType, so a change to one set usually needs the same
     * change to the other.
     */
    public boolean isRecallable() {
        return this.messageType == 57
                || this.messageType == 56
                || this.messageType == 3
                || this.messageType == 2;
    }

    public boolean isEditableType() {
        return this.messageType == 3
                || this.messageType == 2
                || this.messageType == 56
                || this.messageType == 57;
    }

    /**
     * A missing messenger is reported as blocked (true). Otherwise the session id itself is
     * checked as the user id in the block list.
     */
    public boolean isBlockedSender() {
        ZoomMessenger zoomMessenger = mMessageContext.getZoomMessenger();
        if (zoomMessenger == null) {
            return true;
        }
        return zoomMessenger.blockUserIsBlocked(this.sessionId);
    }

    /**
     * True only for E2E messages whose state is not 7, 8 or 9. A non-E2E message always gives
     * false, whatever its state.
     */
    public boolean isIncomingNotSystem() {
        return isE2eMessage
                && this.messageState != 7
                && this.messageState != 8
                && this.messageState != 9;
    }

    /**
     * Needs both a match between the signed-in user's JID and senderJid and an age within
     * TWO_YEARS_MS. For example, an own message 731 days old gives false.
     */
    public boolean canDeleteOwnMessage() {
        ZoomMessenger zoomMessenger = mMessageContext.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ZoomBuddy zoomBuddy = zoomMessenger.getMyself();
        if (zoomBuddy == null) {
            return false;
        }
        return StringHelper.isSame(zoomBuddy.getJid(), this.senderJid)
                && (CmmTime.now() - this.timestamp <= TWO_YEARS_MS);
    }

    /**
     * A non-empty giphyUrl wins before the type check. Compared with hasTextOrGiphy, this set also
     * accepts codes 32, 33, 59 and 60.
     */
    public boolean hasTextContent() {
        if (!TextUtils.isEmpty(giphyUrl)) {
            return true;
        }

        switch (this.messageType) {
            case 4:
            case 5:
            case 10:
            case 11:
            case 27:
            case 28:
            case 32:
            case 33:
            case 45:
            case 46:
            case 59:
            case 60:
                return true;
        }
        return false;
    }

    public boolean isSystemFlagSet() {
        return this.isMeetChatShowGuestLabel;
    }

    /**
     * True after applyRobotInfo ran and stripping left no text, for example when the body was only
     * the robot command prefix.
     */
    public boolean isPendingDisplay() {
        return this.timeoutFlag && this.textContentSpan == null;
    }

    /**
     * Its result is passed to the meet chat title and subtitle builders, so adding a code here
     * changes those labels too.
     */
    public boolean isDisplayableType() {
        switch (this.messageType) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 27:
            case 29:
            case 31:
            case 33:
            case 35:
            case 37:
            case 40:
            case 41:
            case 43:
            case 46:
            case 52:
            case 57:
            case 60:
            case 66:
            case 68:
            case 70:
            case 77:
            case 81:
            case 84:
                return true;
        }
        return false;
    }

    public boolean isMeetingMessageType() {
        return this.messageType == 45 || this.messageType == 46;
    }

    public boolean isMeetingCardType() {
        return this.messageType == 76 || this.messageType == 77;
    }

    public boolean isMeetingLastFlag() {
        return this.isMeetingLastMessage;
    }

    public boolean isCallType() {
        return this.messageType == 22 ||
                this.messageType == 43 ||
                this.messageType == 23 ||
                this.messageType == 21 ||
                this.messageType == 44 ||
                this.messageType == 40;
    }

    /**
     * Both of these meet-chat checks return false for any non-E2E message before looking at
     * messageState.
     */
    public boolean isMeetChatTypeThree() {
        if (!isE2eMessage) {
            return false;
        }
        return messageState == 3;
    }

    public boolean isMeetChatSpecialType() {
        if (!isE2eMessage) {
            return false;
        }
        return messageState == 3
                || messageState == 12
                || messageState == 13
                || messageState == 11;
    }

    /**
     * Same sender comparison as canDeleteOwnMessage, but without the age limit.
     */
    public boolean isSentByMyself() {
        ZoomMessenger zoomMessenger = mMessageContext.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ZoomBuddy zoomBuddy = zoomMessenger.getMyself();
        if (zoomBuddy == null) {
            return false;
        }
        return StringHelper.isSame(zoomBuddy.getJid(), this.senderJid);
    }

    /**
     * Narrower than hasTextContent. A giphy URL still counts on its own, and codes 32, 33, 59 and
     * 60 do not.
     */
    public boolean hasTextOrGiphy() {
        if (!TextUtils.isEmpty(giphyUrl)) {
            return true;
        }

        switch (this.messageType) {
            case 4:
            case 5:
            case 10:
            case 11:
            case 27:
            case 28:
            case 45:
            case 46:
                return true;
        }
        return false;
    }

    /**
     * The exclusion list is checked first, so codes such as 10 or 45 give false even when giphyUrl
     * is set. After that a non-empty giphyUrl gives true, and otherwise only 4, 5, 27 and 28 do.
     * For example, type 4 without a giphy URL gives true, and type 10 with one gives false.
     */
    public boolean isPlainTextType() {
        switch (this.messageType) {
            case 2:
            case 3:
            case 10:
            case 11:
            case 37:
            case 38:
            case 45:
            case 46:
            case 56:
            case 57:
            case 59:
            case 60:
                return false;
        }
        if (!TextUtils.isEmpty(giphyUrl)) {
            return true;
        }

        return this.messageType == 4
                || this.messageType == 5
                || this.messageType == 27
                || this.messageType == 28;
    }

    public boolean isCardType() {
        switch (this.messageType) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 28:
            case 30:
            case 32:
            case 34:
            case 38:
            case 44:
            case 45:
            case 56:
            case 59:
            case 67:
            case 69:
            case 76:
            case 80:
            case 83:
                return true;
        }
        return false;
    }

    public boolean isTimeoutFlag() {
        return this.timeoutFlag;
    }

    public boolean isEditedFlag() {
        return this.isEdited;
    }

    /**
     * With a non-empty giphyUrl, this is the exact complement of isTwoOrMoreShares, split at
     * fileStorageType 1. With an empty URL both return false.
     */
    public boolean isLowTierMessage() {
        if (StringHelper.isEmptyOrNull(giphyUrl)) {
            return false;
        }
        return fileStorageType <= 1;
    }

    /**
     * Extends isPlainTextType with codes 32, 33, 41, 59 and 60, so it inherits the giphy rule and
     * the exclusion list from that method.
     */
    public boolean isPreviewableType() {
        return isPlainTextType()
                || this.messageType == 60
                || this.messageType == 59
                || this.messageType == 33
                || this.messageType == 32
                || this.messageType == 41;
    }

    /**
     * Needs sessionId and messageId already set, since both are used as lookup keys. draftText
     * becomes an empty string, not null, when there is no draft. Nothing changes if the messenger
     * or thread provider is missing.
     */
    public void refreshThreadData() {
        ZoomMessenger zoomMessenger = mMessageContext.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
        if (threadDataProvider == null) {
            return;
        }
        this.serverVisibleTime = threadDataProvider.getServerVisibleTime(this.sessionId, this.messageId);
        ZMsgProtos.DraftItemInfo draftItem = DraftManager.getInstance().getDraftItem(this.sessionId, this.messageId);
        this.draftText = draftItem != null ? draftItem.getDraft() : "";
    }

    @Nullable
    public MessageFileItem getFileItem() {
        return fileItem;
    }

    @Nullable
    public MessageLinkItem getLinkItem() {
        return linkItem;
    }

    @Nullable
    public MessageAttachmentInfo getAttachmentInfo() {
        return attachmentInfo;
    }

    /**
     * The long index is turned into its decimal string so it matches the keys written by
     * putFileInfo.
     */
    @Nullable
    public ZoomMessage.FileInfo getFileInfo(long fileIndex) {
        return fileInfoCache.get(String.valueOf(fileIndex));
    }

    @Nullable
    public ZoomMessage.FileTransferInfo getFileTransferInfo(long fileID) {
        return fileTransferCache.get(String.valueOf(fileID));
    }

    public void putFileInfo(long fileIndex, @Nullable ZoomMessage.FileInfo fileInfo) {
        this.fileInfoCache.put(String.valueOf(fileIndex), fileInfo);
    }

    public void putFileTransferInfo(long fileID, @Nullable ZoomMessage.FileTransferInfo fileInfo) {
        this.fileTransferCache.put(String.valueOf(fileID), fileInfo);
    }

    /**
     * Overwrites any count already stored for the same time, so only the latest value per time is
     * kept.
     */
    public void putEmojiCount(long msgTime, int count) {
        unreadCountMap.put(String.valueOf(msgTime), count);
    }

    public int getEmojiCountForTime(long msgTime) {
        Integer count = unreadCountMap.get(String.valueOf(msgTime));
        return count == null ? 0 : count;
    }

    /**
     * A null or empty map clears an existing list but never creates one, so the getter may still
     * return null. Otherwise the list is rebuilt in protocol order, and emojis are converted only
     * when isEmojiEnabled is set. buildFromMessage sets that flag before it calls
     * applyEmojiCounts, so the conversion takes effect for built items.
     */
    public void applyEmojiCountMap(@Nullable IMProtos.EmojiCountMap countMap) {
        if (countMap == null || countMap.getEmojiCountInfosCount() == 0) {
            if (emojiCountList != null) {
                emojiCountList.clear();
            }
        } else {
            if (emojiCountList == null) {
                emojiCountList = new ArrayList<>();
            } else {
                emojiCountList.clear();
            }
            for (IMProtos.EmojiCountInfo emojiCountInfo : countMap.getEmojiCountInfosList()) {
                EmojiCountItem emojiCountInfo1 = new EmojiCountItem(emojiCountInfo);
                if (isEmojiEnabled) {
                    emojiCountInfo1.setEmoji(EmojiHelper.convertEmoji(emojiCountInfo1.getEmoji()));
                }
                emojiCountList.add(emojiCountInfo1);
            }
        }
    }

    @Nullable
    public List<EmojiCountItem> getEmojiCountList() {
        return emojiCountList;
    }

    public boolean isUnfurlingFlag() {
        return unfurlingFlag;
    }

    /**
     * Fluent holder for build options. The outer class reads its private fields directly, and
     * isPreview and isHidden default to false.
     */
    public static class BuildParams {
        @Nullable
        private ZmBuddyMetaInfo metaInfo;
        @Nullable
        private MMFileContentMgr fileContentMgr;
        @Nullable
        private String sessionId;
        private boolean isFromSession;
        private boolean isFromContact;
        private boolean isPreview = false;
        private boolean isHidden = false;
        private boolean isShared = false;

        @Nullable
        public String getSessionId() {
            return this.sessionId;
        }

        @NonNull
        public BuildParams setSessionId(@Nullable String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        @NonNull
        public BuildParams setFromSession(boolean fromSession) {
            this.isFromSession = fromSession;
            return this;
        }

        @NonNull
        public BuildParams setFromContact(boolean fromContact) {
            this.isFromContact = fromContact;
            return this;
        }

        @NonNull
        public BuildParams setBuddyMetaInfo(@Nullable ZmBuddyMetaInfo buddyMetaInfo) {
            this.metaInfo = buddyMetaInfo;
            return this;
        }

        @NonNull
        public BuildParams setFileContentMgr(@Nullable MMFileContentMgr fileContentMgr) {
            this.fileContentMgr = fileContentMgr;
            return this;
        }

        @NonNull
        public BuildParams setPreview(boolean isPreview) {
            this.isPreview = isPreview;
            return this;
        }

        @NonNull
        public BuildParams setHidden(boolean hidden) {
            isHidden = hidden;
            return this;
        }

        public boolean isFromContact() {
            return this.isFromContact;
        }

        @NonNull
        public BuildParams setShared(boolean shared) {
            isShared = shared;
            return this;
        }

        public boolean isShared() {
            return isShared;
        }

        @Nullable
        public MMFileContentMgr getFileContentMgr() {
            return this.fileContentMgr;
        }
    }

    /**
     * Keeps the older positional signature: isFromMultiDevice becomes the isFromSession option,
     * and preview, hidden and shared stay false.
     */
    @Nullable
    public static MMMessageItem createFromMessage(
            @NonNull MessengerContext mMessageContext,
            @NonNull MessageItemContext mItemContext,
            @Nullable ZoomMessage zoomMessage,
            @Nullable String sessionId,
            @Nullable ZoomMessenger zoomMessenger,
            boolean isFromMultiDevice,
            boolean isFromContacts,
            @Nullable Context context,
            @Nullable ZmBuddyMetaInfo metaInfo,
            @Nullable MMFileContentMgr fileContentMgr) {
        return buildFromMessage(
                mMessageContext,
                mItemContext,
                context,
                zoomMessenger,
                zoomMessage,
                new BuildParams().setSessionId(sessionId)
                        .setFromSession(isFromMultiDevice)
                        .setFromContact(isFromContacts)
                        .setBuddyMetaInfo(metaInfo)
                        .setFileContentMgr(fileContentMgr)
        );
    }

    /**
     * Codes 29 through 32 are refused only while deep links are disabled, in which case
     * buildFromMessage returns null instead of an item.
     */
    private static boolean isUnsupportedType(@NonNull ZoomMessenger zoomMessenger, int type) {
        return (type == 29
                || type == 30
                || type == 31
                || type == 32)
                && !zoomMessenger.isEnableDeepLink();
    }

    /**
     * Returns null without a thread data provider. Otherwise it uses the deleted or the
     * not-existing placeholder and stamps it with the server visible time. The message id doubles
     * as the XMPP guid, which later guid lookups rely on. The serverSideTime written by the
     * placeholder is then overwritten with the message's own value.
     */
    @Nullable
    private static MMMessageItem createThreadItem(
            @NonNull MessengerContext mMessageContext,
            @NonNull MessageItemContext mItemContext,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull BuildParams params
    ) {
        ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
        if (threadDataProvider == null) {
            return null;
        }
        String threadID = zoomMessage.getMessageID();
        long timeStamp = threadDataProvider.getServerVisibleTime(params.getSessionId(), threadID);
        MMMessageItem pTempItem;
        if (zoomMessage.IsDeletedThread()) {
            pTempItem = createDeletedPlaceholder(mMessageContext, mItemContext, timeStamp);
        } else {
            pTempItem = createPlaceholder(mMessageContext, mItemContext, timeStamp);
        }
        pTempItem.messageId = threadID;
        pTempItem.messageXmppGuid = threadID;
        pTempItem.sessionId = params.getSessionId();
        pTempItem.senderJid = zoomMessage.getSenderID();
        pTempItem.receiverJid = zoomMessage.getReceiverID();
        pTempItem.isFromSession = params.isFromSession;
        pTempItem.threadCommentsOdds = threadDataProvider.threadHasCommentsOdds(zoomMessage);
        pTempItem.totalCommentsCount = zoomMessage.getTotalCommentsCount();
        pTempItem.serverSideTime = zoomMessage.getServerSideTime();
        ZMsgProtos.DraftItemInfo draftItem = DraftManager.getInstance()
                .getDraftItem(params.getSessionId(), threadID);
        pTempItem.draftText = draftItem != null ? draftItem.getDraft() : "";
        pTempItem.isE2eMessage = zoomMessage.isE2EMessage();
        pTempItem.isPreview = params.isPreview;
        pTempItem.isHidden = params.isHidden;
        pTempItem.isMeetChatOriginal = zoomMessage.isMeetChatOriginalMessage();
        return pTempItem;
    }

    private static boolean isSupported(@NonNull MessengerContext mMessageContext) {
        return mMessageContext.isFeatureEnabled();
    }

    /**
     * False for an empty giphyUrl. Otherwise any fileStorageType above 1 counts, so a value of 2
     * gives true.
     */
    public boolean isTwoOrMoreShares() {
        if (StringHelper.isEmptyOrNull(this.giphyUrl)) {
            return false;
        }

        return fileStorageType > 1;
    }

    /**
     * An app preview card makes it return before the flag is set. An empty link list returns after
     * setting the flag but before anything is replaced. New cards are inserted at index 0, so
     * cards already in unfurlingItems stay after them. The type is rewritten only once the
     * template engine is available: source type 17 maps to 59 or 60, any cards to 34 or 35,
     * otherwise 1 or 0, with the first of each pair used for E2E.
     */
    public void applyUnfurlings(@NonNull ZoomMessage zoomMessage, @Nullable String sessionId, boolean isE2EMessage) {
        if (zoomMessage.getAppPreviewCardCount() > 0) {
            return;
        }
        unfurlingFlag = true;
        List<String> unfurlingList = zoomMessage.getLinkUnfurlings();
        if (CollectionHelper.isEmpty(unfurlingList)) {
            return;
        }
        unfurlingUrls.clear();
        unfurlingUrls.addAll(unfurlingList);
        ZoomMessageTemplate zoomMessageTemplate = mMessageContext.getZoomMessageTemplate();
        if (zoomMessageTemplate == null) {
            return;
        }
        List<UnfurlingCard> unfurlingsForMessage = new ArrayList<>();
        for (String url : unfurlingList) {
            IMProtos.RobotMsg robotMsg = zoomMessageTemplate.robotDecode(sessionId, url);
            if (robotMsg != null) {
                ContentMetaData data = TemplateParser.parse(robotMsg.getJsonMsg(), mMessageContext);
                UnfurlingCard card = UnfurlingCard.create(data, sessionId, url, true, mMessageContext);
                if (card != null && card.isValid()) {
                    unfurlingsForMessage.add(card);
                }
            }
        }
        if (!unfurlingsForMessage.isEmpty()) {
            unfurlingItems.addAll(0, unfurlingsForMessage);
            UnfurlingHelper.process(this);
        }
        if (zoomMessage.getMessageType() == 17) {
            messageType = isE2EMessage ? 59 : 60;
        } else if (!CollectionHelper.isEmpty(unfurlingItems)) {
            messageType = isE2EMessage ? 34 : 35;
        } else {
            messageType = isE2EMessage ? 1 : 0;
        }
    }

    /**
     * Codes 4, 10 and 27 are turned into 66 whatever the result. For 60 the result is stored on
     * every listed file whose index matches, and all other types are left unchanged.
     */
    public void applyRestriction(int result, long fileIndex) {
        switch (messageType) {
            case 4:
            case 10:
            case 27:
                messageType = 66;
                break;
            case 60:
                if (CollectionHelper.isEmpty(mmZoomFileList)) {
                    break;
                }
                for (MMZoomFile item : mmZoomFileList) {
                    if (item != null && item.getFileIndex() == fileIndex) {
                        item.setAsyncRestrictionResult(result);
                    }
                }
                break;
        }
    }

    /**
     * For the six listed types, a sender other than the signed-in user gives false at once.
     * isOwner needs an operatorable group and a non-E2E context, which this message's E2E flag or
     * the user's E2E option 2 rules out. For example, an own three-year-old message from an
     * operator in a non-E2E broadcast group gives true, while the same message in an ordinary
     * group gives false.
     */
    public boolean isOwnerOrOperator(@Nullable String sessionId) {
        ZoomMessenger zoomMessenger = mMessageContext.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ZoomBuddy zoomBuddy = zoomMessenger.getMyself();
        if (zoomBuddy == null) {
            return false;
        }

        switch (this.messageType) {
            case 33:
            case 32:
            case 2:
            case 57:
            case 3:
            case 56:
                if (!TextUtils.equals(zoomBuddy.getJid(), this.senderJid)) {
                    return false;
                }
        }

        boolean isOwner = false;
        boolean isBroadcastOp = false;
        if (!TextUtils.isEmpty(sessionId)) {
            ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
            if (session != null && session.isGroup()) {
                boolean isE2E = this.isE2eMessage || zoomMessenger.e2eGetMyOption() == 2;
                ZoomGroup group = session.getSessionGroup();
                boolean isGroup = group != null && group.isGroupOperatorable();
                isBroadcastOp = group != null && group.isBroadcast();

                isOwner = isGroup && !isE2E;
            }
        }

        // An operator of a broadcast group may delete own messages without the time limit.
        return (isBroadcastOp && isOwner && StringHelper.isSame(zoomBuddy.getJid(), this.senderJid))
                || (StringHelper.isSame(zoomBuddy.getJid(), this.senderJid)
                && (CmmTime.now() - this.timestamp <= TWO_YEARS_MS));
    }

    @Nullable
    public ZMsgProtos.MsgBackwardCompatibilityInfo getBackwardCompatibilityInfo() {
        return backwardCompatibilityInfo;
    }

    public void setDisplayName(@Nullable String displayName) {
        draftSenderName = displayName;
    }

    /**
     * True only when a session id is present and the embedded-file manager already has a cached
     * root node for it. No fetch is made.
     */
    public boolean hasEmbeddedFileNode() {
        EmbeddedFileIntegrationMgr embeddedFileIntegrationMgr = mMessageContext.getEmbeddedFileIntegrationMgr();
        return embeddedFileIntegrationMgr != null
                && !StringHelper.isEmptyOrNull(this.sessionId)
                && embeddedFileIntegrationMgr.getRootNodeInfoFromCache(this.sessionId) != null;
    }

    /**
     * Returns an empty string when there is no share info or no messenger. Otherwise the link
     * comes from the messenger.
     */
    @Nullable
    public String getFileLinkForShare() {
        if (this.fileIntegrationShareInfo == null) {
            return "";
        }
        ZoomMessenger zoomMessenger = mMessageContext.getZoomMessenger();
        if (zoomMessenger == null) {
            return "";
        }
        return zoomMessenger.getCorrectFileLinkForFileIntegrationShare(this.fileIntegrationShareInfo);
    }

    /**
     * Works on the effective type, so a shared message is judged by originalMessageType. Codes 4,
     * 5, 27 and 28 always pass, and 10 and 11 pass unless sharing is blocked. A font style item of
     * type 4096 blocks codes 0, 1, 34 and 35. Types 59 and 60 additionally fail on any giphy or
     * whiteboard-preview file or any preview card. For example, a shared type-0 message with a
     * 4096 style item gives false.
     */
    public boolean canShareEnhance(@Nullable ZoomMessenger zoomMessenger) {
        if (zoomMessenger == null) {
            return false;
        }
        int messageType = getEffectiveMessageType();

        if (!zoomMessenger.isShareMsgEnhancementsEnabled()) {
            return false;
        }

        switch (messageType) {
            case 5:
            case 4:
            case 28:
            case 27:
                return true;
            case 11:
            case 10:
                return !this.isShareBlocked;
        }

        boolean hasColor = false;
        if (this.fontStyle != null) {
            List<ZMsgProtos.FontStyleItem> itemList = this.fontStyle.getItemList();
            if (!CollectionHelper.isEmpty(itemList)) {
                for (ZMsgProtos.FontStyleItem fontStyleItem : itemList) {
                    if (fontStyleItem.getType() == 4096L) {
                        hasColor = true;
                        break;
                    }
                }
            }
        }

        switch (messageType) {
            case 1:
            case 0:
            case 34:
            case 35:
                return !hasColor;
        }

        if (messageType == 60 || messageType == 59) {
            for (MMZoomFile file : mmZoomFileList) {
                if (file.getIsGiphy() || file.isWhiteboardPreview()) {
                    return false;
                }
            }
            return linkPreviewCount <= 0 && !hasColor;
        } else {
            return false;
        }
    }

    public void setSelectedFlag(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setHighlightFlag(boolean isHighlighted) {
        this.isHighlighted = isHighlighted;
    }

    @Nullable
    public CharSequence getSpannedText() {
        return textContentSpan;
    }

    @Nullable
    public String getDraftSenderName() {
        return draftSenderName;
    }

    /**
     * Other people's messages use the name stored through setDisplayName. Own messages get the
     * localized "you" label, or null when no application context exists.
     */
    @Nullable
    public String getSenderDisplayName() {
        if (MessageItemHelper.isFromOthers(this)) {
            return getDraftSenderName();
        }
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return null;
        }
        return context.getString(R.string.zm_lbl_content_you);
    }

    /**
     * Builds the label from the meet-chat fields copied in buildFromMessage, so it is meaningful
     * only for items built that way.
     */
    @Nullable
    public SpannableString getMeetChatSubtitle() {
        return getMessageContext().getMessageHelper().buildMeetChatSubtitle(chatType, draftSenderName, senderJid,
                receiverJid, meetChatSenderUserGuid, meetChatReceiverUserGuid, isDisplayableType(), isMeetChatFlag,
                isComment);
    }

    @Nullable
    public SpannableString getMeetChatTitle() {
        return getMessageContext().getMessageHelper().buildMeetChatTitle(chatType, draftSenderName, senderJid,
                receiverJid, meetChatSenderUserGuid, meetChatReceiverUserGuid, isDisplayableType(), isMeetChatFlag,
                isComment);
    }

    @NonNull
    public List<String> getUnfurlingList() {
        return unfurlingUrls;
    }

    public int getUnusedFlagOdds() {
        return meetCardChatType;
    }

    @Nullable
    public MessageDecorator getMessageDecorator() {
        return messageDecorator;
    }

    @Nullable
    public String getEditedText() {
        return editedText;
    }

    public void setEditedText(@Nullable String editedText) {
        this.editedText = editedText;
    }

    public long getMeetingMessageTime() {
        return meetingMessageTime;
    }

    public int getMeetingCardState() {
        return meetingCardState;
    }

    /**
     * originalMessageType is assigned only in applyRobotTemplate, so a shared item built elsewhere
     * reads the default 0 here.
     */
    public int getEffectiveMessageType() {
        return this.isSharedMessage ? this.originalMessageType : this.messageType;
    }

    @NonNull
    public MessengerContext getMessageContext() {
        return this.mMessageContext;
    }

    @NonNull
    public MessageItemContext getItemContext() {
        return this.mItemContext;
    }

    @Nullable
    public IMProtos.ScheduleMeetingInfo getScheduleMeetingInfo() {
        return scheduleMeetingInfo;
    }

    @NonNull
    public List<MMMessageItem> getChildItems() {
        return childItems;
    }

    /**
     * Existing children whose ids appear in messageIds are removed, then rebuilt from the thread
     * provider using this item's sessionId and isFromSession. Whether each comment's sender is the
     * signed-in user is passed as the isFromContacts argument. Load direction 1 prepends, and any
     * other value appends. For example, children [a, b] with ids [b, c] and direction 1 become [b,
     * c, a].
     */
    public void updateChildItems(@NonNull List<String> messageIds, boolean reset,
            @NonNull ThreadDataProvider threadDataProvider, int loadDirection, @NonNull ZoomMessenger zoomMessenger,
            @Nullable MMFileContentMgr fileContentMgr, @Nullable ZmBuddyMetaInfo metaInfo) {
        if (reset) {
            childItems = new ArrayList<>();
        }
        if (!CollectionHelper.isEmpty(messageIds)) {
            HashSet<String> idSet = new HashSet<>(messageIds);
            Iterator<MMMessageItem> iterator = childItems.iterator();
            while (iterator.hasNext()) {
                if (idSet.contains(iterator.next().messageId)) {
                    iterator.remove();
                }
            }
            List<MMMessageItem> newItems = new ArrayList<>();
            Context context = ZmBaseApplication.getAppContext();
            ZoomBuddy myself = zoomMessenger.getMyself();
            // Returns after the removal step, so matching children are dropped without
            // replacements and threadCommentsOdds is not refreshed.
            if (myself == null) {
                return;
            }
            String myJid = myself.getJid();
            for (String id : messageIds) {
                ZoomMessage zoomMessage = threadDataProvider.getMessagePtr(sessionId, id);
                if (zoomMessage == null) {
                    continue;
                }
                boolean isMine = TextUtils.equals(myJid, zoomMessage.getSenderID());
                MMMessageItem item = createFromMessage(mMessageContext, mItemContext, zoomMessage, sessionId,
                        zoomMessenger, isFromSession, isMine, context, metaInfo, fileContentMgr);
                if (item == null) {
                    continue;
                }
                newItems.add(item);
            }
            if (loadDirection == 1) {
                childItems.addAll(0, newItems);
            } else {
                childItems.addAll(newItems);
            }
        }
        // Runs even when messageIds is empty, so a call with no ids still refreshes the thread's
        // comment odds.
        ZoomMessage threadMessage = threadDataProvider.getMessagePtr(sessionId, messageId);
        if (threadMessage != null) {
            threadCommentsOdds = threadDataProvider.threadHasCommentsOdds(threadMessage);
        }
    }

    public void clearChildItems() {
        childItems.clear();
    }

    public void setMessageDecorator(@Nullable MessageDecorator messageDecorator) {
        this.messageDecorator = messageDecorator;
    }

    public void setUnfurlingFlag(boolean unfurlingFlag) {
        this.unfurlingFlag = unfurlingFlag;
    }

    /**
     * All four strings must be non-empty and a signed-in user must exist, or it returns null.
     * Sender and receiver are both the user's own JID. The timestamp comes from the system clock,
     * not CmmTime. The code is 32 for contact items and 33 otherwise.
     */
    @Nullable
    public static MMMessageItem createWithSender(@NonNull MessengerContext mMessageContext,
                                     @NonNull MessageItemContext mItemContext,
                                     @Nullable String messageId,
                                     @Nullable String sessionId,
                                     @Nullable ZoomMessenger zoomMessenger,
                                     @Nullable String giphyIdText,
                                     @Nullable String bodyText,
                                     boolean isFromSession,
                                     boolean isFromContact) {

        if (StringHelper.isEmptyOrNull(messageId)
                || StringHelper.isEmptyOrNull(sessionId)
                || StringHelper.isEmptyOrNull(giphyIdText)
                || StringHelper.isEmptyOrNull(bodyText)) {
            return null;
        }

        if (zoomMessenger == null) {
            return null;
        }

        ZoomBuddy myself = zoomMessenger.getMyself();

        if (myself == null) {
            return null;
        }

        MMMessageItem instance = new MMMessageItem(mMessageContext, mItemContext);
        instance.messageId = messageId;
        instance.sessionId = sessionId;
        instance.senderJid = myself.getJid();
        instance.receiverJid = myself.getJid();
        instance.timestamp = System.currentTimeMillis();
        instance.giphyId = giphyIdText;
        instance.bodyText = bodyText;
        instance.isFromSession = isFromSession;
        instance.isFromContact = isFromContact;
        instance.isExternalContact = myself.isExternalContact();
        instance.accountStatus = myself.getAccountStatus();
        if (isFromContact) {
            instance.messageType = 32;
        } else {
            instance.messageType = 33;
        }
        return instance;
    }

    /**
     * Same shape as createPlaceholder, but with code 48 and isDeletedThread set instead of
     * isNotExistThread.
     */
    @NonNull
    public static MMMessageItem createDeletedPlaceholder(
            @NonNull MessengerContext mMessageContext,
            @NonNull MessageItemContext mItemContext,
            long timeStamp
    ) {
        MMMessageItem instance = new MMMessageItem(mMessageContext, mItemContext);
        instance.timestamp = timeStamp;
        instance.serverSideTime = timeStamp;
        instance.serverVisibleTime = timeStamp;
        instance.messageType = 48;
        instance.isDeletedThread = true;
        instance.isThread = true;
        return instance;
    }

    /**
     * Returns null for a missing message, session id, messenger or context. Deleted or
     * non-existing threads take the placeholder path, and deep-link types are refused while that
     * feature is off. Otherwise it copies fields, resolves names, and then either returns early
     * with an unsupported code or runs content building, emoji counts, the shared template and
     * robot info.
     */
    @Nullable
    public static MMMessageItem buildFromMessage(
            @NonNull MessengerContext mMessageContext,
            @NonNull MessageItemContext mItemContext,
            @Nullable Context context,
            @Nullable ZoomMessenger zoomMessenger,
            @Nullable ZoomMessage zoomMessage,
            @NonNull BuildParams params
    ) {
        if (zoomMessage == null
                || StringHelper.isEmptyOrNull(params.getSessionId())
                || zoomMessenger == null
                || context == null) {
            return null;
        }
        // Placeholders skip all content building, so they carry no sender name, emoji counts or
        // body.
        if (zoomMessage.IsDeletedThread() || zoomMessage.isNotExistThread()) {
            return createThreadItem(mMessageContext, mItemContext, zoomMessenger, zoomMessage, params);
        }

        int type = zoomMessage.getMessageType();

        if (isUnsupportedType(zoomMessenger, type)) {
            return null;
        }

        MMMessageItem instance = new MMMessageItem(mMessageContext, mItemContext);

        instance.sessionId = params.getSessionId();
        instance.chatType = zoomMessage.getMeetChatMsgType();
        if (instance.chatType == 3) {
            instance.meetChatDmPeerJid = zoomMessage.getMeetChatDmPeerJid();
        }
        instance.meetChatSenderUserGuid = zoomMessage.getMeetChatSenderUserGUID();
        instance.meetChatReceiverUserGuid = zoomMessage.getMeetChatReceiverUserGUID();
        instance.meetChatReceiverConfUserId = zoomMessage.GetMeetChatReceiverConfUserId();
        instance.meetChatSenderConfUserId = zoomMessage.GetMeetChatSenderConfUserId();
        instance.meetChatMeetMsgId = zoomMessage.getMeetChatMeetMsgId();
        instance.isMeetChatOriginal = zoomMessage.isMeetChatOriginalMessage();

        instance.isFromSession = params.isFromSession;
        instance.messageState = zoomMessage.getMessageState();
        instance.cmkStatus = zoomMessage.getMessageCMKStatus();
        instance.cmkErrorCode = zoomMessage.getMessageCMKErrorCode();
        instance.historyCmkUnavailable = zoomMessage.isHistoryMessageCMKUnavailable();
        instance.senderJid = zoomMessage.getSenderID();
        instance.receiverJid = zoomMessage.getReceiverID();
        instance.timestamp = zoomMessage.getStamp();
        instance.serverSideTime = zoomMessage.getServerSideTime();
        instance.messageId = zoomMessage.getMessageID();

        instance.isUnreadFlag = zoomMessage.isUnread();
        instance.isPlayed = zoomMessage.isPlayed();

        instance.isE2eMessage = zoomMessage.isE2EMessage();
        instance.isSentByZoomRoom = zoomMessage.isSentByZoomRoom();
        // The native storage indicator is stored as an int. isLowTierMessage, isTwoOrMoreShares
        // and canOperateOnMessage split it at 1.
        instance.fileStorageType = zoomMessage.is3rdFileStorageMsg();
        instance.msgAtList = zoomMessage.getMsgAtList();
        instance.scheduleMeetingInfo = zoomMessage.getScheduleMeetingInfo();
        instance.atInfoList = zoomMessage.getMsgAtInfoList();
        instance.fontStyle = zoomMessage.getFontStyte();
        instance.isAtEveryone = zoomMessage.isMessageAtEveryone();
        instance.messageXmppGuid = zoomMessage.getMessageXMPPGuid();
        instance.isStickerMessage = zoomMessage.isStickerMessage();
        instance.couldReallySupport = zoomMessage.couldReallySupport();
        instance.editActionTime = zoomMessage.getEditActionMilliSecTime();
        instance.isHistorySyncMessage = zoomMessage.isHistorySyncMessage();
        instance.giphyId = zoomMessage.getGiphyID();
        instance.isMessageAtMe = zoomMessage.isMessageAtMe();
        instance.needTriggerUpdate = zoomMessage.needTriggerUpdate();

        instance.isPreview = params.isPreview;
        instance.isHidden = params.isHidden;
        instance.isFromContact = params.isFromContact;
        instance.isThread = zoomMessage.isThread();
        instance.isComment = zoomMessage.isComment();
        instance.hasReplyPending = zoomMessage.hasReplyPending();
        instance.threadId = zoomMessage.getThreadID();
        instance.lastEmojiTime = zoomMessage.getLastEmojiTime();
        instance.totalCommentsCount = zoomMessage.getTotalCommentsCount();
        instance.lastLocalCommentTime = zoomMessage.getLastLocalCommentTime();
        instance.isFollowedThread = zoomMessage.IsFollowedThread();
        instance.isDeletedThread = zoomMessage.IsDeletedThread();
        instance.threadTime = zoomMessage.getThreadTime();
        instance.isMeetingMessage = zoomMessage.isMeetingMessage();
        instance.meetingCardState = zoomMessage.getMeetingCardState();
        instance.meetingMessageTime = zoomMessage.getMeetingMessageTime();
        instance.isMeetingLastMessage = zoomMessage.isMeetingLastMessage();
        instance.meetCardChatType = zoomMessage.getMeetCardChatType();
        instance.meetingInfoForMessage = zoomMessage.getMeetingInfoForMessage();
        instance.pmcUnsupportType = zoomMessage.getPMCUnsupportMessageType();
        instance.isSharedMessage = zoomMessage.isSharedMessage();
        instance.sharedMessageNote = zoomMessage.getSharedMessageNote();
        instance.isMeetChatAceTrans = zoomMessage.isMeetChatAceTrans();
        instance.linkPreviewCount = zoomMessage.getAppPreviewCardCount();
        instance.isSubCmcMessage = zoomMessage.isSubCMCMessage();
        if (instance.isSubCmcMessage) {
            // cmcChannelId comes from the schedule meeting info and is null when the sub-CMC
            // message has no such info.
            instance.cmcChannelId = instance.scheduleMeetingInfo == null ? null : instance.scheduleMeetingInfo.getCmcChannelId();
        }
        // Compatibility info is fetched only when the message is not fully supported or has a
        // non-zero unsupported type. Otherwise the getter returns null.
        if (!instance.couldReallySupport || instance.pmcUnsupportType != 0) {
            instance.backwardCompatibilityInfo = zoomMessage.getBackwardCompatibilityInfo();
        }

        List<String> linkUnfurlings = zoomMessage.getLinkUnfurlings();
        if (!CollectionHelper.isEmpty(linkUnfurlings)) {
            instance.unfurlingUrls.addAll(linkUnfurlings);
        }

        if (instance.isThread) {
            // Must come after sessionId and messageId are set above, because refreshThreadData
            // uses them as keys.
            instance.refreshThreadData();
        }
        if (zoomMessenger.isSelectedChatEmojiEnabled()) {
            // Set before applyEmojiCounts runs near the end, so the emoji conversion in
            // applyEmojiCountMap applies to this build.
            instance.isEmojiEnabled = true;
        }
        instance.isMeetChatShowGuestLabel = zoomMessage.isMeetChatShowGuestLabel();

        ZoomBuddy senderBuddy = zoomMessenger.getBuddyWithJID(instance.senderJid);
        boolean isZoomRoomBuddy = senderBuddy != null && senderBuddy.isZoomRoom();
        instance.isZoomRoomBuddy = isZoomRoomBuddy;
        // True only when the message says it was sent by a room but the sender's buddy entry is
        // not a room. An unknown sender counts as not a room.
        instance.isZoomRoomSender = instance.isSentByZoomRoom && !isZoomRoomBuddy;

        instance.setDisplayName(resolveScreenName(mMessageContext, senderBuddy, zoomMessage, params));

        // Contact-origin items skip meta info here, so isExternalContact and accountStatus keep
        // their defaults unless other code sets them.
        if (!params.isFromContact && senderBuddy != null) {
            ZmBuddyMetaInfo instanceMetaInfo = buildBuddyMetaInfo(mMessageContext, senderBuddy, zoomMessage, params);
            if (instanceMetaInfo != null) {
                instance.isExternalContact = instanceMetaInfo.isExternalUser();
                instance.accountStatus = instanceMetaInfo.getAccountStatus();
                instance.buddyMetaInfo = instanceMetaInfo;
            }
        }

        if (instance.atInfoList != null) {
            // One flag per at-info item, in the same order. Type-3 entries ask the message whether
            // that JID allows preview, and all other entries get false.
            instance.atGroupPreviewFlags = new ArrayList<>();
            for (int i = 0; i < instance.atInfoList.getAtInfoItemList().size(); i++) {
                ZMsgProtos.AtInfoItem atInfoItem = instance.atInfoList.getAtInfoItem(i);
                if (atInfoItem.getType() == 3) {
                    instance.atGroupPreviewFlags.add(zoomMessage.isAtGroupAllowPreview(atInfoItem.getJid()));
                } else {
                    instance.atGroupPreviewFlags.add(Boolean.FALSE);
                }
            }
        }

        ZoomBuddy receiverBuddy = zoomMessenger.getBuddyWithJID(instance.receiverJid);

        // senderScreenName is filled from the receiver's buddy. The caller's meta info is passed
        // only for contact-origin items.
        if (receiverBuddy != null) {
            instance.senderScreenName = BuddyNameHelper.getDisplayName(
                    receiverBuddy,
                    params.isFromContact ? params.metaInfo : null);
        }

        // Returns null this late in the build, so all work done so far is discarded.
        if (context.getResources() == null) {
            return null;
        }

        int unsupportedType = mMessageContext
                .getMessageHelper().getUnsupportedType(
                        instance.couldReallySupport,
                        instance.pmcUnsupportType,
                        instance.chatType);

        // Unsupported result 1 maps to 30 (contact) or 31. Any other non-zero result maps to 80 or
        // 81. The early return skips content, emoji counts, the template and robot handling.
        if (unsupportedType != 0) {
            if (params.isFromContact) {
                instance.messageType = unsupportedType == 1 ? 30 : 80;
            } else {
                instance.messageType = unsupportedType == 1 ? 31 : 81;
            }
            return instance;
        }

        // A null result from the content builder discards the item. That step is also where
        // messageType for supported messages gets chosen.
        if (MessageContentBuilder.build(instance, mMessageContext, mItemContext, context, zoomMessenger, zoomMessage,
                params) == null) {
            return null;
        }

        // The order matters: the template step reads the messageType chosen by the content
        // builder, and robot handling reads the bodyText it may leave.
        instance.applyEmojiCounts(zoomMessenger);

        instance.applyRobotTemplate(mMessageContext, zoomMessenger, context, senderBuddy, zoomMessage, params);

        instance.applyRobotInfo(params.metaInfo, zoomMessage);

        return instance;
    }

    private void applyEmojiCounts(@NonNull ZoomMessenger zoomMessenger) {
        ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();

        if (threadDataProvider == null) {
            return;
        }

        // The lookup key is the XMPP guid, not messageId. For placeholders the two are equal, but
        // for built messages they can differ.
        IMProtos.EmojiCountMap countMap = threadDataProvider.getMessageEmojiCountInfo(true, sessionId, messageXmppGuid);

        this.applyEmojiCountMap(countMap);
    }

    /**
     * Only shared messages are handled. Any failed precondition leaves the content builder's type
     * in place. A missing decoded robot message falls back to code 18 with the raw body, and an
     * unsupported one falls back to 30 or 31. Otherwise the item becomes code 41 with parsed
     * template content, and the robot flags are set.
     */
    private void applyRobotTemplate(@NonNull MessengerContext mMessageContext, @NonNull ZoomMessenger zoomMessenger,
            @NonNull Context context, @Nullable ZoomBuddy senderBuddy, @NonNull ZoomMessage zoomMessage,
            @NonNull BuildParams params) {
        if (!this.isSharedMessage) {
            return;
        }

        // originalMessageType is assigned only here, before canShareEnhance, so that
        // getEffectiveMessageType on a shared message returns the type chosen by the content
        // builder when canShareEnhance reads it.
        this.originalMessageType = this.messageType;

        if (!canShareEnhance(mMessageContext.getZoomMessenger())) {
            return;
        }

        if (ChatSessionHelper.shouldSkipTemplate(this.sessionId, mMessageContext)) {
            return;
        }

        if (this.messageType == 66) {
            return;
        }

        ZoomMessageTemplate zoomMessageTemplate = mMessageContext.getZoomMessageTemplate();
        if (zoomMessageTemplate == null) {
            return;
        }

        IMProtos.RobotMsg robotMsg = zoomMessageTemplate.robotDecode(
                params.sessionId, zoomMessage.getMessageXMPPGuid());

        if (robotMsg == null) {
            this.messageType = 18;
            this.bodyText = zoomMessage.getBody();
            return;
        } else if (robotMsg.getIsUnSupportRobotMessage()) {
            if (params.isFromContact) {
                this.messageType = 30;
            } else {
                this.messageType = 31;
            }
            return;
        }

        this.messageType = 41;
        this.contentMetaData = TemplateParser.parse(robotMsg.getJsonMsg(), mMessageContext);

        // Needs contentMetaData, which is assigned just above. Calling it earlier would find no
        // elements and do nothing.
        applyLocalFilePaths(context, zoomMessage, params.sessionId);

        boolean isYOnlyMessage = zoomMessageTemplate.isOnlyVisibleToYou(this.sessionId, this.messageId);
        zoomMessenger.getSessionById(this.sessionId);
        // Both robot flags get the same value: true only for a robot sender when the message is
        // not visible only to the user.
        boolean isVisibleRobot = senderBuddy != null && senderBuddy.isRobot() && !isYOnlyMessage;
        this.isRobotOwner = isVisibleRobot;
        this.isAtGroupChat = isVisibleRobot;
    }

    /**
     * Runs only when the caller's meta info is a robot and the source type is 0. timeoutFlag is
     * set first because the stripping step checks it.
     */
    private void applyRobotInfo(@Nullable ZmBuddyMetaInfo metaInfo, @Nullable ZoomMessage zoomMessage) {
        if (metaInfo != null && zoomMessage != null && metaInfo.getIsRobot() && zoomMessage.getMessageType() == 0) {
            timeoutFlag = true;
            stripRobotCommandPrefix(metaInfo);
        }
    }

    // Removes the robot command prefix from the body text.
    @Nullable
    private CharSequence stripRobotCommandPrefix(@NonNull ZmBuddyMetaInfo metaInfo) {
        CharSequence text = this.bodyText;
        textContentSpan = text;
        if (timeoutFlag && text instanceof SpannableStringBuilder) {
            String content = text.toString();
            int spaceIndex = content.indexOf(' ');
            if (spaceIndex > 1) {
                String prefix = content.substring(0, spaceIndex);
                String rest = content.substring(spaceIndex + 1);
                if (prefix.equals(metaInfo.getRobotCmdPrefix())) {
                    if (StringHelper.isEmptyOrNull(rest)) {
                        textContentSpan = null;
                    } else {
                        textContentSpan = rest;
                    }
                }
            } else if (content.equals(metaInfo.getRobotCmdPrefix())) {
                textContentSpan = null;
            }
        }
        return textContentSpan;
    }

    // Fills the local file paths of the template's file items.
    public void applyLocalFilePaths(Context context, @Nullable ZoomMessage zoomMessage, @Nullable String sessionId) {
        if (StringHelper.isEmptyOrNull(sessionId)) return;
        if (zoomMessage == null) return;
        if (zoomMessage.getMessageState() != 2 && zoomMessage.getMessageState() != 3)
            return;
        ZoomMessenger zoomMessenger = mMessageContext.getZoomMessenger();
        if (zoomMessenger == null) return;
        ZoomChatSession s = zoomMessenger.findSessionById(sessionId);
        if (s == null) return;
        if (this.contentMetaData != null && !CollectionHelper.isEmpty(this.contentMetaData.getElements())) {
            List<TemplateElement> elements = this.contentMetaData.getElements();
            if (CollectionHelper.isEmpty(elements)) return;
            for (TemplateElement e : elements) {
                if (e instanceof TemplateFilesElement) {
                    List<TemplateFileItem> linkInfoList = ((TemplateFilesElement) e).getFiles();
                    if (linkInfoList == null) continue;
                    for (TemplateFileItem f : linkInfoList) {
                        TemplateFileItem.FileInfo fileInfo = f.getFileInfo();
                        if (fileInfo == null) continue;
                        long index = fileInfo.getFileIndex();
                        fileInfo.setMessageId(this.messageId);
                        fileInfo.setSessionId(sessionId);
                        fileInfo.setLocalFilePath(zoomMessage.getLocalFilePath(index));
                    }
                } else if (e instanceof TemplateGroupElement) {
                    List<TemplateElement> childElements = ((TemplateGroupElement) e).getChildren();
                    if (!CollectionHelper.isEmpty(childElements)) {
                        for (TemplateElement el : childElements) {
                            if (el instanceof TemplateFilesElement) {
                                List<TemplateFileItem> linkInfoList = ((TemplateFilesElement) el).getFiles();
                                if (linkInfoList == null) continue;
                                for (TemplateFileItem f : linkInfoList) {
                                    TemplateFileItem.FileInfo fileInfo = f.getFileInfo();
                                    if (fileInfo == null) continue;
                                    long index = fileInfo.getFileIndex();
                                    fileInfo.setMessageId(this.messageId);
                                    fileInfo.setSessionId(sessionId);
                                    fileInfo.setLocalFilePath(zoomMessage.getLocalFilePath(index));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Without caller meta info, or for a non-robot meta info on source type 14, it builds fresh
     * info from the buddy. Otherwise it updates the caller's object in place with phone, email and
     * display name, so that shared object changes too. A non-null result is always marked as a
     * Zoom user.
     */
    @Nullable
    private static ZmBuddyMetaInfo buildBuddyMetaInfo(
            @NonNull MessengerContext messageContext,
            @NonNull ZoomBuddy zoomBuddy,
            @NonNull ZoomMessage zoomMessage,
            @NonNull BuildParams params
    ) {
        ZmBuddyMetaInfo metaInfo = params.metaInfo;
        String phoneNumber = zoomBuddy.getPhoneNumber();
        if (metaInfo == null) {
            metaInfo = ZmBuddyMetaInfo.fromZoomBuddy(zoomBuddy, messageContext);
        } else if (!metaInfo.getIsRobot() && zoomMessage.getMessageType() == 14) {
            metaInfo = ZmBuddyMetaInfo.fromZoomBuddy(zoomBuddy, messageContext);
        } else {
            IBuddyExtendInfo buddyExtendInfo = metaInfo.getBuddyExtendInfo();
            if (buddyExtendInfo != null) {
                buddyExtendInfo.addPhoneNumber(phoneNumber, phoneNumber);
            }
            metaInfo.setAccoutEmail(zoomBuddy.getEmail());
            metaInfo.setScreenName(BuddyNameHelper.getDisplayName(zoomBuddy, metaInfo));
        }
        Logger.i(TAG, "initFromContact, phoneNumber=%s, buddyName=%s, contactName=%s", phoneNumber,
                zoomBuddy.getScreenName(), metaInfo != null ? metaInfo.getScreenName() : "null");
        if (metaInfo != null) {
            metaInfo.setIsZoomUser(true);
        }
        return metaInfo;
    }

    /**
     * An unknown sender falls back to the name carried in the message, never null. Contact-origin
     * items use the plain screen name. Others use the display name with the given or a freshly
     * built meta info.
     */
    @NonNull
    private static String resolveScreenName(
            @NonNull MessengerContext messageContext,
            @Nullable ZoomBuddy zoomBuddy,
            @NonNull ZoomMessage zoomMessage,
            @NonNull BuildParams params
    ) {
        if (zoomBuddy == null) {
            Logger.w(TAG, "getScreenName, cannot find buddy with jid: %s , use name in message instead", zoomMessage.getSenderID());
            return StringHelper.safeString(zoomMessage.getSenderName());
        }

        if (params.isFromContact) {
            return BuddyNameHelper.getScreenName(zoomBuddy);
        }

        ZmBuddyMetaInfo metaInfo = params.metaInfo;
        return BuddyNameHelper.getDisplayName(zoomBuddy,
                metaInfo == null ? ZmBuddyMetaInfo.fromZoomBuddy(zoomBuddy, messageContext) : metaInfo);
    }

    /**
     * False when there is no giphy URL. Otherwise it returns the result of the messenger context's
     * deleteFile call for that URL, session and guid.
     */
    private boolean canShowLink(@Nullable Context context) {
        if (giphyUrl == null) {
            return false;
        }
        return getMessageContext().deleteFile(context, giphyUrl, sessionId, messageXmppGuid);
    }

    /**
     * Checks run in order: context, age limit, messenger, connection, session. Each failure except
     * a missing messenger, context or session shows a toast. An age exactly equal to TWO_YEARS_MS
     * still passes, since only a larger age is rejected.
     */
    private boolean canRevokeMessage(@Nullable Context context) {
        if (context == null) {
            return false;
        }

        if (CmmTime.now() - this.timestamp > TWO_YEARS_MS) {
            Toast2.show(R.string.zm_msg_delete_timeout_19888, 1);
            return false;
        }

        ZoomMessenger zoomMessenger = mMessageContext.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }

        if (!zoomMessenger.isConnectionGood()) {
            Toast2.show(R.string.zm_msg_disconnected_try_again, 1);
            return false;
        }

        ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(this.sessionId);
        if (zoomChatSession == null) {
            return false;
        }

        boolean revoked = zoomChatSession.revokeMessageByXMPPGuid(this.messageXmppGuid);
        if (!revoked) {
            Toast2.show(R.string.zm_mm_lbl_delete_failed_64189, 1);
        }

        return revoked;
    }

    /**
     * Dispatches on the effective type, so shared messages follow their original type. The
     * file-style path (canShowLink) is taken only for non-E2E items and, for codes 10, 11, 37, 38,
     * 45 and 46, only when fileStorageType is at most 1. Codes not listed give false without any
     * side effect.
     */
    public boolean canOperateOnMessage(@Nullable Context context) {
        switch (this.getEffectiveMessageType()) {
            case 0:
            case 1:
                return canRevokeMessage(context);
            case 2:
            case 3:
                return this.isE2eMessage ? canRevokeMessage(context) : canShowLink(context);
            case 4:
            case 5:
                return !this.isStickerMessage && !this.isE2eMessage ? canShowLink(context) : canRevokeMessage(context);
            case 83:
            case 84:
                return canRevokeMessage(context);
            case 10:
            case 11:
                return !this.isE2eMessage && this.fileStorageType <= 1 ? canShowLink(context) : canRevokeMessage(context);
            case 27:
            case 28:
                return !this.isStickerMessage && !this.isE2eMessage ? canShowLink(context) : canRevokeMessage(context);
            case 37:
            case 38:
            case 45:
            case 46:
                return !this.isE2eMessage && this.fileStorageType <= 1 ? canShowLink(context) : canRevokeMessage(context);
            case 56:
            case 57:
                return this.isE2eMessage ? canRevokeMessage(context) : canShowLink(context);
            case 59:
            case 60:
            case 67:
            case 68:
                return canRevokeMessage(context);
            case 76:
            case 77:
                return StringHelper.isEmptyOrNull(this.giphyUrl) ? canRevokeMessage(context) : canShowLink(context);
            case 32:
            case 33:
            case 34:
            case 35:
                return canRevokeMessage(context);
        }
        return false;
    }

    public boolean isNotRecognized() {
        return false;
    }
}
