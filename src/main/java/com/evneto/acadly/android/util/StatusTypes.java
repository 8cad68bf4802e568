/*
 * Collects the string and integer constants that the rest of the app compares against or passes
 * around: status words, role names, activity and context types, extra keys, tip identifiers, login
 * next-step codes, and a few step and tag numbers. No method here does any work; other classes
 * read the fields directly through the class name. Each field is a compile-time constant, so Java
 * copies its value into every class that uses it, and a changed value takes effect only after
 * those classes are recompiled. Several fields in different groups hold the same text, so a value
 * on its own can't tell which group it came from.
 */
package com.evneto.acadly.android.util;

/**
 * No constructor is declared, so Java supplies a public no-argument one. No member holds
 * per-instance state, and every field is read statically as StatusTypes.NAME.
 */
public class StatusTypes {

    //success String
    public static final String DEFAULT_SUCCESS = "success";

    //defines [temp]
    public static final int CREATE_COURSE_STEP_ONE = 1;
    public static final int CREATE_COURSE_STEP_TWO = 2;
    public static final int CREATE_COURSE_STEP_THREE = 3;
    public static final int CREATE_COURSE_STEP_FOUR = 4;

    //Update Status
    public static final String UPDATE_APP_REQUIRED = "requiredUpdate";
    public static final String UPDATE_APP_NOT_REQUIRED = "notRequiredUpdate";
    public static final String UPDATE_APP_REQUIRED_NO_OPS = "nothing";

    //status types
    public static final String CLASS_STATUS_CLOSED = "closed";
    public static final String CLASS_STATUS_OPEN = "open";
    public static final String CLASS_STATUS_CANCELED = "canceled";
    public static final String CLASS_STATUS_INSESSION = "inSession";
    public static final String CLASS_STATUS_HOLIDAY = "holiday";
    public static final String CLASS_STATUS_NORECORD = "noRecord"; //compatible with attendance status too

    /**
     * Both modality values end in "Class", so a suffix check can't tell them apart; compare the
     * whole string instead.
     */
    public static final String CLASS_MODALITY_ONLINE = "onlineClass";
    public static final String CLASS_MODALITY_IN_PERSON = "inPersonClass";

    /**
     * The texts "manual" and "auto" are also held by ATTENDANCE_FLAG_MANUAL,
     * ACTIVITY_STOP_TYPE_MANUAL and ACTIVITY_STOP_TYPE_AUTO. A string equal to "manual" therefore
     * matches all three manual constants.
     */
    public static final String SUBMISSION_TYPE_MANUAL = "manual";
    public static final String SUBMISSION_TYPE_AUTO = "auto";

    /**
     * A switch over the scoring string needs a default branch, because any value other than these
     * three words reaches none of the cases.
     */
    public static final String QUIZ_SCORING_PENALIZING = "penalizing";
    public static final String QUIZ_SCORING_INCENTIVIZING = "incentivizing";
    public static final String QUIZ_SCORING_NEUTRAL = "neutral";

    public static final String SCHEDULER_ID_DAILY_ATTENDANCE_CHECK = "acadlyDailyAttendanceCheck";
    public static final String SCHEDULER_ID_MINOR_DELAY_ATTENDANCE_RE_CHECK = "acadlyMinorDelayDailyAttendanceCheck";

    //Word Status
    public static final String INACTIVE = "inActive";
    public static final String ACTIVE = "active";
    public static final String LATE = "late";
    public static final String REVIEW = "review";
    public static final String INVITED = "invited";
    public static final String REMOVED = "removed";
    public static final String SUBMITTED = "submitted";
    public static final String IN_PROGRESS = "inProgress";
    /**
     * ROLE_TA and ROLE_STUDENT hold the same text as SIGN_UP_ROLE_TA and SIGN_UP_ROLE_STUDENT.
     * ROLE_CREATOR and ROLE_CREATER differ by one letter, so equals treats them as two separate
     * roles.
     */
    public static final String ROLE_ADMIN = "admin";
    public static final String ROLE_STUDENT = "student";
    public static final String ROLE_INSTRUCTOR = "instructor";
    public static final String ROLE_CREATOR = "creator";
    public static final String ROLE_CREATER = "creater";
    public static final String ROLE_ASSISTANTS = "assistants";
    public static final String ROLE_TA = "ta";
    public static final String IN_CLASS = "inClass";
    public static final String QUERY_INACTIVE = "queryInActive";
    public static final String PRE_CLASS = "preClass";

