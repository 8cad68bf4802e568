/*
 * Declares the accessor contract for a stored course record, with one realmGet$ and one realmSet$
 * method for each of 19 fields, so that every column is read and written through one naming
 * scheme. Of those fields, eleven are strings, five are single linked objects, two are lists and
 * one is an int.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivitiesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoOfficeHoursRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseStatusRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseUserStatDataRealm;

public interface com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface {

    public String realmGet$_id();
    /**
     * List-valued fields take and return a whole RealmList, so the setter replaces the list as one
     * value rather than adding single elements.
     */
    public RealmList<CourseInfoOfficeHoursRealm> realmGet$courseInfoOfficeHoursRealm();
    public CourseDetailsRealm realmGet$details();
    public CourseStatusRealm realmGet$status();
    public CourseUserStatDataRealm realmGet$userStatsData();
    public CourseDatesRealm realmGet$courseDates();
    public String realmGet$courseInfoDescription();
    public RealmList<CourseTeamRealm> realmGet$team();
    public CourseActivitiesRealm realmGet$activities();
    public String realmGet$totalActivities();
    /**
     * Flag-like fields such as this one and isPro are typed String, not boolean, so any truth test
     * on them has to compare or parse the text.
     */
    public String realmGet$canProxy();
    public String realmGet$canStream();
    public String realmGet$enrolmentType();
    public String realmGet$courseType();
    public String realmGet$courseTimezone();
    public String realmGet$isPro();
    public String realmGet$joinCode();
    public String realmGet$lastUpdated();
    /**
     * isArchive is the only numeric field and is a primitive int, so unlike the String and object
     * fields it can never hold null.
     */
    public int realmGet$isArchive();
    /**
     * The setters mirror the getters one for one and in the same field order, so adding a field
     * means adding a matching pair.
     */
    public void realmSet$_id(String value);
    public void realmSet$courseInfoOfficeHoursRealm(RealmList<CourseInfoOfficeHoursRealm> value);
    public void realmSet$details(CourseDetailsRealm value);
    public void realmSet$status(CourseStatusRealm value);
    public void realmSet$userStatsData(CourseUserStatDataRealm value);
    public void realmSet$courseDates(CourseDatesRealm value);
    public void realmSet$courseInfoDescription(String value);
    public void realmSet$team(RealmList<CourseTeamRealm> value);
    public void realmSet$activities(CourseActivitiesRealm value);
    public void realmSet$totalActivities(String value);
    public void realmSet$canProxy(String value);
    public void realmSet$canStream(String value);
    public void realmSet$enrolmentType(String value);
    public void realmSet$courseType(String value);
    public void realmSet$courseTimezone(String value);
    public void realmSet$isPro(String value);
    public void realmSet$joinCode(String value);
    public void realmSet$lastUpdated(String value);
    public void realmSet$isArchive(int value);
}
