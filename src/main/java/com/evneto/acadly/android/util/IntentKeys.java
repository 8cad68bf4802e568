/*
 * Declares only string constants, and no methods or mutable state, so that a class writing a value
 * and a class reading it back can name the same key instead of repeating a literal. Each constant
 * is a compile-time constant: the compiler copies its literal into every class that uses it, so
 * changing a value means recompiling all those classes. Two constants with equal values name the
 * same slot, whatever their names say. Strings compare case-sensitively, so each value must be
 * matched exactly, including its mixed capitals.
 */
package com.evneto.acadly.android.util;

/**
 * All members are static, and the class declares no constructor, so the compiler adds a public
 * no-argument one; an instance would hold nothing, and the constants are reached through the class
 * name.
 */
public class IntentKeys {

    /**
     * This value differs from the one on the next line, so an object stored under one key is not
     * found under the other.
     */
    public static final String BOOK_OBJECT_INTENT_KEY = "bookObject";
    public static final String BOOK_OBJECT_STRING_INTENT_KEY = "bookObjectStringIntentKey";
    public static final String BOOK_POSITION_INTENT_KEY = "bookPosition";

    /**
     * A key's value is only the string on the right, so the presence or absence of "IntentKey" in
     * a name says nothing about what its value looks like.
     */
    public static final String CLASS_ID_INTENT_KEY = "classIdKey";
    public static final String TO_ENABLE_BACK = "toEnableBack";

    /**
     * Must be matched exactly as written, including the upper-case "IN" in the middle, because
     * string comparison is case-sensitive.
     */
    public static final String LINK_OBJECT_STRING_INTENT_KEY = "linkObjectStirngINtentKey";
    public static final String LINK_POSITION_INTENT_KEY = "linkPosition";

    /**
     * Distinct from the link and topic keys around it, so objects passed under each do not
     * overwrite one another.
     */
    public static final String READING_OBJECT_STRING_INTENT_KEY = "readingObjectStringINtentkey";

    public static final String COURSE_ID_INTENT_KEY = "courseIdIntentKey";
    public static final String TOPIC_OBJECT_INTENT_KEY = "topicObject";
    public static final String TOPIC_POSITION_INTENT_KEY = "topicPosition";
    public static final String TOPIC_OBJECT_STRING_INTENT_KEY = "topicObjectStringINtentkey";

    public static final String STUDENT_NAME_INTENT_KEY = "studentNameIntentKey";
    public static final String STUDENT_EMAIL_INTENT_KEY = "studentEmailIntentKey";

    public static final String COURSE_CODE_INTENT_KEY = "courseCodeIntentKey";

    public static final String FROM_ATTENDANCE_GLOBAL_DIALOG = "fromAttendanceGlobalDialog";
    public static final String SCHEDULED_ATTENDANCE_ID = "acadly.scheduledAttendanceId";
    public static final String IS_INCHARGE = "isIncharge";
    public static final String CLASS_FROM_ATTENDANCE_INTENT_KEY = "classfromAttendanceIntentKey";
    public static final String OPEN_CLASS_FROM_ATTENDANCE_KEY = "openClassFromAttendance";
    public static final String CHECK_CAN_STREAM_KEY = "checkCanStream";

    /**
     * The name's spelling does not carry into the value, which reads "discussionDataIntentKey";
     * code that builds the string by hand must use the value, not the name.
     */
    public static final String DISSCUSSION_DATA_INTENT_KEY = "discussionDataIntentKey";
    public static final String DISSCUSSION_ID_INTENT_KEY = "discussionIdintentkey";

    public static final String CLASS_TEAM_INTENT_KEY = "classTeam";
    public static final String CLASS_TEAM_DATA_INTENT_KEY = "classTeamDataIntentKey";

    public static final String USER_EMAILID_INTENT_KEY = "userEmailIdIntentKey";
    public static final String USER_TYPE_INTENT_KEY = "userTypeIntentKey";