    //Attendance Status Type
    public static final String ATTENDANCE_STATUS_CHECKIN = "notcheckedin";
    public static final String ATTENDANCE_STATUS_PRESENT = "present";
    /**
     * "notpresent" here and "notPresent" in ATTENDANCE_NOT_PRESENT differ only in case, so equals
     * tells them apart while equalsIgnoreCase does not. ATTENDANCE_STATUS_PRESENT and
     * ATTENDANCE_PRESENT both hold "present" and compare equal.
     */
    public static final String ATTENDANCE_STATUS_NOT_PRESENT = "notpresent";
    public static final String ATTENDANCE_STATUS_PROCESSING = "processing";
    public static final String ATTENDANCE_NOT_PRESENT = "notPresent";
    public static final String ATTENDANCE_PRESENT = "present";
    public static final String ATTENDANCE_ABSENT = "absent";
    public static final String ATTENDANCE_EXCUSED = "excused";
    public static final String ATTENDANCE_NO_RECORD = "noRecord";      //compatible with class Session status too

    public static final String ATTENDANCE_LATE = "late";
    public static final String ATTENDANCE_REMOTE = "remote";
    public static final String ATTENDANCE_CHECKEDIN = "checkedIn";

    /**
     * There are six distinct trigger keys. Any trigger string outside this set matches none of
     * them.
     */
    public static final String ATTENDANCE_PROXY_MARK_TRIGGER_THRESHOLD = "threshold";
    public static final String ATTENDANCE_PROXY_MARK_TRIGGER_T30 = "t30";
    public static final String ATTENDANCE_PROXY_MARK_TRIGGER_T60 = "t60";
    public static final String ATTENDANCE_PROXY_MARK_TRIGGER_T90 = "t90";
    public static final String ATTENDANCE_PROXY_MARK_TRIGGER_T130 = "t130";
    public static final String ATTENDANCE_PROXY_MARK_TRIGGER_PUSHER = "pusher";

    //Attendance Bluetooth data Type
    public static final String ATTENDANCE_SERVICE_ID_ANDROID = "0000-0000-1000-8000-00805F9B34FB";
    public static final String ATTENDANCE_SERVICE_ID_IOS = "e20a39f4-73f5-4bc4-a12f-17d1ad07a961";
    /**
     * The source values "wifi" and "bluetooth" are lowercase, while the hit values "othersHit" and
     * "wifiHit" are camel case. The two groups share no string.
     */
    public static final String ATTENDANCE_CODE_RECIEVED_FROM_WIFI = "wifi";
    public static final String ATTENDANCE_CODE_RECIEVED_FROM_BLUETOOTH = "bluetooth";
    public static final String ATTENDANCE_HIT_OTHERS = "othersHit";
    public static final String ATTENDANCE_HIT_WIFI = "wifiHit";
    public static final String ATTENDANCE_FLAG_TAKE = "take";
    public static final String ATTENDANCE_FLAG_RETAKE = "retake";
    public static final String ATTENDANCE_FLAG_MANUAL = "manual";
    public static final String ATTENDANCE_FLAG_BUTTON_TAP = "buttonTapped";
    public static final String ATTENDANCE_FLAG_TIME_UP = "timeFinished";
    public static final String ATTENDANCE_FLAG_ON_STOP = "onStop";
    public static final String ATTENDANCE_UPDATE_MEMBER = "memberUpdate";
    public static final String ATTENDANCE_UPDATE_RESPONSE = "responseUpdate";
    /**
     * This is a count of seconds; 150 seconds is 150000 milliseconds, as
     * TimeUnit.SECONDS.toMillis(150) gives. The student and instructor windows hold the same
     * number, so changing only one makes them differ.
     */
    public static final int ATTENDANCE_TIME_FOR_STUDENT = 150;  //seconds (2.5 minutes)
    public static final int ATTENDANCE_TIME_FOR_INSTRUCTOR = 150;  //seconds (2.5 minutes)
    /**
     * At 120 seconds, or 120000 milliseconds, this margin is 30 seconds shorter than the
     * 150-second student window above.
     */
    public static final int ATTENDANCE_MARGINAL_TIME_FOR_STUDENT_FCM = 120;  //seconds (2 minutes)

