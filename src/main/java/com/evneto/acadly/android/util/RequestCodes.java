/*
 * Collects the integer request codes that activities pass when starting another activity for a
 * result and then match in onActivityResult, grouped by feature. Several values are written as
 * products or offsets, and some are derived from another constant, so changing a base constant
 * also moves every code built on it.
 */
package com.evneto.acadly.android.util;

/**
 * class to store request codes as static members
 */
public class RequestCodes {

    // constants for Quiz
    public static final int QUIZ_PAGE_ACTIVITY_REQUEST_CODE=125;
    /**
     * 4*29 evaluates to 116, and the true/false code right below it is 117.
     */
    public static final int QUIZ_MCQ_QUESTION_REQUEST_CODE=4*29;
    public static final int QUIZ_TF_QUESTION_REQUEST_CODE=4*29+1;
    public static final int QUIZ_ADD_QUESTION_REQUEST_CODE=118;
    public static final int QUIZ_QUESTION_REORDER_REQUEST_CODE=41;
    /**
     * 5*23 is 115; the edit-question code after it is 4*35, or 140, next to
     * PUBLISH_QUIZ_REQUEST_CODE at 141.
     */
    public static final int QUIZ_SCORING_SCHEME_REQUEST_CODE=5*23;
    public static final int QUIZ_EDIT_QUESTION_REQUEST_CODE=4*35;
    public static final int PUBLISH_QUIZ_REQUEST_CODE=141;
    public static final int EDIT_QUIZ_DESC_REQUEST_CODE=185;

    // constants for Discussion
    public static final int PUBLISH_DISCUSSION_REQUEST_CODE=135;
    public static final int EDIT_DISCUSSION_REQUEST_CODE=134;
    /**
     * 2*68 is 136, one above the publish code at 135.
     */
    public static final int DISCUSSION_PAGE_ACTIVITY_REQUEST_CODE=2*68;

    // constants for resource
    public static final int PUBLISH_RESOURCE_REQUEST_CODE=6*23;
    /**
     * With 6*23 giving 138 above, the resource codes run from 137 to 139.
     */
    public static final int RESOURCE_PAGE_ACTIVITY_REQUEST_CODE=139;
    public static final int EDIT_RESOURCE_REQUEST_CODE=137;

    // constants for query
    public static final int ADD_QUERY_REQUEST_CODE=142;
    /**
     * 7*20+3 is 143, right after ADD_QUERY_REQUEST_CODE at 142.
     */
    public static final int QUERY_PAGE_ACTIVITY_REQUEST_CODE=7*20+3;

    // constants for the announcement
    public static final int ADD_ANNCMNT_REQUEST_CODE=12*12;
    /**
     * 12*12 is 144, so the announcement and assignment add codes are 144 and 145.
     */
    public static final int ADD_ASSGMNT_REQUEST_CODE=12*12+1;

    // constants for the assignment
    public static final int ASSGN_ADD_QUESTION_REQUEST_CODE=110;
    public static final int ASSGN_ADD_QUESTION_POP_REQUEST_CODE=126;
    public static final int ASSGN_PUBLISH_WARNING_POP_REQUEST_CODE=127;
    public static final int ASSGN_ADD_PROBLEM_DETAILS_REQUEST_CODE=128;
    public static final int ASSGN_EDIT_PROBLEM_DETAILS_REQUEST_CODE=184;
    public static final int GET_FILE_NAME_REQUEST_CODE=129;
    /**
     * 20*30 is 600, far from the other assignment codes, which sit between 110 and 184.
     */
    public static final int ASSGN_ADD_PROBLEM_SUBMISSION_TYPE_REQUEST_CODE=20*30;
    public static final int GET_EDIT_ASSGN_DESC_REQUEST_CODE=130;
    /**
     * 8*16+3 is 131, 7*18+6 is 132 and 7*19+0 is 133, following GET_EDIT_ASSGN_DESC_REQUEST_CODE
     * at 130.
     */
    public static final int STU_QUIZ_PAGE_ACTIVITY_REQUEST_CODE=8*16+3;
    public static final int STU_ASSGN_PAGE_ACTIVITY_REQUEST_CODE=7*18+6;
    public static final int INS_ASSGN_ANALYTICS_PAGE_REQUEST_CODE=7*19+0;

    // constants for assignment and announcement
    public static final int REMOVE_ASSGMNT_REQUEST_CODE=6*24+3;
    /**
     * 6*24+2 is 146, one below the remove code at 6*24+3, or 147.
     */
    public static final int STU_ANNCMNT_PAGE_REQUEST_CODE=6*24+2;

