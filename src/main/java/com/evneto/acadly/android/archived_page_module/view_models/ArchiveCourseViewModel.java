/*
 * Supplies archived-course data to a screen from two sources: the Realm instance opened when the
 * ViewModel is built feeds a database handler for local archived courses, and init fetches the
 * remote list through the repository. getAllCourses returns null until init has run. The Realm is
 * closed when the ViewModel is cleared.
 */
package com.evneto.acadly.android.archived_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.archived_page_module.db_models.ArchiveDbHandler;
import com.evneto.acadly.android.archived_page_module.db_models.LiveRealmData;
import com.evneto.acadly.android.archived_page_module.repositories.ArchivedCoursesRepository;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.MyCourses;
import com.evneto.acadly.android.network.NetworkDataWrapper;

import io.realm.Realm;

public class ArchiveCourseViewModel extends ViewModel {
    private Realm realm = Realm.getDefaultInstance();
    private ArchiveDbHandler dbHandler = new ArchiveDbHandler(realm);
    private MutableLiveData allCourses;
    private LiveRealmData archivedCourseResults;
    private ArchivedCoursesRepository repository;

    public LiveData<NetworkDataWrapper<MyCourses>> getAllCourses() {
        return allCourses;
    }

    public LiveRealmData<CourseDataRealm> getArchiveCourseResult() {
        // Runs the query again on each call and replaces the stored result.
        archivedCourseResults = dbHandler.findAllArchivedCourse();
        return archivedCourseResults;
    }

    public void init(String userId, String sessionId) {
        // Only the first call fetches; later user or session ids are ignored.
        if(allCourses != null) {
            return;
        }
        repository = ArchivedCoursesRepository.getInstance();
        allCourses = repository.getArchivedCourses(userId, sessionId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Results obtained from this Realm become unusable after it is closed.
        realm.close();
    }


}