    //Attendance scheduled status
    public static final String ATTENDANCE_SCHEDULED_OVER = "over";
    public static final String ATTENDANCE_SCHEDULED_IN_PROGRESS = "inProgress";
    public static final String ATTENDANCE_SCHEDULED_SCHEDULED = "scheduled";

    //Course Enrolment Status
    public static final String COURSE_ENROLL_STUDENT_ENROLLED = "enrolledStudent";
    public static final String COURSE_ENROLL_STUDENT_PENDING = "pendingStudent";
    public static final String COURSE_ENROLL_STUDENT_REMOVED = "removeStudent";

    //Comment Status
    public static final String COMMENT_STARRED = "starred";
    public static final String COMMENT_UN_HELPFUL = "unhelpful";
    public static final String COMMENT_HELPFUL = "helpful";
    public static final String COMMENT_UN_STARRED = "unstarred";
    public static final String COMMENT_ACTION_AWARDING = "awarding";
    public static final String COMMENT_ACTION_RETRACTING = "retracting";

    //Question Cell
    public static final String QUESTION_DEADLINE_MISSED = "DEADLINEMISSED";
    public static final String QUESTION_UPDATED = "QUESTIONUPDATED";
    public static final String QUESTION_SUBMIT = "SUBMIT";

    //Raised hand Status
    public static final String RAISED_HAND_RESOLVED = "resolve";
    public static final String RAISED_HAND_NEXT = "next";

    //Format Items : [Queries:Questions, AssignmentTasks ...]
    public static final String FORMULA_STRING = "formula";
    public static final String FILE_STRING = "file";
    public static final String IMAGE_STRING = "image";
    public static final String VIDEO_STRING = "video";
    public static final String TEXT_STRING = "text";
    public static final String LINK_STRING = "link";

    //Question Types : [default "Text"]
    public static final String QUESTION_TYPE_MCQ = "mcq";
    public static final String QUESTION_TYPE_TF = "tf";
    public static final String QUESTION_TYPE_REORDER = "reorder";

    //File status types
    public static final String FILE_STATUS_SYLLABUS = "syllabusFile";
    public static final String FILE_STATUS_INFO = "infoFiles";

    //String Types For Topic and Subtopic
    public static final String TOPIC_STRING = "topic";
    public static final String SUB_TOPIC_STRING = "subTopic";
    public static final String ADD_NEW_TOPIC_FOOTER = "AddNewTopic";
    public static final String ADD_NEW_SUBTOPIC_STRING = "AddNewSubtopic";

    //String Types for Course Node
    public static final String NODE_TYPE_LAB = "lab";               //lab
    public static final String NODE_TYPE_LECTURE = "lecture";       //lecture
    public static final String NODE_TYPE_OFFICEHOUR = "officeHour"; //officeHour
    public static final String NODE_TYPE_SEMINAR = "seminar";       //seminar
    public static final String NODE_TYPE_TUTORIAL = "tutorial";     //tutorial

    //syllabus question operation like add, edit, delete
    public static final String OPERATION_QUESTION_ADD = "addQuestion";
    public static final String OPERATION_QUESTION_EDIT = "editQuestion";
    public static final String OPERATION_QUESTION_DELETE = "deleteQuestion";

