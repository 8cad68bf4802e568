/*
 * Sends every quiz-related network request through one Retrofit proxy and returns each result as
 * LiveData. Each request method works the same way: it makes a new, empty MutableLiveData, builds
 * a Call on the QuizPageApi proxy with its arguments passed on in order, enqueues it and returns
 * the LiveData at once. Later the callback sets exactly one NetworkDataWrapper. When the server
 * answered, that holds the Retrofit Response, its HTTP code and a null error. When the call
 * failed, it holds a null response, code 0 and the Throwable. The only shared state is the lazily
 * made singleton and its api proxy, and only getQuizQuestions also passes response headers to
 * CurrentStateUtil.
 */
package com.evneto.acadly.android.quiz_page_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.question_analytics_response_models.QuizQuestionSubmitStatsListObject;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models.SubmitedQuizAnalyticsIndividualStuModel;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models.SubmittedQuizAnalyticsResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.publish_models.PublishQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.publish_models.PublishQuizResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddMCQQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddQQResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddSortingQuestionModel;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddTFQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.edit_questions_models.EditMCQQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.edit_questions_models.EditQQResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.edit_questions_models.EditTFQuestionRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models.QuizDataResponse;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.remove_questions_models.RemoveQQRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.reorder_questions_models.ReorderQuizQuestionsRequestModel;
import com.evneto.acadly.android.quiz_page_module.models.quiz_attachments_models.QuizAttachmentRequestDownload;
import com.evneto.acadly.android.quiz_page_module.models.quiz_attachments_models.QuizAttachmentResponseDownload;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.CreateQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.EditQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizActivityItem;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.RemoveQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.save_quiz_models.SaveQuizModel;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.save_quiz_models.StudentQuizSaveQuestionResponseModel;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models.StuSubmitQuizRequestModel;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models.StuSubmitQuizResponseModel;
import com.evneto.acadly.android.quiz_page_module.network.QuizPageApi;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.GlobalModels.StopActivityModels.StopActivityRequestModel;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no state besides the api proxy and caches no results, so calling a method twice sends two
 * requests and returns two independent LiveData objects.
 */
public class QuizPageRepository {
    /**
     * The process-wide object handed out by getInstance. It stays null until the first getInstance
     * call, and the public constructor never sets it.
     */
    private static QuizPageRepository instance;
    /**
     * The Retrofit-generated implementation of QuizPageApi. Every request method delegates to it,
     * so base URL, converters and any other call behaviour come from whatever
     * RetrofitService.createService sets up.
     */
    private QuizPageApi api;

    /**
     * Public, so code can create more repositories besides the singleton, and each one builds its
     * own api proxy.
     */
    public QuizPageRepository() {
        this.api = RetrofitService.createService(QuizPageApi.class);
    }


    /**
     * Creates the repository on the first call and returns that same object on every later call,
     * so all callers of getInstance share one api proxy.
     */
    public static QuizPageRepository getInstance() {
        if (instance == null) {
            instance = new QuizPageRepository();
        }
        return instance;
    }

