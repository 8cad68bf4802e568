/*
 * Gives the syllabus page's UI the link operations: list, add and remove. init fetches the
 * LinkRepository singleton and the current user data. Each request method then forms a "Bearer "
 * header from the cached token, takes the cached institution slug and the course id current at
 * call time, and hands them with the request object to the repository. It returns the repository's
 * LiveData. Calling a request method before init fails with a NullPointerException on the unset
 * fields.
 */
package com.evneto.acadly.android.syllabus_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.add_link_models.AddLinkRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.add_link_models.AddLinkResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.link_details_models.GetLinkRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.link_details_models.GetLinkResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.remove_link_models.RemoveLinkRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.remove_link_models.RemoveLinkResponseObject;
import com.evneto.acadly.android.syllabus_page_module.repositories.LinkRepository;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

public class LinkViewModel extends ViewModel {

    /**
     * Written by the matching request method on every call and returned at once; only the latest
     * result is kept, and no method here reads these fields back.
     */
    @SuppressWarnings("unused")
    private MutableLiveData<NetworkDataWrapper<GetLinkResponseObject>> linksListData;
    @SuppressWarnings("unused")
    private MutableLiveData<NetworkDataWrapper<AddLinkResponseObject>> addLinkData;
    @SuppressWarnings("unused")
    private MutableLiveData<NetworkDataWrapper<RemoveLinkResponseObject>> removeLinkData;
    private LinkRepository linkRepository;
    private UserMainData userMainData;

    public void init() {
        // Initialising required variables.
        linkRepository = LinkRepository.getInstance();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    // To get the list of links.
    public LiveData<NetworkDataWrapper<GetLinkResponseObject>> getLinksListData(GetLinkRequestObject requestObject) {
        // Same header, slug and course id triple as every other request here; the repository
        // receives them as separate arguments.
        String bearerToken = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        linksListData = linkRepository.getLinksListData(bearerToken, univSlug, courseId, requestObject);
        return linksListData;
    }

    // To add a link.
    public LiveData<NetworkDataWrapper<AddLinkResponseObject>> postAddLinkRequest(AddLinkRequestObject requestObject) {
        String bearerToken = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        // The course id is resolved now, not in init, so a link added after switching courses goes
        // to the newly current course.
        String courseId = CurrentStateUtil.getCurrentCourseId();
        addLinkData = linkRepository.postAddLinkRequest(bearerToken, univSlug, courseId, requestObject);
        return addLinkData;
    }

    // To remove a link.
    public LiveData<NetworkDataWrapper<RemoveLinkResponseObject>> postRemoveLinkRequest(RemoveLinkRequestObject requestObject) {
        String bearerToken = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        removeLinkData = linkRepository.postRemoveLinkRequest(bearerToken, univSlug, courseId, requestObject);
        return removeLinkData;
    }
}