    //Activity String
    public static final String ACTIVITY_CONTEXT_TYPE_CLASS_PARTICIPATION = "participation";
    public static final String ACTIVITY_CONTEXT_TYPE_ASSIGNEMNT = "assignments";
    /**
     * This is the only activity value that contains a space, so it must be matched with the space
     * included and in lowercase.
     */
    public static final String ACTIVITY_CONTEXT_TYPE_ASSIGNMENT_INSTRUCTIONS = "assignments instruction";
    public static final String ACTIVITY_CONTEXT_TYPE_QUIZ = "quizzes";
    public static final String ACTIVITY_CONTEXT_TYPE_POLL = "polls";
    public static final String ACTIVITY_CONTEXT_TYPE_RESOURCE = "resources";
    public static final String ACTIVITY_CONTEXT_TYPE_ANNOUNCEMENTS = "announcements";
    public static final String ACTIVITY_CONTEXT_TYPE_QUERY = "queries";
    public static final String ACTIVITY_CONTEXT_TYPE_DISCUSSION = "discussions";
    public static final String ACTIVITY_CONTEXT_TYPE_CLASS = "classes";
    public static final String ACTIVITY_CONTEXT_TYPE_COURSE = "course";
    /**
     * Going from a context type to its singular type is not one rule: "quizzes" becomes "quiz" by
     * dropping three letters, "classes" becomes "class" by dropping two, and "queries" becomes
     * "query" by changing the ending.
     */
    public static final String ACTIVITY_TYPE_ANNOUNCEMENT = "announcement";
    public static final String ACTIVITY_TYPE_RESOURCE = "resource";
    public static final String ACTIVITY_TYPE_ASSIGNEMNT = "assignment";
    public static final String ACTIVITY_TYPE_QUIZ = "quiz";
    public static final String ACTIVITY_TYPE_POLL = "poll";
    public static final String ACTIVITY_TYPE_CLASS = "class";
    public static final String ACTIVITY_TYPE_QUERY = "query";
    public static final String ACTIVITY_TYPE_DISCUSSION = "discussion";
    public static final String ACTIVITY_STOP_TYPE_AUTO = "auto";
    public static final String ACTIVITY_STOP_TYPE_MANUAL = "manual";

    //Resource Activity Type
    public static final String TYPE_URL = "url";

    //Enrolment traverse from
    public static final String STUDENT_ENROL_TRAVERSE_FROM_CREATE_COURSE = "enrolmentTraverseCreateCourse";
    public static final String STUDENT_ENROL_TRAVERSE_FROM_COURSE_TIMELINE = "enrolmentTraverseCourseTimeline";

    //sort types
    public static final String SORT_TYPE_ASC_FIRST_NAME = "sortAscFirstName";
    public static final String SORT_TYPE_ASC_LAST_NAME = "sortAscLastName";
    public static final String SORT_TYPE_DESC_FIRST_NAME = "sortDescFirstName";
    public static final String SORT_TYPE_DESC_LAST_NAME = "sortDescLastName";

    //enrollment type
    public static final String ENROLLMENT_TYPE_CODE = "enrolmentCode";
    public static final String ENROLLMENT_TYPE_INVITE = "enrolmentInvite";

    //suggested activity or assignment used in class activity
    public static final String SUGGESTED_ACTIVITY_USED = "suggestedActivityUsed";
    public static final String SUGGESTED_ASSIGNMENT_USED = "suggestedAssignmentUsed";

    public static final String COURSE_TYPE_SYNCED = "synced";
    public static final String COURSE_TYPE_SYSTEM = "system";

    //Directory
    public static final String DIRECTORY_IMAGE = "images";
    public static final String DIRECTORY_DOC = "docs";

    //Stingy String
    public static final String NOT_AVAILABLE = "na";
    public static final String ANONYMOUS = "anonymous";

    //Important numeric string [ :( ]
    public static final String String_ZERO = "0";
    public static final String String_ONE = "1";
    public static final String String_TWO = "2";

    //Default image and formula dimensions
    public static final String DEFAULT_IMAGE_ACW = "320";
    public static final String DEFAULT_IMAGE_ACH = "200";
    public static final String DEFAULT_FORMULA_ACW = "300";
    public static final String DEFAULT_FORMULA_ACH = "100";

    //Misc String [Super Important]
    public static final String FORMULA_INLINE = "inline";
    public static final String REFER_SOURCE_SETTING = "settings";
    public static final String REFER_SOURCE_HOME = "home";
    public static final String PREFERENCE_DEFAULT = "defaultValue";

