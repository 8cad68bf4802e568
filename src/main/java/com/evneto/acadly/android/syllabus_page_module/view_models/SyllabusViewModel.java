/*
 * Asks the server, through SyllabusRepository, to confirm a syllabus file upload described by a
 * FileUploadLinkRequest, and returns the result as observable LiveData. init must run first to set
 * the repository and user data that confirmSyllabusFileUpload reads.
 */
package com.evneto.acadly.android.syllabus_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.syllabus_page_module.repositories.SyllabusRepository;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

public class SyllabusViewModel extends ViewModel {

    private MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> confirmSyllabusFileUploadData;
    private SyllabusRepository syllabusRepository;
    private UserMainData userMainData;

    public void init() {
        // Initialising required variables.
        syllabusRepository = SyllabusRepository.getInstance();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    public LiveData<NetworkDataWrapper<SuccessResponseObject>> confirmSyllabusFileUpload(FileUploadLinkRequest linkRequest) {
        String token = "Bearer " + userMainData.token;
        // The institution slug is sent in the slot the repository names instId; the course id is
        // looked up at call time, while the token comes from init's snapshot.
        String instId = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        confirmSyllabusFileUploadData = syllabusRepository.confirmSyllabusFileUpload(token, instId, courseId, linkRequest);
        return confirmSyllabusFileUploadData;
    }
}