    /**
     * The names use the prefix ASSGMNT while the values spell out "assignment"; only the values
     * decide which slot is read or written.
     */
    public static final String ASSGMNT_TITLE_INTENT_KEY = "assignmentTitleIntentKey";
    public static final String ASSGMNT_FIRST_ACCESS_INTENT_KEY = "assignmentFirstAccessintentkey";
    public static final String ASSGMNT_QUESTIONS_DATA_INTENT_KEY = "assignmentQuestionDataintentkey";
    /**
     * Has exactly the same value as ASSGN_QUESTION_INTENT_KEY further down, so writing through
     * either constant and reading through the other reaches the same entry.
     */
    public static final String ASSGMNT_QUESTION_ID_INTENT_KEY = "assignmentQuestionIntentKey";
    public static final String ASSGMNT_ID_INTENT_KEY = "assignmentIdIntentKey";
    /**
     * Unlike most neighbours, the value ends in lower-case "intentkey", which must be matched
     * exactly as written.
     */
    public static final String QUIZ_ID_INTENT_KEY="quizIdintentkey";
    public static final String QUIZ_SCORE_INTENT_KEY="quizScoreIntentKey";
    public static final String QUIZ_QUESTIONS_DATA_INTENT_KEY = "quizQuestionDataintentkey";
    public static final String QUIZ_SCORING_INTENT_KEY = "quizScoringIntentKey";
    public static final String QUIZ_FIRST_ACCESS_INTENT_KEY="quizFirstAccessintentkey";
    public static final String QUIZ_SUBMITED_ON_INTENT_KEY="quizSubmitedOnIntentKey";

    public static final String TOPIC_TITLE_INTENT_KEY = "topicTitle";
    public static final String CLASS_TYPE_INTENT_KEY = "classTypeINtentKey";
    public static final String CLASS_SUB_TYPE_INTENT_KEY = "classSubTypeINtentKey";
    public static final String CLASS_NUM_INTENT_KEY = "classNumINtentKey";
    public static final String CLASS_TRUE_NUM_INTENT_KEY = "classTrueNumIntentKey";
    public static final String CLASS_ACTIVITY_ID_INTENT_KEY = "classActivityIdIntentKey";
    public static final String CLASS_ACTIVITY_TYPE_INTENT_KEY = "classActivityTypeIntentKey";

    /**
     * Shares its value "assignmentQuestionIntentKey" with ASSGMNT_QUESTION_ID_INTENT_KEY, so a
     * value stored under one replaces a value stored under the other.
     */
    public static final String ASSGN_QUESTION_INTENT_KEY = "assignmentQuestionIntentKey";
    public static final String ASSGN_DESCRIPTION_INTENT_KEY = "assignmentDescription";
    /**
     * The name and the value differ in wording; a caller must pass the constant, or the exact
     * value, not the name.
     */
    public static final String INTERNAL_REPORT = "internalReportModel";
    /**
     * The CHAT_ values are upper case with underscores, unlike the camelCase values above; for
     * example CHAT_CONTEXT_ID ("CONTEXT_ID") and RICH_CONTEXT_ID ("contextID") are different
     * strings and different slots.
     */
    public static final String CHAT_COMMENT_STATUS = "COMMENT_STATUS";
    public static final String RICH_CONTEXT_TYPE = "contextType";
    public static final String RICH_CONTEXT_ID = "contextID";
    public static final String CHAT_SUB_CONTEXT = "SUB_CONTEXT";
    public static final String CHAT_DISCUSSION_HIDDEN = "DISCUSSION_HIDDEN";
    public static final String CHAT_NUMCOMMENTS_TOTAL = "NUMCOMMENTS_TOTAL";
    public static final String IS_SELF = "isSelf";
    public static final String CHAT_CONTEXT_ID = "CONTEXT_ID";
    public static final String CHAT_CONTEXT = "CONTEXT";
    /**
     * The general, MCQ and true/false question-id keys all have distinct values ("quizQuestionId",
     * "quizMcqQuestionId", "quizTfQuestionId"), so passing one does not satisfy a lookup under
     * another.
     */
    public static final String QUIZ_QUESTION_ID_INTENT_KEY="quizQuestionId";
    public static final String QUIZ_QUESTION_OBJECT_INTENT_KEY="quizQuestionObjectIntentKey";
    public static final String QUIZ_SUBMIT_OR_SAVE_RESPONSE_INTENT_KEY="quizSubmitOrSaveResponseIntentKey";
    public static final String QUIZ_MCQ_QUESTION_INTENT_KEY="quizMcqQuestion";
    /**
     * The double underscore appears only in the Java name; the value has none.
     */
    public static final String QUIZ_MCQ_QUESTION_ID__INTENT_KEY="quizMcqQuestionId";
    public static final String QUIZ_TF_QUESTION_INTENT_KEY="quizTfQuestion";
    public static final String QUIZ_TF_QUESTION_ID__INTENT_KEY="quizTfQuestionId";
    public static final String QUIZ_DESCRIPTION_INTENT_KEY ="quizDescription" ;
    public static final String IS_PRESENT = "isPresent";
    public static final String TOPIC_PARENT_ID_INTENT_KEY = "topicParentIdIntentKey";
    public static final String MESSAGE = "message";
    public static final String NOTIFICATION = "notification";
    public static final String IMAGE_BITMAP = "imageBitmap";
    /**
     * DISCUSSION_ID ("discussionId") and DISSCUSSION_ID_INTENT_KEY ("discussionIdintentkey") are
     * separate keys; a value stored under one is not found under the other, and the same holds for
     * POLL_ID against POLL_ID_INTENT_KEY.
     */
    public static final String DISCUSSION_ID = "discussionId";
    public static final String POLL_ID = "pollId";
    public static final String QUERY_ID = "queryId";
    /**
     * Differs from QUERY_ID above only by the "IntentKey" suffix, which is enough to make them two
     * separate slots.
     */
    public static final String QUERY_ID_INTENT_KEY = "queryIdIntentKey";
    public static final String QUIZ_TITLE_INTENT_KEY ="quizTitle" ;
    public static final String SCHE_START_TIME = "scheStartTime";
    public static final String COMMENT_ID = "commentId";
    public static final String RESOURCE_ID = "resourceId";
    /**
     * Pairs with RESOURCE_ID above the same way: "resourceId" and "resourceIdintentkey" do not
     * match each other.
     */
    public static final String RESOURCE_ID_INTENT_KEY = "resourceIdintentkey";

