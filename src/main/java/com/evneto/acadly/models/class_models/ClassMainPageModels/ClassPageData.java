/*
 * Gathers everything shown on a class page: its details and info, suggested activities, separate
 * lists of quizzes, polls, discussions, resources and queries, the user's own activity data,
 * attendance, recordings, online meeting details and auto-schedule settings. Most members start as
 * empty lists or new objects, so they can be read without a null check unless parsed data replaces
 * them.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels;

import com.evneto.acadly.android.discussion_page_module.models.discussion_main_models.DissActivityItem;
import com.evneto.acadly.android.poll_page_module.models.poll_main_models.PollActivityItem;
import com.evneto.acadly.android.query_page_module.models.query_main_models.QueryActivityItem;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizActivityItem;
import com.evneto.acadly.android.resource_page_module.models.resource_main_models.ResActivityItem;
import com.evneto.acadly.models.class_models.AutoScheduleAttendance;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.SuggestedActivityModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ZoomModel.ZoomClassOnlineDetails;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ClassZoomRecordingModel;

import java.util.ArrayList;
import java.util.List;

public class ClassPageData {

    public ClassPageDetails details = new ClassPageDetails();
    public ClassPageInfo info = new ClassPageInfo();
    public List<SuggestedActivityModel> suggestedActivities = new ArrayList<>();
    /**
     * A string flag rather than a boolean, with no default, so it is null until set.
     */
    public String showSuggestedActivities;
    public List<QuizActivityItem> quizzes = new ArrayList<>();
    public List<PollActivityItem> polls = new ArrayList<>();
    public List<DissActivityItem> discussions = new ArrayList<>();
    public List<ResActivityItem> resources = new ArrayList<>();
    public List<QueryActivityItem> queries = new ArrayList<>();
    public UserActivitiesData userData = new UserActivitiesData();
    public ClassAttendance attendance = new ClassAttendance();
    public ClassZoomRecordingModel recordings= new ClassZoomRecordingModel();
    /**
     * Unlike its neighbours, onlineDetails has no initializer and stays null when no online
     * details are set.
     */
    public ZoomClassOnlineDetails onlineDetails;
    public AutoScheduleAttendance autoSchedule= new AutoScheduleAttendance();
    /**
     * This list is also left null when it is not supplied, rather than empty.
     */
    public List<String> participationLabels;

}