    // get quiz questions.
    public MutableLiveData<NetworkDataWrapper<QuizDataResponse>> getQuizQuestions(String token, String courseId, String itemId, String type, String activityKey) {
        // Starts with no value, so observers attached now receive nothing until one of the
        // callbacks below sets the single result.
        MutableLiveData<NetworkDataWrapper<QuizDataResponse>> returnedData = new MutableLiveData<>();
        // The arguments go to the api in the order they arrive. The api declaration decides
        // whether each one becomes a header, path or query value.
        Call<QuizDataResponse> call = api.getQuizQuestions(token, courseId, itemId, type, activityKey);
        // enqueue runs the request asynchronously, so this method returns before any result exists
        // and never blocks the caller.
        call.enqueue(new Callback<QuizDataResponse>() {
            @Override
            public void onResponse(Call<QuizDataResponse> call, Response<QuizDataResponse> response) {
                // Only a 2xx reply is used to sync the clock. Headers from error replies are
                // ignored, so a failed fetch leaves the stored offset as it was.
                if (response.isSuccessful()) {
                    // No other method in this class calls CurrentStateUtil, so the other requests
                    // never adjust the time offset, even when they succeed.
                    CurrentStateUtil.setCurrentTimeOffset(response.headers());
                }
                // Built for every HTTP answer, including 4xx and 5xx, because Retrofit sends those
                // to onResponse too. Callers must check the code or isSuccessful on the wrapped
                // response instead of assuming a body. For example, a 404 gives response set, code
                // 404 and error null, and its body() is null.
                NetworkDataWrapper<QuizDataResponse> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                // Uses setValue, not postValue, so this callback has to run on the main thread.
                // LiveData rejects setValue from any other thread.
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<QuizDataResponse> call, Throwable t) {
                // onFailure covers requests that produced no usable HTTP response, such as a
                // network error or a body that could not be converted. Code 0 marks this case
                // because no real HTTP status is 0.
                NetworkDataWrapper<QuizDataResponse> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });

        // Returned while still empty. The caller has to observe it to receive the single wrapper.
        return returnedData;
    }

    /**
     * Posts requestBody to the api's add-MCQ call. Unlike getQuizQuestions it reads no response
     * headers, so the shared time offset stays the same.
     */
    public MutableLiveData<NetworkDataWrapper<AddQQResponseObject>> postAddMCQQuestionRequest(String token, String quizId, String userType,
                                                                                            AddMCQQuestionRequestObject requestBody) {
        MutableLiveData<NetworkDataWrapper<AddQQResponseObject>> returnedData = new MutableLiveData<>();
        Call<AddQQResponseObject> call = api.postAddMCQQuestionRequest(token, quizId, userType, requestBody);
        call.enqueue(new Callback<AddQQResponseObject>() {
            @Override
            public void onResponse(Call<AddQQResponseObject> call, Response<AddQQResponseObject> response) {

                // Wrapped whatever the status is, so an add the server rejects arrives as a
                // non-2xx code, with the response kept so its error body can be read.
                NetworkDataWrapper<AddQQResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<AddQQResponseObject> call, Throwable t) {
                // A null response with code 0 tells observers the add never got an HTTP answer.
                NetworkDataWrapper<AddQQResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });

        return returnedData;
    }

    /**
     * Returns the same AddQQResponseObject type as the MCQ add, so one observer routine can handle
     * both. The parameters are named courseId and itemId here, but they go to the api by position
     * just the same.
     */
    public MutableLiveData<NetworkDataWrapper<AddQQResponseObject>> postAddTFQuestionRequest(String token, String courseId, String itemId,
                                                                                          AddTFQuestionRequestObject requestBody) {
        MutableLiveData<NetworkDataWrapper<AddQQResponseObject>> returnedData = new MutableLiveData<>();
        Call<AddQQResponseObject> call = api.postAddTFQuestionRequest(token, courseId, itemId, requestBody);
        call.enqueue(new Callback<AddQQResponseObject>() {
            @Override
            public void onResponse(Call<AddQQResponseObject> call, Response<AddQQResponseObject> response) {

                NetworkDataWrapper<AddQQResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<AddQQResponseObject> call, Throwable t) {
                NetworkDataWrapper<AddQQResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });
        return returnedData;
    }

    /**
     * Sends an AddSortingQuestionModel but reports through AddQQResponseObject, like the add
     * methods. It uses a different api call from postReorderQuizQuestionRequest, which takes a
     * ReorderQuizQuestionsRequestModel and returns SuccessResponseObject.
     */
    public MutableLiveData<NetworkDataWrapper<AddQQResponseObject>> postReorderQuestionRequest(String token, String quizId, String userType,
                                                                             AddSortingQuestionModel requestBody) {
        MutableLiveData<NetworkDataWrapper<AddQQResponseObject>> returnedData = new MutableLiveData<>();
        // quizId and userType are passed on unchanged. No check happens here, so a null or empty
        // id goes straight into the api call.
        Call<AddQQResponseObject> call = api.postReorderQuestionRequest(token, quizId, userType, requestBody);
        call.enqueue(new Callback<AddQQResponseObject>() {
            @Override
            public void onResponse(Call<AddQQResponseObject> call, Response<AddQQResponseObject> response) {

                NetworkDataWrapper<AddQQResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<AddQQResponseObject> call, Throwable t) {
                NetworkDataWrapper<AddQQResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });

        return returnedData;
    }

    /**
     * The result type becomes EditQQResponseObject. The parameters are named courseId and itemId,
     * while postEditTFQuestionRequest names the same positions quizId and userType.
     */
    public MutableLiveData<NetworkDataWrapper<EditQQResponseObject>> postEditMCQQuestionRequest(String token, String courseId, String itemId,
                                                                                          EditMCQQuestionRequestObject requestBody) {
        MutableLiveData<NetworkDataWrapper<EditQQResponseObject>> returnedData = new MutableLiveData<>();
        Call<EditQQResponseObject> call = api.postEditMCQQuestionRequest(token, courseId, itemId, requestBody);
        call.enqueue(new Callback<EditQQResponseObject>() {
            @Override
            public void onResponse(Call<EditQQResponseObject> call, Response<EditQQResponseObject> response) {

                // An edit the server refuses still reaches this point with its status code, so
                // observers tell success from rejection by the code, not by which callback ran.
                NetworkDataWrapper<EditQQResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<EditQQResponseObject> call, Throwable t) {
                NetworkDataWrapper<EditQQResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });

        return returnedData;
    }

    /**
     * Shares EditQQResponseObject with the MCQ edit, so both edits can feed one observer path.
     */
    public MutableLiveData<NetworkDataWrapper<EditQQResponseObject>> postEditTFQuestionRequest(String token, String quizId, String userType,
                                                                                             EditTFQuestionRequestObject requestBody) {
        MutableLiveData<NetworkDataWrapper<EditQQResponseObject>> returnedData = new MutableLiveData<>();
        Call<EditQQResponseObject> call = api.postEditTFQuestionRequest(token, quizId, userType, requestBody);
        call.enqueue(new Callback<EditQQResponseObject>() {
            @Override
            public void onResponse(Call<EditQQResponseObject> call, Response<EditQQResponseObject> response) {

                NetworkDataWrapper<EditQQResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<EditQQResponseObject> call, Throwable t) {
                // Same failure shape as every other method: null response, code 0 and the
                // Throwable, with no retry.
                NetworkDataWrapper<EditQQResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });

        return returnedData;
    }

    //CREATE QUIZ REQUEST
    public MutableLiveData<NetworkDataWrapper<QuizActivityItem>> createQuiz(String token, String courseId, String folderId, CreateQuizRequestObject createQuizRequest ) {
        // On a 2xx reply the created QuizActivityItem is read from the wrapped response body. The
        // course and folder ids are only passed through.
        MutableLiveData<NetworkDataWrapper<QuizActivityItem>> returnedData = new MutableLiveData<>();
        Call<QuizActivityItem> call =  this.api.createQuiz(token, courseId, folderId, createQuizRequest);
        call.enqueue(new Callback<QuizActivityItem>() {
            @Override
            public void onResponse(Call<QuizActivityItem> call, Response<QuizActivityItem> response) {
                NetworkDataWrapper<QuizActivityItem> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<QuizActivityItem> call, Throwable t) {
                NetworkDataWrapper<QuizActivityItem> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                // A failed create gives the caller no QuizActivityItem, so nothing created on the
                // client side depends on this result unless the observer adds it.
                returnedData.setValue(dataWrapper);
            }
        });
        return returnedData;
    }

    public MutableLiveData<NetworkDataWrapper<QuizAttachmentResponseDownload>> downloadQuizFile(String token, String courseId, String folderId,
                                                                                                QuizAttachmentRequestDownload quizAttachmentRequestDownload) {
        // Sends a QuizAttachmentRequestDownload and returns whatever the api deserializes into
        // QuizAttachmentResponseDownload. This method writes nothing to storage.
        MutableLiveData<NetworkDataWrapper<QuizAttachmentResponseDownload>> returnedData = new MutableLiveData<>();
        Call<QuizAttachmentResponseDownload> call =  this.api.downloadQuizFile(token, courseId, folderId, quizAttachmentRequestDownload);
        call.enqueue(new Callback<QuizAttachmentResponseDownload>() {
            @Override
            public void onResponse(Call<QuizAttachmentResponseDownload> call, Response<QuizAttachmentResponseDownload> response) {
                NetworkDataWrapper<QuizAttachmentResponseDownload> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<QuizAttachmentResponseDownload> call, Throwable t) {
                NetworkDataWrapper<QuizAttachmentResponseDownload> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });
        return returnedData;
    }


    //PUBLISH QUIZ REQUEST
    public MutableLiveData<NetworkDataWrapper<PublishQuizResponseObject>> publishQuizRequest(String token, String quizId, String userType, PublishQuizRequestObject publishQuizRequestBody) {
        // The PublishQuizResponseObject reaches the caller only inside the wrapped Response, so a
        // non-2xx reply leaves its body() null and the caller must use the code.
        MutableLiveData<NetworkDataWrapper<PublishQuizResponseObject>> returnedData = new MutableLiveData<>();
        Call<PublishQuizResponseObject> call =  this.api.publishQuizRequest(token, quizId, userType, publishQuizRequestBody);
        call.enqueue(new Callback<PublishQuizResponseObject>() {
            @Override
            public void onResponse(Call<PublishQuizResponseObject> call, Response<PublishQuizResponseObject> response) {
                NetworkDataWrapper<PublishQuizResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<PublishQuizResponseObject> call, Throwable t) {
                NetworkDataWrapper<PublishQuizResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });
        return returnedData;
    }

    public MutableLiveData<NetworkDataWrapper<StuSubmitQuizResponseModel>> postSubmitQuizRequest(String token, String quizId, String userType,
                                                                                                StuSubmitQuizRequestModel stuSubmitQuizRequestModel) {
            // Sends a StuSubmitQuizRequestModel, the same body type postSaveQuizRequest sends.
            // Only the api call and the result type differ between the two.
            MutableLiveData<NetworkDataWrapper<StuSubmitQuizResponseModel>> returnedData = new MutableLiveData<>();
            Call<StuSubmitQuizResponseModel> call = this.api.postSubmitQuizRequest(token, quizId, userType, stuSubmitQuizRequestModel);
            call.enqueue(new Callback<StuSubmitQuizResponseModel>() {
                @Override
                public void onResponse(Call<StuSubmitQuizResponseModel> call, Response<StuSubmitQuizResponseModel> response) {
                    // Built for every HTTP status, so a submit the server rejects still comes
                    // through this path with its error code, not through onFailure.
                    NetworkDataWrapper<StuSubmitQuizResponseModel> dataWrapper = new NetworkDataWrapper<>(response, response.code(),
                            null);
                    returnedData.setValue(dataWrapper);
                }

                @Override
                public void onFailure(Call<StuSubmitQuizResponseModel> call, Throwable t) {
                    NetworkDataWrapper<StuSubmitQuizResponseModel> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                    returnedData.setValue(dataWrapper);
                }
            });
            return returnedData;
    }

    public MutableLiveData<NetworkDataWrapper<SaveQuizModel>> postSaveQuizRequest(String token, String quizId, String userType,
                                                                                  StuSubmitQuizRequestModel stuSubmitQuizRequestModel) {
        // Takes the submit request model but expects a SaveQuizModel back, so observers must match
        // the result type to the method they called.
        MutableLiveData<NetworkDataWrapper<SaveQuizModel>> returnedData = new MutableLiveData<>();
        Call<SaveQuizModel> call = this.api.postSaveQuizRequest(token, quizId, userType, stuSubmitQuizRequestModel);
        call.enqueue(new Callback<SaveQuizModel>() {
            @Override
            public void onResponse(Call<SaveQuizModel> call, Response<SaveQuizModel> response) {
                NetworkDataWrapper<SaveQuizModel> dataWrapper = new NetworkDataWrapper<>(response, response.code(),
                        null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<SaveQuizModel> call, Throwable t) {
                NetworkDataWrapper<SaveQuizModel> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });
        return returnedData;
    }

    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> removeQQRequest(String token, String quizId, String userType,
                                                                                      RemoveQQRequestObject removeQQRequestObject) {
        // Removes a question with a RemoveQQRequestObject. The only outcome a caller gets is the
        // status and the generic SuccessResponseObject body.
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> returnedData = new MutableLiveData<>();
        Call<SuccessResponseObject> call =  this.api.removeQQRequest(token, quizId, userType, removeQQRequestObject);
        call.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });

        return returnedData;
    }

    // remove quiz request.
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> removeQuizRequest(String token, String quizId, String userType,
                                                                                      RemoveQuizRequestObject removeQuizRequest) {
        // Uses RemoveQuizRequestObject and the same SuccessResponseObject result as question
        // removal, so observers can tell the two apart only by which method they called.
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> returnedData = new MutableLiveData<>();
        Call<SuccessResponseObject> call =  this.api.removeQuizRequest(token, quizId, userType, removeQuizRequest);
        call.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });

        return returnedData;
    }

    // edit quiz request.
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> editQuizRequest(String token, String quizId, String userType,
                                                                                      EditQuizRequestObject editQuizRequest) {
        // Sends EditQuizRequestObject, while editPublishedQuiz sends EditPubActivityReqMainModel.
        // The two go to different api calls, so the model has to match the method.
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> returnedData = new MutableLiveData<>();
        Call<SuccessResponseObject> call = this.api.editQuizRequest(token, quizId, userType, editQuizRequest);
        call.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });

        return returnedData;
    }

    // edit published quiz.
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> editPublishedQuiz(String token, String quizId, String userType,
                                                                                      EditPubActivityReqMainModel editPublishedQuizRequest) {
        // The request body type, EditPubActivityReqMainModel, comes from the global models
        // package, not from the quiz module's own models.
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> returnedData = new MutableLiveData<>();
        Call<SuccessResponseObject> call = this.api.editPublishedQuiz(token, quizId, userType, editPublishedQuizRequest);
        call.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });

        return returnedData;
    }

    //STOP QUIZ REQUEST
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> postQuizStop(String token, String quizId, String userType,
                                                                                   StopActivityRequestModel stopActivityRequestModel) {
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> returnedData = new MutableLiveData<>();
        // Stops with the global StopActivityRequestModel. As with the other SuccessResponseObject
        // calls, only the wrapped status shows whether the stop was accepted.
        Call<SuccessResponseObject> call =  this.api.postQuizStop(token, quizId, userType, stopActivityRequestModel);
        call.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });

        return returnedData;
    }