    public static final String LINK_ID_INTENT_KEY = "linkIdIntentKey";
    public static final String CLASS_DESCRIPTION_INTENT_KEY = "classDescription";
    public static final String CLASS_TITLE = "classTitle";
    public static final String ADD_CLASS_OBJECT_INTENT_KEY = "addClassObjectIntentKey";
    public static final String ADD_WEEKLY_CLASS_OBJECT_INTENT_KEY = "addWeeklyClassObjectIntentKey";
    public static final String ADD_WEEKLY_CLASS_POSITION_INTENT_KEY="addWeeklyClassPositionIntentKey";

    public static final String CLASS_INCHARGE_OBJECT_INTENT_KEY = "classInchargeObjectIntentKey";

    public static final String FILTER_ACTIVITY_FRAGMENT = "filterActivityFragment";

    /**
     * Writing "final static" instead of "static final" changes nothing; the modifiers mean the
     * same in either order.
     */
    public final static String ANNCMNT_DESC_INTENT_KEY = "announcementDescIntentKey";
    public final static String ANNCMNT_TITLE_INTENT_KEY = "announcementTitleIntentKey";
    public final static String ANNCMNT_ID_INTENT_KEY = "announcementIdIntentKey";
    public final static String ANNCMNT_TYPE_INTENT_KEY = "announcementTypeIntentKey";

    public static final String POLL_ID_INTENT_KEY = "pollIdIntentKey";
    public static final String POLL_TITLE_INTENT_KEY = "pollTitle";
    public static final String POLL_QUESTION_INTENT_KEY = "pollQuestion";
    public static final String POLL_QUESTION_OPTIONS_INTENT_KEY = "pollQuestionOptions";

    public static final String STUDENT_ID_INTENT_KEY = "studentIdIntentKey";
    public static final String STUDENT_ADDEDLIST_INTENT_KEY = "studentAddedListIntentKey";
    public static final String STUDENT_AVATAR_INTENT_KEY = "studentAvatarIntentKey";
    public static final String STUDENT_COURSE_STATUS_INTENT_KEY="studentCourseStatusIntentKey";
    public static final String STUDENT_JOIN_ON_INTENT_KEY="studentJoinOnIntentKey";
    public static final String STUDENT_ENROLMENT_TRAVERSE_KEY="studentEnrolmentTraverseKey";

