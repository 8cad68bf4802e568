/*
 * Collects the result codes that a started activity sets before finishing and that its caller
 * matches in onActivityResult, grouped by feature. All are positive, so none equals
 * Activity.RESULT_OK (-1) or RESULT_CANCELED (0). Several are sums or offsets of another constant,
 * so changing a base moves the codes built on it.
 */
package com.evneto.acadly.android.util;

public class ResultCodes {

    /**
     * Started Attendance
     */
    public static final int ATTENDANCE_STARTED_DIALOG = 371992;

    //Book constants
    public static final int BOOK_EDIT_RESULT_CODE=21;
    /**
     * Book codes run from 21 to 24 in the order edit, add, cancel, delete.
     */
    public static final int BOOK_ADD_RESULT_CODE=21+1;
    public static final int BOOK_CANCEL_RESULT_CODE=21+2;
    public static final int BOOK_DELETE_RESULT_CODE=21+3;

    //Link constants
    public static final int LINK_EDIT_RESULT_CODE=3+28;
    /**
     * 3+28 is 31, so the link codes run from 31 to 34 in the same order as the book codes.
     */
    public static final int LINK_ADD_RESULT_CODE=(3+28)+1;
    public static final int LINK_CANCEL_RESULT_CODE=(3+28)+2;
    public static final int LINK_DELETE_RESULT_CODE=(3+28)+3;

    //Topic constants
    public static final int SUBTOPIC_EDIT_RESULT_CODE=11+1;
    /**
     * Topic codes span 11 to 15, with TOPIC_EDIT_RESULT_CODE at 11 sitting below the subtopic
     * codes.
     */
    public static final int SUBTOPIC_ADD_RESULT_CODE=11+2;
    public static final int TOPIC_EDIT_RESULT_CODE=11;
    public static final int TOPIC_ADD_RESULT_CODE=11+3;
    public static final int TOPIC_DELETE_RESULT_CODE=11+4;

    //Resource constants
    public static final int RESOURCE_SAVE_RESULT_CODE=61+40;
    public static final int RESOURCE_PUBLISH_RESULT_CODE=(61+40)+1;

    //Quiz constants
    public static final int Quiz_PENALIZING_RESULT_CODE=13+28;
    /**
     * 13+28 is 41, so the three scoring schemes give 41, 42 and 43; the question codes built from
     * 13+38 run from 51 to 56.
     */
    public static final int Quiz_NEUTRAL_RESULT_CODE=(13+28)+1;
    public static final int Quiz_INCENTIVIZING_RESULT_CODE=(13+28)+2;
    public static final int QUIZ_QUESTION_EDIT_RESULT_CODE=13+38;
    public static final int QUIZ_QUESTION_ADD_RESULT_CODE=(13+38)+1;
    public static final int QUIZ_QUESTION_CANCEL_RESULT_CODE=(13+38)+2;
    public static final int QUIZ_QUESTION_DELETE_RESULT_CODE=(13+38)+3;
    public static final int QUIZ_PUBLISH_RESULT_CODE=(13+38)+4;
    public static final int QUIZ_QUESTION_REORDER_RESULT_CODE=(13+38)+5;
    public static final int QUIZ_SUBMITTED_RESULT_CODE=80+1;

    // Discussion constants
    public static final int DISSCUSSION_SAVE_RESULT_CODE=81+10;
    public static final int DISSCUSSION_PUBLISH_RESULT_CODE=(81+10)+1;

    //Query result code
    public static final int QUERY_SAVE_RESULT_CODE=80+31;

    // poll constants
    public static final int POLL_QUESTION_EDIT_RESULT_CODE=71;
    public static final int POLL_QUESTION_ADD_RESULT_CODE=72;

    //assignment constants
    public static final int ASSGN_PUBLISH_RESULT_CODE=85-2;
    /**
     * Assignment codes run from 83 to 88 around ASSGN_QUESTION_EDIT_RESULT_CODE at 85; submission
     * is 82, one after the quiz's 81.
     */
    public static final int ASSGN_QUESTION_ADD_RESULT_CODE=85-1;
    public static final int ASSGN_QUESTION_EDIT_RESULT_CODE=85;
    public static final int ASSGN_QUESTION_DELETE_RESULT_CODE=85+1;
    public static final int ASSGN_INS_GRADED_STUDENT_SUBMISSION_RESULT_CODE=85+2;
    public static final int ASSGN_QUESTION_UPDATED=85+3;
    public static final int ASSGN_SUBMITTED_RESULT_CODE=80+2;

    //announcement constants
    public static final int ANNCMT_SAVE_RESULT_CODE=120+1;

    //weekly schedule class
    public static final int CLASS_SCHEDULE_CHANGE_RESULT_CODE=80+51;
    /**
     * Derived as 131+19, which is 150.
     */
    public static final int CLASS_REFRESH_PAGE=CLASS_SCHEDULE_CHANGE_RESULT_CODE+19;
    public static final int ADD_WEEKLY_CLASS_RESULT_CODE=60+81;
    /**
     * 60+81 is 141, so the removal code is 142.
     */
    public static final int REMOVE_WEEKLY_CLASS_RESULT_CODE=ADD_WEEKLY_CLASS_RESULT_CODE+1;
    public static final int ADD_WEEKLY_SCHEDULE_RESULT_CODE = 151;
    /**
     * One above SUGGESTED_ACTIVITY_HOME_PAGE in RequestCodes, so 1812; changing that request code
     * also moves this result code.
     */
    public static final int CLOSE_SUGGESTED_PAGE=RequestCodes.SUGGESTED_ACTIVITY_HOME_PAGE+1;
    public static final int ZOOM_MEETING_LEAVE = 1131;

}
