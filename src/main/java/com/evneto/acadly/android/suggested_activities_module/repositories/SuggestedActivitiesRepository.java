/*
 * Wraps each suggested-activity endpoint in an asynchronous Retrofit call whose outcome is
 * published through a newly created MutableLiveData. Every public method follows one pattern:
 * build the call from the API proxy made in the constructor, enqueue it, and return the LiveData
 * at once, empty until a callback fires. Both callbacks fill a NetworkDataWrapper. A transport
 * failure carries a null response, status 0 and the Throwable. Any HTTP reply, including error
 * statuses, carries the response, its code and a null Throwable. Callers usually reach the shared
 * instance through getInstance and must observe the returned LiveData to see the result.
 */
package com.evneto.acadly.android.suggested_activities_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.assignment_page_module.models.add_assignment_models.suggested_assignment_models.GetSuggestedAssignmentQuestionModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.android.suggested_activities_module.network.SuggestedActivitiesApi;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.GetSuggestedActivitiesResponseModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.GetSuggestedPollQuestionModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.GetSuggestedQuizQuestionModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.HideSuggestedActivityReqModel;
import com.evneto.acadly.models.class_models.CopySuggestedActivityRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestedActivitiesRepository {
    /**
     * Lazily created shared instance, handed out by getInstance.
     */
    private static SuggestedActivitiesRepository instance;

    /**
     * Retrofit proxy for the suggested-activity endpoints; it is built once per repository and
     * reused by every request method.
     */
    private SuggestedActivitiesApi api;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SuggestedActivitiesRepository getInstance(){
        if(instance == null){
            instance = new SuggestedActivitiesRepository();
        }
        return instance;
    }

    /**
     * The constructor is public, so code that calls new gets a separate repository with its own
     * API proxy instead of the shared one.
     */
    public SuggestedActivitiesRepository(){
        api = RetrofitService.createService(SuggestedActivitiesApi.class);
    }

    /**
     * Fetches the suggested activities for one course. Token, slug and courseId are passed to the
     * API call unchanged, so the caller must supply the complete authorization header value.
     */
    public MutableLiveData<NetworkDataWrapper<GetSuggestedActivitiesResponseModel>> getSuggestedActivities(String token, String slug, String courseId){
        MutableLiveData<NetworkDataWrapper<GetSuggestedActivitiesResponseModel>> data = new MutableLiveData<>();
        // enqueue runs the request off the calling thread and returns immediately, so the LiveData
        // is returned before any value is set.
        api.getSuggestedActivities(token, slug, courseId).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // No HTTP reply exists on a transport failure, so status 0 is recorded. Consumers
                // tell this case apart from a server reply by the null response.
                NetworkDataWrapper<GetSuggestedActivitiesResponseModel> networkDataWrapper = new NetworkDataWrapper<>(
                        null
                        ,0
                        ,t
                );
                data.setValue(networkDataWrapper);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Reached for every HTTP reply, not only 2xx. A 404 arrives here with code 404, so
                // consumers must check the status before reading the body.
                NetworkDataWrapper<GetSuggestedActivitiesResponseModel> networkDataWrapper = new NetworkDataWrapper<>(
                        response
                        ,response.code()
                        ,null
                );
                // setValue must run on the main thread. This relies on the callback being
                // delivered there, which is Retrofit's default on Android.
                data.setValue(networkDataWrapper);
            }
        });
        // LiveData replays its latest value to new observers, so an observer attached after the
        // reply has arrived still receives it.
        return data;
    }

    /**
     * Same pattern, with activityId added to select the suggested assignment whose questions are
     * fetched.
     */
    public MutableLiveData<NetworkDataWrapper<GetSuggestedAssignmentQuestionModel>> getSuggestedAssignmentQuestions(String token, String slug, String courseId, String activityId){
        MutableLiveData<NetworkDataWrapper<GetSuggestedAssignmentQuestionModel>> data = new MutableLiveData<>();
        api.getSuggestedAssignmentQuestions(token, slug, courseId, activityId).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                NetworkDataWrapper<GetSuggestedAssignmentQuestionModel> networkDataWrapper = new NetworkDataWrapper<>(
                        null
                        ,0
                        ,t
                );
                data.setValue(networkDataWrapper);
            }

            @Override
            public void onResponse(Call call, Response response) {
                NetworkDataWrapper<GetSuggestedAssignmentQuestionModel> networkDataWrapper = new NetworkDataWrapper<>(
                        response
                        ,response.code()
                        ,null
                );
                data.setValue(networkDataWrapper);
            }
        });
        return data;
    }

    /**
     * Poll counterpart of the assignment question fetch; the four string arguments are passed in
     * the same order.
     */
    public MutableLiveData<NetworkDataWrapper<GetSuggestedPollQuestionModel>> getSuggestedPollQuestions(String token, String slug, String courseId, String activityId){
        MutableLiveData<NetworkDataWrapper<GetSuggestedPollQuestionModel>> data = new MutableLiveData<>();
        api.getSuggestedPollQuestions(token, slug, courseId, activityId).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                NetworkDataWrapper<GetSuggestedPollQuestionModel> networkDataWrapper = new NetworkDataWrapper<>(
                        null
                        ,0
                        ,t
                );
                data.setValue(networkDataWrapper);
            }

            @Override
            public void onResponse(Call call, Response response) {
                NetworkDataWrapper<GetSuggestedPollQuestionModel> networkDataWrapper = new NetworkDataWrapper<>(
                        response
                        ,response.code()
                        ,null
                );
                data.setValue(networkDataWrapper);
            }
        });
        return data;
    }

    /**
     * Quiz counterpart. Like the other methods it allocates a new LiveData per call, so earlier
     * callers keep their own results.
     */
    public MutableLiveData<NetworkDataWrapper<GetSuggestedQuizQuestionModel>> getSuggestedQuizQuestions(String token, String slug, String courseId, String activityId){
        MutableLiveData<NetworkDataWrapper<GetSuggestedQuizQuestionModel>> data = new MutableLiveData<>();
        api.getSuggestedQuizQuestions(token, slug, courseId, activityId).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                NetworkDataWrapper<GetSuggestedQuizQuestionModel> networkDataWrapper = new NetworkDataWrapper<>(
                        null
                        ,0
                        ,t
                );
                data.setValue(networkDataWrapper);
            }

            @Override
            public void onResponse(Call call, Response response) {
                NetworkDataWrapper<GetSuggestedQuizQuestionModel> networkDataWrapper = new NetworkDataWrapper<>(
                        response
                        ,response.code()
                        ,null
                );
                data.setValue(networkDataWrapper);
            }
        });
        return data;
    }

    /**
     * Sends the caller's hide request body along with the course path values. The reply is only a
     * generic success object, so the outcome is judged by the status code.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> hideSuggestedActivity(String token, String slug, String courseId, HideSuggestedActivityReqModel model){
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> data = new MutableLiveData<>();
        api.hideSuggestedActivity(token, slug, courseId, model).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> networkDataWrapper = new NetworkDataWrapper<>(
                        null
                        ,0
                        ,t
                );
                data.setValue(networkDataWrapper);
            }

            @Override
            public void onResponse(Call call, Response response) {
                NetworkDataWrapper<SuccessResponseObject> networkDataWrapper = new NetworkDataWrapper<>(
                        response
                        ,response.code()
                        ,null
                );
                data.setValue(networkDataWrapper);
            }
        });
        return data;
    }

    /**
     * Posts the CopySuggestedActivityRequest body. The reply type and the failure and response
     * handling are the same as in hideSuggestedActivity.
     */
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> useSuggestedActivity(String token, String slug, String courseId, CopySuggestedActivityRequest model){
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> data = new MutableLiveData<>();
        api.useSuggestedActivity(token, slug, courseId, model).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> networkDataWrapper = new NetworkDataWrapper<>(
                        null
                        ,0
                        ,t
                );
                data.setValue(networkDataWrapper);
            }

            @Override
            public void onResponse(Call call, Response response) {
                NetworkDataWrapper<SuccessResponseObject> networkDataWrapper = new NetworkDataWrapper<>(
                        response
                        ,response.code()
                        ,null
                );
                data.setValue(networkDataWrapper);
            }
        });
        return data;
    }
}
