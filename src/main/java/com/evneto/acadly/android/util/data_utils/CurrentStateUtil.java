/*
 * Saves and reads the app's current session state in key-value preferences through
 * PreferenceService, with a getter and a setter per key. Plain strings, ints, booleans and longs
 * are passed straight through. Model objects are turned into JSON by one shared Gson instance and
 * parsed back on read. Many getters treat the text "defaultValue", and some also null or empty
 * text, as nothing stored, but each one answers differently: null, an empty string, a fresh model
 * or an empty list. A server clock offset taken from response headers is saved here, and
 * getCurrentTime adds it to the device clock.
 */
package com.evneto.acadly.android.util.data_utils;

import com.evneto.acadly.android.course_info_page_module.models.request_models.CourseInfoOfficeHoursSaveRequest;
import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoResponseObject;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.feedback_page_module.models.FeedbackFormAlertDetailsModel;
import com.evneto.acadly.android.landing_page_module.models.fcm_models.SubcribeCoursesResponse;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.Topic;
import com.evneto.acadly.models.AppVersionLocalModel;
import com.evneto.acadly.models.AvatarModels.AvatarDetailsModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.NotificationDeliveryCheck;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextImageData;
import com.evneto.acadly.models.TopicModels.ReadingObject;
import com.evneto.acadly.models.UserItem;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.models.saved_models.ZoomHandyStateVariables;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * Functions to be call everytime user looks for something from saved preferences, or when updating that Preference
 */
public class CurrentStateUtil {
    /**
     * One Gson instance serves every JSON read and write in this class; Gson instances hold no
     * per-call state and can be shared across threads.
     */
    private static final Gson gson = new Gson();



    //<editor-fold desc="Server url" defaultstate="collapsed">
    public static void putServerUrl(String serverUrl){
        PreferenceService.putString("globalServerUrl",serverUrl);
    }

    public static String getServerUrl(){
        return PreferenceService.getString("globalServerUrl");
    }
    //</editor-fold>



    //<editor-fold desc="User Main Data" defaultstate="collapsed">
    public static void putCurrentUserMainData(UserMainData userMainData){
        // The whole object is stored as one JSON string, so each write replaces the earlier value
        // rather than merging fields into it.
        String userMainDataString = gson.toJson(userMainData);
        PreferenceService.putString("userMainData",userMainDataString);
    }

    public static UserMainData getCurrentUserMainData(){
        String userMainDataString = PreferenceService.getString("userMainData");
        // Null, empty text and the "defaultValue" marker all mean no user is stored; callers get
        // null and must check for it before use.
        if(userMainDataString==null||userMainDataString.equals("defaultValue")||userMainDataString.equals(""))
            return null;
        UserMainData userMainData = gson.fromJson(userMainDataString,UserMainData.class);
        return userMainData;
    }
    //</editor-fold>



    //<editor-fold desc="User Role" defaultstate="collapsed">
    //Check this method if application crashes after updating new values to User_Type enum
    //Whenever changing User_Type Enum make sure to add new elements to last
    public static void putCurrentUserRole(User_Type type){
        // Only the ordinal is stored, so the saved number is matched back by declaration position:
        // ordinal 1 reads back as whichever constant is declared second, even if constants were
        // moved.
        PreferenceService.putInt("userRole",type.ordinal());
    }

    public static User_Type getCurrentUserRole(){
        int role = PreferenceService.getInt("userRole");
        // Indexes values() directly with the stored number, so it must be between zero and the
        // constant count minus one, or the lookup throws ArrayIndexOutOfBoundsException.
        return User_Type.values()[role];
    }
    //</editor-fold>



    //<editor-fold desc="Current Course Code" defaultstate="collapsed">
    public static void putCurrentCourseCodeNew(String courseCode){
        PreferenceService.putString("currentCourseCodeNew",courseCode);
    }

    /**
     * Uses its own key, separate from the course ID key that getCurrentCourseCode reads.
     */
    public static String getCurrentCourseCodeNew(){
        return PreferenceService.getString("currentCourseCodeNew");
    }
    //</editor-fold>



    //<editor-fold desc="Current Course Archive?" defaultstate="collapsed">
    public static void putIsArchiveCourse(String isArchiveCourse){
        // The archive flag is kept as text, not a boolean, so callers compare strings when reading
        // it back.
        PreferenceService.putString("currentCourseIsArchive",isArchiveCourse);
    }

