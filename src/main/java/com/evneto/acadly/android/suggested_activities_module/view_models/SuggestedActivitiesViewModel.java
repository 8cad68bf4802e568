/*
 * Exposes the repository's suggested-activity requests to the UI. It fills in the authorization
 * header, the university slug and the current course id, so screens pass only an activity id or a
 * request body. init must run before any request method: it fetches the shared repository and the
 * current user's data, and without it every method throws on the null fields. The user data is
 * read once in init, whereas the course id is looked up again on every call. Each method stores
 * the new LiveData in its field and also returns it for observation.
 */
package com.evneto.acadly.android.suggested_activities_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.assignment_page_module.models.add_assignment_models.suggested_assignment_models.GetSuggestedAssignmentQuestionModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.suggested_activities_module.repositories.SuggestedActivitiesRepository;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.GetSuggestedActivitiesResponseModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.GetSuggestedPollQuestionModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.GetSuggestedQuizQuestionModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.HideSuggestedActivityReqModel;
import com.evneto.acadly.models.class_models.CopySuggestedActivityRequest;
import com.evneto.acadly.models.saved_models.UserMainData;

public class SuggestedActivitiesViewModel extends ViewModel {

    /**
     * Each field holds only the LiveData of the most recent request of its kind. A later call
     * replaces it, and the previous LiveData receives no further values after its own reply.
     */
    private MutableLiveData<NetworkDataWrapper<GetSuggestedActivitiesResponseModel>> activitiesData;
    private MutableLiveData<NetworkDataWrapper<GetSuggestedAssignmentQuestionModel>> assignmentQuestionsData;
    private MutableLiveData<NetworkDataWrapper<GetSuggestedQuizQuestionModel>> quizQuestionsData;
    private MutableLiveData<NetworkDataWrapper<GetSuggestedPollQuestionModel>> pollQuestionsData;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> hideActivityData;
    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> useActivityData;

    private SuggestedActivitiesRepository repository;
    /**
     * Read once in init; every request takes its token and slug from it.
     */
    private UserMainData userData;

    /**
     * A no-argument constructor lets the default ViewModelProvider factory create this class; all
     * setup is deferred to init.
     */
    public SuggestedActivitiesViewModel(){
    }

    public void init(){
        repository = SuggestedActivitiesRepository.getInstance();
        userData = CurrentStateUtil.getCurrentUserMainData();
    }

    public LiveData<NetworkDataWrapper<GetSuggestedActivitiesResponseModel>> getSuggestedActivities(){
        // Builds the header value: token abc gives "Bearer abc". A null token would yield "Bearer
        // null" here instead of failing.
        String token = "Bearer " + userData.token;
        String slug =  userData.univSlug;
        // The course id is looked up on each call, so switching courses between calls targets the
        // newly selected course.
        String courseId = CurrentStateUtil.getCurrentCourseId();
        activitiesData = repository.getSuggestedActivities(token, slug, courseId);
        return activitiesData;
    }

    /**
     * Same header, slug and course handling as above, plus the activity id chosen by the caller.
     */
    public LiveData<NetworkDataWrapper<GetSuggestedAssignmentQuestionModel>> getSuggestedAssignmentQuestions(String activityId){
        String token = "Bearer " + userData.token;
        String slug =  userData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        assignmentQuestionsData = repository.getSuggestedAssignmentQuestions(token, slug, courseId, activityId);
        return assignmentQuestionsData;
    }

    public LiveData<NetworkDataWrapper<GetSuggestedPollQuestionModel>> getSuggestedPollQuestions(String activityId){
        String token = "Bearer " + userData.token;
        String slug =  userData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        pollQuestionsData = repository.getSuggestedPollQuestions(token, slug, courseId, activityId);
        return pollQuestionsData;
    }

    public LiveData<NetworkDataWrapper<GetSuggestedQuizQuestionModel>> getSuggestedQuizQuestions(String activityId){
        String token = "Bearer " + userData.token;
        String slug =  userData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        quizQuestionsData = repository.getSuggestedQuizQuestions(token, slug, courseId, activityId);
        return quizQuestionsData;
    }

    /**
     * Hide and use requests carry a body built by the caller; only the header and path values are
     * filled in here.
     */
    public LiveData<NetworkDataWrapper<SuccessResponseObject>> hideSuggestedActivity(HideSuggestedActivityReqModel model){
        String token = "Bearer " + userData.token;
        String slug =  userData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        hideActivityData = repository.hideSuggestedActivity(token, slug, courseId, model);
        return hideActivityData;
    }

    public LiveData<NetworkDataWrapper<SuccessResponseObject>> useSuggestedActivity(CopySuggestedActivityRequest model){
        String token = "Bearer " + userData.token;
        String slug =  userData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        useActivityData = repository.useSuggestedActivity(token, slug, courseId, model);
        return useActivityData;
    }
}
