/*
 * Wraps the three LinkApi calls so each result is delivered through LiveData instead of a
 * callback. Each method builds a new MutableLiveData, enqueues the call and returns at once. When
 * Retrofit answers, the LiveData receives a NetworkDataWrapper with either the response and its
 * HTTP status, or a null response, code 0 and the Throwable. One shared instance from getInstance
 * holds the LinkApi proxy.
 */
package com.evneto.acadly.android.syllabus_page_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.add_link_models.AddLinkRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.add_link_models.AddLinkResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.link_details_models.GetLinkRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.link_details_models.GetLinkResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.remove_link_models.RemoveLinkRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.remove_link_models.RemoveLinkResponseObject;
import com.evneto.acadly.android.syllabus_page_module.network.LinkApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LinkRepository {

    /**
     * Created on demand by getInstance and null until the repository is first requested.
     */
    private static LinkRepository sharedInstance;

    private LinkApi linkApi;

    public LinkRepository() {
        this.linkApi = RetrofitService.createService(LinkApi.class);
    }

    /**
     * The first call constructs the repository, which builds the LinkApi proxy through
     * RetrofitService; later calls return that object.
     */
    public static LinkRepository getInstance(){
        if (sharedInstance == null) {
            sharedInstance = new LinkRepository();
        }
        return sharedInstance;
    }

    /**
     * The returned LiveData has no value yet. It is set once, from whichever of onResponse or
     * onFailure Retrofit invokes.
     */
    public MutableLiveData<NetworkDataWrapper<GetLinkResponseObject>> getLinksListData(String token, String univSlug, String courseID, GetLinkRequestObject requestObject){
        MutableLiveData<NetworkDataWrapper<GetLinkResponseObject>> liveData = new MutableLiveData<>();
        linkApi.getLinksListData(token,univSlug,courseID,requestObject).enqueue(new Callback<GetLinkResponseObject>() {
            @Override
            public void onResponse(Call<GetLinkResponseObject> call, Response<GetLinkResponseObject> response) {
                // A non-2xx reply still lands here: a 500 is wrapped as (response, 500, null), so
                // the status code, not the callback, tells success from error.
                NetworkDataWrapper<GetLinkResponseObject> customReturnObject = new NetworkDataWrapper<GetLinkResponseObject>(response, response.code(), null);
                liveData.setValue(customReturnObject);
            }

            @Override
            public void onFailure(Call<GetLinkResponseObject> call, Throwable t) {
                // Reached only when there is no HTTP reply. The zero code lets callers tell a lost
                // connection or failed conversion from any real status.
                NetworkDataWrapper<GetLinkResponseObject> convertedError = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(convertedError);
            }
        });
        return liveData;
    }

    /**
     * Adding a link follows the same path. For an error status, Retrofit's response.body() is null
     * and the server's reply sits in errorBody(), so the wrapper's code has to be read first.
     */
    public MutableLiveData<NetworkDataWrapper<AddLinkResponseObject>> postAddLinkRequest(String token, String univSlug, String courseID, AddLinkRequestObject addLinkRequestObject){
        MutableLiveData<NetworkDataWrapper<AddLinkResponseObject>> liveData = new MutableLiveData<>();
        linkApi.postAddLinkRequest(token, univSlug, courseID, addLinkRequestObject).enqueue(new Callback<AddLinkResponseObject>() {
            @Override
            public void onResponse(Call<AddLinkResponseObject> call, Response<AddLinkResponseObject> response) {
                NetworkDataWrapper<AddLinkResponseObject> customReturnObject = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(customReturnObject);
            }

            @Override
            public void onFailure(Call<AddLinkResponseObject> call, Throwable t) {
                NetworkDataWrapper<AddLinkResponseObject> convertedError = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(convertedError);
            }
        });
        return liveData;
    }

    /**
     * The removal is sent as DELETE with a body. As in the other methods, setValue here must run
     * on the main thread or it throws.
     */
    public MutableLiveData<NetworkDataWrapper<RemoveLinkResponseObject>> postRemoveLinkRequest(String token, String univSlug, String courseID, RemoveLinkRequestObject removeLinkRequestObject){
        MutableLiveData<NetworkDataWrapper<RemoveLinkResponseObject>> liveData = new MutableLiveData<>();
        linkApi.postRemoveLinkRequest(token, univSlug, courseID, removeLinkRequestObject).enqueue(new Callback<RemoveLinkResponseObject>() {
            @Override
            public void onResponse(Call<RemoveLinkResponseObject> call, Response<RemoveLinkResponseObject> response) {
                NetworkDataWrapper<RemoveLinkResponseObject> customReturnObject = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(customReturnObject);
            }

            @Override
            public void onFailure(Call<RemoveLinkResponseObject> call, Throwable t) {
                NetworkDataWrapper<RemoveLinkResponseObject> convertedError = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(convertedError);
            }
        });
        return liveData;
    }

}
