/*
 * Forwards the resource page's server calls (analytics fetch and post, create, add details,
 * publish, edit published, upload link, remove, download) to the shared ResourcePageRepository and
 * hands back the repository's LiveData. Every request method builds the same three context values:
 * a "Bearer " token and the univSlug from the user data cached by init, plus the course id read at
 * call time. init must run before any request method, because repository and userData stay null
 * until then. Each result is stored in its own field and returned, and no method reads those
 * fields back.
 */
package com.evneto.acadly.android.resource_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.resource_page_module.models.add_resource_models.AddResourceRequestObject;
import com.evneto.acadly.android.resource_page_module.models.add_resource_models.AddResourceResponseObject;
import com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_request_models.ResourceAnalyticsRequestObject;
import com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_response_models.ResourceAnalyticsAccessedByModel;
import com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_response_models.ResourceAnalyticsResponseObject;
import com.evneto.acadly.android.resource_page_module.models.create_resource_models.CreateResourceRequestObject;
import com.evneto.acadly.android.resource_page_module.models.download_resource_file_models.DownloadResourceFileRequestObject;
import com.evneto.acadly.android.resource_page_module.models.download_resource_file_models.DownloadResourceFileResponseModel;
import com.evneto.acadly.android.resource_page_module.models.publish_models.PublishResourceResponseObject;
import com.evneto.acadly.android.resource_page_module.models.remove_resource_models.RemoveResRequestObject;
import com.evneto.acadly.android.resource_page_module.models.resource_main_models.ResActivityItem;
import com.evneto.acadly.android.resource_page_module.repositories.ResourcePageRepository;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

/**
 * The ViewModel keeps no request state of its own beyond the latest LiveData per operation, so a
 * configuration change keeps these references but issues no new calls.
 */
public class ResourcePageViewModel extends ViewModel {

    /**
     * Obtained from the repository's getInstance in init, so all view models share the same
     * repository object.
     */
    private ResourcePageRepository repository;
    /**
     * Fetched once in init and reused by every call, so token and univSlug come from this
     * reference rather than being looked up per request.
     */
    private UserMainData userData;
    /**
     * Only the last returned LiveData of each kind is kept; each call to the matching method
     * overwrites its field.
     */
    private MutableLiveData<NetworkDataWrapper<ResourceAnalyticsAccessedByModel>> resourceAnalyticsLiveData;
    private MutableLiveData<NetworkDataWrapper<ResourceAnalyticsResponseObject>> hitAnalyticsLiveData;
    private MutableLiveData<NetworkDataWrapper<ResActivityItem>> createResourceLiveData;
    private MutableLiveData<NetworkDataWrapper<AddResourceResponseObject>> addResourceLiveData;
    private MutableLiveData<NetworkDataWrapper<PublishResourceResponseObject>> publishResourceLiveData;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> editPublishedLiveData;
    private MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadFileLiveData;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> removeResourceLiveData;
    private MutableLiveData<NetworkDataWrapper<DownloadResourceFileResponseModel>> downloadFileLiveData;


    /**
     * Must be called before any request method; without it, reading userData.token throws a
     * NullPointerException.
     */
    public void init(){
        repository = ResourcePageRepository.getInstance();
        userData = CurrentStateUtil.getCurrentUserMainData();
    }

    public LiveData<NetworkDataWrapper<ResourceAnalyticsAccessedByModel>> getResourceAnalytics(String resId){
        // The stored token gets the standard bearer prefix, for example "abc" becomes "Bearer
        // abc".
        String token = "Bearer " + userData.token;
        // The university slug is passed in the repository's user argument position.
        String user = userData.univSlug;
        // Unlike the user data, the course id is read on every call, so a course switch is picked
        // up without calling init again.
        String courseId =CurrentStateUtil.getCurrentCourseId();
        // Each call replaces the stored LiveData with a new one from the repository, and observers
        // of an earlier call keep the old instance.
        resourceAnalyticsLiveData = repository.getResourceAnalytics(token,user,courseId,resId);
        return resourceAnalyticsLiveData;
    }

