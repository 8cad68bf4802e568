/*
 * Shows one suggested poll passed in as a JSON intent extra, fetches its question through the view
 * model, and lets the user copy it into the current class or hide it. onCreate first reads the
 * current course and class ids and creates the view model, then parses the extra, binds views, and
 * starts two independent loads: the creator's profile for the timestamp card, and the poll
 * question, whose arrival fills the body, wires the buttons and writes the due line. Button clicks
 * open NotificationDialogs with this activity as the callback, which leads to the copy or hide
 * request. Either request, on a "success" message, ends through setResultAndFinish; a copy first
 * increments the local poll counters in Realm.
 */
package com.evneto.acadly.android.suggested_activities_module.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.events.ActivityCopiedEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.activities.QuestionViewBase;
import com.evneto.acadly.android.poll_page_module.models.get_poll_models.GetPollQuestion;
import com.evneto.acadly.android.suggested_activities_module.view_models.SuggestedActivitiesViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.GetSuggestedPollQuestionModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.HideSuggestedActivityReqModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.SuggestedActivityModel;
import com.evneto.acadly.models.class_models.CopySuggestedActivityRequest;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SuggestedPollPageActivity extends BaseActivity implements NotificationDialogs.SuggestedActivityUserCallBack {
    private final Context context = this;
    private LinearLayout bodyLayout;
    private QuestionViewBase pollQuestionView;
    private SuggestedActivitiesViewModel viewModel;
    /**
     * Parsed from the "suggestedActivityData" extra; it stays null when that extra is missing or
     * empty.
     */
    private SuggestedActivityModel activityModel;
    private GetPollQuestion pollQuestion;
    /**
     * Replaced by the first question's options once the question arrives, then converted by
     * Utils.getPollOptions in showPollData.
     */
    private List pollOptions = new ArrayList();
    /**
     * Sent as the activity type in both the copy request and the hide request.
     */
    private final String activityType = "polls";
    private TextView pollTitleView;
    /**
     * Both ids come from CurrentStateUtil in setData. courseId selects the CourseDataRealm row,
     * and courseClassId selects the CourseLiveActivityDataRealm row and is the class the poll is
     * copied into.
     */
    private String courseId;
    private String courseClassId;
    private ActivityTimestampCard timestampCard;


    /**
     * A hidden value of "1" gives grey text, and anything else, including null, gives red. This
     * matches setupButtons, which attaches the hide listener only when hidden is "0".
     */
    private void applyDeleteTextColor(){
        TextView textView = findViewById(R.id.tvDeleteText);

        if (activityModel.hidden != null && activityModel.hidden.equals("1")){
            textView.setTextColor(getResources().getColor(R.color.textcolor_grey));
        } else {
            textView.setTextColor(getResources().getColor(R.color.textcolor_red));
        }
    }

    private void setResultAndFinish() {
        // Copy and hide both end here, so the caller sees result code 1812 with an empty intent in
        // either case. The event is posted before finish so that subscribers learn the suggestion
        // was used.
        setResult(1812, new Intent());
        EventBus.getDefault().post(new ActivityCopiedEvent("suggestedActivityUsed"));
        finish();
    }

    private void readActivityExtra() {
        String data = getIntent().getStringExtra("suggestedActivityData");
        if (data != null && !data.equals("")) {
            activityModel = gson.fromJson(data, SuggestedActivityModel.class);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggested_poll_page);

        // setData must run first because loadPollQuestions needs viewModel. readActivityExtra must
        // run before both loads because they read activityModel.
        setData();
        readActivityExtra();
        bindViews();
        loadCreatedByUser();
        loadPollQuestions();
    }

    private void loadPollQuestions() {
        // The body stays hidden until a question arrives, when showPollData makes it visible. If
        // the list comes back empty, the loader is dismissed and the body remains hidden.
        bodyLayout.setVisibility(View.GONE);
        showLoader();

        viewModel.getSuggestedPollQuestions(activityModel._id).observe(this, this::onPollQuestionsLoaded);

    }

    private void bindViews(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);

        bodyLayout = findViewById(R.id.llBody);
        pollTitleView = findViewById(R.id.tvPollTitle);
        pollQuestionView = findViewById(R.id.vPollQuestion);
        timestampCard = findViewById(R.id.vTimestampCard);
    }

    /**
     * There are three outcomes. A null wrapper or response shows the network toast. A non-200
     * status or a null body goes to AppUtil.showError. A 200 with an empty question list shows
     * nothing. Only the first question is used.
     */
    private void onPollQuestionsLoaded(NetworkDataWrapper network){
        dismissLoader();
        if (network != null && network.getResponse() != null) {
            if (network.getStatusCode() == 200 && network.getResponse().body() != null){
                GetSuggestedPollQuestionModel getSuggestedPollQuestionModel = (GetSuggestedPollQuestionModel) network.getResponse().body();
                if (getSuggestedPollQuestionModel.questions != null && getSuggestedPollQuestionModel.questions.size() > 0){
                    pollQuestion = getSuggestedPollQuestionModel.questions.get(0);
                    pollOptions = getSuggestedPollQuestionModel.questions.get(0).details.options;
                    showPollData();
                    // Buttons get their listeners only here, so before the question loads, taps on
                    // use or hide do nothing.
                    setupButtons();
                    bindDueInfo();
                }
            } else {
                AppUtil.showError(context, network.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * A null class record does nothing. When checkUseButtonCondition fails, the end-time snackbar
     * is shown. A null scheduled start time also does nothing. Otherwise the dialog gets the
     * suggestion's toBeDone and the class start time, and its choice comes back through
     * onSuggestedActivityStatusType.
     */
    private void onUseClicked(CourseLiveActivityDataRealm courseLiveActivityDataRealm, View view) {
        if (courseLiveActivityDataRealm != null) {
            if (AppUtil.checkUseButtonCondition(courseLiveActivityDataRealm)) {
                if (courseLiveActivityDataRealm.realmGet$details().realmGet$scheStartTime() != null) {
                    NotificationDialogs notificationDialogs = new NotificationDialogs(this);
                    notificationDialogs.showSuggestedActivityUseDialog(context, activityModel.details.toBeDone, courseLiveActivityDataRealm.realmGet$details().realmGet$scheStartTime());
                }
            } else {
                showErrorSnackbar(getString(R.string.activity_suggested_activity_use_class_end_time_passed));
            }
        }
    }

    private void setupButtons() {
        final CourseLiveActivityDataRealm courseLiveActivityDataRealm;
        Realm realm = Realm.getDefaultInstance();
        try {
            CourseLiveActivityDataRealm found = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", courseClassId).findFirst();
            // copyFromRealm detaches the record so the click listener can still read it after this
            // Realm instance is closed, since managed objects become unusable once their Realm
            // closes.
            courseLiveActivityDataRealm = found != null ? realm.copyFromRealm(found) : null;
        } finally {
            realm.close();
        }

        LinearLayout useButton = findViewById(R.id.llActivityUse);
        LinearLayout hideButton = findViewById(R.id.llActivityHide);
        useButton.setOnClickListener((v) -> {
            onUseClicked(courseLiveActivityDataRealm, v);
        });
        // The hide action is wired only when hidden is exactly "0"; a null or "1" value leaves the
        // hide row without a listener.
        if (null != activityModel.hidden && activityModel.hidden.equals("0")) {
            hideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotificationDialogs notificationDialogs = new NotificationDialogs(SuggestedPollPageActivity.this);
                    notificationDialogs.hideSuggestedActivityDialog(context);
                }
            });

        }

        applyDeleteTextColor();
    }

    public void showPollData() {
        bodyLayout.setVisibility(View.VISIBLE);

        // A null or empty title falls back to the untitled label.
        if (activityModel.details.title != null && !activityModel.details.title.equals("")) {
            pollTitleView.setText(activityModel.details.title);
        } else {
            pollTitleView.setText(getString(R.string.untitled_label));
        }
        QuestionViewBase.Builder builder = new QuestionViewBase.Builder();
        builder.setQuestionType(4)
                .setQuestionStatement(pollQuestion.details.description.text)
                .setPollOptions(Utils.getPollOptions(pollOptions))
                .setShowPollStats(false)
                .setAttachments(pollQuestion.details.description.attachments)
                .setAttachmentClickListener(this::onAttachmentDownloadError);

        pollQuestionView.init(builder);
    }

    /**
     * Ignores its argument and shows the same toast whatever attachment was clicked.
     */
    private void onAttachmentDownloadError(AttachmentData attachmentData) {
        showToast(getString(R.string.activity_suggested_resource_download_file_error));
    }

    private void setData(){
        courseId = CurrentStateUtil.getCurrentCourseId();
        this.courseClassId = CurrentStateUtil.getCurrentClassId();
        // ViewModelProvider scopes the view model to this activity, and init runs on every
        // onCreate.
        viewModel = new ViewModelProvider(this).get(SuggestedActivitiesViewModel.class);
        viewModel.init();
    }

    private void loadCreatedByUser(){
        // With no details or no createdBy, no user is requested and the timestamp card is never
        // initialised.
        if (activityModel.details != null && activityModel.details.createdBy != null) {
            UserRepository userRepository = new UserRepository();
            // On success, name and avatar url are refreshed from the fetched user, and role as
            // well when course info exists, before the card is built. On failure, the card is
            // built from whatever createdBy already held.
            userRepository.getUser(CurrentStateUtil.getCurrentCourseId(), activityModel.details.createdBy.userId, activityModel.details.createdBy.avatar, false, false, new ResultCallback<User>() {
                @Override
                public void onSuccess(User user) {
                    updateCreatedByInRealm(user);
                }

                public void updateCreatedByInRealm(User user) {
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // The update runs inside a Realm transaction on a fresh default instance,
                        // which is always closed afterwards.
                        realm.executeTransaction((r) -> updateCreatedBy(user, r));
                    } finally {
                        realm.close();
                    }
                }

                private void updateCreatedBy(User user, Realm r) {
                    activityModel.details.createdBy.name = user.getName();
                    activityModel.details.createdBy.url = user.getAvatarUrl();
                    if (user.getCourseInfo() != null) {
                        // Without course info, the role parsed from the extra is kept.
                        activityModel.details.createdBy.role = user.getCourseInfo().getCourseRole().getKey();
                    }
                    ActivityTimeStampModel model = ActivityTimeStampModel.Builder.newInstance()
                            .setName(activityModel.details.createdBy.name)
                            .setAvatarUrl(activityModel.details.createdBy.url)
                            .setTimeStamp(activityModel.details.publishedOn)
                            .build();

                    timestampCard.init(model, true);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    ActivityTimeStampModel model = ActivityTimeStampModel.Builder.newInstance()
                            .setName(activityModel.details.createdBy.name)
                            .setAvatarUrl(activityModel.details.createdBy.url)
                            .setTimeStamp(activityModel.details.publishedOn)
                            .build();

                    timestampCard.init(model, true);
                }
            });
        }

    }

    @Override
    public void onSuggestedActivityStatusType(String colForActivityUpdate) {
        useSuggestedActivity(colForActivityUpdate);
    }

    private void useSuggestedActivity(String useRequestType) {
        showLoader();


        // The request copies this suggestion, as a poll, into the current class with the chosen
        // timing.
        CopySuggestedActivityRequest req = new CopySuggestedActivityRequest();
        req.activityId = activityModel._id;
        req.activityType = activityType;
        req.copyToClass = courseClassId;
        req.toBeDone = useRequestType;

        viewModel.useSuggestedActivity(req).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper network) {
                dismissLoader();
                if (network != null && network.getResponse() != null) {
                    // Success needs all of the following: status 200, a non-null body, and a
                    // SuccessResponseObject message equal to "success". Any other response goes to
                    // AppUtil.showError.
                    if (network.getStatusCode() == 200 && network.getResponse().body() != null && ((SuccessResponseObject) network.getResponse().body()).message != null &&
                            ((SuccessResponseObject) network.getResponse().body()).message.equals("success")) {
                            saveCopiedActivity(useRequestType);
                    } else {
                        AppUtil.showError(context, network.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    private void saveCopiedActivity(String useRequestType) {
        // The success toast is shown before the local update. Any exception from the Realm work is
        // printed and swallowed, and the finally block still finishes the screen, so the activity
        // closes even when the local counts were not updated.
        showToast(getResources().getString(R.string.copy_class_activity_pop_success_toast));
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction((r) -> updateRealmCounts(useRequestType, r));
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            setResultAndFinish();
        }
    }

    private void updateRealmCounts(String useRequestType, Realm r) {
        // Both counters change in one transaction. executeTransaction cancels it when the body
        // throws, so a failure on either row leaves neither count changed.
        CourseDataRealm courseDataRealm = r.where(CourseDataRealm.class).equalTo("_id", this.courseId).findFirst();
        Utils.throwIfNull(courseDataRealm);
        CourseDataRealm tempCourseDataRealmObj = performPollLocalUpdateCourseDataRealm(courseDataRealm);
        r.copyToRealmOrUpdate(tempCourseDataRealmObj);

        // The class record is read inside the transaction as a managed object, so it is changed in
        // place before copyToRealmOrUpdate.
        CourseLiveActivityDataRealm courseLiveActivityDataRealm = r.where(CourseLiveActivityDataRealm.class).equalTo("_id", this.courseClassId).findFirst();
        CourseLiveActivityDataRealm tempCourseLiveActivityDataRealm = performPollLocalUpdateCourseTimelineData(courseLiveActivityDataRealm, useRequestType);
        r.copyToRealmOrUpdate(tempCourseLiveActivityDataRealm);
    }

    @Override
    public void onHideSuggestedActivityStatusType() {
        hideSuggestedActivity();
    }

    /**
     * Hiding changes no local counters; a successful reply just finishes with the same result and
     * event as a copy.
     */
    private void hideSuggestedActivity() {
        showLoader();

        HideSuggestedActivityReqModel hideSuggestedActivityReqModel = new HideSuggestedActivityReqModel();
        hideSuggestedActivityReqModel.activityId = activityModel._id;
        hideSuggestedActivityReqModel.activityType = activityType;

        viewModel.hideSuggestedActivity(hideSuggestedActivityReqModel).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper network) {
                dismissLoader();
                if (network != null && network.getResponse() != null) {
                    if (network.getStatusCode() == 200 && network.getResponse().body() != null && ((SuccessResponseObject) network.getResponse().body()).message != null &&
                            ((SuccessResponseObject) network.getResponse().body()).message.equals("success")) {

                        setResultAndFinish();
                    } else {
                        AppUtil.showError(context, network.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * Only "inClass" raises the in-class poll total. Every other value, including null, raises the
     * pre-class total. The stored count is a string, so a null count is treated as "0" and becomes
     * "1", and "3" becomes "4". A non-numeric string makes Integer.parseInt throw, and that
     * exception is caught in saveCopiedActivity.
     */
    public CourseLiveActivityDataRealm performPollLocalUpdateCourseTimelineData(CourseLiveActivityDataRealm store, String useRequestType) {
        if (useRequestType != null && useRequestType.equals("inClass")) {
            String inCount = store.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numTotal();

            inCount = (inCount == null ? "0" : inCount);
            inCount = Integer.parseInt(inCount) + 1 + "";
            store.realmGet$activities().realmGet$inClass().realmGet$polls().realmSet$numTotal(inCount);

        } else {
            String preCount = store.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numTotal();
            preCount = (preCount == null ? "0" : preCount);
            preCount = Integer.parseInt(preCount) + 1 + "";
            store.realmGet$activities().realmGet$preClass().realmGet$polls().realmSet$numTotal(preCount);
        }
        return store;
    }

    /**
     * Raises the course-wide poll total without regard to timing; for example, null becomes "1"
     * and "7" becomes "8".
     */
    public CourseDataRealm performPollLocalUpdateCourseDataRealm(CourseDataRealm cDataRealm) {
        String prevTotal = cDataRealm.realmGet$activities().realmGet$polls().realmGet$numTotal();
        int intCount = Integer.parseInt(prevTotal == null ? "0" : prevTotal) + 1;
        cDataRealm.realmGet$activities().realmGet$polls().realmSet$numTotal(intCount + "");
        return cDataRealm;
    }

    private void bindDueInfo() {
        final TextView infoTextView = findViewById(R.id.tvDueInfo);
        // Builds the course part as code, colon, title, and the time part as "on " followed by the
        // class time.
        String couseInfo = activityModel.identifiers.courseCode + ": " + activityModel.identifiers.courseTitle;
        String time = "on " + activityModel.identifiers.classTime;
        String act;
        // A toBeDone of "preClass" or "inClass" picks the matching label with " poll" appended;
        // any other value leaves the label empty.
        if (activityModel.details.toBeDone.equals("preClass")) {
            act = getString(R.string.preClassText) + " poll";
        } else if (activityModel.details.toBeDone.equals("inClass")) {
            act = getString(R.string.inClassText) + " poll";
        } else {
            act = "";
        }
        // The format string receives three arguments in this order: activity label, time, course
        // text.
        infoTextView.setText(getString(R.string.activity_suggested_home_page_due_info, act, time, couseInfo));
    }

}
