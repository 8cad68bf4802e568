/*
 * Shows one suggested discussion passed in as JSON through the launching Intent, and lets the user
 * copy it into the current class or hide it. onCreate reads the current course and class from
 * CurrentStateUtil, parses the suggestion, fills the title, HTML description, creator card and due
 * line, then wires the Use and Hide buttons. Those buttons open NotificationDialogs, and the
 * user's choice returns through the two callback methods as a request observed through
 * SuggestedActivitiesViewModel. A successful copy adds one to the discussion counters stored in
 * Realm for the course and class. Both success paths then return result code 1812, post an
 * ActivityCopiedEvent and finish.
 */
package com.evneto.acadly.android.suggested_activities_module.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.suggested_activities_module.view_models.SuggestedActivitiesViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.HideSuggestedActivityReqModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.SuggestedActivityModel;
import com.evneto.acadly.models.class_models.CopySuggestedActivityRequest;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the dialog callback interface, so NotificationDialogs built with this activity can
 * hand the user's Use or Hide choice back here.
 */
public class SuggestedDiscussionPageActivity extends BaseActivity implements NotificationDialogs.SuggestedActivityUserCallBack {

    private UserMainData userMainData;
    private String courseId;
    /**
     * Id of the current class from CurrentStateUtil. It is the target of a copy and the key used
     * to look up CourseLiveActivityDataRealm.
     */
    private String classId;
    /**
     * Sent as the activity type on both the copy request and the hide request.
     */
    private String activityType = "discussions";
    /**
     * Parsed from the Intent extra. It stays null when the extra is missing or empty, and
     * populateViews then draws nothing.
     */
    private SuggestedActivityModel suggestedActivity;
    private Toolbar toolbar;
    /**
     * Set to the activity itself when the object is constructed, so dialogs, resources and the
     * AppUtil error helpers can use it as their Context.
     */
    private Context context = this;
    private TextView titleView;
    private TextView descriptionView;
    private ActivityTimestampCard timestampCard;
    private SuggestedActivitiesViewModel viewModel;

    /**
     * Greys the delete label when hidden is "1". Any other value, including null, shows it red.
     * setupActionButtons, by contrast, makes Hide clickable only for exactly "0".
     */
    private void updateDeleteTextColor(){
        TextView tvDeleteText = (TextView) findViewById(R.id.tvDeleteText);
        if(suggestedActivity.hidden != null && suggestedActivity.hidden.equals("1")){
            tvDeleteText.setTextColor(getResources().getColor(R.color.textcolor_grey));
        }else {
            tvDeleteText.setTextColor(getResources().getColor(R.color.textcolor_red));
        }
    }

    /**
     * Common exit for a copied or hidden suggestion. It sets result code 1812 with an empty
     * Intent, posts an ActivityCopiedEvent on the default EventBus for any subscribers, and then
     * finishes.
     */
    private void finishWithUsedResult(){
        Intent suggestionsSectionIntent = new Intent();
        setResult(1812, suggestionsSectionIntent);
        EventBus.getDefault().post(new ActivityCopiedEvent("suggestedActivityUsed"));
        finish();
    }

    private void loadActivityFromIntent(){
        // Reads the JSON stored under suggestedActivityData and parses it with the inherited gson
        // instance. A null or empty extra leaves suggestedActivity null.
        String suggestedActivityDataJSON = this.getIntent().getStringExtra("suggestedActivityData");
        if(suggestedActivityDataJSON != null && !suggestedActivityDataJSON.equals("")){
            suggestedActivity = gson.fromJson(suggestedActivityDataJSON, SuggestedActivityModel.class);
        }
    }

    private void bindViews(){
        titleView = (TextView) findViewById(R.id.tvTitle);
        descriptionView = (TextView) findViewById(R.id.tvDescription);
        timestampCard = (ActivityTimestampCard) findViewById(R.id.vTimestampCard);
        //setup toolbar title and back button
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(toolbar,true, -1);
    }


