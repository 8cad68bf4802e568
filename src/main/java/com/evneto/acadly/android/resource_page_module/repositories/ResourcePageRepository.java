/*
 * Wraps each ResourcePageApi call so screens can observe its outcome as LiveData instead of
 * handling Retrofit callbacks. Every public method builds a fresh MutableLiveData, enqueues the
 * call asynchronously and returns that LiveData at once, before any result exists. When the call
 * completes, exactly one NetworkDataWrapper is set on it. That wrapper holds either the raw
 * Response with its HTTP status and a null error, or a null response, code 0 and the Throwable
 * when no usable reply came back. All request methods of a repository object share one
 * ResourcePageApi built in the constructor, and getInstance hands out a single lazily created
 * object.
 */
package com.evneto.acadly.android.resource_page_module.repositories;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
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
import com.evneto.acadly.android.resource_page_module.network.ResourcePageApi;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state; each result lives only in the LiveData its method returned, so
 * repeated calls never share or reuse results.
 */
public class ResourcePageRepository {
    /**
     * Set by the first getInstance call and returned unchanged by every later one.
     */
    private static ResourcePageRepository instance;
    /**
     * Retrofit-generated implementation of ResourcePageApi, assigned in the constructor and used
     * by every request method.
     */
    private ResourcePageApi resourcePageApi;

    /**
     * The first call constructs the repository, which also creates the Retrofit service; later
     * calls return that same object.
     */
    public static ResourcePageRepository getInstance(){
        if (instance==null) instance=new ResourcePageRepository();
        return instance;
    }

    /**
     * Public, so code may also create independent repositories, each calling
     * RetrofitService.createService again.
     */
    public ResourcePageRepository(){
        resourcePageApi = RetrofitService.createService(ResourcePageApi.class);
    }

    /**
     * Sends edited resource details. On a successful status the wrapped Response's body is an
     * AddResourceResponseObject with a message. On an error status the body is null, since
     * Retrofit leaves body() null for such codes and puts the content in errorBody().
     */
    public MutableLiveData<NetworkDataWrapper<AddResourceResponseObject>> addResourceDetails(
            String token, String univSlug, String courseId, AddResourceRequestObject body){
        // A new LiveData per call keeps separate requests apart: an observer of this one sees only
        // this request's outcome.
        MutableLiveData<NetworkDataWrapper<AddResourceResponseObject>> liveData = new MutableLiveData<>();
        // enqueue returns immediately and runs the request on a background thread, so this method
        // never blocks the caller.
        resourcePageApi.addResourceDetails(token, univSlug, courseId, body).enqueue(new Callback<AddResourceResponseObject>() {
            @Override
            public void onResponse(@NonNull Call<AddResourceResponseObject> call,
                                   @NonNull Response<AddResourceResponseObject> response) {
                // Reached for every HTTP reply, error codes included. A 404 yields a wrapper with
                // the Response, code 404 and a null error, so consumers must check the code and
                // not only the error field.
                NetworkDataWrapper<AddResourceResponseObject> responseWrapper
                        = new NetworkDataWrapper<>(response, response.code(), null);
                // setValue must run on the main thread; this relies on Retrofit delivering
                // callbacks there, its Android default.
                liveData.setValue(responseWrapper);
            }
            @Override
            public void onFailure(@NonNull Call<AddResourceResponseObject> call, @NonNull Throwable t) {
                // Reached when no HTTP reply arrived, e.g. a timeout or lost connection. Code 0 is
                // never a real HTTP status, so together with the Throwable it marks this case.
                NetworkDataWrapper<AddResourceResponseObject> responseWrapper
                        = new NetworkDataWrapper<>( null, 0, t);
                liveData.setValue(responseWrapper);
            }
        });
        // Returned before the callback fires. A value set while no observer is active is kept and
        // delivered once one starts observing.
        return liveData;
    }

    /**
     * Creates a resource for the given class. On success the body is a complete ResActivityItem
     * whose nested objects are non-null unless the reply sets them to null.
     */
    public MutableLiveData<NetworkDataWrapper<ResActivityItem>> createResource(
            String token, String univSlug, String courseId, CreateResourceRequestObject body){
        MutableLiveData<NetworkDataWrapper<ResActivityItem>> liveData = new MutableLiveData<>();
        // The typed Callback matches ResActivityItem, so the reply is converted into that model
        // before onResponse runs.
        resourcePageApi.createResource(token, univSlug, courseId, body).enqueue(new Callback<ResActivityItem>() {
            @Override
            public void onResponse(@NonNull Call<ResActivityItem> call, @NonNull Response<ResActivityItem> response) {
                NetworkDataWrapper<ResActivityItem> responseWrapper
                        = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(responseWrapper);
            }
            @Override
            public void onFailure(@NonNull Call<ResActivityItem> call, @NonNull Throwable t) {
                NetworkDataWrapper<ResActivityItem> responseWrapper
                        = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(responseWrapper);
            }
        });
        return liveData;
    }

