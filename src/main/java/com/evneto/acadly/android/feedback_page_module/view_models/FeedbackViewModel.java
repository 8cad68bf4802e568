/*
 * Gives screens one method per feedback request. Each method turns the current user's stored token
 * and university slug into headers, then hands off to FeedbackRepository. init must run first: it
 * fetches the shared repository and the user data, and every request method dereferences both.
 * Each call stores its new LiveData in a field, replacing the one from the previous call of that
 * kind. Observers attached to an earlier result therefore never see later requests.
 */
package com.evneto.acadly.android.feedback_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.feedback_page_module.models.DenyFeedbackFormReqModel;
import com.evneto.acadly.android.feedback_page_module.models.FeedbackModel;
import com.evneto.acadly.android.feedback_page_module.models.GetFeedbackFormQuestionsResModel;
import com.evneto.acadly.android.feedback_page_module.models.SubmitFeedbackFormReqModel;
import com.evneto.acadly.android.feedback_page_module.repositories.FeedbackRepository;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

public class FeedbackViewModel extends ViewModel {
    /**
     * Each field holds only the LiveData of the latest call of its kind and is read only by the
     * return that follows its assignment.
     */
    private MutableLiveData feedbackFormQuestionsResult,denyFeedbackFormResult,feedBackAddResult,submitFeedbackFormResult;
    private FeedbackRepository feedbackRepository;
    /**
     * Read once in init; the request methods take token and univSlug from this object at call
     * time.
     */
    private UserMainData userData;

    public LiveData<NetworkDataWrapper<GetFeedbackFormQuestionsResModel>> getFeedbackFormQuestions(String feedbackFormId){

        // For a token "abc" the header becomes "Bearer abc"; a null token yields "Bearer null"
        // through string concatenation.
        String auth= "Bearer " + userData.token;
        String univSlug=userData.univSlug;
        feedbackFormQuestionsResult=feedbackRepository.getFeedbackFormQuestions(
                auth,
                univSlug,
                feedbackFormId
        );
        return feedbackFormQuestionsResult;
    }

    public LiveData<NetworkDataWrapper<SuccessResponseObject>> denyFeedbackForm(DenyFeedbackFormReqModel denyFeedbackFormReqModel){

        String auth= "Bearer " + userData.token;
        String univSlug=userData.univSlug;
        denyFeedbackFormResult=feedbackRepository.denyFeedbackForm(
                auth,
                univSlug,
                denyFeedbackFormReqModel
        );
        return denyFeedbackFormResult;
    }

    public LiveData<NetworkDataWrapper<SuccessResponseObject>> feedBackAdd(FeedbackModel feedbackModel){

        String auth= "Bearer " + userData.token;
        String univSlug=userData.univSlug;
        feedBackAddResult=feedbackRepository.feedBackAdd(
                auth,
                univSlug,
                feedbackModel
        );
        return feedBackAddResult;
    }

    public LiveData<NetworkDataWrapper<SuccessResponseObject>> submitFeedbackForm(SubmitFeedbackFormReqModel submitFeedbackFormReqModel){

        String auth= "Bearer " + userData.token;
        String univSlug=userData.univSlug;
        submitFeedbackFormResult=feedbackRepository.submitFeedbackForm(
                auth,
                univSlug,
                submitFeedbackFormReqModel
        );
        return submitFeedbackFormResult;
    }


    /**
     * Must be called before any request method. Calling it again re-reads the current user data,
     * while getInstance keeps returning the same repository.
     */
    public void init(){
        feedbackRepository=FeedbackRepository.getInstance();
        userData= CurrentStateUtil.getCurrentUserMainData();
    }
}
