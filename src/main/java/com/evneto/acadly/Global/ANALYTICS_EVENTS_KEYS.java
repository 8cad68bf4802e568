/*
 * Holds short code strings for the parts of an analytics event and joins a chosen sequence of them
 * into one event name separated by underscores. Callers pick an action code, an object code and
 * any qualifiers, then pass them in order to getEventName. The codes themselves carry no
 * behaviour.
 */
package com.evneto.acadly.Global;

public class ANALYTICS_EVENTS_KEYS {

    /**
     * Most values contain no underscore, but ATTENDANCE_MARK and CHECK_IN do, so in a joined name
     * such as ATTN_MRK_ADD not every underscore marks a boundary between parts.
     */
    public static final String ADD = "ADD";
    public static final String UPLOAD = "UPL";
    public static final String DELETE = "DEL";
    public static final String EDIT = "EDT";
    public static final String START = "STR";
    public static final String END = "END";
    public static final String CREATED = "CRE";
    public static final String DESCRIPTION = "DESC";
    public static final String IN_CLASS = "ICLS";
    public static final String HIDDEN = "HDN";
    public static final String QUERY = "QRY";
    public static final String PRE_SUB = "PR";
    public static final String POST_SUB = "PO";
    public static final String STUDENT = "STU";
    public static final String SUBMISSION = "SUB";
    public static final String ASSIGNMENT = "ASGMNT";
    public static final String QUIZ = "QZ";
    public static final String FORMULA = "FM";
    public static final String MCQ = "MCQ";
    public static final String TRUE_FALSE = "TF";
    public static final String POLL = "POLL";
    public static final String QUESTION = "QUE";
    public static final String SET = "SET";
    public static final String MEDIA = "MED";
    public static final String VIDEO = "VID";
    public static final String IMAGE = "IMG";
    public static final String COMMENT = "CMNT";
    public static final String LIKED = "LKD";
    public static final String COURSE = "COURS";
    public static final String CLASS = "CLS";
    public static final String INSTRUCTION = "INS";
    public static final String PRE_CLASS = "PCLS";
    public static final String MOVE = "MOV";
    public static final String ATTENDANCE_MARK = "ATTN_MRK";
    public static final String INSTRUCTOR = "I";
    public static final String TEAM_MEMBER = "TM";
    public static final String THANKED = "THKD";
    public static final String TYPED = "TYPD";
    public static final String URL = "URL";
    public static final String RESOURCE = "RES";
    public static final String REMOVED = "REM";
    public static final String PUBLISHED = "PUB";
    public static final String SUMMARY = "SUM";
    public static final String TOPIC = "TPC";
    public static final String ANNOUNCEMEMT = "ANCMNT";
    public static final String ACTIVITY = "ACT";
    public static final String TA = "TA";
    public static final String CLASS_INCHARGE = "CI";
    public static final String LATE = "LT";
    public static final String ONTIME = "ONTM";
    public static final String FILE = "FIL";
    public static final String DISCUSSION = "DIS";
    public static final String CHECK_IN = "CHCK_IN";
    public static final String USER_ROLE = "ur";
    public static final String UNIVS_SLUG = "us";
    public static final String APPROVE = "APRV";
    public static final String REVIEW = "REV";

    /**
     * Builds the name left to right in argument order, so getEventName(ADD, QUIZ) gives ADD_QZ
     * while getEventName(QUIZ, ADD) gives QZ_ADD. A null array or no arguments returns the empty
     * string.
     */
    public static String getEventName(String... params) {

        String event_name = "";
        if (params != null && params.length > 0) {
            for (String param : params) {
                // Null and empty parts are skipped without leaving a separator, so (ADD, null, "",
                // QUIZ) still yields ADD_QZ rather than ADD___QZ.
                if (param != null && !param.equals("")) {
                    // An empty accumulator marks the first kept part, which is taken without a
                    // leading underscore, and every later part is appended after one.
                    if (event_name.equals("")) {
                        event_name = param;
                    } else {
                        event_name = event_name + "_" + param;
                    }
                }
            }
        }

        return event_name;
    }


}
