/*
 * Lets the syllabus page load a course's topics and add, edit or remove a topic through
 * TopicRepository, exposing each result as LiveData. init caches the repository singleton and the
 * current user's data. Every method then combines a "Bearer " header from that cached token, the
 * cached institution slug and the course id current at the time of the call, and passes them to
 * the repository. The loading call returns the whole SyllabusObject and needs no request body,
 * whereas the three changes each forward their request object unchanged.
 */
package com.evneto.acadly.android.syllabus_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.syllabus_page_module.models.syllabus_models.SyllabusObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.add_topic_models.AddTopicRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.add_topic_models.AddTopicResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.edit_topic_models.EditTopicRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.edit_topic_models.EditTopicResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.remove_topic_models.RemoveTopicRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.remove_topic_models.RemoveTopicResponseObject;
import com.evneto.acadly.android.syllabus_page_module.repositories.TopicRepository;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

public class TopicViewModel extends ViewModel {

    /**
     * Each field holds the LiveData from the latest call of its method; repeated calls replace it,
     * leaving earlier observers on the earlier object.
     */
    private MutableLiveData<NetworkDataWrapper<SyllabusObject>> courseTopicsData;
    private MutableLiveData<NetworkDataWrapper<AddTopicResponseObject>> addTopicData;
    private MutableLiveData<NetworkDataWrapper<EditTopicResponseObject>> editTopicData;
    private MutableLiveData<NetworkDataWrapper<RemoveTopicResponseObject>> removeTopicData;
    private TopicRepository topicRepository;
    private UserMainData userMainData;

    public void init() {
        // Initialising required variables.
        topicRepository = TopicRepository.getInstance();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    /**
     * Takes no arguments because the course to load is taken entirely from CurrentStateUtil at
     * call time.
     */
    public LiveData<NetworkDataWrapper<SyllabusObject>> getCourseTopics() {
        // Example: cached token abc yields the header "Bearer abc"; a NullPointerException arises
        // here if init has not run.
        String bearerToken = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        courseTopicsData = topicRepository.getCourseTopics(bearerToken, univSlug, courseId);
        return courseTopicsData;
    }

    /**
     * Passes the caller's request object straight through; this view model adds only the header,
     * slug and course id.
     */
    public LiveData<NetworkDataWrapper<AddTopicResponseObject>> postAddTopicRequest(AddTopicRequestObject addTopicRequestObject) {
        String bearerToken = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        addTopicData = topicRepository.postAddTopicRequest(bearerToken, univSlug, courseId, addTopicRequestObject);
        return addTopicData;
    }

    public LiveData<NetworkDataWrapper<EditTopicResponseObject>> postEditTopicRequest(EditTopicRequestObject editTopicRequestObject) {
        String bearerToken = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        editTopicData = topicRepository.postEditTopicRequest(bearerToken, univSlug, courseId, editTopicRequestObject);
        return editTopicData;
    }

    public LiveData<NetworkDataWrapper<RemoveTopicResponseObject>> postRemoveTopicRequest(RemoveTopicRequestObject removeTopicRequestObject) {
        String bearerToken = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        removeTopicData = topicRepository.postRemoveTopicRequest(bearerToken, univSlug, courseId, removeTopicRequestObject);
        return removeTopicData;
    }
}