    /**
     * Posts an analytics hit for a resource, in contrast to getResourceAnalytics, which fetches
     * who accessed it by resource id.
     */
    public LiveData<NetworkDataWrapper<ResourceAnalyticsResponseObject>> hitResourceAnalytics(ResourceAnalyticsRequestObject resourceAnalyticsRequestObject){
        String token = "Bearer " + userData.token;
        String user = userData.univSlug;
        String courseId =CurrentStateUtil.getCurrentCourseId();
        hitAnalyticsLiveData = repository.hitResourceAnalytics(token,user,courseId,resourceAnalyticsRequestObject);
        return hitAnalyticsLiveData;
    }

    /**
     * The created resource comes back as a ResActivityItem rather than a dedicated response
     * object.
     */
    public LiveData<NetworkDataWrapper<ResActivityItem>> createResource(CreateResourceRequestObject createResourceRequestObject){
        String token = "Bearer " + userData.token;
        String user = userData.univSlug;
        String courseId =CurrentStateUtil.getCurrentCourseId();
        createResourceLiveData = repository.createResource(token,user,courseId,createResourceRequestObject);
        return createResourceLiveData;
    }

    /**
     * Sends the resource details in an AddResourceRequestObject with the same token, slug and
     * course context.
     */
    public LiveData<NetworkDataWrapper<AddResourceResponseObject>> addResourceDetails(AddResourceRequestObject addResourceRequestObject){
        String token = "Bearer " + userData.token;
        String user = userData.univSlug;
        String courseId =CurrentStateUtil.getCurrentCourseId();
        addResourceLiveData = repository.addResourceDetails(token,user,courseId,addResourceRequestObject);
        return addResourceLiveData;
    }

    /**
     * Takes the same AddResourceRequestObject type as addResourceDetails, but the repository's
     * publish call returns a PublishResourceResponseObject.
     */
    public LiveData<NetworkDataWrapper<PublishResourceResponseObject>> publishResource(AddResourceRequestObject addResourceRequestObject){
        String token = "Bearer " + userData.token;
        String user = userData.univSlug;
        String courseId =CurrentStateUtil.getCurrentCourseId();
        publishResourceLiveData = repository.publishResource(token,user,courseId,addResourceRequestObject);
        return publishResourceLiveData;
    }

    /**
     * Edits of an already published resource use the shared edit-published request model and
     * report only a SuccessResponseObject.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> editPublishedResource(EditPubActivityReqMainModel editPubActivityReqMainModel){
        String token = "Bearer " + userData.token;
        String user = userData.univSlug;
        String courseId =CurrentStateUtil.getCurrentCourseId();

        editPublishedLiveData = repository.editPublishedResource(token,user,courseId,editPubActivityReqMainModel);
        return editPublishedLiveData;
    }

    /**
     * Returns a FileUploadLinkResponse for the given FileUploadLinkRequest; the file bytes
     * themselves are not passed through this method.
     */
    public LiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadResourceFileFetchRequest(FileUploadLinkRequest fileUploadLinkRequest){
        String token = "Bearer " + userData.token;
        String user = userData.univSlug;
        String courseId =CurrentStateUtil.getCurrentCourseId();

        uploadFileLiveData = repository.uploadResourceFileFetchRequest(token,user,courseId,fileUploadLinkRequest);
        return uploadFileLiveData;
    }

    /**
     * Removal reports a SuccessResponseObject, the same response type as editPublishedResource.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> removeResourceRequest(RemoveResRequestObject removeResRequestObject){
        String token = "Bearer " + userData.token;
        String user = userData.univSlug;
        String courseId =CurrentStateUtil.getCurrentCourseId();

        removeResourceLiveData = repository.removeResourceRequest(token,user,courseId,removeResRequestObject);
        return removeResourceLiveData;
    }

    /**
     * The download request is sent with the same context values, and the response arrives as a
     * DownloadResourceFileResponseModel.
     */
    public LiveData<NetworkDataWrapper<DownloadResourceFileResponseModel>> downloadResourceFile(DownloadResourceFileRequestObject downloadResourceFileRequestObject){
        String token = "Bearer " + userData.token;
        String user = userData.univSlug;
        String courseId =CurrentStateUtil.getCurrentCourseId();

        downloadFileLiveData  = repository.downloadResourceFile(token,user,courseId,downloadResourceFileRequestObject);
        return downloadFileLiveData;
    }

}