    public static final String TOPIC_ID_INTENT_KEY = "topicIdIntentKey";
    public static final String TOPIC_ITEM_TYPE_INTENT_KEY = "topicItemTypeIntentKey";

    public static final String LINK_PARENT_INTENT_KEY = "linkParent";

    public static final String SINGLE_COURSE_OBJECT_INTENT_KEY = "singleCourseIntentKey";
    public static final String COURSE_CLASS_OBJECT_INTENT_KEY = "courseClassObjectString";
    public static final String COURSE_DESCRIPTION_INTENT_KEY = "courseDescription";
    public static final String CHANGE_SCHEDULE_CLASS_OBJECT_INTENT_KEY = "changeScheduleClassObjectString";

    public final static String ACTIVITY_SAVE_DEFAULTS = "activitySaveDefaults";

    /**
     * Shares the dotted "acadly." prefix with SCHEDULED_ATTENDANCE_ID, UNPAID_TRAVERSAL and
     * SCHEDULED_COURSE_ID.
     */
    public final static String ATTENDANCE_DATA = "acadly.attendanceData";

    /**
     * The two attendance action strings have different values, so an equality test against each
     * tells them apart.
     */
    public final static String ATTENDANCE_SERVICE_ACTION_NOT_CHECKED_IN = "startAttendanceNotCheckedIn";
    public final static String ATTENDANCE_SERVICE_ACTION_STOP_ATTENDANCE = "stopAttendance";

    public static final String BLURRED_BITMAP_KEY = "blurredbitmapkey";
    /**
     * Unlike most constants here, its value is a longer dotted, package-style string, and it must
     * be matched in full.
     */
    public static final String BROADCAST_PRESENT_STATUS = "co.acetone.acadlydev.presentStatus";

    public static final String FROM_CHAT_NOTIFICATION = "fromChatNotification";
    public static final String MARKETING_KEY = "marketingKey";
    public static final String ROLE_KEY = "roleKey";
    public static final String FROM_ARCHIVE = "fromArchive";
    public static final String FROM_QUIZ_PUBLISH_DIALOG = "fromQuizPublishDialog";
    public static final String JOIN_CODE_KEY = "joinCode";
    public static final String CHANGE_PASSWORD_KEY = "changePassword";

    /**
     * The value is all lower case, so it must be matched in that exact form.
     */
    public static final String EDIT_TOPIC_BUNDLE_EXTRA = "edittipicbundleextra";

    public static final String CLASS_PARTICIPATION_OTHER_CLASS_FINAL_LABEL_KEY = "otherClassFinalLabelKey";

    public static final String USER_AUTHS_UPDATED = "userAuthsUpdated";
    public static final String LINK_FROM_COURSE = "isLinkFromCourse";
    public static final String PROXY_ENABLE = "isProxy";
    public static final String PROXY_THRESHOLD = "threshold";


    public static final String MAKE_UP_CLASS_INTENT_KEY = "makeUpClassIntentKey";
    public static final String CREATE_COURSE_ENROL_STUDENT_EMAIL_ADD = "isEnrolByEmailAdd";
    public static final String SET_AVATAR = "toSetAvatar";
    public static final String PRE_CLASS_HIDDEN = "toHidePreClass";

    public static final String COMMENT_POINT_DATA = "commentPointData";

    public static final String COMMENT_USER_DATA = "commentUserData";
    public static final String COMMENT_USERDATA_ITEM = "commentUserItem";

    /**
     * Matched only by its exact value "toResinstate"; the name does not spell the value.
     */
    public static final String DELETE_STUDENT_REINSTATE_KEY= "toResinstate";

    public static final String REFER_SOURCE_KEY = "referSource";

    public static final String CLASS_VENUE_UPDATE = "classVenueUpdate";
    public static final String USER_NAME_UPDATE_REMAINING = "userNameUpdateRemaining";
    public static final String RICH_TEXT_RAW_DATA = "richTextRawData";
    public static final String RICH_TEXT_TOOLBAR_TITLE = "richTextToolbarTitle";
    public static final String SIGN_UP_JOIN_CODE_RESPONSE = "signUpJoinCodeResponse";
    public static final String SIGN_UP_JOIN_CODE = "signUpJoinCode";

