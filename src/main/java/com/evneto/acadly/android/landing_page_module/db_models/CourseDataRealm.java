/*
 * Stores one course as a Realm object whose primary key is _id, so Realm rejects a second object
 * with the same id unless it is written through an update-style insert. The constructor creates
 * every nested object and list up front, so a new instance can be read through without null checks
 * before its fields are filled. Each realmGet$/realmSet$ pair reads or writes exactly one field
 * with no conversion or checks, and getTeam returns the same team list as realmGet$team.
 */
package com.evneto.acadly.android.landing_page_module.db_models;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivitiesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoOfficeHoursRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseStatusRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseUserStatDataRealm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface;

public class CourseDataRealm extends RealmObject
        implements com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface {

   //System Params
    @PrimaryKey
    public String _id;
    /**
     * Starts as an empty CourseUserStatDataRealm from the constructor, not null.
     */
    public CourseUserStatDataRealm userStatsData;

    //Main Course Params
    public CourseDetailsRealm details;
    /**
     * These values are kept as String rather than boolean, so the text from the source is stored
     * unchanged and readers must compare or parse it themselves.
     */
    public String canProxy;
    public String canStream;
    public String joinCode;
    public String enrolmentType;
    public String isPro;
    public String courseInfoDescription;
    /**
     * Holds the course's office-hour entries and starts as an empty list. A course with no office
     * hours keeps an empty list, not null.
     */
    public RealmList<CourseInfoOfficeHoursRealm> courseInfoOfficeHoursRealm;
    public String courseTimezone;
    public CourseActivitiesRealm activities;
    /**
     * Kept apart from the activities object. Nothing in this class keeps this total in step with
     * the per-type counts there.
     */
    public String totalActivities;
    public CourseStatusRealm status;
    public RealmList<CourseTeamRealm> team;

    //Course Timeline Dates
    public CourseDatesRealm courseDates;

    /**
     * The only numeric field. It starts at 0 in the constructor, while every String field starts
     * as null.
     */
    public int isArchive;
    public String lastUpdated;
    public String courseType;
    /**
     * Every nested object and both lists are created here, so a fresh instance never has a null
     * status, details, activities, courseDates, team, office-hours list or userStatsData. Scalar
     * strings such as joinCode stay null until they are set.
     */
    public CourseDataRealm() {
        this.isArchive = 0;
        this.team = new RealmList<>();
        this.status = new CourseStatusRealm();
        this.details = new CourseDetailsRealm();
        this.activities = new CourseActivitiesRealm();
        this.courseDates = new CourseDatesRealm();
        this.courseInfoOfficeHoursRealm = new RealmList<>();
        this.userStatsData = new CourseUserStatDataRealm();
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public CourseUserStatDataRealm realmGet$userStatsData() {
        return userStatsData;
    }

    @Override
    public void realmSet$userStatsData(CourseUserStatDataRealm userStatsData) {
        this.userStatsData = userStatsData;
    }

    @Override
    public CourseDetailsRealm realmGet$details() {
        return details;
    }

    @Override
    public void realmSet$details(CourseDetailsRealm details) {
        this.details = details;
    }

    @Override
    public String realmGet$canProxy() {
        return canProxy;
    }

    @Override
    public void realmSet$canProxy(String canProxy) {
        this.canProxy = canProxy;
    }

    @Override
    public String realmGet$canStream() {
        return canStream;
    }

    @Override
    public void realmSet$canStream(String canStream) {
        this.canStream = canStream;
    }

    @Override
    public String realmGet$joinCode() {
        return joinCode;
    }

    @Override
    public void realmSet$joinCode(String joinCode) {
        this.joinCode = joinCode;
    }

    @Override
    public String realmGet$enrolmentType() {
        return enrolmentType;
    }

    @Override
    public void realmSet$enrolmentType(String enrolmentType) {
        this.enrolmentType = enrolmentType;
    }

    @Override
    public String realmGet$isPro() {
        return isPro;
    }

    @Override
    public void realmSet$isPro(String isPro) {
        this.isPro = isPro;
    }

    @Override
    public String realmGet$courseInfoDescription() {
        return courseInfoDescription;
    }

    @Override
    public void realmSet$courseInfoDescription(String courseInfoDescription) {
        this.courseInfoDescription = courseInfoDescription;
    }

    @Override
    public RealmList<CourseInfoOfficeHoursRealm> realmGet$courseInfoOfficeHoursRealm() {
        return courseInfoOfficeHoursRealm;
    }

    /**
     * Swaps in the given list reference whole, and the list built by the constructor is dropped.
     * Passing null leaves this field null.
     */
    @Override
    public void realmSet$courseInfoOfficeHoursRealm(RealmList<CourseInfoOfficeHoursRealm> courseInfoOfficeHoursRealm) {
        this.courseInfoOfficeHoursRealm = courseInfoOfficeHoursRealm;
    }

    @Override
    public String realmGet$courseTimezone() {
        return courseTimezone;
    }

    @Override
    public void realmSet$courseTimezone(String courseTimezone) {
        this.courseTimezone = courseTimezone;
    }

    @Override
    public CourseActivitiesRealm realmGet$activities() {
        return activities;
    }

    @Override
    public void realmSet$activities(CourseActivitiesRealm activities) {
        this.activities = activities;
    }

    @Override
    public String realmGet$totalActivities() {
        return totalActivities;
    }

    @Override
    public void realmSet$totalActivities(String totalActivities) {
        this.totalActivities = totalActivities;
    }

    @Override
    public CourseStatusRealm realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(CourseStatusRealm status) {
        this.status = status;
    }

    @Override
    public RealmList<CourseTeamRealm> realmGet$team() {
        return team;
    }

    @Override
    public void realmSet$team(RealmList<CourseTeamRealm> team) {
        this.team = team;
    }

    @Override
    public CourseDatesRealm realmGet$courseDates() {
        return courseDates;
    }

    @Override
    public void realmSet$courseDates(CourseDatesRealm courseDates) {
        this.courseDates = courseDates;
    }

    @Override
    public int realmGet$isArchive() {
        return isArchive;
    }

    /**
     * Accepts any int. No range is checked here.
     */
    @Override
    public void realmSet$isArchive(int isArchive) {
        this.isArchive = isArchive;
    }

    @Override
    public String realmGet$lastUpdated() {
        return lastUpdated;
    }

    @Override
    public void realmSet$lastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override
    public String realmGet$courseType() {
        return courseType;
    }

    @Override
    public void realmSet$courseType(String courseType) {
        this.courseType = courseType;
    }

    /**
     * Returns the same team list as realmGet$team, not a copy, so changes made through it change
     * this object's team.
     */
    public RealmList<CourseTeamRealm> getTeam() {
        return team;
    }
}