    public static String getIsArchiveCourse(){
        return PreferenceService.getString("currentCourseIsArchive");
    }

    //</editor-fold>



    //<editor-fold desc="Current Course ID" defaultstate="collapsed">
    public static void putCurrentCourseId(String courseId){
        PreferenceService.putString("currentCourseId",courseId);
    }

    public static String getCurrentCourseId(){
        return PreferenceService.getString("currentCourseId");
    }
    //</editor-fold>



    //<editor-fold desc="Current Course Code" defaultstate="collapsed">
    public static String getCurrentCourseCode(){
        // Reads the "currentCourseId" key, so it returns exactly what getCurrentCourseId returns
        // and nothing written by putCurrentCourseCodeNew.
        return PreferenceService.getString("currentCourseId");
    }
    //</editor-fold>



    //<editor-fold desc="Current Course Info" defaultstate="collapsed">
    public static void putCurrentCourseInfo(CourseInfoResponseObject currentCourseInfo){
        String currentCourseInfoString = gson.toJson(currentCourseInfo);
        PreferenceService.putString("courseInfo",currentCourseInfoString);
    }

    public static CourseInfoResponseObject getCurrentCourseInfo(){
        String currentCourseInfoString = PreferenceService.getString("courseInfo");
        // Only the "defaultValue" marker yields null here; any other stored text, empty text
        // included, is handed to Gson.
        if (currentCourseInfoString.equals("defaultValue")){
            return null;
        }
        return gson.fromJson(currentCourseInfoString,CourseInfoResponseObject.class);
    }
    //</editor-fold>



    //<editor-fold desc="Current Course Syllabus" defaultstate="collapsed">
    public static void putCurrentSyllabus(List<Topic> valueTopics){
        String valueTopicsString = gson.toJson(valueTopics);
        PreferenceService.putString("valueTopics",valueTopicsString);
    }

