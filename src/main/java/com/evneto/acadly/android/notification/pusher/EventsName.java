/*
 * Holds string constants that name events, one per field, all public static final and initialised
 * from literals, with no methods or behaviour of its own. Every value is a camel-case literal and
 * no two constants share a value, so each string identifies exactly one event. The class only
 * supplies the strings; what sends or matches them is done elsewhere.
 */
package com.evneto.acadly.android.notification.pusher;

public class EventsName {

    /**
     * As compile-time constants these values are inlined into any class that reads them, so
     * changing a string here needs the callers recompiled to take effect. This value carries no
     * "zoom" prefix despite the constant's name.
     */
    public static final String ZOOM_ATTENDANCE_RECORDED = "attendanceRecorded";

    /**
     * Each chat constant's value is "chat" followed by the item type, for example "chatQuery" for
     * queries.
     */
    public static final String CHAT_QUERY = "chatQuery";
    /**
     * The constant's name is spelled as it stands, but its value is spelled "chatAssignment", and
     * the value is what any comparison sees.
     */
    public static final String CHAT_ASSINGMENT = "chatAssignment";
    public static final String CHAT_DISCUSSION = "chatDiscussion";
    public static final String CHAT_POLL = "chatPoll";
    public static final String CHAT_QUIZ = "chatQuiz";
    public static final String CHAT_CLASS = "chatClass";
    public static final String CHAT_COURSE = "chatCourse";
    public static final String CHAT_RESOURCE = "chatResource";
    /**
     * The APP_ON_* values and APP_STARTED/APP_STOPPED are separate strings, so "appOnStart" and
     * "appStarted" never match each other.
     */
    public static final String APP_ON_CREATE = "appOnCreate";
    public static final String APP_ON_START = "appOnStart";
    public static final String APP_ON_RESUME = "appOnResume";
    public static final String APP_ON_PAUSE = "appOnPause";
    public static final String APP_ON_STOP = "appOnStop";
    public static final String APP_STARTED = "appStarted";
    public static final String APP_STOPPED = "appStopped";
    public static final String ACTIVITY_UPDATED = "activityUpdated";
    public static final String ACTIVITY_STOPPED = "activityStopped";
    public static final String DEFAULT_CHAT_PAGE_CLOSED = "defaultChatPageClosed";
    public static final String CUSTOM_EVENT = "customEvent";
    public static final String REMOTE_ATTENDANCE_STARTED = "remoteAttendanceStarted";
    public static final String REMOTE_ATTENDANCE_STOPPED = "remoteAttendanceStopped";
    /**
     * The value inserts "All" ("closedAllRecordingPip"), which the constant's name does not show.
     */
    public static final String CLOSED_RECORDING_PIP = "closedAllRecordingPip";
    /**
     * The value is "closeAllOpenPip", not a direct spelling of the constant's name.
     */
    public static final String CLOSE_ALL_PIP = "closeAllOpenPip";
    public static final String ZOOM_ATTENDANCE_IN_PROGRESS = "attendanceInProgress";
    public static final String CLASS_STARTED = "classStarted";
    public static final String CLASS_CANCELLED = "classCancelled";
    public static final String CLASS_ENDED = "classEnded";
    /**
     * Word order differs from the next constant: "autoClassEnded" here but "classAutoStarted"
     * there, so neither string can be built from the other by swapping one word.
     */
    public static final String CLASS_AUTO_ENDED = "autoClassEnded";
    public static final String CLASS_AUTO_STARTED = "classAutoStarted";
    public static final String PARTICIPANT_JOINED = "participantJoined";
    public static final String CLASS_TIMINGS_CHANGED = "classTimingsChanged";
    public static final String CLASS_VENUE_CHANGED = "classVenueChanged";
    public static final String CLASS_TITLE_CHANGED = "classTitleChanged";