    //SAVE QUIZ QUESTION REQUEST
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> postSaveQuizQuestionRequest(String token, String quizId, String userType,
                                                                                                  StudentQuizSaveQuestionResponseModel studentQuizSaveQuestionResponseModel) {
            MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> returnedData = new MutableLiveData<>();
            // Sends a StudentQuizSaveQuestionResponseModel as the request body and gets a generic
            // SuccessResponseObject back, unlike postSaveQuizRequest, which returns SaveQuizModel.
            Call<SuccessResponseObject> call = this.api.postSaveQuizQuestionRequest(token, quizId, userType, studentQuizSaveQuestionResponseModel);
            call.enqueue(new Callback<SuccessResponseObject>() {
                @Override
                public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                    NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                    returnedData.setValue(dataWrapper);
                }

                @Override
                public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                    NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                    returnedData.setValue(dataWrapper);
                }
            });
            return returnedData;
    }

    //REORDER QUESTIONS REQUEST
    public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> postReorderQuizQuestionRequest(String token, String courseId, String activityKey,
                                                                                                     ReorderQuizQuestionsRequestModel reorderQuizQuestionsRequestModel) {
        MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> returnedData = new MutableLiveData<>();
        // Takes courseId and activityKey in the positions where most methods here take quizId and
        // userType. They are passed on in that order.
        Call<SuccessResponseObject> call = this.api.postReorderQuizQuestionRequest(token, courseId, activityKey, reorderQuizQuestionsRequestModel);
        call.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                NetworkDataWrapper<SuccessResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });
        return returnedData;
    }

    // get student analytics data.
    public MutableLiveData<NetworkDataWrapper<SubmittedQuizAnalyticsResponseObject>> getAllStuAnalyticsData(String token, String courseId, String itemId,
                                                                                                            String quizId) {
        MutableLiveData<NetworkDataWrapper<SubmittedQuizAnalyticsResponseObject>> returnedData = new MutableLiveData<>();
        // Passes four identifiers in the order token, courseId, itemId, quizId. This method adds
        // nothing else to the request.
        Call<SubmittedQuizAnalyticsResponseObject> call =  this.api.getAllStuAnalyticsData(token, courseId, itemId, quizId);
        call.enqueue(new Callback<SubmittedQuizAnalyticsResponseObject>() {
            @Override
            public void onResponse(Call<SubmittedQuizAnalyticsResponseObject> call, Response<SubmittedQuizAnalyticsResponseObject> response) {
                NetworkDataWrapper<SubmittedQuizAnalyticsResponseObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<SubmittedQuizAnalyticsResponseObject> call, Throwable t) {
                NetworkDataWrapper<SubmittedQuizAnalyticsResponseObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });

        return returnedData;
    }

    public MutableLiveData<NetworkDataWrapper<SubmitedQuizAnalyticsIndividualStuModel>> getIndividualStuAnalyticsData(String token, String courseId, String itemId,
                                                                                                                      String quizId, String studentID) {
        MutableLiveData<NetworkDataWrapper<SubmitedQuizAnalyticsIndividualStuModel>> returnedData = new MutableLiveData<>();
        // Same as getAllStuAnalyticsData plus studentID as a fifth argument, and the result type
        // changes to SubmitedQuizAnalyticsIndividualStuModel.
        Call<SubmitedQuizAnalyticsIndividualStuModel> call =  this.api.getIndividualStuAnalyticsData(token, courseId, itemId, quizId, studentID);
        call.enqueue(new Callback<SubmitedQuizAnalyticsIndividualStuModel>() {
            @Override
            public void onResponse(Call<SubmitedQuizAnalyticsIndividualStuModel> call, Response<SubmitedQuizAnalyticsIndividualStuModel> response) {
                NetworkDataWrapper<SubmitedQuizAnalyticsIndividualStuModel> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<SubmitedQuizAnalyticsIndividualStuModel> call, Throwable t) {
                NetworkDataWrapper<SubmitedQuizAnalyticsIndividualStuModel> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });

        return returnedData;
    }

    public MutableLiveData<NetworkDataWrapper<QuizQuestionSubmitStatsListObject>> getQuizQuestionAnalytics(String token, String courseId, String itemId,
                                                                                                           String quizId, String questionId) {
        MutableLiveData<NetworkDataWrapper<QuizQuestionSubmitStatsListObject>> returnedData = new MutableLiveData<>();
        // Same argument layout as the individual-student call, with questionId in the last place,
        // and returns a QuizQuestionSubmitStatsListObject.
        Call<QuizQuestionSubmitStatsListObject> call =  this.api.getQuizQuestionAnalytics(token, courseId, itemId, quizId, questionId);
        call.enqueue(new Callback<QuizQuestionSubmitStatsListObject>() {
            @Override
            public void onResponse(Call<QuizQuestionSubmitStatsListObject> call, Response<QuizQuestionSubmitStatsListObject> response) {
                NetworkDataWrapper<QuizQuestionSubmitStatsListObject> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<QuizQuestionSubmitStatsListObject> call, Throwable t) {
                NetworkDataWrapper<QuizQuestionSubmitStatsListObject> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });

        return returnedData;
    }

    // get upload link and info for saving attachment to server
    public MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> uploadQuizFileFetchRequest(String token, String quizId, String userType,
                                                                                      FileUploadLinkRequest fileUploadLinkRequest) {
        MutableLiveData<NetworkDataWrapper<FileUploadLinkResponse>> returnedData = new MutableLiveData<>();
        // Fetches only the upload link and its info as a FileUploadLinkResponse. Sending the file
        // bytes does not happen in this method.
        Call<FileUploadLinkResponse> call = this.api.uploadQuizFileFetchRequest(token, quizId, userType, fileUploadLinkRequest);
        call.enqueue(new Callback<FileUploadLinkResponse>() {
            @Override
            public void onResponse(Call<FileUploadLinkResponse> call, Response<FileUploadLinkResponse> response) {
                NetworkDataWrapper<FileUploadLinkResponse> dataWrapper = new NetworkDataWrapper<>(response, response.code(), null);
                returnedData.setValue(dataWrapper);
            }

            @Override
            public void onFailure(Call<FileUploadLinkResponse> call, Throwable t) {
                // A failure here leaves the caller without an upload link, so any upload that
                // depends on this response cannot start from it.
                NetworkDataWrapper<FileUploadLinkResponse> dataWrapper = new NetworkDataWrapper<>(null, 0, t);
                returnedData.setValue(dataWrapper);
            }
        });

        return returnedData;
    }
}