    public static final String SIGN_UP_USECASE_ASYNC_COURSE = "asyncCourse";
    public static final String SIGN_UP_USECASE_LIVE_ONLINE_COURSE = "liveOnlineCourse";
    public static final String SIGN_UP_USECASE_IN_PERSON_COURSE = "inPersonCourse";
    public static final String SIGN_UP_USECASE_STANDALONE = "standaloneEvent";
    public static final String SIGN_UP_USECASE_CUST_ONLINE_TRAINING = "custOnlineTraining";
    public static final String SIGN_UP_USECASE_CUST_OFFLINE_TRAINING = "custOfflineTraining";
    public static final String SIGN_UP_USECASE_INT_ONLINE_TRAINING = "intOnlineTraining";
    public static final String SIGN_UP_USECASE_INT_OFFLINE_TRAINING = "intOfflineTraining";
    public static final String SIGN_UP_USECASE_NA = "na";

    public static final String SIGN_UP_ROLE_TA = "ta";
    public static final String SIGN_UP_ROLE_FACULTY = "faculty";
    public static final String SIGN_UP_ROLE_STUDENT = "student";
    public static final String SIGN_UP_ROLE_STAFF = "staff";

    public static final String FIREBASE_TOPIC_INSTRUCTOR = "acadly-android-instructor";
    public static final String FIREBASE_TOPIC_STUDENT = "acadly-android-student";
    public static final String FIREBASE_TOPIC_APP_VERSION = "acadly-android-v";

    public static final String DEVICE_ANDROID = "android";
    public static final String SIGN_UP_ORGANISATION_UNIVERSITY = "university";
    public static final String SIGN_UP_ORGANISATION_K12 = "k12";
    public static final String SIGN_UP_ORGANISATION_VOCATIONAL = "vocational";
    public static final String SIGN_UP_ORGANISATION_NON_PROFIT = "nonProfit";
    public static final String SIGN_UP_ORGANISATION_COMPANY = "company";
    public static final String SIGN_UP_ORGANISATION_INDEPENDENT = "independent";

    public static final int CREATE_COURSE_STEP_FIVE = 5;
    public static final int CREATE_COURSE_STEP_SIX = 6;

    public static final int CREATE_COURSE_STEP_TWO_BLUEPRINT = 22;
    public static final int CREATE_COURSE_STEP_TWO_BLUEPRINT_PREVIEW = 23;

    public static final String IS_ARCHIVE = "isArchive";

    //Login Next Types
    public static final String LOGIN_RESPONSE_NEXT_LANDING_PAGE = "landingPage";
    public static final String LOGIN_RESPONSE_NEXT_GO_TO_LOGIN = "gotologin";
    public static final String LOGIN_RESPONSE_NEXT_GET_PASSWORD = "getpassword";
    public static final String LOGIN_RESPONSE_NEXT_PROFILE_NOT_COMPLETED = "profileNotCompleted";
    public static final String LOGIN_RESPONSE_NEXT_SET_PASSWORD = "setpassword";
    public static final String LOGIN_RESPONSE_NEXT_VERIFICATION_AWAITED = "verificationawaited";
    public static final String LOGIN_RESPONSE_NEXT_GET_ROLE_UNIVERSITY_NOT_EXISTS = "getroleune";
    public static final String LOGIN_RESPONSE_NEXT_GET_ROLE_UNIVERSITY_EXISTS = "getroleue";
    public static final String LOGIN_RESPONSE_NEXT_VERIFY_EMAIL = "verifyemail";
    public static final String LOGIN_RESPONSE_NEXT_PASS_NOT_SET = "passwordnotset";
    public static final String LOGIN_RESPONSE_NEXT_THANK_YOU = "thankyou";
    public static final String LOGIN_RESPONSE_NEXT_CHANGE_SERVER = "changeserver";
    public static final String LOGIN_RESPONSE_NEXT_SSO = "sso";