    /**
     * Sends a copy request for this suggestion into the current class. toBeDone comes from the use
     * dialog's callback and later decides which per-class counter saveCopiedActivity increments.
     * The loader is dismissed as soon as any result arrives.
     */
    private void useSuggestedActivity(String toBeDone){
        showLoader();
        CopySuggestedActivityRequest copySuggestedActivityRequest = new CopySuggestedActivityRequest();
        copySuggestedActivityRequest.activityId = suggestedActivity._id;
        copySuggestedActivityRequest.activityType = activityType;
        copySuggestedActivityRequest.copyToClass = classId;
        copySuggestedActivityRequest.toBeDone = toBeDone;
        viewModel.useSuggestedActivity(copySuggestedActivityRequest).observe(SuggestedDiscussionPageActivity.this, (Observer) data -> {
            NetworkDataWrapper result = (NetworkDataWrapper) data;
            dismissLoader();
            // A null wrapper or a missing response counts as a network failure. Returning here
            // keeps the checks below from dereferencing them.
            if (result == null || result.getResponse() == null) {
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
                return;
            }
            // The copy counts as done only for a 200 with a body whose message is exactly
            // "success". A 200 with another message shows that message, and any other status or an
            // empty body goes to AppUtil.showError with the raw response.
            if(result.getStatusCode() == 200 && result.getResponse().body() != null){
                if(((SuccessResponseObject) result.getResponse().body()).message.equals("success")){
                    saveCopiedActivity(toBeDone);
                }else {
                    showErrorSnackbar(((SuccessResponseObject) result.getResponse().body()).message);
                }
            }else {
                AppUtil.showError(context, result.getResponse());
            }
        });
    }

    /**
     * Uses the same request and response handling as useSuggestedActivity, but hides the
     * suggestion instead. On success nothing is written locally, and the screen exits straight
     * through finishWithUsedResult.
     */
    private void hideSuggestedActivity(){
        showLoader();
        HideSuggestedActivityReqModel hideSuggestedActivityReqModel = new HideSuggestedActivityReqModel();
        hideSuggestedActivityReqModel.activityId = suggestedActivity._id;
        hideSuggestedActivityReqModel.activityType = activityType;
        viewModel.hideSuggestedActivity(hideSuggestedActivityReqModel).observe(SuggestedDiscussionPageActivity.this, (Observer) data -> {
            NetworkDataWrapper result = (NetworkDataWrapper) data;
            dismissLoader();
            if (result == null || result.getResponse() == null) {
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
                return;
            }
            if(result.getStatusCode() == 200 && result.getResponse().body() != null){
                if(((SuccessResponseObject) result.getResponse().body()).message.equals("success")){
                    finishWithUsedResult();
                }else {
                    showErrorSnackbar(((SuccessResponseObject) result.getResponse().body()).message);
                }
            }else {
                AppUtil.showError(context, result.getResponse());
            }
        });
    }