    /**
     * Does not fetch the file's bytes: a successful body holds only a link string, which the
     * caller has to open separately.
     */
    public MutableLiveData<NetworkDataWrapper<DownloadResourceFileResponseModel>> downloadResourceFile(
            String token, String univSlug, String courseId, DownloadResourceFileRequestObject body){
        MutableLiveData<NetworkDataWrapper<DownloadResourceFileResponseModel>> liveData = new MutableLiveData<>();
        resourcePageApi.downloadResourceFile(token, univSlug, courseId, body).enqueue(new Callback<DownloadResourceFileResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DownloadResourceFileResponseModel> call,
                                   @NonNull Response<DownloadResourceFileResponseModel> response) {
                NetworkDataWrapper<DownloadResourceFileResponseModel> responseWrapper
                        = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(responseWrapper);
            }
            @Override
            public void onFailure(@NonNull Call<DownloadResourceFileResponseModel> call, @NonNull Throwable t) {
                NetworkDataWrapper<DownloadResourceFileResponseModel> responseWrapper
                        = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(responseWrapper);
            }
        });
        return liveData;
    }

    /**
     * Uses the PUT edit-published endpoint. Success shows only as a SuccessResponseObject and its
     * status, e.g. 200 with a body, while a 403 comes back with code 403 and a null body.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> editPublishedResource(
            String token, String univSlug, String courseId, EditPubActivityReqMainModel body){
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        resourcePageApi.editPublishedResource(token, univSlug, courseId, body).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(@NonNull Call<SuccessResponseObject> call,
                                   @NonNull Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> responseWrapper
                        = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(responseWrapper);
            }
            @Override
            public void onFailure(@NonNull Call<SuccessResponseObject> call, @NonNull Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> responseWrapper
                        = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(responseWrapper);
            }
        });
        return liveData;
    }

    /**
     * resourceId goes into the URL path instead of a body, so this GET sends only headers. A
     * successful body lists ResAnalyticsAccessedBy entries.
     */
    public MutableLiveData<NetworkDataWrapper<ResourceAnalyticsAccessedByModel>> getResourceAnalytics(
            String token, String univSlug, String courseId, String resourceId){
        MutableLiveData<NetworkDataWrapper<ResourceAnalyticsAccessedByModel>> liveData = new MutableLiveData<>();
        // Unlike the POST methods, no request object is passed; the three headers plus the id make
        // up the whole request.
        resourcePageApi.getResourceAnalytics(token, univSlug, courseId, resourceId)
                .enqueue(new Callback<ResourceAnalyticsAccessedByModel>() {
            @Override
            public void onResponse(@NonNull Call<ResourceAnalyticsAccessedByModel> call,
                                   @NonNull Response<ResourceAnalyticsAccessedByModel> response) {
                NetworkDataWrapper<ResourceAnalyticsAccessedByModel> responseWrapper
                        = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(responseWrapper);
            }
            @Override
            public void onFailure(@NonNull Call<ResourceAnalyticsAccessedByModel> call, @NonNull Throwable t) {
                NetworkDataWrapper<ResourceAnalyticsAccessedByModel> responseWrapper
                        = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(responseWrapper);
            }
        });
        return liveData;
    }

    /**
     * Records an access of a resource. The reply holds only a message, so the status code is the
     * main sign of success.
     */
    public MutableLiveData<NetworkDataWrapper<ResourceAnalyticsResponseObject>> hitResourceAnalytics(
            String token, String univSlug, String courseId, ResourceAnalyticsRequestObject body){
        MutableLiveData<NetworkDataWrapper<ResourceAnalyticsResponseObject>> liveData = new MutableLiveData<>();
        resourcePageApi.hitResourceAnalytics(token, univSlug, courseId, body)
                .enqueue(new Callback<ResourceAnalyticsResponseObject>() {
                    @Override
                    public void onResponse(@NonNull Call<ResourceAnalyticsResponseObject> call,
                                           @NonNull Response<ResourceAnalyticsResponseObject> response) {
                        NetworkDataWrapper<ResourceAnalyticsResponseObject> responseWrapper
                                = new NetworkDataWrapper<>(response, response.code(), null);
                        liveData.setValue(responseWrapper);
                    }
                    @Override
                    public void onFailure(@NonNull Call<ResourceAnalyticsResponseObject> call, @NonNull Throwable t) {
                        NetworkDataWrapper<ResourceAnalyticsResponseObject> responseWrapper
                                = new NetworkDataWrapper<>(null, 0, t);
                        liveData.setValue(responseWrapper);
                    }
                });
        return liveData;
    }

    /**
     * Publishes with the same request type that addResourceDetails uses. A successful body gives
     * publishedOn, trueNum and resourceNum as strings, so numeric use needs parsing, e.g.
     * Integer.parseInt on resourceNum.
     */
    public MutableLiveData<NetworkDataWrapper<PublishResourceResponseObject>> publishResource(
            String token, String univSlug, String courseId, AddResourceRequestObject body){
        MutableLiveData<NetworkDataWrapper<PublishResourceResponseObject>> liveData = new MutableLiveData<>();
        resourcePageApi.publishResource(token, univSlug, courseId, body)
                .enqueue(new Callback<PublishResourceResponseObject>() {
                    @Override
                    public void onResponse(@NonNull Call<PublishResourceResponseObject> call,
                                           @NonNull Response<PublishResourceResponseObject> response) {
                        NetworkDataWrapper<PublishResourceResponseObject> responseWrapper
                                = new NetworkDataWrapper<>(response, response.code(), null);
                        liveData.setValue(responseWrapper);
                    }
                    @Override
                    public void onFailure(@NonNull Call<PublishResourceResponseObject> call, @NonNull Throwable t) {
                        // Also reached when a reply arrived but could not be converted to
                        // PublishResourceResponseObject; such a body gives code 0 and the
                        // conversion exception, not its HTTP status.
                        NetworkDataWrapper<PublishResourceResponseObject> responseWrapper
                                = new NetworkDataWrapper<>(null, 0, t);
                        liveData.setValue(responseWrapper);
                    }
                });
        return liveData;
    }

    /**
     * Sends a DELETE carrying a RemoveResRequestObject body. The outcome arrives as a
     * SuccessResponseObject wrapper of the same shape as editPublishedResource's.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> removeResourceRequest(
            String token, String univSlug, String courseId, RemoveResRequestObject body){
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        resourcePageApi.removeResourceRequest(token, univSlug, courseId, body)
                .enqueue(new Callback<SuccessResponseObject>() {
                    @Override
                    public void onResponse(@NonNull Call<SuccessResponseObject> call,
                                           @NonNull Response<SuccessResponseObject> response) {
                        NetworkDataWrapper<SuccessResponseObject> responseWrapper
                                = new NetworkDataWrapper<>(response, response.code(), null);
                        liveData.setValue(responseWrapper);
                    }
                    @Override
                    public void onFailure(@NonNull Call<SuccessResponseObject> call, @NonNull Throwable t) {
                        NetworkDataWrapper<SuccessResponseObject> responseWrapper
                                = new NetworkDataWrapper<>(null, 0, t);
                        liveData.setValue(responseWrapper);
                    }
                });
        return liveData;
    }

    /**
     * Only requests an upload link for a file; the file itself is not uploaded by this repository.
     */
    public MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadResourceFileFetchRequest(
            String token, String univSlug, String courseId, FileUploadLinkRequest body){
        MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> liveData = new MutableLiveData<>();
        resourcePageApi.uploadResourceFileFetchRequest(token, univSlug, courseId, body)
                .enqueue(new Callback<FileUploadLinkResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<FileUploadLinkResponse> call,
                                           @NonNull Response<FileUploadLinkResponse> response) {
                        NetworkDataWrapper<FileUploadLinkResponse> responseWrapper
                                = new NetworkDataWrapper<>(response, response.code(), null);
                        liveData.setValue(responseWrapper);
                    }
                    @Override
                    public void onFailure(@NonNull Call<FileUploadLinkResponse> call, @NonNull Throwable t) {
                        // The wrapper's response is null here, so callers must test it before
                        // reading a link; e.g. a dropped connection gives a null response, code 0
                        // and an IOException.
                        NetworkDataWrapper<FileUploadLinkResponse> responseWrapper
                                = new NetworkDataWrapper<>(null, 0, t);
                        liveData.setValue(responseWrapper);
                    }
                });
        // Returns at once like every method here; the upload link reaches the LiveData only after
        // one of the callbacks above runs.
        return liveData;
    }




}