    //Login Next Activity Types
    public static final String SIGNUP_PACKAGE_PATH = "com.evneto.acadly.android.activities.signup_activities.";
    public static final String LOGIN_RESPONSE_NEXT_LANDING_PAGE_ACTIVITY = "LandingPageActivity";
    public static final String LOGIN_RESPONSE_NEXT_GO_TO_LOGIN_ACTIVITY = "goToLogin";
    public static final String LOGIN_RESPONSE_NEXT_GET_PASSWORD_ACTIVITY = "GetPasswordActivity";
    public static final String LOGIN_RESPONSE_NEXT_PROFILE_NOT_COMPLETED_ACTIVITY = "ProfileNotCompleted";
    public static final String LOGIN_RESPONSE_NEXT_SET_PASSWORD_ACTIVITY = "SetPasswordActivity";
    public static final String LOGIN_RESPONSE_NEXT_VERIFICATION_AWAITED_ACTIVITY = "VerificationAwaited";
    public static final String LOGIN_RESPONSE_NEXT_SIGNUP_THANK_YOU_ACTIVITY = "Signup_ThankYou";
    public static final String LOGIN_RESPONSE_NEXT_GET_ROLE_UNIVERSITY_Exists_ACTIVITY = "GetRoleUniversityExists";
    public static final String LOGIN_RESPONSE_NEXT_VERIFY_EMAIL_ACTIVITY = "VerifyEmailActivity";
    public static final String LOGIN_RESPONSE_NEXT_ENTER_TEMP_PASS_ACTIVITY = "EnterTempPass";
    public static final String LOGIN_RESPONSE_NEXT_SET_PASSWORD_WINDOW_EXPIRED_ACTIVITY = "setPasswordWindowExpired";
    public static final String LOGIN_RESPONSE_NEXT_VERIFIED_PASS_NOT_SET_ACTIVITY = "VerfiedPassNotSet";
    public static final String LOGIN_RESPONSE_NEXT_CHANGE_SERVER_ACTIVITY = "changeServer";

    public static final String FEEDBACK_DENIAL_NEVER = "never";
    public static final String FEEDBACK_DENIAL_DELAY = "delay";

    public static final String FEEDBACK_QUESTION_TYPE_SELECT_ONE = "pickOne";
    public static final String FEEDBACK_QUESTION_TYPE_SELECT_MANY = "pickMany";
    public static final String FEEDBACK_QUESTION_TYPE_SELECT_RATE = "rate";
    public static final String FEEDBACK_QUESTION_TYPE_TEXT = "text";

    /**
     * Every cell value starts with "cellType", so none of them can equal a feedback question type
     * above.
     */
    public static final String FEEDBACK_QUESTION_CELL_QUESTION = "cellTypeQuestion";
    public static final String FEEDBACK_QUESTION_CELL_RATING = "cellTypeRating";
    public static final String FEEDBACK_QUESTION_CELL_EDIT_TEXT = "cellTypeEditText";
    public static final String FEEDBACK_QUESTION_CELL_OPTION_SINGLE_SELECT = "cellTypeOptionSingleSelect";
    public static final String FEEDBACK_QUESTION_CELL_OPTION_MULTI_SELECT = "cellTypeOptionMultiSelect";

    public static final String ZOOM_RECORDING_DONE = "done";
    public static final String ZOOM_RECORDING_INPROGRESS = "inProgress";
    public static final String ZOOM_RECORDING_VIEWED = "viewed";

    public static final String ZOOM_RECORDING_FILE_VIDEO = "video";
    public static final String ZOOM_RECORDING_FILE_AUDIO = "audio";
    public static final String ZOOM_RECORDING_FILE_TRANSCRIPT = "transcript";
    public static final String ZOOM_RECORDING_FILE_SECTION = "section";


    //CLASS_SCHEDULE_TYPES
    public static final String CLASS_SCHEDULE_FIRST_10 = "first10";
    public static final String CLASS_SCHEDULE_LAST_10 = "last10";
    public static final String CLASS_SCHEDULE_RANDOM = "random";
    public static final String CLASS_SCHEDULE_TIME_SET = "timeSet";

    /**
     * CLASS_SCHEDULE_FUTURE_ALL and DISCUSSION_ANONYMITY_ALL both hold "all", so the text alone
     * doesn't say which setting it belongs to.
     */
    public static final String CLASS_SCHEDULE_FUTURE_ALL = "all";
    public static final String CLASS_SCHEDULE_FUTURE_SIMILAR = "similar";

