/*
 * Fetches a university's admin course list and removes a course through the shared course-removal
 * repository, and returns each result as LiveData. init() must run first, because both calls read
 * the user from init() to build a "Bearer " token and the university slug. Each call stores the
 * returned LiveData in a field and replaces the previous one.
 */
package com.evneto.acadly.android.remove_course_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.remove_course_module.models.AdminCourses;
import com.evneto.acadly.android.remove_course_module.repositories.CourseRemoveRepository;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

public class CourseRemoveViewModel extends ViewModel {

    private UserMainData userMainData;

    private CourseRemoveRepository repository;

    private MutableLiveData adminCoursesResult;

    private MutableLiveData removeCourseResult;

    /**
     * Until this runs, repository and userMainData are null, so either request method would throw
     * a NullPointerException.
     */
    public void init() {
        repository = CourseRemoveRepository.getInstance();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    public LiveData<NetworkDataWrapper<AdminCourses>> getAdminCoursesList() {
        String token = "Bearer " + userMainData.token;
        String slug = userMainData.univSlug;
        adminCoursesResult = repository.getAdminCoursesList(token, slug);
        return adminCoursesResult;
    }

    /**
     * Same token and slug as the list request, plus the courseId of the course to remove.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> removeCourse(String courseId) {
        String token = "Bearer " + userMainData.token;
        String slug = userMainData.univSlug;
        removeCourseResult = repository.removeCourse(token, slug, courseId);
        return removeCourseResult;
    }
}