    // constants for edit weekly class schedule code
    public static final int CLASS_START_POP_REQUEST_CODE=3*61;
    /**
     * The schedule codes count down from CLASS_START_POP_REQUEST_CODE at 3*61, or 183: this one is
     * 182, then 181 for CHANGE_CLASS_SCHEDULE_REQUEST_CODE.
     */
    public static final int CLASS_CHANGE_SCHEDULE_POP_REQUEST_CODE=3*60+2;
    public static final int CHANGE_CLASS_SCHEDULE_REQUEST_CODE=3*60+1;
    /**
     * 3*57 is 171, and the instructor code after it is 172.
     */
    public static final int COURSE_PAGE_REQUEST_CODE=3*57;
    public static final int SET_INSTRUCTOR_REQUEST_CODE=3*57+1;
    public static final int EDIT_QUIZ_TITLE_REQUEST_CODE=199;
    public static final int EDIT_ASSGN_TITLE_REQUEST_CODE=8*25+1;
    public static final int EDIT_POLL_TITLE_REQUEST_CODE=200;
    /**
     * The five formula inputs run from 194 to 198, between RICH_TEXT_INPUT at 193 and
     * EDIT_QUIZ_TITLE_REQUEST_CODE at 199.
     */
    public static final int FORMULA_RAW_INPUT=8*24+2;
    public static final int FORMULA_RAW_INPUT_ONE=8*24+3;
    public static final int FORMULA_RAW_INPUT_TWO=8*24+4;
    public static final int FORMULA_RAW_INPUT_THREE=8*24+5;
    public static final int FORMULA_RAW_INPUT_FOUR=8*24+6;
    /**
     * 3*53+2 is 161, 3*51+1 is 154 and 3*50+2 is 152, interleaved with the camera codes 151 and
     * 153.
     */
    public static final int SET_TIMEZONE_REQUEST_CODE=3*53+2;
    public static final int SELECT_IMAGE_FILE_REQUEST_CODE=3*51+1;
    public static final int SELECT_FILE_REQUEST_CODE=3*50+2;
    public static final int REQUEST_CAMERA_REQUEST_CODE=151;
    public static final int CROP_CAMERA_REQUEST_CODE=153;
    public static final int SELECT_IMAGE_FILE_REQUEST_CODE_ONE=155;
    public static final int SELECT_IMAGE_FILE_REQUEST_CODE_TWO=156;
    public static final int SELECT_IMAGE_FILE_REQUEST_CODE_THREE=157;
    public static final int SELECT_IMAGE_FILE_REQUEST_CODE_FOUR=158;
    /**
     * 5*22 evaluates to 110, and 21*9 on the next line to 189.
     */
    public static final int ADD_WEEKLY_CLASS_REQUEST_CODE=5*22;
    public static final int UPDATE_CLASS_REQUEST_CODE=21*9;
    public static final int ADD_STUDENT_POP_IN_COURSE_ANALYTICS=192;
    public static final int ADD_STUDENT_IN_COURSE_ANALYTICS=190;
    /**
     * 7*29 is 203 and 7*29+1 is 204, just before the copy-archive codes 205 and 206.
     */
    public static final int ARCHIVES_ANNOUNCEMENT_REQUEST_CODE=7*29;
    public static final int ARCHIVES_ASSIGNMENT_REQUEST_CODE=7*29+1;
    public static final int COPY_ARCHIVES_ACTIVITY_REQUEST_CODE=205;
    public static final int COPY_ARCHIVES_COURSE_REQUEST_CODE=206;
    public static final int SELECT_IMAGE_FILE_COMMENT_REQUEST_CODE=202;
    public static final int COMMENT_DETAILS_REQUEST_CODE=207;

    //Rich text specific Permission
    public static final int APP_OVERLAY_PERMISSION=12345;
    public static final int RICH_TEXT_INPUT=193;
    /**
     * 50*10+1 is 501 and 50*10+2 is 502.
     */
    public static final int FORMULA_OPTION_RAW_INPUT=50*10+1;
    public static final int SELECT_IMAGE_OPTION_FILE_REQUEST_CODE=50*10+2;

    //constants for published quiz edits
    public static final int EDIT_PUB_QUIZ_SCORING_SCHEME_REQUEST_CODE=251;
    /**
     * The published-quiz edit codes occupy 250 to 253 but are declared out of numeric order.
     */
    public static final int EDIT_PUB_QUIZ_QUESTION_REQUEST_CODE=253;
    public static final int EDIT_PUB_QUIZ_INSTRUCTION_REQUEST_CODE=252;
    public static final int EDIT_PUB_QUIZ_TITLE_REQUEST_CODE=250;