    //FLaggedItem : [ the activity id for extra]
    public static final String STRING_ACTIVITY_ID = "activityId";
    public static final String STRING_ACTIVITY_TYPE = "activityType";
    public static final String STRING_ANNOUNCEMENT_ID = "announcementId";
    public static final String STRING_RESOURCE_ID = "resourceId";
    public static final String STRING_ASSIGNMENT_ID = "assignmentId";
    public static final String STRING_QUIZ_ID = "quizId";
    public static final String STRING_POLL_ID = "pollId";
    public static final String STRING_QUERY_ID = "queryId";
    public static final String STRING_DISCUSSION_ID = "discussionId";
    public static final String STRING_CLASS_ID = "classId";
    public static final String STRING_COURSE_ID = "courseId";
    public static final String STRING_CONTEXT_ID = "contextId";
    public static final String STRING_CONTEXT = "context";
    public static final String STRING_ACTIVITY = "activity";


    //Discussion Area anonymity
    public static final String DISCUSSION_ANONYMITY_ALL = "all";
    public static final String DISCUSSION_ANONYMITY_STUDENT = "students";

    public static final String POST_SUB = "postSub";
    public static final String PRE_SUB = "preSub";

    public static final String COPY_MOVE_SAME_COURSE_DIFFERENT_CLASS = "copyMoveSameCourseDifferentClass";
    public static final String COPY_MOVE_DIFFERENT_COURSE = "copyMoveDifferentCourse";
    public static final String COPY_MOVE_SAME_CLASS = "copyMoveSameClass";

    public static final String WORD_STATUS_ACTIVE = "active";
    public static final String WORD_STATUS_REMOVED = "removed";

    /**
     * The eight tags take each value from 0 to 7 exactly once, with 0 used for reinstate, so each
     * tag identifies one action. A new tag needs an unused number, such as 8.
     */
    public static final int WARNING_BOTTOM_SHEET_TAG_NUMBER_DELETE_AWAITED_STUDENT = 1;
    public static final int WARNING_BOTTOM_SHEET_TAG_NUMBER_DELETE_COURSE_TEAM_MEMBER = 2;
    public static final int WARNING_BOTTOM_SHEET_TAG_NUMBER_DELETE_LINK = 3;
    public static final int WARNING_BOTTOM_SHEET_TAG_NUMBER_DELETE_COURSE_BOOK = 4;
    public static final int WARNING_BOTTOM_SHEET_TAG_NUMBER_DELETE_SYLLABUS_TOPIC_BOOK = 5;
    public static final int WARNING_BOTTOM_SHEET_TAG_NUMBER_DELETE_SYLLABUS_TOPIC = 6;
    public static final int WARNING_BOTTOM_SHEET_TAG_NUMBER_DELETE_REINSTATE_STUDENT = 0;
    public static final int WARNING_BOTTOM_SHEET_TAG_NUMBER_DELETE_SCHEDULE = 7;

    public static final String USER_AUTHS_UPDATED = "userAuthsUpdated";

    /**
     * Tip values don't always match their field names. TIP_COURSE_HOME_ADD_COURSE, for example,
     * holds "courseHomeFloatingButton", so search by the value when tracing a stored tip key.
     */
    public static final String TIP_COURSE_HOME_ARCHIVE_VIEW = "courseHomeArchive";
    public static final String TIP_COURSE_HOME_SETTING = "courseHomeSetting";
    public static final String TIP_COURSE_HOME_ADD_COURSE= "courseHomeFloatingButton";

    public static final String TIP_COURSE_PAGE_TIMELINE_ADD_ACTIVITY = "courseMainFloatingButton";
    public static final String TIP_COURSE_PAGE_COMMENT = "courseMainChat";
    public static final String TIP_COURSE_PAGE_ANALYTICS = "courseMainAnalytics";

    public static final String TIP_COURSE_ANALYTICS_PAGE_ADD_STUDENT = "courseAnalyticsAddStudents";
    public static final String TIP_COURSE_ANALYTICS_PAGE_EXPORT_DATA = "courseAnalyticsExport";

