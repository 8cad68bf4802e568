/*
 * Holds the display state for one class's activities screen as lazily created LiveData holders.
 * Each getter builds its holder on the first call, seeds it with a fixed starting value and
 * returns that same instance on every later call, so all observers share one stream per field. The
 * string holders get their value through the constructor, so it is readable at once. The three
 * list holders are filled with postValue, so the list arrives only once the main thread runs the
 * posted update. As a ViewModel the instance outlives configuration changes, so these holders
 * survive rotation.
 */
package com.evneto.acadly.android.new_design.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityDataModel;
import com.evneto.acadly.android.new_design.ui.uiDataModels.TeamMemberActivitiesModel;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesViewModel extends ViewModel {
    /**
     * Each field stays null until its getter first runs; getters hand out read-only LiveData, so
     * only this class can write new values.
     */
    private MutableLiveData<String> classTitle, classDate, classTime, classLocation, postClassQueries, zoomMeetingLink, classReviewSummary;
    private MutableLiveData<List<ActivityDataModel>> preClassActivities, inClassActivities;
    private MutableLiveData<List<TeamMemberActivitiesModel>> teamMembers;

    public LiveData<String> getClassDate() {
        if (classDate == null)
            classDate = new MutableLiveData<>("Thursday, Feb 24, 2022");

        return classDate;
    }

    public LiveData<String> getClassLocation() {
        if (classLocation == null)
            classLocation = new MutableLiveData<>("Newton hall");

        return classLocation;
    }

    public LiveData<String> getClassReviewSummary() {
        if (classReviewSummary == null)
            classReviewSummary = new MutableLiveData<>("summary");

        return classReviewSummary;
    }

    public LiveData<String> getClassTime() {
        if (classTime == null)
            classTime = new MutableLiveData<>("02:30 pm - 03:30pm");

        return classTime;
    }

    public LiveData<String> getClassTitle() {
        if (classTitle == null)
            classTitle = new MutableLiveData<>("Probability");

        return classTitle;
    }

    public LiveData<List<ActivityDataModel>> getInClassActivities() {
        // The null check makes creation lazy; the second call skips this block and returns the
        // holder made here.
        if (inClassActivities == null) {
            inClassActivities = new MutableLiveData<>();
            List<ActivityDataModel> dataModel = new ArrayList<>();

            // postValue queues the update on the main thread, so getValue() right after the first
            // call still returns null until that task runs.
            inClassActivities.postValue(dataModel);
        }

        return inClassActivities;
    }

    public LiveData<String> getPostClassQueries() {
        if (postClassQueries == null)
            postClassQueries = new MutableLiveData<>("ljsf");

        return postClassQueries;
    }

    public LiveData<List<ActivityDataModel>> getPreClassActivities() {
        if (preClassActivities == null) {
            preClassActivities = new MutableLiveData<>();
            List<ActivityDataModel> dataModel = new ArrayList<>();

            preClassActivities.postValue(dataModel);
        }

        return preClassActivities;
    }

    public LiveData<List<TeamMemberActivitiesModel>> getTeamMembers() {
        if (teamMembers == null) {
            teamMembers = new MutableLiveData<>();
            // The team list starts with exactly two entries, in the order added below.
            List<TeamMemberActivitiesModel> dataModel = new ArrayList<>();

            dataModel.add(new TeamMemberActivitiesModel("kldsgl", "You", "Course Admin", "Incharge"));
            dataModel.add(new TeamMemberActivitiesModel("kldsgl", "instructor@mail.example", "You", "Instructor"));

            teamMembers.postValue(dataModel);
        }

        return teamMembers;
    }

    public LiveData<String> getZoomMeetingLink() {
        if (zoomMeetingLink == null)
            zoomMeetingLink = new MutableLiveData<>("node");

        return zoomMeetingLink;
    }

    public void updateClassTitle(String newTitle) {
    }


}