    private void setupActionButtons(){

        CourseLiveActivityDataRealm courseLiveActivityDataRealm;
        // The class row is copied out of Realm before try-with-resources closes the instance, so
        // the click listener below can still read it later. If the class is not stored locally the
        // copy is null and the Use button does nothing.
        try (Realm realm = Realm.getDefaultInstance()) {
            CourseLiveActivityDataRealm managedClassData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
            courseLiveActivityDataRealm = managedClassData != null ? realm.copyFromRealm(managedClassData) : null;
        }
        LinearLayout llUseButton = (LinearLayout) findViewById(R.id.llActivityUse);
        LinearLayout llHideButton = (LinearLayout) findViewById(R.id.llActivityHide);

        llUseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(courseLiveActivityDataRealm != null){
                    //use button condition check
                    if (AppUtil.checkUseButtonCondition(courseLiveActivityDataRealm)) {
                        // The use dialog needs the class's scheduled start time, so a missing time
                        // makes the click do nothing. The dialog gets the suggestion's own
                        // toBeDone, and this activity is passed in as the callback, so the chosen
                        // value arrives in onSuggestedActivityStatusType.
                        if(courseLiveActivityDataRealm.realmGet$details().realmGet$scheStartTime() != null) {
                            NotificationDialogs dialog = new NotificationDialogs(SuggestedDiscussionPageActivity.this);
                            dialog.showSuggestedActivityUseDialog(context, suggestedActivity.details.toBeDone, courseLiveActivityDataRealm.realmGet$details().realmGet$scheStartTime());
                        }
                    }else {
                        // Shown when AppUtil.checkUseButtonCondition rejects the stored class.
                        showErrorSnackbar(getString(R.string.activity_suggested_activity_use_class_end_time_passed));
                    }
                }
            }
        });
        // The Hide listener is attached only when hidden is exactly "0". For "1", null or any
        // other value the button gets no listener here.
        if(suggestedActivity.hidden != null && suggestedActivity.hidden.equals("0")){
            llHideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotificationDialogs dialog = new NotificationDialogs(SuggestedDiscussionPageActivity.this);
                    dialog.hideSuggestedActivityDialog(context);
                }
            });
        }
        updateDeleteTextColor();
    }

    /**
     * Fills the timestamp card with the creator's name, avatar and publish time.
     * UserRepository.getUser is asked for the creator within the current course. On success the
     * returned name, avatar URL and role key replace the fields parsed from the JSON before the
     * card is built. On failure the card is built from the JSON values as they are. Nothing is
     * requested when details or createdBy is missing.
     */
    private void loadCreatorInfo(){
        if(suggestedActivity.details != null && suggestedActivity.details.createdBy != null){

            UserRepository userRepository = new UserRepository();
            String courseId = CurrentStateUtil.getCurrentCourseId();
            userRepository.getUser(courseId,
                    suggestedActivity.details.createdBy.userId,
                    suggestedActivity.details.createdBy.avatar,
                    false ,
                    false,
                    new ResultCallback(){
                        @Override
                        public void onSuccess(Object o) {
                            runUserTransaction((User) o);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder.newInstance()
                                    .setName(suggestedActivity.details.createdBy.name)
                                    .setAvatarUrl(suggestedActivity.details.createdBy.url)
                                    .setTimeStamp(suggestedActivity.details.publishedOn)
                                    .build();
                            timestampCard.init(timeStampModel,true);
                        }

                        private void updateUserFields(User user, Realm realm){

                            suggestedActivity.details.createdBy.name = user.getName();
                            suggestedActivity.details.createdBy.url = user.getAvatarUrl();
                            // The role is overwritten only when the user has course info;
                            // otherwise the role from the JSON stays.
                            if (user.getCourseInfo() != null) {
                                SuggestedDiscussionPageActivity.this.suggestedActivity.details.createdBy.role = user.getCourseInfo().getCourseRole().getKey();
                            }
                            ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder.newInstance()
                                    .setName(suggestedActivity.details.createdBy.name)
                                    .setAvatarUrl(suggestedActivity.details.createdBy.url)
                                    .setTimeStamp(suggestedActivity.details.publishedOn)
                                    .build();
                            timestampCard.init(timeStampModel,true);
                        }

                        public void runUserTransaction(User user){
                            // Runs the field updates inside a transaction on a default Realm
                            // instance, which try-with-resources closes afterwards. The updates
                            // write to the suggestedActivity fields parsed from the Intent.
                            try( Realm realm = Realm.getDefaultInstance()){
                                realm.executeTransaction( (transactionRealm) -> {
                                    updateUserFields(user, transactionRealm);
                                });
                            }
                        }
                    });
        }
    }

    private void populateViews(){

        // Returns early without touching any view when the Intent carried no suggestion or the
        // suggestion has no details.
        if(suggestedActivity == null || suggestedActivity.details == null){
            return;
        }
        //setting title
        titleView.setText(suggestedActivity.details.title);
        //setting description if available
        showDescriptionHtml(suggestedActivity.details.description);
        //setting creator info
        loadCreatorInfo();
    }


    /**
     * Converts the raw description to HTML with AppUtil and parses it with a Picasso-backed image
     * getter, so embedded images load into descriptionView. The parsed spans are trimmed with
     * AppUtil.trimSpannable, and links are made clickable. A null or empty description leaves the
     * view as laid out.
     */
    private void showDescriptionHtml(String description){
        if(description != null && !description.equals("")){
            String html = AppUtil.convertRawToHtmlString(description);
            Picasso picasso = Picasso.get();
            PicassoImagePlaceHolder imageGetter = new PicassoImagePlaceHolder(context, descriptionView, getResources(), picasso);
            Spanned imageSpanned = Html.fromHtml(html, imageGetter,null);
            //trim the parsed html
            Spanned trimmedHTML = AppUtil.trimSpannable((SpannableStringBuilder) imageSpanned);
            //using the trimmed spanned
            descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
            descriptionView.setText((CharSequence)trimmedHTML, TextView.BufferType.SPANNABLE);
            descriptionView.setTextColor(ContextCompat.getColor(context,R.color.black));
            AppUtil.hasImageSpan(context, descriptionView, html,true) ;
        }
    }

    private void showDueInfo(){
        //setting course info
        TextView tvDueInfo = (TextView) findViewById(R.id.tvDueInfo);
        // Builds the three parts of the due-info format string. For example, a preClass suggestion
        // gives the preClassText string plus " discussion", then "on " plus classTime, then
        // "courseCode: courseTitle". A toBeDone other than preClass or inClass leaves the first
        // part empty.
        String courseInfo = suggestedActivity.identifiers.courseCode + ": " + suggestedActivity.identifiers.courseTitle;
        String classInfo = "on " + suggestedActivity.identifiers.classTime;
        String floatingString = "";
        if(suggestedActivity.details.toBeDone.equals("preClass"))floatingString = getString(R.string.preClassText) + " discussion";
        else if(suggestedActivity.details.toBeDone.equals("inClass")) floatingString = getString(R.string.inClassText) + " discussion";
        tvDueInfo.setText(getString(R.string.activity_suggested_home_page_due_info,floatingString,classInfo,courseInfo));
    }
    /**
     * Must run first in onCreate, because classId and viewModel are needed by the button setup and
     * by both network calls. ViewModelProvider scopes the ViewModel to this activity, and init is
     * called before any request.
     */
    private void setData(){
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        classId = CurrentStateUtil.getCurrentClassId();
        viewModel = new ViewModelProvider(this).get(SuggestedActivitiesViewModel.class);
        viewModel.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggested_discussion_page);

        // Order matters. State and the ViewModel come first, then the parsed suggestion, then the
        // view lookups, because populateViews, setupActionButtons and showDueInfo all read the
        // bound views and suggestedActivity.
        setData();
        loadActivityFromIntent();
        bindViews();
        populateViews();
        setupActionButtons();
        showDueInfo();
    }

    @Override
    public void onHideSuggestedActivityStatusType() {
        // Entry point from the hide dialog; starts the hide request.
        hideSuggestedActivity();
    }

    @Override
    public void onSuggestedActivityStatusType(String status) {
        // Entry point from the use dialog. The chosen status becomes the copy request's toBeDone.
        useSuggestedActivity(status);
    }

    /**
     * Mirrors a successful copy locally. Inside one Realm transaction it adds one to the
     * course-wide discussion count and one to the class's in-class or pre-class count. Any
     * exception, such as a missing course or class row or a non-numeric count, is caught and
     * printed, and Realm cancels the transaction, so neither count changes. The finally block
     * closes the Realm and leaves the screen either way, since the server copy has already
     * succeeded.
     */
    private void saveCopiedActivity(final String toBeDone){
        //showing copied toast
        showToast(getResources().getString(R.string.copy_class_activity_pop_success_toast));

        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {

                    //perform discussion local update in course data realm
                    CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
                    courseDataRealm = performDiscussionLocalUpdateCourseDataRealm(courseDataRealm);
                    // copyToRealmOrUpdate stores the updated object back by its primary key,
                    // inside the same transaction as the class update below.
                    realm.copyToRealmOrUpdate(courseDataRealm);
                    //perform discussion local update in course live activity data realm
                    CourseLiveActivityDataRealm courseLiveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
                    courseLiveActivityDataRealm = performDiscussionLocalUpdateCourseTimelineData(courseLiveActivityDataRealm, toBeDone);
                    realm.copyToRealmOrUpdate(courseLiveActivityDataRealm);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            realm.close();
            finishWithUsedResult();
        }

    }

    /**
     * Counts are stored as strings, and a null numTotal is read as "0". So null becomes "1" and
     * "4" becomes "5". The course, its activities and its discussions object must all be present.
     */
    public CourseDataRealm performDiscussionLocalUpdateCourseDataRealm(CourseDataRealm courseDataRealm){
        int totalDiscussions = Integer.parseInt(courseDataRealm.realmGet$activities().realmGet$discussions().realmGet$numTotal() != null ? courseDataRealm.realmGet$activities().realmGet$discussions().realmGet$numTotal() : "0");
        totalDiscussions = totalDiscussions + 1;
        courseDataRealm.realmGet$activities().realmGet$discussions().realmSet$numTotal(totalDiscussions + "");
        return courseDataRealm;
    }

    public CourseLiveActivityDataRealm performDiscussionLocalUpdateCourseTimelineData(CourseLiveActivityDataRealm courseLiveActivityDataRealm, String toBeDone){
        // Chooses the counter by toBeDone. Exactly "inClass" increments the in-class discussion
        // count; any other value, including null, increments the pre-class count. For example,
        // "preClass" with numTotal "2" stores "3".
        if(toBeDone != null && toBeDone.equals("inClass")){
            //numInclassDiscussion
            int totalDiscussions = Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$discussions().realmGet$numTotal() != null ?  courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$discussions().realmGet$numTotal() : "0");
            totalDiscussions = totalDiscussions + 1;
            courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$discussions().realmSet$numTotal(totalDiscussions + "");
        }else {
            //numPreClassDiscussion
            int totalDiscussions = Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$discussions().realmGet$numTotal() != null ? courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$discussions().realmGet$numTotal() : "0");
            totalDiscussions = totalDiscussions + 1;
            courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$discussions().realmSet$numTotal(totalDiscussions + "");

        }
        return courseLiveActivityDataRealm;
    }
}
