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

/**
 * Stored course keyed by _id; Realm rejects or replaces a second object with the same _id,
 * depending on how it is written.
 */
public class CourseDataRealm extends RealmObject {

   //System Params
    @PrimaryKey
    public String _id;
    public CourseUserStatDataRealm userStatsData;

    //Main Course Params
    public CourseDetailsRealm details;
    public String canProxy;
    public String canStream;
    public String joinCode;
    public String enrolmentType;
    public String isPro;
    public String courseInfoDescription;
    public RealmList<CourseInfoOfficeHoursRealm> courseInfoOfficeHoursRealm;
    public String courseTimezone;
    public CourseActivitiesRealm activities;
    public String totalActivities;
    public CourseStatusRealm status;
    public RealmList<CourseTeamRealm> team;

    //Course Timeline Dates
    public CourseDatesRealm courseDates;

    /**
     * isArchive is an int that starts at 0, unlike the other flags here, which are strings.
     */
    public int isArchive;
    public String lastUpdated;
    public String courseType;
    /**
     * Realm needs a public no-argument constructor. This one also presets the nested objects and
     * lists, so an unmanaged instance never holds null for them.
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
}