    public static final String DIALOG_UPDATE_APP_MESSAGE = "updateMessage";
    public static final String COMMENT_ITEM = "commentItem";
    public static final String COMMENT_LIST = "commentList";
    public static final String QUIZ_PUBLISH_RESPONSE_INTENT_KEY = "quizPublishResponseIntentKey";
    public static final String ASSGMNT_PUBLISH_RESPONSE_INTENT_KEY = "assignmentPublishResponseIntentKey";


    /**
     * These two values are short common words; no other constant in this class has either value,
     * so they do not clash with any key declared here.
     */
    public static final String FINE = "fine";
    public static final String COARSE = "coarse";
    public static final String ZOOM_MEETING_SERVICE_HIDE_VIDEO_PIP = "hidePipVideo";

    public static final String ZOOM_MEETING_SERVICE_SHOW_ONLY_INST_VIDEO = "defaultInstVideoShow";
    public static final String ZOOM_FULL_LEFT_MEETING_BY_BO_JOIN = "leftMeetingByBoJoin";
    public static final String ZOOM_FULL_CLOSED_ROOM_BY_HOST = "closedRoomByHost";
    /**
     * Has the same value as ZOOM_FULL_SCREEN_ROOM_LEFT, so either constant reads and writes the
     * same entry.
     */
    public static final String ZOOM_FULL_ROOM_LEFT_BY_OWN = "roomLeftByOwn";
    public static final String ZOOM_FULL_SCREEN_LEFT_BY_OWN= "isLeftByOwn";
    public static final String ZOOM_FULL_SCREEN_VIDEO_ON= "isVideoOn";
    public static final String ZOOM_FULL_SCREEN_AUDIO_ON= "isAudioOn";
    /**
     * Equal in value to ZOOM_FULL_ROOM_LEFT_BY_OWN ("roomLeftByOwn"), unlike
     * ZOOM_FULL_SCREEN_LEFT_BY_OWN, whose value "isLeftByOwn" is a separate slot.
     */
    public static final String ZOOM_FULL_SCREEN_ROOM_LEFT= "roomLeftByOwn";
    public static final String ZOOM_FULL_SCREEN_HAND_RAISED= "isHandRaised";
    public static final String ZOOM_MEETING_SERVICE_IS_OUTSIDE_CLASS = "zoomMeetingOutSideClassRunning";
    /**
     * The three LEGAL_ACTIVITY_PASSING_VALUE_ constants after it have distinct values, so
     * comparing one string against them with equals matches at most one.
     */
    public static final String LEGAL_ACTIVITY_PASSING_KEY = "privacyTypeKey";
    public static final String LEGAL_ACTIVITY_PASSING_VALUE_LICENSE = "licenseTypeValue";
    public static final String LEGAL_ACTIVITY_PASSING_VALUE_PRIVACY = "privacyTypeValue";
    public static final String LEGAL_ACTIVITY_PASSING_VALUE_TERMS = "termsTypeValue";
    /**
     * The value's spelling differs from the name's; only the value counts when matching.
     */
    public static final String UNPAID_TRAVERSAL = "acadly.unpaidTranversal";

    public static final String TOPIC_DETAIL_ITEM_INTENT_KEY = "topicDetailItem";
    /**
     * COURSE_CODE ("courseCode") and COURSE_CODE_INTENT_KEY ("courseCodeIntentKey") are different
     * keys, so a code stored under one is not read through the other.
     */
    public static final String COURSE_CODE = "courseCode";

    public static final String CREATE_COURSE_STEP_NUMBER = "createCourseStepNumber";

    public static final String EDIT_ACTIVITY_IS_PUBLISHED = "isActivityPublished";
    public static final String EDIT_ACTIVITY_PUBLISHED_MODEL = "publishedActivityModel";
    public static final String EDIT_ACTIVITY_CAN_EDIT_QUESTION = "editActivityCanEditQuestion";

    public static final String IS_HIDDEN = "isHidden";
    public static final String HAS_COMMENT_MARKED_DATA = "hasCommentMarkedData";


    public static final String BOOK_ID_INTENT_KEY="bookIdIntentKey" ;

