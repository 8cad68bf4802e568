/*
 * Gives the announcement screen one method per request. Each method adds the logged-in user's
 * credentials and the current course, then delegates to AnnouncementPageRepository. init must run
 * first, because it fills in the repository and user data that every request method reads. Each
 * method returns the repository's LiveData as read-only LiveData and keeps the latest one in a
 * field.
 */
package com.evneto.acadly.android.announcement_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.announcement_page_module.models.add_announcement_models.AddAnncmntRequestObject;
import com.evneto.acadly.android.announcement_page_module.models.add_announcement_models.AddAnncmntResponseObject;
import com.evneto.acadly.android.announcement_page_module.models.download_file_models.DownloadAnnouncementFileRequestObject;
import com.evneto.acadly.android.announcement_page_module.models.download_file_models.DownloadAnnouncementFileResponseModel;
import com.evneto.acadly.android.announcement_page_module.models.set_analytics_models.AnncmntAnalyticsRequestObject;
import com.evneto.acadly.android.announcement_page_module.repositories.AnnouncementPageRepository;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

public class AnnouncementPageViewModel extends ViewModel {

    private AnnouncementPageRepository repository;
    private UserMainData userData;

    private MutableLiveData<NetworkDataWrapper<AddAnncmntResponseObject>> addAnnouncementLiveData;
    private MutableLiveData<NetworkDataWrapper<DownloadAnnouncementFileResponseModel>> downloadFileLiveData;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> analyticsLiveData;

    /**
     * Reads the current user once, so a later change of user is not seen until init runs again.
     */
    public void init() {
        repository = AnnouncementPageRepository.getInstance();
        userData = CurrentStateUtil.getCurrentUserMainData();
    }

    public LiveData<NetworkDataWrapper<AddAnncmntResponseObject>> addAnnouncement(AddAnncmntRequestObject addAnncmntRequestObject) {
        // The token is prefixed, as in "Bearer abc", for the Authorization header. A null userData
        // here means init was not called, and this line throws NullPointerException.
        String auth = "Bearer " + userData.token;
        String univSlug = userData.univSlug;
        // The course id is read at call time, not at init, so each request targets whatever course
        // is current when it is sent.
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        // Overwrites the previous LiveData. Observers of an earlier request keep their own
        // instance and still get its result.
        addAnnouncementLiveData = repository.addAnnouncement(auth, univSlug, currentCourseId, addAnncmntRequestObject);

        return addAnnouncementLiveData;
    }

    public LiveData<NetworkDataWrapper<DownloadAnnouncementFileResponseModel>> downloadAnnouncementFile(DownloadAnnouncementFileRequestObject model) {
        String auth = "Bearer " + userData.token;
        String univSlug = userData.univSlug;
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        downloadFileLiveData = repository.downloadAnnouncementFile(auth, univSlug, currentCourseId, model);

        return downloadFileLiveData;
    }

    public LiveData<NetworkDataWrapper<SuccessResponseObject>> postAnnouncementStuAnalytics(AnncmntAnalyticsRequestObject model) {
        String auth = "Bearer " + userData.token;
        String univSlug = userData.univSlug;
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        analyticsLiveData = repository.postAnnouncementStuAnalytics(auth, univSlug, currentCourseId, model);

        return analyticsLiveData;
    }

}