    public static final String TIP_CLASS_PAGE_ADD_ACTIVITY = "classMainFloatingButton";
    public static final String TIP_CLASS_PAGE_ADD_QUERY = "classMainQueryAdd";
    public static final String TIP_CLASS_PAGE_COMMENT = "classMainChat";
    public static final String TIP_ASSIGNMENT_PAGE_ADD_QUESTION = "assignmentMainFloatingButton";
    public static final String TIP_ASSIGNMENT_PAGE_QUESTION_NUMBER_PREV_NEXT = "assignmentAttemptNavigation";
    public static final String TIP_ASSIGNMENT_PAGE_ATTEMPT = "assignmentMainAttempt";
    public static final String TIP_ASSIGNMENT_PAGE_QUESTION_NUMBER_SCROLL = "assignmentAttemptScrollTip";
    public static final String TIP_ASSIGNMENT_PAGE_QUESTION_SUBMIT = "assignmentAttemptSubmit";
    public static final String TIP_DISCUSSION_PAGE_COMMENT = "discussionMainComment";
    public static final String TIP_POLL_PAGE_ADD_QUESTION = "pollMainFloatingButton";
    public static final String TIP_POLL_PAGE_CHAT = "pollMainChat";
    public static final String TIP_POLL_PAGE_QUESTION_SUBMIT = "pollMainSubmit";
    public static final String TIP_QUIZ_PAGE_ADD_QUESTION = "quizMainFloatingButton";
    public static final String TIP_QUIZ_PAGE_ATTEMPT = "quizMainAttempt";
    public static final String TIP_QUIZ_PAGE_CHAT = "quizMainChat";
    public static final String TIP_QUIZ_PAGE_QUESTION_NUMBER_PREV_NEXT = "quizAttemptNavigation";
    public static final String TIP_QUIZ_PAGE_QUESTION_NUMBER_SCROLL = "quizQuestionNumberScrollTip";
    public static final String TIP_QUIZ_PAGE_QUESTION_SUBMIT = "quizAttemptSubmit";
    public static final String TIP_QUERY_PAGE_HIDE = "queryMainHide";
    public static final String TIP_QUERY_PAGE_DELETE = "queryMainDelete";
    public static final String TIP_QUERY_PAGE_APPROVE = "queryMainApprove";
    public static final String TIP_QUERY_PAGE_UPVOTE = "queryMainUpvote";
    public static final String TIP_QUERY_PAGE_CLOSE = "queryMainClose";

    public static final String TIP_ACTIVITY_ANALYTICS_PAGE_EXPORT_DATA = "activityAnalyticsExport";

    /**
     * Meeting states are strings, not numbers, and compare only as text. Parse them before any
     * numeric comparison; for example, Integer.parseInt(ZOOM_MEETING_CLOSED) gives 2.
     */
    public static final String ZOOM_MEETING_OPEN = "0";
    public static final String ZOOM_MEETING_IN_PROGRESS = "1";
    public static final String ZOOM_MEETING_CLOSED = "2";

    /**
     * These error texts contain spaces and title-case words, and equals compares them exactly as
     * written, including each space.
     */
    public static final String ZOOM_CUSTOM_ERROR_TYPE_IDENTITY_EXPIRED = "User Identity Expired";
    public static final String ZOOM_CUSTOM_ERROR_TYPE_JOINING = "Meeting Joining Failed";
    public static final String ZOOM_CUSTOM_ERROR_TYPE_SHARE_VIEW_RENDERING = "Share View Rendering Failed";
    public static final String ZOOM_CUSTOM_ERROR_TYPE_MEETING_FAILED = "Meeting Failed";
    public static final String ZOOM_CUSTOM_ERROR_TYPE_SDK_INITIALISED = "Sdk Initialization Failed";

    public static final String ZOOM_CUSTOM_ERROR_ACTIVITY_BASE_APPLICATION = "Base Application";
    public static final String ZOOM_CUSTOM_ERROR_ACTIVITY_CLASS_ACTIVITY = "Class Activity Page";
    public static final String ZOOM_CUSTOM_ERROR_ACTIVITY_PIP_SERVICE = "Zoom Video Pip Service";
    public static final String ZOOM_CUSTOM_ERROR_ACTIVITY_FULL_SCREEN = "Full Screen Zoom Meeting";

    public static final String ZOOM_DUMMY_MEETING_ID = "ZOOM_MEETING_ID_PLACEHOLDER";
    public static final String ZOOM_DUMMY_MEETING_PASSWORD = "ZOOM_MEETING_PASSWORD_PLACEHOLDER";
}