    /**
     * The three FORMULA_HELP_ACTIVITY_PASSING_VALUE_ constants after it have distinct values, so
     * an equality check picks out at most one of them.
     */
    public static final String FORMULA_HELP_ACTIVITY_PASSING_KEY = "formulaHelpTypeKey";
    public static final String FORMULA_HELP_ACTIVITY_PASSING_VALUE_MML = "mmlTypeValue";
    public static final String FORMULA_HELP_ACTIVITY_PASSING_VALUE_TEX = "texTypeValue";
    public static final String FORMULA_HELP_ACTIVITY_PASSING_VALUE_AML = "amlTypeValue";
    /**
     * Together with FORMULA_DISPLAY_TYPE, distinct from the formula help key and its values, so
     * the two groups do not overwrite each other.
     */
    public static final String FORMULA_BITMAP_URL = "formulaBitmapUrl";
    public static final String FORMULA_DISPLAY_TYPE = "formulaDisplayType";

    public static final String CLASS_POSITION_INTENT_KEY = "classPosition";

    /**
     * Its value "CLASS_TYPE" is not the same as CLASS_TYPE_INTENT_KEY ("classTypeINtentKey"), so
     * the chat key and the class key are separate slots.
     */
    public static final String CHAT_CLASS_TYPE = "CLASS_TYPE";
    /**
     * The value equals the constant's own name, so a literal copy of the name happens to match
     * here, unlike most keys in this class.
     */
    public static final String CHAT_CAN_COMMENT_ON_QUERY = "CHAT_CAN_COMMENT_ON_QUERY";
    public static final String CHAT_TO_SKIP = "TO_SKIP";
    public static final String CHAT_SUBSCRIBE = "SUBSCRIBE";
    public static final String CHAT_HIDE_REWARDS = "chatHideRewards";

    public static final String SUGGESTED_ACTIVITY_DATA = "suggestedActivityData";

    public static final String ATTENDANCE_TIME = "attendanceTime";

    /**
     * All five keys in this group have distinct values, so each names its own slot.
     */
    public static final String BLUE_PRINT_COPY_TO_COURSE_ID = "bluePrintCopyToCourseId";
    public static final String HAS_CONTACT_TRACING = "hasContactTracing";
    public static final String VENUE = "venue";
    public static final String RECURRING_DATES = "recurringDates";
    public static final String PROFESSOR = "professor";

    /**
     * All four recording keys have distinct values, so link, name, id and type can sit side by
     * side without replacing one another.
     */
    public static final String ZOOM_RECORDING_DOWNLOAD_LINK = "zoomRecordingDownloadLink";
    public static final String ZOOM_RECORDING_DOWNLOAD_NAME = "zoomRecordingDownloadName";
    public static final String ZOOM_RECORDING_DOWNLOAD_ID = "zoomRecordingDownloadId";
    public static final String ZOOM_RECORDING_DOWNLOAD_TYPE = "zoomRecordingDownloadType";
    public static final String ATTENDANCE_REMOTE_INSTANCE = "attendanceRemoteInstance";

    /**
     * WORD_CLOUD_FETCH_CHECK_KEY ("wordCloudFetchOrNot") does not share the "wordCloud…Key"
     * pattern of WORD_CLOUD_DATA_KEY, so neither value can be derived from the other.
     */
    public static final String FORM_ID_INTENT_KEY = "formIdIntentKey";
    public static final String WORD_CLOUD_DATA_KEY = "wordCloudDataKey";
    public static final String WORD_CLOUD_FETCH_CHECK_KEY = "wordCloudFetchOrNot";
    public static final String RESOURCE_PUBLISH_OBJECT = "resourcePublishObject";
    /**
     * The two file-submission keys differ only in their endings ("Selection" and "RawString"), so
     * both can be stored at once.
     */
    public static final String ASSGMNT_QUESTION_FILE_SUBMISSION_TYPE_SELECTION = "assignmentQuestionFileSubmissionTypeSelection";
    public static final String ASSGMNT_QUESTION_FILE_SUBMISSION_TYPE_RAW_STRING = "assignmentQuestionFileSubmissionTypeRawString";
    public static final String RESOURCE_TYPE = "resourceType";

    /**
     * Shares the "acadly.scheduled" start with SCHEDULED_ATTENDANCE_ID but ends differently, so
     * the course id and the attendance id stay in separate slots.
     */
    public static final String SCHEDULED_COURSE_ID = "acadly.scheduledCourseId";
}