    public static List<Topic> getCurrentSyllabus(){
        // The anonymous TypeToken subclass keeps the generic element type despite erasure, so Gson
        // builds Topic objects instead of plain maps.
        Type type = new TypeToken<ArrayList<Topic>>() {}.getType();
        String valueTopicsString = PreferenceService.getString("valueTopics");
        try {
            return gson.fromJson(valueTopicsString, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
    //</editor-fold>



    //<editor-fold desc="Current Class ID" defaultstate="collapsed">
    public static void putCurrentClassId(String currentClassId){
        PreferenceService.putString("currentClassId",currentClassId);
    }

    public static String getCurrentClassId(){
        return PreferenceService.getString("currentClassId");
    }
    //</editor-fold>



    //<editor-fold desc="Current class Sub type" defaultstate="collapsed">
    public static void putCurrentClassSubType(String classSubType){
        PreferenceService.putString("currentClassSubType",classSubType);
    }

    public static String getCurrentClassSubType(){
        return PreferenceService.getString("currentClassSubType");
    }
    //</editor-fold>



    //<editor-fold desc="Current class Name" defaultstate="collapsed">
    public static void putCurrentClassNum(String classNum){
        PreferenceService.putString("currentClassNum",classNum);
    }

    public static String getCurrentClassNum(){
        String classNum = PreferenceService.getString("currentClassNum");
        // Null, empty text and the marker all become an empty string, so callers can put the
        // result straight into display text without a null check.
        if(classNum==null||classNum.equals("")||classNum.equals("defaultValue"))
            return "";
        return classNum;
    }
    //</editor-fold>



    //<editor-fold desc="Current class TrueNum" defaultstate="collapsed">
    public static void putCurrentClassTrueNum(String classTrueNum){
        PreferenceService.putString("currentClassTrueNum",classTrueNum);
    }

    public static String getCurrentClassTrueNum(){
        String classTrueNum = PreferenceService.getString("currentClassTrueNum");
        // Same handling as getCurrentClassNum: any absent form becomes an empty string, never
        // null.
        if(classTrueNum==null||classTrueNum.equals("")||classTrueNum.equals("defaultValue"))
            return "";
        return classTrueNum;
    }
    //</editor-fold>



    //<editor-fold desc="Current Assignment ID" defaultstate="collapsed">
    public static void putCurrentAssgnId(String assignmentId){
        // The reader and the writer share this exact key text, spelling included; changing it in
        // one place only would make earlier saved values unreachable.
        PreferenceService.putString("currentAssignmnetId",assignmentId);
    }

    public static String getCurrentAssgnId(){
        return PreferenceService.getString("currentAssignmnetId");
    }
    //</editor-fold>



    //<editor-fold desc="Current Assignment Number" defaultstate="collapsed">
    public static void putCurrentAssgnNum(String assignmentNum){
        PreferenceService.putString("currentAssignmentNum",assignmentNum);

    }

    public static String getCurrentAssgnNum(){
        return PreferenceService.getString("currentAssignmentNum");
    }
    //</editor-fold>



    //<editor-fold desc="Check in count" defaultstate="collapsed">
    public static int getCheckInCount() {
        return PreferenceService.getInt("checkInCount");
    }

    public static void putCheckInCount(int checkInCount) {
        PreferenceService.putInt("checkInCount",checkInCount);
    }
    //</editor-fold>



    //<editor-fold desc="Check in Notification ID" defaultstate="collapsed">
    public static String getCheckInNotifyId() {
        return PreferenceService.getString("checkInNotifyId");
    }

    public static void putCheckInNotifyId(String checkInNotifyId) {
        PreferenceService.putString("checkInNotifyId",checkInNotifyId);
    }
    //</editor-fold>



    //<editor-fold desc="Current Class Status" defaultstate="collapsed">
    public static String getCurrentClassStatus() {
        return PreferenceService.getString("globalcurrentclassStatus");
    }

    public static void putCurrentClassStatus(String currentClassStatus) {
        PreferenceService.putString("globalcurrentclassStatus",currentClassStatus);
    }
    //</editor-fold>



    //<editor-fold desc="Current Class Type" defaultstate="collapsed">
    public static String getCurrentClassType() {
        return PreferenceService.getString("globalcurrentclasstype");
    }

    public static void putCurrentClassType(String currentClassType) {
        PreferenceService.putString("globalcurrentclasstype",currentClassType);
    }
    //</editor-fold>



    //<editor-fold desc="Notification Meeting" defaultstate="collapsed">
    public static String getIsNotification(){
        // The notification flag is stored as text, so its value depends on whatever string the
        // caller wrote.
        return PreferenceService.getString("inNotification");
    }

    public static void putIsNotification(String isNotification){
        PreferenceService.putString("inNotification", isNotification);
    }
    //</editor-fold>



    //<editor-fold desc="Bundle Stance" defaultstate="collapsed">
    public static boolean getIsBundleStance(){
        return PreferenceService.getBoolean("isBundleStance");
    }

    public static void putIsBundleStance(boolean isBundleStance){
        PreferenceService.putBoolean("isBundleStance", isBundleStance);
    }
    //</editor-fold>



    //<editor-fold desc="Current Question ID" defaultstate="collapsed">
    public static void putCurrentQuestionId(String questionId){
        PreferenceService.putString("currentQuestionId",questionId);
    }

    public static String getCurrentQuestionId(){
        return PreferenceService.getString("currentQuestionId");
    }
    //</editor-fold>



    //<editor-fold desc="Current Quiz Id" defaultstate="collapsed">
    public static void putCurrentQuizId(String quizId){
        PreferenceService.putString("currentQuizId",quizId);
    }

    public static String getCurrentQuizId(){
        return PreferenceService.getString("currentQuizId");
    }
    //</editor-fold>



    //<editor-fold desc="Current Reading Object" defaultstate="collapsed">
    public static void putCurrentReadingObject(ReadingObject readingObject){
        String currentReadingObject = gson.toJson(readingObject);
        PreferenceService.putString("readingObject",currentReadingObject);
    }

    public static ReadingObject getCurrentReadingObject(){
        String currentReadingObject = PreferenceService.getString("readingObject");
        // The stored text is parsed with no marker or null check, and nothing here catches a
        // JsonSyntaxException, so malformed text reaches the caller as an exception.
        return gson.fromJson(currentReadingObject,ReadingObject.class);
    }
    //</editor-fold>



    //<editor-fold desc="In Attendance" defaultstate="collapsed">
    public static String getIsAttendance(){
        return PreferenceService.getString("inAttendance");
    }

    public static void putIsAttendance(String isAttendance){
        PreferenceService.putString("inAttendance", isAttendance);
    }
    //</editor-fold>



    //<editor-fold desc="Current Class Attendance Proxy Data" defaultstate="collapsed">
    public static String getCurrentClassAttendanceProxyData(){
        return PreferenceService.getString("globalattendanceproxydata");
    }

    public static void putCurrentClassAttendanceProxyData(String proxy){
        PreferenceService.putString("globalattendanceproxydata", proxy);
    } //</editor-fold>



    //<editor-fold desc="Global Attendance worker alarm set?" defaultstate="collapsed">
    public static boolean getHasAlarmWorkerSet(){
        return PreferenceService.getBoolean("globalAttendanceWorkerAlarmSet");
    }

    public static void putHasAlarmWorkerSet(boolean hasAlarmWorkerSet){
        PreferenceService.putBoolean("globalAttendanceWorkerAlarmSet", hasAlarmWorkerSet);
    }

    //</editor-fold>



    //<editor-fold desc="Is attendance Progress?" defaultstate="collapsed">
    public static boolean getIsAttendanceProgress(){
        return PreferenceService.getBoolean("isAttendanceProgress");
    }

    public static void putIsAttendanceProgress(boolean isAttendanceProgress){
        PreferenceService.putBoolean("isAttendanceProgress", isAttendanceProgress);
    }

    //</editor-fold>



    //<editor-fold desc="Is Attendance Button clicked?" defaultstate="collapsed">
    public static boolean getIsAttendanceButtonTapped(){
        return PreferenceService.getBoolean("isAttendanceButtonTapped");
    }

    public static void putIsAttendanceButtonTapped(boolean isAttendanceButtonTapped){
        PreferenceService.putBoolean("isAttendanceButtonTapped",isAttendanceButtonTapped );
    }

    //</editor-fold>



    //<editor-fold desc="Current Class Attendance Time" defaultstate="collapsed">
    public static void putCurrentClassAttendanceTime(String currentClassAttendanceTime){
        PreferenceService.putString("globalcurrentclassattendancetime",currentClassAttendanceTime);
    }

    public static boolean getIsTapped(){
        return PreferenceService.getBoolean("isTapped");
    }

    public static void putIsTapped(boolean isTapped){
        PreferenceService.putBoolean("isTapped", isTapped);
    }
    //</editor-fold>



    //<editor-fold desc="Current time" defaultstate="collapsed">
    public static long getCurrentTime(){
        // The offset is server seconds minus device seconds, as saved by updateServerTime. Adding
        // it to device seconds gives an estimate of server time: a device time of 1000 with an
        // offset of -5 gives 995.
        long before = PreferenceService.getLong("currentTimeOffset");
        // Milliseconds are divided by 1000 because both the offset and the result are in whole
        // seconds.
        return (System.currentTimeMillis() / 1000L) + before;
    }

    public static boolean getLeftMeetingByBoJoin(){
        return PreferenceService.getBoolean("leftMeetingByBoJoin");
    }

    public static void putLeftMeetingByBoJoin(boolean leftMeetingByBoJoin){
        PreferenceService.putBoolean("leftMeetingByBoJoin", leftMeetingByBoJoin);
    }

    public static FeedbackFormAlertDetailsModel getFeedbackFormDetailsModel(){
        // A fresh default model is the fallback for the marker and for parse failures, so the
        // caller gets a model back instead of an exception.
        FeedbackFormAlertDetailsModel feedbackFormAlertDetailsModel = new FeedbackFormAlertDetailsModel();
        String value = PreferenceService.getString("feedBackFormDetails");
        if(value.equals("defaultValue")){
            return feedbackFormAlertDetailsModel;
        }
        try {
            return gson.fromJson(value,FeedbackFormAlertDetailsModel.class);
        }catch (Exception e){
            return feedbackFormAlertDetailsModel;
        }
    }

    public static boolean getClosedRoomByHost(){
        return PreferenceService.getBoolean("closedRoomByHost");
    }

    public static void putClosedRoomByHost(boolean closedRoomByHost){
        PreferenceService.putBoolean("closedRoomByHost", closedRoomByHost);
    }
    //</editor-fold>



    //<editor-fold desc="Is Device Not Supported?" defaultstate="collapsed">
    public static void putIsDeviceNotSupported(boolean isDeviceUnsupported) {
        PreferenceService.putBoolean("isDeviceUnsupported",isDeviceUnsupported);
    }

    public static boolean getIsDeviceNotSupported() {
        return PreferenceService.getBoolean("isDeviceUnsupported");
    }
    //</editor-fold>



    //<editor-fold desc="Is attendance same device?" defaultstate="collapsed">
    public static boolean getIsAttendanceSameDevice() {
        return PreferenceService.getBoolean("attendanceSameDevice");
    }

    /**
     * Despite its query-like name, this writes the flag; getIsAttendanceSameDevice reads it back.
     */
    public static void isAttendanceSameDevice(boolean isAttendanceSameDevice) {
        PreferenceService.putBoolean("attendanceSameDevice", isAttendanceSameDevice);
    }
    //</editor-fold>



    //<editor-fold desc="Is Repetitive Alarm Set" defaultstate="collapsed">
    public static boolean getIsRepetitiveAlarmSet() {
        return PreferenceService.getBoolean("globalWorkerIsRepetitiveAlarmSet");
    }

    public static void putIsRepetitiveAlarmSet(boolean isRepetitiveAlarmSet) {
        PreferenceService.putBoolean("globalWorkerIsRepetitiveAlarmSet",isRepetitiveAlarmSet);
    }
    //</editor-fold>



    //<editor-fold desc="Is Bluetooth Enabled" defaultstate="collapsed">
    public static boolean getIsBluetoothEnabled() {
        return PreferenceService.getBoolean("isBluetoothEnabled");
    }

    public static void putIsBluetoothEnabled(boolean isBluetoothEnabled) {
        PreferenceService.putBoolean("isBluetoothEnabled",isBluetoothEnabled);
    }
    //</editor-fold>



    //<editor-fold desc="Global Rich Text Image Data" defaultstate="collapsed">
    public static RichTextImageData getRichInputImageData() {
        String richInputImageData = PreferenceService.getString("globalRichTextImageData");

        // This is the same marker that putRichInputImageData writes for a null value, so saving
        // null and reading it back gives null.
        if(richInputImageData.equals("defaultValue"))
            return null;
        return gson.fromJson(richInputImageData,RichTextImageData.class);
    }

    public static void putRichInputImageData(RichTextImageData richTextImageData) {
        // A null image is stored as the marker text rather than JSON, which lets the getter spot
        // it before calling Gson.
        String richInputImageData = richTextImageData!=null ? gson.toJson(richTextImageData) :

                "defaultValue";
        PreferenceService.putString("globalRichTextImageData", richInputImageData);
    }
    //</editor-fold>



    //<editor-fold desc="FCM Token" defaultstate="collapsed">
    public static String getFcmToken() {
        return PreferenceService.getString("fcmToken");
    }

    public static void putFcmToken(String fcmToken) {
        PreferenceService.putString("fcmToken",fcmToken);
    }
    //</editor-fold>



    //<editor-fold desc="Avatar Details" defaultstate="collapsed">
    public static AvatarDetailsModel getAvatarDetails() {
        String avatarDetails = PreferenceService.getString("globalAvatarData");
        // Only the marker returns null; any other text is parsed as it is, with no exception
        // handling.
        if (avatarDetails.equals("defaultValue")){
            return null;
        }else {
            return gson.fromJson(avatarDetails, AvatarDetailsModel.class);
        }
    }

    public static void putAvatarDetails(AvatarDetailsModel avatarDetails) {
        // A null model is written as the JSON text null, not as the marker, so the getter passes
        // it to Gson instead of returning early.
        PreferenceService.putString("globalAvatarData", gson.toJson(avatarDetails));
    }
    //</editor-fold>



    //<editor-fold desc="Notification delivery data" defaultstate="collapsed">
    public static List<NotificationDeliveryCheck> getNotificationDeliveryData() {
        // The TypeToken keeps the List element type so that Gson builds NotificationDeliveryCheck
        // objects.
        Type type = new TypeToken<List<NotificationDeliveryCheck>>() {}.getType();
        String data = PreferenceService.getString("notificationDeliveryData");
        // A value that is absent in any of three forms, or that fails to parse, gives null rather
        // than an empty list, so callers must check for null.
        if (data==null||data.equals("")||data.equals("defaultValue")){
            return null;
        }else {
            try {
                List<NotificationDeliveryCheck> models = new ArrayList<>();
                models = gson.fromJson(data,type);
                return models;
            }catch (Exception e){
                return null;
            }

        }
    }

    public static void updateNotificationDeliveryData(NotificationDeliveryCheck notificationDeliveryCheck) {
        // Read, append, write: the whole list is parsed, the new entry is added and the full list
        // is saved again, so each update costs time in proportion to the list length.
        List<NotificationDeliveryCheck> list = getNotificationDeliveryData();
        // A null or empty list is replaced by a new one-element list. An empty parsed list ends
        // the same way as a missing one: for example, stored "[]" becomes a list holding just this
        // entry.
        if (list!=null && list.size()>0){
            list.add(notificationDeliveryCheck);
        }else {
            list = new ArrayList<>();
            list.add(notificationDeliveryCheck);
        }
        PreferenceService.putString("notificationDeliveryData",gson.toJson(list));
    }

    public static void removeAllNotificationDeliveryData() {
        // Clearing writes the marker instead of removing the key, and getNotificationDeliveryData
        // reads the marker back as null.
        PreferenceService.putString("notificationDeliveryData", "defaultValue");
    }
    //</editor-fold>



    //<editor-fold desc="Office hours data" defaultstate="collapsed">
    public static CourseInfoOfficeHoursSaveRequest getOfficeHoursData() {
        // Stays null unless stored text is non-null, non-empty and not the marker; Gson errors are
        // not caught, so bad text throws to the caller.
        CourseInfoOfficeHoursSaveRequest courseInfoOfficeHoursSaveRequest = null;
        String data = PreferenceService.getString("officeHoursData");
        if (data!=null && !data.equals("defaultValue") && !data.equals("")){
            courseInfoOfficeHoursSaveRequest = gson.fromJson(data,CourseInfoOfficeHoursSaveRequest.class);
        }
        return courseInfoOfficeHoursSaveRequest;
    }

    public static void putCurrentOfficeHoursData(CourseInfoOfficeHoursSaveRequest courseInfoOfficeHoursSaveRequest) {
        // The whole request object is stored as JSON; a null argument becomes the text null, which
        // the getter then passes to Gson.
        PreferenceService.putString("officeHoursData",gson.toJson(courseInfoOfficeHoursSaveRequest));
    }
    //</editor-fold>



    //<editor-fold desc="Zoom handy meeting variables data" defaultstate="collapsed">
    public static ZoomHandyStateVariables getZoomHandyStateVariablesData() {
        // Starts from a new default object, so an absent value still gives the caller a state
        // object; stored text replaces it entirely once parsed.
        ZoomHandyStateVariables zoomHandyStateVariables = new ZoomHandyStateVariables();
        String data = PreferenceService.getString("zoomHandyMeetingVariablesData");
        if (data!=null && !data.equals("") && !data.equals("defaultValue")){
            zoomHandyStateVariables = gson.fromJson(data,ZoomHandyStateVariables.class);
        }
        return zoomHandyStateVariables;
    }

    public static void putZoomHandyStateVariablesData(ZoomHandyStateVariables zoomHandyStateVariables) {
        String data = gson.toJson(zoomHandyStateVariables);
        PreferenceService.putString("zoomHandyMeetingVariablesData",data);
    }
    //</editor-fold>



    //<editor-fold desc="Student list for attendance" defaultstate="collapsed">
    public static List<UserItem> getStudentsListForAttendance() {
        String data = PreferenceService.getString("students_list_for_attendance");
        // When the Utils check rejects the stored text, a new empty list is returned; otherwise
        // the text is parsed as a List of UserItem using an inline TypeToken.
        return !Utils.isDefaultOrNullPreferenceValue(data)?gson.fromJson(data,new TypeToken<List<UserItem>>(){}.getType()):new ArrayList<UserItem>();
    }

    public static void saveStudentsListForAttendance(List<UserItem> userItems) {
        String data = gson.toJson(userItems);
        PreferenceService.putString("students_list_for_attendance",data);
    }
    //</editor-fold>



    //<editor-fold desc="Fcm course subcribe data" defaultstate="collapsed">
    public static SubcribeCoursesResponse getFcmCourseSubcribeData() {
        String data = PreferenceService.getString("fcmCourseSubcribeData");
        SubcribeCoursesResponse model;
        // Same absence rule as the office hours data: null, empty or marker text gives null, and
        // other text is parsed with no exception handling.
        if (data!=null && !data.equals("") && !data.equals("defaultValue")){
            model = gson.fromJson(data,SubcribeCoursesResponse.class);
        }else {
            model = null;
        }
        return model;
    }

    public static void putFcmCourseSubcribeData(SubcribeCoursesResponse subcribeCoursesResponse) {
        PreferenceService.putString("fcmCourseSubcribeData",gson.toJson(subcribeCoursesResponse));
    }
    //</editor-fold>



    //<editor-fold desc="Avatar Timstamp and fetch condition" defaultstate="collapsed">
    public static boolean shouldFetchAvatars() {
        try {
            // The timestamp is stored as text holding epoch seconds, as written by
            // saveAvatarTimestamp, and parsed back into a long here.
            String timestampStr = PreferenceService.getString("avatar_last_fetch_timestamp");

            long lastFetchTimestamp = Long.parseLong(timestampStr);
            // 43,200 seconds is twelve hours, so a fetch is due once more than twelve hours have
            // passed. If the saved time is 1000, the check turns true only from 44,201 onward.
            return (lastFetchTimestamp + 43_200 < (System.currentTimeMillis()/1000));
        }catch (Exception e){
            // Any exception, such as stored text that is not a valid long, is treated as due, so
            // an unreadable timestamp leads to a fetch.
            return true;
        }
    }

    public static void saveAvatarTimestamp() {
        // Uses the raw device clock, not getCurrentTime, matching the device-clock comparison in
        // shouldFetchAvatars so the twelve-hour window is measured on one clock.
        PreferenceService.putString("avatar_last_fetch_timestamp",String.valueOf(System.currentTimeMillis()/1000));
    }
    //</editor-fold>



    //<editor-fold desc="App version" defaultstate="collapsed">
    public static void putAppVersionData(AppVersionLocalModel appVersionLocalModel) {
        PreferenceService.putString("appVersionData",gson.toJson(appVersionLocalModel));
    }

    public static AppVersionLocalModel getAppVersionData() {
        String data = PreferenceService.getString("appVersionData");
        // Calls equals on the stored text directly, so this needs getString to return non-null;
        // only the marker gives null.
        return data.equals("defaultValue")?null:gson.fromJson(data, AppVersionLocalModel.class);
    }
    //</editor-fold>



    //<editor-fold desc="Server Time" defaultstate="collapsed">
    public static void setFeedbackFormDetailsModel(FeedbackFormAlertDetailsModel feedbackFormAlertDetailsModel) {
        PreferenceService.putString("feedBackFormDetails",gson.toJson(feedbackFormAlertDetailsModel));
    }

    public static void setCurrentTimeOffset(Headers headers) {
        // The header name must match what the server sends; OkHttp's Headers.get returns null for
        // a missing header, and updateServerTime then keeps the old offset.
        String acadlyServerTime = headers.get("acadlytime");
        updateServerTime(acadlyServerTime);
    }
    public static void updateServerTime(String serverTime) {
        // Null or empty input leaves the saved offset as it is, so getCurrentTime keeps using the
        // last known offset.
        if (serverTime!=null && !serverTime.equals("")) {
            // Offset is server seconds minus device seconds: a server time of 1000 and a device
            // time of 990 store 10. Text that is not a number throws NumberFormatException to the
            // caller.
            long offset = Long.parseLong(serverTime) - (System.currentTimeMillis()/1000);
            PreferenceService.putLong("currentTimeOffset",offset);
        }
    }
    //</editor-fold>



    //<editor-fold desc="Tips Details" defaultstate="collapsed">
    public static TipsModel getTipsData() {
        // Same fallback as getFeedbackFormDetailsModel: the marker or any parse exception gives a
        // fresh default TipsModel.
        TipsModel tipsModel = new TipsModel();
        String value = PreferenceService.getString("tipsModel");
        if(value.equals("defaultValue")){
            return tipsModel;
        }
        try {
            return gson.fromJson(value, TipsModel.class);
        }catch (Exception e){
            return tipsModel;
        }
    }

    public static void setTipsData(TipsModel tipsModel) {
        PreferenceService.putString("tipsModel",gson.toJson(tipsModel));
    }
    //</editor-fold>

}
