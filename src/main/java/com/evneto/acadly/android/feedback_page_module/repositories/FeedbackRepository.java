/*
 * Runs the four feedback requests asynchronously and hands each result back as LiveData. Every
 * method builds its Call from the shared FeedbackApi, enqueues it, and returns a fresh
 * MutableLiveData at once; that LiveData holds no value until a callback fires. Both callbacks put
 * a NetworkDataWrapper into it. On an HTTP response the wrapper carries the Response and its
 * status code with no error; on failure it carries a null response, code 0 and the Throwable.
 * Retrofit on Android runs these callbacks on the main thread, which setValue requires.
 */
package com.evneto.acadly.android.feedback_page_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.feedback_page_module.models.DenyFeedbackFormReqModel;
import com.evneto.acadly.android.feedback_page_module.models.FeedbackModel;
import com.evneto.acadly.android.feedback_page_module.models.GetFeedbackFormQuestionsResModel;
import com.evneto.acadly.android.feedback_page_module.models.SubmitFeedbackFormReqModel;
import com.evneto.acadly.android.feedback_page_module.network.FeedbackApi;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackRepository {
    private static FeedbackRepository instance;
    private FeedbackApi api;



    /**
     * Creates the instance on the first call and returns that same one afterwards. The constructor
     * is public, so other code can still build separate repositories.
     */
    public static FeedbackRepository getInstance() {
        if (instance == null) {
            instance = new FeedbackRepository();
        }
        return instance;
    }

    /**
     * Builds the Retrofit proxy for FeedbackApi once per repository, so all requests from one
     * instance share it.
     */
    public FeedbackRepository(){
        api= RetrofitService.createService(FeedbackApi.class);
    }

    /**
     * Example: for feedbackFormId "f1" the request goes to /feedback/f1. Observers of the returned
     * LiveData see nothing until the server answers or the call fails.
     */
    public MutableLiveData<NetworkDataWrapper<GetFeedbackFormQuestionsResModel>> getFeedbackFormQuestions(String auth, String univSlug, String feedbackFormId){

        final MutableLiveData<NetworkDataWrapper<GetFeedbackFormQuestionsResModel>> liveData = new MutableLiveData<>();
        api.getFeedbackFormQuestions(
                auth,
                univSlug,
                feedbackFormId
        ).enqueue(new Callback<GetFeedbackFormQuestionsResModel>() {
            @Override
            public void onResponse(Call<GetFeedbackFormQuestionsResModel> call, Response<GetFeedbackFormQuestionsResModel> response) {
                // Retrofit reaches onResponse for any HTTP status, 4xx and 5xx included, so
                // callers must check the code or the Response rather than assume success.
                NetworkDataWrapper<GetFeedbackFormQuestionsResModel> wrapper=new NetworkDataWrapper<GetFeedbackFormQuestionsResModel>(response,response.code(),null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<GetFeedbackFormQuestionsResModel> call, Throwable t) {
                // Code 0 marks that no HTTP status was received; the Throwable carries the network
                // or conversion error.
                NetworkDataWrapper<GetFeedbackFormQuestionsResModel> wrapper=new NetworkDataWrapper<GetFeedbackFormQuestionsResModel>(null,0,t);
                liveData.setValue(wrapper);

            }
        });

        return liveData;
    }


    /**
     * Same pattern as getFeedbackFormQuestions, but it posts the deny body to /feedback/form/deny
     * and yields a SuccessResponseObject.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> denyFeedbackForm(String auth, String univSlug, DenyFeedbackFormReqModel denyFeedbackFormReqModel){

        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        api.denyFeedbackForm(
                auth,
                univSlug,
                denyFeedbackFormReqModel
        ).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> wrapper=new NetworkDataWrapper<SuccessResponseObject>(response,response.code(),null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> wrapper=new NetworkDataWrapper<SuccessResponseObject>(null,0,t);
                liveData.setValue(wrapper);

            }
        });

        return liveData;
    }


    /**
     * Posts free-form feedback to /feedback; the result reaches callers through the wrapper, as in
     * the other methods.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> feedBackAdd(String auth, String univSlug, FeedbackModel feedbackModel){

        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        api.feedBackAdd(
                auth,
                univSlug,
                feedbackModel
        ).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> wrapper=new NetworkDataWrapper<SuccessResponseObject>(response,response.code(),null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> wrapper=new NetworkDataWrapper<SuccessResponseObject>(null,0,t);
                liveData.setValue(wrapper);

            }
        });

        return liveData;
    }


    /**
     * Posts the collected answers to /feedback/form/submit; a rejected status still lands in
     * onResponse, not onFailure.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> submitFeedbackForm(String auth, String univSlug, SubmitFeedbackFormReqModel submitFeedbackFormReqModel){

        final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();
        api.submitFeedbackForm(
                auth,
                univSlug,
                submitFeedbackFormReqModel
        ).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> wrapper=new NetworkDataWrapper<SuccessResponseObject>(response,response.code(),null);
                liveData.setValue(wrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> wrapper=new NetworkDataWrapper<SuccessResponseObject>(null,0,t);
                liveData.setValue(wrapper);

            }
        });

        return liveData;
    }

}