    public static final String ATTENDANCE_ATTENDEE_AVAILABLE = "attendeeAvailable";
    public static final String ATTENDANCE_ATTENDEE_FAILURE = "attendeeFailure";
    /**
     * The value drops the "class" prefix ("attendanceStarted"), and the two _INSTRUCTOR and
     * _STUDENT variants below add a suffix to the same stem.
     */
    public static final String CLASS_START_ATTENDANCE = "attendanceStarted";
    public static final String CLASS_START_ATTENDANCE_INSTRUCTOR = "attendanceStartedInstructor";
    public static final String CLASS_INCHARGE_SET = "classInChargeSet";
    public static final String CLASS_STOP_ATTENDANCE_STUDENT = "attendanceStoppedStudent";
    public static final String CLASS_STOP_ATTENDANCE = "attendanceStopped";
    public static final String CLASS_STOP_ATTENDANCE_INSTRUCTOR = "attendanceStoppedInstructor";
    public static final String CLASS_PROXY_ATTENDANCE_STARTED = "proxyAttendanceStarted";
    public static final String CLASS_RECORDING_PUBLISHED = "recordingsPublished";
    public static final String CLASS_RECORDING_AVAILABLE = "recordingsAvailable";
    public static final String CLASS_ADDED = "classAdded";
    public static final String CLASS_CHECKIN = "classCheckIn";
    public static final String QUERY_ADDED = "queryAdded";
    public static final String COMMENT_ADDED = "commentAdded";
    public static final String COMMENT_MARKED = "commentMarked";
    public static final String COMMENT_REMOVED = "commentRemoved";
    public static final String QUERY_UPVOTED = "queryUpvoted";
    /**
     * QUERY_APPROVED ("queryApproved") and APPROVE_QUERY ("approveQuery") are two distinct
     * strings.
     */
    public static final String QUERY_APPROVED = "queryApproved";
    public static final String APPROVE_QUERY = "approveQuery";
    public static final String ADDRESSING_HAND = "addressingHand";
    public static final String HAND_RAISED = "handRaised";
    public static final String HAND_LOWERED = "handLowered";
    public static final String HAND_RESOLVED = "handResolved";
    /**
     * "pollPublished" is a prefix of "pollPublishedUpdated"; the same holds for the quiz,
     * assignment, discussion and resource pairs, so these values must be compared with equals
     * rather than startsWith.
     */
    public static final String POLL_PUBLISHED_UPDATED = "pollPublishedUpdated";
    public static final String POLL_PUBLISHED = "pollPublished";
    public static final String POLL_SUBMITTED = "pollSubmitted";
    public static final String QUIZ_PUBLISHED_UPDATED = "quizPublishedUpdated";
    public static final String QUIZ_PUBLISHED = "quizPublished";
    public static final String QUIZ_SUBMITTED = "quizSubmitted";
    public static final String CLASS_TEAM_UPDATED = "classTeamUpdated";
    public static final String CLASS_ASSISTANTS_ADDED = "classAssistantsAdded";
    /**
     * The value is plural ("studentsAddedToCourse") while the constant's name is singular.
     */
    public static final String STUDENT_ADDED_TO_COURSE = "studentsAddedToCourse";
    public static final String CLASS_ATTENDANCE_EDITED = "attendanceEdited";
    public static final String CLASS_ATTENDANCE_MARKED = "attendanceMarked";
    public static final String CLASS_ATTENDANCE_STUDENT_VERIFIED = "attendanceVerified";
    public static final String CLASS_SUMMARY_UPDATED = "classSummaryUpdated";
    /**
     * The value is "courseRoleChanged", singular and without "Team".
     */
    public static final String COURSE_TEAM_ROLES_CHANGED = "courseRoleChanged";
    public static final String ADDED_TO_COURSE = "addedToCourse";
    public static final String ADDED_TO_COURSE_TEAM = "addedToCourseTeam";
    public static final String ANNOUNCEMENT_ADDED = "announcementAdded";
    public static final String COURSE_REMOVED = "courseRemoved";
    public static final String CHECK_MEETING_JOIN = "checkMeetingJoin";
    public static final String ATTENDANCE_SCHEDULED_TO_START = "attendanceScheduledToStart";
    public static final String STUDENT_ATTENDANCE_UPDATE = "studentAttendanceUpdate";
    public static final String WORD_CLOUD_GENERATED = "wordCloudGenerated";
    public static final String WORD_CLOUD_AVAILABLE = "wordCloudAvailable";
    public static final String MEETING_STARTED = "meetingStarted";
    public static final String MEETING_ENDED = "meetingEnded";
    public static final String MEETING_RECORDINGS_PUBLISHED = "meetingRecordingsPublished";
    /**
     * Only this meeting value starts with "zoom"; the other meeting values start with "meeting".
     */
    public static final String MEETING_FORCE_CLOSED = "zoomMeetingForceClosed";
    public static final String ASSIGNMENT_PUBLISHED = "assignmentPublished";
    public static final String ASSIGNMENT_PUBLISHED_UPDATED = "assignmentPublishedUpdated";
    public static final String ASSIGNMENT_SUBMITTED = "assignmentSubmitted";
    /**
     * The value is "submissionRetracted", which does not contain the word "assignment".
     */
    public static final String ASSIGNMENT_RETRACTED = "submissionRetracted";
    public static final String DISCUSSION_PUBLISHED = "discussionPublished";
    public static final String DISCUSSION_PUBLISHED_UPDATED = "discussionPublishedUpdated";
    public static final String RESOURCE_PUBLISHED = "resourcePublished";
    public static final String RESOURCE_PUBLISHED_UPDATED = "resourcePublishedUpdated";

}
