/*
 * Stores archived courses from a MyCourses response in Realm and reads them back as
 * lifecycle-aware data. addAllCourses converts each course to a CourseDataRealm with a Gson JSON
 * round trip, flags it as archived, copies the user's per-course stats and writes it.
 * findAllArchivedCourse queries courses carrying that flag asynchronously and wraps the results in
 * LiveRealmData.
 */
package com.evneto.acadly.android.archived_page_module.db_models;

import androidx.annotation.NonNull;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm;
import com.evneto.acadly.android.archived_page_module.utils.DbUtils;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseData;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.MyCourses;
import com.google.gson.Gson;

import io.realm.Realm;

public class ArchiveDbHandler {
    private Realm realm;
    /**
     * Converts response objects to Realm models by serializing and parsing them, matching fields
     * by name.
     */
    private Gson gson;

    public ArchiveDbHandler(Realm realm) {
        this.realm = realm;
        this.gson = new Gson();
    }

    public void addAllCourses(final MyCourses myCourses){
        // All courses are written in one transaction, so if any step throws, none of them is
        // stored.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm2) {
                for(LandingPageCourseData info: myCourses.courseData){


                    CourseDataRealm course = gson.fromJson(gson.toJson(info),CourseDataRealm.class);

                    // Sets isArchive to 1, the value findAllArchivedCourse filters on.
                    course.realmSet$isArchive(1);

                    // The response field dates and the model field courseDates have different
                    // names, so dates is mapped separately.
                    course.realmSet$courseDates(gson.fromJson(gson.toJson(info.dates),CourseDatesRealm.class));


                    // Stats are copied only when the user data has an entry for this course id.
                    // userStatsData must already be non-null at this point.
                    if(myCourses.userData.courses != null && myCourses.userData.courses.get(info._id)!=null){

                        course.realmGet$userStatsData().realmSet$activitiesSeen(myCourses.userData.courses.get(info._id).activitiesSeen);
                        course.realmGet$userStatsData().realmSet$lastActive(myCourses.userData.courses.get(info._id).lastActive);
                        course.realmGet$userStatsData().realmSet$courseStatus(myCourses.userData.courses.get(info._id).courseStatus);
                        course.realmGet$userStatsData().realmSet$queriesSeen(myCourses.userData.courses.get(info._id).queriesSeen);
                        course.realmGet$userStatsData().realmSet$role(myCourses.userData.courses.get(info._id).role);
                        course.realmGet$userStatsData().realmSet$numCommentsSeen(myCourses.userData.courses.get(info._id).numCommentsSeen);
                    }

                    // Matches an existing course by primary key and overwrites it, so fetching
                    // again does not duplicate rows.
                    realm2.copyToRealmOrUpdate(course);

                }

            }
        });
    }

    /**
     * The results start empty and load in the background; LiveRealmData emits them once they load
     * or change, as long as it has an active observer.
     */
    public LiveRealmData<CourseDataRealm> findAllArchivedCourse(){
        return new DbUtils<CourseDataRealm>().asLiveData(
                realm.where(CourseDataRealm.class)
                        .equalTo("isArchive",1)
                        .findAllAsync()
        );
    }


}