    // Constants for common flag for activity details with post
    public static final int EDIT_PUBLISHED_ACTIVITY=550;
    public static final int EDIT_PUBLISH_PREFERENCE=551;
    /**
     * 60*24+1 is 1441.
     */
    public static final int SAVE_ACTIVITY_PREFERENCE_CODE=60*24+1;

    //constants for suggested activities and word cloud
    public static final int SUGGESTED_ACTIVITY_HOME_PAGE=1811;
    public static final int  WORD_CLOUD_EDIT_DETAILS=3791;

    //constants for class activities
    public static final int ADD_PRE_CLASS_REQUEST_CODE=3*62;
    /**
     * 3*62 is 186, so the class-activity codes are 186, 187 and 188.
     */
    public static final int ADD_IN_CLASS_REQUEST_CODE=3*62+1;
    public static final int MOVE_UN_PUBLISH_ACTIVITY_REQUEST_CODE=3*62+2;

    //constants for course and class edits
    public static final int EDIT_COURSE_DESCRIPTION_REQUEST_CODE=16;
    /**
     * The course edit codes are offsets from 16: team 17, book 18, date 19 and office hours 20, so
     * changing the base shifts all four.
     */
    public static final int EDIT_COURSE_TEAM_REQUEST_CODE=EDIT_COURSE_DESCRIPTION_REQUEST_CODE+1;
    public static final int EDIT_COURSE_BOOK_REQUEST_CODE=EDIT_COURSE_DESCRIPTION_REQUEST_CODE+2;
    public static final int EDIT_COURSE_DATE_REQUEST_CODE=EDIT_COURSE_DESCRIPTION_REQUEST_CODE+3;
    public static final int EDIT_COURSE_INFO_BOOK_REQUEST_CODE=119;
    public static final int EDIT_COURSE_OFFICE_HOURS_REQUEST_CODE=EDIT_COURSE_DESCRIPTION_REQUEST_CODE+4;
    public static final int EDIT_CLASS_DESCRIPTION_REQUEST_CODE=112;
    /**
     * Likewise, 112 plus one and plus two gives 113 for the class team and 114 for topics.
     */
    public static final int EDIT_CLASS_TEAM_REQUEST_CODE=EDIT_CLASS_DESCRIPTION_REQUEST_CODE+1;
    public static final int EDIT_CLASS_TOPICS_REQUEST_CODE=EDIT_CLASS_DESCRIPTION_REQUEST_CODE+2;

    //constants for course and class creation
    public static final int ADD_COURSE_REQUEST_CODE=111;
    public static final int ADD_CLASS_REQUEST_CODE=15;

    //constants for book, link and topic
    public static final int EDIT_BOOK_DETAILS_REQUEST_CODE=11+1;
    /**
     * The book, link and topic edit codes are 12, 13 and 14, just above TOPIC_DETAILS_REQUEST_CODE
     * at 11.
     */
    public static final int EDIT_LINK_DETAILS_REQUEST_CODE=11+2;
    public static final int EDIT_TOPIC_DETAILS_REQUEST_CODE=11+3;
    public static final int TOPIC_DETAILS_REQUEST_CODE=11;

    //constants for full screen video playback
    public static final int FULL_SCREEN_MODE_VIDEO=1121;

    //constants for poll drawer
    public static final int POLL_QUESTION_EDIT_REQUEST_CODE=3*40+1;
    /**
     * With 3*40+1 at 121 above, the poll codes run from 121 to 124, 3*41 being 123.
     */
    public static final int POLL_PRECLASS_PUBLISH_WARNING_POP=3*40+2;
    public static final int PUBLISH_POLL_REQUEST_CODE=3*41;
    public static final int POLL_PAGE_ACTIVITY_REQUEST_CODE=3*41+1;

    //constants for class updates
    public static final int CHANGE_CLASS_TIMING_REFRESH = 300;
    public static final int CHANGE_CLASS_VENUE_REFRESH = 301;
    public static final int REINSTATE_COURSE_STUDENT_REQUEST_CODE = 101;
    public static final int ADD_WEEKLY_SCHEDULE_REQUEST_CODE = 3792;
    public static final int DELETE_COURSE_TEAM_REQUEST_CODE = 191;
    /**
     * 34*33 is 1122, and the full-screen recording code below is derived from it as 1123.
     */
    public static final int ZOOM_RECORDING_DETAILS = 34*33;
    public static final int ZOOM_RECORDING_FULL_SCREEN = ZOOM_RECORDING_DETAILS+1;
}
